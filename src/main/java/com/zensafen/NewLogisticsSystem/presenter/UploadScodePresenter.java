/*
 * Uploads scode content for an order through LogisticsApi2 and reports the server's message to a
 * RemarkView. uploadScode signs the serialized UploadOutNewScodeCmd and sends the signature with
 * the content, device id, isent value, order code, timestamp and token. It then reads the raw
 * reply body and parses it with org.json. On code 0 the server's msg text becomes the remark;
 * otherwise msg is shown as a long toast. No loading message or done callback is used, so on
 * failure the view receives nothing and the user sees only toasts.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.UploadOutNewScodeCmd;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi2;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.contract.RemarkView;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import app.util.ToastUtils;

import java.io.IOException;

import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

public class UploadScodePresenter implements BasePresenter {
    private RemarkView view;

    public UploadScodePresenter(RemarkView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    public void showErrorToast(String message){
        ToastUtils.showToastLong(App.getAppContext(),message);
    }

    @Override
    public void destroy() {
        view =null;
    }



    /**
     * The view is not touched before the call, so this can run even after destroy; replies then
     * produce only toasts.
     */
    public void uploadScode(UploadOutNewScodeCmd cmd) {
        String result = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(result);
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .uploadOutScode(sign,
                        cmd.getContent(),
                        cmd.getDeviceid(),
                        cmd.getIsent(),
                        cmd.getOrdercode(),
                        cmd.getTimestamp(),
                        cmd.getToken()

                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        //解析成字符串
                        String dString = "";
                        try {
                            // If reading fails, dString stays empty and the JSONObject constructor
                            // then throws, so the toast-and-return path below handles it.
                            dString = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(dString);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showErrorToast(e.getMessage());
                            return;
                        }
                        // A missing or non-numeric code reads as 0 through optInt, and a missing
                        // msg reads as the empty string, so such a reply shows an empty remark.
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");
                        // On success the remark is the server's msg text, not the whole body.
                        if (code == 0) {
                            //描码成功
                            if (view != null) view.showRemark(msg);
                        } else {
                            //如果code是非0的我们在这里统一处理
                            showErrorToast(msg);
                        }

                    }

                    @Override
                    public void onCompleted() {
                    }
                    // Network and conversion errors show the throwable's message as a long toast,
                    // through the same helper used for server error codes.
                    @Override
                    public void onError(Throwable e) {
                        //失败提示
                        showErrorToast(e.getMessage());
                    }
                });
    }

    @Override
    public void stop() {

    }
}
