/*
 * Validates the fields of a child dispatch order and submits it to the server, showing the outcome
 * as toasts and asking the bound RefreshView to reload. validateInput is meant to run before
 * insertChildSendOut. insertChildSendOut serializes the command to JSON, signs it, and sends its
 * fields with the signature on an IO thread, then handles the reply on the main thread. The view
 * reference is the only shared state: destroy() clears it, and the callbacks check it before using
 * it, so a reply that arrives after destroy() still shows toasts but touches no view.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;

import android.text.TextUtils;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.data.model.cmd.bean.ContentCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.InsertChildSendOutCmd;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi2;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.contract.RefreshView;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import app.util.ToastUtils;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 添加子发货单Presenter层
 */
public class InsertChildSendOutPresenter implements BasePresenter {
    /**
     * Set by the constructor and set to null by destroy(); read only in the main-thread callbacks.
     */
    private RefreshView view;

    public InsertChildSendOutPresenter(RefreshView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    /**
     * 添加子发货单的时候判断请求实体类中的字段的值是否符合要求
     *
     * @return true:字段内容符合要求 false:字段内容不符合要求
     */
    public boolean validateInput(String phone, String nodeCode, String fatherOutCode, List<ContentCmd> content,
                                 String timestamp) {
        String errorMessage;
        // Checks run in a fixed order, and only the first empty field is reported. For example, a
        // non-empty phone with an empty nodeCode shows "工作节点不能为空" as a long toast and returns
        // false, and fatherOutCode, content and timestamp are never examined.
        if (TextUtils.isEmpty(phone)) {
            errorMessage = "用户电话不能为空";
        } else if (TextUtils.isEmpty(nodeCode)) {
            errorMessage = "工作节点不能为空";
        } else if (TextUtils.isEmpty(fatherOutCode)) {
            errorMessage = "父级发货单不能为空";
        } else if (content.isEmpty()) {
            errorMessage = "产品集合不能为空";
        } else if (TextUtils.isEmpty(timestamp)) {
            errorMessage = "时间戳不能为空";
        } else {
            return true;
        }
        showError(errorMessage);
        return false;
    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        view = null;
    }

    /**
     * 添加子发货单
     */
    public void insertChildSendOut(InsertChildSendOutCmd entity) {
        String json = JsonUtils.toJson(entity);
        // The signature covers the JSON of the whole command, while the request carries the
        // individual getter values, so the entity must not change between signing and the call
        // below.
        String signature = SignUtils.sign(json);
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .insertChildSendOut(signature, entity.getContent(), entity.getFatheroutcode(), entity.getNodecode(),
                        entity.getTimestamp(), entity.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String resultStr = "";
                        try {
                            resultStr = responseBody.string();
                        } catch (IOException e) {
                            // A read failure is only printed, and parsing still goes ahead with
                            // the empty default.
                            e.printStackTrace();
                        }
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(resultStr);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Sends parse failures to this observer's own onError, so they get the
                            // same "添加失败！" toast and view refresh as a transport failure.
                            onError(e);
                            return;
                        }
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");
                        // Code 0 means success and shows the server msg as a short toast. Any
                        // other code shows msg as a long toast. In both cases the view is
                        // refreshed afterwards.
                        if (code == 0) {
                            showToast(msg);
                        } else {
                            showError(msg);
                        }
                        if (view != null) {
                            view.refreshData();
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Reached for network errors and, through the call in onNext, for bodies
                        // that cannot be parsed; the exception message is appended to the failure
                        // text.
                        showToast("添加失败！" + e.getMessage());
                        if (view != null) {
                            view.refreshData();
                        }
                    }
                });
    }

    /**
     * Uses the application context, so the toast does not depend on the view still being attached.
     */
    public void showError(String text) {
        ToastUtils.showToastLong(App.getAppContext(), text);
    }

    public void showToast(String text) {
        ToastUtils.showToastShort(App.getAppContext(), text);
    }
}
