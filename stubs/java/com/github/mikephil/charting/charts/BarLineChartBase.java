// Stand-in for MPAndroidChart 2.x com.github.mikephil.charting.charts.BarLineChartBase (charts with an x axis and y axes).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * Lays out the content area, draws the y axes (one shared range, fitted to the data in round
 * steps), the x labels from the data's x values, grid lines and axis lines. Dragging and scaling
 * are kept as settings only: this stand-in always shows all values.
 */
public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis mAxisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private boolean mDragEnabled = true;
    private boolean mScaleXEnabled = true;
    private boolean mScaleYEnabled = true;
    private boolean mPinchZoomEnabled = false;
    private boolean mDrawGridBackground = false;
    private boolean mCustomViewPortEnabled = false;
    private final float[] mViewPortOffsets = new float[4];
    protected float mYMin;
    protected float mYMax;
    private float mYStep;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public void setDragEnabled(boolean enabled) {
        mDragEnabled = enabled;
    }

    public boolean isDragEnabled() {
        return mDragEnabled;
    }

    public void setScaleEnabled(boolean enabled) {
        mScaleXEnabled = enabled;
        mScaleYEnabled = enabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        mScaleYEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return mScaleXEnabled;
    }

    public boolean isScaleYEnabled() {
        return mScaleYEnabled;
    }

    public void setPinchZoom(boolean enabled) {
        mPinchZoomEnabled = enabled;
    }

    public boolean isPinchZoomEnabled() {
        return mPinchZoomEnabled;
    }

    /** Fills the content area with light grey behind the grid when on. */
    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
    }

    /** Fixed offsets in pixels of the content area from the view's edges; axis label sizes are then ignored. */
    public void setViewPortOffsets(float left, float top, float right, float bottom) {
        mCustomViewPortEnabled = true;
        mViewPortOffsets[0] = left;
        mViewPortOffsets[1] = top;
        mViewPortOffsets[2] = right;
        mViewPortOffsets[3] = bottom;
        invalidate();
    }

    /** Whether the y range must reach zero (bars start at zero). */
    protected boolean isYRangeFromZero() {
        return false;
    }

    /** Pixel x of an x index inside the content area; lines span the full width. */
    protected float getXPixel(int xIndex) {
        RectF r = mViewPortHandler.getContentRect();
        int count = mData.getXValCount();
        if (count <= 1) {
            return r.centerX();
        }
        return r.left + r.width() * xIndex / (count - 1);
    }

    protected float getYPixel(float value) {
        RectF r = mViewPortHandler.getContentRect();
        return r.bottom - (value - mYMin) / (mYMax - mYMin) * r.height();
    }

    private void computeYRange() {
        float min = mData.getYMin();
        float max = mData.getYMax();
        if (isYRangeFromZero()) {
            min = Math.min(0f, min);
            max = Math.max(0f, max);
        }
        // Only the left axis's fixed minimum is read, and it sets the one range both axes share.
        // In the library, each y axis keeps its own range and its own fixed minimum.
        float fixedMin = mAxisLeft.getAxisMinValue();
        if (!Float.isNaN(fixedMin)) {
            min = fixedMin;
            max = Math.max(max, min);
        }
        float range = max - min;
        if (range <= 0f) {
            range = Math.abs(max) > 0f ? Math.abs(max) : 1f;
        }
        // The step aims at about five intervals over the range. The library instead spaces labels
        // by the axis's label count, which defaults to six.
        mYStep = niceStep(range / 5f);
        mYMin = Float.isNaN(fixedMin) ? (float) Math.floor(min / mYStep) * mYStep : min;
        mYMax = (float) Math.ceil(max / mYStep) * mYStep;
        if (mYMax <= mYMin) {
            mYMax = mYMin + mYStep;
        }
    }

    /** Rounds a raw step up to 1, 2 or 5 times a power of ten. */
    private static float niceStep(float raw) {
        if (raw <= 0f) {
            return 1f;
        }
        double magnitude = Math.pow(10, Math.floor(Math.log10(raw)));
        double norm = raw / magnitude;
        double nice = norm <= 1 ? 1 : norm <= 2 ? 2 : norm <= 5 ? 5 : 10;
        return (float) (nice * magnitude);
    }

    private String formatYLabel(YAxis axis, float value) {
        if (axis.getValueFormatter() != null) {
            return axis.getValueFormatter().getFormattedValue(value, axis);
        }
        int digits = mYStep >= 1f ? 0 : (int) Math.ceil(-Math.log10(mYStep));
        return Utils.formatNumber(value, digits, true);
    }

    private int getYLabelCount() {
        return Math.round((mYMax - mYMin) / mYStep) + 1;
    }

    private float getYLabelWidth(YAxis axis) {
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        float width = 0f;
        for (int i = 0; i < getYLabelCount(); i++) {
            width = Math.max(width, mTextPaint.measureText(formatYLabel(axis, mYMin + i * mYStep)));
        }
        return width;
    }

    @Override
    protected void calculateOffsets() {
        computeYRange();
        if (mCustomViewPortEnabled) {
            mViewPortHandler.restrainViewPort(mViewPortOffsets[0], mViewPortOffsets[1],
                    mViewPortOffsets[2], mViewPortOffsets[3]);
            return;
        }
        float left = dp(8f) + dp(mExtraLeftOffset);
        float top = dp(8f) + dp(mExtraTopOffset);
        float right = dp(8f) + dp(mExtraRightOffset);
        float bottom = dp(8f) + dp(mExtraBottomOffset) + getLegendHeight();
        if (mAxisLeft.isEnabled()) {
            left += getYLabelWidth(mAxisLeft) + dp(4f);
        }
        if (mAxisRight.isEnabled()) {
            right += getYLabelWidth(mAxisRight) + dp(4f);
        }
        if (mXAxis.isEnabled()) {
            float h = dp(mXAxis.getTextSize()) + dp(4f);
            if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
                bottom += h;
            } else {
                top += h;
            }
        }
        mViewPortHandler.restrainViewPort(left, top, right, bottom);
    }

    /** Draws the grid background, axes, labels and grid lines; subclasses then draw their values. */
    @Override
    protected void drawData(Canvas c) {
        RectF r = mViewPortHandler.getContentRect();
        mPaint.setStyle(Paint.Style.FILL);
        if (mDrawGridBackground) {
            mPaint.setColor(Color.rgb(240, 240, 240));
            c.drawRect(r, mPaint);
        }
        drawYAxis(c, mAxisLeft, r.left, Paint.Align.RIGHT, r.left - dp(4f));
        drawYAxis(c, mAxisRight, r.right, Paint.Align.LEFT, r.right + dp(4f));
        drawXAxis(c);
    }

    private void drawYAxis(Canvas c, YAxis axis, float lineX, Paint.Align align, float labelX) {
        if (!axis.isEnabled()) {
            return;
        }
        RectF r = mViewPortHandler.getContentRect();
        mTextPaint.setTextAlign(align);
        mTextPaint.setTextSize(dp(axis.getTextSize()));
        mTextPaint.setColor(axis.getTextColor());
        for (int i = 0; i < getYLabelCount(); i++) {
            float value = mYMin + i * mYStep;
            float y = getYPixel(value);
            if (axis.isDrawGridLinesEnabled()) {
                mPaint.setColor(axis.getGridColor());
                mPaint.setStrokeWidth(dp(axis.getGridLineWidth()));
                c.drawLine(r.left, y, r.right, y, mPaint);
            }
            c.drawText(formatYLabel(axis, value), labelX, y + mTextPaint.getTextSize() / 3f, mTextPaint);
        }
        if (axis.isDrawAxisLineEnabled()) {
            mPaint.setColor(axis.getAxisLineColor());
            mPaint.setStrokeWidth(dp(1f));
            c.drawLine(lineX, r.top, lineX, r.bottom, mPaint);
        }
    }

    private void drawXAxis(Canvas c) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        RectF r = mViewPortHandler.getContentRect();
        List<String> labels = mData.getXVals();
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(dp(mXAxis.getTextSize()));
        mTextPaint.setColor(mXAxis.getTextColor());
        float widest = 0f;
        for (String label : labels) {
            widest = Math.max(widest, mTextPaint.measureText(label == null ? "" : label));
        }
        float slot = labels.size() <= 1 ? r.width() : Math.abs(getXPixel(1) - getXPixel(0));
        float needed = widest + mXAxis.getSpaceBetweenLabels() * mTextPaint.measureText("h");
        int skip = Math.max(1, (int) Math.ceil(needed / Math.max(slot, 1f)));
        float labelY = bottom ? r.bottom + dp(4f) + mTextPaint.getTextSize() : r.top - dp(4f);
        for (int i = 0; i < labels.size(); i += skip) {
            float x = getXPixel(i);
            if (mXAxis.isDrawGridLinesEnabled()) {
                mPaint.setColor(mXAxis.getGridColor());
                mPaint.setStrokeWidth(dp(mXAxis.getGridLineWidth()));
                c.drawLine(x, r.top, x, r.bottom, mPaint);
            }
            c.drawText(labels.get(i) == null ? "" : labels.get(i), x, labelY, mTextPaint);
        }
        if (mXAxis.isDrawAxisLineEnabled()) {
            float y = bottom ? r.bottom : r.top;
            mPaint.setColor(mXAxis.getAxisLineColor());
            mPaint.setStrokeWidth(dp(1f));
            c.drawLine(r.left, y, r.right, y, mPaint);
        }
    }

    /** The value nearest the touch: nearest x index, then the data set whose value there is nearest in y. */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getXValCount() == 0) {
            return null;
        }
        int xIndex = 0;
        for (int i = 1; i < mData.getXValCount(); i++) {
            if (Math.abs(getXPixel(i) - x) < Math.abs(getXPixel(xIndex) - x)) {
                xIndex = i;
            }
        }
        int dataSetIndex = -1;
        float best = Float.MAX_VALUE;
        for (int d = 0; d < mData.getDataSetCount(); d++) {
            Entry e = mData.getDataSetByIndex(d).getEntryForXIndex(xIndex);
            if (e != null && Math.abs(getYPixel(e.getVal()) - y) < best) {
                best = Math.abs(getYPixel(e.getVal()) - y);
                dataSetIndex = d;
            }
        }
        return dataSetIndex < 0 ? null : new Highlight(xIndex, dataSetIndex);
    }

    @Override
    protected float[] getMarkerPosition(Entry e, Highlight highlight) {
        return new float[]{getXPixel(e.getXIndex()), getYPixel(e.getVal())};
    }
}
