/*
 * Binds ProductStatisticsActivity's views by id and routes clicks on the back arrow and on the
 * date-pick row to onViewClicked. Each view is found in the source tree, cast to its field type
 * and assigned to the activity. unbind nulls every field, removes both click listeners and throws
 * if bindings were already cleared.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomViewPager;

public class ProductStatisticsActivity_ViewBinding implements Unbinder {
    private ProductStatisticsActivity target;

    /**
     * viewIvBack and viewLlDatePick keep the raw clickable views so unbind can remove their
     * listeners.
     */
    private View viewIvBack;
    private View viewLlDatePick;

    public ProductStatisticsActivity_ViewBinding(final ProductStatisticsActivity target, View source) {
        this.target = target;

        View view;
        // The untyped lookup is needed because the view is both cast into the field and kept for
        // listener removal.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The clicked view p0 is passed on, so the switch in onViewClicked can tell the back arrow
        // (finish) from the date row (open the picker) by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        // The date row follows the same pattern as the back arrow: one lookup, a cast to
        // LinearLayout, and a debounced listener that forwards the view.
        view = Utils.findRequiredView(source, R.id.ll_date_pick, "field 'llDatePick' and method 'onViewClicked'");
        target.llDatePick = Utils.castView(view, R.id.ll_date_pick, "field 'llDatePick'", LinearLayout.class);
        viewLlDatePick = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tlStatistics = Utils.findRequiredViewAsType(source, R.id.tl_statistics, "field 'tlStatistics'", TabLayout.class);
        // The pager is bound with the app's CustomViewPager type, not a plain ViewPager, so the
        // field must keep that type.
        target.vpStatistics = Utils.findRequiredViewAsType(source, R.id.vp_statistics, "field 'vpStatistics'", CustomViewPager.class);
    }

    @Override
    public void unbind() {
        ProductStatisticsActivity target = this.target;
        // The first unbind nulls target, so a second call throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvSetting = null;
        target.tvTitle = null;
        target.tvDate = null;
        target.llDatePick = null;
        target.tlStatistics = null;
        target.vpStatistics = null;

        // Removing both listeners drops the anonymous classes' references to the activity.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
        viewLlDatePick.setOnClickListener(null);
        viewLlDatePick = null;

    }
}
