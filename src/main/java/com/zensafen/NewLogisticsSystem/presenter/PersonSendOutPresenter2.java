/*
 * Submits an edit of a person send-out record and passes the server's result entity to a
 * NewResultSummaryView. editPersonSendOut shows a submitting message, signs the serialized
 * command, and sends the signature with the command's node, order, product, quantity, timestamp
 * and token fields on an IO thread. Unlike the other presenters, it checks no code: every reply
 * entity, success or not, goes straight to showResultSummary. onDone runs on both completion and
 * error, and destroy clears the view.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;

import android.util.Log;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.EditPersonSendOutCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.NewResultEntity;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.contract.NewResultSummaryView;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import app.util.ToastUtils;

public class PersonSendOutPresenter2 implements BasePresenter {
    private NewResultSummaryView view;

    public PersonSendOutPresenter2(NewResultSummaryView view) {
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
        view =null;
    }

    /**
     * Must be called before destroy, because onMessage is called on the view without a null check.
     */
    public void editPersonSendOut(EditPersonSendOutCmd editPersonSendOutCmd) {
        view.onMessage("正在提交");

        String result = JsonUtils.toJson(editPersonSendOutCmd);
        // Only the serialized JSON is logged below, not the signature.
        String sign = SignUtils.sign(result);

        Log.e("editPersonSendOut", "editPersonSendOut: "+result );

        ConfigurableServiceFactory.createService(LogisticsApi.class)
                .updatePersonSendOut(sign,
                        editPersonSendOutCmd.getNodecode(),
                        editPersonSendOutCmd.getOrdercode(),
                        editPersonSendOutCmd.getPdtcode(),
                        editPersonSendOutCmd.getRealnum(),
                        editPersonSendOutCmd.getRealnumbottle(),
                        editPersonSendOutCmd.getReceicenodecode(),
                        editPersonSendOutCmd.getReplacesendnodecode(),
                        editPersonSendOutCmd.getSendnodecode(),
                        editPersonSendOutCmd.getTimestamp(),
                        editPersonSendOutCmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewResultEntity>() {
                    @Override
                    public void onNext(NewResultEntity entity) {
                        if (view != null)view.showResultSummary(entity);
                    }

                    @Override
                    public void onCompleted() {
                        // Completion and error both call onDone, so the submitting message is
                        // ended either way while the view exists.
                        if (view != null)view.onDone();

                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null)view.onDone();
                        // Errors show the throwable's message as a short toast; this class has no
                        // long-toast helper.
                        showToast(e.getMessage());
                    }
                });
    }
    public void showToast(String message){
        ToastUtils.showToastShort(App.getAppContext(),message);
    }

    @Override
    public void stop() {

    }
}
