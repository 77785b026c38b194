/*
 * Sends requests to list, add, update and delete send-out orders on behalf of a ShopTabView, and
 * checks the add/update form input. The two list methods use LogisticsApi, while insert, update
 * and delete use LogisticsApi2. Each request signs the JSON form of its command with SignUtils and
 * passes that signature with the command's fields. The calls run on the io scheduler and are
 * observed on the main thread, where the JSON "code" chooses a view method or a toast of "msg".
 * The view is the only state; destroy nulls it, so callbacks test it first.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;

import android.text.TextUtils;
import android.util.Log;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.GetSendOutCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.DeleteSendOutCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.InsertSendOutCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.UpdateSendOutCmd;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi2;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;
import com.zensafen.NewLogisticsSystem.contract.ShopTabView;

import java.io.IOException;

import app.util.ResourceUtils;
import app.util.ToastUtils;
import app.util.ValidateUtils;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * start, pause and stop do nothing. Each request method begins by calling view.onMessage
 * unguarded, so requests must be made only while the view is attached.
 */
public class SendOutPresenter implements BasePresenter {

    /**
     * The constructor sets this and destroy nulls it. Every Rx callback checks it because a
     * response can arrive after destroy.
     */
    private ShopTabView view;

    //接收传过来的参数
    public SendOutPresenter(ShopTabView view) {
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
    public void deleteSendOut(DeleteSendOutCmd cmd) {
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.deleting));
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);
        // Deletion is identified by nodecode and ordercode. The signature is computed over the
        // full JSON form of cmd, so the fields sent and the signed fields come from the same
        // object.
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .deleteSendOut(sign, cmd.getNodecode(), cmd.getOrdercode(), cmd.getTimestamp(), cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String resopnse = "";
                        try {
                            resopnse = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        JSONObject object = null;
                        try {
                            object = new JSONObject(resopnse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        int code = object.optInt("code");
                        String msg = object.optString("msg");

                        // Code 0 toasts msg with the long duration and then calls
                        // showShopTabLoading. Since optInt yields 0 for a missing "code", a body
                        // without one also counts as success.
                        if (code == 0) {
                            showSuccess(msg);
                            if (view != null) {
                                view.showShopTabLoading();
                            }
                        } else {

                            showError(msg);
                        }
                    }

                    // onError ends the stream without onCompleted, so onDone is sent here before
                    // the error is toasted.
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onDone();
                        }
                        showError(e.getMessage());
                    }

                    // Runs after onNext has finished, including after a parse failure that
                    // returned early, so the view gets onDone on each path that does not fail.
                    @Override
                    public void onCompleted() {
                        if (view != null) {
                            view.onDone();
                        }
                    }
                });
    }

    @Override
    public void destroy() {
        // Running requests are not cancelled. Their later callbacks skip the view, but most of
        // them still toast through the application context.
        view = null;
    }

    /**
     * 获取发货单列表
     */
    public void getSendOutList(GetSendOutCmd cmd) {
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.loading_data));
        final String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);
        // Uses LogisticsApi rather than LogisticsApi2. It passes a date range (begindate,
        // enddate), the paging fields and searchname with the signature.
        ConfigurableServiceFactory.createService(LogisticsApi.class)
                .getSendOut(sign, cmd.getBegindate(), cmd.getCurrPage(), cmd.getEnddate()
                        , cmd.getNodecode(), cmd.getPageSize(), cmd.getSearchname()
                        , cmd.getTimestamp(), cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String resopnse = "";
                        try {
                            // A failure to read the body is only logged. Parsing then decides the
                            // outcome.
                            resopnse = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        JSONObject object = null;
                        try {
                            object = new JSONObject(resopnse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        int code = object.optInt("code");
                        String msg = object.optString("msg");
                        // Code and msg are logged at error level under the tag "Invoice" for every
                        // parsed response, whether or not it succeeded.
                        Log.e("Invoice", "onNext: code:" + code);
                        Log.e("Invoice", "onNext: msg:" + msg);

                        // There are three outcomes. Code 0 passes the raw response text to
                        // showShopTabName. Code 403 calls showShopTabError with no toast. Any
                        // other code toasts msg and then calls selectShopTab. For example,
                        // {"code":403,"msg":"x"} shows no toast, while {"code":1,"msg":"x"} toasts
                        // x.
                        if (code == 0) {
                            if (view != null) {
                                view.showShopTabName(resopnse);
                            }
                        } else if (code == 403) {
                            if (view != null) {
                                view.showShopTabError();
                            }
                        } else {
                            showError(msg);
                            if (view != null) {
                                view.selectShopTab();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onDone();
                        }
                        showError(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) {
                            view.onDone();
                        }
                    }
                });
    }

    /**
     * 加载更多的请求
     */
    public void getMoreSendOutList(GetSendOutCmd cmd) {
        // This is the same getSendOut request as getSendOutList, but 403 is not treated specially.
        // Every non-zero code only toasts msg, and success goes to showShopTabContent instead.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.loading_data));
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);
        ConfigurableServiceFactory.createService(LogisticsApi.class)
                .getSendOut(sign, cmd.getBegindate(), cmd.getCurrPage(), cmd.getEnddate()
                        , cmd.getNodecode(), cmd.getPageSize(), cmd.getSearchname()
                        , cmd.getTimestamp(), cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String resopnse = "";
                        try {
                            resopnse = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        JSONObject object = null;
                        try {
                            object = new JSONObject(resopnse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        int code = object.optInt("code");
                        String msg = object.optString("msg");
                        // These log lines use the same tag as the first-page request, so the two
                        // requests cannot be told apart in the log.
                        Log.e("Invoice", "onNext: code:" + code);
                        Log.e("Invoice", "onNext: msg:" + msg);

                        if (code == 0) {
                            if (view != null) {
                                view.showShopTabContent(resopnse);
                            }
                        } else {
                            showError(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onDone();
                        }
                        showError(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) {
                            view.onDone();
                        }
                    }
                });
    }

    /**
     * 添加请求
     */
    public void insertSendOut(InsertSendOutCmd cmd) {
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.adding));
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);
        // Sends the driver name and phone, product code, real quantity, and the receive,
        // replace-send and send node codes. No input check is made here; validateSendOutInput is a
        // separate call.
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .insertSendOut(sign, cmd.getDrivername(), cmd.getDriverphone()
                        , cmd.getNodecode(), cmd.getPdtcode(), cmd.getRealnum()
                        , cmd.getReceicenodecode(), cmd.getReplacesendnodecode()
                        , cmd.getSendnodecode(), cmd.getTimestamp(), cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String resopnse = "";
                        try {
                            resopnse = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        JSONObject object = null;
                        try {
                            object = new JSONObject(resopnse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        int code = object.optInt("code");
                        String msg = object.optString("msg");

                        // On success the toast comes first, then hideShopTabs on the view if it is
                        // still attached.
                        if (code == 0) {
                            showSuccess(msg);
                            if (view != null) {
                                view.hideShopTabs();
                            }
                        } else {
                            showError(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onDone();
                        }
                        showError(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) {
                            view.onDone();
                        }
                    }
                });
    }

    /**
     * Short toast through the application context. It also carries the validation messages from
     * validateSendOutInput.
     */
    public void showError(String resString) {
        ToastUtils.showToastShort(App.getAppContext(), resString);
    }

    /**
     * Long toast through the application context, used only for server success messages.
     */
    public void showSuccess(String resString) {
        ToastUtils.showToastLong(App.getAppContext(), resString);

    }

    @Override
    public void stop() {

    }

    /**
     * 修改发货单
     */
    public void updateSendOut(UpdateSendOutCmd cmd) {
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.updating));
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);
        // Sends the same fields as insertSendOut plus ordercode, which names the order being
        // changed.
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .updateSendOut(sign, cmd.getDrivername(), cmd.getDriverphone()
                        , cmd.getNodecode(), cmd.getOrdercode(), cmd.getPdtcode()
                        , cmd.getRealnum(), cmd.getReceicenodecode(), cmd.getReplacesendnodecode()
                        , cmd.getSendnodecode(), cmd.getTimestamp(), cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String resopnse = "";
                        try {
                            resopnse = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        JSONObject object = null;
                        try {
                            object = new JSONObject(resopnse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        int code = object.optInt("code");
                        String msg = object.optString("msg");

                        // Unlike the other handlers, both toasts sit inside the view check. A
                        // response that arrives after destroy therefore shows nothing, although
                        // onDone handling is unchanged.
                        if (view != null) {
                            if (code == 0) {
                                showSuccess(msg);
                                view.hideShopTabs();
                            } else {
                                showError(msg);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onDone();
                        }
                        showError(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) {
                            view.onDone();
                        }
                    }
                });
    }

    /**
     * 校验发货单输入，不通过时提示错误信息
     */
    public boolean validateSendOutInput(String productCode, String realnum, String sendOutAddr,
                                        String toAddr, String phoneNum) {
        // Checks run in a fixed order and stop at the first failure. That failure's message is
        // toasted and false is returned, while true means every check passed and nothing is shown.
        // For example, a product code with an empty realnum yields the empty-quantity message,
        // even if the addresses are missing as well.
        String promoptMsg;
        if (TextUtils.isEmpty(productCode)) {
            promoptMsg = "产品选择不能为空";
        } else if (TextUtils.isEmpty(realnum)) {
            promoptMsg = "实际数量不能为空";
        } else if (!ValidateUtils.isPositiveInt(realnum)) {
            promoptMsg = "实际数量必须大于0";
        } else if (TextUtils.isEmpty(sendOutAddr)) {
            promoptMsg = "发货地选择不能为空";
        } else if (TextUtils.isEmpty(toAddr)) {
            promoptMsg = "到货地选择不能为空";
        } else if (!TextUtils.isEmpty(phoneNum) && !ValidateUtils.isMobile(phoneNum)) {
            promoptMsg = "请输入正确的司机手机号码";
        } else {
            return true;
        }
        // Reached only from a failed check, so promoptMsg is always assigned here.
        showError(promoptMsg);

        return false;
    }
}
