/*
 * Lists the personal nodes under the stored node code page by page through PersonNodePresenter,
 * keeping one request command whose page, keyword, timestamp and token are rewritten before each
 * call. initData must run before onResume, because loadNodes uses the presenter and the command
 * built there. Edit and add open AddSingleWorkActivity with extras, and a delete asks for
 * confirmation first. When a delete answer has code 403, it logs in again with the saved account,
 * stores the new token in the field, the preferences and the command, and reloads the first page.
 */
package com.zensafen.NewLogisticsSystem.ui.work.singlework;

import rx.Observer;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import com.trello.rxlifecycle.ActivityEvent;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.DeletePersonNodeCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.GetPersonNodeListCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.newsingle.NewLoginCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.GetPersonNodeListEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.NewResultEntity;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.neworder.NewOrderDetailView;
import com.zensafen.NewLogisticsSystem.presenter.PersonNodePresenter;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomAlertDialog;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.widget.SuperEasyRefreshLayout;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.PersonNodeAdapter2;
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

/**
 * 个人节点列表：本工作台下的个人节点，可搜索、下拉刷新、上拉加载；可添加、修改、删除。
 * The first page comes back through showOrderStatus, further pages through showOrderNo and a
 * delete through showOrderDetail. The list is reloaded on every resume, so what the add or edit
 * screen saved shows up on return.
 */
public class SingleWorkListActivity extends BaseActivity implements NewOrderDetailView {

