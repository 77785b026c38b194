/*
 * Links a ShopCapacityViewHoder to its layout. The constructor finds the line chart, the pie chart
 * and the two legend lists by id, checks each view's class and assigns it to the holder. unbind
 * nulls the four fields and the holder reference.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomLineChart;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomPieChart;

public class ShopCapacityAdapter$ShopCapacityViewHoder_ViewBinding implements Unbinder {
  private ShopCapacityAdapter.ShopCapacityViewHoder target;

  public ShopCapacityAdapter$ShopCapacityViewHoder_ViewBinding(
      ShopCapacityAdapter.ShopCapacityViewHoder target, View source) {
    this.target = target;

    // The chart views must be CustomLineChart and CustomPieChart instances or subclasses of them.
    // A missing id or a view of another class makes the lookup throw.
    target.lcShopTrend = Utils.findRequiredViewAsType(source, R.id.lc_shop_trend, "field 'lcShopTrend'", CustomLineChart.class);
    target.pcShopRatio = Utils.findRequiredViewAsType(source, R.id.pc_shop_ratio, "field 'pcShopRatio'", CustomPieChart.class);
    target.rlvLineLegend = Utils.findRequiredViewAsType(source, R.id.rlv_line_legend, "field 'rlvLineLegend'", RecyclerView.class);
    target.rlvPieLegend = Utils.findRequiredViewAsType(source, R.id.rlv_pie_legend, "field 'rlvPieLegend'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShopCapacityAdapter.ShopCapacityViewHoder target = this.target;
    // Calling unbind twice throws IllegalStateException, because the first call sets target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lcShopTrend = null;
    target.pcShopRatio = null;
    target.rlvLineLegend = null;
    target.rlvPieLegend = null;
  }
}
