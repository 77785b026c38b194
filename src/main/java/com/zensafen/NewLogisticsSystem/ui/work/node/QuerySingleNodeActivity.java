/*
 * Shows the nodes under the user's saved parent node code, twenty per page, filtered by a searched
 * keyword, with pull-to-refresh and load-more paging. Every request reuses one
 * GetPersonNodeListCmd held in nodeListCmd, whose page, keyword and token are changed in place
 * before each call to PersonNodeListPresenter. Results come back through the ContactView
 * callbacks: showContactPhone rebuilds the list from the delivered page, showContactName appends a
 * further page and clears hasMore when one arrives empty, and showContactError logs in again with
 * the stored account and then repeats the query with the new token. When started with the
 * changeNode extra, tapping a row returns that node to the caller.
 */
package com.zensafen.NewLogisticsSystem.ui.work.node;

import rx.schedulers.Schedulers;
import rx.android.schedulers.AndroidSchedulers;
import rx.Observer;
import com.trello.rxlifecycle.ActivityEvent;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.zensafen.NewLogisticsSystem.api.LogisticsApi;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.contract.ContactView;
import com.zensafen.NewLogisticsSystem.presenter.PersonNodeListPresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.GetPersonNodeListCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.NewLoginCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.UserEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.GetPersonNodeListEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.mine.UserMsgSettingActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.widget.SuperEasyRefreshLayout;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.PersonNodeAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;
import com.zensafen.NewLogisticsSystem.utils.SignUtils;

import app.util.ActivityUtils;
import app.util.ResourceUtils;
import app.util.PrefsUtils;
import app.util.ToastUtils;

import java.io.IOException;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

public class QuerySingleNodeActivity extends BaseActivity implements ContactView {

    /**
     * Created anew by each bindNodeList call; showContactName appends to it, so it must exist
     * before a further page arrives.
     */
    private PersonNodeAdapter adapter;

