/*
 * Binds LineCapacityFragment's line label and list from the fragment's view and sends label clicks
 * to onViewClicked through a debouncing listener. unbind clears both fields and the listener, and
 * it throws if called twice.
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

public class LineCapacityFragment_ViewBinding implements Unbinder {
  private LineCapacityFragment target;

  /**
   * Held only so unbind can detach its click listener.
   */
  private View tvLineView;

  @UiThread
  public LineCapacityFragment_ViewBinding(final LineCapacityFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no tv_line, naming the field and method in the message.
    view = Utils.findRequiredView(source, R.id.tv_line, "field 'tvLine' and method 'onViewClicked'");
    target.tvLine = Utils.castView(view, R.id.tv_line, "field 'tvLine'", TextView.class);
    tvLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The list has no click binding, so it is only found and cast.
    target.rlvLineCapacity = Utils.findRequiredViewAsType(source, R.id.rlv_line_capacity, "field 'rlvLineCapacity'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LineCapacityFragment target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLine = null;
    target.rlvLineCapacity = null;

    tvLineView.setOnClickListener(null);
    tvLineView = null;
  }
}
