/*
 * Deletes dispatch orders and loads them page by page for an OrderStatusView. Each request signs
 * the JSON of its command, passes the command's fields to the API on an IO thread, and handles the
 * reply on the main thread. The two list methods send the same request and differ only in how they
 * present it. getPersonSendOutList shows a successful body as detail and clears the view on an
 * ordinary error code. reloadPersonSendOutList shows it as a label and leaves the view as it is.
 * Code 403 goes to showStatusError in both. destroy() sets the view to null; the callbacks check
 * for that, but the list methods use the view directly at their start.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;

import android.util.Log;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.DelPersonSendOutCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.GetPersonSendOutListCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.NewResultEntity;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.contract.OrderStatusView;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import app.util.ToastUtils;
import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 发货单Presenter层
 */
public class PersonSendOutPresenter3 implements BasePresenter {
    /**
     * Set to null by destroy(); every callback except the empty onCompleted in the delete request
     * checks it.
     */
    private OrderStatusView view;

    public PersonSendOutPresenter3(OrderStatusView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    /**
     * 删除发货单
     */
    public void deletePersonSendOut(DelPersonSendOutCmd cmd) {
        // Unlike the list methods, deletion posts no progress message and never calls onDone.
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);
        Log.e("delPersonSendOut", "delPersonSendOut: " + json);
        ConfigurableServiceFactory.createService(LogisticsApi.class)
                .deletePersonSendOut(sign, cmd.getNodecode(), cmd.getOrdercode(), cmd.getTimestamp(), cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewResultEntity>() {

                    @Override
                    public void onNext(NewResultEntity newResultEntity) {
                        if (null != view) {
                            view.showStatusResult(newResultEntity);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != view) {
                            // The error toast appears only while a view is attached, unlike in the
                            // list methods.
                            showError(e.getMessage());
                        }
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
     * 查询发货单
     */
    public void getPersonSendOutList(GetPersonSendOutListCmd cmd) {
        // Uses the view with no null check, so a view must be attached.
        view.onMessage("数据刷新");
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);
        Log.e("getPersonSendOutList", "getPersonSendOutList: " + json);
        // Logs the computed signature next to the JSON it was made from.
        Log.e("getPersonSendOutList", "getPersonSendOutList: " + sign);
        ConfigurableServiceFactory.createService(LogisticsApi.class)
                .getPersonSendOut(sign, cmd.getBegindate(), cmd.getCurrPage(), cmd.getEnddate(),
                        cmd.getNodecode(), cmd.getPageSize(), cmd.getTimestamp(), cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String resultStr = "";
                        try {
                            resultStr = responseBody.string();
                        } catch (IOException e) {
                            // Only printed; parsing then runs on the empty default and fails into
                            // the toast below.
                            e.printStackTrace();
                        }
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(resultStr);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }

                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");
                        // Code 0 passes the raw body string to showStatusDetail. Code 403 calls
                        // showStatusError with no toast. Any other code shows msg and then calls
                        // clearStatus.
                        if (code == 0) {
                            if (null != view) {
                                view.showStatusDetail(resultStr);
                            }
                        } else if (code == 403) {
                            if (null != view) {
                                view.showStatusError();
                            }
                        } else {
                            showError(msg);
                            if (null != view) {
                                view.clearStatus();
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Sent on both normal completion and error, because RxJava delivers only
                        // one of the two.
                        if (null != view) {
                            view.onDone();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != view) {
                            view.onDone();
                        }
                        // Shown whether or not a view is attached.
                        showError(e.getMessage());
                    }
                });
    }

    /**
     * 重新查询发货单
     */
    public void reloadPersonSendOutList(GetPersonSendOutListCmd cmd) {
        // Sends exactly the same request as getPersonSendOutList; only the handling of the reply
        // differs.
        view.onMessage("数据刷新");
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);
        Log.e("getPersonSendOutList", "getPersonSendOutList: " + json);
        Log.e("getPersonSendOutList", "getPersonSendOutList: " + sign);
        ConfigurableServiceFactory.createService(LogisticsApi.class)
                .getPersonSendOut(sign, cmd.getBegindate(), cmd.getCurrPage(), cmd.getEnddate(),
                        cmd.getNodecode(), cmd.getPageSize(), cmd.getTimestamp(), cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String resultStr = "";
                        try {
                            resultStr = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        // Logs the raw body before parsing.
                        Log.e("onNext", "onNext-1: " + resultStr);
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(resultStr);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");
                        // On success the body goes to showStatusLabel instead of showStatusDetail.
                        // On an ordinary error code only the toast is shown, and clearStatus is
                        // not called.
                        if (code == 0) {
                            if (null != view) {
                                view.showStatusLabel(resultStr);
                            }
                        } else if (code == 403) {
                            if (null != view) {
                                view.showStatusError();
                            }
                        } else {
                            showError(msg);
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
                            // Sends onDone before the toast, matching the other handlers.
                            view.onDone();
                        }
                        showError(e.getMessage());
                    }
                });
    }

    /**
     * Short toast, unlike the long toasts that the other presenters' showError methods use.
     */
    public void showError(String text) {
        ToastUtils.showToastShort(App.getAppContext(), text);
    }
}
