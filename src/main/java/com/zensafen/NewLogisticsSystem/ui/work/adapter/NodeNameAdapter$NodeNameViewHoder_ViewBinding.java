/*
 * Connects a NodeNameAdapter.NodeNameViewHoder to its layout: the constructor looks up the
 * required tv_node_name TextView in the item view and stores it in the holder, and unbind clears
 * that reference again.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class NodeNameAdapter$NodeNameViewHoder_ViewBinding implements Unbinder {
  private NodeNameAdapter.NodeNameViewHoder target;

  public NodeNameAdapter$NodeNameViewHoder_ViewBinding(NodeNameAdapter.NodeNameViewHoder target,
      View source) {
    this.target = target;

    target.tvNodeName = Utils.findRequiredViewAsType(source, R.id.tv_node_name, "field 'tvNodeName'", TextView.class);
  }

  @Override
  public void unbind() {
    NodeNameAdapter.NodeNameViewHoder target = this.target;
    // A second unbind call, after target was cleared, fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNodeName = null;
  }
}
