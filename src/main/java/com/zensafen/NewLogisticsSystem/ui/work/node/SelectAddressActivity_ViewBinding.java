/*
 * Connects SelectAddressActivity's annotated fields to views found by id in the given root view.
 * Clicks on the back icon, the finish text and the address row are sent to its onViewClicked. The
 * three clickable views are kept so that unbind can detach their listeners. unbind also nulls
 * every bound field and may run only once.
 */
package com.zensafen.NewLogisticsSystem.ui.work.node;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.zensafen.NewLogisticsSystem.R;

public class SelectAddressActivity_ViewBinding implements Unbinder {
  private SelectAddressActivity target;

  private View ivBackView;

  private View tvSettingView;

  private View rlAddressView;

  /**
   * Each lookup is required: a missing id or a wrong view type fails here with the quoted field
   * name in the message, so the layout must contain all ten views.
   */
  public SelectAddressActivity_ViewBinding(final SelectAddressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession, so a double
    // tap does not run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    // edtAddress is bound as a TextView, matching the field's declared type rather than an
    // EditText.
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_address, "field 'rlAddress' and method 'onViewClicked'");
    target.rlAddress = Utils.castView(view, R.id.rl_address, "field 'rlAddress'", RelativeLayout.class);
    rlAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddressBc = Utils.findRequiredViewAsType(source, R.id.tv_address_bc, "field 'tvAddressBc'", TextView.class);
    target.edtAddressBc = Utils.findRequiredViewAsType(source, R.id.edt_address_bc, "field 'edtAddressBc'", EditText.class);
    target.rlAddressBc = Utils.findRequiredViewAsType(source, R.id.rl_address_bc, "field 'rlAddressBc'", RelativeLayout.class);
    target.mvAddress = Utils.findRequiredViewAsType(source, R.id.mv_address, "field 'mvAddress'", MapView.class);
  }

  @Override
  public void unbind() {
    SelectAddressActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of working on fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.tvAddress = null;
    target.edtAddress = null;
    target.rlAddress = null;
    target.tvAddressBc = null;
    target.edtAddressBc = null;
    target.rlAddressBc = null;
    target.mvAddress = null;

    // Removing the listeners stops the views from calling into the activity after unbinding.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    rlAddressView.setOnClickListener(null);
    rlAddressView = null;
  }
}
