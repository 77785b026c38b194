/*
 * Lets the user search products by keyword in pages of 20 and returns the chosen one to the
 * caller. Requests go to a ProductPresenter built in initData. requestProductList and
 * requestProductPage share the pageNo, keyword, nodeCode and token fields. The CategoryView
 * callbacks handle results: showCategoryDetail rebuilds the list from a JSON page, and
 * showCategoryName appends a page or marks that none remain. Tapping an item returns its name,
 * code and antioutcode with result code 24.
 */
package com.zensafen.NewLogisticsSystem.ui.work.bill;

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
import com.zensafen.NewLogisticsSystem.contract.CategoryView;
import com.zensafen.NewLogisticsSystem.presenter.ProductPresenter;
import com.zensafen.NewLogisticsSystem.data.model.cmd.nwork.GetProductCmd;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetProductEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.widget.SuperEasyRefreshLayout;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.ProductListAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;

import app.util.PrefsUtils;
import app.util.ResourceUtils;
import app.util.ToastUtils;

import java.util.Date;
import java.util.List;

public class QueryProductActivity extends BaseActivity implements CategoryView {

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
     * Read once in initData. The token falls back to the literal "token" when no preference is
     * stored.
     */
    private String nodeCode, token;
    private ProductListAdapter productAdapter;
    /**
     * One-based page number, sent as a string. Search, refresh and onResume reset it to 1, and
     * each load-more adds one, so two load-mores after a search ask for page 3.
     */
    private int pageNo = 1;
    private String keyword = "";
    /**
     * Cleared when an appended page comes back empty, and set again when showCategoryDetail gets a
     * non-empty page. While it is false, load-more only shows a toast.
     */
    public boolean hasMore = true;

    /**
     * Fills the command exactly as requestProductList does and differs only in calling
     * loadProducts instead of showProducts. The timestamp is milliseconds since the epoch.
     */
    private void requestProductPage() {
        GetProductCmd getProductCmd = new GetProductCmd();
        getProductCmd.setCurrPage(Integer.toString(pageNo));
        getProductCmd.setKeyword(keyword);
        getProductCmd.setNodecode(nodeCode);
        getProductCmd.setPageSize(Integer.toString(20));
        getProductCmd.setTimestamp(Long.toString(new Date().getTime()));
        getProductCmd.setToken(token);
        ((ProductPresenter) presenter).loadProducts(getProductCmd);
    }

    private void requestProductList() {
        GetProductCmd getProductCmd = new GetProductCmd();
        getProductCmd.setCurrPage(Integer.toString(pageNo));
        getProductCmd.setKeyword(keyword);
        getProductCmd.setNodecode(nodeCode);
        getProductCmd.setPageSize(Integer.toString(20));
        getProductCmd.setTimestamp(Long.toString(new Date().getTime()));
        getProductCmd.setToken(token);
        ((ProductPresenter) presenter).showProducts(getProductCmd);
    }

    /**
     * Replaces the adapter with a new one holding dataBean, so a rebuilt first page discards items
     * appended earlier.
     */
    private void setupRecyclerView(List<GetProductEntity.DataBean.ListBean> dataBean) {
        rlvWork.setLayoutManager(new LinearLayoutManager(this));
        this.productAdapter = new ProductListAdapter(dataBean, this, R.layout.item_select_product);
        this.productAdapter.setListener(new ProductListAdapter.ProductListClickListener() {
            @Override
            public void onItemClick(int position) {
                Intent productItent = new Intent();
                productItent.putExtra("productName", productAdapter.getItem(position).getName());
                productItent.putExtra("productCode", productAdapter.getItem(position).getCode());
                productItent.putExtra("productWAI", productAdapter.getItem(position).getAntioutcode());
                // The caller reads the chosen product from the productName, productCode and
                // productWAI extras under result code 24.
                setResult(24, productItent);
                finish();
            }
        });
        rlvWork.setAdapter(productAdapter);
        // The check keeps each rebuild from adding another divider.
        if (rlvWork.getItemDecorationCount() == 0) {
            rlvWork.addItemDecoration(new DividerItemDecoration(this, R.drawable.itemdecoration));
        }
        // Refresh and load-more listeners are attached here, so they are first set once a
        // non-empty first page has arrived, and they are set again on every rebuild.
        setupRefreshListeners();
    }


