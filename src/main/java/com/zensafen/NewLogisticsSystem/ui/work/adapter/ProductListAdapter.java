/*
 * Shows products with their name and brand name. A tap on the lin_item container is reported to a
 * ProductListClickListener as the bound row position only, and the host looks up the product in
 * its own list.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.view.View;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetProductEntity;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

import java.util.List;

public class ProductListAdapter extends BaseRecyclerAdapter<GetProductEntity.DataBean.ListBean> {
    /**
     * Set through setListener. It must be set before the first tap, because the handler does not
     * check it for null.
     */
    private ProductListClickListener listener;

    public ProductListAdapter(List<GetProductEntity.DataBean.ListBean> items, Context context, int layoutId) {
        super(items, context, layoutId);
    }

    private void bindProduct(BaseViewHolder holder, GetProductEntity.DataBean.ListBean item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_brand_name, item.getBrandname());
    }


    @Override
    public void convert(BaseViewHolder holder, final int position) {
        bindProduct(holder, items.get(position));

        // Only lin_item is clickable here. The captured position is the one passed to convert for
        // this binding.
        holder.findView(R.id.lin_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    public void setListener(ProductListClickListener itemListener) {
        listener = itemListener;
    }

    /**
     * The callback receives only the position, never the product object or the list.
     */
    public interface ProductListClickListener {
        void onItemClick(int position);
    }
}
