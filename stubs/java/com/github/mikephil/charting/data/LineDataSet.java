// Stand-in for MPAndroidChart 2.x com.github.mikephil.charting.data.LineDataSet.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {

    private List<Integer> mCircleColors = new ArrayList<>();
    private float mLineWidth = 1f;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
        mCircleColors.add(getColor());
    }

    public void setCircleColor(int color) {
        mCircleColors = new ArrayList<>();
        mCircleColors.add(color);
    }

    @Override
    public int getCircleColor(int index) {
        return mCircleColors.get(index % mCircleColors.size());
    }

    /** Line width in dp. */
    public void setLineWidth(float width) {
        // Stores the width as given, while MPAndroidChart clamps it to 0.2 to 10 and converts it
        // to pixels.
        mLineWidth = width;
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }

    /** Circle radius in dp. */
    @Override
    public float getCircleRadius() {
        return 4f;
    }
}
