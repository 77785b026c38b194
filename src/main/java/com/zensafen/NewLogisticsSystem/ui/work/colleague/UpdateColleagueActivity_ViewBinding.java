/*
 * Binds the views of an UpdateColleagueActivity from a source view by id and attaches debounced
 * click listeners to three of them (back, setting and user-permission), all routed to the
 * activity's onViewClicked. The constructor looks up each view and fails if it is missing or has
 * the wrong type. unbind reverses the work: it nulls the activity's fields and detaches the
 * listeners. It may run only once per instance.
 */
package com.zensafen.NewLogisticsSystem.ui.work.colleague;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class UpdateColleagueActivity_ViewBinding implements Unbinder {
  private UpdateColleagueActivity target;

  /**
   * The clickable views are kept here as well as on the activity, so unbind can still remove their
   * listeners after it has nulled the activity's fields.
   */
  private View ivBackView;

  private View tvSettingView;

  private View tvUserPermisView;

  public UpdateColleagueActivity_ViewBinding(final UpdateColleagueActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // All three listeners call the same onViewClicked, so that method must tell the clicks apart
    // by the view's id.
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
    // These views get no listener, so unbind only has to null them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivAvator = Utils.findRequiredViewAsType(source, R.id.iv_avator, "field 'ivAvator'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.edtUsername = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'edtUsername'", EditText.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    target.edtRealName = Utils.findRequiredViewAsType(source, R.id.edt_real_name, "field 'edtRealName'", EditText.class);
    target.rlRealName = Utils.findRequiredViewAsType(source, R.id.rl_real_name, "field 'rlRealName'", RelativeLayout.class);
    target.tvPermisLeft = Utils.findRequiredViewAsType(source, R.id.tv_permis_left, "field 'tvPermisLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_permis, "field 'tvUserPermis' and method 'onViewClicked'");
    target.tvUserPermis = Utils.castView(view, R.id.tv_user_permis, "field 'tvUserPermis'", TextView.class);
    tvUserPermisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UpdateColleagueActivity target = this.target;
    // Clearing target before the fields makes a second call throw instead of touching the activity
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.ivAvator = null;
    target.tvUserName = null;
    target.edtUsername = null;
    target.tvRealName = null;
    target.edtRealName = null;
    target.rlRealName = null;
    target.tvPermisLeft = null;
    target.tvUserPermis = null;

    // The anonymous listeners capture the final target parameter, so they are removed here to stop
    // them keeping the activity reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvUserPermisView.setOnClickListener(null);
    tvUserPermisView = null;
  }
}
