/*
 * Lets the user pick a work group from a paged, searchable list and returns the choice to the
 * calling activity. Each fetch builds a GetWorkClassCmd from currentPage, keyword, the saved
 * nodeCode and token, with a page size of 20, and passes it to GroupPresenter. The answers come
 * back as JSON strings through the ExportTaskView callbacks: showExportTaskPath rebuilds the list,
 * and showExportTaskError appends further rows to it. The search button, the pull gestures and
 * these callbacks all read and change the shared fields currentPage, keyword and hasMore. A tapped
 * row closes the screen with result code 32.
 */
package com.zensafen.NewLogisticsSystem.ui.work.basemsg;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.zensafen.NewLogisticsSystem.contract.ExportTaskView;
import com.zensafen.NewLogisticsSystem.presenter.GroupPresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.GetWorkClassCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetWorkClassEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.widget.SuperEasyRefreshLayout;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.WorkClassAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;

import app.util.PrefsUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.util.Date;
import java.util.List;

public class QueryGroupActivity extends BaseActivity implements ExportTaskView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.edt_keywords)
    EditText edtKeywords;
    @BindView(R.id.rl_layout)
    RelativeLayout rlLayout;
    @BindView(R.id.rlv_work)
    RecyclerView rlvWork;
    @BindView(R.id.super_invoice_xiaohu)
    SuperEasyRefreshLayout superInvoiceXiaohu;
    @BindView(R.id.tv_zan)
    TextView tvZan;
    /**
     * Replaced by each showGroups call. showExportTaskError calls addItems on it, which needs
     * showGroups to have run at least once.
     */
    private WorkClassAdapter adapter;
    /**
     * Page number counted from 1 and sent as currPage. onResume, search and pull-to-refresh reset
     * it to 1, and each load-more raises it by one.
     */
    private int currentPage = 1;
    /**
     * keyword starts empty; a search sets it and a pull-to-refresh empties it again. token and
     * nodeCode are read once in initData.
     */
    private String token, keyword = "", nodeCode;
    /**
     * Cleared when a further page comes back empty, which makes the next load-more only show a
     * toast. Set again whenever showExportTaskPath shows a non-empty list.
     */
    public boolean hasMore = true;

    /**
     * Requests the page held in currentPage, 20 rows, with the current keyword. The caller
     * advances currentPage first. It builds the same command as refreshData but sends it through
     * loadMoreClasses.
     */
    private void loadMoreData() {
        GetWorkClassCmd cmd = new GetWorkClassCmd();
        cmd.setCurrPage(Integer.toString(currentPage));
        cmd.setKeyword(keyword);
        cmd.setNodecode(nodeCode);
        cmd.setPageSize(Integer.toString(20));
        // The current time in milliseconds since the epoch, as a decimal string.
        cmd.setTimestamp(Long.toString(new Date().getTime()));
        cmd.setToken(token);
        ((GroupPresenter) presenter).loadMoreClasses(cmd);
    }

    /**
     * A new layout manager and adapter are made on every call, so the list restarts from exactly
     * these rows. The divider is added only when none exists yet, so repeated calls do not stack
     * decorations. The pull listeners are registered again through initRefresh.
     */
    private void showGroups(List<GetWorkClassEntity.DataBean.ListBean> list) {
        rlvWork.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WorkClassAdapter(list, QueryGroupActivity.this, R.layout.item_query_work);
        adapter.setListener(new WorkClassAdapter.WorkClassClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent intent = new Intent();
                intent.putExtra("groupName", adapter.getItem(position).getName());
                intent.putExtra("groupCode", adapter.getItem(position).getCode());
                // The caller gets result code 32 with the extras groupName and groupCode in
                // onActivityResult.
                setResult(32, intent);
                finish();
            }
        });
        rlvWork.setAdapter(adapter);
        if (rlvWork.getItemDecorationCount() == 0) {
            rlvWork.addItemDecoration(new DividerItemDecoration(
                    this, R.drawable.itemdecoration));
        }
        initRefresh();
    }

    private void initRefresh() {
        superInvoiceXiaohu.setOnRefreshListener(new SuperEasyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // new Handler() posts to the calling thread's looper, here after 100 ms. The
                // spinner is stopped and the keyword cleared before the request, so a pull always
                // reloads page 1 without a filter.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        superInvoiceXiaohu.setRefreshing(false);
                        currentPage = 1;
                        keyword = "";
                        refreshData();

                    }

                }, 100);
            }
        });
        superInvoiceXiaohu.setOnLoadMoreListener(new SuperEasyRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: after page 1 is shown, a pull-up with hasMore true sets currentPage to
                // 2 and asks for page 2 of size 20. Once a page comes back empty, hasMore is
                // false, and later pulls only close the indicator and show a toast after 300 ms.
                if (hasMore) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            superInvoiceXiaohu.finishLoadMore();
                            currentPage = currentPage + 1;
                            loadMoreData();
                        }

                    }, 100);
                } else {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            superInvoiceXiaohu.finishLoadMore();
                            ToastUtils.showToastShort(QueryGroupActivity.this, "已加载到最新数据");
                        }

                    }, 300);

                }

            }
        });
    }

    /**
     * Sends the request through loadClasses. Every caller in this class sets currentPage to 1
     * first.
     */
    private void refreshData() {
        GetWorkClassCmd cmd = new GetWorkClassCmd();
        cmd.setCurrPage(Integer.toString(currentPage));
        cmd.setKeyword(keyword);
        cmd.setNodecode(nodeCode);
        cmd.setPageSize(Integer.toString(20));
        cmd.setTimestamp(Long.toString(new Date().getTime()));
        cmd.setToken(token);
        ((GroupPresenter) presenter).loadClasses(cmd);
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // token falls back to the string "token" when none is stored, and nodeCode falls back to
        // an empty string.
        token = (String) PrefsUtils.getPref(QueryGroupActivity.this, "token", "token");
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        // refreshData and loadMoreData cast presenter to GroupPresenter, so it must be of that
        // type.
        presenter = new GroupPresenter(QueryGroupActivity.this);
    }

    /**
     * 初始化界面
     */
    @Override
    protected void initView() {
        // The empty-state view shows and the list stays hidden until a non-empty list arrives.
        tvZan.setVisibility(View.VISIBLE);
        rlvWork.setVisibility(View.GONE);
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            boolean isAddAll = bundle.getBoolean("isAddAll");
        }
        edtKeywords.setHint(ResourceUtils.resString(App.getAppContext(), R.string.input_group_name));
    }


    @Override
    public void onMessage(String s) {
        LoadingDialog.showLoading(this, s);
    }

    @Override
    public void hideExportTask() {
        finish();
    }

    @Override
    public void showExportTaskEmpty() {
    }

    @Override
    public void showExportTaskError(final String entityList) {
        // Parses the JSON and takes data.list. An empty list means there are no more pages, so
        // hasMore is cleared and nothing is appended.
        List<GetWorkClassEntity.DataBean.ListBean> list = new Gson().fromJson(entityList,
                GetWorkClassEntity.class).getData().getList();
        if (list.isEmpty()) {
            Toast.makeText(this, "已加载到最新数据", Toast.LENGTH_SHORT).show();
            hasMore = false;
        } else {
            adapter.addItems(list);
        }
    }

    @Override
    public void showExportTaskPath(final String entityList) {
        // Parses the same JSON shape as showExportTaskError but replaces the whole list. An empty
        // result shows the empty-state view and leaves hasMore as it is.
        List<GetWorkClassEntity.DataBean.ListBean> list = new Gson().fromJson(entityList,
                GetWorkClassEntity.class).getData().getList();
        if (list.isEmpty()) {
            tvZan.setVisibility(View.VISIBLE);
            rlvWork.setVisibility(View.GONE);
        } else {
            tvZan.setVisibility(View.GONE);
            rlvWork.setVisibility(View.VISIBLE);
            hasMore = true;
            showGroups(list);
        }
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ButterKnife.bind has to come after setContentView so the ids can be found in the
        // inflated layout.
        setContentView(R.layout.activity_query_shop);
        ButterKnife.bind(this);


    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each return to the screen reloads from page 1 and keeps the keyword from the last
        // search.
        currentPage = 1;
        refreshData();
    }

    @OnClick({R.id.iv_back, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();

                break;
            case R.id.iv_search:
                // The typed text filters this request and later ones until a pull-to-refresh
                // clears it. A search starts again at page 1.
                keyword = edtKeywords.getText().toString();
                currentPage = 1;
                refreshData();

                break;
        }
    }
}
