/*
 * Binds a capacity statistics screen's views into its activity's fields and sends clicks on the
 * back icon and the date-pick row to the activity's onViewClicked. The constructor looks up each
 * view by id in the source view and fails if one is missing or has the wrong type. unbind later
 * nulls the same fields and detaches both listeners. It may run only once for each binding.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomViewPager;

public class CapacityStatisticsActivity_ViewBinding implements Unbinder {
  private CapacityStatisticsActivity target;

  /**
   * Kept so unbind can detach this click listener after it has already nulled the activity's
   * field.
   */
  private View ivBackView;

  private View llDatePickView;

  public CapacityStatisticsActivity_ViewBinding(final CapacityStatisticsActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string becomes part of the error thrown when the id is not found in source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a repeat click that arrives before the previous one is
    // handled, so a double tap does not finish the activity twice or open the picker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_date_pick, "field 'llDatePick' and method 'onViewClicked'");
    target.llDatePick = Utils.castView(view, R.id.ll_date_pick, "field 'llDatePick'", LinearLayout.class);
    llDatePickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tlCapacity = Utils.findRequiredViewAsType(source, R.id.tl_capacity, "field 'tlCapacity'", TabLayout.class);
    target.vpCapacity = Utils.findRequiredViewAsType(source, R.id.vp_capacity, "field 'vpCapacity'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    CapacityStatisticsActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.llDatePick = null;
    target.tlCapacity = null;
    target.vpCapacity = null;

    // Removing the listeners stops the views from keeping a reference back to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llDatePickView.setOnClickListener(null);
    llDatePickView = null;
  }
}
