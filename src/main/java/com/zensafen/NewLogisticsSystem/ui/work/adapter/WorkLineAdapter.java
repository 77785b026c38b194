/*
 * Lists work lines by name. A tap on the name goes to a WorkLineClickListener together with the
 * backing list and the bound position, so the host can read the tapped entry directly from that
 * list.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.view.View;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetWorkLineEntity;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

import java.util.List;

public class WorkLineAdapter extends BaseRecyclerAdapter<GetWorkLineEntity.DataBean.ListBean> {
    /**
     * Must be set through setListener before the name is tapped. The handler calls it without a
     * null check.
     */
    private WorkLineClickListener<GetWorkLineEntity.DataBean.ListBean> listener;

    public WorkLineAdapter(List<GetWorkLineEntity.DataBean.ListBean> items, Context context, int layoutId) {
        super(items, context, layoutId);
    }

    private void bindWorkLine(BaseViewHolder holder, GetWorkLineEntity.DataBean.ListBean item) {
        holder.setText(R.id.tv_name, item.getName());
    }

    @Override
    public void convert(BaseViewHolder holder, final int position) {
        bindWorkLine(holder, items.get(position));
        // Only the name view is clickable. The handler passes the adapter's live items list, not a
        // copy made at bind time.
        holder.findView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(items, position);
            }
        });
    }

    public void setListener(WorkLineClickListener<GetWorkLineEntity.DataBean.ListBean> itemListener) {
        listener = itemListener;
    }

    /**
     * Generic in the item type. It receives the list and the bound position.
     */
    public interface WorkLineClickListener<T> {
        void onItemClick(List<T> beanList, int position);
    }
}
