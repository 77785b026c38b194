/*
 * Shows work line entries by name and routes row gestures to a listener. convert puts the name
 * from the entry at this position into tv_name. Clicks on tv_name, tv_edit and tv_delete, plus a
 * long press on tv_name, each invoke the matching listener method with the position. Only the
 * position travels, never the list, so the listener has to resolve the entry from the list it
 * holds itself.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.view.View;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetWorkLineEntity;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * 生产线设置列表
 */

public class WorkLineAdapter2 extends BaseRecyclerAdapter<GetWorkLineEntity.DataBean.ListBean> {
    public WorkLineAdapter2(List<GetWorkLineEntity.DataBean.ListBean> items, Context context, int layoutId) {
        super(items, context, layoutId);
    }

    private void bindWorkLine(BaseViewHolder holder, GetWorkLineEntity.DataBean.ListBean item) {
        holder.setText(R.id.tv_name, item.getName());
    }

    @Override
    public void convert(BaseViewHolder holder, final int position) {
        bindWorkLine(holder, items.get(position));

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
                // The long-press handler consumes the event by returning true, which keeps the
                // name's click handler from running after a long press.
                actionListener.onNameLongClick(position);
                return true;
            }
        });
    }

    private OnWorkLineActionListener actionListener;

    public void setActionListener(OnWorkLineActionListener<GetWorkLineEntity.DataBean.ListBean> actionListener) {
        this.actionListener = actionListener;
    }

    /**
     * Each method takes just an int position; the type parameter T is used only by the setter's
     * signature.
     */
    public interface OnWorkLineActionListener<T>{
        void onNameClick(int position);
        void onEdit(int position);
        void onDelete(int position);
        void onNameLongClick(int position);
    }
}
