/*
 * Binds PermisSettingActivity's header views and eight permission check boxes with Butter Knife.
 * The constructor finds each view under the source view, checks its type and stores it on the
 * target. Clicks on the back icon and the setting text go to the target's onViewClicked. The check
 * boxes get no listener here, because the activity attaches its own in initView. unbind can run
 * only once: it nulls every bound field and removes the two click listeners.
 */
package com.zensafen.NewLogisticsSystem.ui.work.colleague;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class PermisSettingActivity_ViewBinding implements Unbinder {
  private PermisSettingActivity target;

  /**
   * Kept so unbind can detach the click listener after target.ivBack has been nulled.
   */
  private View ivBackView;

  private View tvSettingView;

  public PermisSettingActivity_ViewBinding(final PermisSettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout; the quoted text names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops repeat clicks that come too fast, so a double tap cannot
    // return the result twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Each check box must exist and be a CheckBox, or binding fails here. It does not fail later
    // in initData.
    target.cbInout = Utils.findRequiredViewAsType(source, R.id.cb_inout, "field 'cbInout'", CheckBox.class);
    target.cbStatics = Utils.findRequiredViewAsType(source, R.id.cb_statics, "field 'cbStatics'", CheckBox.class);
    target.cbBigdata = Utils.findRequiredViewAsType(source, R.id.cb_bigdata, "field 'cbBigdata'", CheckBox.class);
    target.cbBaseMsg = Utils.findRequiredViewAsType(source, R.id.cb_base_msg, "field 'cbBaseMsg'", CheckBox.class);
    target.cbUserManage = Utils.findRequiredViewAsType(source, R.id.cb_user_manage, "field 'cbUserManage'", CheckBox.class);
    target.cbAddInoutRole = Utils.findRequiredViewAsType(source, R.id.cb_add_inout_role, "field 'cbAddInoutRole'", CheckBox.class);
    target.cbUpInoutRole = Utils.findRequiredViewAsType(source, R.id.cb_up_inout_role, "field 'cbUpInoutRole'", CheckBox.class);
    target.cbDeleteInoutRole = Utils.findRequiredViewAsType(source, R.id.cb_delete_inout_role, "field 'cbDeleteInoutRole'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PermisSettingActivity target = this.target;
    // Clearing target before the rest of the work makes a repeated unbind throw instead of running
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.cbInout = null;
    target.cbStatics = null;
    target.cbBigdata = null;
    target.cbBaseMsg = null;
    target.cbUserManage = null;
    target.cbAddInoutRole = null;
    target.cbUpInoutRole = null;
    target.cbDeleteInoutRole = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
  }
}
