/*
 * Lists operation entries as icon-and-label cells, followed by one extra add cell, and lets them
 * be reordered by drag. SwipeDragCallback reports moves through onItemMoved, which reorders the
 * data and animates the move, and through onDragEnded, which rebinds every cell. The add cell is
 * not stored in the data. It exists only as the extra count and as the last-position check in
 * onBindViewHolder.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.WorkItemEntity;
import com.zensafen.NewLogisticsSystem.ui.widget.SwipeDragCallback;

import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

import java.util.Collections;

public class DistributorOperateAdapter extends BaseRecyclerAdapter<WorkItemEntity> implements SwipeDragCallback.ItemActionListener {

    public DistributorOperateAdapter(Context context) {
        super(context);
    }

    @Override
    public void onItemSwiped(int position) {
    }

    @Override
    public void onDragEnded() {
        notifyDataSetChanged();
    }

    @Override
    public void onItemMoved(int oldPosition, int newPosition) {
        // Position items.size() is the add cell, so a move that starts or ends there is ignored
        // and the add cell stays last.
        if (items.size() != oldPosition && items.size() != newPosition) {
            // Adjacent swaps shift each item between the two positions by one. Example: [A, B, C]
            // moved from 0 to 2 swaps 0 with 1, then 1 with 2, giving [B, C, A].
            if (oldPosition < newPosition) {
                for (int i = oldPosition; i < newPosition; i++) {
                    Collections.swap(getData(), i, i + 1);
                }
            } else {
                for (int i = oldPosition; i > newPosition; i--) {
                    Collections.swap(getData(), i, i - 1);
                }
            }

            // Animates just this move; onDragEnded later refreshes all rows.
            notifyItemMoved(oldPosition, newPosition);
        }
    }

    @Override
    public int getItemCount() {
        // One more than the data size for the trailing add cell; with no data, only the add cell
        // shows.
        return items.size() + 1;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (null != holder) {
            DistributorOperateViewHoder operateViewHoder = (DistributorOperateViewHoder) holder;
            // The last position has no data item, so getItem is not called for it.
            if (position == getItemCount() - 1) {//添加按钮
                operateViewHoder.ivOperate.setBackgroundResource(R.mipmap.ic_add);
                // Clearing the text keeps a recycled cell from showing a previous entry's label.
                operateViewHoder.tvOperate.setText("");
            } else {
                operateViewHoder.ivOperate.setBackgroundResource(getItem(position).getPicId());
                operateViewHoder.tvOperate.setText(getItem(position).getItemName());
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_distributor_operate, parent, false);
        return new DistributorOperateViewHoder(view);
    }

    class DistributorOperateViewHoder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_operate)
        ImageView ivOperate;
        @BindView(R.id.tv_operate)
        TextView tvOperate;

        public DistributorOperateViewHoder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
