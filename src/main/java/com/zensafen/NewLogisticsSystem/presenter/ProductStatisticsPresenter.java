/*
 * Loads product statistics over a date range, either for all products or for one product code.
 * Each load method fills a ProductStatisticsCmd from its arguments, turns it into JSON and
 * DES-encrypts that text. It wraps the ciphertext in a RequestCmd as its single requeststring
 * field and posts it through StatisticsService, built by the long-timeout factory. Requests are
 * bound to the hosting fragment's DESTROY event and deliver on the main thread. A result of "0"
 * goes to the view; other codes are mapped to text by ErrorMessages and toasted, and ApiError
 * values reach onApiError through ErrorHandlingSubscriber.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import android.text.TextUtils;

import com.trello.rxlifecycle.FragmentEvent;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.contract.ProductStatisticsView;
import com.zensafen.NewLogisticsSystem.data.model.cmd.RequestCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.work.ProductStatisticsCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.ProductStatisticsEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.SingleProStatisticsEntity;
import com.zensafen.NewLogisticsSystem.api.StatisticsService;
import com.zensafen.NewLogisticsSystem.network.retrofit.ApiError;
import com.zensafen.NewLogisticsSystem.network.retrofit.ErrorHandlingSubscriber;
import com.zensafen.NewLogisticsSystem.network.retrofit.LongTimeoutServiceFactory;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.utils.ErrorMessages;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;

import app.util.DesUtils;
import app.util.LogUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

public class ProductStatisticsPresenter implements BasePresenter {

    /**
     * Must also be an RxFragment, because both load methods cast it to bind the request to the
     * fragment lifecycle. destroy sets it to null.
     */
    private ProductStatisticsView view;

    public ProductStatisticsPresenter(ProductStatisticsView productStatisticsView) {
        this.view = productStatisticsView;
    }

    /**
     * Builds the encrypted envelope for the all-products query and logs the plaintext JSON before
     * encrypting. If encryption throws, the exception is only printed and the request carries
     * requeststring's initial value instead of ciphertext.
     */
    private RequestCmd buildProductCmd(String phone, String nodecode, String begindate, String enddate,String timestamp) {
        ProductStatisticsCmd productStatisticsCmd = new ProductStatisticsCmd();
        productStatisticsCmd.setPhone(phone);
        productStatisticsCmd.setTimestamp(timestamp);
        productStatisticsCmd.setNodecode(nodecode);
        productStatisticsCmd.setBegindate(begindate);
        productStatisticsCmd.setEnddate(enddate);
        LogUtils.logError(JsonUtils.toJson(productStatisticsCmd));
        String requeststring = "";
        try {
            // Both builders pass the same constant key literal, so changing it in one builder only
            // would encrypt the two queries differently.
            requeststring = DesUtils.encryptDes(JsonUtils.toJson(productStatisticsCmd),"YOUR_KEY");
        } catch (Exception e) {
            e.printStackTrace();

        }
        RequestCmd request = new RequestCmd();
        request.setRequeststring(requeststring);
        return request;
    }

    /**
     * Builds the same envelope as buildProductCmd, with the pdtcode field added; encryption
     * failure is handled the same way.
     */
    private RequestCmd buildSingleProductCmd(String phone, String nodecode, String begindate, String enddate,String pdtcode,String timestamp) {
        ProductStatisticsCmd productStatisticsCmd = new ProductStatisticsCmd();
        productStatisticsCmd.setPhone(phone);
        productStatisticsCmd.setTimestamp(timestamp);
        productStatisticsCmd.setNodecode(nodecode);
        productStatisticsCmd.setBegindate(begindate);
        productStatisticsCmd.setEnddate(enddate);
        productStatisticsCmd.setPdtcode(pdtcode);
        LogUtils.logError(JsonUtils.toJson(productStatisticsCmd));
        String requeststring = "";
        try {
            requeststring = DesUtils.encryptDes(JsonUtils.toJson(productStatisticsCmd),"YOUR_KEY");
        } catch (Exception e) {
            e.printStackTrace();

        }
        RequestCmd request = new RequestCmd();
        request.setRequeststring(requeststring);
        return request;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    /**
     * Uses the view for the loading message, so call this only while the view is attached. The
     * five strings are copied into the cmd unchanged, with no validation of the dates.
     */
    public void loadProductStatistics(String phone, String nodecode, String begindate, String enddate,String timestamp) {
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.loading_data));
        LongTimeoutServiceFactory.createService(StatisticsService.class)
                .getProductStatistics(buildProductCmd(phone,nodecode,begindate,enddate,timestamp))
                .compose(((com.trello.rxlifecycle.components.support.RxFragment) view).bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<ProductStatisticsEntity>() {
                    @Override
                    protected void onApiError(ApiError error) {
                        if (view != null) {
                            view.onDone();
                        }
                        showError(error.getMessage());
                    }

                    @Override
                    public void onNext(ProductStatisticsEntity productStatisticsEntity) {
                        // For example, result "0" shows the statistics. Any other code, such as
                        // "1", is turned into text by ErrorMessages.getErrorMessage and toasted,
                        // and onCompleted still calls onDone.
                        if (TextUtils.equals("0",productStatisticsEntity.getResult())) {
                            if (view != null) {
                                view.showProductStatistics(productStatisticsEntity);
                            }
                        } else {
                            showError(ErrorMessages.getErrorMessage(productStatisticsEntity.getResult()));
                        }
                    }

                    // Ends progress after a normal end of the stream, whether or not the result
                    // was "0".
                    @Override
                    public void onCompleted() {
                        if (view != null) {
                            view.onDone();
                        }

                    }
                });
    }

    @Override
    public void destroy() {
        // Drops the view. The callbacks' null checks then skip it, though the load methods still
        // cast and use it if called again.
        view = null;
    }

    /**
     * 查询单个产品统计量
     */
    public void loadSingleProductStatistics(String phone, String nodecode, String begindate, String enddate ,String pdtcode,String timestamp) {
        // Works like loadProductStatistics but adds pdtcode and sends success to
        // showSingleProductStatistics. The fragment binding, the threading and the error mapping
        // are the same.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.loading_data));
        LongTimeoutServiceFactory.createService(StatisticsService.class)
                .getSingleProductStatistics(buildSingleProductCmd(phone,nodecode,begindate,enddate,pdtcode,timestamp))
                .compose(((com.trello.rxlifecycle.components.support.RxFragment) view).bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<SingleProStatisticsEntity>() {
                    @Override
                    protected void onApiError(ApiError error) {
                        if (view != null) {
                            view.onDone();
                        }
                        showError(error.getMessage());
                    }

                    @Override
                    public void onNext(SingleProStatisticsEntity singleProStatisticsEntity) {
                        if (TextUtils.equals("0",singleProStatisticsEntity.getResult())) {
                            if (view != null) {
                                view.showSingleProductStatistics(singleProStatisticsEntity);
                            }
                        } else {
                            showError(ErrorMessages.getErrorMessage(singleProStatisticsEntity.getResult()));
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
     * Shows a long toast on the application context, so it still works after destroy has cleared
     * the view.
     */
    public void showError(String errorString) {
        ToastUtils.showToastLong(App.getAppContext(), errorString);
    }

    @Override
    public void stop() {

    }
}
