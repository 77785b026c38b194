/*
 * Lists address search results, one row per entry, with the title on one line and the city and
 * address beneath it.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.AddressEntity;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

import java.util.ArrayList;

/**
 * 地址搜索结果：名称和所在城市区域
 */
public class AddressAdapter extends BaseRecyclerAdapter<AddressEntity> {

    public AddressAdapter(Context context) {
        super(new ArrayList<AddressEntity>(), context, R.layout.item_address);
    }

    @Override
    public void convert(BaseViewHolder holder, int position) {
        AddressEntity entity = getItem(position);
        holder.setText(R.id.tv_title, entity.getTitle());
        // City and address are joined with no separator, so city "A" and address "B" show as "AB".
        // A null part appears as the text "null".
        holder.setText(R.id.tv_address, entity.getCity() + entity.getAddress());
    }
}
