/*
 * Footer row for pull-up loading: it inflates its layout as a single child, exposes the text view
 * so the caller can update it, and always measures to a fixed height of 50dp whatever height its
 * parent offers.
 */
package com.zensafen.NewLogisticsSystem.ui.widget;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zensafen.NewLogisticsSystem.R;

/**
 * 上拉加载
 */
public class SuperEasyRefreshFootView extends LinearLayout {

    public int footHeight;
    public TextView textView;

    SuperEasyRefreshFootView(Context context) {
        super(context);
        View view = View.inflate(getContext(), R.layout.view_super_easy_refresh_foot, null);
        textView = (TextView) view.findViewById(R.id.super_easy_refresh_text_view);
        addView(view);
        final float scale = getResources().getDisplayMetrics().density;
        // The height is converted to pixels with the screen density, e.g. 100px at density 2.
        footHeight = (int) (50.0f * scale);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(footHeight, MeasureSpec.EXACTLY));
    }
}
