/*
 * Lists bill entries in a RecyclerView, with each row built from the item_bill layout through a
 * holder whose fields ButterKnife binds. onBindViewHolder fills the product name, order code, and
 * the actual and data quantities from the item at that position. It then wires the row's controls:
 * the QR image opens QRCodeActivity with the order code, while edit, delete, tap and long-press go
 * to the BillActionListener with the row position.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;
import app.util.ActivityUtils;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.listener.BillActionListener;
import com.zensafen.NewLogisticsSystem.data.model.entity.GodownEntryEntity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.QRCodeActivity;

/**
 *  文件描述：入库的适配器
 */
public class GodownEntryAdapter extends BaseRecyclerAdapter<GodownEntryEntity.ContentBean> {

    /**
     * Receiver of row actions; setListener must be called before any edit, delete, tap or
     * long-press, because the handlers call it without a null check.
     */
    private BillActionListener listener;

    public GodownEntryAdapter(Context context) {
        super(context);
    }

    public void setListener(BillActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (holder != null) {
            final GodownEntryViewHoder hoder = (GodownEntryViewHoder) holder;
            // getItem is called again for each field, and every call reads the same item at this
            // position.
            hoder.tvBillName.setText(getItem(position).getPdtname());//商品名称
            hoder.tvBillCode.setText("单号:" + getItem(position).getOutcode());
            // Two labelled counts share one line: realnum 5 and datanum 6 give "实际数量:5
            // 数据数量:6".
            hoder.tvRealNum.setText("实际数量:" + getItem(position).getRealnum() + "        数据数量:" + getItem(position).getDatanum());
            hoder.ivQrCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The order code is passed under the key "orderCode"; getItem runs at click
                    // time, using the position captured at bind time.
                    bundle.putString("orderCode", getItem(position).getOutcode());
                    ActivityUtils.startActivity(context, QRCodeActivity.class, bundle);
                }
            });
            hoder.tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Handlers are replaced each time the holder is rebound, so a recycled row
                    // reports the position it was last bound to.
                    listener.onEditClick(position);
                }
            });
            hoder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDeleteClick(position);
                }
            });
            hoder.rlClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
            hoder.rlClick.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onItemLongClick(position);
                    // Returning true consumes the long press, so the click listener on the same
                    // row does not also fire.
                    return true;
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent supplies layout params, but false leaves the view unattached, since
        // RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bill,
                parent, false);
        return new GodownEntryViewHoder(view);
    }

    class GodownEntryViewHoder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_qr_code)
        ImageView ivQrCode;
        @Bind(R.id.tv_bill_name)
        TextView tvBillName;
        @Bind(R.id.tv_bill_code)
        TextView tvBillCode;
        @Bind(R.id.tv_real_num)
        TextView tvRealNum;
        @Bind(R.id.rl_click)
        RelativeLayout rlClick;
        @Bind(R.id.tv_edit)
        TextView tvEdit;
        @Bind(R.id.tv_delete)
        TextView tvDelete;

        public GodownEntryViewHoder(View itemView) {
            super(itemView);
            // Fills the annotated fields once per holder, so every later onBindViewHolder can use
            // them directly.
            ButterKnife.bind(this, itemView);
        }
    }

}
