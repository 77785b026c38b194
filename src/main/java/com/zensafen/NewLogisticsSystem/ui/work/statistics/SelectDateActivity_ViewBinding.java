/*
 * Binds the date-selection screen's views to fields of SelectDateActivity and routes taps on the
 * back icon, the setting text and the begin- and end-date texts to its one onViewClicked(View)
 * handler. The constructor needs source to already hold the layout, because every lookup is
 * required. unbind() undoes all of it by clearing the fields and listeners. The four clickable
 * views are also kept here so their listeners can be removed later.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

/**
 * 描述： 选择日期
 */

public class SelectDateActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind(), and a null value marks the binding as already cleared.
     */
    private SelectDateActivity target;
    /**
     * Kept only so unbind() can detach the click listener. The other three View fields serve the
     * same purpose.
     */
    private View ivBackView;
    private View tvSettingView;
    private View tvBeginDateView;
    private View tvEndDateView;

    public SelectDateActivity_ViewBinding(final SelectDateActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if source has no view with this id, and the description string
        // names the field and the method in that error.
        view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
        ivBackView = view;
        // The debounced listener ignores rapid repeat taps. The view is passed through so
        // onViewClicked can tell the four clickable views apart by id.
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
        // These five views only need their field set, so lookup and cast happen in one call and no
        // view reference is kept.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rbByYear = Utils.findRequiredViewAsType(source, R.id.rb_by_year, "field 'rbByYear'", RadioButton.class);
        target.rbByMonth = Utils.findRequiredViewAsType(source, R.id.rb_by_month, "field 'rbByMonth'", RadioButton.class);
        target.rbByDay = Utils.findRequiredViewAsType(source, R.id.rb_by_day, "field 'rbByDay'", RadioButton.class);
        target.rbSelect = Utils.findRequiredViewAsType(source, R.id.rb_select, "field 'rbSelect'", RadioGroup.class);
        view = Utils.findRequiredView(source, R.id.tv_begin_date, "field 'tvBeginDate' and method 'onViewClicked'");
        target.tvBeginDate = Utils.castView(view, R.id.tv_begin_date, "field 'tvBeginDate'", TextView.class);
        tvBeginDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_end_date, "field 'tvEndDate' and method 'onViewClicked'");
        target.tvEndDate = Utils.castView(view, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
        tvEndDateView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind() {
        // The field is read into a local and then nulled before anything is cleared, so a second
        // unbind() throws instead of clearing twice.
        SelectDateActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivBack = null;
        target.tvSetting = null;
        target.tvTitle = null;
        target.rbByYear = null;
        target.rbByMonth = null;
        target.rbByDay = null;
        target.rbSelect = null;
        target.tvBeginDate = null;
        target.tvEndDate = null;

        // Removing each listener drops the anonymous class's captured reference to the activity.
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        tvSettingView.setOnClickListener(null);
        tvSettingView = null;
        tvBeginDateView.setOnClickListener(null);
        tvBeginDateView = null;
        tvEndDateView.setOnClickListener(null);
        tvEndDateView = null;
    }
}
