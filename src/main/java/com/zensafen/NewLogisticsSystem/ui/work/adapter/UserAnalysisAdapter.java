/*
 * Fills each query-record row with its date, product name and address, substituting a fixed
 * placeholder when the address is missing.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.text.TextUtils;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.RealStatisticsEntity;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

/**
 * 用户查询记录：时间、产品与地址
 */
public class UserAnalysisAdapter extends BaseRecyclerAdapter<RealStatisticsEntity.ContentBean> {

    public UserAnalysisAdapter(Context context) {
        super(null, context, R.layout.item_user_analysis);
    }

    @Override
    public void convert(BaseViewHolder holder, int position) {
        RealStatisticsEntity.ContentBean item = getItem(position);
        holder.setText(R.id.tv_time, item.getDate());
        holder.setText(R.id.tv_name, item.getPdtname());
        // TextUtils.isEmpty is true for both null and "", so either shows the placeholder. A
        // string of spaces is shown as is.
        holder.setText(R.id.tv_address, TextUtils.isEmpty(item.getAddress()) ? "地理信息未知" : item.getAddress());
    }
}
