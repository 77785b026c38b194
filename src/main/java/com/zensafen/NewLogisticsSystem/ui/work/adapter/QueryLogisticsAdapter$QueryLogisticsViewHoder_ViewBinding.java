/*
 * Finds the detail, date and state text views of one logistics record row by id and stores them in
 * the holder, then clears them on unbind. After unbind the stored holder is null, so a second call
 * throws IllegalStateException.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.view.View;
import android.widget.TextView;


import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class QueryLogisticsAdapter$QueryLogisticsViewHoder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; the guard in unbind checks this.
   */
  private QueryLogisticsAdapter.QueryLogisticsViewHoder target;

  public QueryLogisticsAdapter$QueryLogisticsViewHoder_ViewBinding(
      QueryLogisticsAdapter.QueryLogisticsViewHoder target, View source) {
    this.target = target;

    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  public void unbind() {
    QueryLogisticsAdapter.QueryLogisticsViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetails = null;
    target.tvDate = null;
    target.tvState = null;
  }
}
