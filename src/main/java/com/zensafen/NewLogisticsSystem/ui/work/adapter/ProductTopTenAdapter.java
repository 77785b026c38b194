/*
 * Lists KindNumEntity rows with a name, an amount and a CustomNumBar whose width is the row's
 * amount relative to the first row's. ProductTotalAdapter fills it from a statistics entity; the
 * ratio stays at most 1 only when position 0 holds the largest amount.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;
import app.util.LogUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.KindNumEntity;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomNumBar;

public class ProductTopTenAdapter extends BaseRecyclerAdapter<KindNumEntity> {

    public ProductTopTenAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_top, parent, false);
        return new ProductTopTenViewHoder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder != null) {
            ProductTopTenViewHoder hoder = (ProductTopTenViewHoder) holder;
            hoder.tvProductName.setText(getItem(position).getName());
            hoder.tvProductAmount.setText(getItem(position).getNum());

            // These two log lines only report the first row's amount and the computed ratio; they
            // do not affect what is displayed.
            LogUtils.logError("产能" + Double.parseDouble(getItem(0).getNum()));
            LogUtils.logError("百分比" + position + "----" + Double.parseDouble(getItem(position).getNum()) /
                            Double.parseDouble(getItem(0).getNum()));


            // Example: amounts "200" at position 0 and "50" at position 3 give 0.25 for row 3 and
            // 1.0 for row 0; both strings must parse as doubles or parseDouble throws
            // NumberFormatException.
            hoder.cnbTop.setNumBarWidth(Double.parseDouble(getItem(position).getNum()) /
                            Double.parseDouble(getItem(0).getNum()));
        }
    }

    class ProductTopTenViewHoder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_product_name)
        TextView tvProductName;
        @BindView(R.id.tv_product_amount)
        TextView tvProductAmount;
        @BindView(R.id.cnb_top)
        CustomNumBar cnbTop;

        public ProductTopTenViewHoder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
