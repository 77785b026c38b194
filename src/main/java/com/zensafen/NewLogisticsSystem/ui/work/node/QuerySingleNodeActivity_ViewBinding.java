/*
 * Binds QuerySingleNodeActivity's fields to the views in its layout, including the refresh layout,
 * the placeholder text and the list, and forwards taps on the back and search icons to
 * onViewClicked through debounced listeners. All lookups happen once, in the constructor, and
 * throw if the layout lacks a required id or a view has an unexpected type. Butter Knife's
 * bind(this) in the activity's onCreate creates this binder. unbind reverses the work: it nulls
 * every field, removes both click listeners and clears target, so it may be called only once.
 */
package com.zensafen.NewLogisticsSystem.ui.work.node;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.widget.SuperEasyRefreshLayout;

public class QuerySingleNodeActivity_ViewBinding implements Unbinder {
    private QuerySingleNodeActivity target;

    /**
     * These two views are held until unbind so their click listeners can be removed.
     */
    private View ivBackView;
    private View ivSearchView;

    public QuerySingleNodeActivity_ViewBinding(QuerySingleNodeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Both icons share one handler; onViewClicked tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edtKeywords = Utils.findRequiredViewAsType(source, R.id.edt_keywords, "field 'edtKeywords'", EditText.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
        target.rlvBill = Utils.findRequiredViewAsType(source, R.id.rlv_bill, "field 'rlvBill'", RecyclerView.class);
        // The refresh layout must be this custom class or a subclass, or the cast check fails at
        // bind time.
        target.superInvoiceXiaohu = Utils.findRequiredViewAsType(source, R.id.super_invoice_xiaohu, "field 'superInvoiceXiaohu'", SuperEasyRefreshLayout.class);
        target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    }

    @Override
    public void unbind() {
        QuerySingleNodeActivity target = this.target;
        // Because target is cleared here, a repeated unbind throws a clear IllegalStateException
        // instead of reaching the already-null views.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.ivSearch = null;
        target.edtKeywords = null;
        target.rlLayout = null;
        target.rlvBill = null;
        target.superInvoiceXiaohu = null;
        target.tvZan = null;

        // The listeners capture the activity, so removing them stops these views from keeping it
        // reachable.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        ivSearchView.setOnClickListener(null);
        ivSearchView = null;
    }
}
