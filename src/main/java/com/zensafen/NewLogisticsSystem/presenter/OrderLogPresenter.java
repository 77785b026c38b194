/*
 * Fetches order logs through StatisticsService, built by the long-timeout factory, and shows them
 * on OrderLogView. The request is bound to the hosting activity's DESTROY event, so it is
 * unsubscribed when that activity is destroyed. It runs on the io scheduler and delivers results
 * on the main thread. A result string of "0" counts as success; any other value is toasted.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;

import android.text.TextUtils;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.contract.OrderLogView;
import com.zensafen.NewLogisticsSystem.data.model.cmd.RequestCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.OrderLogEntity;
import com.zensafen.NewLogisticsSystem.api.StatisticsService;
import com.zensafen.NewLogisticsSystem.network.retrofit.LongTimeoutServiceFactory;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;

import app.util.ResourceUtils;
import app.util.ToastUtils;

public class OrderLogPresenter implements BasePresenter {

    /**
     * Must also be an RxAppCompatActivity, because loadOrderLog casts it to bind the request to
     * the activity lifecycle. destroy sets it to null.
     */
    private OrderLogView view;

    public OrderLogPresenter(OrderLogView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    public void loadOrderLog(RequestCmd cmd) {
        // Uses the view before the request, so call this only before destroy. The progress text
        // comes from the updating string resource.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.updating));
        LongTimeoutServiceFactory.createService(StatisticsService.class)
                .getOrderLogs(cmd)
                .compose(((RxAppCompatActivity) view).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<OrderLogEntity>() {
                    @Override
                    public void onNext(OrderLogEntity orderLogEntity) {
                        // Only the exact string "0" passes, and TextUtils.equals treats a null
                        // result as unequal to it. For example, result "5" produces the toast
                        // showFail:+5.
                        if (TextUtils.equals("0", orderLogEntity.getResult())) {
                            view.showOrderLogs(orderLogEntity);
                        } else {
                            showError("showFail:" + "+"+orderLogEntity.getResult());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) {
                            view.onDone();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onDone();
                        }
                        showError(e.getMessage());
                    }
                });
    }

    @Override
    public void destroy() {
        // Drops the view. The null checks in onCompleted and onError then skip the view.
        view = null;
    }

    /**
     * Uses the application context, so the toast still works after the view is cleared.
     */
    public void showError(String errorString) {
        ToastUtils.showToastLong(App.getAppContext(), errorString);
    }

    @Override
    public void stop() {

    }
}
