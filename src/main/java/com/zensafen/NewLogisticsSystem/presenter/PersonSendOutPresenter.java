/*
 * Creates a person send-out record on the server and reports the outcome to a NewResultView.
 * addPersonSendOut signs the JSON form of the whole command with SignUtils. It passes that
 * signature plus each command field as a separate parameter to LogisticsApi.insertPersonSendOut
 * and observes the result on the main thread. destroy() clears the view, and the callbacks check
 * it before use.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi;
import com.zensafen.NewLogisticsSystem.contract.NewResultView;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.AddPersonSendOutCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.NewResultEntity;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import app.util.ToastUtils;

public class PersonSendOutPresenter implements BasePresenter{

    private NewResultView view;

    public PersonSendOutPresenter(NewResultView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        view = null;
    }

    public void addPersonSendOut(AddPersonSendOutCmd cmd){
        // This progress call has no null check, so addPersonSendOut must not be called after
        // destroy().
        view.onMessage("正在创建");
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);
        LogisticsApi api = ConfigurableServiceFactory.createService(LogisticsApi.class);
        // The signature is computed over the JSON of the whole command, and the same command's
        // getters supply each request field, so both describe one cmd.
        api.insertPersonSendOut(sign,cmd.getNodecode(),cmd.getPdtcode(),cmd.getRealnum(),cmd.getRealnumbottle(),cmd.getReceicenodecode(),cmd.getReplacesendnodecode(),cmd.getSendnodecode(),cmd.getTimestamp(),cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<NewResultEntity>() {
                    @Override
                    public void onNext(NewResultEntity newResultEntity) {
                        if(view != null){
                            // Only code 403 is treated as an error; every other code, including
                            // other non-zero ones, goes to showResultDetail for the view to
                            // interpret.
                            if (newResultEntity.getCode() == 403 ){
                                view.showResultError();
                            }else {
                                view.showResultDetail(newResultEntity);
                            }
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) view.onDone();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure ends here instead of in onCompleted, so onDone is repeated
                        // here to end the progress state before the throwable's message is
                        // toasted.
                        if (view != null) view.onDone();
                        showMessage(e.getMessage());
                    }
                });
    }


    public void showMessage(String message) {
        // The application context keeps the toast working after the view has been cleared.
        ToastUtils.showToastLong(App.getAppContext(), message);
    }
}
