/*
 * A confirm box whose message is set through setMessage. Its cancel button only closes it, while
 * confirm closes it and then calls the optional OnConfirmListener.
 */
package com.zensafen.NewLogisticsSystem.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.zensafen.NewLogisticsSystem.R;

/**
 * 确认框：提示内容、取消与确定，确定时回调后关闭
 */
public class CustomAlertDialog extends Dialog {

    private final TextView tvMessage;
    private OnConfirmListener onConfirmListener;

    public interface OnConfirmListener {
        void onConfirm();
    }

    public CustomAlertDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_confirm);
        // The message goes into the view with id tv_title from the dialog_confirm layout.
        tvMessage = (TextView) findViewById(R.id.tv_title);
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissing first means the dialog is already closing when onConfirm runs;
                // without a listener, confirm behaves like cancel.
                dismiss();
                if (onConfirmListener != null) {
                    onConfirmListener.onConfirm();
                }
            }
        });
    }

    public void setMessage(String message) {
        tvMessage.setText(message);
    }

    public void setOnConfirmListener(OnConfirmListener onConfirmListener) {
        this.onConfirmListener = onConfirmListener;
    }

    public void showDialog() {
        show();
    }
}
