/*
 * Connects the views of an inflated layout to the fields of an XiaohuAddInvoiceActivity, sends
 * clicks on four of them to its onViewClicked method, and undoes both in unbind. The constructor
 * looks up each view by resource id under source, checks its widget type and stores it in the
 * activity. It also keeps its own references to the four clickable views so unbind can detach
 * their listeners after the activity's fields are cleared. Butter Knife's Utils lookups throw if
 * an id is missing or a view has the wrong type, so the layout must contain every id used here.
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

public class XiaohuAddInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * The activity receiving the bindings; unbind sets it to null, and a null value is how a
   * repeated unbind is detected.
   */
  private XiaohuAddInvoiceActivity target;

  /**
   * This and the next three fields hold the views that get click listeners, so unbind can remove
   * those listeners without going through the activity's fields.
   */
  private View ivBackView;

  private View tvSettingView;

  private View tvCustomerAddressSsxView;

  private View btnScanView;

  public XiaohuAddInvoiceActivity_ViewBinding(final XiaohuAddInvoiceActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string only feeds Butter Knife's error message, naming the field and method
    // that needed this view if the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView fails with an exception, rather than returning null, when the view under iv_back is
    // not an ImageView.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops a click that arrives before an earlier debounced click has
    // finished being handled, which stops double taps from firing twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All four listeners call the same onViewClicked, so that method must tell the source
        // apart, for example by the clicked view's id.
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
    // Views with no click handler are looked up and cast in one call, and the binding keeps no
    // extra reference to them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvProductLeft = Utils.findRequiredViewAsType(source, R.id.tv_product_left, "field 'tvProductLeft'", TextView.class);
    // Although named with a tv prefix, this field is bound as an EditText, so the layout element
    // must be an EditText or a subclass of it.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", EditText.class);
    target.tvCustomerPhone = Utils.findRequiredViewAsType(source, R.id.tv_customer_phone, "field 'tvCustomerPhone'", TextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.tvCustomerNameLeft = Utils.findRequiredViewAsType(source, R.id.tv_customer_name_left, "field 'tvCustomerNameLeft'", TextView.class);
    target.edtCustomeName = Utils.findRequiredViewAsType(source, R.id.edt_custome_name, "field 'edtCustomeName'", EditText.class);
    target.tvPingNumLeft = Utils.findRequiredViewAsType(source, R.id.tv_ping_num_left, "field 'tvPingNumLeft'", TextView.class);
    target.tvPingNum = Utils.findRequiredViewAsType(source, R.id.tv_ping_num, "field 'tvPingNum'", EditText.class);
    target.tvXiangNumLeft = Utils.findRequiredViewAsType(source, R.id.tv_xiang_num_left, "field 'tvXiangNumLeft'", TextView.class);
    target.tvXiangNum = Utils.findRequiredViewAsType(source, R.id.tv_xiang_num, "field 'tvXiangNum'", EditText.class);
    target.tvCustomerAddressSsxLeft = Utils.findRequiredViewAsType(source, R.id.tv_customer_address_ssx_left, "field 'tvCustomerAddressSsxLeft'", TextView.class);
    // The third clickable view follows the same pattern as ivBack: find, cast, remember, then
    // attach the shared listener.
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
    // RingView is the app's own widget, and the cast needs the ring_sum element to be that class.
    target.ringSum = Utils.findRequiredViewAsType(source, R.id.ring_sum, "field 'ringSum'", RingView.class);
    target.relaOrderMsg = Utils.findRequiredViewAsType(source, R.id.rela_orderMsg, "field 'relaOrderMsg'", RelativeLayout.class);
    target.recyScans = Utils.findRequiredViewAsType(source, R.id.recy_scans, "field 'recyScans'", RecyclerView.class);
    target.relaGoodsScan = Utils.findRequiredViewAsType(source, R.id.rela_goodsScan, "field 'relaGoodsScan'", RelativeLayout.class);
    target.tvOrderXiang = Utils.findRequiredViewAsType(source, R.id.tv_order_xiang, "field 'tvOrderXiang'", TextView.class);
    target.ringSumXiang = Utils.findRequiredViewAsType(source, R.id.ring_sum_xiang, "field 'ringSumXiang'", RingView.class);
    target.relaOrderMsgXiang = Utils.findRequiredViewAsType(source, R.id.rela_orderMsg_xiang, "field 'relaOrderMsgXiang'", RelativeLayout.class);
    target.recyScansXiang = Utils.findRequiredViewAsType(source, R.id.recy_scans_xiang, "field 'recyScansXiang'", RecyclerView.class);
    target.relaGoodsScanXiang = Utils.findRequiredViewAsType(source, R.id.rela_goodsScan_xiang, "field 'relaGoodsScanXiang'", RelativeLayout.class);
    // btnScan is the last binding, so a missing btn_scan id fails only after all the earlier
    // fields have already been assigned.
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
    // Reads the field into a local so it can be cleared before the activity's fields are reset.
    XiaohuAddInvoiceActivity target = this.target;
    // A second call to unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, any activity code that still reads a bound field gets null.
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

    // Each stored view drops its listener, so the listener no longer holds the activity after
    // unbind. The view field is then cleared.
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
