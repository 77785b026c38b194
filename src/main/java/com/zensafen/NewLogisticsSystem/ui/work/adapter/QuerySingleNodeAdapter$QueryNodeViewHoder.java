/*
 * Holds the node name, belonging and address text views for one row, which the ViewBinding class
 * paired with it fills in.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zensafen.NewLogisticsSystem.R;

class QuerySingleNodeAdapter$QueryNodeViewHoder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_node_name)
    TextView tvNodeName;
    @BindView(R.id.tv_node_list)
    TextView tvNodeList;
    @BindView(R.id.tv_address)
    TextView tvAddress;

    protected QuerySingleNodeAdapter$QueryNodeViewHoder() {
        super(null);
    }
}
