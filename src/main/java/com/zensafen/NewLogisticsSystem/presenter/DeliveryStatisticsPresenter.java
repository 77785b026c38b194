/*
 * Fetches delivery statistics for a fragment screen in two forms, a trend and a summary, and hands
 * each result to the view. Both load methods build the same DES-encrypted request through
 * buildRequest, run the call on the IO scheduler, deliver on the main thread and tie the
 * subscription to the fragment's DESTROY event. The view field is the only shared state. destroy
 * clears it, so callbacks check it for null, while the load methods dereference it at once and so
 * must be called before destroy.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import android.text.TextUtils;

import com.trello.rxlifecycle.FragmentEvent;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.contract.DeliveryStatisticsView;
import com.zensafen.NewLogisticsSystem.data.model.cmd.RequestCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.work.DeliveryStatisticsCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.DeliveryStatisticsEntity;
import com.zensafen.NewLogisticsSystem.api.StatisticsService;
import com.zensafen.NewLogisticsSystem.network.retrofit.ApiError;
import com.zensafen.NewLogisticsSystem.network.retrofit.ErrorHandlingSubscriber;
import com.zensafen.NewLogisticsSystem.network.retrofit.LongTimeoutServiceFactory;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.utils.ErrorMessages;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;

import app.util.DesUtils;
import app.util.LogUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

/**
 * .发货统计
 */

public class DeliveryStatisticsPresenter implements BasePresenter {

    /**
     * Set once by the constructor and cleared by destroy. It must also be an RxFragment, because
     * both load methods cast it to bind their subscriptions.
     */
    private DeliveryStatisticsView view;

    public DeliveryStatisticsPresenter(DeliveryStatisticsView view) {
        this.view = view;
    }


    /**
     * Among the lifecycle hooks only destroy does work; start, stop and pause are left empty.
     */
    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        // Callbacks still in flight after this see null and skip the view, though their toasts
        // still appear because they use the application context.
        view = null;
    }

    @Override
    public void stop() {

    }

    @Override
    public void pause() {

    }
    /**
     * Copies the filter fields and date range into a command, serialises it to JSON and
     * DES-encrypts that JSON with a fixed key string, then wraps the ciphertext as the single
     * request field. If encryption throws, the trace is printed and the request goes out with the
     * empty initial string.
     */
    private RequestCmd buildRequest(String phone, String nodecode, String selectivenodecode, String slectivepdtcode, String begindate, String enddate, String timestamp) {
        DeliveryStatisticsCmd cmd = new DeliveryStatisticsCmd();
        String requeststring = "";
        cmd.setPhone(phone);
        cmd.setTimestamp(timestamp);
        cmd.setNodecode(nodecode);
        cmd.setSelectivenodecode(selectivenodecode);
        cmd.setSelectivepdtcode(slectivepdtcode);
        cmd.setBegindate(begindate);
        cmd.setEnddate(enddate);

        // The plain JSON is logged at error level before it is encrypted.
        LogUtils.logError(JsonUtils.toJson(cmd));
        try {
            requeststring = DesUtils.encryptDes(JsonUtils.toJson(cmd), "YOUR_KEY");
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestCmd requestCmd = new RequestCmd();
        requestCmd.setRequeststring(requeststring);
        return requestCmd;
    }

    /**
     * 加载发货统计
     */
    public void loadDeliveryStatistics(String phone, String nodecode, String selectivenodecode, String slectivepdtcode, String begindate, String enddate, String timestamp) {
        // Shows the loading message before the request starts; onDone, called on completion or on
        // an API error, ends it.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.loading_data));
        // Uses the long-timeout service. bindUntilEvent ends the stream when the fragment reaches
        // DESTROY, and the cast throws ClassCastException if the view is not an RxFragment.
        LongTimeoutServiceFactory.createService(StatisticsService.class)
                .getDeliveryStatistics(buildRequest(phone, nodecode, selectivenodecode, slectivepdtcode, begindate, enddate, timestamp))
                .compose(((com.trello.rxlifecycle.components.support.RxFragment) this.view).bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<DeliveryStatisticsEntity>() {
                    @Override
                    protected void onApiError(ApiError error) {
                        if (view != null) view.onDone();
                        showToast(error.getMessage());
                    }

                    @Override
                    public void onNext(DeliveryStatisticsEntity deliveryStatisticsEntity) {
                        // A result of "0" is success. Any other code is turned into text by
                        // ErrorMessages and toasted, the view is left untouched, and onDone still
                        // follows from onCompleted.
                        if (TextUtils.equals("0", deliveryStatisticsEntity.getResult())) {
                            if (view != null) {
                                // The trend call feeds showDeliveryTrend, while the detail call
                                // below feeds showDeliveryStatistics with the same entity type.
                                view.showDeliveryTrend(deliveryStatisticsEntity);
                            }
                        } else {
                            showToast(ErrorMessages.getErrorMessage(deliveryStatisticsEntity.getResult()));
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) view.onDone();
                    }
                });

    }


    /**
     * 加载发货统计明细
     */
    public void loadDeliveryStatisticsDetail(String phone, String nodecode, String selectivenodecode, String slectivepdtcode, String begindate, String enddate, String timestamp) {
        // Same flow as loadDeliveryStatistics, but against the summary endpoint.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.loading_data));
        LongTimeoutServiceFactory.createService(StatisticsService.class)
                .getDeliveryStatisticsSummary(buildRequest(phone, nodecode, selectivenodecode, slectivepdtcode, begindate, enddate, timestamp))
                .compose(((com.trello.rxlifecycle.components.support.RxFragment) this.view).bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<DeliveryStatisticsEntity>() {
                    @Override
                    protected void onApiError(ApiError error) {
                        if (view != null) view.onDone();
                        showToast(error.getMessage());
                    }

                    @Override
                    public void onNext(DeliveryStatisticsEntity deliveryStatisticsEntity) {
                        if (TextUtils.equals("0", deliveryStatisticsEntity.getResult())) {
                            if (view != null) {
                                view.showDeliveryStatistics(deliveryStatisticsEntity);
                            }
                        } else {
                            showToast(ErrorMessages.getErrorMessage(deliveryStatisticsEntity.getResult()));
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) view.onDone();
                    }
                });

    }

    /**
     * Uses the application context, so it still works after the view has been cleared.
     */
    public void showToast(String message){
        ToastUtils.showToastLong(App.getAppContext(),message);
    }
}
