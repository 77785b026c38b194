/*
 * Lets the user pick a work line from a paged, searchable list and returns its name and code with
 * result code 25. Each request is a GetWorkLineCmd built from currentPage, keyword, nodeCode and
 * token with a page size of 20. refreshData sends it through WorkLinePresenter.showLines, and
 * loadMoreData sends it through loadLines. Answers come back as JSON through ChannelView:
 * showChannelDetail replaces the list and showChannelName appends a further page. initData sends
 * the first request, and after that search, pull-to-refresh and load-more change currentPage,
 * keyword and hasMore before asking again.
 */
package com.zensafen.NewLogisticsSystem.ui.work.basemsg;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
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
import com.zensafen.NewLogisticsSystem.contract.ChannelView;
import com.zensafen.NewLogisticsSystem.presenter.WorkLinePresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.GetWorkLineCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetWorkLineEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.widget.SuperEasyRefreshLayout;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.WorkLineAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;

import app.util.PrefsUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.util.Date;
import java.util.List;

public class QueryLineActivity extends BaseActivity implements ChannelView {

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
     * Replaced by each non-empty showChannelDetail. showChannelName calls addItems on it, so a
     * list must have been shown first.
     */
    private WorkLineAdapter adapter;
    private String keyword = "", nodeCode;
    /**
     * Page number counted from 1. Search and pull-to-refresh reset it to 1, and each load-more
     * raises it by one.
     */
    private int currentPage = 1;
    private String token;
    /**
     * Cleared when a further page comes back empty, so later load-more pulls only show a toast.
     * Set again by each non-empty showChannelDetail.
     */
    public boolean hasMore = true;

    /**
     * Asks for the page in currentPage, which onLoadMore has already raised, through loadLines.
     */
    private void loadMoreData() {
        GetWorkLineCmd cmd = new GetWorkLineCmd();
        cmd.setCurrPage(Integer.toString(currentPage));
        cmd.setKeyword(keyword);
        cmd.setNodecode(nodeCode);
        cmd.setPageSize(Integer.toString(20));
        cmd.setTimestamp(Long.toString(new Date().getTime()));
        cmd.setToken(token);
        ((WorkLinePresenter) presenter).loadLines(cmd);
    }

    /**
     * Sends whatever currentPage holds, so when showChannelEmpty calls this it asks for the same
     * page number again.
     */
    private void refreshData() {
        GetWorkLineCmd cmd = new GetWorkLineCmd();
        cmd.setCurrPage(Integer.toString(currentPage));
        cmd.setKeyword(keyword);
        cmd.setNodecode(nodeCode);
        cmd.setPageSize(Integer.toString(20));
        cmd.setTimestamp(Long.toString(new Date().getTime()));
        cmd.setToken(token);
        ((WorkLinePresenter) presenter).showLines(cmd);
    }

    private void showLines(List<GetWorkLineEntity.DataBean.ListBean> list) {
        rlvWork.setLayoutManager(new LinearLayoutManager(this));
        // A new adapter replaces any earlier one, so rows appended by load-more are dropped when a
        // new first page arrives.
        adapter = new WorkLineAdapter(list, this, R.layout.item_query_work);
        adapter.setListener(new WorkLineAdapter.WorkLineClickListener<GetWorkLineEntity.DataBean.ListBean>() {
            @Override
            public void onItemClick(List<GetWorkLineEntity.DataBean.ListBean> list, int position) {
                Intent intent = new Intent();
                intent.putExtra("lineName", list.get(position).getName());
                intent.putExtra("lineCode", list.get(position).getCode());
                // The caller gets result code 25 with the extras lineName and lineCode, and the
                // screen closes.
                setResult(25, intent);
                finish();
            }
        });
        rlvWork.setAdapter(adapter);
        // The divider is added only once, because showLines runs again on every non-empty first
        // page.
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
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        // The spinner is stopped and the keyword cleared before the request, so a
                        // pull always reloads page 1 without a filter, 100 ms after the gesture.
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
                // Example: after page 1, a pull-up with hasMore true sets currentPage to 2 and
                // asks for page 2 of size 20. After an empty page, hasMore is false, and pulls
                // only close the indicator and show a toast after 300 ms.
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
                            ToastUtils.showToastShort(QueryLineActivity.this, "已加载到最新数据");
                        }

                    }, 300);

                }

            }
        });
    }


    @Override
    public void showChannelName(final String entityList) {
        // Parses the JSON and takes data.list. An empty list clears hasMore instead of appending.
        List<GetWorkLineEntity.DataBean.ListBean> list = new Gson().fromJson(entityList,
                GetWorkLineEntity.class).getData().getList();
        if (!list.isEmpty()) {
            adapter.addItems(list);
        } else {
            Toast.makeText(this, "已加载最新的数据", Toast.LENGTH_SHORT).show();
            hasMore = false;
        }
    }

    /**
     * 初始化数据
     */
    @Override
    protected void initData() {
        // token falls back to the string "token" when none is stored, and nodeCode falls back to
        // an empty string.
        token = (String) PrefsUtils.getPref(QueryLineActivity.this, "token", "token");
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        presenter = new WorkLinePresenter(this);
        // The first page is asked for as soon as the presenter exists. The field defaults give
        // currentPage 1 and an empty keyword.
        refreshData();
    }


    /**
     * 初始化界面
     */
    @Override
    protected void initView() {
        // The empty-state view shows until showChannelDetail receives a non-empty list.
        tvZan.setVisibility(View.VISIBLE);
        rlvWork.setVisibility(View.GONE);
        edtKeywords.setHint(ResourceUtils.resString(App.getAppContext(), R.string.input_line_name));

    }

    @Override
    public void onMessage(String s) {
        LoadingDialog.showLoading(this, s);
    }

    @Override
    public void hideChannels() {
        finish();
    }

    @Override
    public void showChannelEmpty() {
        // An empty callback from the presenter sends the same request again, with the current page
        // and keyword.
        refreshData();
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_shop);
        // Binding has to come after setContentView so the ids can be found in the inflated layout.
        ButterKnife.bind(this);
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

    @Override
    public void showChannelDetail(final String entityList) {
        Log.e("showBaseLineData", "showBaseLineData: " + entityList);
        // Parses the same JSON shape as showChannelName but replaces the whole list. An empty
        // result shows the empty-state view and leaves hasMore as it is.
        List<GetWorkLineEntity.DataBean.ListBean> list = new Gson().fromJson(entityList,
                GetWorkLineEntity.class).getData().getList();
        if (list.isEmpty()) {
            tvZan.setVisibility(View.VISIBLE);
            rlvWork.setVisibility(View.GONE);
        } else {
            tvZan.setVisibility(View.GONE);
            rlvWork.setVisibility(View.VISIBLE);
            hasMore = true;
            showLines(list);
        }
    }
}
