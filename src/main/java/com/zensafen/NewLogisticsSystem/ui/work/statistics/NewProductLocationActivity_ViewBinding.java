/*
 * Connects NewProductLocationActivity's annotated fields to views in a source view tree. The
 * constructor looks up each id, casts the view to the field's type and stores it in the activity.
 * It also wires the back arrow to onViewClicked through a debouncing listener. unbind reverses all
 * of this and works only once per instance.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.zensafen.NewLogisticsSystem.R;

public class NewProductLocationActivity_ViewBinding implements Unbinder {
    private NewProductLocationActivity target;

    private View viewIvBack;

    public NewProductLocationActivity_ViewBinding(final NewProductLocationActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView is used here instead of the typed lookup because the raw view is also
        // kept in viewIvBack, so unbind can detach its click listener.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // DebouncingOnClickListener is ButterKnife's guard against repeated taps. It forwards the
        // click to onViewClicked, which finishes the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.mvPdtLocation = Utils.findRequiredViewAsType(source, R.id.mv_pdt_location, "field 'mvPdtLocation'", MapView.class);
    }

    @Override
    public void unbind() {
        NewProductLocationActivity target = this.target;
        // target is nulled on the first unbind, so a second call throws instead of clearing the
        // bindings twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvSetting = null;
        target.tvTitle = null;
        target.mvPdtLocation = null;

        // Removing the listener breaks its reference to the activity through the anonymous class.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;

    }
}
