/*
 * Work-table tab that lists the user's work tables and lets the user add one. In initData and
 * again on every onResume it asks WorkTablePresenter to fetch the list with the token saved in
 * preferences. The presenter answers through StatusView: showStatusText parses the JSON and fills
 * the adapter, and showStatusError logs in again with the account and password stored in the
 * "MyAccount" preferences. A successful login saves the new token and fetches the list again, then
 * either stores the user in SessionCache or opens the user settings screen.
 */
package com.zensafen.NewLogisticsSystem.ui.work;

import rx.Observer;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.contract.StatusView;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.NewLoginCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.NewUserWorkTableCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.UserEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.NewUserWorkTableEntity;
import com.zensafen.NewLogisticsSystem.presenter.WorkTablePresenter;
import com.zensafen.NewLogisticsSystem.ui.base.BaseFragment;
import com.zensafen.NewLogisticsSystem.ui.mine.UserMsgSettingActivity;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.NewWorkAdapter;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import app.util.ActivityUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;


import java.io.IOException;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class WorkFragment extends BaseFragment implements StatusView {

    /**
     * Holds the fully qualified class name of this fragment.
     */
    public static String FRAGMENT_CLASS_NAME = WorkFragment.class.getName();
    /**
     * Name of the preferences file whose "account" and "password" entries are read for the
     * settings screen and for logging in again.
     */
    private static String PREFS_NAME = "MyAccount";
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rlv_work)
    RecyclerView rlvWork;
    private NewWorkAdapter workAdapter;

    /**
     * Stored under the "token" key that initData, onResume and DistributorOperateActivity read
     * back.
     */
    public void saveToken(String mToken) {
        PrefsUtils.putPref(App.getAppContext(), "token", mToken);
    }

    /*新登录接口*/
    public void login(NewLoginCmd cmd) {
        // The signature covers cmd's JSON string, and the same fields are then sent separately, so
        // they must stay unchanged until the call is made.
        String message = cmd.toJsonString();
        String sign = SignUtils.sign(message);
        Log.e("NewLogin", "NewLogin: " + sign);
        LogisticsApi service = ConfigurableServiceFactory.createService(LogisticsApi.class);
        service.login(sign, cmd.getPhone(), cmd.getMethod(), cmd.getMessage(), cmd.getDevice(), cmd.getChannelid(), cmd.getTimestamp())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody body) {
                        String resultBody = "";
                        try {
                            // The body can be read only once; if reading fails, a toast shows the
                            // exception and the reply is not parsed.
                            resultBody = body.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            showToast(e.toString());
                            return;
                        }
                        JSONObject resultJson = null;
                        try {
                            resultJson = new JSONObject(resultBody);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // A body that is not JSON is dropped after its stack trace is printed,
                        // with no toast.
                        if (resultJson == null) {
                            return;
                        }
                        // optInt gives 0 when "code" is missing, so such a reply takes the success
                        // branch.
                        int code = resultJson.optInt("code");
                        String msg = resultJson.optString("msg");
                        if (code == 0) {//登录成功
                            JSONObject dataJson = resultJson.optJSONObject("data");
                            String token = dataJson.optString("token");
                            // The token is saved before the fetch below, so the next onResume
                            // fetch also uses the new token.
                            saveToken(token);
                            String setted = dataJson.optString("setted");

                            // Fetches the work table again with the fresh token and a millisecond
                            // timestamp; if this fetch fails too, showStatusError logs in again.
                            NewUserWorkTableCmd tableCmd = new NewUserWorkTableCmd();
                            tableCmd.setToken(token);
                            tableCmd.setTimestamp(Long.toString(new Date().getTime()));
                            ((WorkTablePresenter) presenter).fetchNewWorkTable(tableCmd);

                            // A setted value of exactly "0" stores the user in the session; any
                            // other value, including a missing one read as "", opens the settings
                            // screen instead.
                            if (TextUtils.equals("0", setted)) {
                                UserEntity user = new UserEntity();
                                user.setPhone(cmd.getPhone());
                                user.setPwd(cmd.getMessage());
                                // The session user is rebuilt from the login command's phone and
                                // message, and the channelId is copied from the current session
                                // user.
                                user.setChannelId(SessionCache.getUser().getChannelId());
                                SessionCache.saveUser(user);
                            } else {//去完善个人信息
                                openUserSettings();
                            }
                        } else {
                            showToast(msg);
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        Log.e("NewLogin", "NewLogin: " + throwable.getMessage());
                        showToast(throwable.toString());
                    }
                });
    }

    public void showToast(String msg) {
        Toast.makeText(App.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /*完善个人信息接口*/
    public void openUserSettings() {
        Bundle mExtras = new Bundle();
        SharedPreferences informationPrefs = null;
        // The phone handed to the settings screen comes from the "account" entry, or the literal
        // "account" when none is saved.
        informationPrefs = getActivity().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String phone = informationPrefs.getString("account", "account");
        mExtras.putString("phone", phone);
        ActivityUtils.startActivityWithExtras(getActivity(), UserMsgSettingActivity.class, mExtras);
    }

    @Override
    public void onMessage(String message) {
    }

    @Override
    public void showStatusText(String text) {
        // text is taken to be the whole work-table JSON, and its data list replaces the adapter's
        // contents.
        Gson gson = new Gson();
        NewUserWorkTableEntity entity = gson.fromJson(text, NewUserWorkTableEntity.class);
        List<NewUserWorkTableEntity.DataBean> data = entity.getData();
        workAdapter.setData(data);
    }

    @Override
    public void showStatusError() {//使用保存的账号重新登录
        SharedPreferences informationPrefs = null;
        informationPrefs = getActivity().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String phone = informationPrefs.getString("account", "");
        String password = informationPrefs.getString("password", "");
        NewLoginCmd cmd = new NewLoginCmd();
        cmd.setPhone(phone);
        cmd.setMethod("0");
        cmd.setMessage(password);
        cmd.setDevice("3");
        cmd.setChannelid(SessionCache.getUser().getChannelId());
        cmd.setTimestamp(Long.toString(new Date().getTime()));

        login(cmd);
    }

    @Override
    public void showStatusEmpty() {
    }

    @Override
    public void onDone() {
    }

    @Override
    protected void initData() {
        // onResume casts presenter too, so it relies on presenter being created here first.
        presenter = new WorkTablePresenter(this);

        NewUserWorkTableCmd cmd = new NewUserWorkTableCmd();
        // When no token is saved, the literal "token" is sent, and the failed fetch then leads to
        // a new login through showStatusError.
        cmd.setToken((String) PrefsUtils.getPref(getActivity(), "token", "token"));
        cmd.setTimestamp(Long.toString(new Date().getTime()));

        ((WorkTablePresenter) presenter).fetchNewWorkTable(cmd);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_work_table, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fetching on each resume reloads the list when the user comes back, for example after
        // adding an entry in AddWorkTableActivity.
        NewUserWorkTableCmd cmd = new NewUserWorkTableCmd();
        cmd.setToken((String) PrefsUtils.getPref(getActivity(), "token", "token"));
        cmd.setTimestamp(Long.toString(new Date().getTime()));

        ((WorkTablePresenter) presenter).fetchNewWorkTable(cmd);
    }

    @OnClick(R.id.tv_setting)
    public void onViewClicked() {
        ActivityUtils.startActivity(getContext(), AddWorkTableActivity.class);
    }

    @Override
    protected void initView() {
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.work_table));
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.add));
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));

        // A vertical list with a divider drawable between rows.
        rlvWork.setLayoutManager(new LinearLayoutManager(getContext()));
        rlvWork.addItemDecoration(new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL,
                ResourceUtils.resDrawable(getContext(), R.drawable.divider_commen)));
        // showStatusText writes into workAdapter, so a fetch result must not arrive before this
        // line has run.
        workAdapter = new NewWorkAdapter(getContext());
        rlvWork.setAdapter(workAdapter);
    }
}
