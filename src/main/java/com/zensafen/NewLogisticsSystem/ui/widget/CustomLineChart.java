/*
 * Styles an MPAndroidChart line chart the same way however it is created: each of the three
 * constructors calls applyLineChartStyle after the base chart is built, so charts inflated from
 * XML look the same as charts made in code. Touch stays on while dragging and scaling are off, so
 * a tap only highlights a point, and a CustomMarkerView shows the highlighted value. Callers only
 * supply data, because the axes, offsets and colours are fixed here.
 */
package com.zensafen.NewLogisticsSystem.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.zensafen.NewLogisticsSystem.R;

public class CustomLineChart extends LineChart {

    public CustomLineChart(Context context) {
        super(context);
        applyLineChartStyle();
    }

    public CustomLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyLineChartStyle();
    }

    public CustomLineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyLineChartStyle();
    }

    private void applyLineChartStyle() {
        // Touch must stay enabled even though drag and scale are off, because taps trigger the
        // highlight that shows the marker view.
        setTouchEnabled(true);
        setDescription("");//无备注
        setBackgroundColor(Color.parseColor("#FFffffff"));//设置背景颜色为白色
        setDragEnabled(false);//无法拖拽
        setScaleYEnabled(false);//y轴不可缩放
        setScaleEnabled(false);//x轴不可缩放

        getLegend().setEnabled(false);//设置图示，就是那个一组y的value的

        // These fixed pixel offsets (left, top, right, bottom) replace the chart's own offset
        // calculation, and the left side is wider than the right.
        setViewPortOffsets(120f, 100f, 100f, 100f);//偏移量
        //设置MarkerView
        setMarkerView(new CustomMarkerView(getContext(), R.layout.layout_marker_view));

        //x轴属性
        XAxis xAxis = getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setSpaceBetweenLabels(1);//设置x轴数据偏移量
        xAxis.setGridColor(Color.parseColor("#d0d4d4"));
        xAxis.setTextSize(14f);
        xAxis.setTextColor(Color.parseColor("#c5c5c9"));
        xAxis.setGridLineWidth(1f);//x轴分割线的宽度
        xAxis.setDrawAxisLine(true);
        xAxis.setAxisLineColor(Color.parseColor("#d0d4d4"));
        xAxis.setEnabled(true);

        //y轴设置
        YAxis leftAxis = getAxisLeft();
        leftAxis.setGridColor(Color.parseColor("#d0d4d4"));//设置y轴分割线颜色
        leftAxis.setGridLineWidth(1f);//分割线宽
        leftAxis.setTextSize(14f);
        leftAxis.setAxisMinValue(0f);//起始点
        leftAxis.setValueFormatter(new LargeValueFormatter());//y轴上的value自定义
        leftAxis.setTextColor(Color.parseColor("#c5c5c9"));//y轴label颜色
        leftAxis.setDrawAxisLine(false);//不绘制起点

        getAxisRight().setEnabled(false);//右侧坐标轴不绘制
    }


}
