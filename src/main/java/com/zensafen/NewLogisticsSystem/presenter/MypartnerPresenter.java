/*
 * Sends partner delete, query, insert and update commands to LogisticsApi2 and reports the outcome
 * to a DataSyncView. Each call serializes its command to JSON, signs that JSON with SignUtils,
 * passes the signature plus selected command fields to the service, runs on the io scheduler and
 * delivers on the main thread. The raw response is read as text and parsed as a JSON object whose
 * "code" of 0 means success and whose "msg" is shown as a toast. Query passes the whole text to
 * the view, delete signals that sync is complete, and insert and update hide progress. The view
 * field is shared: callbacks null-check it, but request methods dereference it directly, so they
 * must run before destroy.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi2;
import com.zensafen.NewLogisticsSystem.contract.DataSyncView;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.DeleteMypartner2Cmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.GetMypartner2Cmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.InsertMypartner2Cmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.UpdateMypartner2Cmd;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class MypartnerPresenter implements BasePresenter {
    /**
     * Cleared by destroy; callbacks check it for null because responses can arrive after the
     * screen is gone.
     */
    private DataSyncView view;

    public MypartnerPresenter(DataSyncView view) {
        this.view = view;
    }

    @Override
    public void start() {
    }

    @Override
    public void pause() {
    }

    /**
     * The signature covers the JSON of the whole command, while only node code, timestamp, token
     * and user role id travel as separate arguments; the view must be non-null because onMessage
     * is called unguarded.
     */
    public void deleteMypartner(DeleteMypartner2Cmd cmd) {
        view.onMessage(ResourceUtils.resString(App.getAppContext(),
                R.string.deleting));

        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .deleteMyPartner(sign, cmd.getNodecode(), cmd.getTimestamp(), cmd.getToken(),cmd.getUserRoleId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // If reading the body throws, result stays empty, and new JSONObject("")
                        // then throws a JSONException, so a read failure ends in the error toast
                        // below.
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
                            // Returning here skips the view update; the stream still completes
                            // normally, so onCompleted calls onDone.
                            showErrorToast(e.getMessage());
                            return;
                        }
                        // optInt returns 0 when "code" is absent or not a number, so a body such
                        // as {"msg":"x"} takes the success branch.
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");
                        // On success the server's msg is shown as a short toast before the view is
                        // told the sync is complete.
                        if (code == 0) {
                            showSuccessToast(msg);
                            if (view != null) {
                                view.showSyncComplete();
                            }
                        } else {
                            showErrorToast(msg);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) {
                            view.onDone();
                        }
                    }

                    // Transport or HTTP failures come here instead of onNext, so onDone is called
                    // here too, because onCompleted will not run.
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
    public void destroy() {
        this.view = null;
    }

    /**
     * Query signs the same way but sends no user role id; the view must be non-null.
     */
    public void queryMypartner(GetMypartner2Cmd cmd) {
        this.view.onMessage("正在查询");
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .getMyPartner(sign, cmd.getNodecode(), cmd.getTimestamp(), cmd.getToken())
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
                            showErrorToast(e.getMessage());
                            return;
                        }
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");
                        if (code == 0) {
                            if (view != null) {
                                // The unparsed response text goes to the view, which is left to
                                // read the payload itself.
                                view.showSyncMessage(result);
                            }
                        } else {
                            showErrorToast(msg);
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

    /**
     * Insert sends the partner and role id along with node code, timestamp and token; the
     * signature still covers the full command JSON.
     */
    public void insertMypartner(InsertMypartner2Cmd cmd) {
        view.onMessage("数据请求...");
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .insertMyPartner(sign, cmd.getNodecode(), cmd.getPartner(), cmd.getRoleId(), cmd.getTimestamp(), cmd.getToken())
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
                            showErrorToast(e.getMessage());
                            return;
                        }
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");
                        if (code == 0) {
                            showSuccessToast(msg);
                            if (view != null) {
                                // Insert success only hides progress; it does not call
                                // showSyncComplete as delete does.
                                view.hideSyncProgress();
                            }
                        } else {
                            showErrorToast(msg);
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

    /**
     * Errors use a long toast and successes a short one; both use the application context, so they
     * work after destroy.
     */
    public void showErrorToast(String msg) {
        ToastUtils.showToastLong(App.getAppContext(), msg);
    }
    public void showSuccessToast(String msg) {
        ToastUtils.showToastShort(App.getAppContext(), msg);
    }

    /**
     * Update sends both role id and user role id; the view must be non-null because onMessage is
     * called unguarded.
     */
    public void updateMypartner(UpdateMypartner2Cmd cmd) {
        view.onMessage(ResourceUtils.resString(App.getAppContext(),
                R.string.updating));

        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);

        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .updateMyPartner(sign,  cmd.getNodecode(), cmd.getRoleId(), cmd.getTimestamp(), cmd.getToken(),  cmd.getUserRoleId())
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
                            showErrorToast(e.getMessage());
                            return;
                        }
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");
                        if (code == 0) {
                            showSuccessToast(msg);
                            if (view != null) {
                                // Same success handling as insert: a short toast with the server
                                // message, then progress is hidden.
                                view.hideSyncProgress();
                            }
                        } else {
                            showErrorToast(msg);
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
