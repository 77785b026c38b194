// Stand-in for MPAndroidChart 2.x com.github.mikephil.charting.data.Entry.
package com.github.mikephil.charting.data;

/** One value at an x index (the index into the chart's x labels). */
public class Entry {

    private final float mVal;
    private final int mXIndex;

    public Entry(float val, int xIndex) {
        mVal = val;
        mXIndex = xIndex;
    }

    public float getVal() {
        return mVal;
    }

    public int getXIndex() {
        return mXIndex;
    }

    @Override
    public String toString() {
        return "Entry, xIndex: " + mXIndex + " val: " + mVal;
    }
}
