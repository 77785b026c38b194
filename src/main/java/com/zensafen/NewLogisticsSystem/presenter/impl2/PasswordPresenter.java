/*
 * Handles setting a password: it checks a password and its confirmation on the device, then sends
 * a signed request that stores it for the session token. The command is turned into JSON by
 * JsonUtils and signed with SignUtils. The signature goes with the password, timestamp and token
 * fields to LogisticsApi2 on the io scheduler, and the reply is handled on the main thread.
 * Results reach the ConfirmView and toasts shown through the application context. After destroy()
 * clears the view, callbacks only toast.
 */
package com.zensafen.NewLogisticsSystem.presenter.impl2;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;

import android.text.TextUtils;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.SetUserPwCmd;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi2;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.fileops.ConfirmView;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import app.util.ToastUtils;
import app.util.ValidateUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PasswordPresenter implements BasePresenter {

    private ConfirmView view;

    public PasswordPresenter(ConfirmView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    public void showErrorToast(String message) {
        ToastUtils.showToastLong(App.getAppContext(),message);
    }

    @Override
    public void destroy() {
        view = null;
    }
    public void showToast(String message) {
        ToastUtils.showToastShort(App.getAppContext(), message);
    }

    /**
     * Shows a request-in-progress message first, so the caller must not have destroyed the
     * presenter. Code 0 gives a short success toast and opens the confirm dialog, and any other
     * code toasts the server msg as an error.
     */
    public void setUserPw(SetUserPwCmd cmd) {
        view.onMessage("数据请求中...");
        String result = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(result);
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .setUserPassword(sign,cmd.getPwstr(),cmd.getTimestamp(),cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody response) {
                        String result="";
                        try {
                            result=response.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(result);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A body that fails to parse, including the empty text left by a read
                            // error, is reported with the parser's message before returning.
                            showErrorToast(e.getMessage());
                            return;
                        }
                        // A reply without a code reads as 0 and counts as success.
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");
                        if (code==0){
                            showToast("用户信息设置成功");
                            if (view != null) {
                                view.showConfirmDialog();
                            }
                        }else {
                            showErrorToast(msg);
                        }
                    }

                    // Exactly one of onCompleted and onError ends the stream, so onDone runs once
                    // per request.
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
                        showErrorToast(e.getMessage());
                    }
                });
    }
    /**
     * Rules are checked in a fixed order and only the first failure is toasted: both filled,
     * equal, containing letters and digits, then at least 6 characters. For example, "123456"
     * entered twice fails the letter-and-digit rule before length is checked. "ab12" entered twice
     * passes that rule and fails on its length of 4.
     */
    public boolean checkPassword(String password, String confirmPassword) {
        String hint = "";
        if (TextUtils.isEmpty(password)
                || TextUtils.isEmpty(confirmPassword)) {
            hint = "密码输入不能为空";
        } else if (!TextUtils.equals(password, confirmPassword)) {
            hint = "两次输入密码不一致";
        } else if (!ValidateUtils.hasLetterAndDigit(password)) {
            hint = "密码必须包含字母和数字";
        } else if (password.length() < 6) {
            hint = "密码长度必须大于等于6";
        } else {
            return true;
        }
        showErrorToast(hint);
        return false;
    }

    @Override
    public void stop() {

    }
}
