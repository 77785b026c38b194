/*
 * Binds the product-name text and the bar chart to SingleProductFragment and sends taps on the
 * name to its no-argument onViewClicked. The clickable view is stored so unbind() can remove its
 * listener. A second call to unbind() throws IllegalStateException.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomBarChart;

/**
 * 描述： 单品统计
 */

public class SingleProductFragment_ViewBinding implements Unbinder {
    private SingleProductFragment target;
    private View tvProductNameView;

    public SingleProductFragment_ViewBinding(final SingleProductFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName' and method 'onViewClicked'");
        target.tvProductName = Utils.castView(view, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        tvProductNameView = view;
        // The debounced listener ignores rapid repeat taps, so a single burst of taps opens the
        // product picker only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        target.bcSingleProduct = Utils.findRequiredViewAsType(source, R.id.bc_single_product, "field 'bcSingleProduct'", CustomBarChart.class);
    }

    @Override
    public void unbind() {
        SingleProductFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvProductName = null;
        target.bcSingleProduct = null;

        // Detaching the listener drops its captured reference to the fragment.
        tvProductNameView.setOnClickListener(null);
        tvProductNameView = null;
    }
}
