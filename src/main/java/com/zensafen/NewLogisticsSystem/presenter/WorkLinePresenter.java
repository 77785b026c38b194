/*
 * Lists, adds, renames and deletes work lines through LogisticsApi2 and reports to a ChannelView.
 * Every request method posts a progress message, signs the JSON of its command, and calls the
 * service on the IO scheduler. It handles the reply on the main thread, where a numeric "code" of
 * 0 selects a view callback and any other value shows "msg" as a long toast. showLines and
 * loadLines send the same getLine request and differ only in which view method receives the reply,
 * and in the extra logging in showLines. The view field is the only state; destroy() nulls it, and
 * callbacks then skip the view but still show toasts.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;

import android.util.Log;

import app.util.ResourceUtils;
import app.util.ToastUtils;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.DeleteLineCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.GetWorkLineCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.InsertLineCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.UpdateLineCmd;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi2;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.contract.ChannelView;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import java.io.IOException;

import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

public class WorkLinePresenter implements BasePresenter {
    /**
     * Set by the constructor and cleared by destroy(). The callbacks check it for null, but the
     * request methods use it directly for their first message.
     */
    private ChannelView view;

    public WorkLinePresenter(ChannelView baseView) {
        this.view = baseView;
    }


    /**
     * start, pause and stop do nothing. Subscriptions are not kept, so in-flight requests finish
     * even after the screen stops.
     */
    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    /**
     * Deletes one line by its code. It needs an attached view for the progress message. On code 0
     * it toasts msg and then calls showChannelEmpty.
     */
    public void deleteLine(DeleteLineCmd cmd) {
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.deleting));

        // The signature is computed over the whole command's JSON, while the call sends its fields
        // one by one from that same cmd.
        String md5 = SignUtils.sign(JsonUtils.toJson(cmd));

        // The request runs on the IO scheduler, and all callbacks run on the Android main thread,
        // so they can update the view and show toasts.
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .deleteLine(md5,
                        cmd.getCode(),
                        cmd.getNodecode(),
                        cmd.getTimestamp(),
                        cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {

                        String result = "";
                        try {
                            // On IOException the trace is only printed and parsing goes ahead with
                            // result unchanged. Any toast therefore comes from the JSON step.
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
                        // optInt returns 0 when "code" is missing or not numeric, so such a reply
                        // is treated as success.
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");

                        if (code == 0) {
                            showSuccess(msg);
                            if (view != null) {
                                view.showChannelEmpty();
                            }
                        } else {
                            showError(msg);
                        }
                    }

                    // Exactly one of onCompleted and onError ends each request. Both call onDone,
                    // so progress is closed on success and failure alike while a view is attached.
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

    @Override
    public void destroy() {
        // Detaches the view so late callbacks stop updating it. Toasts still appear because they
        // go through the application context.
        this.view = null;

    }

    /**
     * Fetches one page of lines by keyword and passes the raw reply text to showChannelDetail on
     * code 0. It logs the request, the raw reply and each terminal event, and its progress text is
     * a literal rather than a string resource.
     */
    public void showLines(GetWorkLineCmd baseLineCmd) {
        view.onMessage("数据加载");
        String strContent = JsonUtils.toJson(baseLineCmd);
        String md5 = SignUtils.sign(strContent);
        Log.e("getLine", "getLine: " + strContent);
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .getLine(md5,
                        baseLineCmd.getCurrPage(),
                        baseLineCmd.getKeyword(),
                        baseLineCmd.getNodecode(),
                        baseLineCmd.getPageSize(),
                        baseLineCmd.getTimestamp(),
                        baseLineCmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {

                        String result = "";
                        try {
                            result = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Logs the raw reply before parsing, so it is visible even when the JSON
                        // step fails.
                        Log.e("showBaseLineData", "showBaseLineData: 2" + result);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(result);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");

                        if (code == 0) {
                            if (view != null) {
                                // The full reply string is handed over, not a parsed field.
                                view.showChannelDetail(result);
                            }
                        } else {
                            showError(msg);
                        }
                    }

                    @Override
                    public void onCompleted() {

                        if (view != null) {
                            view.onDone();
                        }
                        // Marks the completed path in the log after onDone.
                        Log.e("showBaseLineData", "showBaseLineData: 1");
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onDone();
                        }
                        showError(e.getMessage());
                        // Logs the error message after it has been toasted.
                        Log.e("showBaseLineData", "showBaseLineData: 3" + e.getMessage());
                    }
                });
    }


    /**
     * Sends the same getLine request as showLines, but a success goes to showChannelName and
     * nothing besides the request is logged.
     */
    public void loadLines(GetWorkLineCmd baseLineCmd) {
        view.onMessage("数据加载");
        String strContent = JsonUtils.toJson(baseLineCmd);
        String md5 = SignUtils.sign(strContent);
        Log.e("getLine", "getLine: " + strContent);
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .getLine(md5,
                        baseLineCmd.getCurrPage(),
                        baseLineCmd.getKeyword(),
                        baseLineCmd.getNodecode(),
                        baseLineCmd.getPageSize(),
                        baseLineCmd.getTimestamp(),
                        baseLineCmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {

                        String result = "";
                        try {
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
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");

                        if (code == 0) {
                            if (view != null) {
                                view.showChannelName(result);
                            }
                        } else {
                            showError(msg);
                        }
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
     * Adds a line with the command's name. On code 0 it toasts msg and then calls hideChannels; it
     * needs an attached view for the progress message.
     */
    public void insertLine(InsertLineCmd cmd) {
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.adding));
        String md5 = SignUtils.sign(JsonUtils.toJson(cmd));

        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .insertLine(md5,
                        cmd.getName(),
                        cmd.getNodecode(),
                        cmd.getTimestamp(),
                        cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {

                        String result = "";
                        try {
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
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");

                        if (code == 0) {
                            showSuccess(msg);
                            if (view != null) {
                                view.hideChannels();
                            }
                        } else {
                            showError(msg);
                        }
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
     * Shows a long toast through the application context, so it is usable with no view, including
     * after destroy().
     */
    public void showError(String message) {
        ToastUtils.showToastLong(App.getAppContext(), message);
    }

    /**
     * Shows a short toast for server success messages; it needs no view.
     */
    public void showSuccess(String message) {
        ToastUtils.showToastShort(App.getAppContext(), message);
    }

    /**
     * Sends the command's code and newname to change an existing line. A success toasts msg and
     * calls hideChannels, the same as insertLine.
     */
    public void updateLine(UpdateLineCmd cmd) {
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.updating));
        String md5 = SignUtils.sign(JsonUtils.toJson(cmd));

        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .updateLine(md5,
                        cmd.getCode(),
                        cmd.getNewname(),
                        cmd.getNodecode(),
                        cmd.getTimestamp(),
                        cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {

                        String result = "";
                        try {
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
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");

                        if (code == 0) {
                            showSuccess(msg);
                            if (view != null) {
                                view.hideChannels();
                            }
                        } else {
                            showError(msg);
                        }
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

    @Override
    public void stop() {

    }

}
