// Stand-in for the calendar library's DayTheme: the colours and sizes of a calendar's day cells.
package com.calendar.theme;

public interface DayTheme {
    int weekendColor();

    int weekdayColor();

    int holidayBackgroundColor();

    int holidayTextColor();

    int holidayTextSize();

    int todayTextSize();

    int todayBackgroundColor();
}
