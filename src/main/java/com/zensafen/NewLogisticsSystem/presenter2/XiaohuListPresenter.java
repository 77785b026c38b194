/*
 * Drives a XiaohuListView with three send-order requests, each passing the request string and sign
 * from a Request2Cmd to the default service and observing on the main thread. loadList and
 * loadRecords delegate to private loaders that call the same getSendOrderList endpoint. The
 * loaders differ only in the view method that receives a code-0 response: showSearchResult or
 * showListResult. deleteSendOrder reports success through showActionResult and shows no loading
 * message. destroy nulls the shared view reference, and the callbacks check it; messages for
 * non-zero codes and errors are toasted and logged under tag.
 */
package com.zensafen.NewLogisticsSystem.presenter2;

import android.util.Log;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.cmd.Request2Cmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.XiaoHuEnity;
import com.zensafen.NewLogisticsSystem.data.model.entity.XiaohuListEntity;
import com.zensafen.NewLogisticsSystem.api.SendOrderService;
import com.zensafen.NewLogisticsSystem.network.retrofit.DefaultServiceFactory;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.view.XiaohuListView;

import app.util.ResourceUtils;
import app.util.ToastUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XiaohuListPresenter implements BasePresenter {
    /**
     * Log tag used by every Log.e call in this class.
     */
    private String tag = "hh";
    private XiaohuListView view;
    public XiaohuListPresenter(XiaohuListView view) {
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

    // 查询小沪列表
    private void loadXiaohuList(Request2Cmd request2Cmd) {
        // The private loaders start with an unguarded view call, so loadList and loadRecords must
        // be called while view is set.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.loading_data));
        String req = request2Cmd.getRequeststring();
        String sign = request2Cmd.getSign();
        // Logs the sign and request string at error level before each list request is sent.
        Log.e(tag, "testXiaohu:sign2 "+sign );
        Log.e(tag, "testXiaohu:requeststring2 "+req );
        DefaultServiceFactory.createService(SendOrderService.class)
                .getSendOrderList(req,sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Observer<XiaohuListEntity>() {
                    @Override
                    public void onNext(XiaohuListEntity data) {

                        Log.e(tag, "onNext: "+data.getMsg());
                        // Only code 0 counts as success. The msg is logged before the check and,
                        // for other codes, logged again and toasted.
                        if (data.getCode()==0) {
                            if (view != null)
                                view.showSearchResult(data);
                        } else {
                            Log.e(tag, "onNext: "+data.getMsg());
                            showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null)
                            view.onDone();

                    }

                    // Closes the loading state here because onCompleted will not follow an error.
                    // The error message is then logged and toasted.
                    @Override
                    public void onError(Throwable e) {

                        if (view != null)
                            view.onDone();
                        Log.e(tag, "onError: "+e.getMessage() );
                        showToast(e.getMessage());
                    }
                });
    }

    // 查询小沪列表
    private void loadXiaohuRecords(Request2Cmd request2Cmd) {
        // Identical to loadXiaohuList, including the endpoint and logging. Only the success
        // callback differs.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.loading_data));
        String req = request2Cmd.getRequeststring();
        String sign = request2Cmd.getSign();
        Log.e(tag, "testXiaohu:sign2 "+sign );
        Log.e(tag, "testXiaohu:requeststring2 "+req );
        DefaultServiceFactory.createService(SendOrderService.class)
                .getSendOrderList(req,sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Observer<XiaohuListEntity>() {
                    @Override
                    public void onNext(XiaohuListEntity data) {

                        Log.e(tag, "onNext: "+data.getMsg());
                        if (data.getCode()==0) {
                            // Success here goes to showListResult rather than showSearchResult.
                            if (view != null)
                                view.showListResult(data);
                        } else {
                            Log.e(tag, "onNext: "+data.getMsg());
                            showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null)
                            view.onDone();

                    }

                    @Override
                    public void onError(Throwable e) {

                        if (view != null)
                            view.onDone();
                        Log.e(tag, "onError: "+e.getMessage() );
                        showToast(e.getMessage());
                    }
                });
    }

    // 删除小沪
    public void deleteSendOrder(Request2Cmd request2Cmd) {
        // No loading message is shown, which is why neither terminal callback calls onDone.
        String req = request2Cmd.getRequeststring();
        String sign = request2Cmd.getSign();
        DefaultServiceFactory.createService(SendOrderService.class)
                .deleteSendOrder(req,sign)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Observer<XiaoHuEnity<String>>() {
                    @Override
                    public void onNext(XiaoHuEnity<String> data) {

                        // A code-0 deletion result is passed to showActionResult; other codes
                        // toast the server's msg.
                        if (data.getCode()==0) {
                            if (view != null)
                                view.showActionResult(data);
                        } else {
                            showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        showToast(e.getMessage());
                    }
                });
    }

    @Override
    public void stop() {
    }


    // 加载小沪列表
    public void loadList(Request2Cmd request) {
        // Public entry whose network work and callbacks live in loadXiaohuList.
        loadXiaohuList(request);

    }

    // 加载小沪记录
    public void loadRecords(Request2Cmd request) {
        // Routes to the records loader, whose successful results reach showListResult.
        loadXiaohuRecords(request);
    }

    public void showToast(String content) {
        ToastUtils.showToastLong(App.getAppContext(), content);
    }

}
