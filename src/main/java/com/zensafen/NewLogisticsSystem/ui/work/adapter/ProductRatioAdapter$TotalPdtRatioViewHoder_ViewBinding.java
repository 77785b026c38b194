/*
 * Connects a ProductRatioAdapter.TotalPdtRatioViewHoder to its card layout: the constructor looks
 * up four required views in the source view (the chart title and product TextViews, the
 * CustomPieChart and the nested legend RecyclerView) and assigns them to the holder's fields.
 * unbind drops all four references and clears target, so a second unbind throws
 * IllegalStateException.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomPieChart;

public class ProductRatioAdapter$TotalPdtRatioViewHoder_ViewBinding implements Unbinder {
  private ProductRatioAdapter.TotalPdtRatioViewHoder target;

  public ProductRatioAdapter$TotalPdtRatioViewHoder_ViewBinding(
      ProductRatioAdapter.TotalPdtRatioViewHoder target, View source) {
    this.target = target;

    target.tvChartName = Utils.findRequiredViewAsType(source, R.id.tv_chart_name, "field 'tvChartName'", TextView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    // The lookup casts to CustomPieChart, so the pc_ratio view in the layout must be that widget
    // type or binding fails.
    target.pcRatio = Utils.findRequiredViewAsType(source, R.id.pc_ratio, "field 'pcRatio'", CustomPieChart.class);
    target.rlvPcLegend = Utils.findRequiredViewAsType(source, R.id.rlv_pc_legend, "field 'rlvPcLegend'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProductRatioAdapter.TotalPdtRatioViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChartName = null;
    target.tvProduct = null;
    target.pcRatio = null;
    target.rlvPcLegend = null;
  }
}
