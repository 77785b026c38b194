/*
 * Generated ButterKnife binder for ArrivalStatisticsActivity. It looks up each required view under
 * the source view and assigns it to the activity's field. Four clickable views (back, node
 * selector, date picker row and product selector) each get a debouncing listener that passes the
 * clicked view to onViewClicked, which then switches on its id. unbind nulls every field, detaches
 * the four listeners and drops the target, so it can run only once.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomLineChart;

public class ArrivalStatisticsActivity_ViewBinding implements Unbinder {
    /**
     * Null after unbind; a second unbind detects this and throws.
     */
    private ArrivalStatisticsActivity target;

    /**
     * The clickable views are kept here so that their listeners can be removed after the target's
     * fields are nulled.
     */
    private View viewIvBack;
    private View viewTvSelectNode;
    private View viewLlDatePick;
    private View viewTvProduct;

    public ArrivalStatisticsActivity_ViewBinding(final ArrivalStatisticsActivity target, View source) {
        this.target = target;

        View view;
        // Throws when the layout lacks this id, naming both the field and the click method that
        // need it.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The debouncer ignores quick repeat taps, so a double tap cannot start two pickers for a
        // result.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The view itself is passed on, because one handler serves all four ids and
                // dispatches on view.getId().
                target.onViewClicked(v);
            }
        });
        // The node selector is both bound and clickable, and opens the node picker through the
        // activity.
        view = Utils.findRequiredView(source, R.id.tv_select_node, "field 'tvSelectNode' and method 'onViewClicked'");
        target.tvSelectNode = Utils.castView(view, R.id.tv_select_node, "field 'tvSelectNode'", TextView.class);
        viewTvSelectNode = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Title and date label are display-only, so a typed lookup without a listener is enough.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        // The date row is a LinearLayout, so the whole row, not just the label inside it, acts as
        // the click target.
        view = Utils.findRequiredView(source, R.id.ll_date_pick, "field 'llDatePick' and method 'onViewClicked'");
        target.llDatePick = Utils.castView(view, R.id.ll_date_pick, "field 'llDatePick'", LinearLayout.class);
        viewLlDatePick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The product selector follows the same lookup, cast and listener pattern as the views
        // above.
        view = Utils.findRequiredView(source, R.id.tv_product, "field 'tvProduct' and method 'onViewClicked'");
        target.tvProduct = Utils.castView(view, R.id.tv_product, "field 'tvProduct'", TextView.class);
        viewTvProduct = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The chart is cast to the custom line chart class that ChartHelper draws into.
        target.lcArrival = Utils.findRequiredViewAsType(source, R.id.lc_arrival, "field 'lcArrival'", CustomLineChart.class);
        target.tvAmount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tvAmount'", TextView.class);
        target.tvKind = Utils.findRequiredViewAsType(source, R.id.tv_kind, "field 'tvKind'", TextView.class);
    }

    @Override
    public void unbind() {
        ArrivalStatisticsActivity target = this.target;
        // Clearing target before nulling fields makes any repeated call fail fast here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvSelectNode = null;
        target.tvTitle = null;
        target.tvDate = null;
        target.llDatePick = null;
        target.tvProduct = null;
        target.lcArrival = null;
        target.tvAmount = null;
        target.tvKind = null;

        // Each listener is removed so that the views stop calling into the unbound activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewTvSelectNode.setOnClickListener(null);
        viewTvSelectNode = null;
        viewLlDatePick.setOnClickListener(null);
        viewLlDatePick = null;
        viewTvProduct.setOnClickListener(null);
        viewTvProduct = null;


    }
}
