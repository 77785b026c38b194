/*
 * Connects InvoiceActivity's annotated fields to the views in its layout and routes taps on six
 * views to onViewClicked. The constructor looks each view up by ID, checks its type and assigns it
 * to the activity. The clickable views are also kept in this object's own fields so that unbind
 * can detach their listeners. unbind clears both sets of references and may run only once.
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

public class InvoiceActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound. It becomes null after unbind, which is how a second unbind is
     * detected.
     */
    private InvoiceActivity target;
    /**
     * These six views carry click listeners; they are kept only so unbind can remove those
     * listeners.
     */
    private View ivBackView;
    private View tvSettingView;
    private View tvBeforeView;
    private View tvNowView;
    private View tvAfterView;
    private View btnSearchView;

    /**
     * A missing required view makes the lookup fail, with the given field description in its error
     * message; castView likewise fails if the view is not of the expected type.
     */
    public InvoiceActivity_ViewBinding(final InvoiceActivity activity, View root) {
        this.target = activity;
        View backIcon = Utils.findRequiredView(root, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        activity.ivBack = Utils.castView(backIcon, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = backIcon;
        // The debouncing listener drops rapid repeat taps, then forwards the tapped view to
        // onViewClicked, which switches on its ID.
        backIcon.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View settingText = Utils.findRequiredView(root, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
        activity.tvSetting = Utils.castView(settingText, R.id.tv_setting, "field 'tvSetting'", TextView.class);
        tvSettingView = settingText;
        settingText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // Views without a click handler are found and cast in one step and need no stored
        // reference here.
        activity.tvTitle = Utils.findRequiredViewAsType(root, R.id.tv_title, "field 'tvTitle'", TextView.class);
        View beforeText = Utils.findRequiredView(root, R.id.tv_before, "field 'tvBefore' and method 'onViewClicked'");
        activity.tvBefore = Utils.castView(beforeText, R.id.tv_before, "field 'tvBefore'", TextView.class);
        tvBeforeView = beforeText;
        beforeText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View nowText = Utils.findRequiredView(root, R.id.tv_now, "field 'tvNow' and method 'onViewClicked'");
        activity.tvNow = Utils.castView(nowText, R.id.tv_now, "field 'tvNow'", TextView.class);
        tvNowView = nowText;
        nowText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        View afterText = Utils.findRequiredView(root, R.id.tv_after, "field 'tvAfter' and method 'onViewClicked'");
        activity.tvAfter = Utils.castView(afterText, R.id.tv_after, "field 'tvAfter'", TextView.class);
        tvAfterView = afterText;
        afterText.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
        // The list, refresh layout, placeholder and search box are assigned directly because the
        // activity only reads them and sets no click handler on them.
        activity.rlvBill = Utils.findRequiredViewAsType(root, R.id.rlv_bill, "field 'rlvBill'", RecyclerView.class);
        activity.superInvoiceXiaohu = Utils.findRequiredViewAsType(root, R.id.super_invoice_xiaohu, "field 'superInvoiceXiaohu'", SuperEasyRefreshLayout.class);
        activity.tvZan = Utils.findRequiredViewAsType(root, R.id.tv_zan, "field 'tvZan'", TextView.class);
        activity.edtKeywords = Utils.findRequiredViewAsType(root, R.id.edt_keywords, "field 'edtKeywords'", EditText.class);
        View searchBtn = Utils.findRequiredView(root, R.id.btn_search, "field 'btnSearch' and method 'onViewClicked'");
        activity.btnSearch = Utils.castView(searchBtn, R.id.btn_search, "field 'btnSearch'", Button.class);
        btnSearchView = searchBtn;
        // The search button is the sixth view routed to onViewClicked, matching the IDs in its
        // @OnClick list.
        searchBtn.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                activity.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // Nulls the activity's view fields first, then removes each click listener and drops the
        // stored view. A second call throws because target was already cleared.
        InvoiceActivity activity = this.target;
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            activity.ivBack = null;
            activity.tvSetting = null;
            activity.tvTitle = null;
            activity.tvBefore = null;
            activity.tvNow = null;
            activity.tvAfter = null;
            activity.rlvBill = null;
            activity.superInvoiceXiaohu = null;
            activity.tvZan = null;
            activity.edtKeywords = null;
            activity.btnSearch = null;

            // Removing the listeners means taps on these views no longer reach the activity after
            // unbinding.
            this.ivBackView.setOnClickListener(null);
            this.ivBackView = null;
            this.tvSettingView.setOnClickListener(null);
            this.tvSettingView = null;
            this.tvBeforeView.setOnClickListener(null);
            this.tvBeforeView = null;
            this.tvNowView.setOnClickListener(null);
            this.tvNowView = null;
            this.tvAfterView.setOnClickListener(null);
            this.tvAfterView = null;
            this.btnSearchView.setOnClickListener(null);
            this.btnSearchView = null;
        }
    }
}
