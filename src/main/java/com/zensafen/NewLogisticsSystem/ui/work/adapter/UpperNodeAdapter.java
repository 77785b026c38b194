/*
 * Shows a single-choice list of GetNodeListEntity.DataBean nodes. The checked node's name is drawn
 * in blue with a visible check mark, and the others in grey without one. Tapping an item reports
 * its position to the PairChangeListener with 0 as the second argument. It then marks only that
 * item checked and redraws the list. The checked flag lives on the data beans, so the selection
 * survives rebinding and scrolling.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.GetNodeListEntity;
import com.zensafen.NewLogisticsSystem.ui.work.PairChangeListener;

import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

public class UpperNodeAdapter extends BaseRecyclerAdapter<GetNodeListEntity.DataBean> {

    private PairChangeListener listener;

    public UpperNodeAdapter(Context context) {
        super(context);
    }

    /**
     * 设置监听事件
     */
    public void setListener(PairChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (holder != null) {
            UpperNodeHoder upperNodeHoder = (UpperNodeHoder) holder;
            // Both branches set the name, colour and icon visibility, so a reused holder never
            // keeps another node's look. INVISIBLE keeps the check mark's space, so the names stay
            // aligned.
            if (getItem(position).isChecked()) {
                upperNodeHoder.tvNodeName.setText(getItem(position).getName());
                upperNodeHoder.tvNodeName.setTextColor(Color.parseColor("#47b0e0"));
                upperNodeHoder.ivCheck.setVisibility(View.VISIBLE);
            } else {
                upperNodeHoder.tvNodeName.setText(getItem(position).getName());
                upperNodeHoder.tvNodeName.setTextColor(Color.parseColor("#929ca4"));
                upperNodeHoder.ivCheck.setVisibility(View.INVISIBLE);
            }
            // Each bind replaces the adapter-wide click listener. The handler uses the clicked
            // position it receives, which shadows the bound position.
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The listener is told before any flag changes, and it must be set first,
                    // since it is called without a null check.
                    listener.onPairChanged(position, 0);
                    // Clears every other item, so at most one stays checked. For three items and a
                    // tap on index 1, the flags end as false, true, false.
                    for (int i = 0; i < getItemCount(); i++) {
                        GetNodeListEntity.DataBean dataBean = getItem(i);
                        if (i == position) {
                            dataBean.setChecked(true);
                        } else {
                            dataBean.setChecked(false);
                        }
                    }
                    // A full refresh is needed, because the row that was checked before also
                    // changes its look.
                    notifyDataSetChanged();
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_upper_node, parent, false);
        return new UpperNodeHoder(view);
    }

    class UpperNodeHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_node_name)
        TextView tvNodeName;
        @BindView(R.id.iv_check)
        ImageView ivCheck;

        public UpperNodeHoder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
