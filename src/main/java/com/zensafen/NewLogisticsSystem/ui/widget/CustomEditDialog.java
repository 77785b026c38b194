/*
 * A bottom sheet with edit, delete and cancel buttons for one list row. The caller sets the row
 * with setPosition and the IndexListener with setListener, then calls showAtBottom. Edit reports
 * the position through onPageChanged and delete through onPageSelected, each after dismissing the
 * sheet; cancel only dismisses it.
 */
package com.zensafen.NewLogisticsSystem.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.common.listener.IndexListener;

/**
 * 底部操作框：编辑回调 onPageChanged，删除回调 onPageSelected，都带上条目位置
 */
public class CustomEditDialog extends Dialog {

    /**
     * The row chosen by the last setPosition call; it is 0 if never set, so the caller sets it
     * before each show.
     */
    private int position;
    private IndexListener listener;

    public CustomEditDialog(Context context, int themeResId) {
        super(context, themeResId);
        setContentView(R.layout.dialog_custom_edit);
        findViewById(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.onPageChanged(position);
            }
        });
        findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
                listener.onPageSelected(position);
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setListener(IndexListener listener) {
        this.listener = listener;
    }

    public void showAtBottom() {
        getWindow().setGravity(Gravity.BOTTOM);
        // Full width and content height, pinned to the bottom edge of the window.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        show();
    }
}
