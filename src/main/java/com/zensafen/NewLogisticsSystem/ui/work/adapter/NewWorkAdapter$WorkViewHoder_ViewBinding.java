/*
 * Fills and clears the three label fields of a work-table row holder: the constructor finds each
 * label by id in the row view and stores it on the holder, and unbind nulls them once, throwing on
 * a second call.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class NewWorkAdapter$WorkViewHoder_ViewBinding implements Unbinder {
  private NewWorkAdapter.WorkViewHoder target;

  public NewWorkAdapter$WorkViewHoder_ViewBinding(NewWorkAdapter.WorkViewHoder target,
      View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view is not a TextView.
    target.tvLogo = Utils.findRequiredViewAsType(source, R.id.tv_logo, "field 'tvLogo'", TextView.class);
    target.tvNodeName = Utils.findRequiredViewAsType(source, R.id.tv_node_name, "field 'tvNodeName'", TextView.class);
    target.tvEntname = Utils.findRequiredViewAsType(source, R.id.tv_entname, "field 'tvEntname'", TextView.class);
  }

  @Override
  public void unbind() {
    NewWorkAdapter.WorkViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLogo = null;
    target.tvNodeName = null;
    target.tvEntname = null;
  }
}
