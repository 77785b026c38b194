/*
 * Shows a platform date picker dialog and reports the user's choice to a listener. The caller and
 * the listener use one-based months, and the code converts to and from the dialog's zero-based
 * months.
 */
package com.zensafen.NewLogisticsSystem.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.TextUtils;

public class DatePickerUtil {

    /**
     * Holds only the most recently shown dialog; each call to show replaces it.
     */
    private static DatePickerDialog datePickerDialog;
    public static int DEFAULT_STYLE = 2;

    public static DatePickerUtil show(Context ctx, int style, String title, int year, int month, int day,
                                      final OnDateSelectedListener listener) {
        // DatePickerDialog counts months from 0, so a caller's month 3 becomes 2 here. The
        // listener adds 1 back, so picking that same month reports 3.
        month -= 1;
        datePickerDialog = new DatePickerDialog(ctx, style,
                (view, year1, monthOfYear, dayOfMonth) -> {
                    if (listener != null) {
                        listener.onDateSet(year1, monthOfYear + 1, dayOfMonth);
                    }
                }, year, month, day);
        // onCancel fires when the dialog is cancelled, for example by the back key. Choosing a
        // date calls onDateSet instead.
        datePickerDialog.setOnCancelListener(
                dialog -> {
                    if (listener != null) {
                        listener.onCancel();
                    }
                });
        if (!TextUtils.isEmpty(title)) {
            datePickerDialog.setTitle(title);
        }
        datePickerDialog.show();
        // The returned object carries no state; the dialog is kept only in the static field.
        return new DatePickerUtil();
    }

    public interface OnDateSelectedListener {
        void onDateSet(int year, int month, int day);

        void onCancel();
    }
}
