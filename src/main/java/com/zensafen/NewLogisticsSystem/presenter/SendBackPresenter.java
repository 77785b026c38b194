/*
 * Runs create, update, delete and list calls for return records against LogisticsApi2 and drives a
 * ChartView with the results. Each call method first shows a progress message, then signs the
 * command's JSON with SignUtils and sends the signature with the command fields. It reads the raw
 * ResponseBody itself as a JSON object with an integer code and a msg string. Code 0 means
 * success, and other codes are toasted; loadSendBacks also treats 403 separately.
 * checkSendBackInput validates form input and toasts the first problem it finds.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;

import android.text.TextUtils;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi2;
import com.zensafen.NewLogisticsSystem.contract.ChartView;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.DeleteSendBackCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.GetSendBackCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.InsertSendBackCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.UpdateSendBackCmd;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import app.util.ResourceUtils;
import app.util.ToastUtils;
import app.util.ValidateUtils;
import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class SendBackPresenter implements BasePresenter {
    /**
     * Cleared by destroy(). Every response callback checks it, but each entry method calls
     * view.onMessage unguarded, so the entry methods need a live view.
     */
    private ChartView view;

    public SendBackPresenter(ChartView view) {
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
        view = null;
    }

    @Override
    public void stop() {

    }

    // /删除某条退货信息
    public void deleteSendBack(DeleteSendBackCmd cmd){
        // The progress text comes from string resources through the application context. The
        // signature below covers the JSON of the whole command, while the request passes the
        // fields one by one from the same cmd.
        view.onMessage(ResourceUtils.resString(App.getAppContext(),R.string.deleting));
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);

        LogisticsApi2 api = ConfigurableServiceFactory.createService(LogisticsApi2.class);
        api.deleteSendBack(sign,cmd.getNodecode(),cmd.getOrdercode(),cmd.getTimestamp(),cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        // If reading the body throws, content stays empty, the JSONObject parse
                        // below then fails, and the user sees that parse error's message.
                        String content = "";
                        try {
                            content = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        JSONObject jsonObject = null;

                        try {
                            jsonObject = new JSONObject(content);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showMessage(e.getMessage());
                            // Returning here skips the code check; onDone still reaches the view
                            // through onCompleted, which follows onNext.
                            return;
                        }

                        // optInt yields 0 when code is absent or not a number, so such a body
                        // takes the success branch; optString yields an empty string for a missing
                        // msg.
                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("msg");

                        if (code == 0) {
                            showSuccess(message);
                            // After a delete succeeds the chart is shown as empty, while a
                            // successful add or update hides it instead.
                            if (view != null) view.showChartEmpty();
                        }else {
                            showMessage(message);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) view.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors and non-success HTTP responses skip onNext entirely, so
                        // only onDone and the throwable's message follow.
                        if (view != null) view.onDone();
                        showMessage(e.getMessage());
                    }
                });
    }


    // /添加一条退货信息
    public void addSendBack(InsertSendBackCmd cmd){
        // Same sign-and-send pattern as deleteSendBack, but calling insertSendBack; unlike update
        // and delete, no order code is sent.
        view.onMessage(ResourceUtils.resString(App.getAppContext(),R.string.adding));
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);

        LogisticsApi2 api = ConfigurableServiceFactory.createService(LogisticsApi2.class);
        api.insertSendBack(sign,cmd.getNodecode(),cmd.getPdtcode(),cmd.getRealnum(),cmd.getReceicenodecode(),cmd.getSendnodecode(),cmd.getTimestamp(),cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String content = "";
                        try {
                            content = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        JSONObject jsonObject = null;

                        try {
                            jsonObject = new JSONObject(content);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showMessage(e.getMessage());
                            return;
                        }

                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("msg");

                        if (code == 0) {
                            showSuccess(message);
                            // On success the chart is hidden; on failure it is left as it is and
                            // the server's msg is shown as a long toast.
                            if (view != null) view.hideChart();
                        }else {
                            showMessage(message);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) view.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) view.onDone();
                        showMessage(e.getMessage());
                    }
                });
    }


    public void updateSendBack(UpdateSendBackCmd cmd){
        // Same flow as addSendBack, but the order code is added to the request and the call goes
        // to updateSendBack.
        view.onMessage(ResourceUtils.resString(App.getAppContext(),R.string.updating));
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);

        LogisticsApi2 api = ConfigurableServiceFactory.createService(LogisticsApi2.class);
        api.updateSendBack(sign,cmd.getNodecode(),cmd.getOrdercode(),cmd.getPdtcode(),cmd.getRealnum(),cmd.getReceicenodecode(),cmd.getSendnodecode(),cmd.getTimestamp(),cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String content = "";
                        try {
                            content = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        JSONObject jsonObject = null;

                        try {
                            jsonObject = new JSONObject(content);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showMessage(e.getMessage());
                            return;
                        }

                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("msg");

                        if (code == 0) {
                            showSuccess(message);
                            if (view != null) view.hideChart();
                        }else {
                            showMessage(message);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) view.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) view.onDone();
                        showMessage(e.getMessage());
                    }
                });
    }


    //退货表详细信息列表
    public void loadSendBackDetail(GetSendBackCmd cmd){
        // Sends exactly the same getSendBack request as loadSendBacks. Only the success handling
        // differs: the raw body goes to showChartTitle, and there is no special 403 case.
        view.onMessage(ResourceUtils.resString(App.getAppContext(),R.string.loading_data));
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);

        LogisticsApi2 api = ConfigurableServiceFactory.createService(LogisticsApi2.class);
        api.getSendBack(sign,cmd.getBegindate(),cmd.getCurrPage(),cmd.getEnddate(),cmd.getNodecode(),cmd.getPageSize(),cmd.getTimestamp(),cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String content = "";
                        try {
                            content = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        JSONObject jsonObject = null;

                        try {
                            jsonObject = new JSONObject(content);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showMessage(e.getMessage());
                            return;
                        }

                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("msg");

                        if (code == 0) {
                           // The view receives content, the full body text, not a parsed field, so
                           // any parsing of the list happens in the view.
                           if (view !=null) view.showChartTitle(content);
                        }else {
                            showMessage(message);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) view.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) view.onDone();
                        showMessage(e.getMessage());
                    }
                });
    }

    //退货表详细信息列表
    public void loadSendBacks(GetSendBackCmd cmd){
        // Handles three outcomes. Code 0 passes the raw body to showChartSubtitle, and 403 calls
        // showChartError without a toast. Any other code toasts msg and asks the view to
        // refreshChart.
        view.onMessage(ResourceUtils.resString(App.getAppContext(),R.string.loading_data));
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);

        LogisticsApi2 api = ConfigurableServiceFactory.createService(LogisticsApi2.class);
        api.getSendBack(sign,cmd.getBegindate(),cmd.getCurrPage(),cmd.getEnddate(),cmd.getNodecode(),cmd.getPageSize(),cmd.getTimestamp(),cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String content = "";
                        try {
                            content = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        JSONObject jsonObject = null;

                        try {
                            jsonObject = new JSONObject(content);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showMessage(e.getMessage());
                            return;
                        }

                        int code = jsonObject.optInt("code");
                        String message = jsonObject.optString("msg");

                        if (code == 0) {
                           if (view !=null) view.showChartSubtitle(content);
                        }else if(code == 403){
                            if (view != null) view.showChartError();
                        }else {
                            showMessage(message);
                            // refreshChart runs only for codes other than 0 and 403, after the
                            // message toast.
                            if (view != null) view.refreshChart();
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) view.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) view.onDone();
                        showMessage(e.getMessage());
                    }
                });
    }

    public void showSuccess(String message){
        // Success text from the server's msg field uses a short toast, while failures use the long
        // toast in showMessage.
        ToastUtils.showToastShort(App.getAppContext(),message);
    }

    public void showMessage(String message) {
        ToastUtils.showToastLong(App.getAppContext(), message);
    }

    public boolean checkSendBackInput(String pdtCode, String realNum, String sendNodeCode, String receiveNodeCode) {
        // The checks run in order and stop at the first failure, so only one message is shown. For
        // example, an empty pdtCode together with an empty realNum shows only the
        // product-selection message.
        boolean success = false;
        String message = "";
        if (TextUtils.isEmpty(pdtCode)) {
            message = "产品选择不能为空";
        } else if (TextUtils.isEmpty(realNum)) {
            message = "实际数量不能为空";
        } else if (!ValidateUtils.isPositiveInt(realNum)) {
            message = "实际数量必须大于0";
        } else if (TextUtils.isEmpty(sendNodeCode)) {
            message = "发货地选择不能为空";
        } else if (TextUtils.isEmpty(receiveNodeCode)) {
            message = "到货地选择不能为空";
        } else {
            success = true;
        }
        // Returns true only when all five checks pass; on false the caller has already been given
        // the toast.
        if (!success) showMessage(message);
        return success;
    }
}
