/*
 * Connects UserAnalysisActivity to its layout. The constructor looks up each required view by id,
 * checks its type and stores it in the activity's fields. Only the back image gets a click
 * handler, which is routed to onViewClicked. unbind nulls those fields and removes that handler,
 * and it throws if called a second time.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.zensafen.NewLogisticsSystem.R;

public class UserAnalysisActivity_ViewBinding implements Unbinder {
    private UserAnalysisActivity target;

    /**
     * Only the back view is kept, because it is the one view whose listener unbind has to remove.
     */
    private View viewIvBack;

    public UserAnalysisActivity_ViewBinding(final UserAnalysisActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        viewIvBack = view;
        // DebouncingOnClickListener filters quick repeated taps before onViewClicked sees them.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
        // The MapView reference must be set here, because the activity's onCreate calls
        // mvPdtLocation.onCreate right after ButterKnife.bind.
        target.mvPdtLocation = Utils.findRequiredViewAsType(source, R.id.mv_pdt_location, "field 'mvPdtLocation'", MapView.class);
        target.rlvProduct = Utils.findRequiredViewAsType(source, R.id.rlv_product, "field 'rlvProduct'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        UserAnalysisActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvSetting = null;
        target.tvTitle = null;
        target.edtPhone = null;
        target.mvPdtLocation = null;
        target.rlvProduct = null;

        viewIvBack.setOnClickListener(null);
        viewIvBack = null;
    }
}
