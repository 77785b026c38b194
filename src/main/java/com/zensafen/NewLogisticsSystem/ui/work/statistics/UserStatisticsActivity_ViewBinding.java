/*
 * Binds UserStatisticsActivity's annotated fields to views under the given root. It wires four
 * views, the back arrow and the before, now and after day labels, to the activity's single
 * onViewClicked method through debounced listeners. Each clickable view is kept in its own field
 * so unbind can detach its listener later. unbind clears every bound field and listener once;
 * calling it a second time throws IllegalStateException.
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

public class UserStatisticsActivity_ViewBinding implements Unbinder {
  private UserStatisticsActivity target;

  private View viewIvBack;

  private View viewTvBefore;

  private View viewTvNow;

  private View viewTvAfter;

  public UserStatisticsActivity_ViewBinding(final UserStatisticsActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views use findRequiredView and then castView so the raw View can be kept for
    // unbind; views without clicks use findRequiredViewAsType directly.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed on, and onViewClicked switches on its id to choose the
        // action.
        target.onViewClicked(p0);
      }
    });
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_before, "field 'tvBefore' and method 'onViewClicked'");
    target.tvBefore = Utils.castView(view, R.id.tv_before, "field 'tvBefore'", TextView.class);
    viewTvBefore = view;
    // Same wiring as the back arrow; only the view id differs, and it leads to the previous-day
    // branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_now, "field 'tvNow' and method 'onViewClicked'");
    target.tvNow = Utils.castView(view, R.id.tv_now, "field 'tvNow'", TextView.class);
    viewTvNow = view;
    // Clicks on the day label reach the branch that opens the date picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_after, "field 'tvAfter' and method 'onViewClicked'");
    target.tvAfter = Utils.castView(view, R.id.tv_after, "field 'tvAfter'", TextView.class);
    viewTvAfter = view;
    // Clicks here reach the next-day branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list view takes no click binding, so only the field is set.
    target.rlvUserStatics = Utils.findRequiredViewAsType(source, R.id.rlv_user_statics, "field 'rlvUserStatics'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    UserStatisticsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields are cleared, so a repeated unbind fails fast instead of
    // touching cleared state.
    this.target = null;

    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.tvBefore = null;
    target.tvNow = null;
    target.tvCount = null;
    target.tvAfter = null;
    target.rlvUserStatics = null;

    // Detaching each listener releases the anonymous listeners' references to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvBefore.setOnClickListener(null);
    viewTvBefore = null;
    viewTvNow.setOnClickListener(null);
    viewTvNow = null;
    viewTvAfter.setOnClickListener(null);
    viewTvAfter = null;
  }
}
