// Stand-in for MPAndroidChart 2.x com.github.mikephil.charting.components.YAxis.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.YAxisValueFormatter;

public class YAxis extends AxisBase {

    public enum AxisDependency {
        LEFT, RIGHT
    }

    private final AxisDependency mAxisDependency;
    private float mAxisMinValue = Float.NaN;
    private YAxisValueFormatter mValueFormatter;

    public YAxis(AxisDependency position) {
        mAxisDependency = position;
    }

    public AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    /** Fixes the bottom of the axis at the given value instead of following the data. */
    public void setAxisMinValue(float min) {
        mAxisMinValue = min;
    }

    /** The fixed bottom of the axis, or NaN when it follows the data. */
    public float getAxisMinValue() {
        return mAxisMinValue;
    }

    public void setValueFormatter(YAxisValueFormatter formatter) {
        mValueFormatter = formatter;
    }

    public YAxisValueFormatter getValueFormatter() {
        return mValueFormatter;
    }
}
