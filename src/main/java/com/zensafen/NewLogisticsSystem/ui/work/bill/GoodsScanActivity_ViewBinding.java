/*
 * Connects GoodsScanActivity to its layout. The constructor finds each annotated view in the
 * source view, assigns it to the activity's field, and attaches debounced click listeners to the
 * three clickable views, each calling onViewClicked. unbind reverses this by clearing the fields
 * and detaching those listeners. A second call to unbind throws.
 */
package com.zensafen.NewLogisticsSystem.ui.work.bill;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.widget.RingView;

public class GoodsScanActivity_ViewBinding implements Unbinder {
  private GoodsScanActivity target;

  /**
   * Clickable views are kept here so unbind can remove their listeners after the activity's fields
   * are cleared.
   */
  private View viewBack;

  private View viewGoodsScan;

  private View viewUpdate;

  public GoodsScanActivity_ViewBinding(final GoodsScanActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup fails at bind time if the id is missing from the layout or the view has
    // another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Clickable views are found and cast in separate steps because the untyped view is also kept
    // and given a listener.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    viewBack = view;
    // The debouncing listener ignores clicks that arrive too quickly after one it has just
    // handled, so one tap does not trigger the action twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
    target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
    viewUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.relaTitle = Utils.findRequiredViewAsType(source, R.id.rela_title, "field 'relaTitle'", RelativeLayout.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
    target.tvLogisticsRoute = Utils.findRequiredViewAsType(source, R.id.tv_logistics_Route, "field 'tvLogisticsRoute'", TextView.class);
    target.ringSum = Utils.findRequiredViewAsType(source, R.id.ring_sum, "field 'ringSum'", RingView.class);
    target.relaOrderMsg = Utils.findRequiredViewAsType(source, R.id.rela_orderMsg, "field 'relaOrderMsg'", RelativeLayout.class);
    target.recyGoods = Utils.findRequiredViewAsType(source, R.id.recy_goods, "field 'recyGoods'", RecyclerView.class);
    target.tvGoodsScan = Utils.findRequiredViewAsType(source, R.id.tv_goodsScan, "field 'tvGoodsScan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_goodsScan, "field 'relaGoodsScan' and method 'onViewClicked'");
    target.relaGoodsScan = Utils.castView(view, R.id.rela_goodsScan, "field 'relaGoodsScan'", RelativeLayout.class);
    viewGoodsScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    GoodsScanActivity target = this.target;
    // A null target means unbind has already run, so a second call throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clears the stored target before the fields, so any later call fails at the check above.
    this.target = null;

    target.tvTitle = null;
    target.tvBack = null;
    target.tvUpdate = null;
    target.relaTitle = null;
    target.tvOrder = null;
    target.tvOrderCode = null;
    target.tvProduct = null;
    target.tvProductName = null;
    target.tvLogistics = null;
    target.tvLogisticsRoute = null;
    target.ringSum = null;
    target.relaOrderMsg = null;
    target.recyGoods = null;
    target.tvGoodsScan = null;
    target.relaGoodsScan = null;

    // Detaching the listeners stops these views from holding a reference to the activity through
    // the listeners.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewUpdate.setOnClickListener(null);
    viewUpdate = null;
    viewGoodsScan.setOnClickListener(null);
    viewGoodsScan = null;
  }
}
