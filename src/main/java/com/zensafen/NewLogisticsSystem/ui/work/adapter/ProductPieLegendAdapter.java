/*
 * Fills the legend rows beneath a pie chart from KindNumEntity items, one row per entry showing
 * its name, its count and a colour swatch. ProductRatioAdapter creates one of these per chart and
 * sets its data and click listener, and each row's values are read from the inherited item list at
 * bind time.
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
import com.zensafen.NewLogisticsSystem.data.model.entity.KindNumEntity;

public class ProductPieLegendAdapter extends BaseRecyclerAdapter<KindNumEntity> {

    public ProductPieLegendAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pc_legend, parent, false);
        return new ProductPieLegendViewHoder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder != null) {
            ProductPieLegendViewHoder hoder = (ProductPieLegendViewHoder) holder;
            hoder.tvName.setText(getItem(position).getName());
            hoder.tvNum.setText(getItem(position).getNum());
            // The swatch is the tv_color TextView; only its background is set here, from the
            // entry's colour int.
            hoder.tvColor.setBackgroundColor(getItem(position).getColor());
        }

    }

    class  ProductPieLegendViewHoder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_color)
        TextView tvColor;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ProductPieLegendViewHoder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
