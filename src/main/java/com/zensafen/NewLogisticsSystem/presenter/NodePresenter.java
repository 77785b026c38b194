/*
 * Deletes a node and pages through the node list for a PeriodView. Each request signs the JSON of
 * its command and passes the command's fields to the API on an IO thread. Both methods first post
 * a progress message to the view, then handle results on the main thread, and they send onDone on
 * both completion and error so the view can end its progress state. getNodeList uses the command's
 * lastcode to decide whether the reply starts a fresh list or extends the current one. destroy()
 * sets the view to null; the callbacks check for that, but the two entry methods use the view
 * right away, so they must not run after destroy().
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;

import android.util.Log;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.GetNodeListCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.DeleteNodeCmd;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi2;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.contract.PeriodView;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import app.util.ResourceUtils;
import app.util.ToastUtils;
import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 节点Presenter层
 */
public class NodePresenter implements BasePresenter {
    /**
     * Cleared by destroy(); every callback tests it for null before use.
     */
    private PeriodView view;

    public NodePresenter(PeriodView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    /**
     * 删除节点
     */
    public void deleteNode(DeleteNodeCmd cmd) {
        // Calls the view before any null check, so it needs a live view.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.deleting));
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);
        // Writes the full request JSON to the log at error level.
        Log.e("deleteNode", "deleteNode: " + json);
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .deleteNode(sign, cmd.getCode(), cmd.getNodecode(), cmd.getTimestamp(), cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String resultStr = "";
                        try {
                            resultStr = responseBody.string();
                        } catch (IOException e) {
                            // Only printed; the parse below then runs on the empty default and
                            // fails into the branch that follows.
                            e.printStackTrace();
                        }
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(resultStr);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // An unparsable body becomes a long toast. onCompleted still follows
                            // the single emission, so onDone still reaches the view.
                            showError(e.getMessage());
                            return;
                        }
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");
                        // Both branches show msg as the same long toast. Only code 0 also calls
                        // showPeriodEmpty on the view.
                        if (code == 0) {
                            showError(msg);
                            if (null != view) {
                                view.showPeriodEmpty();
                            }
                        } else {
                            showError(msg);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // RxJava ends a stream with either onCompleted or onError, never both, so
                        // each of them sends onDone.
                        if (null != view) {
                            view.onDone();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != view) {
                            view.onDone();
                        }
                        // The toast is shown even when the view has already been detached.
                        showError(e.getMessage());
                    }
                });
    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        view = null;
    }

    /**
     * 查询节点列表，lastcode为"0"时为首次加载
     */
    public void getNodeList(GetNodeListCmd cmd) {
        // Like deleteNode, this uses the view directly and must run while a view is attached.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.loading_data));
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);
        Log.e("NewDis", "getNewNodeList: " + json);
        // Read into a local so the anonymous observer can use it; the local must stay effectively
        // final. lastcode "0" sends the raw body to showPeriodStart, and any other code, such as
        // the code of the last item already shown, sends it to showPeriodEnd.
        String lastCode = cmd.getLastcode();
        ConfigurableServiceFactory.createService(LogisticsApi.class)
                .getNodeList(sign, lastCode, cmd.getNodecode(), cmd.getTimestamp(), cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // With no view attached, the body is not read at all.
                        if (null != view) {
                            String resultStr = "";
                            try {
                                resultStr = responseBody.string();
                            } catch (IOException e) {
                                e.printStackTrace();
                                // Here a read failure shows a toast and stops, instead of going on
                                // to parsing as deleteNode does.
                                showError(e.getMessage());
                                return;
                            }
                            // equals is called on lastCode, so the command must carry a non-null
                            // lastcode.
                            if (lastCode.equals("0")) {
                                view.showPeriodStart(resultStr);
                            } else {
                                view.showPeriodEnd(resultStr);
                            }
                        }
                    }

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
                        showError(e.getMessage());
                    }
                });
    }

    /**
     * Long toast on the application context, shared by both requests.
     */
    public void showError(String text) {
        ToastUtils.showToastLong(App.getAppContext(), text);
    }
}
