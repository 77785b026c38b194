/*
 * Shows the value of a highlighted chart entry in a small label centred above the touched point;
 * the chart passes the entry to refreshContent and places the view using the two offset methods.
 */
package com.zensafen.NewLogisticsSystem.ui.widget;

import android.content.Context;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;
import com.zensafen.NewLogisticsSystem.R;

public class CustomMarkerView extends MarkerView {

    private TextView markerText;

    public CustomMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        markerText = (TextView) findViewById(R.id.tv_marker);
    }

    @Override
    public int getXOffset(float xPos) {
        // Shifting left by half the width and up by the full height puts the marker's bottom
        // centre on the point; e.g. an 80x40 marker at (200,300) spans x 160–240 and y 260–300.
        return -(getWidth() / 2);
    }

    @Override
    public int getYOffset(float yPos) {
        return -getHeight();
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        if (e instanceof CandleEntry){
            CandleEntry candleEntry = (CandleEntry)e;
            // Candle entries show their high, rounded to no decimals with thousands separators;
            // other entries show the raw float, so 12 appears as "12.0".
            markerText.setText("" + Utils.formatNumber(candleEntry.getHigh(),0,true));
        } else {
            markerText.setText("" + e.getVal());
        }
    }
}
