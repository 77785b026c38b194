/*
 * Binds the four views of one product ratio card (title, product label, pie chart and nested
 * legend list) from the card view into the holder, and releases them on unbind. Binding happens
 * once in the constructor. Unbind clears the holder fields and the stored holder, so calling it
 * twice throws IllegalStateException.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomPieChart;

public class ProvinceRatioAdapter$ProvinceRatioViewHoder_ViewBinding implements Unbinder {
  /**
   * Cleared to null by unbind, which marks the binding as released.
   */
  private ProvinceRatioAdapter.ProvinceRatioViewHoder target;

  @UiThread
  public ProvinceRatioAdapter$ProvinceRatioViewHoder_ViewBinding(
      ProvinceRatioAdapter.ProvinceRatioViewHoder target, View source) {
    this.target = target;

    target.tvChartName = Utils.findRequiredViewAsType(source, R.id.tv_chart_name, "field 'tvChartName'", TextView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    // The layout must hold a CustomPieChart under this id, since the lookup casts to that type.
    target.pcRatio = Utils.findRequiredViewAsType(source, R.id.pc_ratio, "field 'pcRatio'", CustomPieChart.class);
    target.rlvPcLegend = Utils.findRequiredViewAsType(source, R.id.rlv_pc_legend, "field 'rlvPcLegend'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProvinceRatioAdapter.ProvinceRatioViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvChartName = null;
    target.tvProduct = null;
    target.pcRatio = null;
    target.rlvPcLegend = null;
  }
}
