/*
 * Lists the production workshops of the stored node, twenty per page. It opens their editor,
 * deletes one after confirmation, or, when launched with the changeShop extra, returns one to the
 * caller. Requests are built as GetWorkShopCmd objects and sent through the presenter created in
 * initData. The view callbacks receive already-parsed row lists: showWorkShops rebuilds the list
 * and showWorkShopDetails appends a page. currPage and keyword are shared across the resume,
 * pull-to-refresh and load-more paths.
 */
package com.zensafen.NewLogisticsSystem.ui.work.basemsg;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.common.listener.IndexListener;
import com.zensafen.NewLogisticsSystem.contract.WorkShopView;
import com.zensafen.NewLogisticsSystem.presenter.WorkShopPresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.DeleteWorkShopCmd;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.GetWorkShopCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetWorkShopEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomAlertDialog;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomEditDialog;
import com.zensafen.NewLogisticsSystem.ui.widget.SuperEasyRefreshLayout;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.WorkShopAdapter2;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;

import app.util.ActivityUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;

import java.util.Date;
import java.util.List;

public class WorkShopActivity extends BaseActivity implements WorkShopView, IndexListener {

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
     * Sent with every request; defaults to the literal "token" when no preference is stored.
     */
    private String token;

    /**
     * Node code that scopes the list and delete requests.
     */
    private String nodeCode;


    /**
     * One-based page. Resume, pull-to-refresh and showWorkShopEmpty reset it to 1, and each
     * load-more raises it by one, so three load-mores after a refresh ask for page 4, rows 61 to
     * 80.
     */
    private int currPage = 1;
    /**
     * Empty in every shown path; pull-to-refresh clears it again.
     */
    private String keyword = "";
    /**
     * Rebuilt by showShopList on each full load and extended by showWorkShopDetails.
     */
    private WorkShopAdapter2 adapter;

    private CustomEditDialog editDialog;
    private CustomAlertDialog alertDialog;

    /**
     * Picker flag read in initView; when set, tapping a name returns the workshop instead of
     * editing it.
     */
    private boolean changeShop;

    /**
     * Sends the page the caller has already advanced to through loadWorkShopPage.
     */
    private void loadMoreWorkShops() {

        GetWorkShopCmd cmd = new GetWorkShopCmd();
        cmd.setCurrPage(Integer.toString(currPage));
        cmd.setKeyword(keyword);
        cmd.setNodecode(nodeCode);
        cmd.setPageSize(Integer.toString(20));
        cmd.setTimestamp(Long.toString(new Date().getTime()));
        cmd.setToken(token);

        ((WorkShopPresenter) presenter).loadWorkShopPage(cmd);
    }

    /**
     * Sends page currPage through loadWorkShop, the full-reload path; callers reset currPage to 1
     * first.
     */
    private void refreshWorkShops() {
        GetWorkShopCmd cmd = new GetWorkShopCmd();
        cmd.setCurrPage(Integer.toString(currPage));
        cmd.setKeyword(keyword);
        cmd.setNodecode(nodeCode);
        cmd.setPageSize(Integer.toString(20));
        cmd.setTimestamp(Long.toString(new Date().getTime()));
        cmd.setToken(token);

        ((WorkShopPresenter) presenter).loadWorkShop(cmd);
    }

