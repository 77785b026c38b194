/*
 * Binds NewSelectAddressActivity's views: the constructor looks up each required view in source by
 * id and assigns it, cast to the field's type, to the activity. unbind nulls the same fields once.
 */
package com.zensafen.NewLogisticsSystem.ui.work.node;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.zensafen.NewLogisticsSystem.R;

public class NewSelectAddressActivity_ViewBinding implements Unbinder {
  private NewSelectAddressActivity target;

  /**
   * findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
   * text names the field in that error.
   */
  public NewSelectAddressActivity_ViewBinding(NewSelectAddressActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", TextView.class);
    target.rlAddress = Utils.findRequiredViewAsType(source, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    target.mapSelect = Utils.findRequiredViewAsType(source, R.id.map_select, "field 'mapSelect'", MapView.class);
  }

  @Override
  public void unbind() {
    NewSelectAddressActivity target = this.target;
    // Because the first unbind clears target, a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.tvAddress = null;
    target.edtAddress = null;
    target.rlAddress = null;
    target.mapSelect = null;
  }
}
