/*
 * Builds, shows and returns an AppCompat alert dialog in one call. createDialog adds a title, a
 * message and up to three buttons, but only for the texts that are non-null. It then applies the
 * cancel behaviour and listeners and shows the dialog before returning it, so callers receive a
 * dialog that is already on screen. createTwoButtonDialog is a shorter entry point that fills the
 * rest of createDialog's arguments with fixed defaults.
 */
package com.zensafen.NewLogisticsSystem.utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.WindowManager;

public class DialogUtils {

    public static androidx.appcompat.app.AlertDialog createTwoButtonDialog(Context context, String title, String text,
                                                      String positiveText, DialogInterface.OnClickListener positiveListener,
                                                      String negativeText, DialogInterface.OnClickListener negativeListener) {
        // The resulting dialog is always cancelable and has no show, cancel or dismiss listener.
        return createDialog(context, title, text, positiveText, positiveListener,
                null, null, negativeText, negativeListener, null, true, null, null);
    }

    public static androidx.appcompat.app.AlertDialog createDialog(Context context, String title, String text,
                                             String positiveText, DialogInterface.OnClickListener positiveListener,
                                             String negativeText, DialogInterface.OnClickListener negativeListener,
                                             String neutralText, DialogInterface.OnClickListener neutralListener,
                                             DialogInterface.OnShowListener showListener, boolean cancelable,
                                             DialogInterface.OnCancelListener cancelListener,
                                             DialogInterface.OnDismissListener dismissListener) {

        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(context);
        // Each null text leaves that part out. A button whose listener is null still appears, and
        // pressing it only closes the dialog.
        if (title != null) {
            builder.setTitle(title);
        }
        if (text != null) {
            builder.setMessage(text);
        }
        if (positiveText != null) {
            builder.setPositiveButton(positiveText, positiveListener);
        }
        if (negativeText != null) {
            builder.setNegativeButton(negativeText, negativeListener);
        }
        if (neutralText != null) {
            builder.setNeutralButton(neutralText, neutralListener);
        }

        builder.setCancelable(cancelable);
        // The cancel listener is attached only when the dialog is cancelable, because back press
        // and outside touch do not cancel a non-cancelable dialog.
        if (cancelable) {
            builder.setOnCancelListener(cancelListener);
        }

        androidx.appcompat.app.AlertDialog dialog = builder.create();
        //非Activity中调用时,需要设置dialog type类型
        if (!(context instanceof Activity)) {
            // getWindow() is available once create() has run, so the type is set before show(). A
            // context that is not an Activity has no window token of its own, so the window is
            // given the system-alert type instead.
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
        // The dismiss and show listeners are set on the created dialog instead of the builder.
        // They are set before show(), so the show listener also fires for this first show.
        dialog.setOnDismissListener(dismissListener);
        dialog.setOnShowListener(showListener);
        dialog.show();
        return dialog;
    }
}
