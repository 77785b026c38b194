/*
 * Binds a SmartViewViewHoder to its layout by finding iv_smart_view with a class check and storing
 * it. unbind nulls that field and throws on a second call.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class SmartViewAdapter$SmartViewViewHoder_ViewBinding implements Unbinder {
  private SmartViewAdapter.SmartViewViewHoder target;

  public SmartViewAdapter$SmartViewViewHoder_ViewBinding(
      SmartViewAdapter.SmartViewViewHoder target, View source) {
    this.target = target;

    // Throws if the layout has no iv_smart_view or if that view is not an ImageView.
    target.ivSmartView = Utils.findRequiredViewAsType(source, R.id.iv_smart_view, "field 'ivSmartView'", ImageView.class);
  }

  @Override
  public void unbind() {
    SmartViewAdapter.SmartViewViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivSmartView = null;
  }
}
