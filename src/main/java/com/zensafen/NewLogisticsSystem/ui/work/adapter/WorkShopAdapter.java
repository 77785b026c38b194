/*
 * Lists workshops by name. A tap on the name goes to a WorkShopClickListener together with the
 * backing list and the bound position, so the host can read the tapped entry directly from that
 * list.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.view.View;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetWorkShopEntity;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

import java.util.List;

public class WorkShopAdapter extends BaseRecyclerAdapter<GetWorkShopEntity.DataBean.ListBean> {
    /**
     * Set through setListener. The handler calls it without a null check, so a tap before it is
     * set throws NullPointerException.
     */
    private WorkShopClickListener<GetWorkShopEntity.DataBean.ListBean> listener;

    public WorkShopAdapter(List<GetWorkShopEntity.DataBean.ListBean> items, Context context, int layoutId) {
        super(items, context, layoutId);
    }

    private void bindWorkShop(BaseViewHolder holder, GetWorkShopEntity.DataBean.ListBean item) {
        holder.setText(R.id.tv_name, item.getName());
    }

    @Override
    public void convert(BaseViewHolder holder, final int position) {
        bindWorkShop(holder, items.get(position));
        // Only tv_name is wired. The captured position is the index passed to convert for this
        // binding.
        holder.findView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(items, position);
            }
        });
    }

    public void setListener(WorkShopClickListener<GetWorkShopEntity.DataBean.ListBean> itemListener) {
        listener = itemListener;
    }

    /**
     * Generic in the item type. It receives the list and the bound position.
     */
    public interface WorkShopClickListener<T> {
        void onItemClick(List<T> beanList, int position);
    }
}
