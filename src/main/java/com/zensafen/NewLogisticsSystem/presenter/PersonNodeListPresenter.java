/*
 * Loads a page of person nodes under a parent node code and hands the raw JSON reply to a
 * ContactView. queryPersonNodes and showPersonNodes send the same signed request built from a
 * GetPersonNodeListCmd and differ only in how they route the reply. The first sends success to
 * showContactPhone and handles 403 separately; the second sends success to showContactName and
 * sends every non-zero code to a toast. Each one reads the body as a string, parses it with
 * org.json and branches on its code field. onDone ends the loading state on both completion and
 * error, and destroy clears the view.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;

import android.util.Log;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.GetPersonNodeListCmd;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.contract.ContactView;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import app.util.ToastUtils;

import java.io.IOException;

import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonNodeListPresenter  implements BasePresenter{
    private ContactView view;

    public PersonNodeListPresenter(ContactView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    public void showToast(String message){
        ToastUtils.showToastShort(App.getAppContext(),message);
    }
    @Override
    public void destroy() {
        view =null;
    }
    public void showErrorToast(String message){
        ToastUtils.showToastLong(App.getAppContext(),message);
    }

    /**
     * Shows a loading message first. The view is used here without a null check, so this must run
     * before destroy.
     */
    public void queryPersonNodes(GetPersonNodeListCmd getPersonNodeListCmd) {
        view.onMessage("加载中");
        String result = JsonUtils.toJson(getPersonNodeListCmd);
        // The signature covers the serialized command. The page, keyword, page size, parent code,
        // timestamp and token are all sent from that same command.
        String sign = SignUtils.sign(result);
        Log.e("Single", "queryDistributor: result = " +result );
        Log.e("Single", "queryDistributor: sign = " +sign );
        ConfigurableServiceFactory.createService(LogisticsApi.class)
                .getPersonNodeList(sign,
                        getPersonNodeListCmd.getCurrPage(),
                        getPersonNodeListCmd.getKeyword(),
                        getPersonNodeListCmd.getPageSize(),
                        getPersonNodeListCmd.getParentNodeCode(),
                        getPersonNodeListCmd.getTimestamp(),
                        getPersonNodeListCmd.getToken()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String dString = "";
                        // If reading the body fails, dString stays empty. new JSONObject("") then
                        // throws JSONException, so the error toast below is shown and the method
                        // returns.
                        try {
                            dString = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(dString);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showErrorToast(e.getMessage());
                            return;
                        }
                        // optInt returns 0 when code is missing or not a number, so a reply like
                        // {"msg":"x"} takes the success branch.
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");
                        if (code ==0) {
                            // The view receives the full response text, not the parsed JSONObject.
                            if (view != null) view.showContactPhone(dString);
                        }else if (code == 403){
                            // Only this method sends 403 to the view; showPersonNodes shows it as
                            // a toast.
                            if (view != null) view.showContactError();
                        } else {
                            //如果code是非0的我们在这里统一处理
                            showErrorToast(msg);
                        }
                    }
                    @Override
                    public void onCompleted() {
                        if (view != null) view.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onDone runs on error as well as on completion, so the loading message
                        // set above is always ended while the view exists.
                        if (view != null)view.onDone();
                        showToast(e.getMessage());
                    }



                });
    }

    /**
     * Sends the same request as queryPersonNodes; only the routing of success and failure differs.
     */
    public void showPersonNodes(GetPersonNodeListCmd getPersonNodeListCmd) {
        view.onMessage("加载中");
        String result = JsonUtils.toJson(getPersonNodeListCmd);
        String sign = SignUtils.sign(result);
        Log.e("Single", "queryDistributor: result = " +result );
        Log.e("Single", "queryDistributor: sign = " +sign );
        ConfigurableServiceFactory.createService(LogisticsApi.class)
                .getPersonNodeList(sign,
                        getPersonNodeListCmd.getCurrPage(),
                        getPersonNodeListCmd.getKeyword(),
                        getPersonNodeListCmd.getPageSize(),
                        getPersonNodeListCmd.getParentNodeCode(),
                        getPersonNodeListCmd.getTimestamp(),
                        getPersonNodeListCmd.getToken()
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String dString = "";
                        try {
                            dString = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(dString);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showErrorToast(e.getMessage());
                            return;
                        }
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");
                        //如果是正确的
                        if (code == 0) {
                            // On success the raw body goes to showContactName.
                            if (view != null) view.showContactName(dString);
                        } else {
                            //如果code是非0的我们在这里统一处理
                            showErrorToast(msg);
                            // Failing replies, 403 included, are logged in full after the toast.
                            Log.e("Single", "showQuery: " + dString);
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) view.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null)view.onDone();
                        showToast(e.getMessage());
                    }



                });
    }

    @Override
    public void stop() {

    }
}
