// Stand-in for MPAndroidChart 2.x com.github.mikephil.charting.charts.PieChart.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

/**
 * Draws one wedge per entry, sized by its share of the total, clockwise from the rotation angle
 * (0 = right). With the hole on, wedges are rings, so a transparent hole shows the background.
 * Rotating by hand is kept as a setting only.
 */
public class PieChart extends Chart<PieData> {

    private boolean mUsePercentValues = false;
    private boolean mDrawHole = true;
    private int mHoleColor = Color.WHITE;
    private int mTransparentCircleColor = Color.WHITE;
    private int mTransparentCircleAlpha = 100;
    private float mHoleRadiusPercent = 50f;
    private float mTransparentCircleRadiusPercent = 55f;
    private boolean mDrawCenterText = true;
    private CharSequence mCenterText = "";
    private float mRotationAngle = 270f;
    private boolean mRotateEnabled = true;
    private final RectF mCircleBox = new RectF();
    private final TextPaint mCenterTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Values are shown as percentages of the total instead of raw values. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        mHoleColor = color;
    }

    public void setTransparentCircleColor(int color) {
        mTransparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        mTransparentCircleAlpha = alpha;
    }

    /** Hole radius in percent of the pie radius. */
    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    /** Radius in percent of the pie radius of the translucent ring around the hole (drawn only if larger than the hole). */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotateEnabled = enabled;
    }

    public boolean isRotationEnabled() {
        return mRotateEnabled;
    }

    /** Index of the entry whose wedge covers the given angle (degrees, 0 = right, clockwise), or -1. */
    public int getIndexForAngle(float angle) {
        IPieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        if (set == null || sum <= 0f) {
            return -1;
        }
        float a = ((angle - mRotationAngle) % 360f + 360f) % 360f;
        float start = 0f;
        for (int j = 0; j < set.getEntryCount(); j++) {
            start += 360f * set.getEntryForIndex(j).getVal() / sum;
            if (a < start) {
                return j;
            }
        }
        return -1;
    }

    @Override
    protected void collectLegendEntries(List<String> labels, List<Integer> colors) {
        IPieDataSet set = mData.getDataSet();
        for (int j = 0; set != null && j < set.getEntryCount(); j++) {
            int xIndex = set.getEntryForIndex(j).getXIndex();
            labels.add(xIndex < mData.getXValCount() ? mData.getXVals().get(xIndex) : "");
            colors.add(set.getColor(j));
        }
    }

    @Override
    protected void calculateOffsets() {
        mViewPortHandler.restrainViewPort(dp(mExtraLeftOffset), dp(mExtraTopOffset),
                dp(mExtraRightOffset), dp(mExtraBottomOffset) + getLegendHeight());
        RectF r = mViewPortHandler.getContentRect();
        float radius = Math.max(0f, Math.min(r.width(), r.height()) / 2f - dp(8f));
        mCircleBox.set(r.centerX() - radius, r.centerY() - radius, r.centerX() + radius, r.centerY() + radius);
    }

    private float getHoleRadius() {
        return mDrawHole ? mCircleBox.width() / 2f * mHoleRadiusPercent / 100f : 0f;
    }

    private float getValueRadius() {
        float radius = mCircleBox.width() / 2f;
        float hole = getHoleRadius();
        return hole > 0f ? (radius + hole) / 2f : radius * 0.7f;
    }

    @Override
    protected void drawData(Canvas c) {
        IPieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        float cx = mCircleBox.centerX();
        float cy = mCircleBox.centerY();
        float hole = getHoleRadius();
        RectF inner = new RectF(cx - hole, cy - hole, cx + hole, cy + hole);
        mPaint.setStyle(Paint.Style.FILL);
        if (set != null && sum > 0f) {
            float angle = mRotationAngle;
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float sweep = 360f * e.getVal() / sum;
                RectF outer = new RectF(mCircleBox);
                if (mHighlighted != null && mHighlighted.getXIndex() == e.getXIndex()) {
                    outer.inset(-dp(6f), -dp(6f));
                }
                mPaint.setColor(set.getColor(j));
                if (hole > 0f) {
                    Path path = new Path();
                    path.arcTo(outer, angle, sweep);
                    path.arcTo(inner, angle + sweep, -sweep);
                    path.close();
                    c.drawPath(path, mPaint);
                } else {
                    c.drawArc(outer, angle, sweep, true, mPaint);
                }
                angle += sweep;
            }
        }
        float ring = mCircleBox.width() / 2f * mTransparentCircleRadiusPercent / 100f;
        if (hole > 0f && ring > hole) {
            Path path = new Path();
            path.setFillType(Path.FillType.EVEN_ODD);
            path.addCircle(cx, cy, ring, Path.Direction.CW);
            path.addCircle(cx, cy, hole, Path.Direction.CW);
            mPaint.setColor(mTransparentCircleColor);
            mPaint.setAlpha(mTransparentCircleAlpha);
            c.drawPath(path, mPaint);
        }
        if (hole > 0f && Color.alpha(mHoleColor) > 0) {
            mPaint.setColor(mHoleColor);
            c.drawCircle(cx, cy, hole, mPaint);
        }
        if (set != null && sum > 0f && set.isDrawValuesEnabled()) {
            float angle = mRotationAngle;
            float valueRadius = getValueRadius();
            for (int j = 0; j < set.getEntryCount(); j++) {
                Entry e = set.getEntryForIndex(j);
                float sweep = 360f * e.getVal() / sum;
                double mid = Math.toRadians(angle + sweep / 2f);
                float value = mUsePercentValues ? e.getVal() / sum * 100f : e.getVal();
                float x = cx + valueRadius * (float) Math.cos(mid);
                float y = cy + valueRadius * (float) Math.sin(mid) + dp(set.getValueTextSize()) / 3f;
                drawValue(c, set, 0, e, value, x, y);
                angle += sweep;
            }
        }
        drawCenterText(c, cx, cy, hole);
    }

    @SuppressWarnings("deprecation")
    private void drawCenterText(Canvas c, float cx, float cy, float hole) {
        if (!mDrawCenterText || mCenterText.length() == 0) {
            return;
        }
        float radius = hole > 0f ? hole : mCircleBox.width() / 2f;
        int width = Math.max(1, (int) (radius * 2f * 0.8f));
        mCenterTextPaint.setTextSize(dp(12f));
        mCenterTextPaint.setColor(Color.BLACK);
        StaticLayout layout = new StaticLayout(mCenterText, mCenterTextPaint, width,
                Layout.Alignment.ALIGN_CENTER, 1f, 0f, false);
        c.save();
        c.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
        layout.draw(c);
        c.restore();
    }

    /** The wedge under the touch, if the touch is inside the pie. */
    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        float dx = x - mCircleBox.centerX();
        float dy = y - mCircleBox.centerY();
        if (mData == null || Math.sqrt(dx * dx + dy * dy) > mCircleBox.width() / 2f) {
            return null;
        }
        int index = getIndexForAngle((float) Math.toDegrees(Math.atan2(dy, dx)));
        if (index < 0) {
            return null;
        }
        return new Highlight(mData.getDataSet().getEntryForIndex(index).getXIndex(), 0);
    }

    /** The middle of the entry's wedge. */
    @Override
    protected float[] getMarkerPosition(Entry e, Highlight highlight) {
        IPieDataSet set = mData.getDataSet();
        float sum = mData.getYValueSum();
        float angle = mRotationAngle;
        for (int j = 0; j < set.getEntryCount(); j++) {
            float sweep = 360f * set.getEntryForIndex(j).getVal() / sum;
            if (set.getEntryForIndex(j) == e) {
                angle += sweep / 2f;
                break;
            }
            angle += sweep;
        }
        double rad = Math.toRadians(angle);
        float radius = getValueRadius();
        return new float[]{mCircleBox.centerX() + radius * (float) Math.cos(rad),
                mCircleBox.centerY() + radius * (float) Math.sin(rad)};
    }
}
