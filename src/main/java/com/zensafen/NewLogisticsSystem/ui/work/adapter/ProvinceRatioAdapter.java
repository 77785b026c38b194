/*
 * Shows each ProvinceRatioEntity as a card with a chart title, a product name, a pie chart of
 * per-province counts and a legend list under it. On each bind it sums the counts for the chart
 * centre, hands the same content list to ChartHelper for the slices, and builds a fresh
 * ProvincePieLegendAdapter for the legend. Taps on a legend row open CityRatioActivity, and taps
 * on its check text open UserGoodsNumActivity. Both carry product and date extras from this
 * adapter's first item plus the tapped province, while taps on the product name go to the
 * ActionListener.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.common.listener.ActionListener;
import com.zensafen.NewLogisticsSystem.common.listener.ItemListener;
import com.zensafen.NewLogisticsSystem.data.model.entity.ProvinceNumEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.ProvinceRatioEntity;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomPieChart;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.DividerItemDecoration;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.CityRatioActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.UserGoodsNumActivity;
import com.zensafen.NewLogisticsSystem.utils.ChartHelper;

import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;
import app.util.ActivityUtils;
import app.util.ResourceUtils;

/**
 * 省份占比
 */
public class ProvinceRatioAdapter extends BaseRecyclerAdapter<ProvinceRatioEntity> {

    public ProvinceRatioAdapter(Context context) {
        super(context);
    }

    class ProvinceRatioViewHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_chart_name)
        TextView tvChartName;
        @BindView(R.id.tv_product)
        TextView tvProduct;
        @BindView(R.id.pc_ratio)
        CustomPieChart pcRatio;
        @BindView(R.id.rlv_pc_legend)
        RecyclerView rlvPcLegend;

        public ProvinceRatioViewHoder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Called directly when a product name is tapped, so it has to be set before the list can be
     * tapped.
     */
    private ActionListener listener;

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Only a scratch total for the bind in progress; it is reset at the start of every bind.
     */
    private int totalNum = 0;

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        ProvinceRatioViewHoder viewHoder = (ProvinceRatioViewHoder) holder;

        totalNum = 0;
        // Each count is a decimal string parsed with Integer.parseInt, so a non-numeric value
        // throws NumberFormatException. For counts "3", "5" and "0" the total is 8 and the centre
        // reads "8" over "总计".
        for (ProvinceNumEntity entity : getItem(position).getContent()) {
            totalNum = totalNum + Integer.parseInt(entity.getNum());
        }

        viewHoder.tvChartName.setText(getItem(position).getChartName());

        viewHoder.tvProduct.setText(getItem(position).getPdtName());

        viewHoder.tvProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                   listener.onConfirm();
            }
        });
        // An empty content list and all-zero counts both give 0 and show the placeholder text
        // instead of a total.
        if (totalNum == 0) {
            viewHoder.pcRatio.setCenterText("暂无产品信息");
        } else
            viewHoder.pcRatio.setCustomCenterText(totalNum + "\n总计");
        ChartHelper.setProvincePieData(viewHoder.pcRatio, getItem(position).getContent());

        viewHoder.rlvPcLegend.setLayoutManager(new LinearLayoutManager(context));
        ProvincePieLegendAdapter adapter = new ProvincePieLegendAdapter(context);
        viewHoder.rlvPcLegend.setAdapter(adapter);
        // The recycled legend list keeps its decorations between binds, so without this check each
        // rebind would add one more divider.
        if (viewHoder.rlvPcLegend.getItemDecorationCount() == 0) {
            viewHoder.rlvPcLegend.addItemDecoration(new DividerItemDecoration(context, LinearLayoutManager.VERTICAL, ResourceUtils.resDrawable(context, R.drawable.divider_pc_legend)));    // 添加分割线
        }
        // The legend is fed the same content list the pie was built from.
        adapter.setData(getItem(position).getContent());

        // The position parameter here is the legend row, not the outer card, so
        // adapter.getItem(position) picks the tapped province.
        adapter.setListener(new ItemListener() {
            @Override
            public void onItemClick(int position) {
                Bundle b = new Bundle();
                // Product code, name and date range are read from item 0 of this adapter, whatever
                // card was tapped.
                b.putString("pdtCode", getItem(0).getPdtCode());
                b.putString("pdtName", getItem(0).getPdtName());
                b.putString("bDate", getItem(0).getbDate());
                b.putString("eDate", getItem(0).geteDate());
                b.putString("proName", adapter.getItem(position).getProvince());
                ActivityUtils.startActivityWithExtras(context, CityRatioActivity.class, b);
            }

            @Override
            public void onItemLongClick(int position) {
                Bundle b = new Bundle();
                b.putString("pdtCode", getItem(0).getPdtCode());
                b.putString("pdtName", getItem(0).getPdtName());
                b.putString("bDate", getItem(0).getbDate());
                b.putString("eDate", getItem(0).geteDate());
                // This path sends proOrCity "1" and puts the province under the key name, while
                // the row tap uses proName.
                b.putString("proOrCity", "1");
                b.putString("name", adapter.getItem(position).getProvince());
                ActivityUtils.startActivityWithExtras(context, UserGoodsNumActivity.class, b);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
            }
        });
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_pc_ratio, viewGroup, false);
        return new ProvinceRatioViewHoder(view);
    }
}
