/*
 * Sends brand list, add, update and delete requests on behalf of an ExportView and reports each
 * outcome through the view and toasts. Each public request method shows a progress message on the
 * view, turns its command into JSON and signs it with SignUtils. It then calls the matching
 * LogisticsApi2 endpoint with that signature plus the command's individual fields. The HTTP call
 * runs on the io scheduler and its result is delivered on the Android main thread, where the JSON
 * "code" field chooses between a success path and a toast of "msg". The view reference is the only
 * shared state; destroy clears it, so every callback checks it for null first.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.DeleteBrandCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.GetBrandCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.InsertBrandCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.UpdateBrandCmd;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi2;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;
import com.zensafen.NewLogisticsSystem.contract.ExportView;

import java.io.IOException;

import app.util.ResourceUtils;
import app.util.ToastUtils;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * start, pause and stop are empty, so destroy is the only lifecycle call that changes anything.
 */
public class BrandPresenter implements BasePresenter {

    /**
     * Receives progress, result and onDone calls. The constructor sets it and destroy nulls it, so
     * asynchronous callbacks must test it before use.
     */
    private ExportView view;

    //接收传过来的参数
    public BrandPresenter(ExportView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    /**
     * 删除品牌
     */
    public void deleteBrand(DeleteBrandCmd cmd) {
        // The view is used here without a null check, so a request method must only be called
        // while the view is still attached, that is, before destroy.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.deleting));
        String json = JsonUtils.toJson(cmd);
        // The signature covers the whole JSON form of cmd, while only selected fields are sent
        // next to it. Both come from the same cmd instance, so they describe the same values.
        String sign = SignUtils.sign(json);
        // A new service is created on each call. subscribeOn moves the HTTP call off the calling
        // thread, and observeOn brings onNext, onError and onCompleted back to the main thread,
        // where toasts and view updates are allowed.
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .deleteBrand(sign, cmd.getCode()
                        , cmd.getNodecode(), cmd.getTimestamp(), cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String resopnse = "";
                        try {
                            // string() reads the whole body at once. A read failure is only logged
                            // here.
                            resopnse = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        JSONObject object = null;
                        try {
                            // A body that is not a JSON object is reported by toasting the
                            // parser's message; the view is not told of it beyond the later
                            // onDone.
                            object = new JSONObject(resopnse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        // optInt yields 0 when "code" is missing or not a number, so a JSON object
                        // without a code takes the success branch. optString likewise yields an
                        // empty msg when "msg" is absent.
                        int code = object.optInt("code");
                        String msg = object.optString("msg");

                        // Code 0 toasts msg with the long duration and calls showExportEmpty. Any
                        // other code toasts msg with the short duration and leaves the view
                        // untouched.
                        if (code == 0) {
                            showSuccess(msg);
                            if (view != null) {
                                view.showExportEmpty();
                            }
                        } else {
                            showError(msg);
                        }
                    }

                    // onError is terminal and onCompleted does not follow it, so onDone must be
                    // called here as well. The error toast comes after the view has been told the
                    // request is over.
                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onDone();
                        }
                        showError(e.getMessage());
                    }

                    // This also runs after onNext returned early on a parse failure or handled a
                    // non-zero code, so in each of those paths the view still gets onDone.
                    @Override
                    public void onCompleted() {
                        if (view != null) {
                            view.onDone();
                        }
                    }
                });
    }

    /**
     * Only detaches the view. Requests that are already subscribed keep running; their callbacks
     * then skip the view but still toast, because toasts use the application context.
     */
    @Override
    public void destroy() {
        this.view = null;
    }


    /**
     * 刷新请求
     */
    public void getBrandList(GetBrandCmd cmd) {
        // This sends the same request as getMoreBrandList; the two differ only in which view
        // method receives a successful response. The page requested is whatever currPage cmd
        // carries.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.loading_data));
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .getBrand(sign, cmd.getCurrPage()
                        , cmd.getKeyword(), cmd.getNodecode(), cmd.getPageSize()
                        , cmd.getTimestamp(), cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String resopnse = "";
                        try {
                            resopnse = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        JSONObject object = null;
                        try {
                            object = new JSONObject(resopnse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        int code = object.optInt("code");
                        String msg = object.optString("msg");

                        // On success the whole unparsed response string, not the parsed object, is
                        // passed to showExportPath, and the view does its own parsing. A non-zero
                        // code only produces a short toast.
                        if (code == 0) {
                            if (view != null) {
                                view.showExportPath(resopnse);
                            }
                        } else {
                            showError(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onDone();
                        }
                        showError(e.getMessage());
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
     * 加载更多的请求
     */
    public void getMoreBrandList(GetBrandCmd cmd) {
        // This is the same signed getBrand call and the same parsing as getBrandList, with a
        // different success target.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.loading_data));
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .getBrand(sign, cmd.getCurrPage()
                        , cmd.getKeyword(), cmd.getNodecode(), cmd.getPageSize()
                        , cmd.getTimestamp(), cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String resopnse = "";
                        try {
                            resopnse = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        JSONObject object = null;
                        try {
                            object = new JSONObject(resopnse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        int code = object.optInt("code");
                        String msg = object.optString("msg");

                        if (code == 0) {
                            if (view != null) {
                                // On success the raw response string goes to showExportError.
                                // Non-zero codes only toast msg.
                                view.showExportError(resopnse);
                            }
                        } else {
                            showError(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onDone();
                        }
                        showError(e.getMessage());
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
     * 添加品牌
     */
    public void insertBrand(InsertBrandCmd cmd) {
        // Sends only the new name and nodecode along with timestamp and token. Any check of the
        // name must happen before this call.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.adding));
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .insertBrand(sign, cmd.getName(), cmd.getNodecode()
                        , cmd.getTimestamp(), cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String resopnse = "";
                        try {
                            resopnse = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        JSONObject object = null;
                        try {
                            object = new JSONObject(resopnse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        int code = object.optInt("code");
                        String msg = object.optString("msg");

                        // Success toasts msg and then calls hideExportProgress on the view, if it
                        // is still attached.
                        if (code == 0) {
                            showSuccess(msg);
                            if (view != null) {
                                view.hideExportProgress();
                            }
                        } else {
                            showError(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onDone();
                        }
                        showError(e.getMessage());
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
     * Uses a short toast through the application context, so it still works after destroy has
     * cleared the view.
     */
    public void showError(String resString) {
        ToastUtils.showToastShort(App.getAppContext(), resString);
    }

    /**
     * Uses the long toast duration, so success messages stay on screen longer than errors.
     */
    public void showSuccess(String resString) {
        ToastUtils.showToastLong(App.getAppContext(), resString);

    }

    @Override
    public void stop() {

    }

    /**
     * 修改品牌
     */
    public void updateBrand(UpdateBrandCmd cmd) {
        // Sends the brand code with its new name. Response handling is the same as in insertBrand,
        // ending with hideExportProgress on success.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.updating));
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .updateBrand(sign, cmd.getCode(), cmd.getNewname()
                        , cmd.getNodecode(), cmd.getTimestamp(), cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String resopnse = "";
                        try {
                            resopnse = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        JSONObject object = null;
                        try {
                            object = new JSONObject(resopnse);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        int code = object.optInt("code");
                        String msg = object.optString("msg");

                        if (code == 0) {
                            showSuccess(msg);
                            if (view != null) {
                                view.hideExportProgress();
                            }
                        } else {
                            showError(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onDone();
                        }
                        showError(e.getMessage());
                    }

                    @Override
                    public void onCompleted() {
                        if (view != null) {
                            view.onDone();
                        }
                    }
                });
    }

}
