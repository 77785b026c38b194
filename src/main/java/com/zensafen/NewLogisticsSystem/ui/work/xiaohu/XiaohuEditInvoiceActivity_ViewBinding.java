/*
 * Binds the same set of view ids and widget types as the add-invoice binding, but onto an
 * XiaohuEditInvoiceActivity. The constructor finds each view under source, type-checks it and
 * assigns it to the activity. For the back, setting, address-region and scan views it also
 * attaches a debounced listener that calls onViewClicked, and it keeps those four views in its own
 * fields. unbind clears the activity's fields and then removes the listeners. Every lookup is
 * required, so an absent id or a mismatched widget class throws while the constructor is running.
 */
package com.zensafen.NewLogisticsSystem.ui.work.xiaohu;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.widget.RingView;

public class XiaohuEditInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * A null value marks the binding as already released, which makes the check in unbind work.
   */
  private XiaohuEditInvoiceActivity target;

  /**
   * The four clickable views are remembered here because unbind nulls the activity's copies before
   * it removes the listeners.
   */
  private View ivBackView;

  private View tvSettingView;

  private View tvCustomerAddressSsxView;

  private View btnScanView;

  public XiaohuEditInvoiceActivity_ViewBinding(final XiaohuEditInvoiceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws with a message built from this description when iv_back is not under
    // source.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // The view must be an ImageView or the cast throws.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Rapid repeated taps are collapsed, so onViewClicked runs once per burst rather than once per
    // tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The clicked view is passed through unchanged, so the activity can branch on its id.
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // Views that are only read or written need no listener, so lookup and cast happen in a single
    // call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvProductLeft = Utils.findRequiredViewAsType(source, R.id.tv_product_left, "field 'tvProductLeft'", TextView.class);
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", EditText.class);
    target.tvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'tvCustomerPhone'", TextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.tvCustomerNameLeft = Utils.findRequiredViewAsType(source, R.id.tv_customer_name_left, "field 'tvCustomerNameLeft'", TextView.class);
    target.edtCustomeName = Utils.findRequiredViewAsType(source, R.id.edt_custome_name, "field 'edtCustomeName'", EditText.class);
    target.tvPingNumLeft = Utils.findRequiredViewAsType(source, R.id.tv_ping_num_left, "field 'tvPingNumLeft'", TextView.class);
    // tvPingNum and tvXiangNum are editable fields bound as EditText, and the layout must supply
    // that type for both.
    target.tvPingNum = Utils.findRequiredViewAsType(source, R.id.tv_ping_num, "field 'tvPingNum'", EditText.class);
    target.tvXiangNumLeft = Utils.findRequiredViewAsType(source, R.id.tv_xiang_num_left, "field 'tvXiangNumLeft'", TextView.class);
    target.tvXiangNum = Utils.findRequiredViewAsType(source, R.id.tv_xiang_num, "field 'tvXiangNum'", EditText.class);
    target.tvCustomerAddressSsxLeft = Utils.findRequiredViewAsType(source, R.id.tv_customer_address_ssx_left, "field 'tvCustomerAddressSsxLeft'", TextView.class);
    // The address-region view is clickable and gets the same shared handler as the back and
    // setting views.
    view = Utils.findRequiredView(source, R.id.tv_customer_address_ssx, "field 'tvCustomerAddressSsx' and method 'onViewClicked'");
    target.tvCustomerAddressSsx = Utils.castView(view, R.id.tv_customer_address_ssx, "field 'tvCustomerAddressSsx'", TextView.class);
    tvCustomerAddressSsxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvCustomerAddressLeft = Utils.findRequiredViewAsType(source, R.id.tv_customer_address_left, "field 'tvCustomerAddressLeft'", TextView.class);
    target.edtCustomerAddress = Utils.findRequiredViewAsType(source, R.id.edt_customer_address, "field 'edtCustomerAddress'", EditText.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    // Both ring views, here and ring_sum_xiang, must be RingView instances in the layout.
    target.ringSum = Utils.findRequiredViewAsType(source, R.id.ring_sum, "field 'ringSum'", RingView.class);
    target.relaOrderMsg = Utils.findRequiredViewAsType(source, R.id.rela_orderMsg, "field 'relaOrderMsg'", RelativeLayout.class);
    target.recyScans = Utils.findRequiredViewAsType(source, R.id.recy_scans, "field 'recyScans'", RecyclerView.class);
    target.relaGoodsScan = Utils.findRequiredViewAsType(source, R.id.rela_goodsScan, "field 'relaGoodsScan'", RelativeLayout.class);
    target.tvOrderXiang = Utils.findRequiredViewAsType(source, R.id.tv_order_xiang, "field 'tvOrderXiang'", TextView.class);
    target.ringSumXiang = Utils.findRequiredViewAsType(source, R.id.ring_sum_xiang, "field 'ringSumXiang'", RingView.class);
    target.relaOrderMsgXiang = Utils.findRequiredViewAsType(source, R.id.rela_orderMsg_xiang, "field 'relaOrderMsgXiang'", RelativeLayout.class);
    target.recyScansXiang = Utils.findRequiredViewAsType(source, R.id.recy_scans_xiang, "field 'recyScansXiang'", RecyclerView.class);
    target.relaGoodsScanXiang = Utils.findRequiredViewAsType(source, R.id.rela_goodsScan_xiang, "field 'relaGoodsScanXiang'", RelativeLayout.class);
    // The scan button is bound last. If it fails, the earlier fields stay assigned even though the
    // constructor throws.
    view = Utils.findRequiredView(source, R.id.btn_scan, "field 'btnScan' and method 'onViewClicked'");
    target.btnScan = Utils.castView(view, R.id.btn_scan, "field 'btnScan'", Button.class);
    btnScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    // Takes a local copy so this.target can be cleared first, which marks the binding as released.
    XiaohuEditInvoiceActivity target = this.target;
    // This throws on any call after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field stops the activity from holding views past this point.
    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.tvProductLeft = null;
    target.tvProductName = null;
    target.tvCustomerPhone = null;
    target.edtPhone = null;
    target.tvCustomerNameLeft = null;
    target.edtCustomeName = null;
    target.tvPingNumLeft = null;
    target.tvPingNum = null;
    target.tvXiangNumLeft = null;
    target.tvXiangNum = null;
    target.tvCustomerAddressSsxLeft = null;
    target.tvCustomerAddressSsx = null;
    target.tvCustomerAddressLeft = null;
    target.edtCustomerAddress = null;
    target.tvOrder = null;
    target.ringSum = null;
    target.relaOrderMsg = null;
    target.recyScans = null;
    target.relaGoodsScan = null;
    target.tvOrderXiang = null;
    target.ringSumXiang = null;
    target.relaOrderMsgXiang = null;
    target.recyScansXiang = null;
    target.relaGoodsScanXiang = null;
    target.btnScan = null;

    // Removing each listener breaks the link from the view back to the activity. Each stored
    // reference is then dropped.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvCustomerAddressSsxView.setOnClickListener(null);
    tvCustomerAddressSsxView = null;
    btnScanView.setOnClickListener(null);
    btnScanView = null;
  }
}
