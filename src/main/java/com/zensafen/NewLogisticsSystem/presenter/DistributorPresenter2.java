/*
 * Backs a distributor screen held by an activity: it searches distributors by keyword, adds or
 * edits a distributor node, and checks the form fields first. The search follows the statistics
 * pattern, sending a DES-encrypted RequestCmd through the long-timeout service, bound to the
 * activity's DESTROY event, with result "0" meaning success. Adding and editing instead sign the
 * command's JSON with SignUtils, send its fields one by one through LogisticsApi2, and read a raw
 * JSON body whose "code" and "msg" decide the outcome. Callbacks check the view for null because
 * destroy clears it, and all messages appear as toasts through the application context.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;

import android.text.TextUtils;
import android.util.Log;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.contract.NodeView;
import com.zensafen.NewLogisticsSystem.data.model.cmd.RequestCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.InsertNodeCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.UpdateNodeCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.work.DistributorCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.DistributorEntity;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi2;
import com.zensafen.NewLogisticsSystem.api.StatisticsService;
import com.zensafen.NewLogisticsSystem.network.retrofit.ApiError;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.network.retrofit.ErrorHandlingSubscriber;
import com.zensafen.NewLogisticsSystem.network.retrofit.LongTimeoutServiceFactory;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.utils.ErrorMessages;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import app.util.DesUtils;
import app.util.LogUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;
import app.util.ValidateUtils;

import java.io.IOException;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * .分销商
 */

public class DistributorPresenter2 implements BasePresenter {

    /**
     * Cleared by destroy. queryDistributor casts it to RxAppCompatActivity, so the view must be
     * one.
     */
    private NodeView view;

