/*
 * Binds the fragment's product list by id from its inflated view and fails if the view is missing
 * or is not a RecyclerView. unbind clears the field once and throws if called a second time.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class DeliveryProductFragment_ViewBinding implements Unbinder {
  private DeliveryProductFragment target;

  public DeliveryProductFragment_ViewBinding(DeliveryProductFragment target, View source) {
    this.target = target;

    target.rlvProduct = Utils.findRequiredViewAsType(source, R.id.rlv_product, "field 'rlvProduct'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DeliveryProductFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlvProduct = null;
  }
}
