// Stand-in for MPAndroidChart 2.x com.github.mikephil.charting.interfaces.datasets.IDataSet.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet<T extends Entry> {

    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    T getEntryForXIndex(int xIndex);

    float getYMin();

    float getYMax();

    int getColor();

    int getColor(int index);

    void setDrawValues(boolean enabled);

    boolean isDrawValuesEnabled();

    void setValueFormatter(ValueFormatter formatter);

    ValueFormatter getValueFormatter();

    void setValueTextColor(int color);

    int getValueTextColor();

    void setValueTextSize(float size);

    float getValueTextSize();
}
