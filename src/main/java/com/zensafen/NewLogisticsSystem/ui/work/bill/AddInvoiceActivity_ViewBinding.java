/*
 * Wires the AddInvoiceActivity screen's views into its fields and sends clicks on six of them to
 * its onViewClicked, then undoes all of it in unbind. The constructor finds every view in source
 * by id, checks it against the field's type and stores it on target. The six clickable views are
 * also kept in this object's own fields so unbind can detach their listeners. unbind may run only
 * once; after it, target and those fields are null.
 */
package com.zensafen.NewLogisticsSystem.ui.work.bill;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class AddInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields get filled; unbind sets this to null, which is how a second unbind call
   * is detected.
   */
  private AddInvoiceActivity target;

  /**
   * Clickable views are held here as plain View so unbind can remove their listeners after the
   * activity's fields are cleared.
   */
  private View viewIvBack;

  private View viewTvSetting;

  private View viewTvProductName;

  private View viewTvDeliveryName;

  private View viewTvRepDeliveryName;

  private View viewTvReceiveNode;

  /**
   * Each lookup throws if the id is absent from source or the view is not of the field's type; the
   * quoted text names the field and method in that error.
   */
  public AddInvoiceActivity_ViewBinding(final AddInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // A clickable view is found once as plain View and then cast for the field, so the same
    // reference can carry the listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener drops a click that comes too soon after the last one, so a double
    // tap reaches onViewClicked once; every clickable view forwards to that single handler, which
    // tells them apart by v's id.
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
    // Labels and inputs that need only a field reference are found and cast in one call, with no
    // listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvProductLeft = Utils.findRequiredViewAsType(source, R.id.tv_product_left, "field 'tvProductLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName' and method 'onViewClicked'");
    target.tvProductName = Utils.castView(view, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    viewTvProductName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNumLeft = Utils.findRequiredViewAsType(source, R.id.tv_num_left, "field 'tvNumLeft'", TextView.class);
    // edtRealNum, edtDriverName and edtDriverPhone are checked as EditText rather than TextView,
    // matching their field types.
    target.edtRealNum = Utils.findRequiredViewAsType(source, R.id.edt_real_num, "field 'edtRealNum'", EditText.class);
    target.tvDriverNameLeft = Utils.findRequiredViewAsType(source, R.id.tv_driver_name_left, "field 'tvDriverNameLeft'", TextView.class);
    target.edtDriverName = Utils.findRequiredViewAsType(source, R.id.edt_driver_name, "field 'edtDriverName'", EditText.class);
    target.tvDriverPhoneLeft = Utils.findRequiredViewAsType(source, R.id.tv_driver_phone_left, "field 'tvDriverPhoneLeft'", TextView.class);
    target.edtDriverPhone = Utils.findRequiredViewAsType(source, R.id.edt_driver_phone, "field 'edtDriverPhone'", EditText.class);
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
    target.tvRepDeliveryLeft = Utils.findRequiredViewAsType(source, R.id.tv_repDelivery_left, "field 'tvRepDeliveryLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_repDelivery_name, "field 'tvRepDeliveryName' and method 'onViewClicked'");
    target.tvRepDeliveryName = Utils.castView(view, R.id.tv_repDelivery_name, "field 'tvRepDeliveryName'", TextView.class);
    viewTvRepDeliveryName = view;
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
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field first makes any later unbind call hit the
    // exception below.
    AddInvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the views be released with the layout; any use of
    // these fields after unbind sees null.
    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.tvProductLeft = null;
    target.tvProductName = null;
    target.tvNumLeft = null;
    target.edtRealNum = null;
    target.tvDriverNameLeft = null;
    target.edtDriverName = null;
    target.tvDriverPhoneLeft = null;
    target.edtDriverPhone = null;
    target.tvDeliveryLeft = null;
    target.tvDeliveryName = null;
    target.tvRepDeliveryLeft = null;
    target.tvRepDeliveryName = null;
    target.tvNodeLeft = null;
    target.tvReceiveNode = null;

    // Each listener is an inner object holding the final target, so detaching it stops the view
    // from keeping the activity reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSetting.setOnClickListener(null);
    viewTvSetting = null;
    viewTvProductName.setOnClickListener(null);
    viewTvProductName = null;
    viewTvDeliveryName.setOnClickListener(null);
    viewTvDeliveryName = null;
    viewTvRepDeliveryName.setOnClickListener(null);
    viewTvRepDeliveryName = null;
    viewTvReceiveNode.setOnClickListener(null);
    viewTvReceiveNode = null;
  }
}
