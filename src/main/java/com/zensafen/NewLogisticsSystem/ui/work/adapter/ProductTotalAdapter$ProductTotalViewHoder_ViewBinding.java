/*
 * Connects a ProductTotalAdapter.ProductTotalViewHoder to its layout: the constructor looks up the
 * required CustomLineChart, the amount and kind TextViews and the top-ten RecyclerView in the
 * source view and stores them in the holder. unbind clears those four fields and the target
 * reference, throwing IllegalStateException if the binding was already cleared.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomLineChart;

public class ProductTotalAdapter$ProductTotalViewHoder_ViewBinding implements Unbinder {
  private ProductTotalAdapter.ProductTotalViewHoder target;

  public ProductTotalAdapter$ProductTotalViewHoder_ViewBinding(
      ProductTotalAdapter.ProductTotalViewHoder target, View source) {
    this.target = target;

    target.lcProductLine = Utils.findRequiredViewAsType(source, R.id.lc_product_line, "field 'lcProductLine'", CustomLineChart.class);
    target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
    target.tvKind = Utils.findRequiredViewAsType(source, R.id.tv_kind, "field 'tvKind'", TextView.class);
    // The top-ten list is bound as a plain RecyclerView; ProductTotalAdapter attaches its layout
    // manager and adapter later, at bind time.
    target.rlvTopTen = Utils.findRequiredViewAsType(source, R.id.rlv_top_ten, "field 'rlvTopTen'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductTotalAdapter.ProductTotalViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lcProductLine = null;
    target.tvAmount = null;
    target.tvKind = null;
    target.rlvTopTen = null;
  }
}
