/*
 * Sends an edited dispatch order to the server and reports the outcome through two overridable
 * hooks and the bound ErrorView. updateSendOut posts a progress message, signs the command's JSON,
 * passes its fields on an IO thread, and handles the reply on the main thread. Code 0 calls
 * onUpdateSucceeded and then hides the view's error; any other code calls onUpdateFailed. onDone
 * reaches the view on both completion and error. destroy() leaves the view reference in place.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.UpdateSendOutCmd;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi2;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.contract.ErrorView;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import app.util.ResourceUtils;
import okhttp3.ResponseBody;

import java.io.IOException;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateSendOutPresenter implements BasePresenter {
    /**
     * Set only by the constructor; destroy() does not clear it.
     */
    private ErrorView view;

    public UpdateSendOutPresenter(ErrorView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    /**
     * 发送请求修改发货单
     */
    public void updateSendOut(UpdateSendOutCmd cmd) {
        // Posts the progress text with no null check, so a view must be attached.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.updating));
        String json = JsonUtils.toJson(cmd);
        // Signs the JSON of the whole command, while the request carries its individual fields, so
        // the command must stay unchanged until the call is made.
        String signature = SignUtils.sign(json);
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .updateSendOut(signature, cmd.getDrivername(), cmd.getDriverphone(), cmd.getNodecode(), cmd.getOrdercode(),
                        cmd.getPdtcode(), cmd.getRealnum(), cmd.getReceicenodecode(), cmd.getReplacesendnodecode(),
                        cmd.getSendnodecode(),cmd.getTimestamp(),cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String resultStr = "";
                        try {
                            resultStr = responseBody.string();
                        } catch (IOException e) {
                            // Only printed; the empty default then fails to parse and reaches
                            // onUpdateFailed.
                            e.printStackTrace();
                        }
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(resultStr);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Parse failures reach onUpdateFailed with the parser's message,
                            // whether or not a view is attached.
                            onUpdateFailed(e.getMessage());
                            return;
                        }
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");
                        // With no view, a parsed reply triggers neither hook.
                        if (null != view) {
                            if (code == 0) {
                                // The success hook runs before hideError, so an override sees the
                                // view's error state as it was before the update.
                                onUpdateSucceeded(msg);
                                view.hideError();
                            } else {
                                onUpdateFailed(msg);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // RxJava ends with either onCompleted or onError, so onDone is sent from
                        // both.
                        if (null != view) {
                            view.onDone();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (null != view) {
                            view.onDone();
                        }
                        // The failure hook gets the exception message, which may be null.
                        onUpdateFailed(e.getMessage());
                    }
                });
    }

    /**
     * 修改发货单失败
     */
    public void onUpdateFailed(String message) {

    }

    /**
     * 修改发货单成功
     */
    public void onUpdateSucceeded(String message) {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {

    }
}