    /**
     * SharedPreferences file holding the "account" and "password" used to log in again.
     */
    private static String prefsName = "MyAccount";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.edt_keywords)
    EditText edtKeywords;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.super_single_work)
    SuperEasyRefreshLayout superSingleWork;
    @BindView(R.id.rlv_single_work)
    RecyclerView rlvSingleWork;
    @BindView(R.id.tv_zan)
    TextView tvZan;

    /**
     * Created once in initView with no rows; each first page replaces its data and each further
     * page is appended.
     */
    private PersonNodeAdapter2 adapter;
    private CustomAlertDialog alertDialog;
    /**
     * One command is reused for all list requests, so only the fields set before each call change
     * between requests.
     */
    private GetPersonNodeListCmd nodeListCmd;
    private String nodeCode;
    private String token;
    private int pageSize = 20;
    /**
     * Set to 1 by every first-page load, raised by one per load-more, and lowered again when that
     * page is empty. For example, from page 3 a load-more asks for 4; if 4 is empty it drops back
     * to 3, and the next pull asks for 4 again.
     */
    private int currentPage = 1;
    /**
     * Changes only when the search icon is tapped, so typing alone does not filter the list.
     */
    private String keyword = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_work_list);
        ButterKnife.bind(this);
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("个人节点");
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.add));
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
        edtKeywords.setHint(ResourceUtils.resString(App.getAppContext(), R.string.input_node_name));
        tvZan.setVisibility(View.VISIBLE);
        rlvSingleWork.setVisibility(View.GONE);

        rlvSingleWork.setLayoutManager(new LinearLayoutManager(this));
        // No rows at first; the empty text stays visible until showOrderStatus gets a non-empty
        // page.
        adapter = new PersonNodeAdapter2(null, this, R.layout.item_single_work);
        adapter.setActionListener(new PersonNodeAdapter2.OnNodeActionListener<GetPersonNodeListEntity.DataBean.ListBean>() {
            @Override
            public void onEdit(List<GetPersonNodeListEntity.DataBean.ListBean> list, int position) {
                // AddSingleWorkActivity opens in edit mode when "isAdd" is false and reads these
                // keys.
                GetPersonNodeListEntity.DataBean.ListBean node = list.get(position);
                Bundle bundle = new Bundle();
                // The false "isAdd" flag together with these keys sends the tapped node's data to
                // the edit screen.
                bundle.putBoolean("isAdd", false);
                bundle.putString("username", node.getUserName());
                bundle.putString("address", node.getAddress());
                bundle.putString("phone", node.getPhone());
                bundle.putString("nodeCode", node.getNodeCode());
                ActivityUtils.startActivityWithExtras(SingleWorkListActivity.this, AddSingleWorkActivity.class, bundle);
            }

            @Override
            public void onDelete(List<GetPersonNodeListEntity.DataBean.ListBean> list, int position) {
                showDeleteDialog(list.get(position));
            }
        });
        rlvSingleWork.setAdapter(adapter);
        // Added once here, since the adapter and list are set up only in initView.
        rlvSingleWork.addItemDecoration(new DividerItemDecoration(this, R.drawable.itemdecoration));

        superSingleWork.setOnRefreshListener(new SuperEasyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The spinner is stopped at once, with no delay, and page one is requested again.
                superSingleWork.setRefreshing(false);
                loadNodes();
            }
        });
        superSingleWork.setOnLoadMoreListener(new SuperEasyRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Only the page and the timestamp change here, so further pages keep the keyword
                // set by the last loadNodes.
                superSingleWork.finishLoadMore();
                currentPage++;
                nodeListCmd.setCurrPage(Integer.toString(currentPage));
                nodeListCmd.setTimestamp(Long.toString(new Date().getTime()));
                ((PersonNodePresenter) presenter).showQueryPersonNodes(nodeListCmd);
            }
        });
    }

    @Override
    protected void initData() {
        // The stored nodeCode becomes the parent node code of the list; the token falls back to
        // the literal "token".
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        token = (String) PrefsUtils.getPref(this, "token", "token");
        presenter = new PersonNodePresenter(this);

        // The page size, parent code and token are fixed here once; the token is changed later
        // only after a re-login.
        nodeListCmd = new GetPersonNodeListCmd();
        nodeListCmd.setPageSize(Integer.toString(pageSize));
        nodeListCmd.setParentNodeCode(nodeCode);
        nodeListCmd.setToken(token);
        nodeListCmd.setKeyword(keyword);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return, so an add or edit made in AddSingleWorkActivity appears in the
        // list.
        loadNodes();
    }

    /**
     * Requests the first page with the keyword of the last search tap.
     */
    private void loadNodes() {
        currentPage = 1;
        nodeListCmd.setCurrPage(Integer.toString(currentPage));
        // The keyword is copied into the command here, so a refresh or resume keeps the last
        // searched keyword.
        nodeListCmd.setKeyword(keyword);
        nodeListCmd.setTimestamp(Long.toString(new Date().getTime()));
        ((PersonNodePresenter) presenter).queryPersonNodes(nodeListCmd);
    }

    /**
     * The dialog is created once and reused; each call replaces the confirm listener with one
     * bound to this node.
     */
    private void showDeleteDialog(final GetPersonNodeListEntity.DataBean.ListBean node) {
        if (alertDialog == null) {
            alertDialog = new CustomAlertDialog(this, R.style.showDialog);
        }
        alertDialog.showDialog();
        alertDialog.setMessage("确定删除个人节点：" + node.getUserName());
        alertDialog.setOnConfirmListener(new CustomAlertDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                DeletePersonNodeCmd cmd = new DeletePersonNodeCmd();
                // The node to delete is identified by its code, sent together with this screen's
                // nodeCode and the current token.
                cmd.setCode(node.getCode());
                cmd.setNodeCode(nodeCode);
                cmd.setTimestamp(Long.toString(new Date().getTime()));
                cmd.setToken(token);
                ((PersonNodePresenter) presenter).deletePersonNode(cmd);
            }
        });
    }

    /**
     * The first page replaces the rows; an empty first page shows the empty text.
     */
    @Override
    public void showOrderStatus(String result) {
        GetPersonNodeListEntity entity = new Gson().fromJson(result, GetPersonNodeListEntity.class);
        List<GetPersonNodeListEntity.DataBean.ListBean> nodes =
                entity.getData() == null ? null : entity.getData().getList();
        // The rows are replaced even when the page is empty, so old rows do not stay behind the
        // empty text.
        adapter.setData(nodes);
        if (nodes != null && nodes.size() != 0) {
            tvZan.setVisibility(View.GONE);
            rlvSingleWork.setVisibility(View.VISIBLE);
        } else {
            tvZan.setVisibility(View.VISIBLE);
            rlvSingleWork.setVisibility(View.GONE);
        }
    }

    /**
     * A further page is appended; an empty one ends at the last page.
     */
    @Override
    public void showOrderNo(String result) {
        GetPersonNodeListEntity entity = new Gson().fromJson(result, GetPersonNodeListEntity.class);
        List<GetPersonNodeListEntity.DataBean.ListBean> nodes =
                entity.getData() == null ? null : entity.getData().getList();
        if (nodes == null || nodes.size() == 0) {
            // Keeps the page number at the last page that had rows, so a later load-more asks for
            // the same next page again.
            currentPage--;
            ToastUtils.showToastShort(this, "已加载到最新数据");
        } else {
            adapter.addItems(nodes);
        }
    }

    /**
     * The answer to a delete: success reloads the list, 403 logs in again.
     */
    @Override
    public void showOrderDetail(NewResultEntity result) {
        // Code 0 toasts the message and reloads page one, 403 logs in again, and any other code
        // shows the message for longer.
        if (result.getCode() == 0) {
            ToastUtils.showToastShort(this, result.getMsg());
            loadNodes();
        } else if (result.getCode() == 403) {
            showDetailError();
        } else {
            ToastUtils.showToastLong(this, result.getMsg());
        }
    }

    /**
     * The token has expired: logs in again with the saved account, then reloads the list.
     */
    @Override
    public void showDetailError() {
        // Both saved credentials fall back to empty strings; the channel id requires a user in
        // SessionCache.
        SharedPreferences account = getSharedPreferences(prefsName, MODE_PRIVATE);
        NewLoginCmd newLoginCmd = new NewLoginCmd();
        newLoginCmd.setPhone(account.getString("account", ""));
        newLoginCmd.setMethod("0");
        newLoginCmd.setMessage(account.getString("password", ""));
        newLoginCmd.setDevice("3");
        newLoginCmd.setChannelid(SessionCache.getUser().getChannelId());
        newLoginCmd.setTimestamp(Long.toString(new Date().getTime()));
        login(newLoginCmd);
    }

    /**
     * Logs in again; the new token is saved and the list requested with it.
     */
    private void login(NewLoginCmd cmd) {
        // The signature is computed over the command's JSON and sent with the same fields; the
        // reply is handled on the main thread until the activity is destroyed.
        String sign = SignUtils.sign(cmd.toJsonString());
        ConfigurableServiceFactory.createService(LogisticsApi.class)
                .login(sign, cmd.getPhone(), cmd.getMethod(), cmd.getMessage(), cmd.getDevice(),
                        cmd.getChannelid(), cmd.getTimestamp())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<ResponseBody>bindUntilEvent(ActivityEvent.DESTROY))
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody responseBody) {
                        JSONObject jsonObject;
                        try {
                            // A failed read or a body that is not JSON both end here with a toast
                            // of the exception message.
                            jsonObject = new JSONObject(responseBody.string());
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                            ToastUtils.showToastShort(App.getAppContext(), e.getMessage());
                            return;
                        }
                        if (jsonObject.optInt("code") == 0) {
                            // The new token goes into the field, which later delete commands read,
                            // into the stored preference, and into nodeListCmd, which otherwise
                            // still holds the token from initData.
                            token = jsonObject.optJSONObject("data").optString("token");
                            PrefsUtils.putPref(App.getAppContext(), "token", token);
                            nodeListCmd.setToken(token);
                            // Only the list is reloaded after the re-login; the delete that got
                            // 403 is not sent again.
                            loadNodes();
                        } else {
                            ToastUtils.showToastShort(App.getAppContext(), jsonObject.optString("msg"));
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network failures show only the error message; the list keeps its rows.
                        ToastUtils.showToastShort(App.getAppContext(), e.getMessage());
                    }
                });
    }

    @Override
    public void onMessage(String message) {
        // Shows the presenter's loading dialog with its message; onDone closes it.
        LoadingDialog.showLoading(this, message);
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    @OnClick({R.id.iv_back, R.id.tv_setting, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_setting:
                Bundle bundle = new Bundle();
                // A true "isAdd" with no other extras opens the add screen empty.
                bundle.putBoolean("isAdd", true);
                ActivityUtils.startActivityWithExtras(this, AddSingleWorkActivity.class, bundle);
                break;
            case R.id.iv_search:
                // The trimmed text becomes the keyword and page one is requested; an empty box
                // sends an empty keyword.
                keyword = edtKeywords.getText().toString().trim();
                loadNodes();
                break;
        }
    }
}
