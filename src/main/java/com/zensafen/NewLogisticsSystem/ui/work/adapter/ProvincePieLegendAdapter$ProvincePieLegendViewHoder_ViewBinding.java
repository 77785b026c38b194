/*
 * Looks up the five views of one province legend row by id inside the row view and stores them in
 * the holder's fields, then clears them again on unbind. The constructor does all the binding at
 * once. Unbind nulls both the holder fields and the stored holder, so the binding can be released
 * only once.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class ProvincePieLegendAdapter$ProvincePieLegendViewHoder_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; the guard in unbind tests exactly this.
   */
  private ProvincePieLegendAdapter.ProvincePieLegendViewHoder target;

  @UiThread
  public ProvincePieLegendAdapter$ProvincePieLegendViewHoder_ViewBinding(
      ProvincePieLegendAdapter.ProvincePieLegendViewHoder target, View source) {
    this.target = target;

    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.rlProvinceRation = Utils.findRequiredViewAsType(source, R.id.rl_province_ration, "field 'rlProvinceRation'", RelativeLayout.class);
    target.tvCheck = Utils.findRequiredViewAsType(source, R.id.tv_check, "field 'tvCheck'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvincePieLegendAdapter.ProvincePieLegendViewHoder target = this.target;
    // A second unbind lands here because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvColor = null;
    target.tvNum = null;
    target.tvName = null;
    target.rlProvinceRation = null;
    target.tvCheck = null;
  }
}
