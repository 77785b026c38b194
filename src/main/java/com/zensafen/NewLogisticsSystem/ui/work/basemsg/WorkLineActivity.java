/*
 * Lists the production lines of the node stored in preferences, twenty per page, and either opens
 * their editor or, when launched with the changeLine extra, hands one back to the caller as a
 * pick. Requests are built here as GetWorkLineCmd objects and sent through the presenter created
 * in initData. Replies arrive through the ChannelView callbacks: showChannelDetail rebuilds the
 * list and showChannelName appends a page. currPage and keyword are shared by the resume,
 * pull-to-refresh and load-more paths, so each path sets currPage before it sends.
 */
package com.zensafen.NewLogisticsSystem.ui.work.basemsg;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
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
import com.zensafen.NewLogisticsSystem.common.listener.IndexListener;
import com.zensafen.NewLogisticsSystem.contract.ChannelView;
import com.zensafen.NewLogisticsSystem.presenter.WorkLinePresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.DeleteLineCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.GetWorkLineCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetWorkLineEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomAlertDialog;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomEditDialog;
import com.zensafen.NewLogisticsSystem.ui.widget.SuperEasyRefreshLayout;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.WorkLineAdapter2;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;

import app.util.ActivityUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;

import java.util.Date;
import java.util.List;

