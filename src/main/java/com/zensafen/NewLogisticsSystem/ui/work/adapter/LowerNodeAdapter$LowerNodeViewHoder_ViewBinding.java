/*
 * Attaches and detaches the one name label of a lower-node row holder: the constructor finds the
 * tv_node_name view in the row and stores it on the holder, and unbind clears it again.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class LowerNodeAdapter$LowerNodeViewHoder_ViewBinding implements Unbinder {
  private LowerNodeAdapter.LowerNodeViewHoder target;

  public LowerNodeAdapter$LowerNodeViewHoder_ViewBinding(LowerNodeAdapter.LowerNodeViewHoder target,
      View source) {
    this.target = target;

    target.tvNodeName = Utils.findRequiredViewAsType(source, R.id.tv_node_name, "field 'tvNodeName'", TextView.class);
  }

  @Override
  public void unbind() {
    LowerNodeAdapter.LowerNodeViewHoder target = this.target;
    // Target is nulled first, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNodeName = null;
  }
}
