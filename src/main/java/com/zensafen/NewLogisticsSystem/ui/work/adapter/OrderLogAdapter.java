/*
 * Displays order log entries as two labelled lines, the message and the code. There is no listener
 * and no click handling.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.OrderLogEntity;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

import java.util.List;

public class OrderLogAdapter extends BaseRecyclerAdapter<OrderLogEntity.ContentBean> {
    public OrderLogAdapter(List<OrderLogEntity.ContentBean> items, Context context, int layoutId) {
        super(items, context, layoutId);
    }

    private void bindOrderLog(BaseViewHolder holder, OrderLogEntity.ContentBean item) {
        // The labels are fixed prefixes. A null msg or code is shown as the text "null".
        holder.setText(R.id.tv_log, "报错信息：" + item.getMsg());
        holder.setText(R.id.tv_log_code, "编号：" + item.getCode());
    }

    @Override
    public void convert(BaseViewHolder holder, final int position) {
        bindOrderLog(holder, items.get(position));
    }
}
