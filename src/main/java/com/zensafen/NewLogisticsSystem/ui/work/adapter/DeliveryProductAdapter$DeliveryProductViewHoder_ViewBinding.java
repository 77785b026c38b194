/*
 * Connects the seven views of a DeliveryProductAdapter row holder (labels, line chart and inner
 * list) to its fields, and clears them on unbind. Lookups happen once, in the constructor, against
 * the inflated row. A second unbind throws. The holder's ButterKnife.bind call reaches this class
 * through its Outer$Inner_ViewBinding name.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomLineChart;

public class DeliveryProductAdapter$DeliveryProductViewHoder_ViewBinding implements Unbinder {
    private DeliveryProductAdapter.DeliveryProductViewHoder target;

    public DeliveryProductAdapter$DeliveryProductViewHoder_ViewBinding(DeliveryProductAdapter.DeliveryProductViewHoder target, View source) {
        this.target = target;
        // Each call throws if the id is absent from the layout or the found view is not of the
        // requested class; the quoted text only labels that error.
        target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
        target.lcProduct = Utils.findRequiredViewAsType(source, R.id.lc_product, "field 'lcProduct'", CustomLineChart.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvKind = Utils.findRequiredViewAsType(source, R.id.tv_kind, "field 'tvKind'", TextView.class);
        target.rlvProduct = Utils.findRequiredViewAsType(source, R.id.rlv_product, "field 'rlvProduct'", RecyclerView.class);
        target.tvLinechartName = Utils.findRequiredViewAsType(source, R.id.tv_linechart_name, "field 'tvLinechartName'", TextView.class);
        target.tvTableName = Utils.findRequiredViewAsType(source, R.id.tv_table_name, "field 'tvTableName'", TextView.class);
    }

    @Override
    public void unbind() {
        DeliveryProductAdapter.DeliveryProductViewHoder target = this.target;
        // The target was nulled by an earlier unbind, so clearing twice is rejected.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder no longer references any view of the row.
        target.tvProduct = null;
        target.lcProduct = null;
        target.tvAmount = null;
        target.tvKind = null;
        target.rlvProduct = null;
        target.tvLinechartName = null;
        target.tvTableName = null;
    }
}
