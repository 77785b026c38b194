/*
 * Lists logistics nodes found by keyword, with pull-to-refresh and load-more paging, and opens
 * UpdateNodeActivity for a tapped node. initData builds one shared GetNodeKeyWordCmd from stored
 * preferences. onResume, the search button and the refresh handlers set its keyword and page and
 * pass it to DistributorQueryPresenter. Replies arrive as raw JSON strings: showSearchResult
 * rebuilds the whole list, while showSearchHint adds rows to the current adapter. A 403 reply
 * triggers autoLogin, which signs in again with the saved account, puts the new token on the
 * shared command and resends the request for the current page.
 */
package com.zensafen.NewLogisticsSystem.ui.work.node;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;
import com.trello.rxlifecycle.ActivityEvent;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.neworder.OrderSearchView;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.GetNodeKeyWordCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.NewLoginCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.UserEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.GetNodeListEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.QueryNewNodeEntity;
import com.zensafen.NewLogisticsSystem.presenter.DistributorQueryPresenter;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.mine.UserMsgSettingActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.widget.SuperEasyRefreshLayout;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.NodeAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import app.util.ActivityUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class QueryLogisticsNodeActivity extends BaseActivity implements OrderSearchView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.edt_keywords)
    EditText edtKeywords;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.rlv_bill)
    RecyclerView rlvBill;
    @BindView(R.id.super_invoice_xiaohu)
    SuperEasyRefreshLayout superInvoiceXiaohu;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    /**
     * Made again by each non-empty showSearchResult; showSearchHint adds rows to whichever adapter
     * is current.
     */
    private NodeAdapter adapter;
    private String token;
    /**
     * Page number starting at 1 and shared by every request path. Load-more increments it and the
     * other paths reset it to 1; login reads it to pick which presenter call to repeat.
     */
    private int currentPage = 1;
    /**
     * One request object reused for every page request, so fields set on it, such as the token
     * after login, carry over to later requests.
     */
    private GetNodeKeyWordCmd queryCmd;
    private String nodeCode;
    /**
     * Last keyword sent with the search button; refresh and load-more reuse it instead of reading
     * the edit box again.
     */
    private String keyword = "";
    /**
     * SharedPreferences file read directly for the saved account and password.
     */
    private static String prefsName = "MyAccount";

    /**
     * Sets a new layout manager and adapter on each call, so the list shows only the given rows.
     */
    private void showNodeList(List<QueryNewNodeEntity.DataBean.ListBean> listBeans) {
        rlvBill.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NodeAdapter(listBeans, this, R.layout.item_query_new_node);
        adapter.setListener(new NodeAdapter.NodeClickListener<QueryNewNodeEntity.DataBean.ListBean>() {
            @Override
            public void onItemClick(List<QueryNewNodeEntity.DataBean.ListBean> items, int pos) {
                // Copies the tapped row into a GetNodeListEntity.DataBean field by field; the
                // row's user name becomes name and its phone becomes managephone.
                QueryNewNodeEntity.DataBean.ListBean listBean = items.get(pos);
                GetNodeListEntity.DataBean dataBean = new GetNodeListEntity.DataBean();
                dataBean.setName(listBean.getUserName());
                dataBean.setCode(listBean.getNodeCode());
                dataBean.setAddress(listBean.getAddress());
                dataBean.setLat(listBean.getLat());
                dataBean.setLng(listBean.getLng());
                dataBean.setManagephone(listBean.getPhone());
                dataBean.setRoleId(listBean.getRoleId());
                dataBean.setRoleName(listBean.getRoleName());
                dataBean.setUserRoleId(listBean.getUserRoleId());
                // A null or empty sendsms is not copied. Integer.parseInt throws
                // NumberFormatException when it is not numeric.
                if (!TextUtils.isEmpty(listBean.getSendsms())) {
                    dataBean.setSendsms(Integer.parseInt(listBean.getSendsms()));
                }
                Bundle bundle = new Bundle();
                // Passed to UpdateNodeActivity as a Serializable extra under the key nodeEntity.
                bundle.putSerializable("nodeEntity", dataBean);
                ActivityUtils.startActivityWithExtras(QueryLogisticsNodeActivity.this, UpdateNodeActivity.class, bundle);
            }
        });
        rlvBill.setAdapter(adapter);
        // Item decorations add up across calls, so the divider is added only when the list has
        // none yet.
        if (rlvBill.getItemDecorationCount() == 0) {
            rlvBill.addItemDecoration(new DividerItemDecoration(QueryLogisticsNodeActivity.this, R.drawable.itemdecoration));
        }
        // Refresh and load-more handlers are registered only after a non-empty result has been
        // shown.
        setRefreshListeners();
    }

    private void setRefreshListeners() {
        superInvoiceXiaohu.setOnRefreshListener(new SuperEasyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Waits 2000 ms, then ends the spinner and requests page 1 with the stored
                // keyword.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        superInvoiceXiaohu.setRefreshing(false);
                        currentPage = 1;
                        queryCmd.setKeyword(keyword);
                        queryCmd.setCurrPage(Integer.toString(currentPage));
                        ((DistributorQueryPresenter) presenter).loadDistributorPage(queryCmd);
                    }
                }, 2000);
            }

        });
        superInvoiceXiaohu.setOnLoadMoreListener(new SuperEasyRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // After 2000 ms, closes the load-more footer and asks for the next page; from page
                // 1 this sends currPage "2" through searchDistributor.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        superInvoiceXiaohu.finishLoadMore();
                        currentPage++;
                        queryCmd.setKeyword(keyword);
                        queryCmd.setCurrPage(Integer.toString(currentPage));
                        ((DistributorQueryPresenter) presenter).searchDistributor(queryCmd);
                    }
                }, 2000);
            }
        });
    }

    /**
     * Resets paging and loads page 1 with whatever keyword queryCmd already holds.
     */
    private void loadFirstPage() {
        currentPage = 1;
        queryCmd.setCurrPage(Integer.toString(currentPage));
        ((DistributorQueryPresenter) presenter).loadDistributorPage(queryCmd);
    }

    public void saveToken(String msg) {
        // Stored under the key token, which initData reads back the next time it builds the
        // command.
        PrefsUtils.putPref(App.getAppContext(), "token", msg);
    }

    @Override
    protected void initData() {
        // nodeCode falls back to an empty string and token to the literal "token" when nothing is
        // stored.
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        token = (String) PrefsUtils.getPref(this, "token", "token");
        presenter = new DistributorQueryPresenter(this);
        queryCmd = new GetNodeKeyWordCmd();
        queryCmd.setCurrPage(Integer.toString(this.currentPage));
        queryCmd.setKeyword(keyword);
        queryCmd.setNodeCode(nodeCode);
        // Page size is fixed at 20 rows; every value goes to the command as a string.
        queryCmd.setPageSize(Integer.toString(20));
        // Milliseconds since the epoch, taken when the command is built.
        queryCmd.setTimestamp(Long.toString(new Date().getTime()));
        queryCmd.setToken(token);
    }

    /**
     * 弹出Toast消息
     */
    public void showToast(String msg) {
        Toast.makeText(App.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void initView() {
        // Starts with the placeholder text shown and the list hidden until a non-empty result
        // arrives.
        tvZan.setVisibility(View.VISIBLE);
        rlvBill.setVisibility(View.GONE);
        edtKeywords.setHint(ResourceUtils.resString(App.getAppContext(), R.string.input_node_name));
        tvZan.setVisibility(View.VISIBLE);
        rlvBill.setVisibility(View.GONE);
    }

    public void openUserSettings() {
        Bundle bundle = new Bundle();
        // A missing account falls back to the literal "account" as the phone passed on.
        SharedPreferences preferences = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        String phone = preferences.getString("account", "account");
        bundle.putString("phone", phone);
        ActivityUtils.startActivityWithExtras(QueryLogisticsNodeActivity.this, UserMsgSettingActivity.class, bundle);
    }

    @Override
    public void showSearchHint(String msg) {
        JSONObject json = null;
        try {
            json = new JSONObject(msg);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        // optInt gives 0 when the key is absent, which takes the success branch.
        int code = json.optInt("code");
        QueryNewNodeEntity entity = new Gson().fromJson(msg, QueryNewNodeEntity.class);
        if (code == 0) {
            List<QueryNewNodeEntity.DataBean.ListBean> data = entity.getData().getList();
            adapter.addItems(data);
        } else if (code == 403) {
            autoLogin();
        } else {
            ToastUtils.showToastLong(this, entity.getMsg());
        }

    }

    @Override
    public void showSearchResult(String msg) {
        JSONObject json = null;
        try {
            json = new JSONObject(msg);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        int code = json.optInt("code");
        // optString gives an empty string when msg is absent.
        String message = json.optString("msg");
        if (code == 0) {
            QueryNewNodeEntity entity = new Gson().fromJson(msg, QueryNewNodeEntity.class);
            QueryNewNodeEntity.DataBean data = entity.getData();
            if (data==null){
                tvZan.setVisibility(View.VISIBLE);
                rlvBill.setVisibility(View.GONE);
                ToastUtils.showToastShort(this, entity.getMsg());
            }else {
                List<QueryNewNodeEntity.DataBean.ListBean> listBeans = entity.getData().getList();
                if (listBeans != null && listBeans.size() != 0) {
                    tvZan.setVisibility(View.GONE);
                    rlvBill.setVisibility(View.VISIBLE);
                    Log.e(activityName, "queryNewResult: " + msg);
                    showNodeList(listBeans);
                } else {
                    tvZan.setVisibility(View.VISIBLE);
                    rlvBill.setVisibility(View.GONE);
                    ToastUtils.showToastShort(this, entity.getMsg());
                }
            }
        } else if (code == 403) {
            autoLogin();
        } else {
            ToastUtils.showToastShort(this, message);

        }
    }

    /**
     * Signs the JSON form of the command and sends its fields one by one. On code 0 it stores the
     * returned token, puts it on queryCmd and sends the pending page again.
     */
    public void login(final NewLoginCmd newLoginCmd) {
        // The whole command is serialised and signed, and the signature is sent as the first
        // argument along with the plain fields.
        String data = newLoginCmd.toJsonString();
        String signData = SignUtils.sign(data);
        Log.e("NewLogin", "NewLogin: " + signData);
        LogisticsApi mApi = ConfigurableServiceFactory.createService(LogisticsApi.class);
        // The request runs on the IO scheduler and results arrive on the main thread. The
        // subscription ends at the activity's DESTROY event, so callbacks do not reach destroyed
        // views.
        mApi.login(signData,
                newLoginCmd.getPhone(),
                newLoginCmd.getMethod(),
                newLoginCmd.getMessage(),
                newLoginCmd.getDevice(),
                newLoginCmd.getChannelid(),
                newLoginCmd.getTimestamp())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ResponseBody>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody t) {
                        String msg = "";
                        try {
                            // The body can be read only once. An IOException ends the
                            // handling of this response.
                            msg = t.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                            showToast("网络异常，请重试");
                            return;
                        }
                        JSONObject json = null;
                        try {
                            json = new JSONObject(msg);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showToast("网络异常，请重试");
                            return;
                        }
                        // code and msg fall back to 0 and an empty string when absent.
                        int code = json.optInt("code");
                        String message = json.optString("msg");
                        String token = "";
                        String setted = "";
                        if (code == 0) {
                            // The new token is both saved and put on queryCmd, so the repeated
                            // request and later ones carry it.
                            JSONObject jsonObject = json.optJSONObject("data");
                            token = jsonObject.optString("token");
                            saveToken(token);
                            setted = jsonObject.optString("setted");
                            queryCmd.setToken(token);
                            // Uses the same presenter call as the paging code. A 403 during
                            // load-more to page 3 repeats searchDistributor with currPage "3"; on
                            // page 1, loadDistributorPage is repeated.
                            if (currentPage > 1) {
                                ((DistributorQueryPresenter) presenter).searchDistributor(queryCmd);
                            } else {
                                ((DistributorQueryPresenter) presenter).loadDistributorPage(queryCmd);
                            }
                            // When setted is "0", the user is cached in SessionCache with the
                            // login phone, the password sent as message and the existing channel
                            // id. Any other value, including an absent one, opens the user
                            // settings screen.
                            if (TextUtils.equals("0", setted)) {
                                UserEntity user = new UserEntity();
                                user.setPhone(newLoginCmd.getPhone());
                                user.setPwd(newLoginCmd.getMessage());
                                user.setChannelId(SessionCache.getUser().getChannelId());
                                SessionCache.saveUser(user);
                            } else {
                                openUserSettings();
                            }
                        } else {
                            showToast(message);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors are logged and shown as a generic toast; nothing is
                        // retried.
                        Log.e("NewLogin", "NewLogin: " + e.getMessage());
                        showToast("网络异常，请重试");
                    }
                });
    }

    @Override
    public void onMessage(String msg) {
        // OrderSearchView callbacks: onMessage shows the loading dialog with the text and onDone
        // dismisses it.
        LoadingDialog.showLoading(this, msg);
    }

    public void autoLogin() {
        // Reads the saved account and password from prefsName, falling back to empty strings;
        // method "0" and device "3" are fixed values on the command.
        SharedPreferences preferences = getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        String phone = preferences.getString("account", "");
        String password = preferences.getString("password", "");
        NewLoginCmd cmd = new NewLoginCmd();
        cmd.setPhone(phone);
        cmd.setMethod("0");
        cmd.setMessage(password);
        cmd.setDevice("3");
        // Reuses the channel id of the user already held in SessionCache.
        String channelId = SessionCache.getUser().getChannelId();
        cmd.setChannelid(channelId);
        cmd.setTimestamp(Long.toString(new Date().getTime()));
        login(cmd);
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Only sets the layout and binds views; the command and presenter come from initData.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_new_node);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the foreground, including coming back from UpdateNodeActivity, requests
        // page 1 again with the current keyword. queryCmd and presenter must already exist from
        // initData.
        loadFirstPage();
    }

    @OnClick({R.id.iv_back, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                // The typed text is also kept in keyword so later refresh and load-more pages use
                // it; a search always starts from page 1.
                keyword = edtKeywords.getText().toString();
                queryCmd.setKeyword(keyword);
                currentPage = 1;
                queryCmd.setCurrPage(Integer.toString(currentPage));
                ((DistributorQueryPresenter) presenter).loadDistributorPage(queryCmd);
                break;
        }
    }
}
