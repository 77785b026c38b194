/*
 * Adds a work table entry through an encrypted statistics request, and fetches the user's work
 * table through a signed API call, both for a StatusView. addWorkTable builds a WorkTableCmd,
 * DES-encrypts its JSON into a RequestCmd, and sends it through a long-timeout service tied to the
 * hosting activity's lifetime, then turns the result code into a toast. fetchNewWorkTable signs
 * its command's JSON and sorts the reply by code into shown text, a 403 error state, or a toast.
 * validateInput is meant to gate addWorkTable. destroy() sets the view to null.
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
import com.zensafen.NewLogisticsSystem.data.model.cmd.RequestCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.NewUserWorkTableCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.work.WorkTableCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.BaseEntity;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi;
import com.zensafen.NewLogisticsSystem.api.StatisticsService;
import com.zensafen.NewLogisticsSystem.network.retrofit.ApiError;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.network.retrofit.ErrorHandlingSubscriber;
import com.zensafen.NewLogisticsSystem.network.retrofit.LongTimeoutServiceFactory;
import com.zensafen.NewLogisticsSystem.contract.StatusView;
import com.zensafen.NewLogisticsSystem.utils.ErrorMessages;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import app.util.DesUtils;
import app.util.LogUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;
import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工作表Presenter层
 */
public class WorkTablePresenter implements BasePresenter {
    /**
     * Must also be an RxAppCompatActivity when addWorkTable is used, because it is cast to one
     * there.
     */
    private StatusView view;

    public WorkTablePresenter(StatusView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    /**
     * 构建请求Entity对象
     */
    private RequestCmd buildRequest(String phone, String entname, String uccode, String lat, String lng,
                                    String address,String timestamp) {
        // If encryption throws, the exception is printed and the request carries this empty
        // default.
        String requestStr = "";
        WorkTableCmd cmd = new WorkTableCmd();
        cmd.setPhone(phone);
        cmd.setTimestamp(timestamp);
        cmd.setAddress(address);
        cmd.setEntname(entname);
        cmd.setUccode(uccode);
        cmd.setLat(lat);
        cmd.setLng(lng);
        // Logs the plaintext JSON before it is encrypted.
        LogUtils.logError(JsonUtils.toJson(cmd));
        try {
            // The whole command JSON is encrypted with DesUtils, and the resulting string becomes
            // the only field of the RequestCmd.
            requestStr = DesUtils.encryptDes(JsonUtils.toJson(cmd), "YOUR_KEY");
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestCmd request = new RequestCmd();
        request.setRequeststring(requestStr);
        return request;
    }

    /**
     * 添加工作表
     */
    public void addWorkTable(String phone, String entname, String uccode, String lat, String lng, String address,String timestamp) {
        // Posts the progress text with no null check, so a view must be attached.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.adding));
        RequestCmd request = buildRequest(phone, entname, uccode, lat, lng, address,timestamp);
        LongTimeoutServiceFactory.createService(StatisticsService.class)
                .insertWorkTable(request)
                .compose(((RxAppCompatActivity) view).<BaseEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<BaseEntity>() {
                    @Override
                    protected void onApiError(ApiError e) {
                        if (null != view) {
                            view.onDone();
                        }
                        showError(e.getMessage());
                    }

                    @Override
                    public void onNext(BaseEntity entity) {
                        // Result "0" means success: the view's showStatusEmpty runs and a short
                        // "添加成功" toast appears. Any other result is mapped to text by
                        // ErrorMessages and shown as a long toast.
                        if (TextUtils.equals("0", entity.getResult())) {
                            view.showStatusEmpty();
                            showToast("添加成功");
                        } else {
                            showError(ErrorMessages.getErrorMessage(entity.getResult()));
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Ends the progress state after a successful stream; on failure onApiError
                        // does this instead.
                        if (null != view) {
                            view.onDone();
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
     * 获取新工作表信息
     */
    public void fetchNewWorkTable(NewUserWorkTableCmd cmd) {
        // No progress message is posted for this request.
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);
        Log.e("getNewWorkTable", "getNewWorkTable: " + json);
        // Logs the signature next to the JSON it was computed from.
        Log.e("getNewWorkTable", "getNewWorkTable: " + sign);
        ConfigurableServiceFactory.createService(LogisticsApi.class)
                .getUserWorkTable(sign, cmd.getTimestamp(), cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String resultStr = "";
                        try {
                            resultStr = responseBody.string();
                            Log.e("getNewWorkTable", "onNext: " + resultStr);
                        } catch (IOException e) {
                            // Only printed; the empty default then fails to parse and shows as a
                            // toast.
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
                        // Code 0 passes the raw body to showStatusText. Code 403 calls
                        // showStatusError with no toast. Any other code shows msg as a long toast.
                        if (code == 0) {
                            if (null != view) {
                                view.showStatusText(resultStr);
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
                        // Sent on both terminal events, because RxJava delivers only one of
                        // onCompleted and onError.
                        if (null != view) {
                            view.onDone();
                        }
                        showError(e.getMessage());
                    }
                });
    }

    /**
     * 判断添加字段的内容是否符合要求
     */
    public boolean validateInput(String entname, String uccode, String address) {
        String errorMessage;
        // Fields are checked in order, and only the first empty one is reported. For example, a
        // non-empty entname with an empty uccode shows "企业信用代码不能为空" and returns false, and address
        // is never checked.
        if (TextUtils.isEmpty(entname)) {
            errorMessage = "企业名称不能为空";
        } else if (TextUtils.isEmpty(uccode)) {
            errorMessage = "企业信用代码不能为空";
        } else if (TextUtils.isEmpty(address)) {
            errorMessage = "地址选择不能为空";
        } else {
            return true;
        }
        showError(errorMessage);
        return false;
    }

    /**
     * Long toast for errors; showToast below gives the short form for success messages.
     */
    public void showError(String text) {
        ToastUtils.showToastLong(App.getAppContext(), text);
    }

    public void showToast(String text) {
        ToastUtils.showToastShort(App.getAppContext(), text);
    }
}
