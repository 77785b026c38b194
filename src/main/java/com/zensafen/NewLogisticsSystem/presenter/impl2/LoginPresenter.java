/*
 * Drives the login screen: it checks phone and login input on the device, asks the server to send
 * a verification code, and submits a signed login request. Results go to the EditInfoView and to
 * toasts shown through the application context. Each request turns its command into JSON and signs
 * it with SignUtils. It then sends the signature and the individual fields to a LogisticsApi
 * service from ConfigurableServiceFactory, running on the io scheduler and handling the reply on
 * the Android main thread. All callbacks share the view field, which destroy() clears, so the
 * callbacks that touch the view check it first.
 */
package com.zensafen.NewLogisticsSystem.presenter.impl2;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;

import android.text.TextUtils;
import android.util.Log;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.common.event.CodeSentEvent;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.NewLoginCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.NewPostCodeCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.UserEntity;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.fileops.EditInfoView;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import lib.common.base.manager.AppManager;
import app.util.ToastUtils;
import app.util.ValidateUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class LoginPresenter implements BasePresenter {

    /**
     * Receives results; set by the constructor and cleared by destroy(), after which callbacks
     * skip view updates but toasts still appear.
     */
    private EditInfoView view;

    public LoginPresenter(EditInfoView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    /**
     * Signs the command's own toJsonString form and sends the signature with phone, method,
     * message, device, channel id and timestamp. On code 0 with a "setted" value of "0" it caches
     * the user and closes the current activity. With any other "setted" value it calls
     * showSaveSuccess, and a non-zero code goes to showPhoneError with the server msg.
     */
    public void login(final NewLoginCmd cmd) {
        String result = cmd.toJsonString();
        String sign = SignUtils.sign(result);
        Log.e("NewLogin", "NewLogin: " + sign);
        Log.e("NewLogin", "NewLogin: " + ConfigurableServiceFactory.baseUrl);
        ConfigurableServiceFactory.createService(LogisticsApi.class)
                .login(sign,cmd.getPhone(),cmd.getMethod(),cmd.getMessage(),cmd.getDevice(),cmd.getChannelid(),cmd.getTimestamp())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody response) {
                        // If reading the body fails, result stays empty, the JSONObject
                        // constructor below rejects it, and the handler returns with no view
                        // update.
                        String result = "";
                        try {
                            result = response.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(result);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return;
                        }
                        // optInt yields 0 when "code" is absent, so a reply without a code takes
                        // the success branch.
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");
                        if (code == 0) {

                            JSONObject data = jsonObject.optJSONObject("data");
                            String token = data.optString("token");
                            if (view != null) { view.saveToken(token); }
                            // Compared as text: only "0" leads to the finish path; any other
                            // value, an absent one included, shows the save-success state instead.
                            String setted = data.optString("setted");
                            if (TextUtils.equals("0",setted)){
                                UserEntity entity=new UserEntity();
                                entity.setPhone(cmd.getPhone());
                                // The login message field is stored as the cached password, and
                                // the channel id is copied from the user already in SessionCache
                                // before that entry is replaced.
                                entity.setPwd(cmd.getMessage());
                                entity.setChannelId(SessionCache.getUser().getChannelId());
                                SessionCache.saveUser(entity);
                                showToast("登录成功");
                                if (view != null) { view.hideLoading(); }
                                // Runs after the user is saved, the toast is queued and loading is
                                // hidden, so the screen that closes has already cleared its busy
                                // state.
                                AppManager.getInstance().finishActivity();
                            }else {
                                if (view!=null){
                                    view.showSaveSuccess();
                                }
                            }
                        } else {
                            if (view != null) { view.showPhoneError(msg); }
                        }
                    }

                    // RxJava 1 ends a stream with either onCompleted or onError, not both, so
                    // onDone reaches the view once per request.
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
                        // The toast uses the application context, so the error appears even after
                        // destroy() has cleared the view.
                        showErrorToast(e.getMessage());
                        Log.e("NewLogin", "NewLogin: " + e.getMessage());


                    }
                });

    }

    @Override
    public void destroy() {
        view = null;
    }

    public void showErrorToast(String message) {
        ToastUtils.showToastLong(App.getAppContext(), message);
    }

    public void showToast(String message) {
        ToastUtils.showToastShort(App.getAppContext(), message);
    }

    /**
     * Signs the JSON made by JsonUtils, not toJsonString as login does, and sends phone and
     * timestamp to checkLoginPhone. Code 0 posts a CodeSentEvent on the default EventBus for
     * whatever screen subscribes. The server msg is toasted whatever the code.
     */
    public void sendVerifyCode(NewPostCodeCmd cmd) {
        view.onMessage("发送中...");
        String result = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(result);
        Log.e("postNewCode", "postNewCode: " + result);
        ConfigurableServiceFactory.createService(LogisticsApi.class)
                .checkLoginPhone(sign,cmd.getPhone(),cmd.getTimestamp())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody response) {
                        String result = "";
                        try {
                            result = response.string();
                            Log.e("postNewCode", "onNext: " + result);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(result);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return;
                        }
                        String msg = jsonObject.optString("msg");
                        if (jsonObject.optInt("code") == 0) {
                            EventBus.getDefault().post(new CodeSentEvent());
                        }
                        // Shown for success and failure alike; on failure it is the only feedback
                        // besides onDone.
                        showToast(msg);
                    }

                    @Override
                    public void onCompleted() {
                        if (null != view) {
                            view.onDone();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != view) {
                            view.onDone();
                        }
                        showErrorToast(e.getMessage());
                        Log.e("LoginPresenter", "onError: " + e.getMessage());
                    }
                });
    }

    /**
     * 检测手机号输入是否合法
     */
    public boolean checkPhone(String phone) {
        String hint;
        // An empty value and a number rejected by ValidateUtils.isMobile each get their own hint;
        // only an accepted number returns true without a toast.
        if (TextUtils.isEmpty(phone)) {
            hint = "手机号输入不能空";
        } else {
            if (ValidateUtils.isMobile(phone)) {
                return true;
            }
            hint = "请输入正确的手机号";
        }
        showErrorToast(hint);
        return false;
    }

    /**
     * Checks only that the phone and the secret field are filled in; the phone format is not
     * checked here. An ispassword of "0" treats verifyCode as a password, and any other value,
     * null included, treats it as a verification code. Only the hint text differs. For example, a
     * filled phone with ispassword "1" and an empty verifyCode toasts the empty-code hint and
     * returns false.
     */
    public boolean checkLogin(String phone, String ispassword, String verifyCode) {
        String hint = "";
        if (TextUtils.isEmpty(phone)) {
            hint = "手机号输入不能空";
        } else {
            if (TextUtils.equals("0", ispassword)) {
                if (TextUtils.isEmpty(verifyCode)) {
                    hint = "密码输入不能为空";
                } else {
                    return true;
                }
            } else {
                if (TextUtils.isEmpty(verifyCode)) {
                    hint = "验证码输入不能为空";
                } else {
                    return true;
                }
            }

        }
        showErrorToast(hint);
        return false;
    }

    @Override
    public void stop() {

    }
}
