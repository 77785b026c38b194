/*
 * Connects a ProductPieLegendAdapter.ProductPieLegendViewHoder to its row layout: the constructor
 * finds the required tv_color, tv_num and tv_name TextViews in the source view and stores them in
 * the holder's fields, and unbind clears all three so the holder no longer references the views.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class ProductPieLegendAdapter$ProductPieLegendViewHoder_ViewBinding implements Unbinder {
  private ProductPieLegendAdapter.ProductPieLegendViewHoder target;

  public ProductPieLegendAdapter$ProductPieLegendViewHoder_ViewBinding(
      ProductPieLegendAdapter.ProductPieLegendViewHoder target, View source) {
    this.target = target;

    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ProductPieLegendAdapter.ProductPieLegendViewHoder target = this.target;
    // target is nulled on the first unbind, so calling unbind twice throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvColor = null;
    target.tvNum = null;
    target.tvName = null;
  }
}
