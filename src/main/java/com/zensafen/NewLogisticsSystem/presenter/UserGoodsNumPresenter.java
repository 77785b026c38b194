/*
 * Loads goods-count statistics for a user, filtered either by city or by province, and shows them
 * on a UserGoodsNumView. The two build methods fill a UserGoodsNumCmd with the same fields except
 * the location, log its JSON, and DES-encrypt that JSON into the request string of a RequestCmd.
 * The two load methods send that request to StatisticsService through the long-timeout factory on
 * the IO scheduler. They handle the reply on the main thread with identical callbacks: result "0"
 * shows the content, other results are translated by ErrorMessages, and failures go to onApiError.
 * The stream is not bound to an activity lifecycle, so only the null checks after destroy() keep
 * callbacks away from a released view.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import android.text.TextUtils;

import app.util.DesUtils;
import app.util.LogUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.api.StatisticsService;
import com.zensafen.NewLogisticsSystem.contract.UserGoodsNumView;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.RequestCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.work.UserGoodsNumCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.UserGoodsNumEntity;
import com.zensafen.NewLogisticsSystem.network.retrofit.ApiError;
import com.zensafen.NewLogisticsSystem.network.retrofit.ErrorHandlingSubscriber;
import com.zensafen.NewLogisticsSystem.network.retrofit.LongTimeoutServiceFactory;
import com.zensafen.NewLogisticsSystem.utils.ErrorMessages;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserGoodsNumPresenter implements BasePresenter {
    /**
     * Cleared by destroy(). Callbacks check it for null, but both load methods call onMessage on
     * it without a check.
     */
    private UserGoodsNumView view;

    /**
     * 构造方法
     */
    public UserGoodsNumPresenter(UserGoodsNumView view) {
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

    // 按城市查询的请求参数，DES 加密后放入 RequestCmd
    private RequestCmd buildCityGoodsNumRequest(String phone, String nodecode,
                                                String pdtcode, String city, String begindate,
                                                String enddate,
                                                String timestamp) {
        // Only city is set as the location here; setting it instead of province is the one
        // difference from buildProvinceGoodsNumRequest.
        UserGoodsNumCmd cmd = new UserGoodsNumCmd();
        cmd.setNodecode(nodecode);
        cmd.setPhone(phone);
        cmd.setPdtcode(pdtcode);
        cmd.setBegindate(begindate);
        cmd.setCity(city);
        cmd.setEnddate(enddate);
        cmd.setTimestamp(timestamp);
        LogUtils.logError(JsonUtils.toJson(cmd));
        String jsonStr = "";
        try {
            // An encryption failure is only printed, leaving an empty request string in the
            // returned command.
            jsonStr = DesUtils.encryptDes(JsonUtils.toJson(cmd),
                    "CHANGEME");
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestCmd requestCmd = new RequestCmd();
        requestCmd.setRequeststring(jsonStr);
        return requestCmd;
    }

    // 按省份查询的请求参数，DES 加密后放入 RequestCmd
    private RequestCmd buildProvinceGoodsNumRequest(String phone, String nodecode,
                                                    String pdtcode, String province, String begindate,
                                                    String enddate,
                                                    String timestamp) {
        // Mirrors buildCityGoodsNumRequest with setProvince in place of setCity, so the two must
        // be changed together when a field is added.
        UserGoodsNumCmd cmd = new UserGoodsNumCmd();
        cmd.setNodecode(nodecode);
        cmd.setPhone(phone);
        cmd.setPdtcode(pdtcode);
        cmd.setBegindate(begindate);
        cmd.setProvince(province);
        cmd.setEnddate(enddate);
        cmd.setTimestamp(timestamp);
        LogUtils.logError(JsonUtils.toJson(cmd));
        String jsonStr = "";
        try {
            // As in the city variant, a failed encryption sends an empty request string.
            jsonStr = DesUtils.encryptDes(JsonUtils.toJson(cmd),
                    "CHANGEME");
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestCmd requestCmd = new RequestCmd();
        requestCmd.setRequeststring(jsonStr);
        return requestCmd;
    }

    @Override
    public void destroy() {
        this.view = null;
    }

    public void loadGoodsNumByCity(String phone, String nodecode,
                                   String pdtcode, String city, String begindate,
                                   String enddate,
                                   String timestamp) {
        // Must run before destroy(), because the view is used here without a null check.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.loading_data));
        // No lifecycle binding: if the screen goes away, the request still runs to its end and the
        // null checks below decide whether the view is touched.
        LongTimeoutServiceFactory.createService(StatisticsService.class).getCityUserGoodsNum(
                buildCityGoodsNumRequest(phone, nodecode,
                        pdtcode, city, begindate,
                        enddate, timestamp))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<UserGoodsNumEntity>() {

                    @Override
                    protected void onApiError(ApiError error) {
                        // onCompleted does not follow a failure, so the progress state is cleared
                        // here before the error toast.
                        if (view != null) {
                            view.onDone();
                        }
                        showError(error.getMessage());

                    }

                    @Override
                    public void onNext(UserGoodsNumEntity result) {
                        // A null result fails TextUtils.equals and is passed to ErrorMessages like
                        // any other non-zero code.
                        if (TextUtils.equals("0", result.getResult())) {
                            if (view != null) {
                                view.showUserGoodsNum(result.getContent());
                            }
                        } else {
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

    public void loadGoodsNumByProvince(String phone, String nodecode,
                                       String pdtcode, String province, String begindate,
                                       String enddate,
                                       String timestamp) {
        // Same flow as loadGoodsNumByCity, but with getProvinceUserGoodsNum and the province
        // request; both show their reply through showUserGoodsNum.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.loading_data));
        LongTimeoutServiceFactory.createService(StatisticsService.class).getProvinceUserGoodsNum(
                buildProvinceGoodsNumRequest(phone, nodecode,
                        pdtcode, province, begindate,
                        enddate, timestamp))

                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<UserGoodsNumEntity>() {

                    @Override
                    protected void onApiError(ApiError error) {
                        if (view != null) {
                            view.onDone();
                        }
                        showError(error.getMessage());

                    }

                    @Override
                    public void onNext(UserGoodsNumEntity result) {
                        // Success is the string "0", compared as text rather than as a number.
                        if (TextUtils.equals("0", result.getResult())) {
                            if (view != null) {
                                view.showUserGoodsNum(result.getContent());
                            }
                        } else {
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

    /**
     * The application context keeps this usable after the view has been released by destroy().
     */
    public void showError(String error) {
        ToastUtils.showToastLong(App.getAppContext(), error);
    }

}
