/*
 * Loads store capacity figures through CapacityPresenter and lists them in a RecyclerView.
 * initData reads the node code from preferences, sets a default range from five days ago through
 * today, and sends the first query. Each DateSelectEvent from EventBus replaces the range and
 * queries again with the same node. Results arrive in showShopCapacity, which colors each content
 * item and rebuilds the adapter around a one-element list.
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
import com.zensafen.NewLogisticsSystem.common.constant.Constants;
import com.zensafen.NewLogisticsSystem.common.entity.DateSelectEvent;
import com.zensafen.NewLogisticsSystem.contract.ShopCapacityView;
import com.zensafen.NewLogisticsSystem.data.model.entity.KindNumEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.ShopCapacityEntity;
import com.zensafen.NewLogisticsSystem.presenter.CapacityPresenter;
import com.zensafen.NewLogisticsSystem.ui.base.BaseFragment;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.ShopCapacityAdapter;
import com.zensafen.NewLogisticsSystem.utils.ColorUtils;

import app.util.DateUtils;
import app.util.PrefsUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Shows store capacity for the node saved under the "nodeCode" preference, and reloads whenever a
 * DateSelectEvent arrives.
 */
public class ShopCapacityFragment extends BaseFragment implements ShopCapacityView {
    @BindView(R.id.rlv_shop_capacity)
    RecyclerView rlvShopCapacity;
    private String nodeCode;
    private ShopCapacityAdapter shopCapacityAdapter;
    private String beginDate;
    private String endDate;

    /**
     * The kind-number callbacks of ShopCapacityView are left empty, because this screen draws only
     * the capacity result.
     */
    @Override
    public void showKindNumbers(List<KindNumEntity> numbers) {
    }

    @Override
    public void showKindNumberTotals(List<KindNumEntity> totals) {
    }

    /**
     * Cleared on every result, so it holds at most the latest capacity entity.
     */
    private List<ShopCapacityEntity> shopCapacityEntities = new ArrayList<>();

    @Override
    public void showShopCapacity(ShopCapacityEntity capacity) {
        shopCapacityEntities.clear();
        // Items at indexes 0 to 50 take the Constants.COLORS entry at the same index. For example,
        // 53 items get 51 palette colors plus random ones at indexes 51 and 52. A null or empty
        // content list skips coloring, but the entity is still shown.
        if (null != capacity.getContent() && !capacity.getContent().isEmpty()) {
            int len = capacity.getContent().size();
            for (int i = 0; i < len; i++) {
                // beyond the predefined palette a generated color is used
                if (i > 50) {
                    capacity.getContent().get(i).setColor(ColorUtils.randomColor());
                } else {
                    capacity.getContent().get(i).setColor(Constants.COLORS[i]);
                }
            }
        }
        shopCapacityEntities.add(capacity);
        // A new adapter is created and attached for every result instead of refreshing the
        // existing one.
        shopCapacityAdapter = new ShopCapacityAdapter(getContext());
        rlvShopCapacity.setAdapter(shopCapacityAdapter);
        shopCapacityAdapter.setData(shopCapacityEntities);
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
        // Falls back to an empty string when no node code was saved, and the value is reused for
        // every later query in this fragment.
        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        // The offsets are in days from now, so -5 gives the begin date and 0 gives today as the
        // end date.
        beginDate = DateUtils.addDaysFormatted(new Date(), -5);
        endDate = DateUtils.addDaysFormatted(new Date(), 0);

        presenter = new CapacityPresenter(this);
        ((CapacityPresenter) presenter).queryShopCapacity(SessionCache.getUser().getPhone(), nodeCode,
                beginDate, endDate, DateUtils.currentTimestamp());
    }

    @Override
    protected void initView() {
        rlvShopCapacity.setLayoutManager(new LinearLayoutManager(getContext()));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Paired with unregister in onDestroy, so date events reach the fragment from creation
        // until destruction.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_shop_capacity, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers this on the main thread. The stored range is overwritten before querying,
     * and the phone number is read from SessionCache on each call.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showSelectData(DateSelectEvent event) {
        beginDate = event.getBeginDate();
        endDate = event.getEndDate();
        ((CapacityPresenter) presenter).queryShopCapacity(SessionCache.getUser().getPhone(), nodeCode,
                beginDate, endDate, DateUtils.currentTimestamp());
    }
}
