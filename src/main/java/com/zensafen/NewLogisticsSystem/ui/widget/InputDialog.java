/*
 * Builder collects a title, a callback phone, button texts and a confirm listener. create turns
 * them into a dialog built from dialog_input with the showDialog style. Cancel only closes the
 * dialog; confirm closes it and passes the typed text to the listener. create does not show the
 * dialog, so the caller calls show on the result.
 */
package com.zensafen.NewLogisticsSystem.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.zensafen.NewLogisticsSystem.R;

/**
 * 输入框：标题、回访电话、输入内容、取消与确认，确认时回调输入的内容后关闭
 */
public class InputDialog extends Dialog {

    public interface OnInputConfirmListener {
        void onConfirm(String content);
    }

    /**
     * Instances come from Builder.create, which supplies the layout and the button handlers.
     */
    public InputDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    public static class Builder {

        private Context context;
        private String title;
        private String callbackPhone;
        private String confirmText;
        private String cancelText;
        /**
         * Optional; without it, confirm only closes the dialog.
         */
        private OnInputConfirmListener confirmListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setCallbackPhone(String callbackPhone) {
            this.callbackPhone = callbackPhone;
            return this;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public Builder setConfirmListener(OnInputConfirmListener confirmListener) {
            this.confirmListener = confirmListener;
            return this;
        }

        public InputDialog create() {
            final InputDialog dialog = new InputDialog(context, R.style.showDialog);
            dialog.setContentView(R.layout.dialog_input);
            ((TextView) dialog.findViewById(R.id.tv_title)).setText(title);
            ((TextView) dialog.findViewById(R.id.tv_callback_phone)).setText(callbackPhone);
            // Held final so that the confirm handler reads the text at click time, not at create
            // time.
            final EditText edtContent = (EditText) dialog.findViewById(R.id.edt_content);
            TextView tvCancel = (TextView) dialog.findViewById(R.id.tv_cancel);
            TextView tvConfirm = (TextView) dialog.findViewById(R.id.tv_confirm);
            // Texts left unset in the builder are null here, and TextView shows null as empty.
            tvCancel.setText(cancelText);
            tvConfirm.setText(confirmText);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if (confirmListener != null) {
                        // The text is passed as typed, without trimming, and may be empty.
                        confirmListener.onConfirm(edtContent.getText().toString());
                    }
                }
            });
            return dialog;
        }
    }
}
