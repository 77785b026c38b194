/*
 * Binds personal send-out rows. Each row shows the product name, the order code, box and bottle
 * counts as actual and data pairs, and a replacement-sender line shown only when one is set. The
 * adapter handles two taps itself: the QR icon opens QRCodeActivity with the order code, and a tap
 * on the row opens SingleShowInvoiceActivity read-only with the item encoded as JSON. Only scan,
 * delete and edit go to a PersonSendOutListener, which receives the backing list and the bound
 * position.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.NewPersonSendOutListEntity;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.bill.QRCodeActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.SingleShowInvoiceActivity;
import com.zensafen.NewLogisticsSystem.utils.JsonUtils;

import app.util.ActivityUtils;

import java.util.List;

public class PersonSendOutAdapter extends BaseRecyclerAdapter<NewPersonSendOutListEntity.DataBean.ListBean> {
    /**
     * Set through setListener. The scan, delete and edit handlers call it without a null check.
     */
    private PersonSendOutListener<NewPersonSendOutListEntity.DataBean.ListBean> listener;

    public PersonSendOutAdapter(List<NewPersonSendOutListEntity.DataBean.ListBean> items, Context context, int layoutId) {
        super(items, context, layoutId);
    }

    private void bindPersonSendOut(BaseViewHolder holder, final NewPersonSendOutListEntity.DataBean.ListBean item) {
        holder.setText(R.id.tv_bill_name, item.getPdtname());
        holder.setText(R.id.tv_bill_code, "单号：" + item.getOutcode());
        holder.setText(R.id.tv_real_num, "实际数量(箱)：" + item.getRealnum() + "   ");
        holder.setText(R.id.tv_data_num, "数据数量(箱)：" + item.getDatanum());
        // The bottle counts use the same layout as the box counts above: the actual value padded
        // with trailing spaces, then the data value.
        holder.setText(R.id.tv_realbottle_num, "实际数量(瓶)：" + item.getRealnumbottle() + "   ");
        holder.setText(R.id.tv_realbottle_data_num, "数据数量(瓶)：" + item.getDatanumbottle());

        String replacesendnodename = item.getReplacesendnodename();
        // Both null and "" hide the line. Setting the visibility in both branches stops a reused
        // row from keeping an earlier item's state.
        if (!TextUtils.isEmpty(replacesendnodename)) {
            holder.findView(R.id.tv_repDelivery_name).setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_repDelivery_name, "代发货地:" + replacesendnodename);
        } else {
            holder.findView(R.id.tv_repDelivery_name).setVisibility(View.GONE);
        }

        holder.findView(R.id.iv_qr_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("orderCode", item.getOutcode());
                ActivityUtils.startActivityWithExtras(context, QRCodeActivity.class, bundle);
            }
        });

        // A tap on the row does not reach the listener. It starts the detail screen directly,
        // which is why PersonSendOutListener has no item-click callback.
        holder.findView(R.id.rl_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // isEdit is false, and the whole item travels as one JSON string under the key
                // "SingleInvoiceEntity" instead of as separate extras.
                bundle.putBoolean("isEdit", false);
                // JsonUtils.toJson runs at tap time, so the JSON holds the item's field values at
                // that moment.
                bundle.putString("SingleInvoiceEntity", JsonUtils.toJson(item));
                ActivityUtils.startActivityWithExtras(context, SingleShowInvoiceActivity.class, bundle);
            }
        });
    }

    @Override
    public void convert(BaseViewHolder holder, final int position) {
        bindPersonSendOut(holder, items.get(position));

        // These three handlers pass the live items list and the position captured when the row was
        // bound.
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
    }

    public void setListener(PersonSendOutListener<NewPersonSendOutListEntity.DataBean.ListBean> itemListener) {
        listener = itemListener;
    }

    /**
     * Only scan, delete and edit are reported. The row tap and the QR tap are handled inside the
     * adapter.
     */
    public interface PersonSendOutListener<T> {
        void onScan(List<T> beanList, int position);

        void onDelete(List<T> beanList, int position);

        void onEdit(List<T> beanList, int position);
    }
}
