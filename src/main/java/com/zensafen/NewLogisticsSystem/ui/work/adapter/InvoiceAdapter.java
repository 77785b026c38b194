/*
 * Binds invoice list rows. Each row shows the product name, the order code, the actual and data
 * box counts, the sender and receiver node names, and a line for a replacement sender that appears
 * only when one is set. bindInvoice sets the text and also wires the QR icon, which opens
 * QRCodeActivity itself with the row's order code. convert then sends taps on scan, delete, edit
 * and the whole row to an InvoiceActionListener, passing the full backing list and the bound
 * position.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.NewInvoiceDataEntity;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.bill.QRCodeActivity;

import app.util.ActivityUtils;

import java.util.List;

public class InvoiceAdapter extends BaseRecyclerAdapter<NewInvoiceDataEntity.DataBean.ListBean> {
    /**
     * Must be set through setListener before any scan, delete, edit or row tap. The handlers call
     * it without a null check.
     */
    private InvoiceActionListener<NewInvoiceDataEntity.DataBean.ListBean> listener;

    public InvoiceAdapter(List<NewInvoiceDataEntity.DataBean.ListBean> items, Context context, int layoutId) {
        super(items, context, layoutId);
    }

    private void bindInvoice(BaseViewHolder holder, final NewInvoiceDataEntity.DataBean.ListBean item) {
        holder.setText(R.id.tv_bill_name, item.getPdtname());
        // String concatenation turns a null outcode into the text "null" instead of failing.
        holder.setText(R.id.tv_bill_code, "单号：" + item.getOutcode());
        holder.setText(R.id.tv_real_num, "实际数量(箱)：" + item.getRealnum() + "   ");
        holder.setText(R.id.tv_data_num, "数据数量(箱)：" + item.getDatanum());
        // Joins the two node names with an arrow, e.g. sender "A" and receiver "B" give "A—>B".
        holder.setText(R.id.tv_AtoB_name, item.getSendnodename() + "—>" + item.getReceicenodename());

        String replacesendnodename = item.getReplacesendnodename();
        // TextUtils.isEmpty is true for both null and "". Both branches set the visibility
        // explicitly, so a reused row view cannot keep the state it had for an earlier item.
        if (!TextUtils.isEmpty(replacesendnodename)) {
            holder.findView(R.id.tv_repDelivery_name).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_repDelivery_name, "代发货地:" + replacesendnodename);
        } else {
            holder.findView(R.id.tv_repDelivery_name).setVisibility(View.GONE);
        }

        // The handler captures the final item parameter rather than a position, so it opens the QR
        // screen for the item that was bound to this row.
        holder.findView(R.id.iv_qr_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("orderCode", item.getOutcode());
                // context is the field inherited from the base adapter, filled by the
                // constructor's super call.
                ActivityUtils.startActivityWithExtras(context, QRCodeActivity.class, bundle);
            }
        });
    }

    @Override
    public void convert(BaseViewHolder holder, final int position) {
        bindInvoice(holder, items.get(position));

        // These handlers pass the live items list together with the position, and the listener
        // picks the item out itself.
        holder.findView(R.id.tv_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onScan(items, position);
            }
        });

        holder.findView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelete(items, position);
            }
        });

        holder.findView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEdit(items, position);
            }
        });

        holder.findView(R.id.rl_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(items, position);
            }
        });
    }

    public void setListener(InvoiceActionListener<NewInvoiceDataEntity.DataBean.ListBean> itemListener) {
        listener = itemListener;
    }

    /**
     * Generic in the item type. Every callback receives the adapter's list and the bound position.
     */
    public interface InvoiceActionListener<T> {
        void onScan(List<T> beanList, int position);

        void onDelete(List<T> beanList, int position);

        void onEdit(List<T> beanList, int position);

        void onItemClick(List<T> beanList, int position);
    }
}
