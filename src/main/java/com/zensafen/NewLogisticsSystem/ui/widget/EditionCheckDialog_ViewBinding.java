/*
 * ButterKnife binding for EditionCheckDialog: the constructor finds the title, cancel and confirm
 * views in the source view and stores them in the dialog's fields, failing if one is missing or of
 * the wrong type. unbind clears those fields again.
 */
package com.zensafen.NewLogisticsSystem.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class EditionCheckDialog_ViewBinding implements Unbinder {
  private EditionCheckDialog target;

  public EditionCheckDialog_ViewBinding(EditionCheckDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
  }

  @Override
  public void unbind() {
    EditionCheckDialog target = this.target;
    // A second call to unbind fails here, because the first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCancel = null;
    target.tvConfirm = null;
  }
}
