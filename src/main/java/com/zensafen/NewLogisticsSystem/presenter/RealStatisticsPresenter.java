/*
 * Loads real-time statistics for one requester and shows them on a RealStatisticsListView.
 * loadRealStatistics builds its request with buildAnalysisRequest, which turns phone, node code,
 * requester phone and timestamp into JSON and DES-encrypts it into a single request string. It
 * sends that through StatisticsService from the long-timeout factory. The stream is bound to the
 * hosting activity's lifecycle and delivered on the main thread, where a result of "0" shows the
 * content and any other result is turned into a message by ErrorMessages.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import android.text.TextUtils;

import app.util.DesUtils;
import app.util.LogUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;
import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.api.StatisticsService;
import com.zensafen.NewLogisticsSystem.contract.RealStatisticsListView;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.RequestCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.work.UserAnalysisCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.RealStatisticsEntity;
import com.zensafen.NewLogisticsSystem.network.retrofit.ApiError;
import com.zensafen.NewLogisticsSystem.network.retrofit.ErrorHandlingSubscriber;
import com.zensafen.NewLogisticsSystem.network.retrofit.LongTimeoutServiceFactory;
import com.zensafen.NewLogisticsSystem.utils.ErrorMessages;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RealStatisticsPresenter implements BasePresenter{

    /**
     * Must also be an RxAppCompatActivity, because loadRealStatistics casts it to bind the request
     * to the activity lifecycle; any other implementation makes that cast throw
     * ClassCastException.
     */
    private RealStatisticsListView view;
    /**
     * 构造方法
     */
    public RealStatisticsPresenter(RealStatisticsListView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    // 请求参数转为 JSON 后经 DES 加密放入 RequestCmd
    private RequestCmd buildAnalysisRequest(String phone, String nodecode,
                                            String requesterphone,
                                            String timestamp){
        UserAnalysisCmd cmd=new UserAnalysisCmd();
        cmd.setNodecode(nodecode);
        cmd.setPhone(phone);
        cmd.setRequesterphone(requesterphone);
        cmd.setTimestamp(timestamp);
        LogUtils.logError(JsonUtils.toJson(cmd));
        String jsonStr="";
        try {
            // If encryption throws, the exception is only printed and the request goes out with an
            // empty request string.
            jsonStr=DesUtils.encryptDes(JsonUtils.toJson(cmd),
                    "CHANGEME");
        }catch (Exception e){
            e.printStackTrace();
        }
        RequestCmd requestCmd=new RequestCmd();
        requestCmd.setRequeststring(jsonStr);
        return requestCmd;
    }

    public void loadRealStatistics(String phone,String nodecode,
                                   String requesterphone,String timestamp){
        // Not null-checked, so calling after destroy() throws NullPointerException.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.loading_data));
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so
        // callbacks stop for a screen that is gone.
        LongTimeoutServiceFactory.createService(StatisticsService.class).getRequesterStatistics(
                buildAnalysisRequest(phone,nodecode,requesterphone,timestamp))
                .compose(((RxAppCompatActivity) view).<RealStatisticsEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<RealStatisticsEntity>() {

                    @Override
                    protected void onApiError(ApiError error) {
                        // Clears the progress state here as well, because an Rx stream that fails
                        // does not also reach onCompleted.
                        if (view != null) {
                            view.onDone();
                        }
                        showError(error.getMessage());

                    }

                    @Override
                    public void onNext(RealStatisticsEntity result) {
                        // TextUtils.equals accepts null, so a missing result reads as a failure
                        // and is passed to ErrorMessages.
                        if(TextUtils.equals("0",result.getResult())){
                            if (view != null) {
                                view.showRealStatistics(result.getContent());
                            }
                        }else{
                            showError(ErrorMessages.getErrorMessage(result.getResult()));
                        }

                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) {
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
        this.view = null;
    }

    public void showError(String error) {
        ToastUtils.showToastLong(App.getAppContext(), error);
    }
}
