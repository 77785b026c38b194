/*
 * Assigns the single name TextView of a brand row holder from the view with id tv_name and clears
 * it on unbind, throwing IllegalStateException if unbind runs a second time.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class WorkBrandAdapter$WorkBrandViewHoder_ViewBinding implements Unbinder {
  private WorkBrandAdapter.WorkBrandViewHoder target;

  public WorkBrandAdapter$WorkBrandViewHoder_ViewBinding(WorkBrandAdapter.WorkBrandViewHoder target,
      View source) {
    this.target = target;

    // Throws if tv_name is absent or not a TextView.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkBrandAdapter.WorkBrandViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
