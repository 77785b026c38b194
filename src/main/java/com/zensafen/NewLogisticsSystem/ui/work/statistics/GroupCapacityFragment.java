/*
 * Lists capacity figures for one group under the node saved in preferences, over a date range that
 * starts at five days back through today. Queries go through CapacityPresenter.queryGroupCapacity,
 * which reports back through the ShopCapacityView callbacks. Only showKindNumbers fills the list,
 * while onMessage and onDone show and hide the loading dialog. Three triggers rerun the query with
 * all current fields: the first load in initData, a group pick from QueryGroupActivity, and a
 * DateSelectEvent on the EventBus, for which the fragment is registered from onCreate to
 * onDestroy.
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
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.CapacityAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.basemsg.QueryGroupActivity;

import app.util.ActivityUtils;
import app.util.DateUtils;
import app.util.PrefsUtils;

import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 机组产能Fragment
 */

public class GroupCapacityFragment extends BaseFragment implements ShopCapacityView {
    @BindView(R.id.tv_group)
    TextView tvGroup;
    @BindView(R.id.rlv_group_capacity)
    RecyclerView rlvGroupCapacity;
    private CapacityAdapter capacityAdapter;
    //选择的节点
    private String nodeCode;
    /**
     * Null until a group is picked, so the first query sends a null group code.
     */
    private String groupCode;
    private String beginDate;
    private String endDate;

    @Override
    public void onMessage(String msg) {
        LoadingDialog.showLoading(getActivity(), msg);
    }

    @Override
    public void showKindNumbers(List<KindNumEntity> data) {
        // A new adapter is built for each result, replacing the old rows outright rather than
        // appending to them.
        capacityAdapter = new CapacityAdapter(getContext());
        rlvGroupCapacity.setAdapter(capacityAdapter);
        capacityAdapter.setData(data);
    }

    /**
     * Totals and shop capacity are not shown by this fragment.
     */
    @Override
    public void showKindNumberTotals(List<KindNumEntity> data) {

    }

    @Override
    public void showShopCapacity(ShopCapacityEntity result) {

    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    @Override
    protected void initData() {
        // Falls back to an empty string when no node has been saved.
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        // Default range: five days before now through today, in whatever format addDaysFormatted
        // produces.
        beginDate = DateUtils.addDaysFormatted(new Date(), -5);
        endDate = DateUtils.addDaysFormatted(new Date(), 0);
        // The presenter is created here, so the casts in onActivityResult and showSelectData rely
        // on initData having run first.
        presenter = new CapacityPresenter(this);
        ((CapacityPresenter) presenter).queryGroupCapacity(SessionCache.getUser().getPhone(),
                nodeCode, beginDate, endDate, groupCode, DateUtils.currentTimestamp());
    }

    @Override
    protected void initView() {
        rlvGroupCapacity.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result with data is taken as a group pick, whatever its request code; the dates stay
        // unchanged.
        if (data != null) {
            tvGroup.setText(data.getStringExtra("groupName"));
            groupCode = data.getStringExtra("groupCode");
            ((CapacityPresenter) presenter).queryGroupCapacity(SessionCache.getUser().getPhone(),
                    nodeCode, beginDate, endDate, groupCode, DateUtils.currentTimestamp());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration spans onCreate to onDestroy, so events reach this instance for its whole
        // life, not only while its view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_group_capacity, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick(R.id.tv_group)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_group:
                Bundle bundle = new Bundle();
                // isAddAll is passed to the group picker; the request code 32 is not checked when
                // the result returns.
                bundle.putBoolean("isAddAll", true);
                ActivityUtils.startFragmentForResult(this, QueryGroupActivity.class, 32, bundle);
                break;
        }
    }

    /**
     * MAIN thread mode delivers the event on the UI thread. Only the dates change here; node and
     * group stay as they were.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showSelectData(DateSelectEvent dateSelectEvent) {
        beginDate = dateSelectEvent.getBeginDate();
        endDate = dateSelectEvent.getEndDate();
        ((CapacityPresenter) presenter).queryGroupCapacity(SessionCache.getUser().getPhone(),
                nodeCode, beginDate, endDate, groupCode, DateUtils.currentTimestamp());
    }
}
