/*
 * Renders work shop entries as named rows whose gestures are forwarded to a listener. convert sets
 * tv_name from the entry at the row position. Tapping tv_name, tv_edit or tv_delete, or
 * long-pressing tv_name, calls the listener's matching method with that position. The list itself
 * is not passed, so the listener needs its own reference to the same data to know which entry was
 * touched.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.view.View;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetWorkShopEntity;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * 车间设置列表
 */

public class WorkShopAdapter2 extends BaseRecyclerAdapter<GetWorkShopEntity.DataBean.ListBean> {
    public WorkShopAdapter2(List<GetWorkShopEntity.DataBean.ListBean> items, Context context, int layoutId) {
        super(items, context, layoutId);
    }

    private void bindWorkShop(BaseViewHolder holder, GetWorkShopEntity.DataBean.ListBean item) {
        holder.setText(R.id.tv_name, item.getName());
    }

    @Override
    public void convert(BaseViewHolder holder, final int position) {
        bindWorkShop(holder, items.get(position));

        //点击名字
        holder.findView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onNameClick(position);
            }
        });

        //修改
        holder.findView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onEdit(position);
            }
        });

        //删除
        holder.findView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onDelete(position);
            }
        });

        //长按点击事件
        holder.findView(R.id.tv_name).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning true consumes the long press, so the tap handler on the same name view
                // is not triggered as well.
                actionListener.onNameLongClick(position);
                return true;
            }
        });
    }

    /**
     * Raw interface type; setActionListener restricts callers to listeners typed over
     * GetWorkShopEntity list entries.
     */
    private OnWorkShopActionListener actionListener;

    public void setActionListener(OnWorkShopActionListener<GetWorkShopEntity.DataBean.ListBean> actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Callbacks carry only the row position, so implementations index into their own copy of the
     * shown list.
     */
    public interface OnWorkShopActionListener<T>{
        void onNameClick(int position);
        void onEdit(int position);
        void onDelete(int position);
        void onNameLongClick(int position);
    }
}
