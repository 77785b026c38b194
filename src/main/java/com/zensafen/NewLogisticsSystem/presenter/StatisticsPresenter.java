/*
 * Loads statistics lists and uploads records through the long-timeout StatisticsService, reporting
 * to a RealStatisticsView. Each public call builds a command object, turns it into JSON and
 * DES-encrypts it into a RequestCmd. It binds the call to the view activity's DESTROY event, runs
 * it on the io scheduler and handles results on the main thread. A result of "0" is success; any
 * other result is turned into text by ErrorMessages and toasted. The public requesting flag lets
 * callers see whether a load is in flight.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import android.text.TextUtils;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.api.StatisticsService;
import com.zensafen.NewLogisticsSystem.contract.RealStatisticsView;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.RequestCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.work.AddRecordCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.work.RealStatisticsCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.BaseEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.RealStatisticsEntity;
import com.zensafen.NewLogisticsSystem.network.retrofit.ApiError;
import com.zensafen.NewLogisticsSystem.network.retrofit.ErrorHandlingSubscriber;
import com.zensafen.NewLogisticsSystem.network.retrofit.LongTimeoutServiceFactory;
import com.zensafen.NewLogisticsSystem.utils.ErrorMessages;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;

import app.util.DesUtils;
import app.util.LogUtils;
import app.util.ToastUtils;

public class StatisticsPresenter implements BasePresenter {

    private RealStatisticsView view;

    /**
     * Set to true only when loadStatistics starts. It is cleared in the onApiError and onCompleted
     * callbacks of both loadStatistics and addRecord, never in onNext.
     */
    public boolean requesting;//是否正在请求数据

    public StatisticsPresenter(RealStatisticsView view) {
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
        // After this, late callbacks skip the view and only show toasts or reset requesting.
        view = null;
    }

    //加载统计列表
    public void loadStatistics(String phone, String nodeCode, String begin_date, String end_date, String time) {
        // Raised before the request is built, so a caller checking requesting sees true at once.
        // The cast below needs view to be a live RxAppCompatActivity, so this must not run after
        // destroy().
        requesting = true;
        StatisticsService service = LongTimeoutServiceFactory.createService(StatisticsService.class);
        RequestCmd requestCmd = buildStatisticsRequest(phone, nodeCode, begin_date, end_date, time);
        service.getTodayRequesters(requestCmd).compose(((RxAppCompatActivity) view).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<RealStatisticsEntity>() {
                    @Override
                    protected void onApiError(ApiError error) {
                        if (view != null) view.onDone();
                        showMessage(error.getMessage());
                        requesting = false;
                    }

                    @Override
                    public void onNext(RealStatisticsEntity statisticsEntity) {
                        // A null result fails TextUtils.equals and is reported through
                        // ErrorMessages like any non-zero code.
                        if (TextUtils.equals("0", statisticsEntity.getResult())) {
                            if (view != null)
                                view.showRealStatisticsList(statisticsEntity.getContent());
                        } else {
                            showMessage(ErrorMessages.getErrorMessage(statisticsEntity.getResult()));
                        }

                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) view.onDone();
                        // A result other than "0" still completes normally, so requesting is
                        // cleared here after both success and result errors; network failures
                        // clear it in onApiError.
                        requesting = false;
                    }
                });
    }

    private RequestCmd buildStatisticsRequest(String phone, String nodeCode, String begin_date, String end_date, String time) {
        RealStatisticsCmd statisticsCmd = new RealStatisticsCmd();
        statisticsCmd.setNodecode(nodeCode);
        statisticsCmd.setPhone(phone);
        statisticsCmd.setBegindate(begin_date);
        statisticsCmd.setEnddate(end_date);
        statisticsCmd.setTimestamp(time);
        LogUtils.logError(JsonUtils.toJson(statisticsCmd));
        String desString = "";
        try {
            // If encryption throws, the stack trace is printed and the request still goes out with
            // an empty requeststring.
            desString = DesUtils.encryptDes(JsonUtils.toJson(statisticsCmd), "YOUR_KEY");
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestCmd requestCmd = new RequestCmd();
        requestCmd.setRequeststring(desString);
        return requestCmd;
    }

    /**
     * Same flow as loadStatistics, but it posts to insertCallBackMsg and does not raise
     * requesting, though its callbacks still clear it.
     */
    public void addRecord(String phone, String fromDepartment, String msg, String callBackPhone, String time) {
        StatisticsService service = LongTimeoutServiceFactory.createService(StatisticsService.class);
        RequestCmd requestCmd = buildAddRecordRequest(phone, fromDepartment, msg, callBackPhone, time);
        service.insertCallBackMsg(requestCmd).compose(((RxAppCompatActivity) view).bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<BaseEntity>() {
                    @Override
                    protected void onApiError(ApiError error) {
                        if (view != null) view.onDone();
                        showMessage(error.getMessage());
                        requesting = false;
                    }

                    @Override
                    public void onNext(BaseEntity baseEntity) {
                        if (TextUtils.equals("0", baseEntity.getResult())) {
                            // onUploadSuccess is reached only for result "0"; every other result
                            // is shown as a toast instead.
                            if (view != null)
                                view.onUploadSuccess();
                        } else {
                            showMessage(ErrorMessages.getErrorMessage(baseEntity.getResult()));
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) view.onDone();
                        requesting = false;
                    }
                });
    }

    /**
     * The caller's fromDepartment argument arrives here as nodeCode and is sent in the nodecode
     * field.
     */
    private RequestCmd buildAddRecordRequest(String phone, String nodeCode, String msg, String callBackPhone, String time) {
        AddRecordCmd recordCmd = new AddRecordCmd();
        recordCmd.setNodecode(nodeCode);
        recordCmd.setPhone(phone);
        recordCmd.setCallbackphone(callBackPhone);
        recordCmd.setMsg(msg);
        recordCmd.setTimestamp(time);
        LogUtils.logError(JsonUtils.toJson(recordCmd));
        String desString = "";
        try {
            desString = DesUtils.encryptDes(JsonUtils.toJson(recordCmd), "YOUR_KEY");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Only the encrypted string is placed on RequestCmd; the command's fields are not sent
        // individually.
        RequestCmd requestCmd = new RequestCmd();
        requestCmd.setRequeststring(desString);
        return requestCmd;
    }

    public void showMessage(String message) {
        // Uses the application context, so messages still appear after destroy() has cleared the
        // view.
        ToastUtils.showToastLong(App.getAppContext(), message);
    }
}
