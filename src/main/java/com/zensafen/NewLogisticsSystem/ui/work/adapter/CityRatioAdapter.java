/*
 * Renders one card per product: a pie chart of how its total splits across cities, and beneath it
 * a nested list with one legend row per city. Each bind sums the city counts for the chart's
 * center label, hands the entries to ChartHelper for the slices, then builds a fresh legend
 * adapter over the same entries. Taps on the product name go to the listener set through
 * setChartListener. Taps on a legend row's check button open UserGoodsNumActivity for that
 * product, date range and city.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.common.listener.ActionListener;
import com.zensafen.NewLogisticsSystem.data.model.entity.CityNumEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.CityRatioEntity;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomPieChart;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.UserGoodsNumActivity;
import com.zensafen.NewLogisticsSystem.utils.ChartHelper;

import app.util.ActivityUtils;
import app.util.ResourceUtils;

/**
 * 城市占比：饼图与图例，点产品名换产品，点图例的“查看”看该城市的用户
 */
public class CityRatioAdapter extends BaseRecyclerAdapter<CityRatioEntity> {

    /**
     * Read at click time, so it may be set before or after binding. While it is null, product-name
     * taps do nothing.
     */
    private ActionListener chartListener;

    public CityRatioAdapter(Context context) {
        super(null, context, R.layout.item_pc_ratio);
    }

    public void setChartListener(ActionListener chartListener) {
        this.chartListener = chartListener;
    }

    @Override
    public void convert(BaseViewHolder holder, int position) {
        final CityRatioEntity entity = getItem(position);
        // Each num is parsed as a decimal int, so counts "3", "5" and "0" give 8, and the center
        // reads "8" over "总计". A non-numeric value throws NumberFormatException out of convert.
        int totalNum = 0;
        for (CityNumEntity cityNumEntity : entity.getContent()) {
            totalNum = totalNum + Integer.parseInt(cityNumEntity.getNum());
        }
        holder.setText(R.id.tv_chart_name, entity.getChartName());
        holder.setText(R.id.tv_product, entity.getPdtName());
        holder.findView(R.id.tv_product).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (chartListener != null) {
                    chartListener.onConfirm();
                }
            }
        });
        CustomPieChart pcRatio = holder.findView(R.id.pc_ratio);
        if (totalNum == 0) {
            pcRatio.setCenterText("暂无产品信息");
        } else {
            pcRatio.setCustomCenterText(totalNum + "\n总计");
        }
        ChartHelper.setCityPieData(pcRatio, entity.getContent());

        RecyclerView rlvPcLegend = holder.findView(R.id.rlv_pc_legend);
        rlvPcLegend.setLayoutManager(new LinearLayoutManager(context));
        final BaseRecyclerAdapter<CityNumEntity> legendAdapter = new BaseRecyclerAdapter<CityNumEntity>(null, context, R.layout.item_province_legend) {
            @Override
            public void convert(BaseViewHolder legendHolder, final int legendPosition) {
                // Inside this anonymous adapter, getItem refers to the legend's own list, not the
                // outer product list, so legendPosition indexes cities.
                legendHolder.setText(R.id.tv_name, getItem(legendPosition).getCity());
                legendHolder.setText(R.id.tv_num, getItem(legendPosition).getNum());
                legendHolder.findView(R.id.tv_color).setBackgroundColor(getItem(legendPosition).getColor());
                legendHolder.findView(R.id.tv_check).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle b = new Bundle();
                        b.putString("pdtCode", entity.getPdtCode());
                        b.putString("pdtName", entity.getPdtName());
                        b.putString("bDate", entity.getbDate());
                        b.putString("eDate", entity.geteDate());
                        // Fixed at "2" for every row, with the tapped city sent under name.
                        b.putString("proOrCity", "2");
                        b.putString("name", getItem(legendPosition).getCity());
                        ActivityUtils.startActivityWithExtras(context, UserGoodsNumActivity.class, b);
                    }
                });
            }
        };
        rlvPcLegend.setAdapter(legendAdapter);
        // Holders are recycled with their nested list, which keeps earlier decorations. Without
        // this check, every rebind would stack another divider and widen the gaps.
        if (rlvPcLegend.getItemDecorationCount() == 0) {
            rlvPcLegend.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL,
                    ResourceUtils.resDrawable(context, R.drawable.divider_pc_legend)));
        }
        // Copies the entries into the legend adapter's own list and redraws the rows.
        legendAdapter.setData(entity.getContent());
    }
}
