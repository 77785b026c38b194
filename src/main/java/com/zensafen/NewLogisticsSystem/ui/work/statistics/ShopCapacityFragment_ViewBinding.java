/*
 * Binds the capacity RecyclerView to ShopCapacityFragment and clears it again on unbind. The
 * lookup throws if the layout lacks the view.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

/**
 * 描述：门店运力
 */

public class ShopCapacityFragment_ViewBinding implements Unbinder {
    private ShopCapacityFragment target;

    public ShopCapacityFragment_ViewBinding(ShopCapacityFragment target, View source) {
        this.target = target;

        target.rlvShopCapacity = Utils.findRequiredViewAsType(source, R.id.rlv_shop_capacity, "field 'rlvShopCapacity'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        // Nulling target first makes a second unbind() throw instead of running twice.
        ShopCapacityFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlvShopCapacity = null;
    }
}
