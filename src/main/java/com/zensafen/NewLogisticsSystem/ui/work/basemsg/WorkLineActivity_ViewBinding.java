/*
 * Attaches WorkLineActivity's view fields to the views found under a given root and routes the
 * back and add buttons to its onViewClicked; unbind undoes all of it. Each lookup fails if the id
 * is missing or the view has another type. The two clickable views are kept in fields so their
 * listeners can be removed later.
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

public class WorkLineActivity_ViewBinding implements Unbinder {
  private WorkLineActivity target;

  private View ivBackView;

  private View tvSettingView;

  /**
   * Clicks go through debounced listeners, so rapid repeated taps on back or add reach
   * onViewClicked once.
   */
  public WorkLineActivity_ViewBinding(final WorkLineActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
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
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlvWork = Utils.findRequiredViewAsType(source, R.id.rlv_work, "field 'rlvWork'", RecyclerView.class);
    target.superInvoiceXiaohu = Utils.findRequiredViewAsType(source, R.id.super_invoice_xiaohu, "field 'superInvoiceXiaohu'", SuperEasyRefreshLayout.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkLineActivity target = this.target;
    // A second unbind is rejected with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.rlvWork = null;
    target.superInvoiceXiaohu = null;
    target.tvZan = null;

    // The listeners are detached as well as the fields cleared, so the views stop holding a
    // reference back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
  }
}
