/*
 * Drives a tabbed production-record screen that lists, searches, adds, updates and deletes records
 * through LogisticsApi2. Each action method first puts a progress text on the view and signs the
 * JSON form of its command. It then sends the command's fields with that signature on the IO
 * scheduler and handles the reply on the main thread. Replies are JSON with an integer code and a
 * msg: code 0 leads to a view update, other codes become a long error toast, and
 * loadProductionList also maps 403 to an error tab. Both terminal callbacks call view.onDone(), so
 * the progress text set at the start is paired with a reset whichever way the stream ends.
 * destroy() nulls the view; the callbacks check for that, the action methods do not.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import android.text.TextUtils;

import app.util.ResourceUtils;
import app.util.ToastUtils;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi2;
import com.zensafen.NewLogisticsSystem.contract.TabView;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.DeleteProductionCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.GetProductionCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.InsertProductionCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.UpdateProductionCmd;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.io.IOException;

import okhttp3.ResponseBody;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductionPresenter implements BasePresenter {

    /**
     * Set by the constructor and cleared by destroy(). The response callbacks guard against null,
     * but every public request method dereferences it immediately, so none of them may be called
     * after destroy() or a NullPointerException follows.
     */
    private TabView view;

    public ProductionPresenter(TabView view) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    /**
     * Sends node code and order code with signature and token. On code 0 the server msg is shown
     * as a short toast and the view is asked for its tab loading state; onCompleted then calls
     * onDone.
     */
    public void deleteProduction(DeleteProductionCmd deleteProductionCmd){
        // The progress text shown here is paired with the onDone call in onError and onCompleted.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.deleting));
        String json = JsonUtils.toJson(deleteProductionCmd);
        // The signature covers the JSON of the whole command, while only the four fields below are
        // sent beside it.
        String sign = SignUtils.sign(json);

        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .deleteProductionRecord(sign,
                        deleteProductionCmd.getNodecode(),
                        deleteProductionCmd.getOrdercode(),
                        deleteProductionCmd.getTimestamp(),
                        deleteProductionCmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String result = "";
                        try {
                            // If the body cannot be read, result stays empty, the JSONObject
                            // constructor fails and the parse message is toasted. The early return
                            // does not end the stream, so onCompleted still runs and calls onDone.
                            result = responseBody.string();

                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(result);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        // optInt yields 0 for a missing code key, so such a reply counts as
                        // success.
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");
                        if (code == 0) {
                            showMessage(msg);
                            if (view != null) {
                                view.showTabLoading();
                            }
                        } else {
                            showError(msg);
                        }

                    }

                    // onError and onCompleted are alternative ends of an Rx stream, so onDone must
                    // appear in both to clear the progress state.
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

    @Override
    public void pause() {

    }

    @Override
    public void stop() {

    }

    @Override
    public void destroy() {
        this.view = null;
    }


    /**
     * 加载生产记录列表
     */
    public void loadProductionList(GetProductionCmd getProductionCmd) {
        // Sends the same getProduction request as searchProductions, with paging, date range, node
        // code and search name; the two differ only in how a reply is shown.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.loading_data));
        String json = JsonUtils.toJson(getProductionCmd);
        String sign = SignUtils.sign(json);

        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .getProduction(sign,
                        getProductionCmd.getBegindate(),
                        getProductionCmd.getCurrPage(),
                        getProductionCmd.getEnddate(),
                        getProductionCmd.getNodecode(),
                        getProductionCmd.getPageSize(),
                        getProductionCmd.getSearchname(),
                        getProductionCmd.getTimestamp(),
                        getProductionCmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        String result = "";
                        try {
                            // A read failure leaves result empty, which makes the parse below fail
                            // and return after a toast.
                            result = responseBody.string();

                        } catch (IOException e) {
                            e.printStackTrace();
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
                        // Three outcomes. Code 0 passes the whole raw reply string, not a field of
                        // it, to showTabContent. Code 403 switches to the error tab without a
                        // toast. Any other code toasts msg and sends the user back to the first
                        // tab; for example, code 500 with msg "busy" gives the toast plus
                        // selectFirstTab.
                        if (code == 0) {
                            if (view != null) {
                                view.showTabContent(result);
                            }
                        } else if(code == 403){
                            if (view != null) {
                                view.showTabError();
                            }
                        }else{
                            showError(msg);
                            if (view != null) {
                                view.selectFirstTab();
                            }
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // onDone is the only cleanup here; the tab state set by onNext is not
                        // touched on failure.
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
     * 搜索生产记录列表
     */
    public void searchProductions(GetProductionCmd getProductionCmd) {
        // Same request as loadProductionList, but a successful reply goes to showTabTitle instead
        // of showTabContent.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.loading_data));
        String json = JsonUtils.toJson(getProductionCmd);
        String sign = SignUtils.sign(json);

        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .getProduction(sign,
                        getProductionCmd.getBegindate(),
                        getProductionCmd.getCurrPage(),
                        getProductionCmd.getEnddate(),
                        getProductionCmd.getNodecode(),
                        getProductionCmd.getPageSize(),
                        getProductionCmd.getSearchname(),
                        getProductionCmd.getTimestamp(),
                        getProductionCmd.getToken())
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
                        // Only 0 is success here; 403 is toasted like any other code, unlike in
                        // loadProductionList.
                        if (code == 0) {
                            if (view != null) {
                                view.showTabTitle(result);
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
     * 添加生产记录
     */
    public void addProduction(InsertProductionCmd insertProductionCmd){
        // addProduction does not call validateInput itself, so callers run that check before
        // building the command.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.adding));
        String json = JsonUtils.toJson(insertProductionCmd);
        String sign = SignUtils.sign(json);
        // Eleven arguments are passed in the order the getters are listed, starting with the
        // signature; LogisticsApi2 defines what each position means.
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .insertProduction(sign,
                        insertProductionCmd.getClasscode(),
                        insertProductionCmd.getCreatdate(),
                        insertProductionCmd.getLinecode(),
                        insertProductionCmd.getNodecode(),
                        insertProductionCmd.getPdtcode(),
                        insertProductionCmd.getRealnum(),
                        insertProductionCmd.getReceicenodecode(),
                        insertProductionCmd.getTimestamp(),
                        insertProductionCmd.getToken(),
                        insertProductionCmd.getWorkshopcode())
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
                        // A successful insert shows the server msg as a short toast and hides the
                        // tabs; updateProduction reacts the same way.
                        if (code == 0) {
                            showMessage(msg);
                            if (view != null) {
                                view.hideTabs();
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
     * 修改已生产的实际数量
     */
    public void updateProduction(UpdateProductionCmd updateProductionCmd){
        // Apart from node code and order code, only the new quantity is sent, along with
        // signature, timestamp and token.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.updating));
        String json = JsonUtils.toJson(updateProductionCmd);
        String sign = SignUtils.sign(json);

        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .updateProductionRecord(sign,
                        updateProductionCmd.getNewrealnum(),
                        updateProductionCmd.getNodecode(),
                        updateProductionCmd.getOrdercode(),
                        updateProductionCmd.getTimestamp(),
                        updateProductionCmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String result = "";
                        try {
                            // As in the other handlers, an unreadable body becomes an empty string
                            // that fails parsing and is reported as a toast.
                            result = responseBody.string();

                        } catch (IOException e) {
                            e.printStackTrace();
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
                            showMessage(msg);
                            if (view != null) {
                                view.hideTabs();
                            }
                        } else {
                            showError(msg);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The view is reset before the toast, so the progress state clears even if
                        // showing the message fails.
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
     * 校验产品、实际数量和仓库是否已填写，未填写时提示错误
     */
    public boolean validateInput(String productCode, String realnum, String depotCode) {

        // Fields are checked in the order product, quantity, depot, and only the first empty one
        // is reported. Example: productCode "P1", realnum "" gives the quantity message, and
        // depotCode is never looked at. TextUtils.isEmpty counts null and zero-length strings as
        // empty, so a value made only of spaces passes.
        String toastMsg = null;
        if (TextUtils.isEmpty(productCode)) {
            toastMsg = "产品选择不能为空";
        } else if (TextUtils.isEmpty(realnum)) {
            toastMsg = "实际数量不能为空";
        } else if (TextUtils.isEmpty(depotCode)) {
            toastMsg = "仓库选择不能为空";
        }

        // A failed check is both toasted and returned as false, so callers only have to stop on
        // false.
        if (toastMsg != null) {
            showError(toastMsg);
            return false;
        }
        return true;
    }

    /**
     * Errors use a long toast and showMessage a short one; both use the application context, so
     * they work after the view is released.
     */
    public void showError(String error) {
        ToastUtils.showToastLong(App.getAppContext(),error);
    }

    public void showMessage(String message) {
        ToastUtils.showToastShort(App.getAppContext(),message);
    }

}