public class WorkLineActivity extends BaseActivity implements ChannelView, IndexListener {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_setting)
    TextView tvSetting;

    @BindView(R.id.rlv_work)
    RecyclerView rlvWork;
    @BindView(R.id.super_invoice_xiaohu)
    SuperEasyRefreshLayout superInvoiceXiaohu;
    @BindView(R.id.tv_zan)
    TextView tvZan;

    /**
     * Sent with every request; falls back to the literal "token" when no preference is stored.
     */
    private String token;

    /**
     * Node code that scopes every list and delete request; empty string when no preference exists.
     */
    private String nodeCode;
    /**
     * Search filter sent with each page request; empty in every shown path, and pull-to-refresh
     * clears it again.
     */
    private String keyword = "";
    /**
     * One-based page number. onResume, pull-to-refresh and showChannelEmpty reset it to 1, and
     * each load-more raises it by one, so two load-mores ask for page 3, rows 41 to 60 at the
     * fixed size of 20.
     */
    private int currPage = 1;

    /**
     * Replaced by showLineList on every full load; showChannelName appends later pages to it.
     */
    private WorkLineAdapter2 adapter;

    /**
     * Both dialogs are created lazily on first use and reused afterwards.
     */
    private CustomEditDialog editDialog;
    private CustomAlertDialog alertDialog;

    /**
     * Picker-mode flag from the launching intent; when true, tapping a name returns that line
     * instead of opening its editor.
     */
    private boolean changeLine;



    /**
     * Sends the page the caller has already advanced to through loadLines, the path whose reply is
     * meant to be appended.
     */
    private void loadMoreWorkLines() {

        GetWorkLineCmd cmd = new GetWorkLineCmd();
        cmd.setCurrPage(Integer.toString(currPage));
        cmd.setKeyword(keyword);
        cmd.setNodecode(nodeCode);
        cmd.setPageSize(Integer.toString(20));
        cmd.setTimestamp(Long.toString(new Date().getTime()));
        cmd.setToken(token);

        ((WorkLinePresenter) presenter).loadLines(cmd);
    }

    /**
     * Builds the same command as loadMoreWorkLines but sends it through showLines, the full-reload
     * path; callers reset currPage to 1 first.
     */
    private void refreshWorkLines() {
        GetWorkLineCmd cmd = new GetWorkLineCmd();
        cmd.setCurrPage(Integer.toString(currPage));
        cmd.setKeyword(keyword);
        cmd.setNodecode(nodeCode);
        cmd.setPageSize(Integer.toString(20));
        cmd.setTimestamp(Long.toString(new Date().getTime()));
        cmd.setToken(token);


        ((WorkLinePresenter) presenter).showLines(cmd);
    }

    /**
     * On every full load this builds a new layout manager and adapter from the rows, which drops
     * any appended pages, and then rewires the row actions and the refresh listeners.
     */
    private void showLineList(List<GetWorkLineEntity.DataBean.ListBean> list) {

        rlvWork.setLayoutManager(new LinearLayoutManager(WorkLineActivity.this));
        adapter = new WorkLineAdapter2(list, this, R.layout.item_work_shop);
        adapter.setActionListener(new WorkLineAdapter2.OnWorkLineActionListener<GetWorkLineEntity.DataBean.ListBean>() {

            @Override
            public void onNameClick(int position) {
                // Result code 25, with lineName and lineCode, returns the pick to the caller, and
                // finish closes the screen right away.
                if (changeLine) {
                    Intent intent = new Intent();
                    intent.putExtra("lineName", adapter.getItem(position).getName());
                    intent.putExtra("lineCode", adapter.getItem(position).getCode());
                    setResult(25, intent);
                    finish();
                } else {
                    openUpdateLine(position);
                }

            }

            @Override
            public void onEdit(int position) {
                openUpdateLine(position);

            }

            @Override
            public void onDelete(int position) {
                showDeleteConfirm(position);


            }

            @Override
            public void onNameLongClick(int position) {
                showEditDialog(position);

            }
        });
        rlvWork.setAdapter(adapter);

        // 添加分割线
        if (rlvWork.getItemDecorationCount() == 0) {
            rlvWork.addItemDecoration(new DividerItemDecoration(this, R.drawable.itemdecoration));
        }

        // No refresh or load-more listener is registered until the first non-empty full load
        // reaches this point.
        initRefreshListeners();
    }

    private void initRefreshListeners() {
        // 下拉刷新
        superInvoiceXiaohu.setOnRefreshListener(new SuperEasyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a fixed 2000 ms delay the spinner stops, and the first page is requested
                // again with the keyword cleared.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        superInvoiceXiaohu.setRefreshing(false);
                        // 刷新重新计数
                        currPage = 1;
                        keyword = "";

                        refreshWorkLines();

                    }
                }, 2000);
            }
        });


        // 上拉加载
        superInvoiceXiaohu.setOnLoadMoreListener(new SuperEasyRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // After 2000 ms the load-more footer closes and currPage advances before the
                // request, for example from 1 to 2.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        superInvoiceXiaohu.finishLoadMore();
                        currPage++;

                        loadMoreWorkLines();

                    }
                }, 2000);
            }
        });
    }

    /**
     * The single dialog is reused. Each call installs a new confirm listener bound to this
     * position, and the row's code is read from the adapter only when the user confirms.
     */
    private void showDeleteConfirm(final int position) {
        if (alertDialog == null) {
            alertDialog = new CustomAlertDialog(this, R.style.showDialog);   //后面的是style样式
        }
        alertDialog.showDialog();

        alertDialog.setMessage("确定删除该生产线");
        alertDialog.setOnConfirmListener(new CustomAlertDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {


                // The line to delete is identified by its code together with the node code.
                DeleteLineCmd cmd = new DeleteLineCmd();

                cmd.setCode(adapter.getItem(position).getCode());
                cmd.setNodecode(nodeCode);
                cmd.setTimestamp(Long.toString(new Date().getTime()));
                cmd.setToken(token);

                ((WorkLinePresenter) presenter).deleteLine(cmd);
            }
        });
    }

    /**
     * 编辑对话框
     *
     * @param position 位置
     */
    private void showEditDialog(final int position) {
        // The dialog is shown first, then given the index and the activity as its IndexListener.
        // onPageSelected and onPageChanged then handle delete and edit for that index.
        if (editDialog == null) {

            editDialog = new CustomEditDialog(this, R.style.showDialog);

        }
        editDialog.showAtBottom();
        editDialog.setPosition(position);

        editDialog.setListener(this);
    }

    @Override
    public void showChannelName(String json) {

        // Replies arrive as raw JSON; a reply without a data object is ignored.
        GetWorkLineEntity workLineEntity = new Gson().fromJson(json, GetWorkLineEntity.class);
        GetWorkLineEntity.DataBean data = workLineEntity.getData();
        if (data == null) {
            return;
        }
        List<GetWorkLineEntity.DataBean.ListBean> rows = data.getList();

        // A non-empty page is appended to the adapter built by showLineList, so a full load must
        // have run first. An empty page means nothing newer is left, and only a toast is shown.
        if (!rows.isEmpty()) {
            adapter.addItems(rows);
        } else {

            Toast.makeText(this, "已加载最新的数据", Toast.LENGTH_SHORT).show();

        }
    }

    @Override
    public void onPageSelected(int position) {

        // An index reported through IndexListener here leads to the delete confirmation.
        showDeleteConfirm(position);
    }

    @Override
    protected void initData() {
        // The token is read through this activity and the node code through the application
        // context.
        token = (String) PrefsUtils.getPref(this, "token", "token");
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");

        // Stored in the base class's presenter. Every request casts it back to
        // WorkLinePresenter.
        presenter = new WorkLinePresenter(this);


        if (getIntent().getExtras() != null) {

            // Read only when the intent carries extras; otherwise changeLine keeps its false
            // default.
            changeLine = getIntent().getBooleanExtra("changeLine", false);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_shop);
        ButterKnife.bind(this);


    }

    @Override
    protected void initView() {

        // The placeholder starts visible and the list hidden until a non-empty reply arrives.
        tvZan.setVisibility(View.VISIBLE);
        rlvWork.setVisibility(View.GONE);

        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.add));
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.work_line));

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every return to this screen, including after the add or update screens close, reloads
        // from the first page, which is how new or edited lines appear.
        currPage = 1;

        refreshWorkLines();
    }

    @Override
    public void onMessage(String message) {
        // onMessage and onDone bracket a request: this one shows the loading dialog with the given
        // text, and onDone dismisses it.
        LoadingDialog.showLoading(this, message);

    }

    @Override
    public void onPageChanged(int position) {

        // This IndexListener callback opens the editor for the index instead of deleting it.
        openUpdateLine(position);
    }

    /**
     * Passes the row's code and name as the "code" and "name" extras.
     */
    public void openUpdateLine(int position) {

        Bundle bundle = new Bundle();
        bundle.putString("code", adapter.getItem(position).getCode());
        bundle.putString("name", adapter.getItem(position).getName());
        ActivityUtils.startActivityWithExtras(this, UpdateWorkLineActivity.class, bundle);
    }

    @Override
    public void hideChannels() {
        // hideChannels closes the whole screen rather than hiding the list.
        finish();
    }

    @Override
    public void showChannelEmpty() {
        // Reloads from the first page.
        currPage = 1;
        refreshWorkLines();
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
            case R.id.tv_setting:

                // No result is awaited; onResume reloads the list when this screen shows again.
                ActivityUtils.startActivity(this, AddWorkLineActivity.class);


                break;
        }
    }


    @Override
    public void showChannelDetail(String json) {

        // Full-load reply. Non-empty rows hide the placeholder and rebuild the list. An empty list
        // only swaps visibility, so the previous adapter stays attached but hidden. A null data
        // object leaves the screen as it was.
        GetWorkLineEntity workLineEntity = new Gson().fromJson(json, GetWorkLineEntity.class);
        GetWorkLineEntity.DataBean data = workLineEntity.getData();
        if (data != null) {
            List<GetWorkLineEntity.DataBean.ListBean> rows = data.getList();
            if (!rows.isEmpty()) {
                tvZan.setVisibility(View.GONE);
                rlvWork.setVisibility(View.VISIBLE);
                showLineList(rows);
            } else {
                tvZan.setVisibility(View.VISIBLE);
                rlvWork.setVisibility(View.GONE);


            }

        }

    }


}
