/*
 * Lists parent send-out records showing the destination, the parent order code and the actual
 * count. Taps on the row container, on delete and on edit go to a ParentItemListener. A row tap
 * also passes the RecyclerView nested inside that row, so the host can work with the list embedded
 * in the tapped row without searching the view tree for it.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetFatherSendOutEntity;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

import java.util.List;

public class ParentSendOutAdapter extends BaseRecyclerAdapter<GetFatherSendOutEntity.DataBean.ListBean> {
    /**
     * Set through setListener. All three handlers call it without a null check.
     */
    private ParentItemListener<GetFatherSendOutEntity.DataBean.ListBean> listener;

    public ParentSendOutAdapter(List<GetFatherSendOutEntity.DataBean.ListBean> items, Context context, int layoutId) {
        super(items, context, layoutId);
    }

    private void bindParent(BaseViewHolder holder, GetFatherSendOutEntity.DataBean.ListBean item) {
        holder.setText(R.id.tv_bill_name, "目的地：" + item.getReceicenodename());
        holder.setText(R.id.tv_bill_code, "父级发货单编号：" + item.getOutcode());
        holder.setText(R.id.tv_real_num, "实际数据：" + item.getRealnum());
    }

    @Override
    public void convert(BaseViewHolder holder, final int position) {
        bindParent(holder, items.get(position));
        // The cast requires that the view with id recy_erji_item is a RecyclerView; any other type
        // throws ClassCastException while the row is bound. The variable is final so the click
        // handler can capture this row's instance.
        final RecyclerView recyclerView = (RecyclerView) holder.findView(R.id.recy_erji_item);
        holder.findView(R.id.rl_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(items, position, recyclerView);
            }
        });
        holder.findView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelete(items, position);
            }
        });

        holder.findView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEdit(items, position);
            }
        });
    }

    public void setListener(ParentItemListener<GetFatherSendOutEntity.DataBean.ListBean> itemListener) {
        listener = itemListener;
    }

    /**
     * onItemClick is the only callback that also receives the nested RecyclerView of the tapped
     * row.
     */
    public interface ParentItemListener<T> {
        void onItemClick(List<T> beanList, int position, RecyclerView recyclerView);

        void onDelete(List<T> beanList, int position);

        void onEdit(List<T> beanList, int position);
    }
}
