/*
 * Binds an AddGodownEntryActivity to its layout view. The constructor finds every required view by
 * id and assigns it to the matching activity field. For the eight views in the activity's @OnClick
 * list, it also saves the view and attaches a debounced listener that forwards to onViewClicked.
 * unbind undoes both steps exactly once: it nulls the activity fields, then detaches and drops the
 * saved listener views.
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

public class AddGodownEntryActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null to detect a repeated call.
   */
  private AddGodownEntryActivity target;

  /**
   * Each saved view pairs with one listener set in the constructor and is kept only so unbind can
   * remove it. Adding a clickable view needs a field here, a listener below and a clear in unbind.
   */
  private View ivBackView;

  private View tvSettingView;

  private View tvProductNameView;

  private View tvRealChooseView;

  private View tvShopView;

  private View tvLineView;

  private View tvGroupView;

  private View tvReceiveNodeView;

  public AddGodownEntryActivity_ViewBinding(final AddGodownEntryActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found with findRequiredView and then cast with castView, because the
    // untyped view is also needed for the listener. findRequiredView throws with the description
    // text if the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debouncing drops a repeat click that arrives before the previous one is handled, which keeps
    // a double tap from reaching onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Labels with no click handler are fetched and typed in one call, and need no cleanup beyond
    // nulling the field.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvProductLeft = Utils.findRequiredViewAsType(source, R.id.tv_product_left, "field 'tvProductLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName' and method 'onViewClicked'");
    target.tvProductName = Utils.castView(view, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    tvProductNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNumLeft = Utils.findRequiredViewAsType(source, R.id.tv_num_left, "field 'tvNumLeft'", TextView.class);
    // The layout must hold an EditText under this id; any other widget type makes the cast fail
    // with the field name in the message.
    target.edtRealNum = Utils.findRequiredViewAsType(source, R.id.edt_real_num, "field 'edtRealNum'", EditText.class);
    target.tvChooseLeft = Utils.findRequiredViewAsType(source, R.id.tv_choose_left, "field 'tvChooseLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_real_choose, "field 'tvRealChoose' and method 'onViewClicked'");
    target.tvRealChoose = Utils.castView(view, R.id.tv_real_choose, "field 'tvRealChoose'", TextView.class);
    tvRealChooseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvShopLeft = Utils.findRequiredViewAsType(source, R.id.tv_shop_left, "field 'tvShopLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_shop, "field 'tvShop' and method 'onViewClicked'");
    target.tvShop = Utils.castView(view, R.id.tv_shop, "field 'tvShop'", TextView.class);
    tvShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvLineLeft = Utils.findRequiredViewAsType(source, R.id.tv_line_left, "field 'tvLineLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_line, "field 'tvLine' and method 'onViewClicked'");
    target.tvLine = Utils.castView(view, R.id.tv_line, "field 'tvLine'", TextView.class);
    tvLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvGroupLeft = Utils.findRequiredViewAsType(source, R.id.tv_group_left, "field 'tvGroupLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_group, "field 'tvGroup' and method 'onViewClicked'");
    target.tvGroup = Utils.castView(view, R.id.tv_group, "field 'tvGroup'", TextView.class);
    tvGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNodeLeft = Utils.findRequiredViewAsType(source, R.id.tv_node_left, "field 'tvNodeLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_receive_node, "field 'tvReceiveNode' and method 'onViewClicked'");
    target.tvReceiveNode = Utils.castView(view, R.id.tv_receive_node, "field 'tvReceiveNode'", TextView.class);
    tvReceiveNodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Must be called once, after the constructor; a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    AddGodownEntryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes a second unbind hit the exception above.
    this.target = null;

    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.tvProductLeft = null;
    target.tvProductName = null;
    target.tvNumLeft = null;
    target.edtRealNum = null;
    target.tvChooseLeft = null;
    target.tvRealChoose = null;
    target.tvShopLeft = null;
    target.tvShop = null;
    target.tvLineLeft = null;
    target.tvLine = null;
    target.tvGroupLeft = null;
    target.tvGroup = null;
    target.tvNodeLeft = null;
    target.tvReceiveNode = null;

    // Listeners are removed through the saved views, since the activity fields were already
    // nulled; this drops each listener's reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvProductNameView.setOnClickListener(null);
    tvProductNameView = null;
    tvRealChooseView.setOnClickListener(null);
    tvRealChooseView = null;
    tvShopView.setOnClickListener(null);
    tvShopView = null;
    tvLineView.setOnClickListener(null);
    tvLineView = null;
    tvGroupView.setOnClickListener(null);
    tvGroupView = null;
    tvReceiveNodeView.setOnClickListener(null);
    tvReceiveNodeView = null;
  }
}
