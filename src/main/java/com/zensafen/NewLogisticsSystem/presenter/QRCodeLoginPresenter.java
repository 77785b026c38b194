/*
 * Handles two QR-code login calls against LogisticsApi2. verifyLogin checks a login code, and
 * confirmLogin confirms the login with a MAC value and node code. Each shows a progress message on
 * the LoadingView, signs the command's JSON, sends the fields separately with that signature, and
 * reads "code" and "msg" from the raw response on the main thread. The view is the only shared
 * state. destroy() nulls it and the callbacks check for that, while both request methods need it
 * still set. Failure toasts here are short, the same length as success toasts.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;

import android.util.Log;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.QRCodeConfirmLoginCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.work.VerifyLoginQRCodeCmd;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi2;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.contract.LoadingView;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description 二维码登陆的 Presenter
 */

public class QRCodeLoginPresenter implements BasePresenter{

    /**
     * Receives progress and completion callbacks; it is null after destroy(), and every response
     * callback checks for that.
     */
    private LoadingView view;

    public QRCodeLoginPresenter(LoadingView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void pause() {

    }

    /**
     * Shows server "msg" text, JSON parse errors and stream error messages, all as short toasts.
     */
    public void showError(String errorMessage) {
        ToastUtils.showToastShort(App.getAppContext(), errorMessage);
    }

    @Override
    public void destroy() {
        view = null;
    }

    public void showSuccess(String message) {
        ToastUtils.showToastShort(App.getAppContext(), message);
    }

    /**
     * 确认二维码登录
     */
    public void confirmLogin(QRCodeConfirmLoginCmd qrCodeConfirmLoginCmd) {
        // Unguarded view access, so confirmLogin must be called before destroy().
        view.onMessage(ResourceUtils.resString(App.getAppContext(),R.string.loading_data));
        // The signature covers the whole command's JSON, and its mac, nodecode, timestamp and
        // token fields are also sent one by one.
        String sign = SignUtils.sign(JsonUtils.toJson(qrCodeConfirmLoginCmd));
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .confirmQrCodeLogin(sign,qrCodeConfirmLoginCmd.getMac(),qrCodeConfirmLoginCmd.getNodecode(),qrCodeConfirmLoginCmd.getTimestamp(),qrCodeConfirmLoginCmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // If the body cannot be read this stays empty, JSON parsing then fails,
                        // and the parser's message is toasted.
                        String responseString = "";
                        try {
                            responseString=responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        JSONObject jsonResult = null;
                        try {
                            jsonResult = new JSONObject(responseString);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        // optInt gives 0 for a missing or non-numeric "code", so a reply like
                        // {"msg":"ok"} is treated as a successful login.
                        int code = jsonResult.optInt("code");
                        String msg = jsonResult.optString("msg");
                        if (code==0){
                            showSuccess(msg);//二维码登陆成功
                            if (view!=null){
                                // Only a successful confirmation reaches the view through
                                // hideLoadingIndicator; failures are toasts only.
                                view.hideLoadingIndicator();//通知页面二维码登陆成功
                            }
                        }else{
                            showError(msg);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view!=null){
                            view.onDone();
                        }
                    }

                    // Ends the progress state before toasting the error; RxJava never follows this
                    // with onCompleted, so onDone runs once.
                    @Override
                    public void onError(Throwable e) {
                        if (view!=null){
                            view.onDone();
                        }
                        showError(e.getMessage());
                    }
                });

    }

    /**
     * 验证登陆二维码是否有效
     */
    public void verifyLogin(VerifyLoginQRCodeCmd verifyLoginQRCodeCmd) {
        // Unguarded view access, so verifyLogin must also be called before destroy().
        view.onMessage(ResourceUtils.resString(App.getAppContext(),R.string.loading_data));
        String sign = SignUtils.sign(JsonUtils.toJson(verifyLoginQRCodeCmd));
        // Sends only the login code, timestamp and token, with no node code, under the signature
        // of the whole command.
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .verifyLoginQrCode(sign,verifyLoginQRCodeCmd.getLoginewm(),verifyLoginQRCodeCmd.getTimestamp(),verifyLoginQRCodeCmd.getToken())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        Log.e("verifyNewLoginQRCode","onNext: "+"");
                        String responseString = "";
                        try {
                            responseString=responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        JSONObject jsonResult = null;
                        try {
                            jsonResult = new JSONObject(responseString);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        int code = jsonResult.optInt("code");
                        String msg = jsonResult.optString("msg");
                        // Whether the code is valid shows only as a success or error toast; the
                        // view itself receives nothing but onDone.
                        if (code==0){//二维码有效
                            showSuccess(msg);
                        }else{
                            showError(msg);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view!=null){
                            view.onDone();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network and other stream failures end the progress state and then toast
                        // the exception's message.
                        if (view!=null){
                            view.onDone();
                        }
                        showError(e.getMessage());
                    }
                });
    }
}
