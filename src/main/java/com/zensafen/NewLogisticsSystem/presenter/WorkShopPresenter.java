/*
 * Manages workshop records: loads them, adds, updates and deletes them, and reports to a
 * WorkShopView. Each request method posts a progress message, then serializes and signs its
 * command. It calls the matching LogisticsApi2 endpoint on the IO scheduler and delivers the
 * result on the main thread, where onCompleted or onError calls onDone. Replies are parsed as a
 * JSON object in which code 0 means success and msg carries the server's text. The two listing
 * methods also map the body with Gson onto GetWorkShopEntity and pass its list to the view. The
 * view is the only state; destroy clears it, and the request methods dereference it before
 * sending, so they must run before destroy.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;

import com.google.gson.Gson;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi2;
import com.zensafen.NewLogisticsSystem.contract.WorkShopView;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.DeleteWorkShopCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.GetWorkShopCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.InsertWorkShopCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.UpdateWorkShopCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetWorkShopEntity;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import app.util.ResourceUtils;
import app.util.ToastUtils;
import okhttp3.ResponseBody;

import java.io.IOException;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * start, pause and stop are empty, so only destroy affects a running request's callbacks.
 */
public class WorkShopPresenter implements BasePresenter {

    /**
     * Null after destroy; callbacks check it before use, while toasts go through the application
     * context and do not depend on it.
     */
    private WorkShopView view;

    public WorkShopPresenter(WorkShopView view) {
        // Takes the view to report to; it is held until destroy clears it.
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
        // Later callbacks check view for null before onDone. Success branches check it before
        // calling the view as well.
        view = null;
    }

    @Override
    public void stop() {
    }

    //查询车间信息
    public void loadWorkShop(GetWorkShopCmd cmd) {
        // This method does not end the loading state: onDone does, once per request, since RxJava
        // 1 delivers either onCompleted or onError but not both.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.loading_data));
        // The signature covers the JSON form of the whole command, and the same fields are sent
        // separately beside it, so cmd must not change between signing and the call.
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);

        // A service is obtained from ConfigurableServiceFactory on every call; the arguments are
        // positional and must follow the getWorkShop declaration.
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .getWorkShop(sign, cmd.getCurrPage(), cmd.getKeyword(), cmd.getNodecode(),
                        cmd.getPageSize(), cmd.getTimestamp(), cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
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
                        // Closes the progress state first, then shows the throwable's message as a
                        // long toast; that message may be null.
                        showErrorToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        String str = "";
                        try {
                            // If reading the body fails, str stays empty, the JSONObject parse
                            // below throws, and the user sees that parse error.
                            str = body.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(str);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showErrorToast(e.getMessage());
                            return;
                        }
                        // optInt returns 0 when code is missing or not numeric, so such a reply
                        // counts as success; a missing msg becomes an empty string.
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");
                        if (code == 0) {

                            // Gson maps the same text a second time, onto the typed entity; this
                            // happens only after code 0, so error replies are never mapped here.
                            GetWorkShopEntity workShopEntity = new Gson().fromJson(str, GetWorkShopEntity.class);
                            GetWorkShopEntity.DataBean data = workShopEntity.getData();
                            // With no data object, a no-data toast replaces the view call. When
                            // data exists, its list is passed on as it is, even if null or empty.
                            if (data != null) {
                                List<GetWorkShopEntity.DataBean.ListBean> list = data.getList();
                                if (view != null) {
                                    view.showWorkShops(list);
                                }
                            } else {
                                showErrorToast("暂无数据");
                            }

                        } else {
                            showErrorToast(msg);
                        }
                    }
                });

    }

    //添加车间
    public void insertWorkShop(InsertWorkShopCmd cmd) {
        // Posts the adding message; a successful insert only calls hideWorkShops and does not
        // request the list again.
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.adding));
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);

        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .insertWorkShop(sign, cmd.getName(), cmd.getNodecode(), cmd.getTimestamp(), cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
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
                        showErrorToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        String str = "";
                        try {
                            str = body.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(str);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showErrorToast(e.getMessage());
                            return;
                        }
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");
                        if (code == 0) {
                            // Success shows the server's msg as a short toast, then calls
                            // hideWorkShops.
                            showToast(msg);
                            if (view != null) {
                                view.hideWorkShops();
                            }
                        } else {
                            showErrorToast(msg);
                        }

                    }
                });

    }


    /**
     * Sends code and newname from cmd; success handling matches insertWorkShop and ends in
     * hideWorkShops.
     */
    public void updateWorkShop(UpdateWorkShopCmd cmd) {
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.updating));
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);

        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .updateWorkShop(sign, cmd.getCode(), cmd.getNewname(), cmd.getNodecode(), cmd.getTimestamp(), cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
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
                        showErrorToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        String str = "";
                        try {
                            str = body.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(str);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showErrorToast(e.getMessage());
                            return;
                        }

                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");
                        if (code == 0) {
                            showToast(msg);
                            if (view != null) {
                                view.hideWorkShops();
                            }
                        } else {
                            showErrorToast(msg);
                        }

                    }
                });

    }

    /**
     * Deletes the workshop identified by cmd's code; on success the view is told to show its empty
     * state.
     */
    public void deleteWorkShop(DeleteWorkShopCmd cmd) {
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.deleting));
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);

        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .deleteWorkShop(sign, cmd.getCode(), cmd.getNodecode(), cmd.getTimestamp(), cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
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
                        showErrorToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        String str = "";
                        try {
                            str = body.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(str);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showErrorToast(e.getMessage());
                            return;
                        }
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");
                        if (code == 0) {
                            showToast(msg);
                            if (view != null) {
                                view.showWorkShopEmpty();
                            }
                        } else {
                            showErrorToast(msg);
                        }

                    }
                });

    }

    /**
     * Sends the same getWorkShop request as loadWorkShop, but maps the entity before checking
     * code, and passes a missing list to showWorkShopDetails as null instead of showing a no-data
     * toast.
     */
    public void loadWorkShopPage(GetWorkShopCmd cmd) {
        view.onMessage(ResourceUtils.resString(App.getAppContext(), R.string.loading_data));
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);

        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .getWorkShop(sign, cmd.getCurrPage(), cmd.getKeyword(), cmd.getNodecode(),
                        cmd.getPageSize(), cmd.getTimestamp(), cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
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
                        showErrorToast(e.getMessage());
                    }

                    @Override
                    public void onNext(ResponseBody body) {
                        String str = "";
                        try {
                            str = body.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(str);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showErrorToast(e.getMessage());
                            return;
                        }
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");

                        // Mapped for every reply that parses as a JSON object, whatever code says;
                        // when there is no data object, list becomes null.
                        GetWorkShopEntity workShopEntity = new Gson().fromJson(str, GetWorkShopEntity.class);
                        GetWorkShopEntity.DataBean data = workShopEntity.getData();
                        List<GetWorkShopEntity.DataBean.ListBean> list = data != null ? data.getList() : null;


                        if (code == 0) {

                            if (view != null) {
                                // list is null here when the reply had no data object, so
                                // showWorkShopDetails has to accept null.
                                view.showWorkShopDetails(list);
                            }

                        } else {
                            // For a non-zero code the mapped list is discarded and only msg is
                            // shown.
                            showErrorToast(msg);
                        }

                    }
                });

    }

    /**
     * Long toast on the application context for failures, shown with or without a view.
     */
    public void showErrorToast(String message) {
        ToastUtils.showToastLong(App.getAppContext(), message);
    }

    public void showToast(String message) {
        // Short toast, used for the server's success messages.
        ToastUtils.showToastShort(App.getAppContext(), message);
    }
}