    private void setupRefreshListeners() {
        superInvoiceXiaohu.setOnRefreshListener(new SuperEasyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After 100 ms the spinner stops and the list restarts at page 1 with an empty
                // keyword, so a refresh also drops the current search term.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        superInvoiceXiaohu.setRefreshing(false);
                        pageNo = 1;
                        keyword = "";
                        requestProductList();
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
                            // pageNo is advanced before the request, so the page after the last
                            // loaded one is asked for.
                            ++pageNo;
                            requestProductPage();
                        }
                    }, 100L);
                } else {
                    // With no more pages the footer still closes, after 300 ms, and only a toast
                    // is shown.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            superInvoiceXiaohu.finishLoadMore();
                            ToastUtils.showToastShort(QueryProductActivity.this, "已加载到最新数据");
                        }
                    }, 300L);
                }
            }
        });
    }

    @Override
    protected void initData() {
        token = (String) PrefsUtils.getPref(this, "token", "token");
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        presenter = new ProductPresenter(this);
    }

    @Override
    protected void initView() {
        tvZan.setVisibility(View.VISIBLE);
        rlvWork.setVisibility(View.GONE);
        edtKeywords.setHint(ResourceUtils.resString(App.getAppContext(), R.string.input_product_name));
    }

    @Override
    public void onMessage(String content) {
        LoadingDialog.showLoading(this, content);
    }

    /**
     * Closes the screen without setting a result.
     */
    @Override
    public void hideExportProgress() {
        finish();
    }

    /**
     * Parses the JSON into GetProductEntity and appends its list to the adapter built by
     * showCategoryDetail. A null data object changes nothing. A null or empty list shows a toast
     * and sets hasMore to false.
     */
    @Override
    public void showCategoryName(String result) {
        Gson gson = new Gson();
        GetProductEntity entity = gson.fromJson(result, GetProductEntity.class);
        GetProductEntity.DataBean data = entity.getData();
        if (data != null) {
            List<GetProductEntity.DataBean.ListBean> datas = data.getList();
            if (datas != null && datas.size() != 0) {
                this.productAdapter.addItems(datas);
            } else {
                Toast.makeText(this, "已加载最新数据", Toast.LENGTH_SHORT).show();
                this.hasMore = false;
            }
        }
    }

    /**
     * Reloads page 1 with no keyword.
     */
    @Override
    public void showExportEmpty() {
        pageNo = 1;
        keyword = "";
        requestProductList();
    }

    @Override
    public void showCategoryDetail(String result) {
        // Expects both data and list to be present. An empty list shows tvZan and hides the
        // RecyclerView, leaving the earlier adapter in place.
        Gson gson = new Gson();
        GetProductEntity productEntity = gson.fromJson(result, GetProductEntity.class);
        List<GetProductEntity.DataBean.ListBean> datas = productEntity.getData().getList();
        if (datas.isEmpty()) {
            tvZan.setVisibility(View.VISIBLE);
            rlvWork.setVisibility(View.GONE);
        } else {
            tvZan.setVisibility(View.GONE);
            rlvWork.setVisibility(View.VISIBLE);
            hasMore = true;
            setupRecyclerView(datas);
        }
    }


    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_product);
        ButterKnife.bind(this);
    }

    /**
     * Each return to the screen reloads page 1 with the current keyword. The presenter from
     * initData must already exist by then.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNo = 1;
        requestProductList();
    }

    @OnClick({R.id.iv_back, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The keyword is taken from the field exactly as typed, and the list restarts at page
            // 1.
            case R.id.iv_search:
                keyword = edtKeywords.getText().toString();
                pageNo = 1;
                requestProductList();
                break;
        }
    }
}
