/*
 * Connects SingleGoodsScanActivity's view fields and its click handler to a layout tree through
 * ButterKnife. The constructor finds each view by id under source, casts it to the field's type
 * and assigns it. The back, update and scan views also get a DebouncingOnClickListener that
 * forwards to onViewClicked. unbind undoes all of this by clearing the fields and the listeners.
 * It may run only once, because a second call finds target null and throws.
 */
package com.zensafen.NewLogisticsSystem.ui.work.bill;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.widget.RingView;

public class SingleGoodsScanActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind. A null value marks the bindings as already
     * released.
     */
    private SingleGoodsScanActivity target;

    /**
     * References to the three clickable views, kept so that unbind can remove their listeners
     * after the activity fields are nulled.
     */
    private View viewTvBack;
    private View viewTvUpdate;
    private View viewRelaGoodsScan;

    public SingleGoodsScanActivity_ViewBinding(final SingleGoodsScanActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails when the id is missing or the view has another type. The
        // description string names the field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // Clickable views are found and cast in two steps, so the same View can be stored for
        // unbind and also given a listener.
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
        viewTvBack = view;
        // DebouncingOnClickListener guards against rapid repeated clicks, so a quick double tap
        // does not run onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
        target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
        viewTvUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.relaTitle = Utils.findRequiredViewAsType(source, R.id.rela_title, "field 'relaTitle'", RelativeLayout.class);
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
        target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
        target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
        target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
        target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_logistics, "field 'tvLogistics'", TextView.class);
        target.tvLogisticsRoute = Utils.findRequiredViewAsType(source, R.id.tv_logistics_Route, "field 'tvLogisticsRoute'", TextView.class);
        target.ringSum = Utils.findRequiredViewAsType(source, R.id.ring_sum, "field 'ringSum'", RingView.class);
        target.relaOrderMsg = Utils.findRequiredViewAsType(source, R.id.rela_orderMsg, "field 'relaOrderMsg'", RelativeLayout.class);
        target.recyGoods = Utils.findRequiredViewAsType(source, R.id.recy_goods, "field 'recyGoods'", RecyclerView.class);
        target.tvGoodsScan = Utils.findRequiredViewAsType(source, R.id.tv_goodsScan, "field 'tvGoodsScan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rela_goodsScan, "field 'relaGoodsScan' and method 'onViewClicked'");
        target.relaGoodsScan = Utils.castView(view, R.id.rela_goodsScan, "field 'relaGoodsScan'", RelativeLayout.class);
        viewRelaGoodsScan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        SingleGoodsScanActivity target = this.target;
        // A second unbind finds target already null and throws rather than acting on cleared
        // state.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvBack = null;
        target.tvUpdate = null;
        target.relaTitle = null;
        target.tvOrder = null;
        target.tvOrderCode = null;
        target.tvProduct = null;
        target.tvProductName = null;
        target.tvLogistics = null;
        target.tvLogisticsRoute = null;
        target.ringSum = null;
        target.relaOrderMsg = null;
        target.recyGoods = null;
        target.tvGoodsScan = null;
        target.relaGoodsScan = null;

        // Listeners are detached before the references are dropped, so the views no longer hold
        // callbacks into the activity.
        viewTvBack.setOnClickListener(null);
        viewTvBack = null;
        viewTvUpdate.setOnClickListener(null);
        viewTvUpdate = null;
        viewRelaGoodsScan.setOnClickListener(null);
        viewRelaGoodsScan = null;
    }
}
