/*
 * Connects UpdateInvoiceActivity's annotated fields to the views found under a root view, and
 * wires the clickable ones to onViewClicked. The constructor looks up each required view, casts it
 * to the field's type and assigns it onto the activity. For eight views it keeps a reference and
 * installs a debouncing listener that forwards the tap to onViewClicked, which then tells the
 * views apart by id. unbind later clears the activity's fields and removes those listeners, and it
 * can succeed only once per instance.
 */
package com.zensafen.NewLogisticsSystem.ui.work.bill;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

/**
 * Holds the activity and the clickable views between construction and unbind.
 */
public class UpdateInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which lets a second unbind call be detected.
   */
  private UpdateInvoiceActivity target;

  /**
   * The view references below are kept only so unbind can remove their click listeners.
   */
  private View ivBackView;

  private View tvSettingView;

  private View llQrCodeView;

  private View tvProductNameView;

  private View tvDriverPhoneView;

  private View tvDeliveryNameView;

  private View tvRepDeliveryNameView;

  private View tvReceiveNameView;

  public UpdateInvoiceActivity_ViewBinding(final UpdateInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not in the layout. The description string names the
    // field and method for that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's debouncing listener drops a tap that arrives before the previous one has been
    // handled on the main thread, so a double tap on finish sends one update.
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
    // Views without click handling are looked up and cast in one call; a view of the wrong type
    // makes the cast throw.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrderLeft = Utils.findRequiredViewAsType(source, R.id.tv_order_left, "field 'tvOrderLeft'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_qr_code, "field 'llQrCode' and method 'onViewClicked'");
    target.llQrCode = Utils.castView(view, R.id.ll_qr_code, "field 'llQrCode'", LinearLayout.class);
    llQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvProductLeft = Utils.findRequiredViewAsType(source, R.id.tv_product_left, "field 'tvProductLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName' and method 'onViewClicked'");
    target.tvProductName = Utils.castView(view, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    tvProductNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNumLeft = Utils.findRequiredViewAsType(source, R.id.tv_num_left, "field 'tvNumLeft'", TextView.class);
    // The quantity box must be an EditText, since the activity reads and disables it.
    target.edtRealNum = Utils.findRequiredViewAsType(source, R.id.edt_real_num, "field 'edtRealNum'", EditText.class);
    target.tvNameLeft = Utils.findRequiredViewAsType(source, R.id.tv_name_left, "field 'tvNameLeft'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.reName = Utils.findRequiredViewAsType(source, R.id.re_name, "field 'reName'", RelativeLayout.class);
    target.tvPhoneLeft = Utils.findRequiredViewAsType(source, R.id.tv_phone_left, "field 'tvPhoneLeft'", TextView.class);
    // Wired like the others, although the activity hides this view when the invoice has no phone
    // number.
    view = Utils.findRequiredView(source, R.id.tv_driver_phone, "field 'tvDriverPhone' and method 'onViewClicked'");
    target.tvDriverPhone = Utils.castView(view, R.id.tv_driver_phone, "field 'tvDriverPhone'", TextView.class);
    tvDriverPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rePhone = Utils.findRequiredViewAsType(source, R.id.re_phone, "field 'rePhone'", RelativeLayout.class);
    target.tvDataLeft = Utils.findRequiredViewAsType(source, R.id.tv_data_left, "field 'tvDataLeft'", TextView.class);
    target.tvDataNum = Utils.findRequiredViewAsType(source, R.id.tv_data_num, "field 'tvDataNum'", TextView.class);
    target.tvDateLeft = Utils.findRequiredViewAsType(source, R.id.tv_date_left, "field 'tvDateLeft'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    target.tvDeliveryLeft = Utils.findRequiredViewAsType(source, R.id.tv_delivery_left, "field 'tvDeliveryLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_delivery_name, "field 'tvDeliveryName' and method 'onViewClicked'");
    target.tvDeliveryName = Utils.castView(view, R.id.tv_delivery_name, "field 'tvDeliveryName'", TextView.class);
    tvDeliveryNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvRepDeliveryLeft = Utils.findRequiredViewAsType(source, R.id.tv_repDelivery_left, "field 'tvRepDeliveryLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_repDelivery_name, "field 'tvRepDeliveryName' and method 'onViewClicked'");
    target.tvRepDeliveryName = Utils.castView(view, R.id.tv_repDelivery_name, "field 'tvRepDeliveryName'", TextView.class);
    tvRepDeliveryNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvReceiveLeft = Utils.findRequiredViewAsType(source, R.id.tv_receive_left, "field 'tvReceiveLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_receive_name, "field 'tvReceiveName' and method 'onViewClicked'");
    target.tvReceiveName = Utils.castView(view, R.id.tv_receive_name, "field 'tvReceiveName'", TextView.class);
    tvReceiveNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Reverses the constructor, and only once.
   */
  @Override
  public void unbind() {
    UpdateInvoiceActivity target = this.target;
    // A second call finds target already null and throws instead of touching a released activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before anything else, so the guard above holds for any later call.
    this.target = null;

    // After this, any use of the activity's bound fields gets null.
    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.tvOrderLeft = null;
    target.tvOrderCode = null;
    target.llQrCode = null;
    target.tvProductLeft = null;
    target.tvProductName = null;
    target.tvNumLeft = null;
    target.edtRealNum = null;
    target.tvNameLeft = null;
    target.tvDriverName = null;
    target.reName = null;
    target.tvPhoneLeft = null;
    target.tvDriverPhone = null;
    target.rePhone = null;
    target.tvDataLeft = null;
    target.tvDataNum = null;
    target.tvDateLeft = null;
    target.tvOrderDate = null;
    target.tvDeliveryLeft = null;
    target.tvDeliveryName = null;
    target.tvRepDeliveryLeft = null;
    target.tvRepDeliveryName = null;
    target.tvReceiveLeft = null;
    target.tvReceiveName = null;

    // Removing the listeners drops the views' reference to the anonymous listeners, which hold the
    // activity, so the views no longer keep it reachable.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    llQrCodeView.setOnClickListener(null);
    llQrCodeView = null;
    tvProductNameView.setOnClickListener(null);
    tvProductNameView = null;
    tvDriverPhoneView.setOnClickListener(null);
    tvDriverPhoneView = null;
    tvDeliveryNameView.setOnClickListener(null);
    tvDeliveryNameView = null;
    tvRepDeliveryNameView.setOnClickListener(null);
    tvRepDeliveryNameView = null;
    tvReceiveNameView.setOnClickListener(null);
    tvReceiveNameView = null;
  }
}
