/*
 * Sends an encrypted query for access records and hands the result to an AccessRecordView.
 * submitAccessRecord gets a RequestCmd from buildRequest, which turns an AccessRecordCmd into JSON
 * and DES-encrypts it. It then sends the request on the long-timeout StatisticsService, running
 * the call on the io scheduler and the callbacks on the main thread. The call is bound to the view
 * activity's DESTROY event. Every callback checks the view field, which destroy() clears, before
 * touching it.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import android.text.TextUtils;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.api.StatisticsService;
import com.zensafen.NewLogisticsSystem.contract.AccessRecordView;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.RequestCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.work.AccessRecordCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.AccessRecordEntity;
import com.zensafen.NewLogisticsSystem.network.retrofit.ApiError;
import com.zensafen.NewLogisticsSystem.network.retrofit.ErrorHandlingSubscriber;
import com.zensafen.NewLogisticsSystem.network.retrofit.LongTimeoutServiceFactory;
import com.zensafen.NewLogisticsSystem.utils.ErrorMessages;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;

import app.util.DesUtils;
import app.util.LogUtils;
import app.util.ToastUtils;

public class AccessRecordPresenter implements BasePresenter {

    /**
     * Must be an RxAppCompatActivity while requests are made, because submitAccessRecord casts it
     * to bind the call to the activity lifecycle.
     */
    private AccessRecordView view;

    public AccessRecordPresenter(AccessRecordView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Callbacks still pending after this only show toasts, because each one checks view for
        // null first.
        view = null;
    }

    @Override
    public void stop() {

    }

    /**
     * Must run before destroy(): with a null view the cast still passes, but the bindUntilEvent
     * call on it throws.
     */
    public void submitAccessRecord(String phone, String senderId, String callBackPhone, String time) {
        StatisticsService service = LongTimeoutServiceFactory.createService(StatisticsService.class);
        RequestCmd requestCmd = buildRequest(phone, senderId, callBackPhone, time);
        service.getCallBackMsg(requestCmd).compose(((RxAppCompatActivity) view).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<AccessRecordEntity>() {
                    @Override
                    protected void onApiError(ApiError error) {
                        if (view != null) view.onDone();
                        showMessage(error.getMessage());

                    }

                    @Override
                    public void onNext(AccessRecordEntity recordEntity) {
                        // TextUtils.equals treats a null result as unequal, so a missing result
                        // takes the error branch and only the exact string "0" counts as success.
                        if (TextUtils.equals("0", recordEntity.getResult())) {
                            if (view != null)
                                view.showAccessRecords(recordEntity.getContent());
                        } else {
                            // Any result other than "0" is turned into display text by
                            // ErrorMessages and shown as a long toast, while the view receives
                            // nothing.
                            showMessage(ErrorMessages.getErrorMessage(recordEntity.getResult()));
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // onDone is signalled here on success and in onApiError on failure, so the
                        // view's loading state ends either way.
                        if (view != null) view.onDone();
                    }
                });

    }


    private RequestCmd buildRequest(String phone, String senderId, String callBackPhone, String time) {
        AccessRecordCmd accessRecordCmd = new AccessRecordCmd();
        accessRecordCmd.setPhone(phone);
        accessRecordCmd.setTimestamp(time);
        accessRecordCmd.setNodecode(senderId);
        accessRecordCmd.setCallbackphone(callBackPhone);
        LogUtils.logError(JsonUtils.toJson(accessRecordCmd));

        // If encryption throws, the stack trace is printed and the request is still sent, carrying
        // this empty string.
        String desString = "";
        try {
            desString = DesUtils.encryptDes(JsonUtils.toJson(accessRecordCmd), "YOUR_KEY");
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestCmd requestCmd = new RequestCmd();
        requestCmd.setRequeststring(desString);

        return requestCmd;
    }

    public void showMessage(String message) {
        // Uses the application context, so a toast can still appear after the view has been
        // cleared.
        ToastUtils.showToastLong(App.getAppContext(), message);
    }


}
