/*
 * Applies one fixed look to an MPAndroidChart BarChart from every constructor. It sets a white
 * background with no description, legend or grid background, a bottom x axis, a left y axis
 * starting at zero, and no right axis. Taps stay enabled so a selected bar shows CustomMarkerView,
 * while dragging and scaling are off.
 */
package com.zensafen.NewLogisticsSystem.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.zensafen.NewLogisticsSystem.R;

/**
 * 柱状图样式：与 CustomLineChart 相同，可点击显示 MarkerView，不可拖拽与缩放
 */
public class CustomBarChart extends BarChart {

    public CustomBarChart(Context context) {
        super(context);
        applyBarChartStyle();
    }

    public CustomBarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyBarChartStyle();
    }

    public CustomBarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyBarChartStyle();
    }

    private void applyBarChartStyle() {
        setTouchEnabled(true);
        setDescription("");//无备注
        setBackgroundColor(Color.parseColor("#FFffffff"));//背景白色
        setDragEnabled(false);//无法拖拽
        setScaleEnabled(false);//不可缩放
        setDrawBarShadow(false);
        setDrawGridBackground(false);

        getLegend().setEnabled(false);

        // Fixed offsets in pixels for the left, top, right and bottom; the left side, where the
        // y-axis labels sit, is wider than the others.
        setViewPortOffsets(120f, 100f, 100f, 100f);//偏移量
        setMarkerView(new CustomMarkerView(getContext(), R.layout.layout_marker_view));

        //x轴属性
        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setSpaceBetweenLabels(1);
        xAxis.setDrawGridLines(false);
        xAxis.setTextSize(14f);
        xAxis.setTextColor(Color.parseColor("#c5c5c9"));
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(Color.parseColor("#d0d4d4"));

        //y轴设置
        YAxis leftAxis = getAxisLeft();
        leftAxis.setGridColor(Color.parseColor("#d0d4d4"));
        leftAxis.setGridLineWidth(1f);
        leftAxis.setTextSize(14f);
        // Starting at zero keeps each bar's height proportional to its value.
        leftAxis.setAxisMinValue(0f);
        // LargeValueFormatter shortens large labels with a suffix, so 25000 is drawn as 25k.
        leftAxis.setValueFormatter(new LargeValueFormatter());
        leftAxis.setTextColor(Color.parseColor("#c5c5c9"));
        leftAxis.setDrawAxisLine(false);

        getAxisRight().setEnabled(false);
    }
}
