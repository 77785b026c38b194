/*
 * Connects QueryLineActivity's view fields to the views in a root layout and sends back and search
 * taps to onViewClicked. The constructor does all the lookups and listener setup at once. unbind
 * later clears the activity's view fields and removes the listeners. After that the binding can't
 * be used again.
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

public class QueryLineActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind. Setting it to null there marks the binding as released.
     */
    private QueryLineActivity target;

    /**
     * Kept only so unbind can remove the click listeners, since each listener keeps a reference to
     * the activity.
     */
    private View backView;
    private View searchView;

    public QueryLineActivity_ViewBinding(final QueryLineActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView stops with an error when the layout lacks this id. The text argument
        // names the field and method in that error message.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        // ButterKnife's debouncing listener drops repeat clicks that arrive before the next frame,
        // so a quick double tap runs onViewClicked only once.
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
        target.edtKeywords = Utils.findRequiredViewAsType(source, R.id.edt_keywords, "field 'edtKeywords'", EditText.class);
        target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
        target.rlvWork = Utils.findRequiredViewAsType(source, R.id.rlv_work, "field 'rlvWork'", RecyclerView.class);
        target.superInvoiceXiaohu = Utils.findRequiredViewAsType(source, R.id.super_invoice_xiaohu, "field 'superInvoiceXiaohu'", SuperEasyRefreshLayout.class);
        target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    }

    @Override
    public void unbind() {
        QueryLineActivity target = this.target;
        // A second call throws, because target is set to null during the first one.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.ivSearch = null;
        target.edtKeywords = null;
        target.rlLayout = null;
        target.rlvWork = null;
        target.superInvoiceXiaohu = null;
        target.tvZan = null;

        // Removing the listeners drops their references to the activity, so the activity can be
        // garbage-collected after unbind.
        backView.setOnClickListener(null);
        backView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
