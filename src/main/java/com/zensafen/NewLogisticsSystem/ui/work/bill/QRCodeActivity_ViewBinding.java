/*
 * Looks up QRCodeActivity's required views in the layout, assigns them to its fields, and routes
 * clicks on iv_back through a debouncing listener to onViewClicked. unbind clears every field and
 * the listener, and throws if the bindings were already cleared.
 */
package com.zensafen.NewLogisticsSystem.ui.work.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class QRCodeActivity_ViewBinding implements Unbinder {
    private QRCodeActivity target;
    /**
     * Held only so unbind can detach the listener from the back view.
     */
    private View ivBackView;

    public QRCodeActivity_ViewBinding(final QRCodeActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        // The view found once serves both as the ivBack field, cast to ImageView here, and as the
        // click source.
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivQrCode = Utils.findRequiredViewAsType(source, R.id.iv_qr_code, "field 'ivQrCode'", ImageView.class);
    }

    @Override
    public void unbind() {
        QRCodeActivity target = this.target;
        // Double unbind is rejected, since target is nulled on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ivBack = null;
        target.tvSetting = null;
        target.tvTitle = null;
        target.ivQrCode = null;
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
    }
}
