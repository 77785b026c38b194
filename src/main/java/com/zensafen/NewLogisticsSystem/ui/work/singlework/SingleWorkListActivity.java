package com.zensafen.NewLogisticsSystem.ui.work.singlework;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 个人节点列表：下拉刷新、上拉加载更多，添加、修改、删除个人节点
 */
public class SingleWorkListActivity extends BaseActivity implements NewOrderDetailView {

    private static String PREFS_NAME = "MyAccount";

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.super_person_node)
    SuperEasyRefreshLayout superPersonNode;
    @BindView(R.id.rlv_person_node)
    RecyclerView rlvPersonNode;
    @BindView(R.id.tv_zan)
    TextView tvZan;

    private PersonNodeAdapter2 adapter;
    private GetPersonNodeListCmd listCmd;
    private int pageSize = 20;
    private int currentPage = 1;
    private boolean hasMore = true;
    private String nodeCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_single_work_list);
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText("个人节点");
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.add));

        rlvPersonNode.setLayoutManager(new LinearLayoutManager(this));
        rlvPersonNode.addItemDecoration(new DividerItemDecoration(this, R.drawable.itemdecoration));
        adapter = new PersonNodeAdapter2(new ArrayList<GetPersonNodeListEntity.DataBean.ListBean>(), this, R.layout.item_person_node);
        adapter.setActionListener(new PersonNodeAdapter2.OnNodeActionListener<GetPersonNodeListEntity.DataBean.ListBean>() {
            @Override
            public void onEdit(List<GetPersonNodeListEntity.DataBean.ListBean> list, int position) {
                GetPersonNodeListEntity.DataBean.ListBean node = list.get(position);
                Bundle extras = new Bundle();
                extras.putBoolean("isAdd", false);
                extras.putString("username", node.getUserName());
                extras.putString("address", node.getAddress());
                extras.putString("phone", node.getPhone());
                extras.putString("nodeCode", node.getNodeCode());
                ActivityUtils.startActivityWithExtras(SingleWorkListActivity.this, AddSingleWorkActivity.class, extras);
            }

            @Override
            public void onDelete(List<GetPersonNodeListEntity.DataBean.ListBean> list, int position) {
                confirmDelete(list.get(position));
            }
        });
        rlvPersonNode.setAdapter(adapter);

        superPersonNode.setOnRefreshListener(new SuperEasyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                superPersonNode.setRefreshing(false);
                loadFirstPage();
            }
        });
        superPersonNode.setOnLoadMoreListener(new SuperEasyRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                superPersonNode.finishLoadMore();
                if (hasMore) {
                    currentPage++;
                    listCmd.setCurrPage(Integer.toString(currentPage));
                    listCmd.setTimestamp(Long.toString(new Date().getTime()));
                    ((PersonNodePresenter) lifecycleHelper).showQueryPersonNodes(listCmd);
                } else {
                    ToastUtils.showToastShort(SingleWorkListActivity.this, "已加载到最新数据");
                }
            }
        });
    }

    @Override
    protected void initData() {
        lifecycleHelper = new PersonNodePresenter(this);
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");

        listCmd = new GetPersonNodeListCmd();
        listCmd.setKeyword("");
        listCmd.setPageSize(Integer.toString(pageSize));
        listCmd.setParentNodeCode(nodeCode);
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadFirstPage();
    }

    private void loadFirstPage() {
        currentPage = 1;
        listCmd.setCurrPage(Integer.toString(currentPage));
        listCmd.setTimestamp(Long.toString(new Date().getTime()));
        listCmd.setToken((String) PrefsUtils.getPref(this, "token", "token"));
        ((PersonNodePresenter) lifecycleHelper).queryPersonNodes(listCmd);
    }

    private void confirmDelete(final GetPersonNodeListEntity.DataBean.ListBean node) {
        CustomAlertDialog dialog = new CustomAlertDialog(this, R.style.showDialog);
        dialog.setMessage("确定删除个人节点" + node.getUserName() + "吗？");
        dialog.setOnConfirmListener(new CustomAlertDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                DeletePersonNodeCmd cmd = new DeletePersonNodeCmd();
                cmd.setCode(nodeCode);
                cmd.setNodeCode(node.getNodeCode());
                cmd.setTimestamp(Long.toString(new Date().getTime()));
                cmd.setToken((String) PrefsUtils.getPref(SingleWorkListActivity.this, "token", "token"));
                ((PersonNodePresenter) lifecycleHelper).deletePersonNode(cmd);
            }
        });
        dialog.showDialog();
    }

    /**
     * 第一页
     */
    @Override
    public void showOrderStatus(String status) {
        GetPersonNodeListEntity entity = new Gson().fromJson(status, GetPersonNodeListEntity.class);
        List<GetPersonNodeListEntity.DataBean.ListBean> nodes = entity.getData() == null ? null : entity.getData().getList();
        adapter.setData(nodes);
        hasMore = nodes != null && nodes.size() == pageSize;
        boolean empty = adapter.getItemCount() == 0;
        tvZan.setVisibility(empty ? View.VISIBLE : View.GONE);
        rlvPersonNode.setVisibility(empty ? View.GONE : View.VISIBLE);
    }

    /**
     * 加载更多的一页
     */
    @Override
    public void showOrderNo(String orderNo) {
        GetPersonNodeListEntity entity = new Gson().fromJson(orderNo, GetPersonNodeListEntity.class);
        List<GetPersonNodeListEntity.DataBean.ListBean> nodes = entity.getData() == null ? null : entity.getData().getList();
        if (nodes == null || nodes.size() == 0) {
            hasMore = false;
            currentPage--;
            ToastUtils.showToastShort(this, "已加载最新数据");
        } else {
            adapter.addItems(nodes);
            hasMore = nodes.size() == pageSize;
        }
    }

    /**
     * 删除结果
     */
    @Override
    public void showOrderDetail(NewResultEntity result) {
        if (result.getCode() == 0) {
            ToastUtils.showToastShort(this, "删除成功");
            loadFirstPage();
        } else if (result.getCode() == 403) {
            showDetailError();
        } else {
            ToastUtils.showToastShort(this, result.getMsg());
        }
    }

    /**
     * 登录失效：用保存的账号重新登录后再查询
     */
    @Override
    public void showDetailError() {
        SharedPreferences account = getSharedPreferences(PREFS_NAME, MODE_PRIVATE);
        final NewLoginCmd cmd = new NewLoginCmd();
        cmd.setPhone(account.getString("account", ""));
        cmd.setMethod("0");
        cmd.setMessage(account.getString("password", ""));
        cmd.setDevice("3");
        cmd.setChannelid(SessionCache.getUser().getChannelId());
        cmd.setTimestamp(Long.toString(new Date().getTime()));
        ConfigurableServiceFactory.createService(LogisticsApi.class)
                .login(SignUtils.sign(cmd.toJsonString()), cmd.getPhone(), cmd.getMethod(), cmd.getMessage(),
                        cmd.getDevice(), cmd.getChannelid(), cmd.getTimestamp())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<ResponseBody>() {
                    @Override
                    public void onNext(ResponseBody body) {
                        JSONObject resultJson;
                        try {
                            resultJson = new JSONObject(body.string());
                        } catch (IOException | JSONException e) {
                            e.printStackTrace();
                            return;
                        }
                        if (resultJson.optInt("code") == 0) {
                            PrefsUtils.putPref(App.getAppContext(), "token", resultJson.optJSONObject("data").optString("token"));
                            loadFirstPage();
                        } else {
                            ToastUtils.showToastShort(App.getAppContext(), resultJson.optString("msg"));
                        }
                    }

                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtils.showToastShort(App.getAppContext(), throwable.getMessage());
                    }
                });
    }

    @Override
    public void onMessage(String msg) {
        LoadingDialog.showLoading(this, msg);
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    @OnClick({R.id.iv_back, R.id.tv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_setting://添加个人节点
                Bundle extras = new Bundle();
                extras.putBoolean("isAdd", true);
                ActivityUtils.startActivityWithExtras(this, AddSingleWorkActivity.class, extras);
                break;
            default:
                break;
        }
    }
}
