/*
 * Lists work classes by name. A tap on the name reports the bound row position to a
 * WorkClassClickListener, and the host looks up the entry in its own list.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.view.View;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetWorkClassEntity;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

import java.util.List;

public class WorkClassAdapter extends BaseRecyclerAdapter<GetWorkClassEntity.DataBean.ListBean> {
    /**
     * Set through setListener. The click handler calls it without a null check, so it must be set
     * before the first tap.
     */
    private WorkClassClickListener listener;

    public WorkClassAdapter(List<GetWorkClassEntity.DataBean.ListBean> items, Context context, int layoutId) {
        super(items, context, layoutId);
    }

    private void bindWorkClass(BaseViewHolder holder, GetWorkClassEntity.DataBean.ListBean item) {
        holder.setText(R.id.tv_name, item.getName());
    }

    @Override
    public void convert(BaseViewHolder holder, final int position) {
        bindWorkClass(holder, items.get(position));
        // Only tv_name gets a handler. The captured position is the index from this binding.
        holder.findView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    public void setListener(WorkClassClickListener itemListener) {
        listener = itemListener;
    }

    /**
     * The callback receives only the position, not the item or the list.
     */
    public interface WorkClassClickListener {
        void onItemClick(int position);
    }
}
