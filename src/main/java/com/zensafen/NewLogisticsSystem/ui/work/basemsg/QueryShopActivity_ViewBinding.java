/*
 * Connects QueryShopActivity's view fields to the views in a root layout and sends taps on the
 * back and search icons to its onViewClicked. The constructor looks up and type-checks each view
 * at once. unbind clears the fields and removes both listeners. The binding can be released only
 * once.
 */
package com.zensafen.NewLogisticsSystem.ui.work.basemsg;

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

public class QueryShopActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. A null value here means the bindings have already been
     * cleared.
     */
    private QueryShopActivity target;

    /**
     * Kept so unbind can remove the click listeners, which hold a reference to the activity.
     */
    private View backView;
    private View searchView;

    public QueryShopActivity_ViewBinding(final QueryShopActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // castView fails with the given description if the view found under this id is not an
        // ImageView.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        // The debouncing listener ignores repeat clicks until the next frame, which keeps a double
        // tap from finishing the screen or searching twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
        target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The remaining views have no click handling, so each one is looked up and cast in a
        // single step.
        target.edtKeywords = Utils.findRequiredViewAsType(source, R.id.edt_keywords, "field 'edtKeywords'", EditText.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
        target.rlvWork = Utils.findRequiredViewAsType(source, R.id.rlv_work, "field 'rlvWork'", RecyclerView.class);
        target.superInvoiceXiaohu = Utils.findRequiredViewAsType(source, R.id.super_invoice_xiaohu, "field 'superInvoiceXiaohu'", SuperEasyRefreshLayout.class);
        target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    }

    @Override
    public void unbind() {
        QueryShopActivity target = this.target;
        // Calling unbind twice throws here, because target was set to null by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.ivSearch = null;
        target.edtKeywords = null;
        target.rlLayout = null;
        target.rlvWork = null;
        target.superInvoiceXiaohu = null;
        target.tvZan = null;

        // Removing the listeners breaks their reference to the activity, so the activity is not
        // kept in memory after it is destroyed.
        backView.setOnClickListener(null);
        backView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
