/*
 * Shows a bar chart of statistics for one product the user picks. initData reads the node code,
 * sets a default range from five days ago through today and creates the presenter, but it loads
 * nothing. The first query is sent only after a product comes back from QueryProductActivity.
 * After that, each DateSelectEvent replaces the range and reloads the same product. Events that
 * arrive before any selection only store the range.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.common.entity.DateSelectEvent;
import com.zensafen.NewLogisticsSystem.contract.ProductStatisticsView;
import com.zensafen.NewLogisticsSystem.presenter.ProductStatisticsPresenter;
import com.zensafen.NewLogisticsSystem.data.model.entity.ProductStatisticsEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.SingleProStatisticsEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseFragment;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomBarChart;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.work.bill.QueryProductActivity;
import com.zensafen.NewLogisticsSystem.utils.ChartHelper;

import app.util.ActivityUtils;
import app.util.DateUtils;
import app.util.PrefsUtils;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 单品统计
 */

public class SingleProductFragment extends BaseFragment implements ProductStatisticsView {
    @BindView(R.id.tv_product_name)
    TextView tvProductName;
    @BindView(R.id.bc_single_product)
    CustomBarChart bcSingleProduct;
    /**
     * Gates reloads triggered by date events. It stays false until the first product result, and
     * nothing resets it.
     */
    private boolean productSelected;
    private String productCode;
    private String nodeCode;
    private String beginDate;
    private String endDate;
    public static String TAG=SingleProductFragment.class.getName();

    /**
     * Required by ProductStatisticsView but unused here, because only the single-product result is
     * drawn.
     */
    @Override
    public void showProductStatistics(ProductStatisticsEntity statistics) {
    }

    @Override
    public void showSingleProductStatistics(SingleProStatisticsEntity statistics) {
        // ChartHelper fills the bar chart from the content list of the result.
        ChartHelper.setBarData(bcSingleProduct,statistics.getContent());
    }

    @Override
    public void onMessage(String msg) {
        LoadingDialog.showLoading(getActivity(), msg);
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    @Override
    protected void initData() {
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        beginDate = DateUtils.addDaysFormatted(new Date(), -5);
        endDate = DateUtils.addDaysFormatted(new Date(), 0);

        presenter = new ProductStatisticsPresenter(this);
    }

    @Override
    protected void initView() {
        // The chart shows this text until the first product's data arrives, because initData sends
        // no query.
        bcSingleProduct.setNoDataText("暂无产品信息");
    }

    @OnClick(R.id.tv_product_name)
    public void onViewClicked() {
        Bundle bundle = new Bundle();
        // Request code 33 must match the check in onActivityResult. The bundle is passed empty.
        ActivityUtils.startFragmentForResult(this, QueryProductActivity.class, 33, bundle);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent ends handling before the request code is checked. resultCode itself is
        // never examined.
        if (null == data) {
            return;
        }
        if (requestCode == 33) {// 查询产品
            // The selection is marked first so later date events reload this product. The name and
            // code come from the extras productName and productCode.
            productSelected = true;
            tvProductName.setText(data.getStringExtra("productName"));
            productCode = data.getStringExtra("productCode");
            ((ProductStatisticsPresenter) presenter).loadSingleProductStatistics(SessionCache.getUser().getPhone(), nodeCode,
                    beginDate, endDate, productCode, DateUtils.currentTimestamp());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered for the fragment's whole lifetime and paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_single_product, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showSelectData(DateSelectEvent event) {
        beginDate = event.getBeginDate();
        endDate = event.getEndDate();
        if (productSelected) {
            ((ProductStatisticsPresenter) presenter).loadSingleProductStatistics(SessionCache.getUser().getPhone(), nodeCode,
                    beginDate, endDate, productCode, DateUtils.currentTimestamp());
        }
    }
}
