/*
 * Copies the product-total RecyclerView from the given root view into the fragment's
 * rlvProductTotal field, and clears that field again on unbind.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class ProductTotalFragment_ViewBinding implements Unbinder {
    private ProductTotalFragment target;

    public ProductTotalFragment_ViewBinding(ProductTotalFragment target, View source) {
        this.target = target;

        target.rlvProductTotal = Utils.findRequiredViewAsType(source, R.id.rlv_product_total, "field 'rlvProductTotal'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProductTotalFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding can be cleared
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvProductTotal = null;
    }
}
