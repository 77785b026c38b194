/*
 * Connects the activity's fields to views in its layout and routes clicks on the back, update and
 * scan views to onViewClicked. The constructor looks up each required view by id and assigns it to
 * the matching activity field. It keeps the three clickable views so their listeners can be
 * removed later. unbind nulls every field and listener, and may be called only once.
 */
package com.zensafen.NewLogisticsSystem.ui.work.xiaohu;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.widget.RingView;

/**
 * Implements ButterKnife's Unbinder and is tied to one activity instance given at construction.
 */
public class XiaohuInvoiceBackActivity_ViewBinding implements Unbinder {
    private XiaohuInvoiceBackActivity target;

    /**
     * These are kept only so unbind can detach the click listeners it attached.
     */
    private View viewBack;
    private View viewUpdate;
    private View viewGoodsScan;

    public XiaohuInvoiceBackActivity_ViewBinding(final XiaohuInvoiceBackActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        // The same view found once serves both the field and the click listener. The description
        // string appears in the error if the id is missing from the layout.
        view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onViewClicked'");
        target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
        viewBack = view;
        // DebouncingOnClickListener ignores clicks that arrive in rapid succession, so a double
        // tap does not submit or open the scanner twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_update, "field 'tvUpdate' and method 'onViewClicked'");
        target.tvUpdate = Utils.castView(view, R.id.tv_update, "field 'tvUpdate'", TextView.class);
        viewUpdate = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.relaTitle = Utils.findRequiredViewAsType(source, R.id.rela_title, "field 'relaTitle'", RelativeLayout.class);
        target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
        target.ringSum = Utils.findRequiredViewAsType(source, R.id.ring_sum, "field 'ringSum'", RingView.class);
        target.relaOrderMsg = Utils.findRequiredViewAsType(source, R.id.rela_orderMsg, "field 'relaOrderMsg'", RelativeLayout.class);
        target.recyScans = Utils.findRequiredViewAsType(source, R.id.recy_scans, "field 'recyScans'", RecyclerView.class);
        target.relaHe = Utils.findRequiredViewAsType(source, R.id.rela_he, "field 'relaHe'", RelativeLayout.class);
        target.tvOrderXiang = Utils.findRequiredViewAsType(source, R.id.tv_order_xiang, "field 'tvOrderXiang'", TextView.class);
        target.ringSumXiang = Utils.findRequiredViewAsType(source, R.id.ring_sum_xiang, "field 'ringSumXiang'", RingView.class);
        target.relaOrderMsgXiang = Utils.findRequiredViewAsType(source, R.id.rela_orderMsg_xiang, "field 'relaOrderMsgXiang'", RelativeLayout.class);
        target.recyScansXiang = Utils.findRequiredViewAsType(source, R.id.recy_scans_xiang, "field 'recyScansXiang'", RecyclerView.class);
        target.relaXiang = Utils.findRequiredViewAsType(source, R.id.rela_xiang, "field 'relaXiang'", RelativeLayout.class);
        target.tvGoodsScan = Utils.findRequiredViewAsType(source, R.id.tv_goodsScan, "field 'tvGoodsScan'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rela_goodsScan, "field 'relaGoodsScan' and method 'onViewClicked'");
        target.relaGoodsScan = Utils.castView(view, R.id.rela_goodsScan, "field 'relaGoodsScan'", RelativeLayout.class);
        viewGoodsScan = view;
        // The scan row gets the same handler, and onViewClicked tells the three views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        XiaohuInvoiceBackActivity target = this.target;
        // A second unbind throws, because target was already nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the activity is released even though its fields
        // are nulled through the local copy.
        this.target = null;

        target.tvTitle = null;
        target.tvBack = null;
        target.tvUpdate = null;
        target.relaTitle = null;
        target.tvOrder = null;
        target.ringSum = null;
        target.relaOrderMsg = null;
        target.recyScans = null;
        target.relaHe = null;
        target.tvOrderXiang = null;
        target.ringSumXiang = null;
        target.relaOrderMsgXiang = null;
        target.recyScansXiang = null;
        target.relaXiang = null;
        target.tvGoodsScan = null;
        target.relaGoodsScan = null;

        // Removing the listeners stops the views from keeping references to the activity after
        // unbind.
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewUpdate.setOnClickListener(null);
        viewUpdate = null;
        viewGoodsScan.setOnClickListener(null);
        viewGoodsScan = null;
    }
}
