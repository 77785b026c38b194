/*
 * Submits a phone number, node code, verification code and type to StatisticsService.redeemCode
 * and reports the outcome to an EmptyView. sendLogoutCode shows a progress message, gets an
 * encrypted request body from buildLogoutRequest, sends it on the IO scheduler and handles the
 * BaseEntity reply on the main thread. The view reference is the only state. destroy() nulls it,
 * and the callbacks check for that, but sendLogoutCode must run before destroy().
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import android.text.TextUtils;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.cmd.RequestCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.work.LogoutCodeCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.BaseEntity;
import com.zensafen.NewLogisticsSystem.api.StatisticsService;
import com.zensafen.NewLogisticsSystem.network.retrofit.ApiError;
import com.zensafen.NewLogisticsSystem.network.retrofit.ErrorHandlingSubscriber;
import com.zensafen.NewLogisticsSystem.network.retrofit.LongTimeoutServiceFactory;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.contract.EmptyView;
import com.zensafen.NewLogisticsSystem.utils.ErrorMessages;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;

import app.util.DesUtils;
import app.util.LogUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

/**
 * @Description (注销短信的 Presenter)
 */

public class LogoutCodePresenter implements BasePresenter{

    private EmptyView view;

    public LogoutCodePresenter(EmptyView view) {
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

    @Override
    public void destroy() {
        view = null;
    }

    /**
     * 验证注销短信
     */
    public void sendLogoutCode(String phone, String nodecode, String code, String redimtype, String timestamp) {
        // The view is used without a null check, so this call throws after destroy().
        view.onMessage(ResourceUtils.resString(App.getAppContext(),R.string.loading_data));
        // The service comes from LongTimeoutServiceFactory, and its only request parameter is the
        // encrypted RequestCmd.
        LongTimeoutServiceFactory.createService(StatisticsService.class)
                .redeemCode(buildLogoutRequest(phone, nodecode, code, redimtype, timestamp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<BaseEntity>() {
                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        // TextUtils.equals is null-safe, so a missing result goes to the error
                        // branch. Any result other than "0" is turned into text by ErrorMessages.
                        if (TextUtils.equals("0", baseEntity.getResult())) {
                            showSuccess("删除成功");
                            if (view != null) {
                                view.hideEmptyState();
                            }
                        } else {
                            showError(ErrorMessages.getErrorMessage(baseEntity.getResult()));
                        }
                    }

                    @Override
                    protected void onApiError(ApiError error) {
                        if (view!=null){
                            view.onDone();
                        }
                        showError(error.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                        if (view!=null){
                            view.onDone();
                        }
                    }
                });
    }

    /**
     * Fills a LogoutCodeCmd, logs its plain JSON, DES-encrypts that JSON with DesUtils under a
     * fixed key, and wraps the result as the request string. If encryption throws, the stack trace
     * is printed and the request is still built, carrying an empty string.
     */
    private RequestCmd buildLogoutRequest(String phone, String nodecode, String code, String redimtype, String timestamp) {
        LogoutCodeCmd cmd= new LogoutCodeCmd();
        cmd.setPhone(phone);
        cmd.setNodecode(nodecode);
        cmd.setCode(code);
        cmd.setRedimtype(redimtype);
        cmd.setTimestamp(timestamp);
        LogUtils.logError(JsonUtils.toJson(cmd));
        String requestJson="";
        try {
            requestJson = DesUtils.encryptDes(JsonUtils.toJson(cmd),"YOUR_KEY");
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestCmd requestCmd=new RequestCmd();
        requestCmd.setRequeststring(requestJson);
        return requestCmd;
    }

    public void showError(String message) {
        ToastUtils.showToastLong(App.getAppContext(), message);
    }

    public void showSuccess(String message) {
        ToastUtils.showToastShort(App.getAppContext(), message);
    }
}
