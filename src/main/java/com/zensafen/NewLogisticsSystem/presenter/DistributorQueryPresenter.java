/*
 * Runs a node keyword search and hands the raw response text to OrderSearchView. Both public
 * methods sign the JSON of a GetNodeKeyWordCmd and send the same getNodeKeyWord request, built
 * from the cmd's page, keyword, node code, page size, timestamp and token fields. They differ only
 * in where the reply goes: loadDistributorPage passes it to showSearchResult and searchDistributor
 * passes it to showSearchHint. The request runs on the io scheduler and the callbacks run on the
 * Android main thread, so view calls happen on the UI thread. The lifecycle hooks are empty, so
 * this class never clears its view reference.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;

import android.util.Log;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.neworder.OrderSearchView;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.GetNodeKeyWordCmd;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import java.io.IOException;

import app.util.ToastUtils;
import okhttp3.ResponseBody;

public class DistributorQueryPresenter implements BasePresenter{

    /**
     * Receives progress messages, results and onDone. The constructor sets it and no method here
     * reassigns it.
     */
    private OrderSearchView view;

    public DistributorQueryPresenter(OrderSearchView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    /**
     * Errors show as a short toast on the application context, so they need no view.
     */
    public void showError(String errorString) {
        ToastUtils.showToastShort(App.getAppContext(), errorString);
    }

    @Override
    public void destroy() {

    }

    /**
     * The view is used before the request starts, so it must be non-null here. The sign argument
     * is computed over the JSON of the whole cmd, while the request sends the cmd's fields as
     * separate parameters, so every field set on cmd affects the signature.
     */
    public void loadDistributorPage(GetNodeKeyWordCmd  cmd) {
        view.onMessage("正在加载");
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);
        ConfigurableServiceFactory.createService(LogisticsApi.class)
                .getNodeKeyWord(sign,cmd.getCurrPage(),cmd.getKeyword(),cmd.getNodeCode(),cmd.getPageSize(),cmd.getTimestamp(),cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String result="";
                        try {
                            // ResponseBody.string reads and closes the body. On an IOException a
                            // toast is shown and nothing reaches the view, but the stream's
                            // completion still calls onDone.
                            result = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        // Logs the full raw response at error level under the tag onNext.
                        Log.e("onNext", "onNext: "+ result);
                        if (view!=null)
                            view.showSearchResult(result);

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
     * Sends the same request as loadDistributorPage, but the reply goes to showSearchHint and the
     * body is not logged.
     */
    public void searchDistributor(GetNodeKeyWordCmd  cmd) {
        view.onMessage("正在加载");
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);
        ConfigurableServiceFactory.createService(LogisticsApi.class)
                .getNodeKeyWord(sign,cmd.getCurrPage(),cmd.getKeyword(),cmd.getNodeCode(),cmd.getPageSize(),cmd.getTimestamp(),cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String result="";
                        try {
                            result = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        if (view!=null)
                            view.showSearchHint(result);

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
