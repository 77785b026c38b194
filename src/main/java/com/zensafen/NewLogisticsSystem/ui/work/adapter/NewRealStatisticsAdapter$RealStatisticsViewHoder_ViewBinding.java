/*
 * Fills and clears the nine view fields of a real-time statistics row holder. The constructor
 * finds each view by id in the row and assigns it to the holder. unbind releases the holder and
 * nulls all nine fields so the holder no longer references the views, and a repeated unbind
 * throws.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class NewRealStatisticsAdapter$RealStatisticsViewHoder_ViewBinding implements Unbinder {
  private NewRealStatisticsAdapter.RealStatisticsViewHoder target;

  public NewRealStatisticsAdapter$RealStatisticsViewHoder_ViewBinding(
      NewRealStatisticsAdapter.RealStatisticsViewHoder target, View source) {
    this.target = target;

    // Throws at construction if the row layout lacks this id or the view is not a TextView; the
    // quoted field name goes into that message.
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlClick = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rlClick'", RelativeLayout.class);
    target.tvDial = Utils.findRequiredViewAsType(source, R.id.tv_dial, "field 'tvDial'", TextView.class);
    target.tvTrace = Utils.findRequiredViewAsType(source, R.id.tv_trace, "field 'tvTrace'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
  }

  @Override
  public void unbind() {
    NewRealStatisticsAdapter.RealStatisticsViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the null check above rejects any later call.
    this.target = null;

    target.tvTel = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.rlClick = null;
    target.tvDial = null;
    target.tvTrace = null;
    target.tvRecord = null;
    target.tvDetails = null;
  }
}
