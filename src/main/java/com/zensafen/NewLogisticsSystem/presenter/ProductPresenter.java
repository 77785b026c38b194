/*
 * Validates product form input and runs delete, list, insert and update requests for products
 * against LogisticsApi2, reporting progress and results to a CategoryView. Each request method
 * first posts a progress message to the view and signs the JSON form of its command. It then calls
 * the service on the IO scheduler and handles the reply on the Android main thread. A reply is
 * read as a JSON object whose numeric "code" decides the outcome: 0 triggers a view callback, any
 * other value becomes a long toast of "msg". The view field is the only state; destroy() clears
 * it, after which late callbacks skip the view but still show toasts.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;

import android.text.TextUtils;
import android.util.Log;

import app.util.ResourceUtils;
import app.util.ToastUtils;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.DeleteProductCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.GetProductCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.InsertProductCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.UpdateProductCmd;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi2;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.contract.CategoryView;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import java.io.IOException;

import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductPresenter implements BasePresenter {
    /**
     * Receives progress messages and results. It is set by the constructor and nulled by
     * destroy(), which is why every callback checks it before use.
     */
    private CategoryView view;

    public ProductPresenter(CategoryView baseView) {
        this.view = baseView;
    }

    /**
     * Checks name, then size, then codes, and stops at the first one TextUtils.isEmpty reports as
     * null or empty. It shows that field's message as a long toast and returns false, and it
     * returns true only when all three are non-empty. For example, ("Box", "", "") fails on size
     * and never looks at codes.
     */
    public boolean validateProduct(String productName, String productSize, String codes) {
        String msg = "";
        if (TextUtils.isEmpty(productName)) {
            msg = "产品名称不能为空";
        } else if (TextUtils.isEmpty(productSize)) {
            msg = "产品规格不能为空";
        } else if (TextUtils.isEmpty(codes)) {
            msg = "请选择产品品牌";
        } else {
            return true;
        }

        showError(msg);

        return false;
    }

    /**
     * start, pause and stop do nothing. The presenter keeps none of its subscriptions, so
     * lifecycle calls never cancel a request in flight.
     */
    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    /**
     * Deletes one product by its code. It needs an attached view, since the progress message is
     * sent without the null check the callbacks use. On code 0 it toasts the server msg and then
     * calls showExportEmpty.
     */
    public void deleteProduct(DeleteProductCmd cmd) {
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.deleting));

        // The signature covers the JSON of the whole command, and the fields sent below are read
        // from the same cmd, so they match what was signed.
        String md5 = SignUtils.sign(JsonUtils.toJson(cmd));

        // Subscribing starts the request. The call runs on the IO scheduler, and every callback
        // below runs on the Android main thread, which lets them update the view and show toasts.
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .deleteProduct(md5,
                        cmd.getCode(),
                        cmd.getNodecode(),
                        cmd.getTimestamp(),
                        cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {

                        String result = "";
                        // If reading the body throws, the message is toasted and onNext returns
                        // early. The terminal onCompleted or onError that follows still calls
                        // onDone.
                        try {
                            result = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        JSONObject jsonObject = null;
                        // A body that does not parse as a JSON object ends here, with the parser's
                        // message shown as a long toast.
                        try {
                            jsonObject = new JSONObject(result);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        // optInt returns 0 when "code" is missing or not numeric, so such a reply
                        // takes the success branch below.
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");

                        if (code == 0) {
                            showSuccess(msg);
                            if (view != null) {
                                view.showExportEmpty();
                            }
                        } else {
                            showError(msg);
                        }
                    }

                    // Rx ends the request with exactly one of onCompleted and onError. Both call
                    // onDone, so the view's progress is closed on either outcome while a view is
                    // attached.
                    @Override
                    public void onCompleted() {
                        if (view != null) {
                            view.onDone();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onDone();
                        }

                        // Failures of the call itself arrive here. The toast appears even after
                        // destroy() because showError does not use the view.
                        showError(e.getMessage());
                    }
                });
    }

    /**
     * 释放资源
     */
    @Override
    public void destroy() {
        // Detaches the view. Requests already running continue, and their callbacks then skip view
        // updates but still show toasts.
        this.view = null;
    }

    /**
     * Fetches one page of products filtered by brand code and keyword. On code 0 it hands the raw
     * reply text to showCategoryDetail. It sends the same request as loadProducts; only the view
     * callback and the logging differ.
     */
    public void showProducts(GetProductCmd cmd) {
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.loading_data));
        String strContent = JsonUtils.toJson(cmd);
        String md5 = SignUtils.sign(strContent);
        // Logs the signed JSON at error level; the raw reply is logged later, and only if it
        // parses.
        Log.e("getProduct", "getProduct: " + strContent);
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .getProduct(md5, cmd.getBrandcode(), cmd.getCurrPage(), cmd.getKeyword(),
                        cmd.getNodecode(), cmd.getPageSize(), cmd.getTimestamp(), cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {

                        String result = "";
                        try {
                            result = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(result);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        Log.e("result", "onNext: " + result);
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");

                        if (code == 0) {
                            if (view != null) {
                                // The whole reply string is passed on, not a single field
                                // extracted from it.
                                view.showCategoryDetail(result);
                            }
                        } else {
                            showError(msg);
                        }
                    }

                    @Override
                    public void onCompleted() {

                        if (view != null) {
                            view.onDone();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onDone();
                        }
                        showError(e.getMessage());
                    }
                });
    }


    /**
     * Sends the same getProduct request as showProducts, but a success goes to showCategoryName
     * instead, and nothing is logged.
     */
    public void loadProducts(GetProductCmd cmd) {
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.loading_data));
        String md5 = SignUtils.sign(JsonUtils.toJson(cmd));

        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .getProduct(md5, cmd.getBrandcode(), cmd.getCurrPage(), cmd.getKeyword(),
                        cmd.getNodecode(), cmd.getPageSize(), cmd.getTimestamp(), cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {

                        String result = "";
                        try {
                            result = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(result);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");

                        if (code == 0) {
                            if (view != null) {
                                view.showCategoryName(result);
                            }
                        } else {
                            showError(msg);
                        }
                    }

                    @Override
                    public void onCompleted() {

                        if (view != null) {
                            view.onDone();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onDone();
                        }
                        showError(e.getMessage());
                    }
                });
    }

    /**
     * Creates a product from the command's fields and logs the signed JSON first. On code 0 it
     * toasts msg and calls hideExportProgress.
     */
    public void insertProduct(InsertProductCmd cmd) {
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.adding));
        String strContent = JsonUtils.toJson(cmd);
        String md5 = SignUtils.sign(strContent);
        Log.e("insertProduct", "insertProduct: " + strContent);
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .insertProduct(md5,
                        cmd.getAnticode(),
                        cmd.getBrandcode(),
                        cmd.getModel(),
                        cmd.getMsmtemp(),
                        cmd.getName(),
                        cmd.getNodecode(),
                        cmd.getSavesecond(),
                        cmd.getTimestamp(),
                        cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {

                        String result = "";
                        try {
                            result = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(result);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");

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
                    public void onCompleted() {
                        if (view != null) {
                            view.onDone();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onDone();
                        }
                        showError(e.getMessage());
                    }
                });
    }

    /**
     * Shows a long toast through the application context, so it works without a view, including
     * after destroy(). It is used for validation, read, parse, server and call errors.
     */
    public void showError(String message) {
        ToastUtils.showToastLong(App.getAppContext(), message);
    }

    /**
     * Shows a short toast for server success messages; like showError, it needs no view.
     */
    public void showSuccess(String message) {
        ToastUtils.showToastShort(App.getAppContext(), message);
    }

    /**
     * Works like insertProduct but also sends the product code to pick the record to change. A
     * success likewise toasts msg and calls hideExportProgress.
     */
    public void updateProduct(UpdateProductCmd cmd) {
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.updating));
        String strContent = JsonUtils.toJson(cmd);
        String md5 = SignUtils.sign(strContent);
        Log.e("updateProduct", "updateProduct: " + strContent);
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .updateProduct(md5,
                        cmd.getAnticode(),
                        cmd.getBrandcode(),
                        cmd.getCode(),
                        cmd.getModel(),
                        cmd.getMsmtemp(),
                        cmd.getName(),
                        cmd.getNodecode(),
                        cmd.getSavesecond(),
                        cmd.getTimestamp(),
                        cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String result = "";
                        try {
                            result = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(result);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");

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
                    public void onCompleted() {
                        if (view != null) {
                            view.onDone();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (view != null) {
                            view.onDone();
                        }
                        showError(e.getMessage());
                    }
                });
    }


    @Override
    public void stop() {

    }

}
