/*
 * Fills each row with an entry's name and count. The null list handed to the base constructor
 * becomes a fresh empty list, so data arrives later through setData or addItems.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.KindNumEntity;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

/**
 * 产能（库存）列表：名称与数量
 */
public class CapacityAdapter extends BaseRecyclerAdapter<KindNumEntity> {

    public CapacityAdapter(Context context) {
        super(null, context, R.layout.item_capacity);
    }

    @Override
    public void convert(BaseViewHolder holder, int position) {
        holder.setText(R.id.tv_name, getItem(position).getName());
        holder.setText(R.id.tv_num, getItem(position).getNum());
    }
}
