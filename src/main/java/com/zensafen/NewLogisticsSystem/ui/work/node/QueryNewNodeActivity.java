/*
 * Lets the user search nodes by keyword and, when the activity was started with changeNode, hands
 * the chosen node's code and name back to the caller. Every request goes through
 * DistributorQueryPresenter using the single queryCmd, which holds the keyword, page, node code,
 * token and timestamp; the fields currPage, keyword and hasMore are shared by the search button,
 * pull-to-refresh, load-more and onResume. showSearchResult rebuilds the list from a fresh page
 * and switches between the list and the empty view, while showSearchHint appends a page to the
 * existing adapter. Either handler reacts to code 403 by calling reLogin. reLogin logs in with the
 * stored account and password, puts the new token into queryCmd and sends the request again.
 */
package com.zensafen.NewLogisticsSystem.ui.work.node;

import rx.android.schedulers.AndroidSchedulers;

import rx.schedulers.Schedulers;

import rx.Observer;
import com.trello.rxlifecycle.ActivityEvent;

import android.content.Context;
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
import com.zensafen.NewLogisticsSystem.neworder.OrderSearchView;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.presenter.DistributorQueryPresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.GetNodeKeyWordCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.NewLoginCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.UserEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.QueryNewNodeEntity;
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

public class QueryNewNodeActivity extends BaseActivity implements OrderSearchView {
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
     * Node code read from preferences in initData and sent with every query.
     */
    private String nodeCode;
    /**
     * Read from the intent extras; a tap on a row returns a result only while this is true.
     */
    private boolean changeNode;
    /**
     * When true, initData seeds the keyword with a fixed string instead of an empty one.
     */
    private boolean isGoDown;

    /**
     * Token read from preferences, with the literal "token" as the default when none is stored.
     */
    private String token;
    /**
     * SharedPreferences file whose "account" and "password" entries feed reLogin and
     * openUserSetting.
     */
    private static String accountPrefsName = "MyAccount";

    /**
     * Rebuilt by showNodeList on each non-empty fresh page; it stays null until the first one
     * arrives, so appending in showSearchHint depends on it.
     */
    private NodeAdapter adapter;

    /**
     * One command object mutated in place and reused for every request, so the keyword, page and
     * token set by one path carry over to the next.
     */
    private GetNodeKeyWordCmd queryCmd;

    private int pageSize = 20;
    /**
     * One-based page number: the search button, refresh and onResume reset it to 1 and load-more
     * increments it. login also reads it to choose which presenter call to retry.
     */
    private int currPage;
    private String keyword = "";
    /**
     * Set false when an appended page comes back empty and set true again when showSearchResult
     * shows a non-empty list. Load-more only sends a request while it is true.
     */
    public boolean hasMore = true;

    /**
     * Replaces whatever was shown with a new adapter over this list, so a fresh search never mixes
     * with earlier pages.
     */
    private void showNodeList(List<QueryNewNodeEntity.DataBean.ListBean> list) {
        rlvBill.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NodeAdapter(list, this, R.layout.item_query_new_node);
        adapter.setListener(new NodeAdapter.NodeClickListener<QueryNewNodeEntity.DataBean.ListBean>() {
            @Override
            public void onItemClick(List<QueryNewNodeEntity.DataBean.ListBean> suggestList, int position) {
                QueryNewNodeEntity.DataBean.ListBean listBean = suggestList.get(position);
                if (changeNode) {
                    Intent intent = new Intent();
                    // Falls back to outcode when nodeCode is empty, and to nodename when userName
                    // is empty. The same extra keys and result code 20 are used by
                    // QueryNodeActivity.
                    intent.putExtra("lastNode", TextUtils.isEmpty(listBean.getNodeCode()) ? listBean.getOutcode() : listBean.getNodeCode());
                    intent.putExtra("lastNodeName", TextUtils.isEmpty(listBean.getUserName())? listBean.getNodename() : listBean.getUserName());
                    setResult(20, intent);
                    finish();
                }
            }
        });
        rlvBill.setAdapter(adapter);
        // showNodeList runs for every non-empty fresh page, and this guard keeps dividers from
        // stacking up.
        if (rlvBill.getItemDecorationCount() == 0) {
            DividerItemDecoration divider = new DividerItemDecoration(this, R.drawable.itemdecoration);
            rlvBill.addItemDecoration(divider);
        }
        // The listeners are registered again on each call; they reach the same queryCmd and fields
        // either way.
        setupRefreshListeners();
    }

