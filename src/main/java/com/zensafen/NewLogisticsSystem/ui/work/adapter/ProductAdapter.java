/*
 * Shows products with their name and brand name. A tap on the lin_item container goes to a
 * ProductClickListener as the bound row position only, and the host resolves the product from its
 * own list.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.view.View;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetProductEntity;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

import java.util.List;

public class ProductAdapter extends BaseRecyclerAdapter<GetProductEntity.DataBean.ListBean> {
    /**
     * Must be set through setListener before a tap. The handler calls it without a null check.
     */
    private ProductClickListener listener;

    public ProductAdapter(List<GetProductEntity.DataBean.ListBean> items, Context context, int layoutId) {
        super(items, context, layoutId);
    }

    private void bindProduct(BaseViewHolder holder, GetProductEntity.DataBean.ListBean item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_brand_name, item.getBrandname());
    }

    @Override
    public void convert(BaseViewHolder holder, final int position) {
        bindProduct(holder, items.get(position));
        // The handler captures the final position, so it reports the index the row had when
        // convert ran.
        holder.findView(R.id.lin_item).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    public void setListener(ProductClickListener itemListener) {
        listener = itemListener;
    }

    /**
     * The callback receives only the position, never the product object or the list.
     */
    public interface ProductClickListener {
        void onItemClick(int position);
    }
}
