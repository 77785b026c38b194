/*
 * Sends a word query for a node and hands the reply to the view. loadSmartVoice builds a
 * DES-encrypted request from phone, node code and word, sends it through the plain service factory
 * on the IO scheduler, and delivers the result on the main thread. Unlike the statistics
 * presenters, it shows no loading message, binds to no lifecycle event, and passes the entity on
 * without checking a result code. The null checks on view, which destroy clears, keep late
 * callbacks from touching it.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.contract.SmartVoiceView;
import com.zensafen.NewLogisticsSystem.data.model.cmd.RequestCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.work.SmartVoiceCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.SmartVoiceEntity;
import com.zensafen.NewLogisticsSystem.api.StatisticsService;
import com.zensafen.NewLogisticsSystem.network.retrofit.ApiError;
import com.zensafen.NewLogisticsSystem.network.retrofit.ErrorHandlingSubscriber;
import com.zensafen.NewLogisticsSystem.network.retrofit.PlainServiceFactory;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;

import app.util.DesUtils;
import app.util.LogUtils;
import app.util.ToastUtils;

/**
 * .智能语音
 */

public class SmartVoicePresenter implements BasePresenter {

    private SmartVoiceView view;

    public SmartVoicePresenter(SmartVoiceView view) {
        this.view = view;
    }


    @Override
    public void start() {

    }

    @Override
    public void destroy() {
        view = null;
    }

    @Override
    public void stop() {

    }

    @Override
    public void pause() {

    }

    /**
     * Serialises the command to JSON, logs it, then DES-encrypts it with a fixed key string. An
     * exception leaves the empty initial string in the request.
     */
    private RequestCmd buildRequest(String phone, String nodecode, String word, String timestamp) {
        SmartVoiceCmd cmd = new SmartVoiceCmd();
        String requeststring = "";
        cmd.setPhone(phone);
        cmd.setTimestamp(timestamp);
        cmd.setNodecode(nodecode);
        cmd.setWord(word);

        LogUtils.logError(JsonUtils.toJson(cmd));

        try {
            requeststring = DesUtils.encryptDes(JsonUtils.toJson(cmd), "YOUR_KEY");
        } catch (Exception e) {
            e.printStackTrace();
        }

        RequestCmd requestCmd = new RequestCmd();
        requestCmd.setRequeststring(requeststring);
        return requestCmd;
    }

    /**
     * 加载智能语音
     */
    public void loadSmartVoice(String phone, String nodecode, String word, String timestamp) {
        // The view is never dereferenced before a null check, so calling this after destroy does
        // not fail.
        PlainServiceFactory.createService(StatisticsService.class)
                .getSmartVoice(buildRequest(phone, nodecode, word, timestamp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<SmartVoiceEntity>() {
                    @Override
                    protected void onApiError(ApiError error) {
                        if (view != null) view.onDone();
                        showToast(error.getMessage());
                    }

                    @Override
                    public void onNext(SmartVoiceEntity smartVoiceEntity) {
                        if (view != null) {
                            // Any entity is shown as received. Errors reach the user only through
                            // onApiError.
                            view.showSmartVoice(smartVoiceEntity);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) view.onDone();
                    }
                })
        ;

    }

    public void showToast(String message) {
        ToastUtils.showToastLong(App.getAppContext(), message);
    }

}
