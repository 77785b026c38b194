// Stand-in for MPAndroidChart 2.x com.github.mikephil.charting.charts.BarChart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Draws one slot per x value; the data sets' bars stand side by side in 80% of the slot, each
 * growing from zero.
 */
public class BarChart extends BarLineChartBase<BarData> {

    private boolean mDrawBarShadow = false;
    private boolean mDrawValueAboveBar = true;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Draws a grey bar over the full height behind each bar when on. */
    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
    }

    /** Value texts above the bars (true) or inside their tops (false). */
    public void setDrawValueAboveBar(boolean enabled) {
        mDrawValueAboveBar = enabled;
    }

    @Override
    protected boolean isYRangeFromZero() {
        return true;
    }

    private float getSlotWidth() {
        return mViewPortHandler.getContentRect().width() / Math.max(1, mData.getXValCount());
    }

    private float getBarWidth() {
        return getSlotWidth() * 0.8f / Math.max(1, mData.getDataSetCount());
    }

    private float getBarLeft(int xIndex, int dataSetIndex) {
        float slot = getSlotWidth();
        return mViewPortHandler.getContentRect().left + slot * xIndex + slot * 0.1f + getBarWidth() * dataSetIndex;
    }

    @Override
    protected float getXPixel(int xIndex) {
        return mViewPortHandler.getContentRect().left + getSlotWidth() * (xIndex + 0.5f);
    }

    @Override
    protected void drawData(Canvas c) {
        super.drawData(c);
        RectF r = mViewPortHandler.getContentRect();
        float zeroY = getYPixel(Math.max(mYMin, Math.min(mYMax, 0f)));
        float barWidth = getBarWidth();
        mPaint.setStyle(Paint.Style.FILL);
        for (int d = 0; d < mData.getDataSetCount(); d++) {
            IBarDataSet set = mData.getDataSetByIndex(d);
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float left = getBarLeft(e.getXIndex(), d);
                float top = getYPixel(e.getVal());
                if (mDrawBarShadow) {
                    mPaint.setColor(Color.rgb(215, 215, 215));
                    c.drawRect(left, r.top, left + barWidth, r.bottom, mPaint);
                }
                mPaint.setColor(set.getColor(j));
                c.drawRect(left, Math.min(top, zeroY), left + barWidth, Math.max(top, zeroY), mPaint);
                if (set.isDrawValuesEnabled()) {
                    float size = dp(set.getValueTextSize());
                    float y = mDrawValueAboveBar ? top - dp(4f) : top + size + dp(2f);
                    drawValue(c, set, d, e, e.getVal(), left + barWidth / 2f, y);
                }
            }
        }
    }

    /** The bar under the touch: its slot, then the data set's bar within the slot. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getXValCount() == 0 || mData.getDataSetCount() == 0) {
            return null;
        }
        RectF r = mViewPortHandler.getContentRect();
        int xIndex = (int) Math.floor((x - r.left) / getSlotWidth());
        xIndex = Math.max(0, Math.min(mData.getXValCount() - 1, xIndex));
        int d = (int) Math.floor((x - getBarLeft(xIndex, 0)) / getBarWidth());
        d = Math.max(0, Math.min(mData.getDataSetCount() - 1, d));
        if (mData.getDataSetByIndex(d).getEntryForXIndex(xIndex) == null) {
            return null;
        }
        return new Highlight(xIndex, d);
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight highlight) {
        float x = getBarLeft(e.getXIndex(), highlight.getDataSetIndex()) + getBarWidth() / 2f;
        return new float[]{x, getYPixel(e.getVal())};
    }
}