    private void setupRefreshListeners() {
        superInvoiceXiaohu.setOnRefreshListener(new SuperEasyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a 100 ms delay the spinner is stopped and page 1 is requested again with
                // the last searched keyword.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        superInvoiceXiaohu.setRefreshing(false);
                        currPage = 1;
                        queryCmd.setKeyword(keyword);
                        queryCmd.setCurrPage(Integer.toString(currPage));
                        ((DistributorQueryPresenter) presenter).loadDistributorPage(queryCmd);
                    }

                }, 100);
            }
        });
        superInvoiceXiaohu.setOnLoadMoreListener(new SuperEasyRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // With more pages, the next page goes to searchDistributor. Otherwise the spinner
                // stops after 300 ms and a toast is shown, with no request sent.
                if (hasMore) {
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            superInvoiceXiaohu.finishLoadMore();
                            // Example: with page 1 shown, currPage becomes 2 and queryCmd asks for
                            // page "2".
                            currPage++;
                            queryCmd.setKeyword(keyword);
                            queryCmd.setCurrPage(Integer.toString(currPage));
                            ((DistributorQueryPresenter) presenter).searchDistributor(queryCmd);
                        }
                    }, 100);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            superInvoiceXiaohu.finishLoadMore();
                            ToastUtils.showToastShort(QueryNewNodeActivity.this, "已加载到最新数据");
                        }
                    }, 300);
                }
            }
        });
    }

    /**
     * Runs on every onResume, from page 1 with whatever keyword and token queryCmd holds.
     */
    private void loadNodes() {
        // Only the page is reset here; hasMore is turned back on by showSearchResult once the
        // reloaded page is non-empty.
        currPage = 1;
        queryCmd.setCurrPage(Integer.toString(currPage));
        ((DistributorQueryPresenter) presenter).loadDistributorPage(queryCmd);
    }

    /**
     * Stores under the same "token" key that initData reads, so the next launch starts with the
     * renewed token.
     */
    public void saveToken(String token) {
        PrefsUtils.putPref(App.getAppContext(), "token", token);
    }

    @Override
    protected void initData() {
        // Without extras, both flags keep their default of false.
        if (getIntent().getExtras() != null) {
            changeNode = getIntent().getBooleanExtra("changeNode", false);
            isGoDown = getIntent().getBooleanExtra("isGoDown", false);
        }
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        token = (String) PrefsUtils.getPref(this, "token", "token");
        presenter = new DistributorQueryPresenter(this);
        queryCmd = new GetNodeKeyWordCmd();
        currPage = 1;
        queryCmd.setCurrPage(Integer.toString(currPage));
        // The preset keyword also fills queryCmd, so the first load from onResume is already
        // filtered by it.
        if (isGoDown) {
            keyword = "总部";
        }
        queryCmd.setKeyword(keyword);
        queryCmd.setNodeCode(nodeCode);
        queryCmd.setPageSize(Integer.toString(pageSize));
        // The timestamp is stamped only here; later page requests from this activity reuse it.
        queryCmd.setTimestamp(Long.toString(new Date().getTime()));
        queryCmd.setToken(token);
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
    }

    /**
     * Uses the application context, so it can also be called from the login callbacks.
     */
    public void showToast(String msg) {
        Toast.makeText(App.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void initView() {
        // Starts with the empty view visible and the list and refresh layout hidden until
        // showSearchResult receives a non-empty page.
        ivSearch.setVisibility(View.VISIBLE);
        edtKeywords.setHint(ResourceUtils.resString(App.getAppContext(), R.string.input_node_name));
        tvZan.setVisibility(View.VISIBLE);
        rlvBill.setVisibility(View.GONE);
        superInvoiceXiaohu.setVisibility(View.GONE);
    }

    public void openUserSetting() {
        Bundle bundle = new Bundle();
        // A missing account defaults to the literal "account" here, whereas reLogin defaults to an
        // empty string.
        SharedPreferences preferences = getSharedPreferences(accountPrefsName, Context.MODE_PRIVATE);
        String account = preferences.getString("account", "account");
        bundle.putString("phone", account);
        ActivityUtils.startActivityWithExtras(QueryNewNodeActivity.this, UserMsgSettingActivity.class, bundle);
    }

    @Override
    public void showSearchHint(String ret) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(ret);
        } catch (JSONException e) {
            e.printStackTrace();
            return;
        }
        Log.e("queryNewResult", "queryNewResult: " + ret);

        int code = jsonObject.optInt("code");
        Gson gson = new Gson();
        // Parsed before the code check so the error branch can show the server's msg.
        QueryNewNodeEntity queryNewNodeEntity = gson.fromJson(ret, QueryNewNodeEntity.class);
        if (code == 0) {
            QueryNewNodeEntity.DataBean data = queryNewNodeEntity.getData();
            if (data != null) {
                List<QueryNewNodeEntity.DataBean.ListBean> nodeEntities = data.getList();
                if (nodeEntities != null && nodeEntities.size() != 0) {
                    // Relies on the adapter built by an earlier showNodeList.
                    adapter.addItems(nodeEntities);
                } else {
                    ToastUtils.showToastShort(QueryNewNodeActivity.this, "已加载到最新数据");
                    // From now on load-more only shows the toast, until a new search or refresh
                    // shows a non-empty list.
                    hasMore = false;
                }
            }

        } else if (code == 403) {
            // currPage is above 1 here in the load-more case, so login retries through
            // searchDistributor.
            reLogin();
        } else {
            ToastUtils.showToastLong(this, queryNewNodeEntity.getMsg());
        }
    }

    @Override
    public void showSearchResult(String ret) {
        JSONObject jsonObject = null;
        try {
            jsonObject = new JSONObject(ret);
        } catch (JSONException e) {
            e.printStackTrace();
            superInvoiceXiaohu.setVisibility(View.GONE);
            tvZan.setVisibility(View.VISIBLE);
            rlvBill.setVisibility(View.GONE);
            return;
        }
        Log.e("queryNewResult", "queryNewResult: " + ret);

        int code = jsonObject.optInt("code");
        String msg = jsonObject.optString("msg");
        if (code == 0) {
            Gson gson = new Gson();
            QueryNewNodeEntity queryNewNodeEntity = gson.fromJson(ret, QueryNewNodeEntity.class);
            QueryNewNodeEntity.DataBean data = queryNewNodeEntity.getData();
            if (data != null) {
                List<QueryNewNodeEntity.DataBean.ListBean> nodeEntities = data.getList();
                if (null != nodeEntities && nodeEntities.size() != 0) {
                    tvZan.setVisibility(View.GONE);
                    rlvBill.setVisibility(View.VISIBLE);
                    superInvoiceXiaohu.setVisibility(View.VISIBLE);
                    // Re-enables paging after an earlier page had ended it.
                    hasMore = true;
                    showNodeList(nodeEntities);
                } else {
                    // the adapter only exists once a non-empty list has been shown
                    if (adapter != null) {
                        // Clearing keeps the old rows from coming back when a later non-empty
                        // result is shown.
                        adapter.clear();
                    }
                    tvZan.setVisibility(View.VISIBLE);
                    rlvBill.setVisibility(View.GONE);
                    superInvoiceXiaohu.setVisibility(View.GONE);
                }
            }
        } else if (code == 403) {
            // The empty view is shown before reLogin, which reissues loadDistributorPage when
            // currPage is 1.
            superInvoiceXiaohu.setVisibility(View.GONE);
            tvZan.setVisibility(View.VISIBLE);
            rlvBill.setVisibility(View.GONE);
            reLogin();
        } else {
            superInvoiceXiaohu.setVisibility(View.GONE);
            tvZan.setVisibility(View.VISIBLE);
            rlvBill.setVisibility(View.GONE);
            ToastUtils.showToastShort(this, msg);
        }
    }

    public void login(NewLoginCmd newLoginCmd) {

        String strParams = newLoginCmd.toJsonString();
        String signature = SignUtils.sign(strParams);
        Log.e("NewLogin", "NewLogin: " + signature);

        ConfigurableServiceFactory.createService(LogisticsApi.class).
                login(signature, newLoginCmd.getPhone(), newLoginCmd.getMethod(), newLoginCmd.getMessage(), newLoginCmd.getDevice(), newLoginCmd.getChannelid(), newLoginCmd.getTimestamp()).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                compose(this.<ResponseBody>bindUntilEvent(ActivityEvent.DESTROY)).
                subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        String ret = "";
                        try {
                            // If reading the body fails, ret stays empty, the JSON parse below
                            // fails and a network toast is shown.
                            ret = responseBody.string();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        JSONObject jsonObject = null;
                        try {
                            jsonObject = new JSONObject(ret);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            showToast("网络异常，请重试");
                            return;
                        }
                        int code = jsonObject.optInt("code");
                        String msg = jsonObject.optString("msg");
                        if (code == 0) {
                            JSONObject data = jsonObject.optJSONObject("data");
                            // Assumes a "data" object is present whenever code is 0.
                            String token = data.optString("token");
                            saveToken(token);
                            String setted = data.optString("setted");
                            // The new token is placed in queryCmd before the retry so the repeated
                            // request carries it.
                            queryCmd.setToken(token);
                            // Example: a 403 on load-more at page 3 retries page 3 with
                            // searchDistributor, while a 403 on the first page retries with
                            // loadDistributorPage.
                            if (currPage > 1) {
                                ((DistributorQueryPresenter) presenter).searchDistributor(queryCmd);
                            } else {
                                ((DistributorQueryPresenter) presenter).loadDistributorPage(queryCmd);
                            }
                            // When "setted" is "0", the phone and password are saved into
                            // SessionCache, keeping the existing channel id. Any other value opens
                            // the user settings screen with the stored account.
                            if (TextUtils.equals("0", setted)) {
                                UserEntity userEntity = new UserEntity();
                                userEntity.setPhone(newLoginCmd.getPhone());
                                userEntity.setPwd(newLoginCmd.getMessage());
                                userEntity.setChannelId(SessionCache.getUser().getChannelId());
                                SessionCache.saveUser(userEntity);
                            } else {
                                openUserSetting();
                            }
                        } else {
                            showToast(msg);
                        }
                    }

                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport errors only log and show a toast; the failed request is not
                        // retried.
                        Log.e("NewLogin", "NewLogin: " + e.getMessage());
                        showToast("网络异常，请重试");
                    }
                });
    }

    @Override
    public void onMessage(String message) {
        LoadingDialog.showLoading(QueryNewNodeActivity.this, message);
    }

    public void reLogin() {
        //刷新请求
        SharedPreferences preferences = getSharedPreferences(accountPrefsName, Context.MODE_PRIVATE);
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

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_new_node);
        // ButterKnife.bind needs the layout already inflated by setContentView, because its
        // binding looks each view up by id.
        ButterKnife.bind(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to the foreground reloads page 1, which replaces the list shown.
        loadNodes();
    }

    @OnClick({R.id.iv_back, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                // Stored in the field so that later refreshes and load-more requests keep this
                // keyword.
                keyword = edtKeywords.getText().toString();
                queryCmd.setKeyword(keyword);
                currPage = 1;
                queryCmd.setCurrPage(Integer.toString(currPage));
                ((DistributorQueryPresenter) presenter).loadDistributorPage(queryCmd);
                break;
        }
    }
}
