// Stand-in for MPAndroidChart 2.x com.github.mikephil.charting.interfaces.datasets.IPieDataSet.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IPieDataSet extends IDataSet<Entry> {
}
