/*
 * Runs three statistics queries (product, city and province ratios) against the long-timeout
 * statistics service and passes the parsed entities to a RatioView. Each public query shows a
 * loading message and builds a RequestCmd with its matching builder, which serialises the fields
 * to JSON and DES-encrypts them. It then subscribes on the IO scheduler and observes on the main
 * thread. The only shared state is the view reference, which destroy clears. Every view call
 * inside the callbacks checks it for null, while toasts go through the application context and
 * still appear after destroy.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import android.text.TextUtils;

import com.trello.rxlifecycle.ActivityEvent;
import com.trello.rxlifecycle.components.support.RxAppCompatActivity;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.cmd.RequestCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.work.QueryStatisticsCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.CityRatioEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.ProductRatioEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.ProvinceRatioEntity;
import com.zensafen.NewLogisticsSystem.api.StatisticsService;
import com.zensafen.NewLogisticsSystem.network.retrofit.ApiError;
import com.zensafen.NewLogisticsSystem.network.retrofit.ErrorHandlingSubscriber;
import com.zensafen.NewLogisticsSystem.network.retrofit.LongTimeoutServiceFactory;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.utils.ErrorMessages;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.contract.RatioView;

import app.util.DesUtils;
import app.util.LogUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class StatisticsPresenter2 implements BasePresenter {

    /**
     * The screen this presenter drives. It is set once in the constructor and is null only after
     * destroy.
     */
    private RatioView view;

    public StatisticsPresenter2(RatioView view) {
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
        // Clearing the reference makes the callbacks below skip the view for responses that arrive
        // later. The query methods use view without a check, so they must not be called after
        // this.
        this.view = null;
    }

    @Override
    public void stop() {

    }

    // 查询分品占比
    public void queryProductRatio(String phone, String nodecode, String begindate, String enddate, String timestamp) {
        // Called without a null check, so view must still be set. The loading message is cleared
        // again by onDone from whichever terminal callback runs.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.loading_data));

        RequestCmd requestCmd = buildProductRequest(phone, nodecode, begindate, enddate, timestamp);
        // The compose step casts the view to RxAppCompatActivity, so the RatioView given to the
        // constructor must be such an activity or this throws ClassCastException.
        // bindUntilEvent(DESTROY) unsubscribes when that activity is destroyed, so no callback
        // runs after it.
        LongTimeoutServiceFactory.createService(StatisticsService.class)
                .getProductRatio(requestCmd)
                .compose(((RxAppCompatActivity) view).<ProductRatioEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<ProductRatioEntity>() {
                    // ErrorHandlingSubscriber delivers the failure here as an ApiError. The
                    // loading state is closed here because onCompleted does not follow an error.
                    @Override
                    protected void onApiError(ApiError error) {
                        // Handle the ApiError
                        if (view != null)
                            view.onDone();
                        showToast(error.getMessage());
                    }

                    @Override
                    public void onNext(ProductRatioEntity entity) {
                        // A result of "0" is success, and TextUtils.equals treats a null result as
                        // unequal, so null takes the error branch. For example, result "0" reaches
                        // showProductRatio, while any other code is turned into text by
                        // ErrorMessages and toasted.
                        if (TextUtils.equals("0", entity.getResult())) {
                            if (view != null)
                                view.showProductRatio(entity);
                        } else {
                            showToast(ErrorMessages.getErrorMessage(entity.getResult()));
                        }
                    }

                    // Runs after onNext in both the success and the error-code branch, so onDone
                    // fires once per request, from here or from onApiError.
                    @Override
                    public void onCompleted() {
                        if (view != null)
                            view.onDone();
                    }
                });
    }
    /**
     * Builds the product request from five fields, leaving pdtcode and province unset. The command
     * is logged as plain JSON, then that JSON is DES-encrypted with a fixed key and stored as the
     * request string. If encryption throws, the stack trace is printed and the request goes out
     * with requestJson still at its initial value.
     */
    private RequestCmd buildProductRequest(String phone, String nodecode, String begindate, String enddate, String timestamp) {
        QueryStatisticsCmd queryStatisticsCmd = new QueryStatisticsCmd();
        queryStatisticsCmd.setNodecode(nodecode);
        queryStatisticsCmd.setPhone(phone);
        queryStatisticsCmd.setBegindate(begindate);
        queryStatisticsCmd.setEnddate(enddate);
        queryStatisticsCmd.setTimestamp(timestamp);
        LogUtils.logError(JsonUtils.toJson(queryStatisticsCmd));
        String requestJson = "";
        try {
            requestJson = DesUtils.encryptDes(JsonUtils.toJson(queryStatisticsCmd), "YOUR_KEY");
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestCmd request = new RequestCmd();
        request.setRequeststring(requestJson);
        return request;
    }


    // 查询城市占比
    public void queryCityRatio(String phone, String nodecode, String pdtcode, String province, String beginDate, String endDate, String timestamp) {
        // Follows the same flow as queryProductRatio: unguarded view use, the activity cast,
        // lifecycle binding, and success only on result "0". Results are delivered to
        // showCityRatio.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.loading_data));

        RequestCmd requestCmd = buildCityRequest(phone, nodecode, pdtcode, province, beginDate, endDate, timestamp);
        LongTimeoutServiceFactory.createService(StatisticsService.class)
                .getCityRatio(requestCmd)
                .compose(((RxAppCompatActivity) view).<CityRatioEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<CityRatioEntity>() {
                    @Override
                    protected void onApiError(ApiError error) {
                        // Handle the ApiError
                        if (view != null)
                            view.onDone();
                        showToast(error.getMessage());
                    }

                    @Override
                    public void onNext(CityRatioEntity entity) {
                        // Same result rule as the product query: only "0" reaches the view, and
                        // any other code, including null, becomes a toast.
                        if (TextUtils.equals("0", entity.getResult())) {
                            if (view != null)
                                view.showCityRatio(entity);
                        } else {
                            showToast(ErrorMessages.getErrorMessage(entity.getResult()));
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null)
                            view.onDone();
                    }
                });
    }

    /**
     * Differs from buildProductRequest only by also setting pdtcode and province before the same
     * log, encrypt and wrap steps.
     */
    private RequestCmd buildCityRequest(String phone, String nodecode, String pdtcode, String province, String beginDate, String endDate, String timestamp) {
        QueryStatisticsCmd queryStatisticsCmd = new QueryStatisticsCmd();
        queryStatisticsCmd.setNodecode(nodecode);
        queryStatisticsCmd.setPhone(phone);
        queryStatisticsCmd.setPdtcode(pdtcode);
        queryStatisticsCmd.setBegindate(beginDate);
        queryStatisticsCmd.setProvince(province);
        queryStatisticsCmd.setEnddate(endDate);
        queryStatisticsCmd.setTimestamp(timestamp);
        LogUtils.logError(JsonUtils.toJson(queryStatisticsCmd));
        String requestJson = "";
        try {
            requestJson = DesUtils.encryptDes(JsonUtils.toJson(queryStatisticsCmd), "YOUR_KEY");
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestCmd request = new RequestCmd();
        request.setRequeststring(requestJson);
        return request;
    }

    // 查询省份占比
    public void queryProvinceRatio(String phone, String nodecode, String pdtcode, String beginDate, String endDate, String timestamp) {
        // Province query: like the city query but with no province field, delivering to
        // showProvinceRatio.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.loading_data));

        RequestCmd requestCmd = buildProvinceRequest(phone, nodecode, pdtcode, beginDate, endDate, timestamp);
        LongTimeoutServiceFactory.createService(StatisticsService.class)
                .getProvinceRatio(requestCmd)
                .compose(((RxAppCompatActivity) view).<ProvinceRatioEntity>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<ProvinceRatioEntity>() {
                    @Override
                    protected void onApiError(ApiError error) {
                        // Handle the ApiError
                        if (view != null)
                            view.onDone();
                        showToast(error.getMessage());
                    }

                    @Override
                    public void onNext(ProvinceRatioEntity entity) {
                        if (TextUtils.equals("0", entity.getResult())) {
                            if (view != null)
                                view.showProvinceRatio(entity);
                        } else {
                            showToast(ErrorMessages.getErrorMessage(entity.getResult()));
                        }
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null)
                            view.onDone();
                    }
                });
    }

    /**
     * Sets pdtcode but not province. The logging, encryption and failure handling match the other
     * two builders.
     */
    private RequestCmd buildProvinceRequest(String phone, String nodecode, String pdtcode, String beginDate, String endDate, String timestamp) {
        QueryStatisticsCmd queryStatisticsCmd = new QueryStatisticsCmd();
        queryStatisticsCmd.setNodecode(nodecode);
        queryStatisticsCmd.setPhone(phone);
        queryStatisticsCmd.setPdtcode(pdtcode);
        queryStatisticsCmd.setBegindate(beginDate);
        queryStatisticsCmd.setEnddate(endDate);
        queryStatisticsCmd.setTimestamp(timestamp);
        LogUtils.logError(JsonUtils.toJson(queryStatisticsCmd));
        String requestJson = "";
        try {
            requestJson = DesUtils.encryptDes(JsonUtils.toJson(queryStatisticsCmd), "YOUR_KEY");
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestCmd request = new RequestCmd();
        request.setRequeststring(requestJson);
        return request;
    }


    /**
     * Uses the application context rather than the view, so it needs no null check and still works
     * after destroy.
     */
    public void showToast(String content) {
        ToastUtils.showToastLong(App.getAppContext(), content);
    }

}
