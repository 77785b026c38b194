/*
 * Binds the check box and the two buttons of a LoginQRCodeActivity from a source view by id, and
 * fails when a view is missing or has the wrong type. No listeners are attached here. unbind nulls
 * the three fields and may run only once, because it clears target first and throws on a second
 * call.
 */
package com.zensafen.NewLogisticsSystem.ui.work.login;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class LoginQRCodeActivity_ViewBinding implements Unbinder {
  private LoginQRCodeActivity target;

  public LoginQRCodeActivity_ViewBinding(LoginQRCodeActivity target, View source) {
    this.target = target;

    target.cbCheckOk = Utils.findRequiredViewAsType(source, R.id.cb_check_ok, "field 'cbCheckOk'", CheckBox.class);
    target.btLogin = Utils.findRequiredViewAsType(source, R.id.bt_login, "field 'btLogin'", Button.class);
    target.btCancel = Utils.findRequiredViewAsType(source, R.id.bt_cancel, "field 'btCancel'", Button.class);
  }

  @Override
  public void unbind() {
    LoginQRCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cbCheckOk = null;
    target.btLogin = null;
    target.btCancel = null;
  }
}
