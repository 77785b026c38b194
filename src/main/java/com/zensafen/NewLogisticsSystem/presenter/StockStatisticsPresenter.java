/*
 * Loads stock statistics for an activity screen and shows them as a list of kinds and counts.
 * loadStockStatistics shows a loading message, sends a DES-encrypted request through the
 * long-timeout service, and binds the stream to the activity's DESTROY event. The request is built
 * from phone, node code, and the node and product filters. A result of "0" sends the entity's
 * content list to the view, and other codes become a toast through ErrorMessages. destroy clears
 * the view, which callbacks check for null.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import android.text.TextUtils;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.contract.KindNumListView;
import com.zensafen.NewLogisticsSystem.data.model.cmd.RequestCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.work.StockStatisticsCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.StockStatisticsEntity;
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

public class StockStatisticsPresenter implements BasePresenter {

    /**
     * Must be an RxAppCompatActivity, since the load method casts it to bind the stream.
     */
    private KindNumListView view;

    public StockStatisticsPresenter(KindNumListView view) {
        this.view = view;
    }


    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        view = null;
    }

    @Override
    public void stop() {

    }

    @Override
    public void pause() {

    }

    /**
     * Builds the same request as the other presenters but without a date range. The fields become
     * JSON, which is logged and DES-encrypted with a fixed key string; an exception leaves the
     * empty initial string in the request.
     */
    private RequestCmd buildRequest(String phone, String nodecode, String selectivenodecode, String slectivepdtcode, String timestamp) {
        StockStatisticsCmd cmd = new StockStatisticsCmd();
        String requeststring = "";
        cmd.setPhone(phone);
        cmd.setTimestamp(timestamp);
        cmd.setNodecode(nodecode);
        cmd.setSelectivenodecode(selectivenodecode);
        cmd.setSelectivepdtcode(slectivepdtcode);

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
     * 加载库存统计
     */
    public void loadStockStatistics(String phone, String nodecode ,String selectivenodecode, String slectivepdtcode, String timestamp) {
        // Dereferences the view before any null check, so it must be called before destroy.
        view.onMessage(ResourceUtils.resString(App.getAppContext(),R.string.loading_data));
        LongTimeoutServiceFactory.createService(StatisticsService.class)
                .getStockStatistics(buildRequest(phone, nodecode ,selectivenodecode, slectivepdtcode, timestamp))
                .compose(((RxAppCompatActivity) this.view).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<StockStatisticsEntity>() {
                    @Override
                    protected void onApiError(ApiError error) {
                        // onDone ends the loading state on API errors too, before the toast.
                        if (view != null) view.onDone();
                        showToast(error.getMessage());
                    }

                    @Override
                    public void onNext(StockStatisticsEntity stockStatisticsEntity) {
                        if (TextUtils.equals("0", stockStatisticsEntity.getResult())) {
                            // Only the content list, read through getContnent, goes to the view.
                            if (view != null) view.showKindNumList(stockStatisticsEntity.getContnent());
                        } else {
                            showToast(ErrorMessages.getErrorMessage(stockStatisticsEntity.getResult()));
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) view.onDone();
                    }
                });
    }


    /**
     * Shows a long toast through the application context, so it still appears after the view is
     * gone.
     */
    public void showToast(String message) {
        ToastUtils.showToastLong(App.getAppContext(), message);
    }
}