    public DistributorPresenter2(NodeView view) {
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
     * Puts phone, node code and keyword into a JSON command, logs it, and DES-encrypts it with a
     * fixed key string. If encryption throws, the trace is printed and the empty initial string is
     * sent.
     */
    private RequestCmd buildRequest(String phone, String nodecode , String keyWord, String timestamp) {
        DistributorCmd cmd = new DistributorCmd();
        String requeststring = "";
        cmd.setPhone(phone);
        cmd.setTimestamp(timestamp);
        cmd.setNodecode(nodecode);
        cmd.setKeyword(keyWord);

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
     * 根据关键字查询分销商
     */
    public void queryDistributor(String phone, String nodecode ,String keyWord, String timestamp) {
        // Unlike insert and update, this shows no loading message, yet onDone is still called on
        // completion or on an API error.
        LongTimeoutServiceFactory.createService(StatisticsService.class)
                .getDistributors(buildRequest(phone,nodecode ,keyWord, timestamp))
                .compose(((RxAppCompatActivity) this.view).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<DistributorEntity>() {
                    @Override
                    protected void onApiError(ApiError error) {
                        if (view != null) view.onDone();
                        showError(error.getMessage());
                    }

                    @Override
                    public void onNext(DistributorEntity distributorEntity) {
                        if (TextUtils.equals("0", distributorEntity.getResult())) {
                            if (view != null) {
                                // Only the content list reaches the view, not the wrapper entity.
                                view.showNodes(distributorEntity.getContent());
                            }
                        } else {
                            // Non-zero results are mapped to text by ErrorMessages, and the list
                            // already on the view is left as it is.
                            showError(ErrorMessages.getErrorMessage(distributorEntity.getResult()));
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) view.onDone();
                    }
                })
        ;
    }

    /**
     * 添加分销商
     */
    public void insertNode(InsertNodeCmd cmd) {
        // The view is dereferenced before any null check, so this must not run after destroy.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.adding));
        String json = JsonUtils.toJson(cmd);
        // The signature is computed over the JSON of the whole command and sent alongside the
        // individual fields.
        String sign = SignUtils.sign(json);
        // This call is not bound to the activity lifecycle, so responses can arrive after destroy;
        // the null checks on view cover that case.
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .insertNode(sign, cmd.getAddress(), cmd.getLastcode(), cmd.getLat(), cmd.getLng(),cmd.getManagephone(), cmd.getName(), cmd.getNodecode(), cmd.getRoleId(), cmd.getSendsms(), cmd.getTimestamp(), cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody response) {
                        String string = "";
                        try {
                            // If reading the body fails, the string stays empty, the JSON parse
                            // below fails, and an error toast is shown.
                            string = response.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(string);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                        }
                        if (jsonObject != null) {
                            // optInt gives 0 when "code" is absent or not a number, so such a body
                            // counts as success. For example, {"code":0,"msg":"ok"} shows a short
                            // "ok" toast and hides the node list, while {"code":3,"msg":"x"} shows
                            // a long "x" toast.
                            int code = jsonObject.optInt("code");
                            String msg = jsonObject.optString("msg");
                            if (code == 0) {
                                showSuccess(msg);
                                if (view != null) view.hideNodes();
                            } else {
                                showError(msg);
                                // Only the insert path switches the view to its empty state on
                                // failure; updateNode below just shows the message.
                                if (view != null) view.showNodeEmpty();
                            }
                        }


                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) view.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network or stream errors end the loading state and toast the throwable's
                        // message.
                        if (view != null) view.onDone();
                        showError(e.getMessage());
                    }
                });
    }

    /**
     * 更新分销商
     */
    public void updateNode(UpdateNodeCmd cmd) {
        // Same flow as insertNode, except that the call also carries the node code and user role
        // id, and a failed code does not call showNodeEmpty.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.updating));
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);
        // Logs a fixed tag at error level on each call.
        Log.e("updateNode", "updateNode");

        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .updateNode(sign, cmd.getAddress(), cmd.getCode(), cmd.getLastcode(), cmd.getLat(), cmd.getLng(), cmd.getManagephone(), cmd.getName(), cmd.getNodecode(), cmd.getRoleId(), cmd.getSendsms(), cmd.getTimestamp(), cmd.getToken() ,cmd.getUserRoleId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody response) {
                        String string = "";
                        try {
                            string = response.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(string);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                        }
                        if (jsonObject != null) {
                            int code = jsonObject.optInt("code");
                            String msg = jsonObject.optString("msg");
                            if (code == 0) {
                                showSuccess(msg);
                                if (view != null) view.hideNodes();
                            } else {
                                showError(msg);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) view.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) view.onDone();
                        showError(e.getMessage());
                    }
                });
    }

    /**
     * 验证表单数据
     */
    public boolean validateNodeForm(String name, String managephone, String address, String lat, String lng) {
        // Returns true only when every check passes. Otherwise it toasts the first failing message
        // and returns false.
        String msg = null;
        boolean isValid = true;
        // The do-while(false) block runs once and lets each check break out at the first failure.
        // The checks run in order: name, phone present, phone format, then address with both
        // coordinates. For example, an empty name together with a bad phone reports only the name.
        do {
            if (TextUtils.isEmpty(name)) {
                msg = "名称不能为空";
                break;
            }
            if (TextUtils.isEmpty(managephone)) {
                msg = "管理员手机号不能为空";
                break;
            }
            if (!ValidateUtils.isMobile(managephone)) {
                msg = "请输入正确手机号";
                break;
            }
            if (TextUtils.isEmpty(address) || TextUtils.isEmpty(lat) || TextUtils.isEmpty(lng)) {
                // The message appends the raw address, lat and lng values, so the toast shows
                // which of the three was empty.
                msg = "地址选择不能为空address:" + address + "lat:" + lat + "lng:" + lng;
                break;
            }
        } while (false);

        // An empty msg means no check failed, since every failing branch sets a non-empty one.
        if (!TextUtils.isEmpty(msg)) {
            isValid = false;
            showError(msg);
        }
        return isValid;
    }

    /**
     * Errors use a long toast.
     */
    public void showError(String msg) {
        ToastUtils.showToastLong(App.getAppContext(), msg);
    }

    /**
     * Success messages use a short toast.
     */
    public void showSuccess(String msg) {
        ToastUtils.showToastShort(App.getAppContext(), msg);
    }
}
