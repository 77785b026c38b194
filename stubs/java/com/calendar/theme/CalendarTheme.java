// Stand-in for the calendar library's CalendarTheme: the colours and sizes of a month calendar's frame.
package com.calendar.theme;

public interface CalendarTheme {
    int weekendColor();

    int todayShadowColor();

    int selectedDateColor();

    int weekColor();

    int controllerBackground();

    int controllerPaddingBottom();

    int weekTextSize();

    int headerBackgroundColor();

    int headerPrevDateColor();

    int headerCurrentDateColor();

    int headerNextDateColor();

    int backgroundColor();

    int height();

    int selectedBackgroundColor();
}
