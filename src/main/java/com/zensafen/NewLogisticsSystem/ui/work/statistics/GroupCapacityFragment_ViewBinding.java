/*
 * Binds GroupCapacityFragment's group label and list from the fragment's view and sends label
 * clicks to onViewClicked through a debouncing listener. unbind clears both fields and the
 * listener, and it throws if called twice.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class GroupCapacityFragment_ViewBinding implements Unbinder {
  private GroupCapacityFragment target;

  /**
   * Held only so unbind can detach its click listener.
   */
  private View tvGroupView;

  @UiThread
  public GroupCapacityFragment_ViewBinding(final GroupCapacityFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the inflated layout has no tv_group, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.tv_group, "field 'tvGroup' and method 'onViewClicked'");
    target.tvGroup = Utils.castView(view, R.id.tv_group, "field 'tvGroup'", TextView.class);
    tvGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list has no click binding, so it is only found and cast.
    target.rlvGroupCapacity = Utils.findRequiredViewAsType(source, R.id.rlv_group_capacity, "field 'rlvGroupCapacity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GroupCapacityFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGroup = null;
    target.rlvGroupCapacity = null;

    tvGroupView.setOnClickListener(null);
    tvGroupView = null;
  }
}
