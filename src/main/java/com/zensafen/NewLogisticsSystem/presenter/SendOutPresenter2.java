/*
 * Sends the shipping-order requests: creating a parent order, listing parent and child orders, and
 * deleting either kind. It also checks order inputs before creation. Each request method
 * serializes its command to JSON, signs that text with SignUtils, and calls the matching
 * LogisticsApi2 endpoint with the signature plus the command's fields. The call runs on the IO
 * scheduler and its result is delivered on the Android main thread. The reply is parsed as a JSON
 * object whose code field decides success (0) or failure, and whose msg feeds the toasts. The view
 * is the only shared state; destroy clears it, and the methods that post a loading message
 * dereference it first, so they must run before destroy.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;

import android.text.TextUtils;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi2;
import com.zensafen.NewLogisticsSystem.contract.ProductListView;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.bean.ContentCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.DeleteFatherSendOutCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.DeleteSendOutCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.GetChildSendOutCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.GetFatherSendOutCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.InsertFatherSendOutCmd;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import app.util.ResourceUtils;
import app.util.ToastUtils;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * start, pause and stop do nothing, so within the lifecycle only destroy changes this presenter's
 * behaviour.
 */
public class SendOutPresenter2 implements BasePresenter {

    /**
     * Receives loading messages, onDone and result callbacks. It is null once destroy has run;
     * pending callbacks then skip the view calls, but toasts still appear because they use the
     * application context.
     */
    private ProductListView view;

