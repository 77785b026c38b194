/*
 * A prompt built on the dialog_confirm layout, with its views bound by ButterKnife. setMessageText
 * fills in the message, showDialog centers and shows it, and the two buttons call the optional
 * UpdateDialogListener.
 */
package com.zensafen.NewLogisticsSystem.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zensafen.NewLogisticsSystem.R;

/**
 * 版本更新提示框：提示内容、取消与确定
 */
public class EditionCheckDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;

    private UpdateDialogListener updateDialogListener;

    public interface UpdateDialogListener {
        void onConfirm();

        void onCancel();
    }

    public EditionCheckDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_confirm);
        // Must follow setContentView, because binding looks the views up in the content that was
        // just set.
        ButterKnife.bind(this);
        tvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Confirm leaves the dialog open, unlike cancel; closing it after confirm is left
                // to the listener or the caller.
                if (updateDialogListener != null) {
                    updateDialogListener.onConfirm();
                }
            }
        });
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancel dismisses first and then notifies the listener, if one is set.
                dismiss();
                if (updateDialogListener != null) {
                    updateDialogListener.onCancel();
                }
            }
        });
    }

    public void setUpdateDialogListener(UpdateDialogListener updateDialogListener) {
        this.updateDialogListener = updateDialogListener;
    }

    public void setMessageText(String message) {
        tvTitle.setText(message);
    }

    public void showDialog() {
        getWindow().setGravity(Gravity.CENTER);
        show();
    }
}
