/*
 * Wires AddMoreInvoiceActivity's views into its fields and sends clicks on six of them to its
 * onViewClicked; unbind reverses this. The constructor finds each view by id in source, checks its
 * type and stores it on target, keeping the clickable ones in this object's fields so their
 * listeners can be cleared. linearLayAdd, the container the activity fills with product rows, is
 * bound without a listener. unbind may run once; afterwards target and the held views are null.
 */
package com.zensafen.NewLogisticsSystem.ui.work.bill;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class AddMoreInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used to detect a repeated call.
   */
  private AddMoreInvoiceActivity target;

  /**
   * Clickable views kept as plain View so unbind can detach their listeners.
   */
  private View viewIvBack;

  private View viewTvSetting;

  private View viewBtnAdd;

  private View viewTvRealDate;

  private View viewTvDeliveryName;

  private View viewTvReceiveNode;

  /**
   * Lookups throw, naming the quoted field, if an id is absent from source or the view has another
   * type.
   */
  public AddMoreInvoiceActivity_ViewBinding(final AddMoreInvoiceActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Debounced so a rapid second tap is dropped; every clickable view forwards to the same
    // onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    viewTvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click handling get a single typed lookup and no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDeliveryLeft = Utils.findRequiredViewAsType(source, R.id.tv_delivery_left, "field 'tvDeliveryLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delivery_name, "field 'tvDeliveryName' and method 'onViewClicked'");
    target.tvDeliveryName = Utils.castView(view, R.id.tv_delivery_name, "field 'tvDeliveryName'", TextView.class);
    viewTvDeliveryName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNodeLeft = Utils.findRequiredViewAsType(source, R.id.tv_node_left, "field 'tvNodeLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_receive_node, "field 'tvReceiveNode' and method 'onViewClicked'");
    target.tvReceiveNode = Utils.castView(view, R.id.tv_receive_node, "field 'tvReceiveNode'", TextView.class);
    viewTvReceiveNode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvDateLeft = Utils.findRequiredViewAsType(source, R.id.tv_Date_left, "field 'tvDateLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_real_Date, "field 'tvRealDate' and method 'onViewClicked'");
    target.tvRealDate = Utils.castView(view, R.id.tv_real_Date, "field 'tvRealDate'", TextView.class);
    viewTvRealDate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The row container needs only a typed reference; the activity adds rows to it at runtime.
    target.linearLayAdd = Utils.findRequiredViewAsType(source, R.id.linearLay_add, "field 'linearLayAdd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddMoreInvoiceActivity target = this.target;
    // Nulling target before clearing fields means a second unbind throws instead of touching views
    // that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields read null, so it must not use them once unbound.
    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.tvDeliveryLeft = null;
    target.tvDeliveryName = null;
    target.tvNodeLeft = null;
    target.tvReceiveNode = null;
    target.tvDateLeft = null;
    target.tvRealDate = null;
    target.linearLayAdd = null;
    target.btnAdd = null;

    // Removing each listener drops its captured reference to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSetting.setOnClickListener(null);
    viewTvSetting = null;
    viewTvDeliveryName.setOnClickListener(null);
    viewTvDeliveryName = null;
    viewTvReceiveNode.setOnClickListener(null);
    viewTvReceiveNode = null;
    viewTvRealDate.setOnClickListener(null);
    viewTvRealDate = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
  }
}
