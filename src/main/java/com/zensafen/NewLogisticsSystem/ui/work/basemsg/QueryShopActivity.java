/*
 * Lets the user search shops by keyword for the stored node code and returns the tapped shop's
 * name and code to the calling screen. initData reads the token and node code, creates a
 * WorkShopPresenter and requests page 1 through loadWorkShop. showWorkShops rebuilds the list from
 * a first page. Load-more asks loadWorkShopPage for the next page, and showWorkShopDetails appends
 * those rows. The fields currPage, keyword and hasMore hold the paging state shared by search,
 * pull-to-refresh and load-more. showWorkShopEmpty resets the page to 1 and requests again.
 * Loading messages come through onMessage and onDone.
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

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.contract.WorkShopView;
import com.zensafen.NewLogisticsSystem.presenter.WorkShopPresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.GetWorkShopCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetWorkShopEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.widget.SuperEasyRefreshLayout;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.WorkShopAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;

import app.util.PrefsUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.util.Date;
import java.util.List;

public class QueryShopActivity extends BaseActivity implements WorkShopView {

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
    @BindView(R.id.tv_zan)
    TextView tvZan;
    @BindView(R.id.super_invoice_xiaohu)
    SuperEasyRefreshLayout superInvoiceXiaohu;
    /**
     * Page number, starting at 1 and sent as a string. It goes back to 1 on a new search, a
     * refresh or an empty result, and goes up by one on each load-more.
     */
    private int currPage = 1;
    /**
     * Search text sent with every request. An empty string asks for the unfiltered list.
     */
    private String keyword = "";
    /**
     * Controls load-more. It becomes true when a non-empty first page arrives and false when a
     * later page comes back empty.
     */
    public boolean hasMore = true;
    private String nodeCode;
    private String token;
    /**
     * Stays null until the first non-empty result reaches showShops. showWorkShopDetails appends
     * to it, so that callback needs the adapter to be set already.
     */
    private WorkShopAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_query_shop);
        // Binding has to come after setContentView, because it looks the ids up in the inflated
        // layout.
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                // Starts a new search with the typed keyword, building the same request as
                // refreshShops. For example, typing abc sends page 1, keyword abc, page size 20,
                // the node code, the token and the current time in milliseconds.
                keyword = edtKeywords.getText().toString();
                currPage = 1;
                GetWorkShopCmd cmd = new GetWorkShopCmd();
                cmd.setCurrPage(Integer.toString(currPage));
                cmd.setKeyword(keyword);
                cmd.setNodecode(nodeCode);
                cmd.setPageSize(Integer.toString(20));
                cmd.setTimestamp(Long.toString(new Date().getTime()));
                cmd.setToken(token);
                ((WorkShopPresenter)presenter).loadWorkShop(cmd);
                break;
        }
    }

    @Override
    protected void initData() {
        // A missing token falls back to the string token, and a missing node code falls back to an
        // empty string. Both are sent with every request.
        token = (String) PrefsUtils.getPref(QueryShopActivity.this, "token", "token");
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        // Must be assigned before refreshShops(), which casts presenter to
        // WorkShopPresenter.
        presenter = new WorkShopPresenter(QueryShopActivity.this);
        refreshShops();
    }

    @Override
    protected void initView() {
        // The placeholder view shows and the list stays hidden until a non-empty result arrives.
        tvZan.setVisibility(View.VISIBLE);
        rlvWork.setVisibility(View.GONE);
        edtKeywords.setHint(ResourceUtils.resString(App.getAppContext(), R.string.input_shop_name));
    }

    @Override
    public void showWorkShops(List<GetWorkShopEntity.DataBean.ListBean> list) {
        // An empty first page brings back the placeholder. A non-empty one re-enables load-more
        // and rebuilds the list from scratch.
        if(list.isEmpty()) {
            tvZan.setVisibility(View.VISIBLE);
            rlvWork.setVisibility(View.GONE);
        } else {
            tvZan.setVisibility(View.GONE);
            rlvWork.setVisibility(View.VISIBLE);
            hasMore = true;
            showShops(list);
        }
    }

    @Override
    public void showWorkShopDetails(List<GetWorkShopEntity.DataBean.ListBean> list) {
        // An empty later page means there is nothing further. A toast is shown, and hasMore is set
        // to false so later load-more attempts send no request. Otherwise the rows are added to
        // the existing adapter.
        if (list.isEmpty()) {
            Toast.makeText(QueryShopActivity.this, "已加载最新的数据", Toast.LENGTH_SHORT).show();
            hasMore = false;
        }else {
            adapter.addItems(list);
        }
    }

    @Override
    public void hideWorkShops() {

    }

    @Override
    public void showWorkShopEmpty() {
        // Requests page 1 again, keeping the current keyword.
        currPage = 1;
        refreshShops();
    }

    @Override
    public void onMessage(String message) {
        LoadingDialog.showLoading(QueryShopActivity.this, message);
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    /**
     * Request for the next page during load-more. It matches refreshShops except that it calls
     * loadWorkShopPage instead of loadWorkShop.
     */
    private void requestShops() {
        GetWorkShopCmd cmd = new GetWorkShopCmd();
        cmd.setCurrPage(Integer.toString(currPage));
        cmd.setKeyword(keyword);
        cmd.setNodecode(nodeCode);
        cmd.setPageSize(Integer.toString(20));
        cmd.setTimestamp(Long.toString(new Date().getTime()));
        cmd.setToken(token);
        ((WorkShopPresenter)presenter).loadWorkShopPage(cmd);
    }

    private void refreshShops() {
        GetWorkShopCmd cmd = new GetWorkShopCmd();
        cmd.setCurrPage(Integer.toString(currPage));
        cmd.setKeyword(keyword);
        cmd.setNodecode(nodeCode);
        cmd.setPageSize(Integer.toString(20));
        cmd.setTimestamp(Long.toString(new Date().getTime()));
        cmd.setToken(token);
        ((WorkShopPresenter)presenter).loadWorkShop(cmd);
    }

    private void showShops(List<GetWorkShopEntity.DataBean.ListBean> list) {
        // Every call installs a new layout manager and adapter, so the rows shown before are
        // replaced, not kept.
        rlvWork.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WorkShopAdapter(list, QueryShopActivity.this, R.layout.item_query_work);
        adapter.setListener(new WorkShopAdapter.WorkShopClickListener<GetWorkShopEntity.DataBean.ListBean>() {
            @Override
            public void onItemClick(List<GetWorkShopEntity.DataBean.ListBean> data, int position) {
                Intent intent = new Intent();
                intent.putExtra("shopName", data.get(position).getName());
                intent.putExtra("shopCode", data.get(position).getCode());
                // Hands back the tapped row's name and code as shopName and shopCode with result
                // code 24, then closes the screen.
                setResult(24, intent);
                finish();
            }
        });
        rlvWork.setAdapter(adapter);
        // This check stops dividers from stacking when showShops runs again after a new search or
        // refresh.
        if (rlvWork.getItemDecorationCount() == 0) {
            rlvWork.addItemDecoration(new DividerItemDecoration(QueryShopActivity.this, R.drawable.itemdecoration));
        }
        // The refresh and load-more listeners are attached only here. Until the first non-empty
        // page is shown, neither gesture has a listener from this class.
        setupRefresh();
    }

    private void setupRefresh() {
        superInvoiceXiaohu.setOnRefreshListener(new SuperEasyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A Handler made without arguments posts to the current thread's looper. After 100
                // ms it stops the spinner, sets the page to 1 and clears the keyword, so a refresh
                // reloads the first page with no filter.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        superInvoiceXiaohu.setRefreshing(false);
                        currPage = 1;
                        keyword = "";
                        refreshShops();
                    }
                }, 100);
            }
        });
        superInvoiceXiaohu.setOnLoadMoreListener(new SuperEasyRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (hasMore) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            superInvoiceXiaohu.finishLoadMore();
                            // Moves the page forward before requesting it. Right after page 1,
                            // this asks for page 2.
                            currPage = currPage + 1;
                            requestShops();
                        }
                    }, 100);
                } else {
                    // When hasMore is false, no request is sent. The indicator closes after 300 ms
                    // and a toast is shown.
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            superInvoiceXiaohu.finishLoadMore();
                            ToastUtils.showToastShort(QueryShopActivity.this, "已加载到最新数据");
                        }
                    }, 300);
                }
            }
        });
    }
}
