/*
 * Generated ButterKnife binder that links AccessRecordActivity's fields to views found under the
 * source view, and sends back-icon clicks to onViewClicked. unbind clears those references and the
 * listener; a second call throws IllegalStateException.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class AccessRecordActivity_ViewBinding implements Unbinder {
    /**
     * Kept until unbind so that fields can be nulled on the same activity. A null value marks the
     * bindings as already cleared.
     */
    private AccessRecordActivity target;
    /**
     * The back view is kept separately so that unbind can detach its click listener after the
     * target's field has been cleared.
     */
    private View viewIvBack;

    public AccessRecordActivity_ViewBinding(final AccessRecordActivity target, View source) {
        this.target = target;

        View view;
        // Throws when the layout lacks this id. The message names both the field and the click
        // method that depend on it.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // The debouncing listener drops rapid repeat taps, so a double tap on back calls finish
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked();
            }
        });
        // These views have no click handler, so a typed lookup is enough and no view reference is
        // kept.
        target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.callphone = Utils.findRequiredViewAsType(source, R.id.callphone, "field 'callphone'", TextView.class);
        target.noUse = Utils.findRequiredViewAsType(source, R.id.no_use, "field 'noUse'", TextView.class);
        target.rlvAccessRecord = Utils.findRequiredViewAsType(source, R.id.rlv_access_record, "field 'rlvAccessRecord'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        AccessRecordActivity target = this.target;
        // Guards against a double unbind, which would otherwise fail on the already-nulled
        // listener view.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvSetting = null;
        target.tvTitle = null;
        target.callphone = null;
        target.noUse = null;
        target.rlvAccessRecord = null;

        // Removing the listener stops later clicks from reaching the activity after it has been
        // unbound.
        viewIvBack.setOnClickListener(null);
        viewIvBack = null;


    }
}
