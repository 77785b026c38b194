/*
 * Lists work groups page by page, with pull-to-refresh and load-more, and lets the user add, open,
 * edit or delete a group. When it is started with changeGroup true, a tap on a group name returns
 * that group to the caller instead of opening it. Requests go through GroupPresenter. loadClasses
 * fetches a fresh first page, and loadMoreClasses fetches the next one. JSON passed to
 * showExportTaskPath rebuilds the list, and JSON passed to showExportTaskError is appended to it.
 * currPage and keyword are shared by both request builders and by every callback that resets or
 * advances them.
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
import com.zensafen.NewLogisticsSystem.contract.ExportTaskView;
import com.zensafen.NewLogisticsSystem.presenter.GroupPresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.DeleteClassCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.GetWorkClassCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetWorkClassEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomAlertDialog;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomEditDialog;
import com.zensafen.NewLogisticsSystem.ui.widget.SuperEasyRefreshLayout;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.WorkClassAdapter2;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;

import app.util.ActivityUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;

import java.util.Date;
import java.util.List;

public class WorkGroupActivity extends BaseActivity implements ExportTaskView, IndexListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rlv_work)
    RecyclerView rlvWork;
    @BindView(R.id.super_invoice_xiaohu)
    SuperEasyRefreshLayout superInvoiceXiaohu;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    private WorkClassAdapter2 adapter;
    private String token;
    private String nodeCode;
    /**
     * This is the 1-based page number. It is reset to 1 on resume, on pull-to-refresh and in
     * showExportTaskEmpty, and it is incremented before each load-more request.
     */
    private int currPage = 1;
    private String keyword = "";
    private CustomAlertDialog alertDialog;
    private CustomEditDialog editDialog;
    /**
     * When true, this screen acts as a picker that returns the tapped group through setResult.
     */
    private boolean changeGroup;


    /**
     * Builds the same command as refreshGroups but sends it through loadMoreClasses, for fetching
     * the next page.
     */
    private void loadGroups() {
        GetWorkClassCmd cmd = new GetWorkClassCmd();
        cmd.setCurrPage(Integer.toString(currPage));
        cmd.setKeyword(keyword);
        cmd.setNodecode(nodeCode);
        // The page size is fixed at 20, so currPage 3 asks for the third block of 20 groups.
        cmd.setPageSize(Integer.toString(20));
        cmd.setTimestamp(Long.toString(new Date().getTime()));
        cmd.setToken(token);
        ((GroupPresenter) presenter).loadMoreClasses(cmd);
    }

    /**
     * This sends a request for a whole list through loadClasses. Each caller sets currPage to 1
     * first, so the rebuilt list starts from the first page.
     */
    private void refreshGroups() {
        GetWorkClassCmd cmd = new GetWorkClassCmd();
        cmd.setCurrPage(Integer.toString(currPage));
        cmd.setKeyword(keyword);
        cmd.setNodecode(nodeCode);
        cmd.setPageSize(Integer.toString(20));
        cmd.setTimestamp(Long.toString(new Date().getTime()));
        cmd.setToken(token);
        ((GroupPresenter) presenter).loadClasses(cmd);
    }

    /**
     * Each call creates a new layout manager and a new adapter, which replaces any items appended
     * before. The listeners are registered again on every call.
     */
    private void setupList(List<GetWorkClassEntity.DataBean.ListBean> groups) {
        rlvWork.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WorkClassAdapter2(groups, this, R.layout.item_work_shop);
        adapter.setActionListener(new WorkClassAdapter2.OnWorkClassActionListener<GetWorkClassEntity.DataBean.ListBean>() {
            @Override
            public void onNameClick(int position) {
                // When opened to pick a group, hand the selection back to the caller
                if (changeGroup) {
                    Intent intent = new Intent();
                    intent.putExtra("groupName", adapter.getItem(position).getName());
                    intent.putExtra("groupCode", adapter.getItem(position).getCode());
                    // The caller receives result code 32 with the "groupName" and "groupCode"
                    // extras and must check for that code.
                    setResult(32, intent);
                    finish();
                } else {
                    openGroupDetail(position);
                }
            }

            @Override
            public void onEdit(int position) {
                openGroupDetail(position);
            }

            @Override
            public void onDelete(int position) {
                confirmDelete(position);
            }


            @Override
            public void onNameLongClick(int position) {
                showEditDialog(position);
            }
        });

        rlvWork.setAdapter(adapter);
        // The check stops a new divider from being added on every refresh, which would stack the
        // dividers.
        if (rlvWork.getItemDecorationCount() == 0)
            rlvWork.addItemDecoration(new DividerItemDecoration(WorkGroupActivity.this, R.drawable.itemdecoration));
        setupRefresh();
    }


    private void setupRefresh() {
        superInvoiceXiaohu.setOnRefreshListener(new SuperEasyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Both refresh and load-more wait 2000 ms on a main-thread Handler, then stop the
                // indicator and send the request.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        superInvoiceXiaohu.setRefreshing(false);
                        // Refresh resets the page and the keyword, so the reply replaces the list
                        // from its first page.
                        currPage = 1;
                        keyword = "";
                        refreshGroups();
                    }
                }, 2000);
            }
        });

        superInvoiceXiaohu.setOnLoadMoreListener(new SuperEasyRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        superInvoiceXiaohu.finishLoadMore();
                        // The page is advanced before the request, so the first load-more after a
                        // refresh asks for page 2.
                        currPage++;
                        loadGroups();
                    }
                }, 2000);
            }
        });
    }

    /**
     * The dialog is created once and reused. Its confirm listener is replaced on every call, so
     * confirming deletes the item at the position from the latest call, read from the adapter when
     * the user confirms.
     */
    private void confirmDelete(final int position) {
        if (alertDialog == null) {
            alertDialog = new CustomAlertDialog(WorkGroupActivity.this, R.style.showDialog);
        }
        alertDialog.showDialog();
        alertDialog.setMessage("确定删除该上产班组");
        alertDialog.setOnConfirmListener(new CustomAlertDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {
                DeleteClassCmd cmd = new DeleteClassCmd();
                cmd.setCode(adapter.getItem(position).getCode());
                cmd.setNodecode(nodeCode);
                cmd.setTimestamp(Long.toString(new Date().getTime()));
                cmd.setToken(token);
                ((GroupPresenter) presenter).deleteClass(cmd);
            }
        });
    }

    /**
     * The dialog is reused and given this activity as its IndexListener. onPageSelected opens the
     * delete confirmation, and onPageChanged opens the detail screen for the position stored on
     * the dialog.
     */
    private void showEditDialog(final int position) {
        if (editDialog == null) {
            editDialog = new CustomEditDialog(WorkGroupActivity.this, R.style.showDialog);
        }
        editDialog.showAtBottom();
        editDialog.setPosition(position);
        editDialog.setListener(this);
    }

    @Override
    public void onPageSelected(int position) {
        confirmDelete(position);
    }

    @Override
    protected void initData() {
        token = (String) PrefsUtils.getPref(this, "token", "token");
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        // Every call site casts presenter to GroupPresenter, so this assignment must keep that
        // type.
        presenter = new GroupPresenter(this);
        if (getIntent().getExtras() != null) {
            // Without extras, changeGroup keeps its default false and name taps open the detail
            // screen.
            changeGroup = getIntent().getBooleanExtra("changeGroup", false);
        }
    }

    @Override
    protected void initView() {
        // The empty placeholder shows and the list stays hidden until a non-empty first page
        // arrives in showExportTaskPath.
        tvZan.setVisibility(View.VISIBLE);
        rlvWork.setVisibility(View.GONE);
        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.add));
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.work_group));
    }

    @Override
    public void onMessage(String msg) {
        LoadingDialog.showLoading(this, msg);
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_shop);
        ButterKnife.bind(this);
    }

    /**
     * Reloading from page 1 on every resume makes groups added or edited in other screens appear
     * when the user comes back.
     */
    @Override
    protected void onResume() {
        super.onResume();
        currPage = 1;
        refreshGroups();
    }

    @Override
    public void onPageChanged(int position) {
        openGroupDetail(position);
    }


    /**
     * The code and name of the tapped item go to UpdateWorkGroupActivity under the keys "code" and
     * "name".
     */
    public void openGroupDetail(int position) {
        Bundle bundle = new Bundle();
        bundle.putString("code", adapter.getItem(position).getCode());
        bundle.putString("name", adapter.getItem(position).getName());
        ActivityUtils.startActivityWithExtras(WorkGroupActivity.this, UpdateWorkGroupActivity.class, bundle);
    }

    /**
     * This appends a further page. It relies on an adapter already created by an earlier
     * showExportTaskPath. Null data is ignored, and an empty list only shows a toast that the
     * latest data is loaded.
     */
    @Override
    public void showExportTaskError(String json) {
        Gson gson = new Gson();
        GetWorkClassEntity.DataBean pageData = gson.fromJson(json, GetWorkClassEntity.class).getData();
        if (pageData == null) {
            return;
        }
        List<GetWorkClassEntity.DataBean.ListBean> groups = pageData.getList();
        if (groups.isEmpty()) {
            Toast.makeText(this, "已加载到最新数据", Toast.LENGTH_SHORT).show();
        } else {
            adapter.addItems(groups);
        }
    }

    @Override
    public void hideExportTask() {
        // The presenter decides when this runs; the activity just closes.
        finish();
    }

    @Override
    public void showExportTaskEmpty() {
        // The first page is requested again, which rebuilds the list through showExportTaskPath.
        currPage = 1;
        refreshGroups();
    }

    @Override
    public void showExportTaskPath(String json) {
        Gson gson = new Gson();
        GetWorkClassEntity.DataBean pageData = gson.fromJson(json, GetWorkClassEntity.class).getData();
        // Null data leaves the views as they are. An empty list shows the placeholder, and a
        // non-empty one makes the list visible and rebuilds it through setupList.
        if (pageData != null) {
            List<GetWorkClassEntity.DataBean.ListBean> groups = pageData.getList();
            if (groups.isEmpty()) {
                tvZan.setVisibility(View.VISIBLE);
                rlvWork.setVisibility(View.GONE);
            } else {
                tvZan.setVisibility(View.GONE);
                rlvWork.setVisibility(View.VISIBLE);
                setupList(groups);
            }
        }
    }

    @OnClick({R.id.iv_back, R.id.tv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_setting:
                // The settings text reads "add" here; the new group appears because onResume
                // reloads page 1 on return.
                ActivityUtils.startActivity(WorkGroupActivity.this, AddWorkGroupActivity.class);
                break;
            default:
        }
    }
}
