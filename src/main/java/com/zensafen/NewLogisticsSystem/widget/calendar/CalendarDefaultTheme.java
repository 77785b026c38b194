/*
 * Supplies CalendarTheme values: #999999 for weekend, week labels and the header parts, #139dfa
 * for the selected date, #FFFFFF for both backgrounds and a transparent today shadow. The
 * remaining methods return plain numbers instead of parsed colors.
 */
package com.zensafen.NewLogisticsSystem.widget.calendar;

import android.graphics.Color;

import com.calendar.theme.CalendarTheme;

/**
 * 默认日历皮肤
 */
public class CalendarDefaultTheme implements CalendarTheme{
    @Override
    public int weekendColor() {
        return Color.parseColor("#999999");
    }

    @Override
    public int todayShadowColor() {
        return Color.parseColor("#00000000");
    }

    @Override
    public int selectedDateColor() {
        return Color.parseColor("#139dfa");
    }

    @Override
    public int weekColor() {
        return Color.parseColor("#999999");
    }

    @Override
    public int controllerBackground() {
        // 0x78 is 120, returned as is rather than through parseColor.
        return 0x78;
    }

    @Override
    public int controllerPaddingBottom() {
        return 6;
    }

    @Override
    public int weekTextSize() {
        // 0x12 is 18.
        return 0x12;
    }

    @Override
    public int headerBackgroundColor() {
        return Color.parseColor("#999999");
    }

    @Override
    public int headerPrevDateColor() {
        return Color.parseColor("#999999");
    }

    @Override
    public int headerCurrentDateColor() {
        return Color.parseColor("#999999");
    }

    @Override
    public int headerNextDateColor() {
        return Color.parseColor("#999999");
    }

    @Override
    public int backgroundColor() {
        return Color.parseColor("#FFFFFF");
    }

    @Override
    public int height() {
        // 0x2c is 44.
        return 0x2c;
    }

    @Override
    public int selectedBackgroundColor() {
        // Same #FFFFFF as backgroundColor.
        return Color.parseColor("#FFFFFF");
    }
}
