/*
 * Styles an MPAndroidChart pie chart as a donut with a centre hole, centre text, percentage values
 * and no legend, and all three constructors apply the same style. The user can spin the slices by
 * hand and tap one to highlight it, and a CustomMarkerView shows the highlighted value.
 * setCustomCenterText puts text in the hole with its leading part enlarged and black.
 */
package com.zensafen.NewLogisticsSystem.ui.widget;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.PieChart;
import com.zensafen.NewLogisticsSystem.R;

public class CustomPieChart extends PieChart {

    public CustomPieChart(Context context) {
        super(context);
        applyPieChartStyle();
    }

    public CustomPieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyPieChartStyle();
    }

    public CustomPieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        applyPieChartStyle();
    }

    private void applyPieChartStyle() {
        // Slice values are shown as percentages of the total rather than as raw numbers.
        setUsePercentValues(true);
        setDescription("");
        setExtraOffsets(5, 10, 5, 5);
        setDescription("");
        // A coefficient this close to 1 lets a flung spin slow down gradually instead of stopping
        // at once.
        setDragDecelerationFrictionCoef(0.95f);
        //设置MarkerView
        setMarkerView(new CustomMarkerView(getContext(), R.layout.layout_marker_view));

        setDrawHoleEnabled(true);//是否绘制中间的那个圆洞
        setHoleColor(Color.parseColor("#00000000"));//设置中间圆洞的颜色

        setTransparentCircleColor(Color.WHITE);
        setTransparentCircleAlpha(110);

        setHoleRadius(50f);//中间那个洞的半径
        setTransparentCircleRadius(20f);//半透明圈

        setDrawCenterText(true);//是否绘制中间的文字

        setRotationAngle(0);//初始旋转角度
        setRotationEnabled(true);//是否可以手动旋转转盘
        setHighlightPerTapEnabled(true);//点击扇区是否添加突出显示特效

        getLegend().setEnabled(false);//不显示图示
    }

    public void setCustomCenterText(String str) {
        SpannableString s = new SpannableString(str);//加载中心文字，调整大小和颜色
        // The spans cover all but the last two characters, which keep the default size and colour;
        // e.g. "128 kg" enlarges "128 " and leaves "kg" normal.
        s.setSpan(new RelativeSizeSpan(2f), 0, str.length() - 2, 0);//将字体设置大小为2倍
        s.setSpan(new ForegroundColorSpan(Color.BLACK), 0, str.length() - 2, 0);
        setCenterText(s);
    }
}
