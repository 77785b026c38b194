/*
 * Submits a new send order for a XiaohuResultView. addSendOrder shows a loading message and sends
 * the request string and sign from the Request2Cmd to addSendOrder on the default service. On the
 * main thread it passes a code-0 response to showSaveResult or toasts the server's msg. onDone
 * closes the loading state from either terminal callback, and destroy nulls the view so late
 * responses skip it.
 */
package com.zensafen.NewLogisticsSystem.presenter2;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.cmd.Request2Cmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.XiaoHuEnity;
import com.zensafen.NewLogisticsSystem.api.SendOrderService;
import com.zensafen.NewLogisticsSystem.network.retrofit.DefaultServiceFactory;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.view.XiaohuResultView;

import app.util.ResourceUtils;
import app.util.ToastUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XiaohuQueryPresenter implements BasePresenter {
    private XiaohuResultView view;
    public XiaohuQueryPresenter(XiaohuResultView view) {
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
        this.view = null;
    }

    @Override
    public void stop() {
    }


    // 用户新增小沪快递信息
    public void addSendOrder(Request2Cmd request2Cmd) {
        // Uses view without a check, so it must be called before destroy.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.loading_data));
        String req = request2Cmd.getRequeststring();
        String sign = request2Cmd.getSign();
        DefaultServiceFactory.createService(SendOrderService.class)
                .addSendOrder(req,sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Observer<XiaoHuEnity<String>>() {
                    @Override
                    public void onNext(XiaoHuEnity<String> data) {

                        // Code 0 is success, and the view then receives the whole response. Any
                        // other code only produces a toast, and onCompleted still calls onDone.
                        if (data.getCode()==0) {
                            if (view != null)
                                view.showSaveResult(data);
                        } else {
                            showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null)
                            view.onDone();
                    }

                    // Either onError or onCompleted ends the stream, so onDone runs once when a
                    // view is present. The error text is toasted even without a view.
                    @Override
                    public void onError(Throwable e) {
                        if (view != null)
                            view.onDone();
                        showToast(e.getMessage());
                    }
                });
    }
    public void showToast(String content) {
        ToastUtils.showToastLong(App.getAppContext(), content);
    }

}
