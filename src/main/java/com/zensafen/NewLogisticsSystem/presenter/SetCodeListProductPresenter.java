/*
 * Sends a code list together with an out code to the setCodeListProduct endpoint and reports the
 * outcome only as toasts on behalf of a MarkerView2. loadCodeListProduct posts a loading message
 * and signs the command's JSON. It then runs the call on the IO scheduler and handles the reply on
 * the main thread. destroy() clears the view, so later callbacks skip onDone and the success
 * toast.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;

import android.util.Log;

import app.util.ResourceUtils;
import app.util.ToastUtils;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.SetCodeListproductCmd;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi2;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.contract.MarkerView2;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import java.io.IOException;

import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

public class SetCodeListProductPresenter implements BasePresenter {
    /**
     * Nulled by destroy(). Both the success toast and onDone depend on it still being set.
     */
    private MarkerView2 view;

    public SetCodeListProductPresenter(MarkerView2 baseView) {
        this.view = baseView;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    /**
     * Shows a long toast via the application context; it needs no view.
     */
    public void showError(String message) {
        ToastUtils.showToastLong(App.getAppContext(), message);
    }

    /**
     * 释放资源
     */
    @Override
    public void destroy() {
        this.view = null;
    }

    public void showSuccess(String message) {
        ToastUtils.showToastShort(App.getAppContext(), message);
    }


    /**
     * Sends the command's codelist and outcode with its timestamp and token. It needs an attached
     * view for the first progress message, and the reply is shown only as toasts.
     */
    public void loadCodeListProduct(SetCodeListproductCmd cmd) {
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.loading_data));
        String strContent = JsonUtils.toJson(cmd);
        String md5 = SignUtils.sign(strContent);
        Log.e("setCodeListproduct", "setCodeListproduct: " + strContent);
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .setCodeListProduct(md5, cmd.getCodelist(), cmd.getOutcode(),
                        cmd.getTimestamp(), cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {

                        String result = "";
                        // On IOException the trace is only printed, and the method carries on to
                        // the JSON step with result unchanged. Any toast then comes from that
                        // step.
                        try {
                            result = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(result);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        // optInt returns 0 when "code" is absent or not numeric, which counts as
                        // success here.
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");

                        // On success, the msg toast is shown only while a view is attached,
                        // whereas failure messages are toasted regardless.
                        if (code == 0) {
                            if (view != null) {
                                showSuccess(msg);
                            }
                        } else {
                            showError(msg);
                        }
                    }

                    @Override
                    public void onCompleted() {

                        if (view != null) {
                            view.onDone();
                        }
                    }

                    // Call failures close progress through onDone when a view is present and show
                    // the exception message as a long toast.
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
    public void stop() {

    }


}
