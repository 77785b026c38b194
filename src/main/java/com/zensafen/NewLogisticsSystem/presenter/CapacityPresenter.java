/*
 * Runs three capacity-statistics queries (group, line and shop) and shows the results in a
 * fragment-backed view. Each query posts a loading message, fills a CapacityStatisticsCmd,
 * serializes it to JSON, DES-encrypts it into a RequestCmd and sends it through a long-timeout
 * StatisticsService. The response arrives on the main thread: a result of "0" passes the content
 * to the view, any other result becomes a toast through ErrorMessages, and both completion and API
 * error call onDone. The only shared state is the view field, which destroy clears; the callbacks
 * null-check it, but the query methods use it directly, so they must run before destroy.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import android.text.TextUtils;

import com.trello.rxlifecycle.FragmentEvent;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.api.StatisticsService;
import com.zensafen.NewLogisticsSystem.contract.ShopCapacityView;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.RequestCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.work.CapacityStatisticsCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.GroupCapacityEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.LineCapacityEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.ShopCapacityEntity;
import com.zensafen.NewLogisticsSystem.network.retrofit.ApiError;
import com.zensafen.NewLogisticsSystem.network.retrofit.ErrorHandlingSubscriber;
import com.zensafen.NewLogisticsSystem.network.retrofit.LongTimeoutServiceFactory;
import com.zensafen.NewLogisticsSystem.utils.ErrorMessages;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;

import app.util.DesUtils;
import app.util.LogUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

public class CapacityPresenter implements BasePresenter {
    // Key for the DES-encrypted request string
    private static final String DES_KEY = "CHANGEME";

    /**
     * Set once in the constructor and cleared by destroy; every callback checks it for null
     * because a response can arrive after destroy.
     */
    private ShopCapacityView view;

    public CapacityPresenter(ShopCapacityView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    /**
     * Builds the encrypted group request: the command's six fields are serialized to JSON,
     * DES-encrypted with DES_KEY, and the ciphertext becomes the RequestCmd's only payload.
     */
    private RequestCmd buildGroupRequest(String phone, String nodeCode,
                                             String begDate, String endDate, String code,String timestamp) {
            CapacityStatisticsCmd requestBody = new CapacityStatisticsCmd();
            requestBody.setPhone(phone);
            requestBody.setTimestamp(timestamp);
            requestBody.setNodecode(nodeCode);
            requestBody.setBegindate(begDate);
            requestBody.setEnddate(endDate);
            requestBody.setCode(code);
            // The plain JSON is written to the error log before encryption, so the log shows
            // exactly what was encrypted.
            LogUtils.logError(JsonUtils.toJson(requestBody));
            // Starts empty so that if encryption throws, the exception is printed and a RequestCmd
            // carrying an empty string is still returned and sent.
            String request= "";
            try {
                request = DesUtils.encryptDes(JsonUtils.toJson(requestBody), DES_KEY);
            } catch (Exception e) {
                e.printStackTrace();
            }
            RequestCmd cmd = new RequestCmd();
            cmd.setRequeststring(request);
            return cmd;
        }

    @Override
    public void pause() {

    }

    /**
     * Starts a group-capacity query; the view must be non-null and an RxFragment, because it is
     * dereferenced at once and cast for lifecycle binding, which ends the request when the
     * fragment is destroyed.
     */
    public void queryGroupCapacity(String phone, String nodeCode,
                                    String begDate, String endDate, String code,String timestamp) {
            // The loading message is shown before the request is built, so the view reports
            // loading even if encryption fails.
            this.view.onMessage(ResourceUtils.resString(App.getAppContext(),
                    R.string.loading_data));
            // A new service instance is created on every call; nothing is cached between queries.
            StatisticsService api = LongTimeoutServiceFactory
                    .createService(StatisticsService.class);
            // The request is bound to the fragment's lifecycle and ends on DESTROY
            api
                    .getGroupCapacity(buildGroupRequest(phone, nodeCode, begDate, endDate, code,timestamp))
                    .compose(((com.trello.rxlifecycle.components.support.RxFragment) view).bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ErrorHandlingSubscriber<GroupCapacityEntity>() {
                // On an API error the view is told the work is done before the toast, so the
                // loading state clears even though onCompleted will not follow.
                @Override
                protected void onApiError(ApiError e) {
                    if (view != null) {
                        view.onDone();
                    }
                    showToast(e.getMessage());
                }

                @Override
                public void onNext(GroupCapacityEntity result) {
                    // Only the exact string "0" counts as success; null or any other code, for
                    // example "5", is turned into a message by ErrorMessages and shown as a toast.
                    if (TextUtils.equals("0", result.getResult())) {

                        if (view != null) {
                            // Only the content list goes to the view, not the whole entity.
                            view.showKindNumbers(result.getContnent());
                        }
                    } else {
                        showToast(ErrorMessages.getErrorMessage(result.getResult()));
                    }
                }

                // onCompleted runs after onNext on a normal finish, so onDone follows both the
                // success path and the error-code toast path.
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
        // Clearing the view makes later callbacks skip view updates, but toasts still show because
        // they use the application context.
        this.view = null;
    }
    /**
     * Same steps as buildGroupRequest: six fields, JSON, DES with DES_KEY, and an empty request
     * string if encryption throws.
     */
    private RequestCmd buildLineRequest(String phone, String nodeCode,
                                         String begDate, String endDate, String code,String timestamp) {
        CapacityStatisticsCmd request = new CapacityStatisticsCmd();
        request.setPhone(phone);
        request.setTimestamp(timestamp);
        request.setNodecode(nodeCode);
        request.setBegindate(begDate);
        request.setEnddate(endDate);
        request.setCode(code);
        LogUtils.logError(JsonUtils.toJson(request));
        String requestStr = "";
        try {
            requestStr = DesUtils.encryptDes(JsonUtils.toJson(request), DES_KEY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestCmd cmd = new RequestCmd();
        cmd.setRequeststring(requestStr);
        return cmd;
    }
    /**
     * Line-capacity query with the same preconditions and callback flow as queryGroupCapacity; it
     * differs only in the endpoint and the view method that receives the result.
     */
    public void queryLineCapacity(String phone, String nodeCode,
                                   String begDate, String endDate, String code,String timestamp) {
        this.view.onMessage(ResourceUtils.resString(App.getAppContext(),
                R.string.loading_data));
        StatisticsService api = LongTimeoutServiceFactory
                .createService(StatisticsService.class);
        api
                .getLineCapacity(buildLineRequest(phone, nodeCode, begDate, endDate, code,timestamp))
                .compose(((com.trello.rxlifecycle.components.support.RxFragment) view).bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<LineCapacityEntity>() {
            @Override
            protected void onApiError(ApiError e) {
                if (view != null) {
                    view.onDone();
                }
                showToast(e.getMessage());
            }

            @Override
            public void onNext(LineCapacityEntity result) {
                if (TextUtils.equals("0", result.getResult())) {

                    if (view != null) {
                        // Line results go to showKindNumberTotals, whereas group results go to
                        // showKindNumbers.
                        view.showKindNumberTotals(result.getContnent());
                    }
                } else {
                    showToast(ErrorMessages.getErrorMessage(result.getResult()));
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
     * Shop query has no code parameter, so the shop request is built without a code field.
     */
    public void queryShopCapacity(String phone, String nodeCode,
                                  String begDate, String endDate,String timestamp) {
        this.view.onMessage(ResourceUtils.resString(App.getAppContext(),
                R.string.loading_data));
        StatisticsService api = LongTimeoutServiceFactory
                .createService(StatisticsService.class);
        api
                .getShopCapacity(buildShopRequest(phone, nodeCode, begDate, endDate,timestamp))
                .compose(((com.trello.rxlifecycle.components.support.RxFragment) view).bindUntilEvent(FragmentEvent.DESTROY))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandlingSubscriber<ShopCapacityEntity>() {
            @Override
            protected void onApiError(ApiError e) {
                if (view != null) {
                    view.onDone();
                }
                showToast(e.getMessage());
            }

            @Override
            public void onNext(ShopCapacityEntity result) {
                if (TextUtils.equals("0", result.getResult())) {

                    if (view != null) {
                        // Unlike the group and line queries, the whole entity is passed to the
                        // view rather than just its content.
                        view.showShopCapacity(result);
                    }
                } else {
                    showToast(ErrorMessages.getErrorMessage(result.getResult()));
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
     * Builds the shop request like the other builders but sets only phone, node code, timestamp
     * and the two dates.
     */
    private RequestCmd buildShopRequest(String phone, String nodeCode,
                                        String begDate, String endDate,String timestamp) {
        CapacityStatisticsCmd request = new CapacityStatisticsCmd();
        request.setPhone(phone);
        request.setNodecode(nodeCode);
        request.setTimestamp(timestamp);
        request.setBegindate(begDate);
        request.setEnddate(endDate);
        LogUtils.logError(JsonUtils.toJson(request));
        String requestStr = "";
        try {
            requestStr = DesUtils.encryptDes(JsonUtils.toJson(request), DES_KEY);
        } catch (Exception e) {
            e.printStackTrace();
        }
        RequestCmd cmd = new RequestCmd();
        cmd.setRequeststring(requestStr);
        return cmd;

    }


    /**
     * Uses the application context and a long toast, so it works after the view is cleared.
     */
    public void showToast(String msg) {
        ToastUtils.showToastLong(App.getAppContext(),msg);
    }
}
