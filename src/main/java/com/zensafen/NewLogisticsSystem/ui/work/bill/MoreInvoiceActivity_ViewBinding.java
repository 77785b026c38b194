/*
 * Connects MoreInvoiceActivity's fields to the views in a layout and sends clicks to its
 * onViewClicked method. The constructor looks up each required view by id, casts it into the
 * matching target field, and attaches a debouncing click listener to the six clickable views.
 * Those six views are also kept here so unbind can detach their listeners later. unbind clears the
 * target's fields and the listeners, and it may run only once.
 */
package com.zensafen.NewLogisticsSystem.ui.work.bill;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.widget.SuperEasyRefreshLayout;

public class MoreInvoiceActivity_ViewBinding implements Unbinder {
    /**
     * The target is held until unbind, which sets it to null to mark the bindings as cleared.
     */
    private MoreInvoiceActivity target;

    /**
     * Only views with click listeners are kept, so unbind can remove those listeners.
     */
    private View ivBackView;
    private View btnSearchView;
    private View tvSettingView;
    private View tvBeforeView;
    private View tvNowView;
    private View tvAfterView;

    public MoreInvoiceActivity_ViewBinding(final MoreInvoiceActivity target, View source) {
        this.target = target;

        View view;
        // If the id is missing from the layout, the lookup raises an error whose message uses this
        // description.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // DebouncingOnClickListener suppresses rapid repeated clicks before calling onViewClicked
        // with the clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Views without a click handler are looked up and cast in a single call, and no reference
        // is kept.
        target.edtKeywords = Utils.findRequiredViewAsType(source, R.id.edt_keywords, "field 'edtKeywords'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
        target.btnSearch = Utils.castView(view, R.id.btn_search, "field 'btnSearch'", Button.class);
        btnSearchView = view;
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
        view = Utils.findRequiredView(source, R.id.tv_before, "field 'tvBefore' and method 'onViewClicked'");
        target.tvBefore = Utils.castView(view, R.id.tv_before, "field 'tvBefore'", TextView.class);
        tvBeforeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_now, "field 'tvNow' and method 'onViewClicked'");
        target.tvNow = Utils.castView(view, R.id.tv_now, "field 'tvNow'", TextView.class);
        tvNowView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_after, "field 'tvAfter' and method 'onViewClicked'");
        target.tvAfter = Utils.castView(view, R.id.tv_after, "field 'tvAfter'", TextView.class);
        tvAfterView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.rlvBill = Utils.findRequiredViewAsType(source, R.id.rlv_bill, "field 'rlvBill'", RecyclerView.class);
        target.superInvoiceXiaohu = Utils.findRequiredViewAsType(source, R.id.super_invoice_xiaohu, "field 'superInvoiceXiaohu'", SuperEasyRefreshLayout.class);
        target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    }

    @Override
    public void unbind() {
        MoreInvoiceActivity target = this.target;
        // A second unbind call throws, because target was already set to null by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.edtKeywords = null;
        target.btnSearch = null;
        target.tvSetting = null;
        target.tvBefore = null;
        target.tvNow = null;
        target.tvAfter = null;
        target.rlvBill = null;
        target.superInvoiceXiaohu = null;
        target.tvZan = null;

        // The listeners are detached so the views no longer call back into the activity after
        // unbinding.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnSearchView.setOnClickListener(null);
        btnSearchView = null;
        tvSettingView.setOnClickListener(null);
        tvSettingView = null;
        tvBeforeView.setOnClickListener(null);
        tvBeforeView = null;
        tvNowView.setOnClickListener(null);
        tvNowView = null;
        tvAfterView.setOnClickListener(null);
        tvAfterView = null;
    }

}
