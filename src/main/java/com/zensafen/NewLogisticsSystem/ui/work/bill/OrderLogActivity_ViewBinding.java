/*
 * Connects OrderLogActivity's view fields to the views in its layout and routes back-button clicks
 * to onViewClicked; unbind undoes both. The constructor fails through Utils if a required view is
 * missing or has the wrong type, and unbind may succeed only once.
 */
package com.zensafen.NewLogisticsSystem.ui.work.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class OrderLogActivity_ViewBinding implements Unbinder {
    private OrderLogActivity target;
    /**
     * Kept so unbind can remove the click listener it installed.
     */
    private View ivBackView;

    public OrderLogActivity_ViewBinding(final OrderLogActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.ivBackView = view;
        // The debouncing listener forwards a click to onViewClicked, which finishes the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.recyDingdan = Utils.findRequiredViewAsType(source, R.id.recy_dingdan, "field 'recyDingdan'", RecyclerView.class);
        target.tvLogCon = Utils.findRequiredViewAsType(source, R.id.tv_logCon, "field 'tvLogCon'", TextView.class);
    }

    @Override
    public void unbind() {
        OrderLogActivity target = this.target;
        // A second unbind finds target already null and throws instead of clearing the fields
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.ivBack = null;
        target.tvSetting = null;
        target.tvTitle = null;
        target.recyDingdan = null;
        target.tvLogCon = null;
        this.ivBackView.setOnClickListener(null);
        this.ivBackView = null;
    }
}
