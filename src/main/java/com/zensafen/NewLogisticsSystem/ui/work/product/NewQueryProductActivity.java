/*
 * Lists products for the current node in pages of 20, with a keyword search, pull-to-refresh and
 * load-more, and opens a tapped product for editing. Every load builds a GetProductCmd from the
 * saved token and node code plus the shared currentPage and keyword, and hands it to
 * ProductPresenter. Fresh loads go through showProducts and later pages through loadProducts.
 * Results come back as JSON strings: showCategoryDetail replaces the whole list or shows the empty
 * placeholder, while showCategoryName appends to the existing adapter. initData must run before
 * any load, because it sets the presenter, token and node code.
 */
package com.zensafen.NewLogisticsSystem.ui.work.product;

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
import com.zensafen.NewLogisticsSystem.ui.widget.SuperEasyRefreshLayout;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.ProductAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;

import app.util.ActivityUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;

import java.util.Date;
import java.util.List;

public class NewQueryProductActivity extends BaseActivity implements CategoryView {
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
     * 1-based page index sent with each request. Every fresh load resets it to 1 and each
     * load-more adds one, so two load-mores after the first page request page 3.
     */
    private int currentPage = 1;
    /**
     * Search filter sent with every request. Only the search button sets it; refresh and
     * showExportEmpty clear it to empty, but onResume keeps it.
     */
    private String keyword = "";
    private String token, nodeCode;
    /**
     * Only showProductList creates this, after the first non-empty first-page result.
     * showCategoryName and openProductDetail use it and so depend on that having happened.
     */
    private ProductAdapter productAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_product);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        // Falls back to the literal "token" when none is saved; the node code falls back to empty.
        token = (String) PrefsUtils.getPref(this, "token", "token");
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        presenter = new ProductPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads page 1 each time the screen comes to the foreground, so a return from the edit
        // screen queries again with the current keyword instead of continuing to page.
        currentPage = 1;
        loadFirstPage();
    }

    @Override
    protected void initView() {
        // Starts with the empty placeholder shown and the list hidden until showCategoryDetail
        // receives items.
        tvZan.setVisibility(View.VISIBLE);
        rlvWork.setVisibility(View.GONE);
        edtKeywords.setHint(ResourceUtils.resString(App.getAppContext(), R.string.input_product_name));
    }

    /**
     * Requests page currentPage, normally 1, through showProducts; showCategoryDetail rebuilds the
     * list from that kind of result.
     */
    private void loadFirstPage() {
        GetProductCmd getProductCmd = new GetProductCmd();
        getProductCmd.setCurrPage(Integer.toString(currentPage));
        getProductCmd.setKeyword(keyword);
        getProductCmd.setNodecode(nodeCode);
        // Page size is fixed at 20 and the timestamp is the current time in milliseconds since the
        // epoch, both sent as decimal strings.
        getProductCmd.setPageSize(Integer.toString(20));
        getProductCmd.setTimestamp(Long.toString(new Date().getTime()));
        getProductCmd.setToken(token);
        ((ProductPresenter) presenter).showProducts(getProductCmd);
    }

    /**
     * Builds the same request as loadFirstPage but sends it through loadProducts, for the page
     * that load-more has just advanced to.
     */
    private void loadNextPage() {
        GetProductCmd getProductCmd = new GetProductCmd();
        getProductCmd.setCurrPage(Integer.toString(currentPage));
        getProductCmd.setKeyword(keyword);
        getProductCmd.setNodecode(nodeCode);
        getProductCmd.setPageSize(Integer.toString(20));
        getProductCmd.setTimestamp(Long.toString(new Date().getTime()));
        getProductCmd.setToken(token);
        ((ProductPresenter) presenter).loadProducts(getProductCmd);
    }

    @Override
    public void showExportEmpty() {
        // Drops any search and reloads page 1 with an empty keyword.
        currentPage = 1;
        keyword = "";
        loadFirstPage();
    }

    @Override
    public void onMessage(String message) {
        LoadingDialog.showLoading(this, message);
    }

    @Override
    public void hideExportProgress() {
        // Ends this screen whenever the presenter calls this callback.
        finish();
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    //显示产品
    @Override
    public void showCategoryName(String data) {
        // Parses the JSON page and appends its items to the current adapter. An empty page only
        // shows a toast, and currentPage stays advanced.
        Gson gson = new Gson();
        List<GetProductEntity.DataBean.ListBean> moreProducts = gson.fromJson(data,
                GetProductEntity.class).getData().getList();
        if (moreProducts.isEmpty()) {
            Toast.makeText(this, "已加载最新数据", Toast.LENGTH_SHORT).show();
        } else {
            productAdapter.addItems(moreProducts);
        }
    }

    @Override
    public void showCategoryDetail(String dataDetail) {
        Gson gson = new Gson();
        List<GetProductEntity.DataBean.ListBean> products = gson.fromJson(dataDetail,
                GetProductEntity.class).getData().getList();

        // An empty result swaps in the placeholder; otherwise the list is rebuilt from scratch
        // with these items.
        if (products.isEmpty()) {
            tvZan.setVisibility(View.VISIBLE);
            rlvWork.setVisibility(View.GONE);
        } else {
            tvZan.setVisibility(View.GONE);
            rlvWork.setVisibility(View.VISIBLE);
            showProductList(products);
        }
    }

    private void showProductList(List<GetProductEntity.DataBean.ListBean> detailList) {
        // A new adapter replaces the old one on every first-page result, so pages appended earlier
        // are discarded.
        rlvWork.setLayoutManager(new LinearLayoutManager(this));
        productAdapter = new ProductAdapter(detailList, this, R.layout.item_select_product);
        productAdapter.setListener(new ProductAdapter.ProductClickListener() {
            @Override
            public void onItemClick(int position) {
                openProductDetail(position);
            }
        });
        rlvWork.setAdapter(productAdapter);
        // Adds the divider only once; without this check each reload would stack another
        // decoration.
        if (rlvWork.getItemDecorationCount() == 0) {
            rlvWork.addItemDecoration(new DividerItemDecoration(this, R.drawable.itemdecoration));
        }
        // Refresh and load-more listeners are attached only here, so both become active only after
        // the first non-empty list.
        setupRefreshListeners();

    }

    private void setupRefreshListeners() {
        superInvoiceXiaohu.setOnRefreshListener(new SuperEasyRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // After 2000 ms, stops the spinner, clears the keyword and reloads page 1. The
                // text in the search box is left as it is.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        superInvoiceXiaohu.setRefreshing(false);
                        currentPage = 1;
                        keyword = "";
                        loadFirstPage();
                    }
                }, 2000);
            }
        });

        // 加载更多
        superInvoiceXiaohu.setOnLoadMoreListener(new SuperEasyRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // After 2000 ms, ends the load-more indicator and requests the next page, for
                // example page 2 right after the first.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        superInvoiceXiaohu.finishLoadMore();
                        currentPage++;
                        loadNextPage();
                    }
                }, 2000);
            }
        });
    }

    @OnClick({R.id.iv_back, R.id.iv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_search:
                // Uses the typed text untrimmed as the keyword and restarts from page 1 through
                // loadFirstPage.
                keyword = edtKeywords.getText().toString();
                currentPage = 1;
                loadFirstPage();
                break;
        }
    }

    /**
     * Sends the tapped row's brand code, brand name and whole item, as a Serializable extra, to
     * UpdateWorkProductActivity. The position is the adapter position passed by the click
     * listener.
     */
    public void openProductDetail(int position) {
        Bundle arguments = new Bundle();
        arguments.putString("brandCode", productAdapter.getItem(position).getBrandcode());
        arguments.putString("brandName", productAdapter.getItem(position).getBrandname());
        arguments.putSerializable("productEntity", productAdapter.getItem(position));
        ActivityUtils.startActivityWithExtras(NewQueryProductActivity.this,
                UpdateWorkProductActivity.class, arguments);
    }
}
