/*
 * Shows total production statistics for a date range in a RecyclerView. initData reads the node
 * code from preferences, sets a window from five days ago to today and asks
 * ProductStatisticsPresenter to load it. The presenter calls back through ProductStatisticsView:
 * onMessage shows a loading dialog, showProductStatistics hands the result to the adapter, and
 * onDone dismisses the dialog. Date changes arrive as DateSelectEvent on the main thread and start
 * a new load. EventBus registration runs from onCreate to onDestroy.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.contract.ProductStatisticsView;
import com.zensafen.NewLogisticsSystem.presenter.ProductStatisticsPresenter;
import com.zensafen.NewLogisticsSystem.common.entity.DateSelectEvent;
import com.zensafen.NewLogisticsSystem.data.model.entity.BaseData;
import com.zensafen.NewLogisticsSystem.data.model.entity.ProductStatisticsEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.SingleProStatisticsEntity;
import com.zensafen.NewLogisticsSystem.ui.base.BaseFragment;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.ProductTotalAdapter;

import app.util.DateUtils;
import app.util.PrefsUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ProductTotalFragment extends BaseFragment implements ProductStatisticsView {


    @BindView(R.id.rlv_product_total)
    RecyclerView rlvProductTotal;
    private ProductTotalAdapter adapter;
    /**
     * The list holds at most one element: each result replaces the previous one.
     */
    private List<BaseData> dataList = new ArrayList<>();
    private String beginDate;
    private String endDate;
    /**
     * The node code is read once in initData and reused for every reload triggered by a date
     * change.
     */
    private String nodeCode;

    @Override
    public void showSingleProductStatistics(SingleProStatisticsEntity singleProStatisticsEntity) {

    }

    @Override
    public void onMessage(String msg) {
        // The message text from the presenter becomes the loading dialog's text.
        LoadingDialog.showLoading(getActivity(), msg);
    }

    @Override
    public void showProductStatistics(ProductStatisticsEntity productStatisticsEntity) {
        // Clear, add, then setData, so the adapter always gets a list with just the newest entity.
        // This depends on adapter having been created in initView.
        dataList.clear();
        dataList.add(productStatisticsEntity);
        adapter.setData(dataList);
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    @Override
    protected void initData() {
        // An empty string is the default when no "nodeCode" preference is stored.
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        // addDaysFormatted with -5 and 0 gives the start and end of the window, matching the
        // activity's first label.
        beginDate = DateUtils.addDaysFormatted(new Date(), -5);
        endDate = DateUtils.addDaysFormatted(new Date(), 0);
        // presenter is a field inherited from BaseFragment, so it is cast to
        // ProductStatisticsPresenter to call loadProductStatistics.
        presenter = new ProductStatisticsPresenter(this);
        ((ProductStatisticsPresenter) presenter).loadProductStatistics(SessionCache.getUser().getPhone(), nodeCode, (beginDate), (endDate), DateUtils.currentTimestamp());
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registering in onCreate and unregistering in onDestroy keep the subscription alive for
        // the whole fragment, including while its view is rebuilt.
        EventBus.getDefault().register(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_product_total, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showSelectData(DateSelectEvent event) {
        // The event's range replaces the current one. Then the same load as in initData runs with
        // the same user phone and node code and a fresh timestamp.
        beginDate = event.getBeginDate();
        endDate = event.getEndDate();
        ((ProductStatisticsPresenter) presenter).loadProductStatistics(SessionCache.getUser().getPhone(), nodeCode, (beginDate), (endDate), DateUtils.currentTimestamp());
    }

    @Override
    protected void initView() {
        // The vertical LinearLayoutManager must be set before the adapter can lay out the single
        // statistics row.
        rlvProductTotal.setLayoutManager(new LinearLayoutManager(getContext()));
        adapter = new ProductTotalAdapter(getContext());
        rlvProductTotal.setAdapter(adapter);
    }


}
