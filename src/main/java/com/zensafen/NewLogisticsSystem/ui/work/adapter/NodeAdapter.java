/*
 * Lists nodes with a display name and an address. A tap anywhere on the row container goes to a
 * NodeClickListener, together with the backing list and the bound position.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.QueryNewNodeEntity;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

import java.util.List;

public class NodeAdapter extends BaseRecyclerAdapter<QueryNewNodeEntity.DataBean.ListBean> {
    /**
     * Set through setListener. The row handler calls it without a null check, so it must be set
     * before the first tap.
     */
    private NodeClickListener<QueryNewNodeEntity.DataBean.ListBean> listener;

    public NodeAdapter(List<QueryNewNodeEntity.DataBean.ListBean> items, Context context, int layoutId) {
        super(items, context, layoutId);
    }

    private void bindNode(BaseViewHolder holder, QueryNewNodeEntity.DataBean.ListBean item) {
        String userName = item.getUserName();
        // Uses userName when it holds text, and falls back to nodename when userName is null or
        // "". For example, userName "" with nodename "Depot 3" shows "Depot 3".
        holder.setText(R.id.tv_node_name, TextUtils.isEmpty(userName) ? item.getNodename() : userName);
        holder.setText(R.id.tv_address, item.getAddress());
    }

    @Override
    public void convert(BaseViewHolder holder, final int position) {
        bindNode(holder, items.get(position));

        // Only the rl_click container is wired. Other views in the row get no handler from this
        // adapter.
        holder.findView(R.id.rl_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(items, position);
            }
        });
    }

    public void setListener(NodeClickListener<QueryNewNodeEntity.DataBean.ListBean> itemListener) {
        listener = itemListener;
    }

    /**
     * A single callback that receives the list and the bound position.
     */
    public interface NodeClickListener<T> {
        void onItemClick(List<T> beanList, int position);
    }
}