    public SendOutPresenter2(ProductListView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void destroy() {
        // Only the view reference is dropped; no subscription is kept, so requests already sent
        // still run and deliver to callbacks that check for null.
        view = null;
    }

    @Override
    public void stop() {
    }

    //保存父发货单
    public void insertFatherSendOut(InsertFatherSendOutCmd cmd) {
        // Opens a progress state that onCompleted or onError later closes with onDone. RxJava 1
        // delivers exactly one of those terminal events, so onDone runs once per request.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.adding));
        // The signature is computed over the whole command in JSON form, while the same fields are
        // also passed one by one below, so cmd must not change between signing and the call.
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);

        // A service is obtained from ConfigurableServiceFactory on every call; the arguments are
        // positional and must follow the order of the insertFatherSendOut declaration in
        // LogisticsApi2.
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .insertFatherSendOut(sign, cmd.getContent(), cmd.getCreatdate(), cmd.getDrivername(), cmd.getDriverphone(),
                        cmd.getNodecode(), cmd.getReceicenodecode(), cmd.getSendnodecode(), cmd.getTimestamp(),
                        cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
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
                        showErrorToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        String str = "";
                        try {
                            // body.string() consumes the body. If it throws, str stays empty, the
                            // JSONObject parse below fails, and the user sees the parse-error
                            // toast instead.
                            str = body.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(str);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showErrorToast(e.getMessage());
                            return;
                        }
                        // optInt yields 0 when code is missing or not numeric, so such a JSON
                        // object takes the success branch; optString likewise yields an empty
                        // string for a missing msg.
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");
                        if (code == 0) {
                            // On success the server's msg is shown as a short toast and the
                            // product list is hidden.
                            showToast(msg);
                            if (view != null) {
                                view.hideProductList();
                            }
                        } else {
                            showErrorToast(msg);
                        }

                    }
                });

    }

    //传发货单号，获取对应的子发货单
    public void loadChildSendOut(GetChildSendOutCmd cmd, RecyclerView recyclerView) {
        // No loading message and no onDone here, so this request neither opens nor closes a
        // progress state. Transport failures are only logged, never toasted.
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);

        // Paged request: currPage and pageSize come from cmd, and fatheroutcode names the order
        // whose child orders are asked for.
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .getChildSendOut(sign, cmd.getCurrPage(), cmd.getFatheroutcode(),
                        cmd.getNodecode(), cmd.getPageSize(), cmd.getTimestamp(),
                        cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("Content:", "onError: 失败getMessage:" + e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody body) {

                        String result = "";
                        try {
                            result = body.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(result);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A body that is not a JSON object ends this callback with only a
                            // stack trace, whereas the other requests toast the parse error.
                            return;
                        }
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");
                        if (code == 0) {

                            if (view != null) {
                                // The raw response text, not a parsed object, goes to the view
                                // together with the caller's RecyclerView, which this anonymous
                                // observer captures.
                                view.showProductList(result, recyclerView);
                            }

                        } else {
                            // Even without a progress state, a non-zero code is still reported as
                            // a long toast.
                            showErrorToast(msg);
                        }
                    }
                });
    }

    //传其它参数，获取所有父发货单
    public void loadFatherSendOut(GetFatherSendOutCmd cmd) {
        // Posts the loading message; onDone is called later from onCompleted or onError.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.loading_data));
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);

        // Same endpoint and arguments as searchFatherSendOut; the two differ only in the view
        // method that receives a successful result.
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .getFatherSendOut(sign, cmd.getBegindate(), cmd.getCurrPage(), cmd.getEnddate(), cmd.getKeyword(),
                        cmd.getNodecode(), cmd.getPageSize(), cmd.getTimestamp(), cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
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
                        showErrorToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        String result = "";
                        try {
                            result = body.string();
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
                                // On code 0 the whole response text goes to showProductName, while
                                // searchFatherSendOut sends the same text to showProductDetail.
                                view.showProductName(result);
                            }

                        } else {
                            showErrorToast(msg);
                        }

                    }
                });
    }

    /**
     * Deletes a parent order without a loading message or onDone, and reports every outcome with
     * short toasts, transport errors included.
     */
    public void deleteFatherSendOut(DeleteFatherSendOutCmd cmd) {
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);

        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .deleteFatherSendOut(sign, cmd.getNodecode(), cmd.getOrdercode(), cmd.getTimestamp(), cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        showToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        // Reading and parsing share one try block, so a failed read toasts the I/O
                        // message and returns instead of going on to parse an empty string.
                        String result = "";
                        JSONObject jsonObject = null;
                        try {
                            result = body.string();
                            jsonObject = new JSONObject(result);
                        } catch (IOException e) {
                            e.printStackTrace();
                            showToast(e.getMessage());
                            return;
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showToast(e.getMessage());
                            return;
                        }

                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");

                        if (code == 0) {
                            // After destroy a successful delete ends silently: the fixed success
                            // toast is skipped, even though showToast itself needs no view.
                            if (view == null) {
                                return;
                            }
                            showToast("删除成功！");

                        } else {
                            // A non-zero code shows the server's msg as a short toast; that text
                            // is empty when the reply has no msg.
                            showToast(msg);
                        }
                    }
                });

    }

    /**
     * Issues the same getFatherSendOut request as loadFatherSendOut, with keyword and begin and
     * end dates from cmd, and hands a successful response to showProductDetail.
     */
    public void searchFatherSendOut(GetFatherSendOutCmd cmd) {
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.loading_data));
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);

        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .getFatherSendOut(sign, cmd.getBegindate(), cmd.getCurrPage(), cmd.getEnddate(), cmd.getKeyword(),
                        cmd.getNodecode(), cmd.getPageSize(), cmd.getTimestamp(), cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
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
                        showErrorToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        String result = "";
                        try {
                            result = body.string();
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
                                view.showProductDetail(result);
                            }

                        } else {
                            showErrorToast(msg);
                        }

                    }
                });

    }

    /**
     * Deletes a single order behind a deleting message that onCompleted or onError closes.
     * Transport and parse errors use long toasts, while the server's outcome, success or not, uses
     * short ones.
     */
    public void deleteSendOut(DeleteSendOutCmd cmd) {
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.deleting));
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);

        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .deleteSendOut(sign, cmd.getNodecode(), cmd.getOrdercode(), cmd.getTimestamp(), cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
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
                        showErrorToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        String result = "";
                        JSONObject jsonObject = null;
                        try {
                            result = body.string();
                            jsonObject = new JSONObject(result);
                        } catch (IOException e) {
                            e.printStackTrace();
                            showErrorToast(e.getMessage());
                            return;
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showErrorToast(e.getMessage());
                            return;
                        }

                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");

                        if (code == 0) {
                            // As in deleteFatherSendOut, the success toast appears only while a
                            // view is attached.
                            if (view == null) {
                                return;
                            }
                            showToast("删除成功！");

                        } else {
                            showToast(msg);
                        }
                    }
                });

    }


    //校验输入的参数是否合法：用户电话，工作节点，发货地，目的地，产品集合，时间戳
    public boolean checkInputs(String phone, String nodeCode, String sendNodeCode, String receiveNodeCode, List<ContentCmd> contentCmds, String timestamp) {
        // Stays null only on the path that returns true, so showErrorToast below always receives
        // one of the fixed messages.
        String errorMsg = null;

        // Fields are tested in this order and the first empty one decides the single message
        // shown. For example, if both sendNodeCode and timestamp are empty, only the sendNodeCode
        // message appears. TextUtils.isEmpty counts both null and "" as empty. contentCmds is
        // called directly, so it must not be null.
        if (TextUtils.isEmpty(phone)) {
            errorMsg = "用户电话不能为空";
        } else if (TextUtils.isEmpty(nodeCode)) {
            errorMsg = "工作节点不能为空";
        } else if (TextUtils.isEmpty(sendNodeCode)) {
            errorMsg = "发货地不能为空";
        } else if (TextUtils.isEmpty(receiveNodeCode)) {
            errorMsg = "目的地不能为空";
        } else if (contentCmds.isEmpty()) {
            errorMsg = "产品集合不能为空";
        } else if (TextUtils.isEmpty(timestamp)) {
            errorMsg = "时间戳不能为空";
        } else {
            // All six checks passed; no toast is shown on success.
            return true;
        }
        showErrorToast(errorMsg);
        return false;

    }


    /**
     * Long toast on the application context, used for failures; it works whether or not a view is
     * attached.
     */
    public void showErrorToast(String message) {
        ToastUtils.showToastLong(App.getAppContext(), message);
    }

    /**
     * Short-duration counterpart, used for success messages and, in deleteFatherSendOut, for
     * errors as well.
     */
    public void showToast(String message) {
        ToastUtils.showToastShort(App.getAppContext(), message);
    }
}