    /**
     * Each full load replaces the layout manager and adapter, which drops appended pages, and
     * reinstalls the row actions and refresh listeners.
     */
    private void showShopList(List<GetWorkShopEntity.DataBean.ListBean> list) {

        rlvWork.setLayoutManager(new LinearLayoutManager(WorkShopActivity.this));
        adapter = new WorkShopAdapter2(list, this, R.layout.item_work_shop);
        adapter.setActionListener(new WorkShopAdapter2.OnWorkShopActionListener<GetWorkShopEntity.DataBean.ListBean>() {


            @Override
            public void onNameClick(int position) {

                // Result code 24, with shopName and shopCode, returns the pick to the caller and
                // closes the screen.
                if (changeShop) {
                    Intent intent = new Intent();
                    intent.putExtra("shopName", adapter.getItem(position).getName());
                    intent.putExtra("shopCode", adapter.getItem(position).getCode());
                    setResult(24, intent);
                    finish();
                } else {
                    openUpdateShop(position);
                }
            }

            @Override
            public void onEdit(int position) {
                openUpdateShop(position);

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

        initRefreshListeners();
    }

    private void initRefreshListeners() {
        // 下拉刷新
        superInvoiceXiaohu.setOnRefreshListener(new SuperEasyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After a 2000 ms pause the spinner stops, and page 1 is fetched again with the
                // keyword cleared.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        superInvoiceXiaohu.setRefreshing(false);
                        // 刷新重新计数
                        currPage = 1;
                        keyword = "";

                        refreshWorkShops();

                    }
                }, 2000);
            }
        });


        // 上拉加载
        superInvoiceXiaohu.setOnLoadMoreListener(new SuperEasyRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // After 2000 ms the footer closes and currPage is raised before the request, so
                // page 2 follows page 1.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        superInvoiceXiaohu.finishLoadMore();
                        currPage++;

                        loadMoreWorkShops();

                    }
                }, 2000);
            }
        });
    }

    /**
     * The dialog is created once. Each call swaps in a listener that captures this position, and
     * the workshop code is read from the adapter at confirm time.
     */
    private void showDeleteConfirm(final int position) {
        if (alertDialog == null) {
            alertDialog = new CustomAlertDialog(this, R.style.showDialog);   //后面的是style样式
        }
        alertDialog.showDialog();

        alertDialog.setMessage("确定删除该生产车间");
        alertDialog.setOnConfirmListener(new CustomAlertDialog.OnConfirmListener() {
            @Override
            public void onConfirm() {


                DeleteWorkShopCmd cmd = new DeleteWorkShopCmd();

                Log.e("showAlertDialog", "showConfirm: " + adapter.getItem(position).getCode());
                // The workshop to delete is keyed by its code together with the node code.
                cmd.setCode(adapter.getItem(position).getCode());
                cmd.setNodecode(nodeCode);
                cmd.setTimestamp(Long.toString(new Date().getTime()));
                cmd.setToken(token);

                ((WorkShopPresenter) presenter).deleteWorkShop(cmd);
            }
        });
    }

    /**
     * 编辑对话框
     *
     * @param position 位置
     */
    private void showEditDialog(final int position) {
        // Shows the bottom dialog for this index and registers the activity as its IndexListener.
        // onPageSelected then confirms a deletion and onPageChanged opens the editor for a given
        // index.
        if (editDialog == null) {

            editDialog = new CustomEditDialog(this, R.style.showDialog);

        }
        editDialog.showAtBottom();
        editDialog.setPosition(position);

        editDialog.setListener(this);
    }


    @Override
    public void onPageSelected(int position) {

        // An IndexListener selection leads to the delete confirmation for that index.
        showDeleteConfirm(position);
    }

    @Override
    protected void initData() {
        // The token comes through this activity and the node code through the application context;
        // both are read once here.
        token = (String) PrefsUtils.getPref(this, "token", "token");
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");

        // Stored in the base class field; every request casts it back to WorkShopPresenter.
        presenter = new WorkShopPresenter(this);


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_work_shop);
        ButterKnife.bind(this);


    }


    @Override
    protected void initView() {

        // The placeholder stays visible and the list hidden until a non-empty full load.
        tvZan.setVisibility(View.VISIBLE);
        rlvWork.setVisibility(View.GONE);

        ivBack.setVisibility(View.VISIBLE);
        tvSetting.setVisibility(View.VISIBLE);
        tvSetting.setText(ResourceUtils.resString(App.getAppContext(), R.string.add));
        tvSetting.setTextColor(ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color));
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.work_shop));

        // Extras are checked before the flag is read; without extras changeShop stays false.
        if (getIntent().getExtras() != null) {

            changeShop = getIntent().getBooleanExtra("changeShop", false);

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page one on every resume, so workshops added or edited on other screens
        // show up on return.
        currPage = 1;

        refreshWorkShops();
    }

    @Override
    public void onMessage(String message) {
        // Opens the loading dialog with the given text; onDone closes it.
        LoadingDialog.showLoading(this, message);

    }

    @Override
    public void onPageChanged(int position) {

        // This IndexListener callback opens the editor for the index.
        openUpdateShop(position);
    }

    /**
     * Passes the row's code and name as the "code" and "name" extras to the update screen.
     */
    public void openUpdateShop(int position) {

        Bundle bundle = new Bundle();
        bundle.putString("code", adapter.getItem(position).getCode());
        bundle.putString("name", adapter.getItem(position).getName());
        ActivityUtils.startActivityWithExtras(this, UpdateWorkShopActivity.class, bundle);
    }

    @Override
    public void hideWorkShops() {

    }

    @Override
    public void showWorkShopEmpty() {

        // Restarts from the first page.
        currPage = 1;
        refreshWorkShops();
    }

    @Override
    public void showWorkShops(List<GetWorkShopEntity.DataBean.ListBean> rows) {
        // An empty full-load result keeps the old adapter attached but hides it behind the
        // placeholder.
        if (!rows.isEmpty()) {
            tvZan.setVisibility(View.GONE);
            rlvWork.setVisibility(View.VISIBLE);
            showShopList(rows);

        } else {
            tvZan.setVisibility(View.VISIBLE);
            rlvWork.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDone() {

        LoadingDialog.dismissLoading();
    }

    @Override
    public void showWorkShopDetails(List<GetWorkShopEntity.DataBean.ListBean> rows) {

        // Appends to the adapter from showShopList, so a full load must have produced one first.
        // An empty page shows a toast instead.
        if (!rows.isEmpty()) {
            adapter.addItems(rows);
        } else {

            Toast.makeText(this, "已加载最新的数据", Toast.LENGTH_SHORT).show();

        }
    }

    @OnClick({R.id.iv_back, R.id.tv_setting})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_setting:
                // Opens the add screen without awaiting a result; onResume reloads the list on
                // return.
                ActivityUtils.startActivity(this, AddWorkShopActivity.class);
                break;
        }
    }


}
