/*
 * Header row for pull-down refresh, holding a status text and a progress bar that starts hidden.
 * onMeasure forces the height to a fixed 40dp, and showProgress and hideProgress let the caller
 * toggle the spinner as a refresh starts and ends.
 */
package com.zensafen.NewLogisticsSystem.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.zensafen.NewLogisticsSystem.R;

/**
 * 下拉刷新
 */
public class SuperEasyRefreshHeadView extends LinearLayout {

    public int headHeight;
    public TextView textView;
    private ProgressBar progressBar;

    SuperEasyRefreshHeadView(Context context) {
        super(context);
        View view = View.inflate(getContext(), R.layout.view_super_easy_refresh_head, null);
        textView = (TextView) view.findViewById(R.id.super_easy_refresh_text_view);
        progressBar = (ProgressBar) view.findViewById(R.id.super_easy_refresh_head_progress_bar);
        addView(view);
        hideProgress();
        final float scale = getResources().getDisplayMetrics().density;
        // The height is converted to pixels with the screen density, e.g. 120px at density 3.
        headHeight = (int) (40.0f * scale);
    }

    public void hideProgress() {
        // GONE rather than INVISIBLE, so the hidden bar takes no space in the row's layout.
        progressBar.setVisibility(GONE);
    }

    public void showProgress() {
        progressBar.setVisibility(VISIBLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(headHeight, MeasureSpec.EXACTLY));
    }

    public void setRefreshText(String refreshText) {
        this.textView.setText(refreshText);
    }
}
