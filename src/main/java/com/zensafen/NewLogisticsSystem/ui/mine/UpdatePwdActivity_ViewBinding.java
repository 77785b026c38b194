/*
 * Wires UpdatePwdActivity's views. The constructor looks up each view by id in source, stores it
 * in the activity's field, and routes taps on back and save to onViewClicked through debouncing
 * listeners. unbind reverses this by clearing the fields and listeners, and it may run only once
 * per binding.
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

public class UpdatePwdActivity_ViewBinding implements Unbinder {
  private UpdatePwdActivity target;

  /**
   * Kept so that unbind can detach the click listeners from the two clickable views.
   */
  private View viewIvBack;

  private View viewTvSave;

  public UpdatePwdActivity_ViewBinding(final UpdatePwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no view with this id; the text names the field and
    // method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtPwd = Utils.findRequiredViewAsType(source, R.id.edt_pwd, "field 'edtPwd'", EditText.class);
    target.edtConfirmPwd = Utils.findRequiredViewAsType(source, R.id.edt_confirm_pwd, "field 'edtConfirmPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onViewClicked'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    viewTvSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UpdatePwdActivity target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.edtPwd = null;
    target.edtConfirmPwd = null;
    target.tvSave = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSave.setOnClickListener(null);
    viewTvSave = null;
  }
}
