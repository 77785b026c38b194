// Stand-in for MPAndroidChart 2.x com.github.mikephil.charting.charts.LineChart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Draws each data set as a polyline through its entries, with a circle on each value. */
public class LineChart extends BarLineChartBase<LineData> {

    private final Path mPath = new Path();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas c) {
        super.drawData(c);
        for (int d = 0; d < mData.getDataSetCount(); d++) {
            ILineDataSet set = mData.getDataSetByIndex(d);
            if (set.getEntryCount() == 0) {
                continue;
            }
            mPath.reset();
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float x = getXPixel(e.getXIndex());
                float y = getYPixel(e.getVal());
                if (j == 0) {
                    mPath.moveTo(x, y);
                } else {
                    mPath.lineTo(x, y);
                }
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(dp(set.getLineWidth()));
            c.drawPath(mPath, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float x = getXPixel(e.getXIndex());
                float y = getYPixel(e.getVal());
                mPaint.setColor(set.getCircleColor(j));
                // Each circle is filled solid here. By default, the library's line data sets draw
                // a hole in each circle.
                c.drawCircle(x, y, dp(set.getCircleRadius()), mPaint);
                if (set.isDrawValuesEnabled()) {
                    drawValue(c, set, d, e, e.getVal(), x, y - dp(set.getCircleRadius() + 3f));
                }
            }
        }
    }
}
