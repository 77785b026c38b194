/*
 * Requests arrival statistics for a node and date range, and passes the result to an
 * ArrivalStatisticsView. queryArrivalStatistics shows a loading message and builds the request
 * with buildRequest, which serializes an ArrivalStatisticsCmd to JSON and DES-encrypts it into a
 * RequestCmd. It then calls the statistics service on an IO thread and handles the reply on the
 * main thread. The only shared state is the view field, which destroy clears; the callbacks check
 * it, so replies after destroy produce only toasts.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import android.text.TextUtils;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.cmd.RequestCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.work.ArrivalStatisticsCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.ArrivalStatisticsEntity;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.api.StatisticsService;
import com.zensafen.NewLogisticsSystem.network.retrofit.ApiError;
import com.zensafen.NewLogisticsSystem.network.retrofit.ErrorHandlingSubscriber;
import com.zensafen.NewLogisticsSystem.network.retrofit.LongTimeoutServiceFactory;
import com.zensafen.NewLogisticsSystem.contract.ArrivalStatisticsView;
import com.zensafen.NewLogisticsSystem.utils.ErrorMessages;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;

import app.util.DesUtils;
import app.util.LogUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

public class ArrivalStatisticsPresenter implements BasePresenter {
    private ArrivalStatisticsView view;

    public ArrivalStatisticsPresenter(ArrivalStatisticsView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }
    /**
     * Copies all seven arguments into the command, logs its JSON, and wraps the encrypted JSON as
     * the only requeststring field. If encryption throws, the exception is printed and
     * requeststring stays the empty string, which is still returned.
     */
    private RequestCmd buildRequest(String phone, String nodeCode,
                                 String selectiveNodeCode, String selectivePdtCode,
                                 String beginDate, String endDate, String timestamp) {
        ArrivalStatisticsCmd cmd = new ArrivalStatisticsCmd();
        cmd.setPhone(phone);
        cmd.setTimestamp(timestamp);
        cmd.setNodecode(nodeCode);
        cmd.setSelectivenodecode(selectiveNodeCode);
        cmd.setSelectivepdtcode(selectivePdtCode);
        cmd.setBegindate(beginDate);
        cmd.setEnddate(endDate);
        LogUtils.logError(JsonUtils.toJson(cmd));
        String requeststring = "";
        try {
            requeststring = DesUtils.encryptDes(JsonUtils.toJson(cmd), "YOUR_KEY");
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestCmd requestCmd = new RequestCmd();
        requestCmd.setRequeststring(requeststring);
        return requestCmd;
    }

    public void queryArrivalStatistics(String phone, String nodeCode,
                                    String selectiveNodeCode, String selectivePdtCode,
                                    String beginDate, String endDate, String timestamp) {
        // The view is used here without a null check, so this must be called before destroy.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.loading_data));
        LongTimeoutServiceFactory.createService(StatisticsService.class)
                .getArrivalStatistics(buildRequest(phone, nodeCode, selectiveNodeCode, selectivePdtCode,
                        beginDate, endDate, timestamp))
                .compose(((RxAppCompatActivity) view).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<ArrivalStatisticsEntity>() {
                    @Override
                    public void onNext(ArrivalStatisticsEntity arrivalStatisticsEntity) {
                        // A result of "0" means success. Any other code, for example "1", is
                        // turned into text by ErrorMessages and shown as a long toast, and the
                        // view never receives the entity.
                        if (TextUtils.equals("0",arrivalStatisticsEntity.getResult())){
                            if (view != null) view.showArrivalStatistics(arrivalStatisticsEntity);
                        }else {
                            showErrorToast(ErrorMessages.getErrorMessage(arrivalStatisticsEntity.getResult()));
                        }
                    }
                    @Override
                    public void onCompleted() {
                        // onDone ends the loading state on normal completion. onApiError below
                        // does the same on failure, so both outcomes clear it while the view
                        // exists.
                        if (view != null)view.onDone();
                    }
                    @Override
                    protected void onApiError(ApiError error) {
                        if (view != null)view.onDone();
                        showErrorToast(error.getMessage());
                    }
                });
    }

    @Override
    public void destroy() {
        view =null;
    }

    public void showErrorToast(String message){
        ToastUtils.showToastLong(App.getAppContext(),message);
    }

    @Override
    public void stop() {

    }

}
