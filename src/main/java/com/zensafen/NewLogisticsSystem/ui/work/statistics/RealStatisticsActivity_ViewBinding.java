/*
 * Connects RealStatisticsActivity's view fields and its back-button click to views found under a
 * source view, and undoes that link. The constructor looks each view up by id and fails if one is
 * missing or of the wrong type. It routes iv_back clicks through a debouncing listener to
 * onViewClicked. unbind nulls every field and the listener and may run only once.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class RealStatisticsActivity_ViewBinding implements Unbinder {
  private RealStatisticsActivity target;

  /**
   * Kept separately so unbind can remove the click listener after target.ivBack has already been
   * nulled.
   */
  private View ivBackView;

  public RealStatisticsActivity_ViewBinding(final RealStatisticsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener guards against repeated rapid taps triggering finish more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rlvRealQuery = Utils.findRequiredViewAsType(source, R.id.rlv_real_query, "field 'rlvRealQuery'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RealStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.tvTime = null;
    target.rlvRealQuery = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
