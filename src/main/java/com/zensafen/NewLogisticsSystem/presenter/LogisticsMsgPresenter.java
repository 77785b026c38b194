/*
 * Runs two signed lookups on the LogisticsApi2 service, both reporting to StoreView.
 * loadCodeParallelismMsg sends a code with timestamp and token and parses the reply as JSON. It
 * passes the raw text to showStoreDetail only when the code field is 0; otherwise it toasts the
 * msg field. loadLogisticsMsg also sends a node code and shows a progress message first. It hands
 * the raw reply to showStoreName without inspecting it and calls onDone when the stream ends.
 * destroy clears the view, after which the callbacks skip view calls but still toast errors.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;

import android.util.Log;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.contract.StoreView;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.GetCodePrallelismMsgCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.GetLogicMsgCmd;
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

public class LogisticsMsgPresenter implements BasePresenter {

    /**
     * Set to null by destroy. The callbacks check it before use, but loadLogisticsMsg needs it
     * non-null when called.
     */
    private StoreView view;

    public LogisticsMsgPresenter(StoreView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    /**
     * Shows no progress message and never calls onDone. The view gets showStoreDetail on success
     * and nothing otherwise; failures appear only as toasts.
     */
    public void loadCodeParallelismMsg(GetCodePrallelismMsgCmd cmd) {
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .getCodeParallelismMsg(sign,cmd.getCode(),cmd.getTimestamp(),cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String result="";
                        try {
                            // A read failure is only printed here, so parsing continues with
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

                        // optInt yields 0 when code is missing or not numeric, so a reply such as
                        // {"msg":"x"} with no code field counts as success and reaches
                        // showStoreDetail.
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");
                        if (code==0) {
                            if (view!=null){
                                view.showStoreDetail(result);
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
                        // Adds the fixed prefix text to the throwable's message for the toast, and
                        // also logs the message under the tag showCodePrallelismMsg.
                        showError("没有对应箱码/盒码信息！"+e.getMessage());
                        Log.e("showCodePrallelismMsg", "onError: "+ e.getMessage());

                    }

                });
    }

    @Override
    public void destroy() {
        // Drops the view reference. Requests already sent still finish and can toast, but they
        // skip every view callback.
        view = null;
    }

    /**
     * Logs the signature and the factory's baseUrl before building the service.
     */
    public void loadLogisticsMsg(GetLogicMsgCmd cmd) {
        view.onMessage("正在查询");
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);
        Log.e("UserDetailsActivity", "showLogisticsNewResult: "+sign);
        Log.e("UserDetailsActivity", "showLogisticsNewResult: "+ ConfigurableServiceFactory.baseUrl);
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .getLogicMsg(sign,cmd.getCode(),cmd.getNodecode(),cmd.getTimestamp(),cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String result="";
                        try {
                            result = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        // Passes the raw text to showStoreName without checking any code field,
                        // unlike loadCodeParallelismMsg.
                        if (view!=null)
                            view.showStoreName(result);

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
                        showError(e.getMessage());
                    }

                });
    }

    /**
     * Uses a long toast, while DistributorQueryPresenter and RoleListPresenter use short ones.
     */
    public void showError(String errorString) {
        ToastUtils.showToastLong(App.getAppContext(), errorString);
    }

    @Override
    public void stop() {

    }
}
