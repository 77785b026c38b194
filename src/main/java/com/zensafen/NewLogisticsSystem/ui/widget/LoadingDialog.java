/*
 * Keeps at most one loading box, in a static field. showLoading closes any previous box before
 * showing a new ProgressDialog that the user cannot cancel, and dismissLoading closes it and
 * clears the field.
 */
package com.zensafen.NewLogisticsSystem.ui.widget;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

/**
 * 加载提示框，同一时间只显示一个
 */
public class LoadingDialog {

    private static Dialog dialog;

    public static void showLoading(Context context, String message) {
        dismissLoading();
        ProgressDialog progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(false);
        progressDialog.show();
        dialog = progressDialog;
    }

    public static void dismissLoading() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog = null;
    }
}
