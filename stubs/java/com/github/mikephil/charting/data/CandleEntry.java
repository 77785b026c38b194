// Stand-in for MPAndroidChart 2.x com.github.mikephil.charting.data.CandleEntry.
package com.github.mikephil.charting.data;

/** A candle entry; its plain value is the middle of the high and low shadow. */
public class CandleEntry extends Entry {

    private final float mShadowHigh;

    public CandleEntry(int xIndex, float shadowH, float shadowL, float open, float close) {
        super((shadowH + shadowL) / 2f, xIndex);
        mShadowHigh = shadowH;
    }

    public float getHigh() {
        return mShadowHigh;
    }
}
