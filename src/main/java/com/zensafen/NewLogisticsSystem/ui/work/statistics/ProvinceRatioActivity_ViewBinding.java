/*
 * Connects ProvinceRatioActivity's annotated view fields to views found under the given root, and
 * routes clicks on the back icon and date bar to its onViewClicked. The constructor performs every
 * lookup at once and fails if a required id is missing or has the wrong type. unbind clears the
 * fields and both click listeners together.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class ProvinceRatioActivity_ViewBinding implements Unbinder {
    private ProvinceRatioActivity target;

    /**
     * Kept so unbind can remove the click listeners after the target reference has been dropped.
     */
    private View backView;
    private View dateView;

    public ProvinceRatioActivity_ViewBinding(ProvinceRatioActivity target, View source) {
        this.target = target;

        View backView;
        target.ivBack = Utils.castView(backView = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'"), 
                R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.backView = backView;
        // Clicks go through a debouncing listener, so a repeat tap arriving too soon is dropped
        // before it reaches onViewClicked.
        backView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view3) {
                target.onViewClicked(view3);
            }
        });

        target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
        View dateView;
        // The date bar is bound both as a field and as a click source, so the same view is stored
        // in target.llDatePick and in dateView.
        target.llDatePick = Utils.castView(dateView = Utils.findRequiredView(source, R.id.ll_date_pick, "field 'llDatePick' and method 'onViewClicked'"), 
                R.id.ll_date_pick, "field 'llDatePick'", LinearLayout.class);
        this.dateView = dateView;
        dateView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view3) {
                target.onViewClicked(view3);
            }
        });

        target.rlvRatio = Utils.findRequiredViewAsType(source, R.id.rlv_ratio, "field 'rlvRatio'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProvinceRatioActivity target = this.target;
        // Calling unbind twice throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvSetting = null;
        target.tvTitle = null;
        target.tvDate = null;
        target.llDatePick = null;
        target.rlvRatio = null;

        // The listeners are detached so the views stop holding the anonymous classes, which
        // reference the activity.
        backView.setOnClickListener(null);
        backView = null;
        dateView.setOnClickListener(null);
        dateView = null;
    }
}
