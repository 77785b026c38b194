/*
 * ButterKnife binding for FingerLoginDialog: the constructor finds the title and cancel views in
 * the source view, failing if either is missing or of the wrong type, and unbind nulls both
 * fields.
 */
package com.zensafen.NewLogisticsSystem.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class FingerLoginDialog_ViewBinding implements Unbinder {
  private FingerLoginDialog target;

  public FingerLoginDialog_ViewBinding(FingerLoginDialog target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    FingerLoginDialog target = this.target;
    // Calling unbind twice throws here, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvCancel = null;
  }
}
