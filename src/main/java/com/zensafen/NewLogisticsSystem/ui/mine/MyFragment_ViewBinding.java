/*
 * Connects the views of the "my" page to the fragment's fields. Clicks on the avatar, real name,
 * log-out, change-password, settings and tvWxBinder views all go to the single method
 * onViewClicked, which receives the clicked view. Each of these six views is also kept in a field
 * of its own so that unbind can detach its listener. Any view id missing from the layout makes the
 * constructor throw, and unbind may run only once.
 */
package com.zensafen.NewLogisticsSystem.ui.mine;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zensafen.NewLogisticsSystem.R;

public class MyFragment_ViewBinding implements Unbinder {
  private MyFragment target;

  /**
   * These six fields hold only the clickable views, so their listeners can still be removed in
   * unbind after the fragment's own fields are nulled.
   */
  private View viewIvAvator;

  private View viewTvUpdatePwd;

  private View viewTvRealName;

  private View viewTvSetting;

  private View viewTvQuitLogin;

  private View viewTvWxBinder;

  public MyFragment_ViewBinding(final MyFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found, cast into the fragment field, remembered,
    // and then given a listener.
    View view;
    // ivBack is bound only as a field; unlike on the agreement pages, no click listener is
    // attached to it here.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_avator, "field 'ivAvator' and method 'onViewClicked'");
    target.ivAvator = Utils.castView(view, R.id.iv_avator, "field 'ivAvator'", ImageView.class);
    viewIvAvator = view;
    // The debouncing listener ignores clicks that come too soon after one it has passed on, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tvUsername'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_real_name, "field 'tvRealName' and method 'onViewClicked'");
    target.tvRealName = Utils.castView(view, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    viewTvRealName = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_quit_login, "field 'tvQuitLogin' and method 'onViewClicked'");
    target.tvQuitLogin = Utils.castView(view, R.id.tv_quit_login, "field 'tvQuitLogin'", TextView.class);
    viewTvQuitLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_update_pwd, "field 'tvUpdatePwd' and method 'onViewClicked'");
    target.tvUpdatePwd = Utils.castView(view, R.id.tv_update_pwd, "field 'tvUpdatePwd'", TextView.class);
    viewTvUpdatePwd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    viewTvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // cbFingerLogin is bound without a listener, so any reaction to checking it has to be wired in
    // the fragment.
    target.cbFingerLogin = Utils.findRequiredViewAsType(source, R.id.cb_finger_login, "field 'cbFingerLogin'", CheckBox.class);
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tvVersionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_wx_binder, "field 'tvWxBinder' and method 'onViewClicked'");
    target.tvWxBinder = Utils.castView(view, R.id.tv_wx_binder, "field 'tvWxBinder'", TextView.class);
    viewTvWxBinder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvAnd and the two link views are bound only as fields, with no click listener set here.
    target.tvAnd = Utils.findRequiredViewAsType(source, R.id.tv_and, "field 'tvAnd'", TextView.class);
    target.tvConLinkOne = Utils.findRequiredViewAsType(source, R.id.tv_con_link_one, "field 'tvConLinkOne'", TextView.class);
    target.tvConLinkTwo = Utils.findRequiredViewAsType(source, R.id.tv_con_link_two, "field 'tvConLinkTwo'", TextView.class);
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // target doubles as the bound flag: a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.ivAvator = null;
    target.tvUsername = null;
    target.tvRealName = null;
    target.tvQuitLogin = null;
    target.tvUpdatePwd = null;
    target.tvSetting = null;
    target.cbFingerLogin = null;
    target.tvVersionName = null;
    target.tvWxBinder = null;
    target.tvAnd = null;
    target.tvConLinkOne = null;
    target.tvConLinkTwo = null;

    // Listeners are removed through the remembered views, because the matching fragment fields
    // were nulled above.
    viewIvAvator.setOnClickListener(null);
    viewIvAvator = null;
    viewTvUpdatePwd.setOnClickListener(null);
    viewTvUpdatePwd = null;
    viewTvRealName.setOnClickListener(null);
    viewTvRealName = null;
    viewTvSetting.setOnClickListener(null);
    viewTvSetting = null;
    viewTvQuitLogin.setOnClickListener(null);
    viewTvQuitLogin = null;
    viewTvWxBinder.setOnClickListener(null);
    viewTvWxBinder = null;
  }
}
