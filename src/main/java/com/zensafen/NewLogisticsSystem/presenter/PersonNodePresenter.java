/*
 * Handles person-node deletion and paged person-node listing for a NewOrderDetailView through
 * LogisticsApi. Every request signs the command's JSON with SignUtils, runs on the io scheduler
 * and delivers on the main thread. Delete receives a typed NewResultEntity and passes it straight
 * to showOrderDetail, with no loading message and no onDone. The two list methods send the same
 * signed paged request and differ only in how they route the parsed "code": queryPersonNodes
 * routes to showOrderStatus, showDetailError or a toast, while showQueryPersonNodes routes to
 * showOrderNo, or to a toast plus a log line.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;

import android.util.Log;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.DeletePersonNodeCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.GetPersonNodeListCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.NewResultEntity;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.neworder.NewOrderDetailView;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import app.util.ToastUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class PersonNodePresenter implements BasePresenter {
    /**
     * Cleared by destroy; callbacks check it for null, but the list methods call onMessage on it
     * directly.
     */
    private NewOrderDetailView view;

    public PersonNodePresenter(NewOrderDetailView view) {
        this.view = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void pause() {
    }

    /**
     * Sends code, node code, timestamp and token with a signature over the whole command JSON; the
     * typed entity is handed to the view whatever it contains.
     */
    public void deletePersonNode(DeletePersonNodeCmd cmd) {

        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);
        ConfigurableServiceFactory.createService(LogisticsApi.class)
                .deletePersonNode(sign, cmd.getCode(), cmd.getNodeCode(), cmd.getTimestamp(),
                        cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewResultEntity>() {
                    @Override
                    public void onNext(NewResultEntity entity) {
                        if (view != null) {
                            // The entity goes to showOrderDetail without any result-code check
                            // here.
                            view.showOrderDetail(entity);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    // No onDone call here or in onCompleted, so this method never ends the view's
                    // loading state; it only shows a short toast.
                    @Override
                    public void onError(Throwable throwable) {
                        showErrorToast(throwable.getMessage());
                    }
                });
    }

    @Override
    public void destroy() {
        this.view = null;
    }

    /**
     * Short toast for errors, whereas showToast below uses a long one for server messages.
     */
    public void showErrorToast(String msg) {
        ToastUtils.showToastShort(App.getAppContext(), msg);
    }

    public void showToast(String msg) {
        ToastUtils.showToastLong(App.getAppContext(), msg);
    }

    /**
     * Requests one page of person nodes under a parent node code, filtered by keyword; the view
     * must be non-null because onMessage is called unguarded.
     */
    public void queryPersonNodes(GetPersonNodeListCmd cmd) {
        this.view.onMessage("加载中");

        String result = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(result);
        ConfigurableServiceFactory.createService(LogisticsApi.class)
                .getPersonNodeList(sign, cmd.getCurrPage(), cmd.getKeyword(), cmd.getPageSize(),
                        cmd.getParentNodeCode(), cmd.getTimestamp(),cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String resultCmd = "";
                        try {
                            // If reading fails, resultCmd stays empty and the JSONObject parse
                            // below throws, so the failure ends in the error toast.
                            resultCmd = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(resultCmd);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showErrorToast(e.getMessage());
                            return;
                        }
                        // optInt gives 0 when "code" is missing, so a body without a code is
                        // routed to showOrderStatus as a success.
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");
                        if (code == 0) {
                            if (view != null) {
                                view.showOrderStatus(resultCmd);
                            }
                        } else if (code == 403){
                            if (view != null) {
                                view.showDetailError();
                            }
                        }else{
                            showToast(msg);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) {
                            view.onDone();
                        }
                    }

                    // Network failures skip onNext and onCompleted, so onDone is called here
                    // before the toast.
                    @Override
                    public void onError(Throwable throwable) {
                        if (view != null) {
                            view.onDone();
                        }
                        showErrorToast(throwable.getMessage());
                    }
                });
    }

    /**
     * Same request as queryPersonNodes, but success goes to showOrderNo, and there is no separate
     * 403 branch.
     */
    public void showQueryPersonNodes(GetPersonNodeListCmd cmd) {
        this.view.onMessage("加载中");

        String result = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(result);
        ConfigurableServiceFactory.createService(LogisticsApi.class)
                .getPersonNodeList(sign, cmd.getCurrPage(), cmd.getKeyword(), cmd.getPageSize(),
                        cmd.getParentNodeCode(), cmd.getTimestamp(),cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String resultCmd = "";
                        try {
                            resultCmd = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(resultCmd);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showErrorToast(e.getMessage());
                            return;
                        }
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");
                        if (code == 0) {
                            if (view != null) {
                                view.showOrderNo(resultCmd);
                            }
                        } else {
                            showToast(msg);
                            // The full response text is logged under the "Single" tag alongside
                            // the toast, for any non-zero code.
                            Log.e("Single", "showQuery: " + resultCmd);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) {
                            view.onDone();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        if (view != null) {
                            view.onDone();
                        }
                        showErrorToast(throwable.getMessage());
                    }
                });
    }

    @Override
    public void stop() {

    }
}
