/*
 * Attaches WorkBrandActivity's view fields to the views found by id under source, and sends clicks
 * on the back icon and the setting text to the activity's onViewClicked. Each lookup throws if its
 * view is missing, and the typed lookups also throw if the view has another type, so a layout
 * mismatch shows up at binding time. unbind reverses this: it nulls the fields and detaches both
 * listeners, and it may be called only once.
 */
package com.zensafen.NewLogisticsSystem.ui.work.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.widget.SuperEasyRefreshLayout;

public class WorkBrandActivity_ViewBinding implements Unbinder {
    private WorkBrandActivity target;
    /**
     * Kept only so unbind can remove the click listener, which holds a reference to the activity.
     */
    private View viewIvBack;
    private View viewTvSetting;

    public WorkBrandActivity_ViewBinding(final WorkBrandActivity workBrandActivity, View source) {
        this.target = workBrandActivity;
        // The description string goes into the exception message if the id is not found under
        // source.
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        workBrandActivity.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.viewIvBack = view;
        // DebouncingOnClickListener drops repeat clicks that arrive in quick succession, so a fast
        // double tap reaches onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                workBrandActivity.onViewClicked(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
        workBrandActivity.tvSetting = Utils.castView(view2, R.id.tv_setting, "field 'tvSetting'", TextView.class);
        this.viewTvSetting = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                workBrandActivity.onViewClicked(v);
            }
        });
        workBrandActivity.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        workBrandActivity.rlvWork = Utils.findRequiredViewAsType(source, R.id.rlv_work, "field 'rlvWork'", RecyclerView.class);
        workBrandActivity.superInvoiceXiaohu = Utils.findRequiredViewAsType(source, R.id.super_invoice_xiaohu, "field 'superInvoiceXiaohu'", SuperEasyRefreshLayout.class);
        workBrandActivity.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    }

    @Override
    public void unbind() {
        WorkBrandActivity workBrandActivity = this.target;
        // A null target means unbind already ran, so a second call throws instead of quietly doing
        // nothing.
        if (workBrandActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        workBrandActivity.ivBack = null;
        workBrandActivity.tvSetting = null;
        workBrandActivity.tvTitle = null;
        workBrandActivity.rlvWork = null;
        workBrandActivity.superInvoiceXiaohu = null;
        workBrandActivity.tvZan = null;
        // Detaching the listeners releases the anonymous classes' references to the activity.
        this.viewIvBack.setOnClickListener(null);
        this.viewIvBack = null;
        this.viewTvSetting.setOnClickListener(null);
        this.viewTvSetting = null;
    }
}
