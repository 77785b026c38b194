/*
 * Connects UpdateWorkGroupActivity's view fields to the views in a root layout. Taps on the back
 * icon and the finish text go to onViewClicked through debounced listeners. unbind reverses all of
 * this, and a second unbind throws.
 */
package com.zensafen.NewLogisticsSystem.ui.work.basemsg;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class UpdateWorkGroupActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind sets it to null.
     */
    private UpdateWorkGroupActivity target;

    private View backView;
    /**
     * Kept so unbind can remove the click listener from the finish view, since that listener keeps
     * a reference to the activity.
     */
    private View settingView;

    public UpdateWorkGroupActivity_ViewBinding(final UpdateWorkGroupActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
        target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
        settingView = view;
        // Both clickable views call the same onViewClicked, which tells them apart by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The title, label and edit box are only looked up and cast, with no listeners.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    }

    @Override
    public void unbind() {
        UpdateWorkGroupActivity target = this.target;
        // A second call throws, because target was already set to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvSetting = null;
        target.tvTitle = null;
        target.tvName = null;
        target.edtName = null;

        // Removing both listeners drops their references to the activity.
        backView.setOnClickListener(null);
        backView = null;
        settingView.setOnClickListener(null);
        settingView = null;
    }
}
