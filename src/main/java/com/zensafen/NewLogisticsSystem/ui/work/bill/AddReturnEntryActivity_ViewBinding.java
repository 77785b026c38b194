/*
 * Connects AddReturnEntryActivity's view fields and click handling to an inflated view tree. The
 * constructor finds each id under source, casts it to the field's type and assigns the field. For
 * each of the five clickable views, it also installs a listener that forwards to onViewClicked and
 * keeps the view in a field of its own. unbind reverses this once: it clears every field of the
 * activity, then detaches and drops the five listeners.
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

public class AddReturnEntryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected.
   */
  private AddReturnEntryActivity target;

  /**
   * Kept apart from the activity's fields so that unbind can still reach these views after nulling
   * those fields.
   */
  private View ivBackView;
  private View tvSettingView;
  private View tvProductNameView;
  private View tvDeliveryNameView;
  private View tvReceiveNodeView;

  /**
   * The description strings name the field and method that needed each id; ButterKnife uses them
   * in the error it raises when a required view is missing or has the wrong type.
   */
  public AddReturnEntryActivity_ViewBinding(final AddReturnEntryActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener shares one enabled flag across its instances, so after a
    // click, further clicks on bound views are ignored until a posted reset runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvProductLeft = Utils.findRequiredViewAsType(source, R.id.tv_product_left, "field 'tvProductLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName' and method 'onViewClicked'");
    target.tvProductName = Utils.castView(view, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    tvProductNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNumLeft = Utils.findRequiredViewAsType(source, R.id.tv_num_left, "field 'tvNumLeft'", TextView.class);
    target.edtRealNum = Utils.findRequiredViewAsType(source, R.id.edt_real_num, "field 'edtRealNum'", EditText.class);
    target.tvDeliveryLeft = Utils.findRequiredViewAsType(source, R.id.tv_delivery_left, "field 'tvDeliveryLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delivery_name, "field 'tvDeliveryName' and method 'onViewClicked'");
    target.tvDeliveryName = Utils.castView(view, R.id.tv_delivery_name, "field 'tvDeliveryName'", TextView.class);
    tvDeliveryNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvNodeLeft = Utils.findRequiredViewAsType(source, R.id.tv_node_left, "field 'tvNodeLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_receive_node, "field 'tvReceiveNode' and method 'onViewClicked'");
    target.tvReceiveNode = Utils.castView(view, R.id.tv_receive_node, "field 'tvReceiveNode'", TextView.class);
    tvReceiveNodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddReturnEntryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated call throw instead of touching fields that are
    // already null.
    this.target = null;

    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.tvProductLeft = null;
    target.tvProductName = null;
    target.tvNumLeft = null;
    target.edtRealNum = null;
    target.tvDeliveryLeft = null;
    target.tvDeliveryName = null;
    target.tvNodeLeft = null;
    target.tvReceiveNode = null;

    // Each anonymous listener holds target, so removing the listeners stops the views from keeping
    // the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvProductNameView.setOnClickListener(null);
    tvProductNameView = null;
    tvDeliveryNameView.setOnClickListener(null);
    tvDeliveryNameView = null;
    tvReceiveNodeView.setOnClickListener(null);
    tvReceiveNodeView = null;
  }
}
