/*
 * Fetches broadcast notices and hands the results to a SettingsView. loadNotices signs the command
 * JSON, calls the service on the IO scheduler and handles the response on the main thread. There
 * the body is parsed twice: once as a JSONObject for code and msg, and once with Gson into
 * GetRadioEntity. Every view call is null-checked because destroy clears the view while a request
 * can still be in flight.
 */
package com.zensafen.NewLogisticsSystem.presenter.impl;

import rx.Observer;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi2;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.GetRadioCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetRadioEntity;
import com.zensafen.NewLogisticsSystem.settings.SettingsView;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import app.util.ToastUtils;


import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class NoticePresenter implements BasePresenter {

    private SettingsView view;

    public NoticePresenter(SettingsView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    public void loadNotices(GetRadioCmd cmd) {
        String cmddata = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(cmddata);
        // The signature covers the whole command JSON, while only date, timestamp and token travel
        // with it to getRadio.
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .getRadio(sign, cmd.getDate(), cmd.getTimestamp(), cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody body) {
                        String data = "";
                        try {
                            // If reading the body fails, data stays empty; an empty string then
                            // fails JSON parsing below and ends in an error toast.
                            data = body.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        String code = null;
                        String msg = null;
                        JSONObject obj = null;
                        try {
                            obj = new JSONObject(data);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        // optInt gives 0 when code is missing or not numeric, so such a response
                        // is handled the same way as a success code of 0.
                        code = String.valueOf(obj.optInt("code"));
                        msg = obj.optString("msg");
                        Log.e("showNoticeData", "showNoticeData: "+code+msg);
                        GetRadioEntity entity = new Gson().fromJson(data, GetRadioEntity.class);
                        // On code 0, showNotices receives the raw JSON text rather than the parsed
                        // entity; the entity is used only for lastmsgdate and the content list.
                        if (code.equals("0")) {
                            String lastmsgdate = entity.getData().getLastmsgdate();
                            List<GetRadioEntity.DataBean.ContentBean> datas = entity.getData().getContent();
                            if (view != null) {
                                view.showNotices(data);
                            }
                            // When content is empty but lastmsgdate is set, the date is shown as a
                            // message after showNotices has already run.
                            if (datas.isEmpty() && !TextUtils.isEmpty(lastmsgdate)){
                                if (view != null) {
                                    view.showMessage(lastmsgdate);
                                }
                            }
                        } else {
                            // Any other code shows the empty state and toasts msg, which optString
                            // makes empty rather than null when the field is absent.
                            if (view != null) {
                                view.showEmptyState();
                            }
                            showError(msg);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // onDone runs from onCompleted on success and from onError on failure, so
                        // the view's loading state ends either way.
                        if (view != null) {
                            view.onDone();
                        }
                    }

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

    @Override
    public void destroy() {
        // Dropping the view lets it be released; callbacks that arrive later skip all view calls
        // but still show toasts.
        view = null;
    }

    public void showError(String error) {
         // Uses the application context so toasts still appear after the view is gone. error can
         // be null, since a Throwable's message may be null.
         ToastUtils.showToastLong(App.getAppContext(), error);
    }
}
