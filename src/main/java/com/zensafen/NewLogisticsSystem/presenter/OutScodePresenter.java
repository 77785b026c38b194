/*
 * Uploads an outbound code record and reports the server's answer to a SearchView. uploadOutScode
 * turns the command into JSON and signs that JSON. It then sends the signature together with the
 * command's individual fields through LogisticsApi2, running the call on the IO scheduler and its
 * callbacks on the Android main thread. The reply body is parsed as JSON: code 0 hands msg to the
 * view, while any other code, a parse failure or a request failure becomes a long toast. destroy()
 * clears the view, so late callbacks skip it while toasts still appear through the application
 * context.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import app.util.ToastUtils;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi2;
import com.zensafen.NewLogisticsSystem.contract.SearchView;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.UploadOutNewScodeCmd;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

public class OutScodePresenter implements BasePresenter {

    /**
     * Set by the constructor and cleared by destroy(); the callbacks check it for null because the
     * request can finish after the screen is gone.
     */
    private SearchView view;

    /**
     * 构造方法
     */
    public OutScodePresenter(SearchView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        this.view = null;
    }

    /**
     * Uses the application context, not the view, so errors can still be shown after destroy().
     */
    public void showError(String error) {
        ToastUtils.showToastLong(App.getAppContext(), error);
    }


    public void uploadOutScode(UploadOutNewScodeCmd cmd) {
        String json = JsonUtils.toJson(cmd);
        // The signature is taken over the JSON form of the whole command, and the same command
        // supplies each field passed below.
        String sign = SignUtils.sign(json);
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .uploadOutScode(sign,
                        cmd.getContent(),
                        cmd.getDeviceid(),
                        cmd.getIsent(),
                        cmd.getOrdercode(),
                        cmd.getTimestamp(),
                        cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String result = "";
                        try {
                            // If reading the body throws, result stays empty, the JSONObject
                            // constructor below fails, and the user gets that parse error as a
                            // toast instead of a crash.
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
                        // optInt returns 0 when the key is missing, so a reply without a code
                        // field takes the success branch.
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");
                        if (code == 0) {
                            if (view != null) {
                                view.showSearchKeyword(msg);
                            }

                        } else {
                            showError(msg);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures of the request itself arrive here instead of onNext; there is
                        // no view call, only a long toast with the exception message.
                        showError(e.getMessage());
                    }
                });
    }
}
