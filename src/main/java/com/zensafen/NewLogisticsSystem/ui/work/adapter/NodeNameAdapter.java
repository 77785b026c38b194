/*
 * Lists GetNodeListEntity.DataBean names in a RecyclerView, appending "  >" after every name
 * except the last so the rows read as a chain of nodes. The add, replace and remove helpers edit
 * the inherited items list and then refresh the whole list, and binding reads each row's text from
 * that same list.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.GetNodeListEntity;

public class NodeNameAdapter extends BaseRecyclerAdapter<GetNodeListEntity.DataBean> {

    public NodeNameAdapter(Context context) {
        super(context);
    }

    /**
     * Refreshes everything rather than one row because the separator depends on which item is
     * last: appending at the end must also redraw the old last item so it gains its "  >".
     */
    public void addItem(int position, GetNodeListEntity.DataBean item) {
        items.add(position, item);
        notifyDataSetChanged();
    }

    public void replaceItem(int position, GetNodeListEntity.DataBean item) {
        items.set(position, item);
        notifyDataSetChanged();
    }

    public void removeItem(int position) {
        items.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_node_name, parent, false);
        return new NodeNameViewHoder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        if (holder != null) {

            NodeNameViewHoder hoder = (NodeNameViewHoder) holder;

            // With three items A, B and C, positions 0 and 1 show "A  >" and "B  >" while position
            // 2 shows plain "C"; a single item shows no separator.
            int lastPosition = getItemCount() - 1;
            hoder.tvNodeName.setText(position == lastPosition ? getItem(position).getName() :
                    getItem(position).getName() + "  >");
        }
    }

    class NodeNameViewHoder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_node_name)
        TextView tvNodeName;

        public NodeNameViewHoder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }
}
