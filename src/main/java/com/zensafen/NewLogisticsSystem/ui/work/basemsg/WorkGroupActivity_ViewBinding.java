/*
 * Binds the views in WorkGroupActivity's layout to its fields: the title bar, the group list, the
 * refresh layout and the empty placeholder. Only the back icon and the settings text get click
 * listeners, and both forward to onViewClicked. The constructor finds and casts each required
 * view. It keeps the two clickable views so that unbind can detach their listeners after clearing
 * every bound activity field. unbind works once; a second call throws.
 */
package com.zensafen.NewLogisticsSystem.ui.work.basemsg;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.widget.SuperEasyRefreshLayout;

public class WorkGroupActivity_ViewBinding implements Unbinder {
    private WorkGroupActivity target;

    /**
     * These stay here so that unbind can reach the clickable views after it has nulled the
     * activity's fields.
     */
    private View ivBackView;
    private View tvSettingView;

    public WorkGroupActivity_ViewBinding(final WorkGroupActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debounced listener lets a burst of taps produce one onViewClicked call, so a double
        // tap on "add" opens one screen.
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
        // The list, the refresh layout and the placeholder have no handlers and are only found and
        // cast; a missing id or a wrong type fails during binding.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlvWork = Utils.findRequiredViewAsType(source, R.id.rlv_work, "field 'rlvWork'", RecyclerView.class);
        target.superInvoiceXiaohu = Utils.findRequiredViewAsType(source, R.id.super_invoice_xiaohu, "field 'superInvoiceXiaohu'", SuperEasyRefreshLayout.class);
        target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    }

    @Override
    public void unbind() {
        WorkGroupActivity target = this.target;
        // This throws if the bindings were already cleared, because target is nulled on the next
        // line.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvSetting = null;
        target.tvTitle = null;
        target.rlvWork = null;
        target.superInvoiceXiaohu = null;
        target.tvZan = null;

        // The listeners are removed so that taps cannot reach the activity after unbinding.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvSettingView.setOnClickListener(null);
        tvSettingView = null;
    }
}
