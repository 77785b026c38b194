/*
 * Lists delivery statistics by arrival point for one select code, over a window from five days ago
 * to today. initData reads the node code, sets the window, creates the presenter and loads the
 * statistics. Two kinds of later events reload with one parameter group changed: a destination
 * node picked through the adapter's confirm callback (request 20), and an EventBus
 * LogisticsNodeInfo that carries new dates and a new select code. Results reach showDeliveryTrend,
 * which fills in the arrival name and passes a one-item list to the adapter. The fragment stays
 * registered on EventBus from onCreate until onDestroy.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import android.content.Intent;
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
import com.zensafen.NewLogisticsSystem.common.entity.LogisticsNodeInfo;
import com.zensafen.NewLogisticsSystem.common.listener.ActionListener;
import com.zensafen.NewLogisticsSystem.contract.DeliveryStatisticsView;
import com.zensafen.NewLogisticsSystem.data.model.entity.BaseData;
import com.zensafen.NewLogisticsSystem.data.model.entity.DeliveryStatisticsEntity;
import com.zensafen.NewLogisticsSystem.presenter.DeliveryStatisticsPresenter;
import com.zensafen.NewLogisticsSystem.ui.base.BaseFragment;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.DeliveryAddressAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.node.QueryNodeActivity;

import app.util.ActivityUtils;
import app.util.DateUtils;
import app.util.PrefsUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Only showDeliveryTrend uses the results here; showDeliveryStatistics is empty.
 */
public class DeliveryAddressFragment extends BaseFragment implements DeliveryStatisticsView, ActionListener {

  private String startDate;
  private String endDate;
  @BindView(R.id.rlv_address)
  RecyclerView rlvAddress;
  private String nodeCode;
  /**
   * Set from the fragment arguments in onCreate and replaced by each EventBus selection.
   */
  private String selectCode;
  /**
   * Both stay null until a node is picked, so the first load sends a null lastNode.
   */
  private String lastNode, lastNodeName;
  private List<BaseData> entities = new ArrayList<>();
  private DeliveryAddressAdapter adapter;

  /**
   * Arguments survive when the fragment is re-created, unlike constructor parameters; onCreate
   * reads selectCode back from them.
   */
  public static final DeliveryAddressFragment newInstance(String selectCode) {
    DeliveryAddressFragment fragment = new DeliveryAddressFragment();
    Bundle bundle = new Bundle();
    bundle.putString("selectCode", selectCode);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override
  public void showDeliveryStatistics(DeliveryStatisticsEntity entity) {

  }

  @Override
  public void onMessage(String message) {
    LoadingDialog.showLoading(getActivity(), message);
  }

  @Override
  public void onDone() {
    LoadingDialog.dismissLoading();
  }

  @Override
  protected void initData() {
    nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
    // An offset of -5 with addDaysFormatted starts the window five days back, and an offset of 0
    // ends it today.
    startDate = DateUtils.addDaysFormatted(new Date(), -5);
    endDate = DateUtils.addDaysFormatted(new Date(), 0);
    presenter = new DeliveryStatisticsPresenter(this);
    ((DeliveryStatisticsPresenter) presenter).loadDeliveryStatistics(SessionCache.getUser().getPhone(),
        nodeCode, selectCode, lastNode, startDate, endDate, DateUtils.currentTimestamp());
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    if (null != data) {
      switch (requestCode) {
        case 20:
          // The picked lastNodeName is kept only for display; just lastNode goes to the presenter.
          lastNodeName = data.getStringExtra("lastNodeName");
          lastNode = data.getStringExtra("lastNode");
          ((DeliveryStatisticsPresenter) presenter).loadDeliveryStatistics(SessionCache.getUser().getPhone(),
              nodeCode, selectCode, lastNode, startDate, endDate, DateUtils.currentTimestamp());
          break;
      }
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The fragment must be created through newInstance, because getArguments returns null when no
    // arguments were set.
    selectCode = getArguments().getString("selectCode");
    // Registering here and unregistering in onDestroy keeps this subscriber active for the
    // fragment's whole life, including while its view is torn down.
    EventBus.getDefault().register(this);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
                           Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_delivery_address, container, false);
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }

  @Override
  public void onConfirm() {
    Bundle bundle = new Bundle();
    // Asks the node search to change a node; the chosen node comes back under request 20.
    bundle.putBoolean("changeNode", true);
    ActivityUtils.startFragmentForResult(this, QueryNodeActivity.class,
        20, bundle);
  }

  /**
   * Delivered on the main thread, so the handler can call the presenter directly.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void showSelectData(LogisticsNodeInfo entity) {
    // The event's node and phone fields hold the new start and end dates, and its channel field
    // holds the select code; the picked lastNode is kept.
    startDate = entity.getNode();
    endDate = entity.getPhone();
    selectCode = entity.getChannel();
    ((DeliveryStatisticsPresenter) presenter).loadDeliveryStatistics(SessionCache.getUser().getPhone(),
        nodeCode, selectCode, lastNode, startDate, endDate, DateUtils.currentTimestamp());
  }

  @Override
  public void showDeliveryTrend(DeliveryStatisticsEntity entity) {
    entities.clear();
    // The arrival name comes from this fragment's last pick rather than from the response, and it
    // is null before any pick.
    entity.setArrivalName(lastNodeName);
    entities.add(entity);
    adapter.setData(entities);
  }

  @Override
  protected void initView() {
    rlvAddress.setLayoutManager(new LinearLayoutManager(getContext()));
    adapter = new DeliveryAddressAdapter(getContext());
    rlvAddress.setAdapter(adapter);
    // The adapter's confirm callback lands in onConfirm, which opens the node search.
    adapter.setProductClickListener(this);
  }
}
