/*
 * Lists shipment records showing product name, send order number, planned and actual bottle and
 * box counts, recipient and address, plus a ring badge. convert binds these, then forwards delete,
 * edit and row taps to XiaohuListener with the adapter's items list and the position. The badge
 * marks a record as new until any actual count is above zero.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.XiaohuListEntity;
import com.zensafen.NewLogisticsSystem.ui.widget.RingView;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * @描述: 销户删除数据列表adapter
 */
public class XiaohuAdapter extends BaseRecyclerAdapter<XiaohuListEntity.DataBean.ListBean> {
    /**
     * Parsed once for all rows and used as the badge color for records with no actual counts.
     */
    private static final int newColor = Color.parseColor("#F44336");
    private XiaohuListener listener;

    public XiaohuAdapter(List<XiaohuListEntity.DataBean.ListBean> items, Context context, int res) {
        super(items, context, res);
    }

    private void bindItem(BaseViewHolder hold, XiaohuListEntity.DataBean.ListBean entity) {
        hold.setText(R.id.tv_bill_name, "产品名称: " + entity.getProductName());
        hold.setText(R.id.tv_bill_code, "发货单号: " + entity.getSendOrderNo());

        hold.setText(R.id.tv_ping_num, "计划瓶(盒)数量: " + entity.getBottleCount());
        // Actual counts are kept in locals because they both fill the text and decide the badge
        // below.
        int realBottleCount = entity.getRealBottleCount();
        hold.setText(R.id.tv_ping_rela_num, "实际瓶(盒)数量: " + realBottleCount);

        hold.setText(R.id.tv_xiang_num, "计划箱数量: " + entity.getBoxCount());
        int realBoxCount = entity.getRealBoxCount();
        hold.setText(R.id.tv_xiang_rela_num, "实际箱数量: " + realBoxCount);

        hold.setText(R.id.tv_user_name, "收件人: " + entity.getUserName());
        hold.setText(R.id.tv_adress, "地址: " + entity.getAddress());

        RingView ringView = (RingView) hold.findView(R.id.ring_new);
        // Either actual count above zero marks the record as done in gray, e.g. 0 bottles and 2
        // boxes still shows the done mark; only both at zero or below shows the new mark in
        // newColor.
        if (realBottleCount > 0 || realBoxCount > 0) {
            ringView.setTextStr("已");
            ringView.setCircleColor(Color.GRAY);
        } else {
            ringView.setCircleColor(newColor);
            ringView.setTextStr("新");
        }
    }

    @Override
    public void convert(BaseViewHolder hold, final int position) {
        bindItem(hold, items.get(position));

        hold.findView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDelete(items, position);
            }
        });

        hold.findView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onEdit(items, position);
            }
        });

        hold.findView(R.id.rl_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onItemClick(items, position);
            }
        });
    }

    /**
     * Accepts only the listener typed for this entity, so the List passed in callbacks matches the
     * adapter's items.
     */
    public void setListener(XiaohuListener<XiaohuListEntity.DataBean.ListBean> listener) {
        this.listener = listener;
    }

    public interface XiaohuListener<T> {
        void onDelete(List<T> items, int pos);

        void onEdit(List<T> items, int pos);

        void onItemClick(List<T> items, int pos);
    }
}
