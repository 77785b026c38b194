/*
 * Connects StockStatisticsActivity to its inflated layout. The constructor finds each required
 * view by id, casts it and writes it into the activity's fields, and it wires the back, node and
 * product views to onViewClicked. unbind reverses this by nulling those fields and detaching the
 * click listeners, and it may run only once per binding.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class StockStatisticsActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks the binding as already released.
     */
    private StockStatisticsActivity target;

    /**
     * Kept so unbind can remove the listeners these three views were given.
     */
    private View viewIvBack;
    private View viewTvSelectNode;
    private View viewTvProduct;

    public StockStatisticsActivity_ViewBinding(final StockStatisticsActivity target, View source) {
        this.target = target;

        View view;
        // The description string names the field and method, and it is used in the error raised
        // when the id is missing from the layout or the view has another type.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before handing the view to
        // onViewClicked, which switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_select_node, "field 'tvSelectNode' and method 'onViewClicked'");
        target.tvSelectNode = Utils.castView(view, R.id.tv_select_node, "field 'tvSelectNode'", TextView.class);
        viewTvSelectNode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The title and the list only need a lookup, since they carry no click handler.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_product, "field 'tvProduct' and method 'onViewClicked'");
        target.tvProduct = Utils.castView(view, R.id.tv_product, "field 'tvProduct'", TextView.class);
        viewTvProduct = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlvProductStock = Utils.findRequiredViewAsType(source, R.id.rlv_product_stock, "field 'rlvProductStock'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StockStatisticsActivity target = this.target;
        // A second unbind throws instead of touching fields that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvSelectNode = null;
        target.tvTitle = null;
        target.tvProduct = null;
        target.rlvProductStock = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvSelectNode.setOnClickListener(null);
        viewTvSelectNode = null;
        viewTvProduct.setOnClickListener(null);
        viewTvProduct = null;
    }
}
