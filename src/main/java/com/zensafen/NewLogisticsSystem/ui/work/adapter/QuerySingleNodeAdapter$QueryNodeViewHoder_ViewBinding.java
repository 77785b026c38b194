/*
 * Looks up the node name, belonging and address text views by id inside the row view and assigns
 * them to the holder, then clears them on unbind. Only one unbind is allowed. Unbind nulls the
 * stored holder, so a second call fails the null check and throws IllegalStateException.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class QuerySingleNodeAdapter$QueryNodeViewHoder_ViewBinding implements Unbinder {
  /**
   * Held until unbind; its null state is what rejects a second unbind.
   */
  private QuerySingleNodeAdapter$QueryNodeViewHoder target;

  @UiThread
  public QuerySingleNodeAdapter$QueryNodeViewHoder_ViewBinding(QuerySingleNodeAdapter$QueryNodeViewHoder target,
      View source) {
    this.target = target;

    target.tvNodeName = Utils.findRequiredViewAsType(source, R.id.tv_node_name, "field 'tvNodeName'", TextView.class);
    target.tvNodeList = Utils.findRequiredViewAsType(source, R.id.tv_node_list, "field 'tvNodeList'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QuerySingleNodeAdapter$QueryNodeViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNodeName = null;
    target.tvNodeList = null;
    target.tvAddress = null;
  }
}
