/*
 * Connects a ProductTopTenAdapter.ProductTopTenViewHoder to its row: the constructor finds the
 * required product name and amount TextViews and the CustomNumBar in the source view and assigns
 * them to the holder, while unbind nulls those fields and the stored target.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomNumBar;

public class ProductTopTenAdapter$ProductTopTenViewHoder_ViewBinding implements Unbinder {
  private ProductTopTenAdapter.ProductTopTenViewHoder target;

  public ProductTopTenAdapter$ProductTopTenViewHoder_ViewBinding(
      ProductTopTenAdapter.ProductTopTenViewHoder target, View source) {
    this.target = target;

    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductAmount = Utils.findRequiredViewAsType(source, R.id.tv_product_amount, "field 'tvProductAmount'", TextView.class);
    target.cnbTop = Utils.findRequiredViewAsType(source, R.id.cnb_top, "field 'cnbTop'", CustomNumBar.class);
  }

  @Override
  public void unbind() {
    ProductTopTenAdapter.ProductTopTenViewHoder target = this.target;
    // Because target is cleared on the first call, unbind may run only once per binding; any later
    // call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProductName = null;
    target.tvProductAmount = null;
    target.cnbTop = null;
  }
}
