/*
 * Binds CityRatioActivity's header views and its ratio list by id from the inflated layout. Clicks
 * on the back icon and the date row go to onViewClicked through debouncing listeners. The
 * constructor throws if a required id is missing or has a different type. unbind nulls the same
 * fields, detaches both listeners and throws if called a second time.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class CityRatioActivity_ViewBinding implements Unbinder {
  private CityRatioActivity target;

  /**
   * Held here because unbind nulls target.ivBack before it detaches this listener.
   */
  private View ivBackView;

  private View llDatePickView;

  public CityRatioActivity_ViewBinding(final CityRatioActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Both clickable views share onViewClicked, which tells them apart by view id.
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
    // The ratio list has no listener, so unbind only nulls this field.
    target.rlvRatio = Utils.findRequiredViewAsType(source, R.id.rlv_ratio, "field 'rlvRatio'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CityRatioActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later call to unbind fail at once.
    this.target = null;

    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.llDatePick = null;
    target.rlvRatio = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llDatePickView.setOnClickListener(null);
    llDatePickView = null;
  }
}
