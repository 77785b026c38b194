/*
 * Supplies a DayTheme with #666666 text for weekdays and weekends, transparent colors for holiday
 * background, holiday text and today background, and fixed sizes of 14 for holiday text and 0 for
 * today.
 */
package com.zensafen.NewLogisticsSystem.widget.calendar;

import android.graphics.Color;

import com.calendar.theme.DayTheme;

public class CalendarAltTheme implements DayTheme{
    @Override
    public int weekendColor() {
        return Color.parseColor("#666666");
    }

    @Override
    public int weekdayColor() {
        return Color.parseColor("#666666");
    }

    @Override
    public int holidayBackgroundColor() {
        // #00000000 parses to alpha 0, so these three colors draw nothing visible.
        return Color.parseColor("#00000000");
    }

    @Override
    public int holidayTextColor() {
        return Color.parseColor("#00000000");
    }

    @Override
    public int holidayTextSize() {
        return 0x0E;
    }

    @Override
    public int todayTextSize() {
        return 0x00;
    }

    @Override
    public int todayBackgroundColor() {
        return Color.parseColor("#00000000");
    }
}
