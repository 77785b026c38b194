/*
 * Binds BaseMsgActivity's views from a source view and sends clicks on the back icon and on the
 * shop, line and group text views to the activity's onViewClicked. The constructor looks up six
 * views by id and stores them in the activity's fields, so it must run before the activity uses
 * any of them. Each clickable view is also kept in a private field here. That lets unbind remove
 * its listener after the activity's own fields have been set to null.
 */
package com.zensafen.NewLogisticsSystem.ui.work.basemsg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class BaseMsgActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call finds null and throws IllegalStateException.
   */
  private BaseMsgActivity target;

  private View ivBackView;

  private View tvWorkShopView;

  private View tvWorkLineView;

  private View tvWorkGroupView;

  public BaseMsgActivity_ViewBinding(final BaseMsgActivity target, View source) {
    this.target = target;

    View view;
    // The view must exist in source; the quoted text names the field and method that need it, for
    // the error raised when it is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener passes each click on to doClick. All four clickable views share
    // one onViewClicked, which tells them apart by the view it is given.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvSetting and tvTitle are only looked up and cast, with no listener, so no view field is
    // kept for them.
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_work_shop, "field 'tvWorkShop' and method 'onViewClicked'");
    target.tvWorkShop = Utils.castView(view, R.id.tv_work_shop, "field 'tvWorkShop'", TextView.class);
    tvWorkShopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_line, "field 'tvWorkLine' and method 'onViewClicked'");
    target.tvWorkLine = Utils.castView(view, R.id.tv_work_line, "field 'tvWorkLine'", TextView.class);
    tvWorkLineView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_work_group, "field 'tvWorkGroup' and method 'onViewClicked'");
    target.tvWorkGroup = Utils.castView(view, R.id.tv_work_group, "field 'tvWorkGroup'", TextView.class);
    tvWorkGroupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    BaseMsgActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else is what makes a repeated unbind fail at the check
    // above.
    this.target = null;

    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.tvWorkShop = null;
    target.tvWorkLine = null;
    target.tvWorkGroup = null;

    // Listeners are removed through the saved views because target.ivBack and the other fields
    // were just set to null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvWorkShopView.setOnClickListener(null);
    tvWorkShopView = null;
    tvWorkLineView.setOnClickListener(null);
    tvWorkLineView = null;
    tvWorkGroupView.setOnClickListener(null);
    tvWorkGroupView = null;
  }
}
