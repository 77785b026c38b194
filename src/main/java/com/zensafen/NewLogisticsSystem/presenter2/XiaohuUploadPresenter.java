/*
 * Uploads a file together with a signed request through the send-order service's batchAddSendOrder
 * call for a XiaohuStringView. upload forwards to uploadRequest, which shows a loading message,
 * logs the sign and request string, and wraps both as multipart/form-data bodies next to the file
 * part. It subscribes on the IO scheduler with callbacks on the main thread. destroy nulls the
 * view, and each callback checks it before use.
 */
package com.zensafen.NewLogisticsSystem.presenter2;

import android.util.Log;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.cmd.Request2Cmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.XiaoHuEnity;
import com.zensafen.NewLogisticsSystem.api.SendOrderService;
import com.zensafen.NewLogisticsSystem.network.retrofit.DefaultServiceFactory;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.view.XiaohuStringView;

import app.util.ResourceUtils;
import app.util.ToastUtils;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class XiaohuUploadPresenter implements BasePresenter {
    private XiaohuStringView view;
    public XiaohuUploadPresenter(XiaohuStringView view) {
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


    // 上传文件
    public void upload(Request2Cmd request2Cmd, MultipartBody.Part file) {
        uploadRequest(request2Cmd,file);
    }

    private void uploadRequest(Request2Cmd request2Cmd, MultipartBody.Part file){
        // view is used unguarded here and in the log tags below, so upload must run before
        // destroy.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.loading_data));
        String req = request2Cmd.getRequeststring();
        String sign = request2Cmd.getSign();
        Log.e(view.getClass().getSimpleName(), "initAddMore: sign:"+sign );
        Log.e(view.getClass().getSimpleName(), "initAddMore: requeststring:"+req );
        // The two strings are sent as multipart text parts. The service call takes the file first,
        // then the sign, then the request string.
        RequestBody requeststring = RequestBody.create(MediaType.parse("multipart/form-data"), req);
        RequestBody signBody = RequestBody.create(MediaType.parse("multipart/form-data"), sign);

        DefaultServiceFactory.createService(SendOrderService.class)
                .batchAddSendOrder(file,signBody,requeststring)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(new Observer<XiaoHuEnity<String>>() {
                    @Override
                    public void onNext(XiaoHuEnity<String> data) {
                        // There is no code check here: the view receives the whole response
                        // whatever its code. The msg is toasted only when the view has already
                        // been cleared.
                        if (view != null) {
                            view.showQueryResult(data);
                        } else {
                            Log.e(XiaohuUploadPresenter.class.getSimpleName(), "onNext: 错误" );
                            showToast(data.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Calls onDone and logs completion under the view's class name, but only
                        // while a view is present.
                        if (view != null) {
                            view.onDone();
                            Log.e(view.getClass().getSimpleName(), "onCompleted() ");
                        }
                    }

                    // Closes the loading state and logs under the view's class name before
                    // toasting the error. The toast is shown even without a view.
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onDone();
                            Log.e(view.getClass().getSimpleName(), "onError: "+e.getMessage() );
                        }
                        showToast(e.getMessage());
                    }
                });
    }

    public void showToast(String content) {
        ToastUtils.showToastLong(App.getAppContext(), content);
    }
}
