/*
 * Wires DeliveryStatisticsActivity's annotated fields to views found in the source view, and
 * routes clicks on the back icon, the node label and the date row to onViewClicked. The
 * constructor fills the fields. unbind clears them and detaches the three click listeners, and it
 * may be called only once.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomViewPager;

public class DeliveryStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private DeliveryStatisticsActivity target;

  /**
   * Kept, like the other two click views, so unbind can remove the listener without looking the
   * view up again.
   */
  private View ivBackView;

  private View tvSelectNodeView;

  private View llDatePickView;

  @UiThread
  public DeliveryStatisticsActivity_ViewBinding(final DeliveryStatisticsActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the description string names the field
    // and the method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView fails the same way if the view found is not an ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that follows another too closely. It then forwards
    // the clicked view to onViewClicked, whose id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_select_node, "field 'tvSelectNode' and method 'onViewClicked'");
    target.tvSelectNode = Utils.castView(view, R.id.tv_select_node, "field 'tvSelectNode'", TextView.class);
    tvSelectNodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views without click handlers are found and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_date_pick, "field 'llDatePick' and method 'onViewClicked'");
    target.llDatePick = Utils.castView(view, R.id.ll_date_pick, "field 'llDatePick'", LinearLayout.class);
    llDatePickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tlDelivery = Utils.findRequiredViewAsType(source, R.id.tl_delivery, "field 'tlDelivery'", TabLayout.class);
    target.vpDelivery = Utils.findRequiredViewAsType(source, R.id.vp_delivery, "field 'vpDelivery'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeliveryStatisticsActivity target = this.target;
    // A second unbind throws rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSelectNode = null;
    target.tvTitle = null;
    target.tvDate = null;
    target.llDatePick = null;
    target.tlDelivery = null;
    target.vpDelivery = null;

    // Removing the listeners drops the anonymous classes that reference the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSelectNodeView.setOnClickListener(null);
    tvSelectNodeView = null;
    llDatePickView.setOnClickListener(null);
    llDatePickView = null;
  }
}
