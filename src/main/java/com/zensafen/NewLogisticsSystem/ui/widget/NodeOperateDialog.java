/*
 * A bottom-anchored menu of actions for one node identified by row and column: check, add lower,
 * edit, delete and cancel. Callers set the position with setNodePosition and the listener with
 * setOperateListener, then call showAtBottom. Each action button passes the stored row and column
 * to the matching listener method and dismisses the dialog, while cancel only dismisses it. The
 * position is read at click time, so one dialog can serve several nodes if the position is updated
 * before each show.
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

public class NodeOperateDialog extends Dialog {

    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.tv_add_lower)
    TextView tvAddLower;
    @BindView(R.id.tv_edit)
    TextView tvEdit;
    @BindView(R.id.tv_del)
    TextView tvDel;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;

    public interface NodeOperateListener {
        void check(int row, int column);

        void addLower(int row, int column);

        void edit(int row, int column);

        void delete(int row, int column);
    }

    public NodeOperateDialog(Context context, int themeResId) {
        super(context, themeResId);
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.dialog_node_operate);
        ButterKnife.bind(this);

        tvCheck.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                // The listener is called directly, so setOperateListener must run before any
                // action button can be pressed.
                listener.check(row, column);
                dismiss();
            }
        });

        tvAddLower.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                listener.addLower(row, column);
                dismiss();
            }
        });

        tvEdit.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                listener.edit(row, column);
                dismiss();
            }
        });

        tvDel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                listener.delete(row, column);
                dismiss();
            }
        });

        tvCancel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View view) {
                dismiss();
            }
        });
    }

    private NodeOperateListener listener;
    /**
     * Both default to 0 until setNodePosition is called.
     */
    private int row, column;//当前节点的行列

    public void setNodePosition(int row, int col) {
        this.row = row;
        column = col;
    }

    public void setOperateListener(NodeOperateListener listener) {
        this.listener = listener;
    }

    public void showAtBottom() {
        Window dialogWindow = this.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full width, content height and bottom gravity make the dialog span the window's bottom
        // edge; cancelability stays at the Dialog default, unlike FingerLoginDialog.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;

        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialogWindow.setAttributes(lp);
        dialogWindow.setGravity(Gravity.BOTTOM);
        this.show();
    }
}
