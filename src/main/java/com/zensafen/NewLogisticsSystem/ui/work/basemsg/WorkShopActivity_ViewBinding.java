/*
 * Wires a WorkShopActivity to its layout view. The constructor looks up each required view by id
 * and stores it in the activity's fields. It also attaches debounced click listeners to the back
 * and setting views, and both forward to onViewClicked. unbind reverses this exactly once,
 * clearing the activity's fields and detaching the two listeners through the views saved here.
 */
package com.zensafen.NewLogisticsSystem.ui.work.basemsg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.widget.SuperEasyRefreshLayout;

public class WorkShopActivity_ViewBinding implements Unbinder {
  /**
   * unbind nulls this field; a null value means the bindings were already cleared.
   */
  private WorkShopActivity target;

  private View ivBackView;

  private View tvSettingView;

  public WorkShopActivity_ViewBinding(final WorkShopActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if iv_back is absent from source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Debouncing drops a repeat click that arrives before the previous one is handled, so a double
    // tap calls onViewClicked once.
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
    // Views without listeners are only assigned to fields, so unbind has nothing to detach for
    // them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlvWork = Utils.findRequiredViewAsType(source, R.id.rlv_work, "field 'rlvWork'", RecyclerView.class);
    target.superInvoiceXiaohu = Utils.findRequiredViewAsType(source, R.id.super_invoice_xiaohu, "field 'superInvoiceXiaohu'", SuperEasyRefreshLayout.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkShopActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.rlvWork = null;
    target.superInvoiceXiaohu = null;
    target.tvZan = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
  }
}
