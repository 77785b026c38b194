/*
 * Shows node names in a list where one node is highlighted as selected. Binding colours each name
 * by its item's checked flag. A click tells the PairChangeListener, then rewrites every item's
 * flag so only the clicked index is true, and redraws the whole list. setListener must be called
 * before the first click.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.GetNodeListEntity;
import com.zensafen.NewLogisticsSystem.ui.work.PairChangeListener;

import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

public class LowerNodeAdapter extends BaseRecyclerAdapter<GetNodeListEntity.DataBean> {

    public LowerNodeAdapter(Context context) {
        super(context);
    }

    /**
     * Null until setListener runs; the click handler dereferences it without a check.
     */
    private PairChangeListener listener;

    public void setListener(PairChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (holder != null) {
            LowerNodeViewHoder hoder = (LowerNodeViewHoder) holder;

            hoder.tvNodeName.setText(getItem(position).getName());
            boolean checked=getItem(position).isChecked();
            // The colour is set in both cases because a recycled holder keeps the colour of the
            // row it showed before.
            hoder.tvNodeName.setTextColor(Color.parseColor(checked?"#47b0e0":"#929ca4"));


            // Re-registered on every bind. The handler uses the position passed in at click time,
            // which shadows the bound position, so every registration behaves the same.
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // The second argument is always 1 from this adapter.
                    listener.onPairChanged(position,1);

                    // only the clicked node stays checked
                    for(int i =0;i<getItemCount();i++){
                        GetNodeListEntity.DataBean bean=getItem(i);

                        if(i==position){
                            bean.setChecked(true);
                        }else{
                            bean.setChecked(false);
                        }
                    }
                    // Redraws every row so the new flags show; with 3 items and a click on index
                    // 1, the flags become false, true, false.
                    notifyDataSetChanged();
                }
            });


        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_lower_node, parent, false);
        return new LowerNodeViewHoder(item);
    }

    class LowerNodeViewHoder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_node_name)
        TextView tvNodeName;

        public LowerNodeViewHoder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }


}
