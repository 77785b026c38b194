/*
 * Connects GodownEntryActivity to its layout. Each required view is looked up by id and stored in
 * the matching field. The back icon, the setting text, and the previous-day, date and next-day
 * texts send their clicks to target.onViewClicked. unbind nulls every field, detaches those five
 * listeners, and throws if it is called a second time.
 */
package com.zensafen.NewLogisticsSystem.ui.work.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.widget.SuperEasyRefreshLayout;

public class GodownEntryActivity_ViewBinding implements Unbinder {
  private GodownEntryActivity target;

  /**
   * The five views that have listeners are also held here, so unbind can detach them after the
   * activity's fields are cleared.
   */
  private View viewIvBack;

  private View viewTvBefore;

  private View viewTvAfter;

  private View viewTvNow;

  private View viewTvSetting;

  public GodownEntryActivity_ViewBinding(final GodownEntryActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description when the id is missing from the layout,
    // and castView fails if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener lets one click through and ignores further clicks until the main
    // thread has handled it, so a double tap does not run onViewClicked twice.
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
    // The title has no click action, so it is looked up and cast in one step and no reference is
    // kept here.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_before, "field 'tvBefore' and method 'onViewClicked'");
    target.tvBefore = Utils.castView(view, R.id.tv_before, "field 'tvBefore'", TextView.class);
    viewTvBefore = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_now, "field 'tvNow' and method 'onViewClicked'");
    target.tvNow = Utils.castView(view, R.id.tv_now, "field 'tvNow'", TextView.class);
    viewTvNow = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_after, "field 'tvAfter' and method 'onViewClicked'");
    target.tvAfter = Utils.castView(view, R.id.tv_after, "field 'tvAfter'", TextView.class);
    viewTvAfter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The list and the refresh layout get no listeners here; the activity adds its own refresh and
    // load-more listeners.
    target.rlvBill = Utils.findRequiredViewAsType(source, R.id.rlv_bill, "field 'rlvBill'", RecyclerView.class);
    target.superInvoiceXiaohu = Utils.findRequiredViewAsType(source, R.id.super_invoice_xiaohu, "field 'superInvoiceXiaohu'", SuperEasyRefreshLayout.class);
  }

  @Override
  public void unbind() {
    GodownEntryActivity target = this.target;
    // Clearing target first makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.tvBefore = null;
    target.tvNow = null;
    target.tvZan = null;
    target.tvAfter = null;
    target.rlvBill = null;
    target.superInvoiceXiaohu = null;

    // Listeners are removed through the views held in this object, because the target's fields are
    // already null at this point.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvBefore.setOnClickListener(null);
    viewTvBefore = null;
    viewTvAfter.setOnClickListener(null);
    viewTvAfter = null;
    viewTvNow.setOnClickListener(null);
    viewTvNow = null;
    viewTvSetting.setOnClickListener(null);
    viewTvSetting = null;
  }
}
