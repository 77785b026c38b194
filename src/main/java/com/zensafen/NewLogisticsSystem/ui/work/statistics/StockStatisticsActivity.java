/*
 * Shows stock statistics for the node stored under the "nodeCode" preference as a list, and lets
 * the user narrow it by a last node and a product. initData creates StockStatisticsPresenter and
 * issues the first load with an empty product code. The presenter reports back through onMessage,
 * showKindNumList and onDone. Tapping the node or product label opens a picker for a result, and
 * onActivityResult stores the picked code and reloads with the node, last node and product codes
 * held in fields at that moment.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.contract.KindNumListView;
import com.zensafen.NewLogisticsSystem.presenter.StockStatisticsPresenter;
import com.zensafen.NewLogisticsSystem.data.model.entity.KindNumEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.CapacityAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.bill.QueryProductActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.QueryNodeActivity;

import app.util.ActivityUtils;
import app.util.DateUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;

import java.util.List;

/**
 * 类描述:统计分析 节点统计界面
 */
public class StockStatisticsActivity extends BaseActivity implements KindNumListView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_select_node)
    TextView tvSelectNode;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.rlv_product_stock)
    RecyclerView rlvProductStock;
    /**
     * Read once from preferences in initData and sent with every load; it is an empty string when
     * the preference is missing.
     */
    private String nodeCode;
    private CapacityAdapter capacityAdapter;
    /**
     * Set from the launching intent in initView or from the node picker's result; it stays null if
     * neither has supplied it.
     */
    private String lastNodeCode;
    /**
     * Only a product picker result sets this. Reloads issued before a product is picked send null
     * here, while the first load in initData sends an empty string instead.
     */
    private String productCode;

    @Override
    protected void initData() {
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        // The presenter must exist before the first load; the same instance, cast back from the
        // base class field, is reused by every reload in onActivityResult.
        presenter = new StockStatisticsPresenter(this);
        ((StockStatisticsPresenter) presenter).loadStockStatistics(
                SessionCache.getUser().getPhone(), nodeCode, lastNodeCode, "",
                DateUtils.currentTimestamp());
    }

    @Override
    protected void initView() {
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.stock_statistics));

        // The extras carry the last node's display name and code under "lastNodeName" and
        // "lastNode", the same keys the node picker returns in onActivityResult.
        if (getIntent().getExtras() != null) {
            tvSelectNode.setText(getIntent().getExtras().getString("lastNodeName"));
            lastNodeCode = getIntent().getExtras().getString("lastNode");
        }

        rlvProductStock.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stock_statistics);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_select_node, R.id.tv_product})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_select_node:
                Bundle nodeBunlde = new Bundle();
                nodeBunlde.putBoolean("changeNode", true);
                // Request code 20 tags the node picker and 33 the product picker; onActivityResult
                // switches on these same numbers, so they must stay in step.
                ActivityUtils.startActivityForResult(this, QueryNodeActivity.class, 20, nodeBunlde);
                break;
            case R.id.tv_product:
                Bundle productBunlde = new Bundle();
                productBunlde.putBoolean("isAddAll", true);
                ActivityUtils.startActivityForResult(this, QueryProductActivity.class, 33, productBunlde);
                break;
        }
    }

    @Override
    public void onMessage(String message) {
        LoadingDialog.showLoading(this, message);

    }

    @Override
    public void showKindNumList(List<KindNumEntity> stockStatisticsEntities) {
        // A fresh adapter is created and attached on each result, replacing the previous one
        // rather than updating it.
        rlvProductStock.setAdapter(capacityAdapter = new CapacityAdapter(this));
        capacityAdapter.setData(stockStatisticsEntities);
    }


    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returned intent triggers a reload, whatever the request or result code. For example,
        // picking last node "A" reloads with "A" and the product code kept from an earlier pick. A
        // picker that finishes without setting data leaves the list as it was.
        if (data != null) {
            switch (requestCode) {
                case 20:
                    tvSelectNode.setText(data.getStringExtra("lastNodeName"));
                    lastNodeCode = data.getStringExtra("lastNode");
                    break;
                case 33:
                    tvProduct.setText(data.getStringExtra("productName"));
                    productCode = data.getStringExtra("productCode");
                    break;
            }
            ((StockStatisticsPresenter) presenter).loadStockStatistics(
                    SessionCache.getUser().getPhone(), nodeCode, lastNodeCode, productCode,
                    DateUtils.currentTimestamp());
        }
    }
}
