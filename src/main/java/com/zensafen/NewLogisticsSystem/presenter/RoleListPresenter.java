/*
 * Fetches a role list for a node from LogisticsApi2 and passes the raw response text to
 * TimeRangeView's showTimeRange. loadRoleList shows a progress message and signs the serialized
 * GetRoleListCmd. It then sends the node code, timestamp and token and runs the call on io with
 * callbacks on the main thread. The reply is not parsed here, and destroy clears the view so late
 * callbacks only toast errors.
 */
package com.zensafen.NewLogisticsSystem.presenter;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.contract.TimeRangeView;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.GetRoleListCmd;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi2;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.presenter3.BasePresenter;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import java.io.IOException;

import app.util.ToastUtils;
import okhttp3.ResponseBody;

public class RoleListPresenter implements BasePresenter {

    /**
     * Set to null by destroy. loadRoleList uses it without a check, so loadRoleList must not be
     * called after destroy.
     */
    private TimeRangeView view;

    public RoleListPresenter(TimeRangeView view ) {
        this.view = view;
    }

    @Override
    public void start() {

    }

    @Override
    public void pause() {

    }

    /**
     * The signature is computed over the JSON of the whole cmd, while only nodecode, timestamp and
     * token are sent with it.
     */
    public void loadRoleList(GetRoleListCmd cmd) {
        view.onMessage("正在查询");
        String json = JsonUtils.toJson(cmd);
        String sign = SignUtils.sign(json);
        ConfigurableServiceFactory.createService(LogisticsApi2.class)
                .getRoleList(sign,cmd.getNodecode(),cmd.getTimestamp(),cmd.getToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String result="";
                        try {
                            // On a read failure the error is toasted and the view receives
                            // nothing, but the stream's completion still ends progress through
                            // onDone.
                            result = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            showError(e.getMessage());
                            return;
                        }
                        if (view!=null)
                            view.showTimeRange(result);

                    }


                    @Override
                    public void onCompleted() {
                        if (view != null) {
                            view.onDone();
                        }
                    }

                    // Failure ends progress just as completion does, then shows the throwable's
                    // message as a toast.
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
    public void destroy() {
        view = null;
    }

    /**
     * Short toast on the application context, the same as DistributorQueryPresenter.
     */
    public void showError(String errorString) {
        ToastUtils.showToastShort(App.getAppContext(), errorString);
    }

    @Override
    public void stop() {

    }
}
