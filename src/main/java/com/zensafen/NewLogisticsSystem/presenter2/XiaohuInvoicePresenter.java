/*
 * Presenter for a XiaohuInvoiceView with two send-order requests, each sending the request string
 * and sign taken from a Request2Cmd. loadInvoice fetches invoice content without a loading message
 * or onDone and passes code-0 responses to showInvoiceContent. editSendOrder shows a loading
 * message, submits the edit and passes a code-0 response to showDeleteResult, calling onDone on
 * completion or error. Non-zero codes and transport errors become long toasts. destroy nulls the
 * view, and the callbacks skip it from then on.
 */
package com.zensafen.NewLogisticsSystem.presenter2;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.cmd.Request2Cmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.XiaoHuEnity;
import com.zensafen.NewLogisticsSystem.data.model.entity.XiaohuInvoiceContentEntity;
import com.zensafen.NewLogisticsSystem.api.SendOrderService;
import com.zensafen.NewLogisticsSystem.network.retrofit.DefaultServiceFactory;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.view.XiaohuInvoiceView;

import app.util.ResourceUtils;
import app.util.ToastUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XiaohuInvoicePresenter implements BasePresenter {
    /**
     * Set in the constructor and cleared by destroy. The callbacks check it, but editSendOrder
     * uses it directly.
     */
    private XiaohuInvoiceView view;

    public XiaohuInvoicePresenter(XiaohuInvoiceView view) {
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

    // 查询小沪小票的
    public void loadInvoice(Request2Cmd cmd) {
        // loadInvoice never touches view before subscribing, so it can run without a view. A
        // successful response is then dropped if view is null.
        String req = cmd.getRequeststring();
        String sign = cmd.getSign();

        DefaultServiceFactory.createService(SendOrderService.class)
                .getSendOrder(req, sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Observer<XiaoHuEnity<XiaohuInvoiceContentEntity>>() {
                    @Override
                    public void onNext(XiaoHuEnity<XiaohuInvoiceContentEntity> data) {
                        if (data.getCode()==0) {
                            if (view != null)
                                view.showInvoiceContent(data);
                        } else {
                            showToast(data.getMsg());
                        }
                    }

                    // Left empty because loadInvoice shows no loading message that would need
                    // closing.
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }
                });
    }

    // 用户修改小沪快递信息
    public void editSendOrder(Request2Cmd request) {
        // Unguarded use, so editSendOrder requires a view that destroy has not yet cleared.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.loading_data));
        String req = request.getRequeststring();
        String sign = request.getSign();
        DefaultServiceFactory.createService(SendOrderService.class)
                .editSendOrder(req,sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Observer<XiaoHuEnity<String>>() {
                    @Override
                    public void onNext(XiaoHuEnity<String> data) {

                        // On code 0 the edit response goes to showDeleteResult. Other codes toast
                        // the server's msg, and onCompleted then calls onDone.
                        if (data.getCode()==0) {
                            if (view != null)
                                view.showDeleteResult(data);
                        } else {
                            showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null)
                            view.onDone();
                    }

                    // Closes the loading state before toasting, since onCompleted will not follow
                    // an error.
                    @Override
                    public void onError(Throwable e) {
                        if (view != null)
                            view.onDone();
                        showToast(e.getMessage());
                    }
                });
    }

    @Override
    public void stop() {

    }

    public void showToast(String content) {
        ToastUtils.showToastLong(App.getAppContext(), content);
    }
}
