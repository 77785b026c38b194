/*
 * Binds the layout views of UpdateWorkShopActivity to its fields and routes taps on the back icon
 * and the settings text to onViewClicked, which tells the two apart by view id. The constructor
 * finds and casts each required view. It stores the two clickable views locally so that unbind can
 * still reach them to remove their listeners after it has nulled the activity's fields. unbind may
 * run once; a second call throws.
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

public class UpdateWorkShopActivity_ViewBinding implements Unbinder {
    private UpdateWorkShopActivity target;

    /**
     * These are kept here because unbind clears the matching activity fields first and still needs
     * the views to detach their listeners.
     */
    private View ivBackView;
    private View tvSettingView;

    public UpdateWorkShopActivity_ViewBinding(final UpdateWorkShopActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // Both listeners are debounced, so several quick taps trigger at most one onViewClicked
        // call instead of submitting the rename more than once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
        target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
        tvSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are looked up and cast in one step; a missing id or a
        // mismatched type fails while binding.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    }

    @Override
    public void unbind() {
        UpdateWorkShopActivity target = this.target;
        // A null target means unbind has already run, since the next line clears it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvSetting = null;
        target.tvTitle = null;
        target.tvName = null;
        target.edtName = null;

        // Detaching the listeners keeps the views from calling onViewClicked on an activity that
        // has been unbound.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvSettingView.setOnClickListener(null);
        tvSettingView = null;
    }
}
