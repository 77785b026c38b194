/*
 * Fills a list of province legend rows, each showing a colour swatch, a name and a count from one
 * ProvinceNumEntity, and reports taps back through an ItemListener. onCreateViewHolder inflates
 * the row and builds a holder whose fields ButterKnife fills. onBindViewHolder then writes the
 * entity's values and wires two click targets to the listener. The listener is read at click time,
 * so it may be set before or after binding.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.common.listener.ItemListener;
import com.zensafen.NewLogisticsSystem.data.model.entity.ProvinceNumEntity;

import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

/**
 * 省份图例
 */
public class ProvincePieLegendAdapter extends BaseRecyclerAdapter<ProvinceNumEntity> {

    /**
     * Rows are supplied later through setData on the base adapter; the constructor only hands the
     * context up.
     */
    public ProvincePieLegendAdapter(Context context) {
        super(context);
    }

    /**
     * Its fields are assigned by the matching generated ViewBinding when ButterKnife.bind runs in
     * the constructor.
     */
    class ProvincePieLegendViewHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_color)
        TextView tvColor;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.rl_province_ration)
        RelativeLayout rlProvinceRation;
        @BindView(R.id.tv_check)
        TextView tvCheck;

        public ProvincePieLegendViewHoder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    private ItemListener listener;

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    /**
     * Each call rebinds a recycled row and replaces both click listeners, so the position captured
     * here is the one a later tap reports.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder != null) {
            ProvincePieLegendViewHoder viewHoder = (ProvincePieLegendViewHoder) holder;

            viewHoder.tvName.setText(getItem(position).getProvince());

            viewHoder.tvNum.setText(getItem(position).getNum());

            // getColor goes straight into setBackgroundColor, so it must be a packed ARGB colour
            // int rather than a resource id.
            viewHoder.tvColor.setBackgroundColor(getItem(position).getColor());

            viewHoder.rlProvinceRation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onItemClick(position);
                }
            });
            // The check text reports through onItemLongClick even though it is a plain tap, which
            // gives the caller a second action per row.
            viewHoder.tvCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null)
                        listener.onItemLongClick(position);
                }
            });

        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so layout params resolve.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_province_legend, viewGroup, false);
        return new ProvincePieLegendViewHoder(view);
    }
}
