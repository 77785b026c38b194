/*
 * Connects an UpperNodeHoder to its row layout by locating the node name text and the check mark
 * image by id with a class check. unbind clears both fields and the holder reference.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class UpperNodeAdapter$UpperNodeHoder_ViewBinding implements Unbinder {
  private UpperNodeAdapter.UpperNodeHoder target;

  public UpperNodeAdapter$UpperNodeHoder_ViewBinding(UpperNodeAdapter.UpperNodeHoder target,
      View source) {
    this.target = target;

    // Throws, naming the field, when tv_node_name or iv_check is missing or has the wrong view
    // class.
    target.tvNodeName = Utils.findRequiredViewAsType(source, R.id.tv_node_name, "field 'tvNodeName'", TextView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
  }

  @Override
  public void unbind() {
    UpperNodeAdapter.UpperNodeHoder target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNodeName = null;
    target.ivCheck = null;
  }
}
