/*
 * Renders one card per ProductRatioEntity: a titled pie chart whose centre shows the summed count
 * of its entries, plus a nested legend list driven by ProductPieLegendAdapter. Each bind
 * recomputes the total, hands the entries to ChartHelper for the slices and installs a fresh
 * legend adapter, so no per-card state survives between binds. Tapping a legend row starts
 * ProvinceRatioActivity with that entry's code and name and a date range.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;
import app.util.ActivityUtils;
import app.util.ResourceUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.KindNumEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.ProductRatioEntity;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomPieChart;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.ProvinceRatioActivity;
import com.zensafen.NewLogisticsSystem.utils.ChartHelper;

public class ProductRatioAdapter extends BaseRecyclerAdapter<ProductRatioEntity> {

    /**
     * Used only as a scratch accumulator inside onBindViewHolder and reset to 0 at the start of
     * every bind, so its value between binds means nothing.
     */
    private int totalNum = 0;

    public ProductRatioAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pc_ratio, parent, false);
        return new TotalPdtRatioViewHoder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        TotalPdtRatioViewHoder hoder = (TotalPdtRatioViewHoder) holder;

        // Example: entries with nums "3", "5" and "2" give 10, shown as "10" above "总计"; each num
        // must parse as an int or Integer.parseInt throws NumberFormatException.
        totalNum = 0;
        //计算总数量
        for (KindNumEntity totalNumEntity : getItem(position).getContent()) {
            totalNum = totalNum + Integer.parseInt(totalNumEntity.getNum());
        }

        // The dates sent on click come from item 0 rather than from the bound position.
        hoder.tvChartName.setText(getItem(position).getChartName());
        hoder.pcRatio.setCustomCenterText(totalNum + "\n总计");
        // INVISIBLE hides the product label but keeps its space in the layout, unlike GONE.
        hoder.tvProduct.setVisibility(View.INVISIBLE);

        ChartHelper.setKindPieData(hoder.pcRatio, getItem(position).getContent());

        //图例
        hoder.rlvPcLegend.setLayoutManager(new LinearLayoutManager(context));
        // A new legend adapter is created on every bind, so a recycled holder never shows the
        // previous card's legend entries.
        final BaseRecyclerAdapter<KindNumEntity> legendAdapter = new ProductPieLegendAdapter(context);
        hoder.rlvPcLegend.setAdapter(legendAdapter);
        // Item decorations stay on the RecyclerView when its holder is recycled, so this check
        // keeps rebinding from stacking another divider each time.
        if (hoder.rlvPcLegend.getItemDecorationCount() == 0) {
            hoder.rlvPcLegend.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL,
                    ResourceUtils.resDrawable(context, R.drawable.divider_pc_legend)));
        }
        legendAdapter.setData(getItem(position).getContent());
        legendAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("pdtCode", legendAdapter.getItem(position).getCode());
                bundle.putString("pdtName", legendAdapter.getItem(position).getName());
                bundle.putString("bDate" , getItem(0).getbDate());
                bundle.putString("eDate" , getItem(0).geteDate());
                ActivityUtils.startActivityWithExtras(context, ProvinceRatioActivity.class, bundle);
            }
        });


    }

    class TotalPdtRatioViewHoder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_chart_name)
        TextView tvChartName;
        @BindView(R.id.tv_product)
        TextView tvProduct;
        @BindView(R.id.pc_ratio)
        CustomPieChart pcRatio;
        @BindView(R.id.rlv_pc_legend)
        RecyclerView rlvPcLegend;


        public TotalPdtRatioViewHoder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
