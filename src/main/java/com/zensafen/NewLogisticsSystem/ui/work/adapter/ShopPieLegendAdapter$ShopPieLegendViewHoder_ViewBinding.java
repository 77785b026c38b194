/*
 * Ties a ShopPieLegendViewHoder to its legend row. The constructor looks up the colour swatch,
 * number and name views by id with a class check and stores them in the holder. unbind clears all
 * three fields and the holder reference.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class ShopPieLegendAdapter$ShopPieLegendViewHoder_ViewBinding implements Unbinder {
  private ShopPieLegendAdapter.ShopPieLegendViewHoder target;

  public ShopPieLegendAdapter$ShopPieLegendViewHoder_ViewBinding(
      ShopPieLegendAdapter.ShopPieLegendViewHoder target, View source) {
    this.target = target;

    // Throws if tv_color, tv_num or tv_name is absent or is not a TextView.
    target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    ShopPieLegendAdapter.ShopPieLegendViewHoder target = this.target;
    // Only one unbind is allowed, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvColor = null;
    target.tvNum = null;
    target.tvName = null;
  }
}
