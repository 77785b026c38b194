/*
 * Connects the login screen's views to the activity's fields. Clicks on the visibility icon, quick
 * login, login and register all go to the single method onViewClicked, which receives the clicked
 * view. Each clickable view is also kept in a field of its own so that unbind can detach its
 * listener. Any view id missing from the layout makes the constructor throw, and unbind clears
 * every field and listener and may run only once.
 */
package com.zensafen.NewLogisticsSystem.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatCheckBox;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zensafen.NewLogisticsSystem.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * These four fields hold only the clickable views, so their listeners can still be removed in
   * unbind after the activity's own fields are nulled.
   */
  private View viewIvSetVisible;

  private View viewTvLogin;

  private View viewTvRegister;

  private View viewTvFastLogin;

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found, cast into the activity field, remembered,
    // and then given a listener.
    View view;
    target.edtUser = Utils.findRequiredViewAsType(source, R.id.edt_user, "field 'edtUser'", EditText.class);
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
    // A clickable view is fetched as a plain View first, because the listener is attached to that
    // same object after the cast.
    view = Utils.findRequiredView(source, R.id.iv_set_visible, "field 'ivSetVisible' and method 'onViewClicked'");
    target.ivSetVisible = Utils.castView(view, R.id.iv_set_visible, "field 'ivSetVisible'", ImageView.class);
    viewIvSetVisible = view;
    // The debouncing listener ignores clicks that come too soon after one it has passed on, so a
    // quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Non-clickable views are found and cast in one step, since no listener needs the plain View.
    target.relaRemeber = Utils.findRequiredViewAsType(source, R.id.rela_remeber, "field 'relaRemeber'", RelativeLayout.class);
    target.tvMima = Utils.findRequiredViewAsType(source, R.id.tv_mima, "field 'tvMima'", TextView.class);
    target.cbMima = Utils.findRequiredViewAsType(source, R.id.cb_mima, "field 'cbMima'", AppCompatCheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_fast_login, "field 'tvFastLogin' and method 'onViewClicked'");
    target.tvFastLogin = Utils.castView(view, R.id.tv_fast_login, "field 'tvFastLogin'", TextView.class);
    viewTvFastLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // vDivider is kept as a plain View, so no cast is needed.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    view = Utils.findRequiredView(source, R.id.tv_register, "field 'tvRegister' and method 'onViewClicked'");
    target.tvRegister = Utils.castView(view, R.id.tv_register, "field 'tvRegister'", TextView.class);
    viewTvRegister = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The four radio buttons and their group are bound only as fields; no listener is set on them
    // here.
    target.onlineRb = Utils.findRequiredViewAsType(source, R.id.online_rb, "field 'onlineRb'", RadioButton.class);
    target.testRb = Utils.findRequiredViewAsType(source, R.id.test_rb, "field 'testRb'", RadioButton.class);
    target.testOnlineRb = Utils.findRequiredViewAsType(source, R.id.test_online_rb, "field 'testOnlineRb'", RadioButton.class);
    target.testLocalRb = Utils.findRequiredViewAsType(source, R.id.test_local_rb, "field 'testLocalRb'", RadioButton.class);
    target.settingUrlRg = Utils.findRequiredViewAsType(source, R.id.setting_url_rg, "field 'settingUrlRg'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // target doubles as the bound flag: a second unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtUser = null;
    target.edtPwd = null;
    target.ivSetVisible = null;
    target.relaRemeber = null;
    target.tvMima = null;
    target.cbMima = null;
    target.tvFastLogin = null;
    target.tvLogin = null;
    target.vDivider = null;
    target.tvRegister = null;
    target.onlineRb = null;
    target.testRb = null;
    target.testOnlineRb = null;
    target.testLocalRb = null;
    target.settingUrlRg = null;

    // Listeners are removed through the remembered views, because the matching activity fields
    // were nulled above.
    viewIvSetVisible.setOnClickListener(null);
    viewIvSetVisible = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
    viewTvRegister.setOnClickListener(null);
    viewTvRegister = null;
    viewTvFastLogin.setOnClickListener(null);
    viewTvFastLogin = null;
  }
}
