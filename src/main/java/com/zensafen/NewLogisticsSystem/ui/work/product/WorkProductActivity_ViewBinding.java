/*
 * Attaches WorkProductActivity's eight view fields to the views found by id under source. Clicks
 * on the back icon, the keyword box and the setting text all go to onViewClicked, which branches
 * on the view id. A lookup throws if its view is missing, and the typed lookups also throw if the
 * view has another type. unbind nulls every field, removes the three click listeners and throws if
 * called a second time.
 */
package com.zensafen.NewLogisticsSystem.ui.work.product;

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

public class WorkProductActivity_ViewBinding implements Unbinder {
    private WorkProductActivity target;
    /**
     * The three clickable views are kept so unbind can detach their listeners.
     */
    private View viewIvBack;
    private View viewEdtKeywords;
    private View viewTvSetting;

    public WorkProductActivity_ViewBinding(final WorkProductActivity workProductActivity, View source) {
        this.target = workProductActivity;
        View view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        workProductActivity.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        this.viewIvBack = view;
        // The debouncing listener drops repeat clicks that arrive in quick succession, so one tap
        // opens one screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                workProductActivity.onViewClicked(v);
            }
        });
        // The keyword box raises clicks because the activity makes it clickable but not focusable
        // in touch mode.
        View view2 = Utils.findRequiredView(source, R.id.edt_keywords, "field 'edtKeywords' and method 'onViewClicked'");
        workProductActivity.edtKeywords = Utils.castView(view2, R.id.edt_keywords, "field 'edtKeywords'", EditText.class);
        this.viewEdtKeywords = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                workProductActivity.onViewClicked(v);
            }
        });
        // The search button is bound as a field only, and no click listener is set on it here.
        workProductActivity.btnSearch = Utils.findRequiredViewAsType(source, R.id.btn_search, "field 'btnSearch'", Button.class);
        View view3 = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
        workProductActivity.tvSetting = Utils.castView(view3, R.id.tv_setting, "field 'tvSetting'", TextView.class);
        this.viewTvSetting = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                workProductActivity.onViewClicked(v);
            }
        });
        workProductActivity.rlvBrand = Utils.findRequiredViewAsType(source, R.id.rlv_brand, "field 'rlvBrand'", RecyclerView.class);
        workProductActivity.tvZanBrand = Utils.findRequiredViewAsType(source, R.id.tv_zan_brand, "field 'tvZanBrand'", TextView.class);
        workProductActivity.rlvProduct = Utils.findRequiredViewAsType(source, R.id.rlv_product, "field 'rlvProduct'", RecyclerView.class);
        workProductActivity.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
    }

    @Override
    public void unbind() {
        WorkProductActivity workProductActivity = this.target;
        if (workProductActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // target is cleared first, so any later call sees null and throws.
        this.target = null;
        workProductActivity.ivBack = null;
        workProductActivity.edtKeywords = null;
        workProductActivity.btnSearch = null;
        workProductActivity.tvSetting = null;
        workProductActivity.rlvBrand = null;
        workProductActivity.tvZanBrand = null;
        workProductActivity.rlvProduct = null;
        workProductActivity.tvZan = null;
        // Removing the listeners releases the anonymous classes' references to the activity.
        this.viewIvBack.setOnClickListener(null);
        this.viewIvBack = null;
        this.viewEdtKeywords.setOnClickListener(null);
        this.viewEdtKeywords = null;
        this.viewTvSetting.setOnClickListener(null);
        this.viewTvSetting = null;
    }
}
