/*
 * Lists work classes by name and turns four gestures on each row into listener calls. convert
 * writes the entry's name into tv_name. A tap on the name, a tap on tv_edit, a tap on tv_delete
 * and a long press on the name each call the listener with the row position. The callbacks receive
 * only the position, not the list, so the listener must look the entry up in its own reference to
 * the data.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.view.View;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetWorkClassEntity;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * 班别设置列表
 */

public class WorkClassAdapter2 extends BaseRecyclerAdapter<GetWorkClassEntity.DataBean.ListBean> {
    public WorkClassAdapter2(List<GetWorkClassEntity.DataBean.ListBean> items, Context context, int layoutId) {
        super(items, context, layoutId);
    }

    private void bindWorkClass(BaseViewHolder holder, GetWorkClassEntity.DataBean.ListBean item) {
        holder.setText(R.id.tv_name, item.getName());
    }

    @Override
    public void convert(BaseViewHolder holder, final int position) {
        bindWorkClass(holder, items.get(position));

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
                // Returning true marks the long press as handled, so Android does not also deliver
                // the tv_name click when the finger lifts.
                actionListener.onNameLongClick(position);
                return true;
            }
        });
    }

    private OnWorkClassActionListener actionListener;

    public void setActionListener(OnWorkClassActionListener<GetWorkClassEntity.DataBean.ListBean> actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * T appears in none of these methods; it only has to match the type declared by
     * setActionListener.
     */
    public interface OnWorkClassActionListener<T>{
        void onNameClick(int position);
        void onEdit(int position);
        void onDelete(int position);
        void onNameLongClick(int position);
    }
}
