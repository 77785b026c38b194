/*
 * Connects a RealStatisticsViewHoder to the views of its row layout. The constructor looks up each
 * view by id with Utils.findRequiredViewAsType, checks its class and stores it in the matching
 * holder field. unbind later clears those fields, and it may run only once per binding, because
 * the first call drops the holder reference.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class RealStatisticsAdapter$RealStatisticsViewHoder_ViewBinding implements Unbinder {
  private RealStatisticsAdapter.RealStatisticsViewHoder target;

  public RealStatisticsAdapter$RealStatisticsViewHoder_ViewBinding(
      RealStatisticsAdapter.RealStatisticsViewHoder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing from source or the
    // view has another class, so the layout must contain all eight ids.
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.rlClick = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rlClick'", RelativeLayout.class);
    target.tvDial = Utils.findRequiredViewAsType(source, R.id.tv_dial, "field 'tvDial'", TextView.class);
    target.tvTrace = Utils.findRequiredViewAsType(source, R.id.tv_trace, "field 'tvTrace'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
  }

  @Override
  public void unbind() {
    RealStatisticsAdapter.RealStatisticsViewHoder target = this.target;
    // A second unbind finds target already null and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields lets the holder stop referencing the inflated views once bindings are
    // released.
    target.tvTel = null;
    target.tvName = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.rlClick = null;
    target.tvDial = null;
    target.tvTrace = null;
    target.tvRecord = null;
  }
}
