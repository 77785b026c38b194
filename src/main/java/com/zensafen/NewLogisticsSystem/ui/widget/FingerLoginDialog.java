/*
 * A non-cancelable, centred dialog with a title and a cancel button. The constructor sets the
 * layout and binds the views, so setTitleText works right after construction. Pressing cancel
 * calls the registered listener and then dismisses the dialog, so setCancelListener must be called
 * before the dialog is shown, since the click handler calls the listener directly.
 */
package com.zensafen.NewLogisticsSystem.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zensafen.NewLogisticsSystem.R;

public class FingerLoginDialog extends Dialog {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    private FingerLoginCancelListener cancelListener;

    public interface FingerLoginCancelListener {
        void onCancel();
    }

    public void setCancelListener(FingerLoginCancelListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public FingerLoginDialog(Context context, int themeResId) {
        super(context, themeResId);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.dialog_finger_login);
        ButterKnife.bind(this);

        tvCancel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // The listener runs before dismiss, so it is called while the dialog is still
                // showing.
                cancelListener.onCancel();
                dismiss();
            }
        });
    }

    public void setTitleText(String str) {
        tvTitle.setText(str);
    }

    public void showCenter() {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // Back presses and outside touches do not close the dialog, which leaves the cancel button
        // as the user's way out.
        this.setCancelable(false);
        dialogWindow.setGravity(Gravity.CENTER);
        this.show();
    }
}
