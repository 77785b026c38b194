// Stand-in for MPAndroidChart 2.x com.github.mikephil.charting.charts.Chart (base of the chart views: data, legend, marker, taps).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the data it is given and draws it plainly, without animation. A tap (when touch and
 * highlight per tap are on) highlights the nearest value and shows the marker view over it.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {

    protected T mData;
    private String mNoDataText = "No chart data available.";
    /**
     * The description is empty by default here, so nothing is drawn until a caller sets one.
     * MPAndroidChart 2.x instead starts with the text "Description" in the bottom right corner.
     */
    private String mDescription = "";
    private boolean mTouchEnabled = true;
    private boolean mHighLightPerTapEnabled = true;
    private float mDragDecelerationFrictionCoef = 0.9f;
    protected float mExtraLeftOffset;
    protected float mExtraTopOffset;
    protected float mExtraRightOffset;
    protected float mExtraBottomOffset;
    private final Legend mLegend = new Legend();
    private MarkerView mMarkerView;
    protected Highlight mHighlighted;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        mData = data;
        mHighlighted = null;
        invalidate();
    }

    public T getData() {
        return mData;
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setDescription(String desc) {
        mDescription = desc == null ? "" : desc;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        mHighLightPerTapEnabled = enabled;
    }

    /** Kept for the caller; this stand-in has no fling. */
    public void setDragDecelerationFrictionCoef(float newValue) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(newValue, 0.999f));
    }

    public float getDragDecelerationFrictionCoef() {
        return mDragDecelerationFrictionCoef;
    }

    /** Extra room in dp around the chart. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = left;
        mExtraTopOffset = top;
        mExtraRightOffset = right;
        mExtraBottomOffset = bottom;
    }

    public void setMarkerView(MarkerView v) {
        mMarkerView = v;
    }

    public MarkerView getMarkerView() {
        return mMarkerView;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    /** No animation in this stand-in: the chart is redrawn at once. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    /** No animation in this stand-in: the chart is redrawn at once. */
    public void animateY(int durationMillis, Easing.EasingOption option) {
        invalidate();
    }

    /** Highlights the given value (null clears it) and redraws. */
    public void highlightValue(Highlight high) {
        mHighlighted = high;
        invalidate();
    }

    protected abstract void calculateOffsets();

    protected abstract void drawData(Canvas c);

    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    protected abstract float[] getMarkerPosition(Entry e, Highlight highlight);

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mViewPortHandler.setChartDimens(w, h);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || mData.getYValCount() == 0) {
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mTextPaint.setTextSize(dp(12f));
            mTextPaint.setColor(Color.GRAY);
            canvas.drawText(mNoDataText == null ? "" : mNoDataText, getWidth() / 2f, getHeight() / 2f, mTextPaint);
            return;
        }
        calculateOffsets();
        drawData(canvas);
        drawDescription(canvas);
        drawLegend(canvas);
        drawMarkers(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mTouchEnabled || mData == null) {
            return super.onTouchEvent(event);
        }
        // Only ACTION_UP is acted on, so a touch that moves before lifting still counts as a tap.
        // The library tells taps from drags with a gesture detector, and it also drags, zooms and
        // flings the chart.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (mHighLightPerTapEnabled) {
                Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                highlightValue(h == null || h.equalTo(mHighlighted) ? null : h);
            }
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /** Draws one value text centred at x with its baseline at y. */
    protected void drawValue(Canvas c, IDataSet<?> set, int dataSetIndex, Entry e, float value, float x, float y) {
        ValueFormatter formatter = set.getValueFormatter();
        String text = formatter != null
                ? formatter.getFormattedValue(value, e, dataSetIndex, mViewPortHandler)
                : Utils.formatNumber(value, value == (int) value ? 0 : 1, true);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(dp(set.getValueTextSize()));
        mTextPaint.setColor(set.getValueTextColor());
        c.drawText(text, x, y, mTextPaint);
    }

    /** Legend items: one per data set that has a label. */
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        for (IDataSet<? extends Entry> set : mData.getDataSets()) {
            if (set.getLabel() != null && set.getLabel().length() > 0) {
                labels.add(set.getLabel());
                colors.add(set.getColor());
            }
        }
    }

    /** Height the legend row takes at the bottom of the chart (0 when not drawn). */
    protected float getLegendHeight() {
        if (!mLegend.isEnabled()) {
            return 0f;
        }
        List<String> labels = new ArrayList<>();
        collectLegendEntries(labels, new ArrayList<Integer>());
        return labels.isEmpty() ? 0f : dp(mLegend.getTextSize()) + dp(10f);
    }

    private void drawLegend(Canvas c) {
        if (!mLegend.isEnabled()) {
            return;
        }
        List<String> labels = new ArrayList<>();
        List<Integer> colors = new ArrayList<>();
        collectLegendEntries(labels, colors);
        float size = dp(mLegend.getTextSize());
        float x = dp(8f);
        float baseline = getHeight() - dp(5f);
        mTextPaint.setTextAlign(Paint.Align.LEFT);
        mTextPaint.setTextSize(size);
        mTextPaint.setColor(mLegend.getTextColor());
        mPaint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < labels.size(); i++) {
            mPaint.setColor(colors.get(i));
            c.drawRect(x, baseline - size, x + size, baseline, mPaint);
            x += size + dp(4f);
            c.drawText(labels.get(i), x, baseline, mTextPaint);
            x += mTextPaint.measureText(labels.get(i)) + dp(10f);
        }
    }

    private void drawDescription(Canvas c) {
        if (mDescription.length() == 0) {
            return;
        }
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        mTextPaint.setTextSize(dp(9f));
        mTextPaint.setColor(Color.BLACK);
        c.drawText(mDescription, getWidth() - dp(8f), getHeight() - dp(5f) - getLegendHeight(), mTextPaint);
    }

    private void drawMarkers(Canvas c) {
        if (mMarkerView == null || mHighlighted == null) {
            return;
        }
        Entry e = mData.getEntryForHighlight(mHighlighted);
        if (e == null) {
            return;
        }
        float[] pos = getMarkerPosition(e, mHighlighted);
        mMarkerView.refreshContent(e, mHighlighted);
        mMarkerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        mMarkerView.layout(0, 0, mMarkerView.getMeasuredWidth(), mMarkerView.getMeasuredHeight());
        mMarkerView.draw(c, pos[0], pos[1]);
    }
}
