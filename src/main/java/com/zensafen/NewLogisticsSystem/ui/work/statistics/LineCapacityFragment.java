/*
 * Lists capacity totals for one line under the node saved in preferences, over a date range that
 * starts at five days back through today. Queries go through CapacityPresenter.queryLineCapacity.
 * Of the ShopCapacityView callbacks, only showKindNumberTotals is used, and it fills the list; no
 * loading dialog is shown. After the first query in initData, the query reruns with all current
 * fields after a line pick from QueryLineActivity or after a DateSelectEvent from the EventBus.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.common.entity.DateSelectEvent;
import com.zensafen.NewLogisticsSystem.contract.ShopCapacityView;
import com.zensafen.NewLogisticsSystem.data.model.entity.KindNumEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.ShopCapacityEntity;
import com.zensafen.NewLogisticsSystem.presenter.CapacityPresenter;
import com.zensafen.NewLogisticsSystem.ui.base.BaseFragment;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.CapacityAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.basemsg.QueryLineActivity;

import app.util.ActivityUtils;
import app.util.DateUtils;
import app.util.PrefsUtils;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 线路产能Fragment
 */

public class LineCapacityFragment extends BaseFragment implements ShopCapacityView {
    @BindView(R.id.tv_line)
    TextView tvLine;
    @BindView(R.id.rlv_line_capacity)
    RecyclerView rlvLineCapacity;
    private CapacityAdapter capacityAdapter;
    //选择节点
    private String nodeCode;
    /**
     * Null until a line is picked, so the first query sends a null line code.
     */
    private String lineCode;
    private String beginDate;
    private String endDate;

    /**
     * Per-kind numbers are ignored here; this fragment shows totals only.
     */
    @Override
    public void showKindNumbers(List<KindNumEntity> data) {
    }

    @Override
    public void showKindNumberTotals(List<KindNumEntity> data) {
        // A fresh adapter per result replaces the previous rows.
        capacityAdapter = new CapacityAdapter(getContext());
        rlvLineCapacity.setAdapter(capacityAdapter);
        capacityAdapter.setData(data);

    }

    @Override
    public void showShopCapacity(ShopCapacityEntity result) {

    }

    /**
     * Progress messages and completion are both ignored, so no loading dialog appears for line
     * queries.
     */
    @Override
    public void onMessage(String msg) {

    }

    @Override
    public void onDone() {

    }

    @Override
    protected void initData() {
        // An empty string when no node has been saved.
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        // Default range: five days before now through today.
        beginDate = DateUtils.addDaysFormatted(new Date(), -5);
        endDate = DateUtils.addDaysFormatted(new Date(), 0);
        ((CapacityPresenter) presenter).queryLineCapacity(SessionCache.getUser().getPhone(),
                nodeCode, beginDate, endDate, lineCode, DateUtils.currentTimestamp());
    }

    @Override
    protected void initView() {
        rlvLineCapacity.setLayoutManager(new LinearLayoutManager(getContext()));
        // initData casts this presenter, so initView must run before initData.
        presenter = new CapacityPresenter(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with data is read as a line pick, whatever its request code; the dates stay
        // unchanged.
        if (data != null) {
            tvLine.setText(data.getStringExtra("lineName"));
            lineCode = data.getStringExtra("lineCode");
            ((CapacityPresenter) presenter).queryLineCapacity(SessionCache.getUser().getPhone(),
                    nodeCode, beginDate, endDate, lineCode, DateUtils.currentTimestamp());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate until onDestroy, so date events reach this instance even while
        // its view is gone.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_line_capacity, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.tv_line)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_line:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isAddAll", true);
                // isAddAll is passed to the line picker under request code 25.
                ActivityUtils.startFragmentForResult(this, QueryLineActivity.class, 25, bundle);
                break;
        }
    }

    /**
     * Delivered on the main thread; only the dates change before the query reruns.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showSelectData(DateSelectEvent dateSelectEvent) {
        beginDate = dateSelectEvent.getBeginDate();
        endDate = dateSelectEvent.getEndDate();
        ((CapacityPresenter) presenter).queryLineCapacity(SessionCache.getUser().getPhone(),
                nodeCode, beginDate, endDate, lineCode, DateUtils.currentTimestamp());
    }
}
