/*
 * Renders one card per ShopCapacityEntity. Each card holds a trend line chart with a two-column
 * legend, and a pie chart with a vertical legend and a total in its centre. onBindViewHolder
 * passes the entity's content list to ChartHelper for both charts, and to a fresh
 * LineLegendAdapter and ShopPieLegendAdapter for the legends, so one list drives all four views.
 * The pie centre shows the sum of every content item's sumnum.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.ShopCapacityEntity;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomLineChart;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomPieChart;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;
import com.zensafen.NewLogisticsSystem.utils.ChartHelper;

import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;
import app.util.ResourceUtils;

/**
 * 车间产能
 */
public class ShopCapacityAdapter extends BaseRecyclerAdapter<ShopCapacityEntity> {

    /**
     * Scratch value for the pie total. It is reset before each summation, so it only holds the
     * total of the card bound last.
     */
    private int totalCount = 0;       // 各车间数量总计

    public ShopCapacityAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ShopCapacityViewHoder shopCapacityViewHoder = (ShopCapacityViewHoder) holder;
        ChartHelper.setLineData(shopCapacityViewHoder.lcShopTrend, getItem(position).getContent());
        // A new layout manager and a new legend adapter are created on every bind, replacing those
        // left by any earlier card that used this holder.
        shopCapacityViewHoder.rlvLineLegend.setLayoutManager(new GridLayoutManager(context, 2));
        BaseRecyclerAdapter<ShopCapacityEntity.ContentBean> lineLegendAdapter = new LineLegendAdapter(context);
        shopCapacityViewHoder.rlvLineLegend.setAdapter(lineLegendAdapter);
        lineLegendAdapter.setData(getItem(position).getContent());

        // The reset is needed, or totals from earlier cards would add up. Each sumnum must be a
        // decimal integer string, or parseInt throws. For sumnum values "3" and "5", the centre
        // reads 8 with 总计 on the next line. An empty list gives 0.
        totalCount = 0;
        for (ShopCapacityEntity.ContentBean contentBean : getItem(position).getContent()) {
            totalCount = totalCount + Integer.parseInt(contentBean.getSumnum());
        }

        shopCapacityViewHoder.pcShopRatio.setCustomCenterText(totalCount + "\n总计");
        ChartHelper.setWorkshopPieData(shopCapacityViewHoder.pcShopRatio, getItem(position).getContent());
        shopCapacityViewHoder.rlvPieLegend.setLayoutManager(new LinearLayoutManager(context));
        // The divider is added only when no decoration exists yet. Decorations accumulate on a
        // reused RecyclerView, and without this check duplicate dividers would be drawn.
        if (shopCapacityViewHoder.rlvPieLegend.getItemDecorationCount() == 0) {
            shopCapacityViewHoder.rlvPieLegend.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL,
                    ResourceUtils.resDrawable(context, R.drawable.divider_pc_legend)));
        }
        BaseRecyclerAdapter<ShopCapacityEntity.ContentBean> pieLegendAdapter = new ShopPieLegendAdapter(context);
        shopCapacityViewHoder.rlvPieLegend.setAdapter(pieLegendAdapter);
        pieLegendAdapter.setData(getItem(position).getContent());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shop_capacity, parent, false);
        return new ShopCapacityViewHoder(view);
    }

    class ShopCapacityViewHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.lc_shop_trend)
        CustomLineChart lcShopTrend;
        @BindView(R.id.rlv_line_legend)
        RecyclerView rlvLineLegend;
        @BindView(R.id.pc_shop_ratio)
        CustomPieChart pcShopRatio;
        @BindView(R.id.rlv_pie_legend)
        RecyclerView rlvPieLegend;

        public ShopCapacityViewHoder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
