/*
 * Connects LogisticsNodeActivity to its layout by looking up six required views by id and casting
 * each into the activity's field of the same name. The back button, the keyword box and the add
 * button each get a debouncing click listener that forwards to onViewClicked, so rapid repeated
 * taps collapse into one call. A missing id fails binding with the quoted description.
 */
package com.zensafen.NewLogisticsSystem.ui.work.node;

import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.zensafen.NewLogisticsSystem.R;

public class LogisticsNodeActivity$$ViewBinder<T extends LogisticsNodeActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
        target.ivBack = finder.castView(view, R.id.iv_back, "field 'ivBack'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_scan, "field 'ivScan'");
        target.ivScan = finder.castView(view, R.id.iv_scan, "field 'ivScan'");
        view = finder.findRequiredView(source, R.id.edt_keywords, "field 'edtKeywords' and method 'onViewClicked'");
        target.edtKeywords = finder.castView(view, R.id.edt_keywords, "field 'edtKeywords'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = finder.findRequiredView(source, R.id.rlv_node_name, "field 'rlvNodeName'");
        target.rlvNodeName = finder.castView(view, R.id.rlv_node_name, "field 'rlvNodeName'");
        view = finder.findRequiredView(source, R.id.rlv_upper, "field 'rlvUpper'");
        target.rlvUpper = finder.castView(view, R.id.rlv_upper, "field 'rlvUpper'");
        view = finder.findRequiredView(source, R.id.rlv_lower, "field 'rlvLower'");
        target.rlvLower = finder.castView(view, R.id.rlv_lower, "field 'rlvLower'");
        // The add button is only needed for its click, so it is looked up but stored in no field.
        view = finder.findRequiredView(source, R.id.iv_add, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Unbinding clears the six fields but leaves the click listeners attached to the views.
        target.ivBack = null;
        target.ivScan = null;
        target.edtKeywords = null;
        target.rlvNodeName = null;
        target.rlvUpper = null;
        target.rlvLower = null;
    }
}
