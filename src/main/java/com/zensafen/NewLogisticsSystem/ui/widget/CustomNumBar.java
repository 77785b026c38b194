/*
 * Draws a horizontal bar in the theme colour whose length is a fraction of the view's width, with
 * a square left end and a rounded right end. setNumBarWidth sets the fraction. Until it is called
 * the ratio is 0, and nothing visible is drawn.
 */
package com.zensafen.NewLogisticsSystem.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;

import app.util.ResourceUtils;

public class CustomNumBar extends View {

    private int numBackgroundColor;

    private double barWidthRatio;//条宽占view宽度的比例
    private double barWidth;//条宽
    private int barHeight;//条高（view高度）

    private Paint paint;

    public CustomNumBar(Context context) {
        super(context);
        initBarPaint();
    }

    public CustomNumBar(final Context context, AttributeSet attrs) {
        super(context, attrs);
        initBarPaint();
    }

    public CustomNumBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initBarPaint();
    }

    private void initBarPaint() {
        // The colour is read through the application context, not the context passed to the view.
        numBackgroundColor = ResourceUtils.resColor(App.getAppContext(), R.color.theme_blue_color);
        paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        paint.setStyle(Paint.Style.FILL);//实心
        paint.setStrokeWidth(5f);
        paint.setColor(numBackgroundColor);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The length is recomputed on every draw from the measured width, so it follows size
        // changes; e.g. width 400 and ratio 0.5 give 200.
        barWidth = getMeasuredWidth() * barWidthRatio;
        // The rectangle stops half a height short of barWidth and a circle of radius height/2 is
        // centred there, so the circle's right edge lands on barWidth; e.g. height 20 gives a
        // rectangle to 190 and a circle spanning 180–200. barHeight / 2 is integer division, so an
        // odd height rounds the radius down.
        barHeight = getMeasuredHeight();
        //矩形
        canvas.drawRect(0, 0, (float) (barWidth - barHeight / 2), barHeight, paint);
        //右圆
        canvas.drawCircle((float) (barWidth - barHeight / 2), barHeight / 2, barHeight / 2, paint);
        invalidate();
    }

    public void setNumBackgroudColor(int color) {
        numBackgroundColor = color;
        // The new colour is used the next time onDraw runs; this method does not request a redraw
        // itself.
        paint.setColor(numBackgroundColor);
    }

    public void setNumBarWidth(double x) {
        // The ratio is multiplied by the measured width in onDraw, so a ratio of 1 fills the whole
        // width.
        barWidthRatio = x;
        invalidate();
    }
}
