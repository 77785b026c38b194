/*
 * Builds one legend row per entry, each showing a workshop name next to a swatch filled with the
 * entry's color. onCreateViewHolder inflates item_lc_legend into a LineLegendViewHoder, which
 * ButterKnife fills. onBindViewHolder then writes the ContentBean at that position into it.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.ShopCapacityEntity;

import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

/**
 * 折线图图例
 */
public class LineLegendAdapter extends BaseRecyclerAdapter<ShopCapacityEntity.ContentBean> {

    public LineLegendAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        // The cast below holds because onCreateViewHolder only creates this holder type.
        if (null != holder) {
            LineLegendViewHoder legendViewHoder = (LineLegendViewHoder) holder;
            legendViewHoder.tvName.setText(getItem(position).getWorkshopname());
            // getColor is used directly as a packed color int, so the swatch background shows
            // exactly the entry's color.
            legendViewHoder.tvColor.setBackgroundColor(getItem(position).getColor());
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_lc_legend, parent, false);
        return new LineLegendViewHoder(view);
    }

    class LineLegendViewHoder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_color)
        TextView tvColor;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_num)
        TextView tvNum;

        public LineLegendViewHoder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
