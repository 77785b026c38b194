/*
 * Binds a CheckNodeActivity to its layout for ButterKnife. The constructor looks up each view by
 * id, stores it in the activity's fields, and attaches click listeners that all forward to the
 * activity's onViewClicked; unbind() reverses this. The four clickable views are also kept in this
 * object's own fields, because unbind() needs them to detach the listeners after the activity's
 * references are cleared. The constructor runs once before unbind(), and unbind() may run only
 * once.
 */
package com.zensafen.NewLogisticsSystem.ui.work.node;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class CheckNodeActivity_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind(); a null here marks the binding as already released.
     */
    private CheckNodeActivity target;
    /**
     * Kept so unbind() can remove the click listener even after target.ivBack has been set to
     * null; the other three View fields serve the same purpose.
     */
    private View ivBackView;
    private View tvSettingView;
    private View tvUpperDistributorView;
    private View tvAddressView;

    /**
     * Each lookup fails at once with the given description if the id is missing from source, and
     * castView also checks the view's class, so a layout mismatch surfaces here rather than as a
     * null field later.
     */
    public CheckNodeActivity_ViewBinding(final CheckNodeActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debouncing listener swallows rapid repeat taps, so one tap reaches onViewClicked
        // once, carrying the clicked view so the activity can tell the four sources apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
        target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
        tvSettingView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without click handling are looked up and cast in one step and are not remembered
        // here, since unbind() only needs to null them on the activity.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
        target.tvAdminTel = Utils.findRequiredViewAsType(source, R.id.tv_admin_tel, "field 'tvAdminTel'", TextView.class);
        target.edtAdminTel = Utils.findRequiredViewAsType(source, R.id.edt_admin_tel, "field 'edtAdminTel'", EditText.class);
        target.tvUpperDistributorLeft = Utils.findRequiredViewAsType(source, R.id.tv_upper_distributor_left, "field 'tvUpperDistributorLeft'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_upper_distributor, "field 'tvUpperDistributor' and method 'onViewClicked'");
        target.tvUpperDistributor = Utils.castView(view, R.id.tv_upper_distributor, "field 'tvUpperDistributor'", TextView.class);
        tvUpperDistributorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvAddressLeft = Utils.findRequiredViewAsType(source, R.id.tv_address_left, "field 'tvAddressLeft'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
        target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
        tvAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSaveSecondLeft = Utils.findRequiredViewAsType(source, R.id.tv_save_second_left, "field 'tvSaveSecondLeft'", TextView.class);
        target.tvSaveSecond = Utils.findRequiredViewAsType(source, R.id.tv_save_second, "field 'tvSaveSecond'", TextView.class);
    }

    @Override
    public void unbind() {
        CheckNodeActivity target = this.target;
        // A second unbind() call throws instead of repeating the teardown.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.ivBack = null;
        target.tvSetting = null;
        target.tvTitle = null;
        target.tvName = null;
        target.edtName = null;
        target.tvAdminTel = null;
        target.edtAdminTel = null;
        target.tvUpperDistributorLeft = null;
        target.tvUpperDistributor = null;
        target.tvAddressLeft = null;
        target.tvAddress = null;
        target.tvSaveSecondLeft = null;
        target.tvSaveSecond = null;

        // Listeners are detached through the saved views, not through target's fields, which are
        // already null at this point.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvSettingView.setOnClickListener(null);
        tvSettingView = null;
        tvUpperDistributorView.setOnClickListener(null);
        tvUpperDistributorView = null;
        tvAddressView.setOnClickListener(null);
        tvAddressView = null;
    }
}
