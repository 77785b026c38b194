/*
 * Wires the back button in a ChartActivity's view tree to its no-argument onViewClicked handler
 * through a debouncing click listener, and undoes that wiring in unbind. No view field on the
 * activity is filled; only the clicked view is kept here so its listener can be removed later.
 */
package com.zensafen.NewLogisticsSystem.ui.work.strategy;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class ChartActivity_ViewBinding implements Unbinder {
  private ChartActivity target;

  private View ivBackView;

  public ChartActivity_ViewBinding(final ChartActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ChartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
