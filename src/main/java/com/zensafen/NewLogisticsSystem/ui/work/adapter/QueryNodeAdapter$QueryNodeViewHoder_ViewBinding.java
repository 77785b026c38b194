/*
 * Binds the name, belonging and address text views of one node row into its holder by id and
 * releases them on unbind. Binding happens once in the constructor. Unbind nulls the holder fields
 * and the stored holder, so a second call throws IllegalStateException.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class QueryNodeAdapter$QueryNodeViewHoder_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private QueryNodeAdapter.QueryNodeViewHoder target;

  @UiThread
  public QueryNodeAdapter$QueryNodeViewHoder_ViewBinding(QueryNodeAdapter.QueryNodeViewHoder target,
      View source) {
    this.target = target;

    target.tvNodeName = Utils.findRequiredViewAsType(source, R.id.tv_node_name, "field 'tvNodeName'", TextView.class);
    target.tvNodeList = Utils.findRequiredViewAsType(source, R.id.tv_node_list, "field 'tvNodeList'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QueryNodeAdapter.QueryNodeViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNodeName = null;
    target.tvNodeList = null;
    target.tvAddress = null;
  }
}
