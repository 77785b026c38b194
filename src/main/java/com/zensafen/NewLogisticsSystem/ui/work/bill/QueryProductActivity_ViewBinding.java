/*
 * Binds QueryProductActivity's fields to the required views of its layout. Clicks on both iv_back
 * and iv_search go through debouncing listeners to the single onViewClicked, which tells them
 * apart by view id. unbind reverses this: it nulls the activity's view fields, detaches both
 * listeners and drops its own references. A second call throws because target is already null.
 */
package com.zensafen.NewLogisticsSystem.ui.work.bill;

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

public class QueryProductActivity_ViewBinding implements Unbinder {
    private QueryProductActivity target;
    private View ivBackView;
    /**
     * Both clickable views are kept so unbind can detach their listeners.
     */
    private View ivSearchView;

    public QueryProductActivity_ViewBinding(final QueryProductActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on so onViewClicked can switch on its id and either
                // finish or search.
                target.onViewClicked(p0);
            }
        });
        // The local variable is reused for the search icon once the back icon's listener is set.
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        this.ivSearchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.edtKeywords = Utils.findRequiredViewAsType(source, R.id.edt_keywords, "field 'edtKeywords'", EditText.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
        target.rlvWork = Utils.findRequiredViewAsType(source, R.id.rlv_work, "field 'rlvWork'", RecyclerView.class);
        target.superInvoiceXiaohu = Utils.findRequiredViewAsType(source, R.id.super_invoice_xiaohu, "field 'superInvoiceXiaohu'", SuperEasyRefreshLayout.class);
        target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    }

    @Override
    public void unbind() {
        QueryProductActivity target = this.target;
        // Rejects a second unbind, because the first one nulls target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ivBack = null;
        target.ivSearch = null;
        target.edtKeywords = null;
        target.rlLayout = null;
        target.rlvWork = null;
        target.superInvoiceXiaohu = null;
        target.tvZan = null;
        // Listeners are removed from the held views, so the views no longer call into the unbound
        // activity.
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
        this.ivSearchView.setOnClickListener(null);
        this.ivSearchView = null;
    }
}
