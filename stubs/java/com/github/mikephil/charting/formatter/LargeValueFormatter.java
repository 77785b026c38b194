// Stand-in for MPAndroidChart 2.x com.github.mikephil.charting.formatter.LargeValueFormatter.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.YAxis;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/** Shortens large axis values: 1500 -> "1.5k", 2000000 -> "2m". */
public class LargeValueFormatter implements YAxisValueFormatter {

    private static final String[] SUFFIX = {"", "k", "m", "b", "t"};

    private final DecimalFormat mFormat = new DecimalFormat("0.##", DecimalFormatSymbols.getInstance(Locale.US));

    public LargeValueFormatter() {
    }

    /**
     * Axis formatting only here; the library class also implements ValueFormatter for data values.
     */
    @Override
    public String getFormattedValue(float value, YAxis yAxis) {
        double v = value;
        int i = 0;
        while (Math.abs(v) >= 1000 && i < SUFFIX.length - 1) {
            v /= 1000;
            i++;
        }
        return mFormat.format(v) + SUFFIX[i];
    }
}
