/*
 * Connects AddNewPersonSendOutActivity to its layout. The constructor looks up each view by id in
 * source and assigns it to the matching activity field. For the six clickable views, it also
 * installs a listener that forwards clicks to onViewClicked and keeps a reference to the view.
 * unbind reverses this by clearing the activity's fields, removing the listeners from the kept
 * views and dropping target, so a second unbind throws.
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

public class AddNewPersonSendOutActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind and used there to detect a repeated call.
   */
  private AddNewPersonSendOutActivity target;

  /**
   * These references to the clickable views exist only so unbind can detach their listeners after
   * the activity's own fields are cleared.
   */
  private View viewTvSetting;

  private View viewTvProductName;

  private View viewTvDeliveryName;

  private View viewTvReceiveNode;

  private View viewTvRepDeliveryName;

  private View viewIvBack;

  public AddNewPersonSendOutActivity_ViewBinding(final AddNewPersonSendOutActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing from the layout, so
    // a renamed id surfaces at bind time rather than as a later null.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // pending, which limits double taps. The same forwarding is used for every clickable view, so
    // onViewClicked tells them apart by id.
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
    // Views that take no clicks are looked up and cast in one step and are not kept for unbind.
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
    target.edtRealNum = Utils.findRequiredViewAsType(source, R.id.edt_real_num, "field 'edtRealNum'", EditText.class);
    target.tvBottleLeft = Utils.findRequiredViewAsType(source, R.id.tv_bottle_left, "field 'tvBottleLeft'", TextView.class);
    target.edtRealnumbottleNum = Utils.findRequiredViewAsType(source, R.id.edt_realnumbottle_num, "field 'edtRealnumbottleNum'", EditText.class);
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
    AddNewPersonSendOutActivity target = this.target;
    // Binding can be cleared only once; a second call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every bound field so the activity holds no references to views after unbind.
    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.tvProductLeft = null;
    target.tvProductName = null;
    target.tvNumLeft = null;
    target.edtRealNum = null;
    target.tvBottleLeft = null;
    target.edtRealnumbottleNum = null;
    target.tvDeliveryLeft = null;
    target.tvDeliveryName = null;
    target.tvRepDeliveryLeft = null;
    target.tvRepDeliveryName = null;
    target.tvNodeLeft = null;
    target.tvReceiveNode = null;

    // Removes each listener before dropping the view reference, so the views stop calling back
    // into the activity.
    viewTvSetting.setOnClickListener(null);
    viewTvSetting = null;
    viewTvProductName.setOnClickListener(null);
    viewTvProductName = null;
    viewTvDeliveryName.setOnClickListener(null);
    viewTvDeliveryName = null;
    viewTvReceiveNode.setOnClickListener(null);
    viewTvReceiveNode = null;
    viewTvRepDeliveryName.setOnClickListener(null);
    viewTvRepDeliveryName = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
  }
}
