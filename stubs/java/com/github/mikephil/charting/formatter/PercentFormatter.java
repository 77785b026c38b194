// Stand-in for MPAndroidChart 2.x com.github.mikephil.charting.formatter.PercentFormatter.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Shows a value that is already a percentage with one decimal and a " %" suffix. */
public class PercentFormatter implements ValueFormatter {

    public PercentFormatter() {
    }

    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        return Utils.formatNumber(value, 1, true) + " %";
    }
}
