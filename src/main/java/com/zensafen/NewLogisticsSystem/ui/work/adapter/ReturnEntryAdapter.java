/*
 * Lists bill entries in a RecyclerView using the item_bill layout. Each row shows the product
 * name, the sending-to-receiving node route, and the actual and data quantities. Tapping the QR
 * image opens QRCodeActivity with the entry's outcode. Edit, delete, row tap and long-press hand
 * the bound position to the BillActionListener supplied through setListener.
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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;
import app.util.ActivityUtils;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.listener.BillActionListener;
import com.zensafen.NewLogisticsSystem.data.model.entity.ReturnEntryEntity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.QRCodeActivity;

/**
 *  文件描述：退货的适配器
 */
public class ReturnEntryAdapter extends BaseRecyclerAdapter<ReturnEntryEntity.ContentBean> {

    /**
     * Receiver of row actions; it must be set before the user can tap a row, because each handler
     * calls it without a null check.
     */
    private BillActionListener listener;

    public ReturnEntryAdapter(Context context) {
        super(context);
    }

    public void setListener(BillActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (holder != null) {
            // The cast holds because onCreateViewHolder creates only ReturnEntryViewHoder,
            // whatever the viewType.
            final ReturnEntryViewHoder hoder = (ReturnEntryViewHoder) holder;
            hoder.tvBillName.setText(getItem(position).getPdtname());//商品名称
            // Uses the "—>" em-dash arrow. Nodes "A" and "B" show
            // as "A—>B".
            hoder.tvBillCode.setText(getItem(position).getSendnodename() + "—>" + getItem(position).getReceicenodename());//发货节点—>要货节点
            // For example, realnum 3 and datanum 4 show as "实际数量:3        数据数量:4" on one line.
            hoder.tvRealNum.setText("实际数量:" + getItem(position).getRealnum() + "        数据数量:" + getItem(position).getDatanum());
            hoder.ivQrCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    // The row itself shows no order code, but the QR screen still receives outcode
                    // under the key "orderCode".
                    bundle.putString("orderCode", getItem(position).getOutcode());
                    ActivityUtils.startActivity(context, QRCodeActivity.class, bundle);
                }
            });
            hoder.tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured when the row was last bound; rebinding
                    // replaces this handler with a new one.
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
                    // Consuming the long press stops the tap handler on the same row from also
                    // running.
                    return true;
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // adds the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_bill,
                parent, false);
        return new ReturnEntryViewHoder(view);
    }

    /**
     * Holds the row's seven views; they use the same item_bill ids as GodownEntryAdapter's holder.
     */
    class ReturnEntryViewHoder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_qr_code)
        ImageView ivQrCode;
        @BindView(R.id.tv_bill_name)
        TextView tvBillName;
        @BindView(R.id.tv_bill_code)
        TextView tvBillCode;
        @BindView(R.id.tv_real_num)
        TextView tvRealNum;
        @BindView(R.id.rl_click)
        RelativeLayout rlClick;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;

        public ReturnEntryViewHoder(View itemView) {
            super(itemView);
            // The generated view binding fills the fields, and a missing id fails at holder
            // creation.
            ButterKnife.bind(this, itemView);
        }
    }

}
