/*
 * Shows person nodes with their user name and address, one per row, and forwards edit and delete
 * taps. convert binds the entry at the row position from the items list into tv_node_name and
 * tv_address. It then gives the tv_edit and tv_delete views click handlers that pass the items
 * list and position to the listener set by setActionListener. The adapter changes no data itself;
 * the listener decides what an edit or delete does.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.view.View;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.GetPersonNodeListEntity;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * 人员节点列表（名称、地址），可修改、删除
 */

public class PersonNodeAdapter2 extends BaseRecyclerAdapter<GetPersonNodeListEntity.DataBean.ListBean> {
    public PersonNodeAdapter2(List<GetPersonNodeListEntity.DataBean.ListBean> items, Context context, int layoutId) {
        super(items, context, layoutId);
    }

    private void bindNode(BaseViewHolder holder, GetPersonNodeListEntity.DataBean.ListBean item) {
        holder.setText(R.id.tv_node_name, item.getUserName());
        holder.setText(R.id.tv_address, item.getAddress());
    }

    @Override
    public void convert(BaseViewHolder holder, final int position) {
        bindNode(holder, items.get(position));

        //修改
        holder.findView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onEdit(items,position);
            }
        });

        //删除
        holder.findView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onDelete(items,position);
            }
        });
    }

    /**
     * Raw interface type; setActionListener narrows it to listeners over GetPersonNodeListEntity
     * list entries.
     */
    private OnNodeActionListener actionListener;

    public void setActionListener(OnNodeActionListener<GetPersonNodeListEntity.DataBean.ListBean> actionListener) {
        this.actionListener = actionListener;
    }

    public interface OnNodeActionListener<T>{
        void onEdit(List<T> list, int position);
        void onDelete(List<T> list, int position);
    }
}
