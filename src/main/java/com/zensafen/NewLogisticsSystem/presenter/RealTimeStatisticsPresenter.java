/*
 * Requests per-user statistics by phone, date range and node from LogisticsApi2 and shows the raw
 * JSON on SearchResultView. The cmd is serialized and signed, and the chosen fields are sent as
 * separate parameters. The call runs on io and results come back on the main thread. A reply whose
 * code field is 0 goes to the view; otherwise its msg field is toasted. Both terminal callbacks
 * end the view's progress and reset the public loading flag.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;

import android.util.Log;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.contract.SearchResultView;
import com.zensafen.NewLogisticsSystem.data.model.cmd.work.NewRealTimeStatisticsCmd;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi2;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

import app.util.ToastUtils;
import okhttp3.ResponseBody;

public class RealTimeStatisticsPresenter implements BasePresenter {
    /**
     * Public flag that this class only ever sets to false, in onCompleted and in onError, so it is
     * false after either terminal event.
     */
    public boolean loading;
    /**
     * Set to null by destroy. Every use in this class is null-checked, so late replies only toast.
     */
    private SearchResultView view;

    public RealTimeStatisticsPresenter(SearchResultView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    /**
     * Uses no view before the request and logs the signature and the base URL first. Only
     * begindate, enddate, nodecode, phone and token go as parameters, while the signature covers
     * the JSON of the whole cmd.
     */
    public void loadRealTimeStatistics(NewRealTimeStatisticsCmd cmd) {
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);
        Log.e("setUserPw", "setUserPw: "+sign);
        Log.e("setUserPw", "setUserPw: "+ ConfigurableServiceFactory.baseUrl);
        ConfigurableServiceFactory.createService(LogisticsApi2.class).getUserStatisticsByPhone( sign,cmd.getBegindate(), cmd.getEnddate(), cmd.getNodecode(), cmd.getPhone(), cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String result = "";
                        try {
                            // A read failure is only printed, so the JSON parse below runs on
                            // result's initial value.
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
                        // optInt returns 0 when code is missing or not numeric, so such a reply is
                        // treated as success.
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");
                        if (code == 0) {
                            if (view != null) view.showSearchResults(result);
                        } else {
                            showError(msg);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) {
                            view.onDone();
                        }
                        loading = false;
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onDone();
                        }
                        showError(e.getMessage());
                        loading = false;
                    }
                });
    }

    @Override
    public void destroy() {
        view = null;
    }

    /**
     * Besides the long toast, the text is logged under the tag setUserPw.
     */
    public void showError(String errorString) {
        ToastUtils.showToastLong(App.getAppContext(), errorString);
        Log.e("setUserPw", "setUserPw: "+ errorString);

    }

    @Override
    public void stop() {

    }
}
