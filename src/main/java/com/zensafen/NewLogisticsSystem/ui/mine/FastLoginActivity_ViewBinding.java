/*
 * Binds FastLoginActivity's views. The constructor looks up each id in source, casts it, stores it
 * in the target's field and gives the back, get-code and login views debounced click listeners
 * that call onViewClicked. unbind clears the fields and listeners and can run only once.
 */
package com.zensafen.NewLogisticsSystem.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class FastLoginActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind is detected.
   */
  private FastLoginActivity target;

  /**
   * The three clickable views are kept so unbind can remove their listeners.
   */
  private View viewIvBack;

  private View viewTvGetCode;

  private View viewTvLogin;

  public FastLoginActivity_ViewBinding(final FastLoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and the text names the field and method in
    // that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener ignores clicks that arrive right after another one, so a double
    // tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are found and type-checked in one step.
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_get_code, "field 'tvGetCode' and method 'onViewClicked'");
    target.tvGetCode = Utils.castView(view, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    viewTvGetCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.vHDivider = Utils.findRequiredView(source, R.id.v_h_divider, "field 'vHDivider'");
    target.edtVeryfyCode = Utils.findRequiredViewAsType(source, R.id.edt_veryfy_code, "field 'edtVeryfyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onViewClicked'");
    target.tvLogin = Utils.castView(view, R.id.tv_login, "field 'tvLogin'", TextView.class);
    viewTvLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FastLoginActivity target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.edtPhone = null;
    target.tvGetCode = null;
    target.vHDivider = null;
    target.edtVeryfyCode = null;
    target.tvLogin = null;

    // Listeners are removed so the views no longer hold a reference back to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewTvLogin.setOnClickListener(null);
    viewTvLogin = null;
  }
}
