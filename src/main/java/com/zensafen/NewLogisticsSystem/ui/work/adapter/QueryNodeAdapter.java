/*
 * Lists nodes, one row per NodeEntity, with its name, what it belongs to and its address.
 * onCreateViewHolder inflates the row layout and creates a holder whose text fields ButterKnife
 * fills. onBindViewHolder then copies the three entity values into those fields.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.NodeEntity;

import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

/**
 * 节点查询
 */
public class QueryNodeAdapter extends BaseRecyclerAdapter<NodeEntity> {

    public QueryNodeAdapter(Context context) {
        super(context);
    }

    /**
     * Its fields are assigned by the generated ViewBinding when ButterKnife.bind runs in the
     * constructor, so the row layout must contain all three ids.
     */
    class QueryNodeViewHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_node_name)
        TextView tvNodeName;
        @BindView(R.id.tv_node_list)
        TextView tvNodeList;
        @BindView(R.id.tv_address)
        TextView tvAddress;

        public QueryNodeViewHoder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder != null) {
            QueryNodeViewHoder viewHoder = (QueryNodeViewHoder) holder;

            // Each rebind overwrites all three texts, so no value from a recycled row is left
            // behind.
            viewHoder.tvNodeName.setText(getItem(position).getName());
            viewHoder.tvNodeList.setText(getItem(position).getBelong());
            viewHoder.tvAddress.setText(getItem(position).getAddress());
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row to the list itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_query_node, viewGroup, false);
        return new QueryNodeViewHoder(view);
    }
}
