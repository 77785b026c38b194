/*
 * ButterKnife binding for NodeOperateDialog: the constructor finds the five menu text views in the
 * source view and assigns them to the dialog's fields, throwing if one is missing or of the wrong
 * type. unbind sets each field back to null.
 */
package com.zensafen.NewLogisticsSystem.ui.widget;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class NodeOperateDialog_ViewBinding implements Unbinder {
  private NodeOperateDialog target;

  public NodeOperateDialog_ViewBinding(NodeOperateDialog target, View source) {
    this.target = target;

    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
    target.tvAddLower = Utils.findRequiredViewAsType(source, R.id.tv_add_lower, "field 'tvAddLower'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDel = Utils.findRequiredViewAsType(source, R.id.tv_del, "field 'tvDel'", TextView.class);
    target.tvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
  }

  @Override
  public void unbind() {
    NodeOperateDialog target = this.target;
    // A second unbind throws here, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCheck = null;
    target.tvAddLower = null;
    target.tvEdit = null;
    target.tvDel = null;
    target.tvCancel = null;
  }
}
