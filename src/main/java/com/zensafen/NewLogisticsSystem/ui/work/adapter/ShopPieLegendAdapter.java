/*
 * Lists the pie legend of a workshop card, one row per ShopCapacityEntity.ContentBean. Each row
 * shows the bean's colour swatch, workshop name and sumnum. ShopCapacityAdapter creates one of
 * these adapters per bind and hands it the same content list that feeds the pie chart, so the rows
 * follow that list's order.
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

public class ShopPieLegendAdapter extends BaseRecyclerAdapter<ShopCapacityEntity.ContentBean> {

    public ShopPieLegendAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder != null) {
            ShopPieLegendViewHoder shopPieLegendViewHoder = (ShopPieLegendViewHoder) holder;
            shopPieLegendViewHoder.tvName.setText(getItem(position).getWorkshopname());
            // sumnum is shown as the raw string, which is the same value ShopCapacityAdapter
            // parses for its total.
            shopPieLegendViewHoder.tvNum.setText(getItem(position).getSumnum());
            // getColor is used directly as a colour int for the swatch background, so each bean
            // must carry a resolved colour value rather than a resource id.
            shopPieLegendViewHoder.tvColor.setBackgroundColor(getItem(position).getColor());

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with attachToRoot false, so RecyclerView can attach it itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pc_legend, parent, false);
        return new ShopPieLegendViewHoder(view);
    }

    class ShopPieLegendViewHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_color)
        TextView tvColor;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_name)
        TextView tvName;

        public ShopPieLegendViewHoder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