    /**
     * Sent as a string, so each request asks for "20" rows.
     */
    private int pageSize = 20;
    /**
     * The last searched text; refresh and load-more resend it so paging stays within the same
     * search.
     */
    private String keyword = "";

    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.edt_keywords)
    EditText edtKeywords;
    @BindView(R.id.rlv_bill)
    RecyclerView rlvBill;
    @BindView(R.id.super_invoice_xiaohu)
    SuperEasyRefreshLayout superInvoiceXiaohu;
    @BindView(R.id.tv_zan)
    TextView tvZan;

    private String parentNodeCode;

    private GetPersonNodeListCmd nodeListCmd;
    /**
     * One-based page number, reset to 1 by resume, refresh and search and advanced by load-more;
     * e.g. two load-mores after a search request pages "2" and then "3".
     */
    private int currentPage;

    /**
     * True only when the starting intent carries changeNode=true; decides whether tapping a row
     * returns a result.
     */
    private boolean changeNode;

    @Override
    protected void initData() {

        // Parent node read from preferences; every page request is scoped to it.
        parentNodeCode = (String) PrefsUtils.getPref(this, "nodeCode", "");
        String token = (String) PrefsUtils.getPref(this, "token", "token");
        // presenter is an inherited field, so later calls cast it back to PersonNodeListPresenter.
        presenter = new PersonNodeListPresenter(this);

        currentPage = 1;
        nodeListCmd = new GetPersonNodeListCmd();
        nodeListCmd.setCurrPage(Integer.toString(currentPage));
        nodeListCmd.setPageSize(Integer.toString(pageSize));
        nodeListCmd.setParentNodeCode(parentNodeCode);
        // Milliseconds since the epoch, taken once here; the paging code below changes only page,
        // keyword and token.
        nodeListCmd.setTimestamp(Long.toString(new Date().getTime()));
        nodeListCmd.setToken(token);
        nodeListCmd.setKeyword(keyword);

        edtKeywords.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // getBooleanExtra falls back to false, so selection mode stays off unless the caller asks
        // for it.
        if (getIntent().getExtras() != null) {
            changeNode = getIntent().getBooleanExtra("changeNode", false);
        }

    }

    @Override
    protected void initView() {
        // Until a non-empty page arrives in showContactPhone, the placeholder text is shown and
        // the list hidden.
        ivSearch.setVisibility(View.VISIBLE);
        edtKeywords.setHint(ResourceUtils.resString(App.getAppContext(), R.string.input_node_name));

        tvZan.setVisibility(View.VISIBLE);
        rlvBill.setVisibility(View.GONE);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, which fills the @BindView fields from
        // the views it contains.
        setContentView(R.layout.activity_singlequery_node);
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume from page 1 with whatever keyword nodeListCmd holds at that moment.
        currentPage = 1;
        nodeListCmd.setCurrPage(Integer.toString(currentPage));
        // Uses queryPersonNodes, the same call made by refresh, search and the retry after login.
        loadNodes();
    }

    private void bindNodeList(List<GetPersonNodeListEntity.DataBean.ListBean> nodes) {

        // Each call installs a fresh layout manager and adapter, so the list shows only the passed
        // nodes.
        rlvBill.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PersonNodeAdapter(nodes, this, R.layout.item_query_node);
        adapter.setListener(new PersonNodeAdapter.PersonNodeClickListener<GetPersonNodeListEntity.DataBean.ListBean>() {
            @Override
            public void onItemClick(List<GetPersonNodeListEntity.DataBean.ListBean> list, int position) {

                // Outside selection mode a tap does nothing.
                if (changeNode) {

                    Intent intent = new Intent();
                    intent.putExtra("lastNode", list.get(position).getNodeCode());
                    intent.putExtra("lastNodeName", list.get(position).getUserName());
                    // The caller receives result code 20 with the node's code under lastNode and
                    // its user name under lastNodeName, then this screen closes.
                    setResult(20, intent);

                    finish();
                }
            }
        });
        rlvBill.setAdapter(adapter);
        // bindNodeList runs for every non-empty page in showContactPhone, so this guard keeps
        // dividers from stacking on each rebind.
        if (rlvBill.getItemDecorationCount() == 0) {
            rlvBill.addItemDecoration(new DividerItemDecoration(this, R.drawable.itemdecoration));
        }

        // This class registers the refresh and load-more listeners only once a non-empty page has
        // been bound.
        setupRefreshListeners();

    }

    private void setupRefreshListeners() {
        superInvoiceXiaohu.setOnRefreshListener(new SuperEasyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // Each pull hides the spinner and, after 100 ms, requests page 1 again with the
                // stored keyword.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        superInvoiceXiaohu.setRefreshing(false);

                        // 加载数据
                        currentPage = 1; // 请求第一页数据
                        nodeListCmd.setCurrPage(Integer.toString(currentPage));
                        nodeListCmd.setKeyword(keyword);
                        ((PersonNodeListPresenter) presenter).queryPersonNodes(nodeListCmd);

                    }
                }, 100);
            }
        });

        superInvoiceXiaohu.setOnLoadMoreListener(new SuperEasyRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                Handler handler = new Handler();

                // hasMore is cleared by showContactName on an empty page and set again by a
                // non-empty page in showContactPhone, so once the data runs out load-more only
                // shows a notice until a later refresh or search brings rows.
                if (hasMore) {

                    handler.postDelayed(new Runnable() {
                        public void run() {

                            superInvoiceXiaohu.finishLoadMore();
                            /* 加载下一页数据*/
                            currentPage++;
                            // e.g. coming from page 3, the next request asks for page "4" with the
                            // same keyword.
                            nodeListCmd.setCurrPage(Integer.toString(currentPage));
                            nodeListCmd.setKeyword(keyword);
                            ((PersonNodeListPresenter) presenter).showPersonNodes(nodeListCmd);
                        }
                    }, 100);

                } else {

                    // With no more data the gesture is closed after 300 ms with a short notice,
                    // and no request is sent.
                    handler.postDelayed(new Runnable() {
                        public void run() {
                            superInvoiceXiaohu.finishLoadMore();
                            ToastUtils.showToastShort(QuerySingleNodeActivity.this, "已加载到最新数据");
                        }
                    }, 300);

                }
            }
        });
    }

    private void loadNodes() {
        ((PersonNodeListPresenter) presenter).queryPersonNodes(nodeListCmd);
    }

    /**
     * Stored under "token", the same key initData reads when the screen starts.
     */
    public void saveToken(String token) {
        PrefsUtils.putPref(App.getAppContext(), "token", token);
    }

    /**
     * Preferences file holding the saved account and password used by openUserSettings and the
     * automatic re-login.
     */
    private static String prefsName = "MyAccount";

    public void showToast(String msg) {
        Toast.makeText(App.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 打开用户信息页面
     */
    public void openUserSettings() {
        Bundle bundle = new Bundle();
        // Falls back to the literal "account" when no phone is stored.
        bundle.putString("phone", getSharedPreferences(prefsName, MODE_PRIVATE).getString("account", "account"));
        ActivityUtils.startActivityWithExtras(QuerySingleNodeActivity.this, UserMsgSettingActivity.class, bundle);
    }


    /**
     * 重新登录请求
     *
     * @param cmd 登录的参数
     */
    public void login(NewLoginCmd cmd) {

        // The signature is computed over the command's JSON and sent alongside the individual
        // fields.
        String json = cmd.toJsonString();
        String sign = SignUtils.sign(json);

        // The request runs on the IO scheduler, results are handled on the main thread, and the
        // subscription ends when the activity is destroyed, so later results are dropped.
        ConfigurableServiceFactory.createService(LogisticsApi.class).login(sign, cmd.getPhone(), cmd.getMethod(), cmd.getMessage(), cmd.getDevice(), cmd.getChannelid(), cmd.getTimestamp())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ResponseBody>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<ResponseBody>() {

                    @Override
                    public void onNext(ResponseBody responseBody) {

                        String bodyJson = "";

                        try {
                            bodyJson = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }

                        // A body that cannot be read or parsed leaves object null; the catch shows
                        // a retry toast and the method then returns.
                        JSONObject object = null;
                        try {
                            object = new JSONObject(bodyJson);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showToast("网络异常，请重试");
                        }
                        if (object == null) return;

                        // optInt yields 0 when "code" is absent, so a response without a code
                        // takes the success branch.
                        int code = object.optInt("code");
                        String msg = object.optString("msg");

                        if (code == 0) {

                            JSONObject dataObj = object.optJSONObject("data");
                            String token = dataObj.optString("token");
                            saveToken(token);
                            String setted = dataObj.optString("setted");

                            // The new token goes into the shared command before the list query is
                            // repeated, so the retry and later pages carry it.
                            nodeListCmd.setToken(token);
                            ((PersonNodeListPresenter) presenter).queryPersonNodes(nodeListCmd);

                            // setted "0" keeps the user here and refreshes the cached user with
                            // this phone, password and the existing channel id; any other value
                            // opens the user settings screen.
                            if (TextUtils.equals("0", setted)) {

                                UserEntity user = new UserEntity();
                                user.setPhone(cmd.getPhone());
                                user.setPwd(cmd.getMessage());
                                user.setChannelId(SessionCache.getUser().getChannelId());
                                SessionCache.saveUser(user);

                            } else {
                                openUserSettings();
                            }

                        } else {
                            showToast(msg);
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        Log.e("NewLogin", "NewLogin: " + e.getMessage());
                        showToast("网络异常，请重试");
                    }

                    @Override
                    public void onCompleted() {

                    }
                });
    }

    @Override
    public void onMessage(String message) {
        // Presenter progress messages appear in a loading dialog, which onDone closes.
        LoadingDialog.showLoading(QuerySingleNodeActivity.this, message);
    }

    @Override
    public void showContactError() {

        // Credentials come from the MyAccount preferences, defaulting to empty; the login result
        // then repeats the node query with the new token.
        SharedPreferences preferences = getSharedPreferences(prefsName, MODE_PRIVATE);
        String account = preferences.getString("account", "");
        String password = preferences.getString("password", "");

        NewLoginCmd newLoginCmd = new NewLoginCmd();
        newLoginCmd.setPhone(account);
        newLoginCmd.setMethod("0");
        newLoginCmd.setMessage(password);
        newLoginCmd.setDevice("3");
        newLoginCmd.setChannelid(SessionCache.getUser().getChannelId());
        newLoginCmd.setTimestamp(Long.toString(new Date().getTime()));

        login(newLoginCmd);
    }

    /**
     * Read by the load-more listener; see onLoadMore for when it changes.
     */
    public boolean hasMore = true;

    @Override
    public void showContactName(String json) {

        Log.e("Single", "showMoreQuery: " + json);

        // A missing data object is handled like an empty list: a toast, hasMore set to false, and
        // nothing appended.
        GetPersonNodeListEntity responseEntity = new Gson().fromJson(json, GetPersonNodeListEntity.class);
        GetPersonNodeListEntity.DataBean moreData = responseEntity.getData();
        List<GetPersonNodeListEntity.DataBean.ListBean> moreQueryData = moreData == null ? null : moreData.getList();

        if (moreQueryData == null || moreQueryData.size() == 0) {

            Toast.makeText(this, "已加载最新数据", Toast.LENGTH_SHORT).show();
            hasMore = false;

        } else {
            // Relies on the adapter from an earlier bindNodeList; the new rows go after the
            // existing ones.
            adapter.addItems(moreQueryData);
        }

    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    @Override
    public void showContactPhone(String json) {

        Log.e("Single", "showQuery: " + json);

        GetPersonNodeListEntity responseEntity = new Gson().fromJson(json, GetPersonNodeListEntity.class);
        GetPersonNodeListEntity.DataBean queryData = responseEntity.getData();

        // A response without data is ignored, leaving the current list and placeholder as they
        // were.
        if (queryData == null) return;

        List<GetPersonNodeListEntity.DataBean.ListBean> nodes = queryData.getList();
        // Only a non-empty list swaps the placeholder for the list and re-enables load-more; an
        // empty result keeps the previous rows on screen and just shows a toast.
        if (nodes != null && nodes.size() != 0) {
            tvZan.setVisibility(View.GONE);
            rlvBill.setVisibility(View.VISIBLE);
            hasMore = true;

            bindNodeList(nodes);

        } else {
            ToastUtils.showToastShort(QuerySingleNodeActivity.this, "暂无数据");
        }

    }

    @OnClick({R.id.iv_back, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Closes without setting a result.
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                // The typed text becomes the stored keyword, so later refresh and load-more
                // requests stay within this search.
                keyword = edtKeywords.getText().toString();
                currentPage = 1;
                nodeListCmd.setKeyword(keyword);
                nodeListCmd.setCurrPage(Integer.toString(currentPage));
                ((PersonNodeListPresenter) presenter).queryPersonNodes(nodeListCmd);
                break;
        }
    }
}
