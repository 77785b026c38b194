/*
 * Binds each product row's name and model text. The adapter owns the empty list it starts with,
 * and setData or addItems fill it later; long presses are reported with the row position by the
 * base class's bind step.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetProductEntity;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

import java.util.ArrayList;

/**
 * 产品管理里所选品牌的产品列表：每行显示产品名称与规格，长按交给设置的长按监听
 */
public class WorkProductAdapter extends BaseRecyclerAdapter<GetProductEntity.DataBean.ListBean> {

    public WorkProductAdapter(Context context) {
        super(new ArrayList<GetProductEntity.DataBean.ListBean>(), context, R.layout.item_work_product);
    }

    @Override
    public void convert(BaseViewHolder holder, int position) {
        holder.setText(R.id.tv_name, getItem(position).getName());
        holder.setText(R.id.tv_model, getItem(position).getModel());
    }
}
