/*
 * Shows one row per visit record, filling the name, message and time text from the item at each
 * position. The adapter starts with its own empty list because the base class replaces the null it
 * receives.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.AccessRecordEntity;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

/**
 * 回访记录：回访人、内容与时间
 */
public class AccessRecordAdapter extends BaseRecyclerAdapter<AccessRecordEntity.ContentBean> {

    public AccessRecordAdapter(Context context) {
        super(null, context, R.layout.item_access_record);
    }

    @Override
    public void convert(BaseViewHolder holder, int position) {
        holder.setText(R.id.tv_name, getItem(position).getNikename());
        holder.setText(R.id.tv_msg, getItem(position).getMsg());
        holder.setText(R.id.tv_time, getItem(position).getDatetime());
    }
}
