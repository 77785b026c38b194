/*
 * Adds and updates person nodes through LogisticsApi and reports the outcome to a NewOrderView.
 * Each request method serializes its command to JSON, signs that JSON with SignUtils, and logs
 * both. It then passes the signature and the command's separate fields to the API, on an IO
 * thread, and observes the reply on the main thread. Both handlers read the same codes: 403 goes
 * to showOrderError, 0 to a success method, and anything else to a long toast of the server
 * message. destroy clears the view so that later replies are dropped.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;

import android.util.Log;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.AddNewWorkTableCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.EditSingleDistributorCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.NewResultEntity;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.neworder.NewOrderView;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import app.util.ToastUtils;

public class DistributorPresenter implements BasePresenter {
    private NewOrderView view;

    public DistributorPresenter(NewOrderView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    /**
     * The signature covers the whole serialized command. The fields sent below are read from the
     * same command, so they match what was signed.
     */
    public void addDistributor(AddNewWorkTableCmd addNewWorkTableCmd) {
        String json = JsonUtils.toJson(addNewWorkTableCmd);
        String addSign = SignUtils.sign(json);
        Log.e("addNewDistributor", "addNewDistributor: " + json);
        Log.e("addNewDistributor", "addNewDistributor: " + addSign);
        ConfigurableServiceFactory.createService(LogisticsApi.class)
                .addPersonNode(addSign,
                        addNewWorkTableCmd.getAddress() ,
                        addNewWorkTableCmd.getNodecode() ,
                        addNewWorkTableCmd.getPhone() ,
                        addNewWorkTableCmd.getTimestamp() ,
                        addNewWorkTableCmd.getToken() ,
                        addNewWorkTableCmd.getUserName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewResultEntity>() {
                    @Override
                    public void onNext(NewResultEntity entity) {

                        // After destroy the view is null. Returning here also skips the error
                        // toast, so replies that arrive after destroy show nothing.
                        if (view == null) {
                            return;
                        }
                        // Code 403 is checked first and handled by the view. Code 0 means the node
                        // was added, and the entity goes to showOrderCreated.
                        if (entity.getCode() == 403){
                            view.showOrderError();
                        }else if (entity.getCode() == 0){
                            view.showOrderCreated(entity);
                        }else {
                            showErrorToast(entity.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        // Transport and conversion failures arrive here instead of onNext and show
                        // only a short toast. The view gets no callback on this path.
                        showToast(e.getMessage());
                    }
                });
    }

    @Override
    public void destroy() {
        view =null;
    }

    public void showToast(String message){
        ToastUtils.showToastShort(App.getAppContext(),message);
    }

    public void showErrorToast(String message){
        ToastUtils.showToastLong(App.getAppContext(),message);
    }


    /**
     * Works like addDistributor but calls updatePersonNode, and on code 0 calls showOrderDraft
     * instead of showOrderCreated. Neither method shows a loading message or calls onDone on the
     * view.
     */
    public void editDistributor(EditSingleDistributorCmd singleDistributorCmd) {

        String result = JsonUtils.toJson(singleDistributorCmd);
        String sign = SignUtils.sign(result);
        Log.e("editSingleDistributor", "result: "+result );
        Log.e("editSingleDistributor", "sign: "+sign );

        ConfigurableServiceFactory.createService(LogisticsApi.class)
                .updatePersonNode(sign ,
                        singleDistributorCmd.getAddress(),
                        singleDistributorCmd.getNodeCode(),
                        singleDistributorCmd.getPhone(),
                        singleDistributorCmd.getTimestamp(),
                        singleDistributorCmd.getToken(),
                        singleDistributorCmd.getUserName())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewResultEntity>() {
                    @Override
                    public void onNext(NewResultEntity entity) {

                        // The whole response is logged before the view check, so it is logged even
                        // after destroy.
                        Log.e("editSingleDistributor", "newResultEntity: "+JsonUtils.toJson(entity) );
                        if (view == null) {
                            return;
                        }
                        if (entity.getCode() == 403){
                            view.showOrderError();
                        }else if (entity.getCode() == 0){
                            view.showOrderDraft(entity);
                        }else {
                            showErrorToast(entity.getMsg());
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                        showToast(e.getMessage());
                    }
                });
    }

    @Override
    public void stop() {

    }
}
