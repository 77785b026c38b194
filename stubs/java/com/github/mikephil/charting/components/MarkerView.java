// Stand-in for MPAndroidChart 2.x com.github.mikephil.charting.components.MarkerView.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/** A view drawn by the chart over the tapped value; the chart measures and lays it out itself. */
public abstract class MarkerView extends RelativeLayout {

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    /** Draws the marker with its top-left corner at the given point moved by the offsets. */
    public void draw(Canvas canvas, float posx, float posy) {
        posx += getXOffset(posx);
        posy += getYOffset(posy);
        canvas.save();
        canvas.translate(posx, posy);
        draw(canvas);
        canvas.restore();
    }

    public abstract void refreshContent(Entry e, Highlight highlight);

    public abstract int getXOffset(float xpos);

    public abstract int getYOffset(float ypos);
}
