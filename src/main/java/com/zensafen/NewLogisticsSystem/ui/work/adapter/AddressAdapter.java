package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.AddressEntity;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

/**
 * 地点搜索结果：名称与地址
 */
public class AddressAdapter extends BaseRecyclerAdapter<AddressEntity> {

    public AddressAdapter(Context context) {
        super(null, context, R.layout.item_address);
    }

    @Override
    public void convert(BaseViewHolder holder, int position) {
        holder.setText2(R.id.tv_title, getItem(position).getTitle());
        holder.setText2(R.id.tv_address, getItem(position).getAddress());
    }
}
