/*
 * Binds a list of child send-out records to rows. convert takes the record at the row position
 * from the inherited items list and writes its product name, receiving node name, real quantity
 * and data quantity into four text views. It then wires the row's delete and edit views to a
 * listener set through setActionListener. That listener gets the whole items list and the row
 * position, so the caller does the removing, editing and refreshing.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.view.View;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetChildSendOutEntity;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * 子转运列表
 */

public class ChildSendOutAdapter extends BaseRecyclerAdapter<GetChildSendOutEntity.DataBean.ListBean> {

    public ChildSendOutAdapter(List<GetChildSendOutEntity.DataBean.ListBean> items, Context context, int layoutId) {
        super(items, context, layoutId);

    }

    private void bindChildSendOut(BaseViewHolder holder, GetChildSendOutEntity.DataBean.ListBean item) {
        holder.setText(R.id.tv_sub_name, item.getPdtname());
        holder.setText(R.id.tv_destination,"目的地："+  item.getReceicenodename());
        holder.setText(R.id.tv_real_num, "实际数量：" +item.getRealnum());
        holder.setText(R.id.tv_data_num, "数据数量："+item.getDatanum());
    }

    @Override
    public void convert(BaseViewHolder holder, final int position) {
        // Both click handlers below capture this same position, so they report the row as it was
        // when this binding ran.
        bindChildSendOut(holder, items.get(position));


        holder.findView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the adapter's own items list, so list.get(position) gives
                // it the record on the tapped row.
                actionListener.onDelete(items,position);
            }
        });

        holder.findView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onEdit(items,position);
            }
        });
    }

    private OnSubActionListener<GetChildSendOutEntity.DataBean.ListBean> actionListener;

    public void setActionListener(OnSubActionListener<GetChildSendOutEntity.DataBean.ListBean> actionListener) {
        this.actionListener = actionListener;
    }

    public interface OnSubActionListener<T>{
        void onDelete(List<T> list, int position);
        void onEdit(List<T> list, int position);
    }
}
