/*
 * Loads and saves user profile data for an ImportView and also checks the app version file.
 * Profile requests turn their command into JSON with JsonUtils and sign it with SignUtils. They
 * send the signature with timestamp and token to LogisticsApi or LogisticsApi2 on the io
 * scheduler, handling replies on the main thread. checkVersion reads the same version file as
 * UpdatePresenter through LongTimeoutServiceFactory, but it is not bound to an activity lifecycle.
 * destroy() clears the shared view field; callbacks check it before use, while toasts still go
 * through the application context.
 */
package com.zensafen.NewLogisticsSystem.presenter.impl2;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;

import android.text.TextUtils;
import android.util.Log;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.NewUserMsgCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.SetUserMsgCmd;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.api.DownloadApi;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi2;
import com.zensafen.NewLogisticsSystem.network.retrofit.ApiError;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.network.retrofit.ErrorHandlingSubscriber;
import com.zensafen.NewLogisticsSystem.network.retrofit.LongTimeoutServiceFactory;
import com.zensafen.NewLogisticsSystem.fileops.ImportView;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import app.util.ToastUtils;
import app.util.ValidateUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class UserInfoPresenter implements BasePresenter {

    private ImportView view;

    public UserInfoPresenter(ImportView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    /**
     * Passes the trimmed text of the version file to showFileName, or an empty string when the
     * body cannot be read. Since no lifecycle binding is applied, a reply arriving after destroy()
     * only passes the null checks on view.
     */
    public void checkVersion() {
        LongTimeoutServiceFactory.createService(DownloadApi.class)
                .downloadFile(System.getProperty(ConfigurableServiceFactory.SERVER_PROPERTY, "http://appversion.logistics.example/") + "app_version_android.xml")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<ResponseBody>() {
                    @Override
                    protected void onApiError(ApiError e) {
                        if (view != null) {
                            view.onDone();
                        }
                        Log.e("onNext:", "onError: Message:" + e.getMessage() + "StatuCode:" + e.getCode());
                    }

                    @Override
                    public void onNext(ResponseBody response) {
                        String result = null;
                        try {
                            result = response.string();
                            result = result.trim();
                            if (view != null) {
                                view.showFileName(result);
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                            if (view != null) {
                                view.showFileName("");
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) {
                            view.onDone();
                        }
                    }
                });

    }
    @Override
    public void destroy() {
        view = null;
    }

    /**
     * Requests the current user's profile for the token. Code 0 passes the whole raw JSON reply,
     * not just its data, to showImportWarning. Code 403 calls showImportFailure, and any other
     * code toasts the server msg.
     */
    public void getUserMsg(NewUserMsgCmd cmd) {
        String result = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(result);
        Log.e("getNewUserMsg", "getNewUserMsg: " + sign);
        ConfigurableServiceFactory.createService(LogisticsApi.class)
                .getUserMsg(sign,cmd.getTimestamp(), cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody response) {
                        String result = "";
                        try {
                            result = response.string();
                            Log.e("getNewUserMsg", "onNext: " + result);
                        } catch (IOException e) {
                            // A failed read leaves result empty, so the parse below fails and the
                            // handler returns with no feedback.
                            e.printStackTrace();
                        }

                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(result);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            return;
                        }
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");
                        // A reply without a code reads as 0 and is treated as success.
                        if (code == 0) {
                            if (view != null) {
                                view.showImportWarning(result);
                            }
                        } else if (code == 403) {
                            if (view != null) {
                                view.showImportFailure();
                            }
                        } else {
                            showToast(msg);
                        }
                    }

                    // Exactly one of onCompleted and onError ends the stream, so onDone runs once
                    // per request.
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
                        // The error toast still appears after destroy(), because it uses the
                        // application context rather than the view.
                        showErrorToast(e.getMessage());
                    }
                });
    }

    public void showErrorToast(String message) {
        ToastUtils.showToastLong(App.getAppContext(),message);
    }

    public void showToast(String message) {
        ToastUtils.showToastShort(App.getAppContext(), message);
    }

    /**
     * Shows a request-in-progress message first, so the presenter must not be destroyed yet. It
     * sends the head image and nikename fields with timestamp and token to setUserMessage. On code
     * 0 it calls showImportSuccess and shows the success text through the long error-style toast;
     * any other code toasts the server msg.
     */
    public void setUserMsg(SetUserMsgCmd cmd) {
        view.onMessage("数据请求中...");
        String result = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(result);
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .setUserMessage(sign,cmd.getHeadimage(),cmd.getNikename(),cmd.getTimestamp(),cmd.getToken())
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
                            // Parse failures, including the empty text left by a read error, end
                            // the handler with no toast and no view update.
                            return;
                        }
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");
                        // A missing code reads as 0, so such a reply is reported as a successful
                        // save.
                        if (code==0){
                            if (view != null) {
                                view.showImportSuccess();
                            }
                            showErrorToast("用户信息设置成功");
                        }else {
                            showErrorToast(msg);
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
                        showErrorToast(e.getMessage());
                    }
                });
    }
    /**
     * Follows the same password rules as PasswordPresenter.checkPassword but first requires a
     * non-empty name, and only the first failed rule is toasted. For example, an empty name with
     * mismatched passwords shows only the name hint.
     */
    public boolean checkUserInfo(String name, String password, String confirmPassword) {
        String hint = "";
        if (TextUtils.isEmpty(name)) {
            hint = "真实姓名不能为空";
        } else if (TextUtils.isEmpty(password)
                || TextUtils.isEmpty(confirmPassword)) {
            hint = "密码输入不能为空";
        } else if (!TextUtils.equals(password, confirmPassword)) {
            hint = "两次输入密码不一致";
        } else if (!ValidateUtils.hasLetterAndDigit(password)) {
            hint = "密码必须包含字母和数字";
        } else if (password.length() < 6) {
            // A five-character password such as "abc12" passes the letter-and-digit rule and stops
            // here.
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
