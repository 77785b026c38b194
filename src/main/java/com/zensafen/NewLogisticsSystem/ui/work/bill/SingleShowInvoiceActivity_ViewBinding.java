/*
 * Binds the views of a SingleShowInvoiceActivity layout into that activity's fields and sends
 * clicks on seven of them to its single onViewClicked handler. The constructor looks up each id
 * under the given root view, casts it to the field's widget type and stores it on the target. For
 * each clickable view it also keeps its own reference, so the listener can be removed later.
 * unbind reverses this: it clears the target's fields, then detaches the listeners, and it may run
 * only once per binding instance.
 */
package com.zensafen.NewLogisticsSystem.ui.work.bill;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class SingleShowInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until the first unbind; unbind also uses it as the already-cleared flag.
   */
  private SingleShowInvoiceActivity target;

  /**
   * These View references are kept apart from the target's fields because unbind nulls those
   * fields first and still needs these references to detach the listeners.
   */
  private View ivBackView;

  private View tvSettingView;

  private View llQrCodeView;

  private View tvProductNameView;

  private View tvDeliveryNameView;

  private View tvRepDeliveryNameView;

  private View tvReceiveNameView;

  /**
   * source is the root searched for every id; the quoted description in each lookup ends up in the
   * exception message when an id is missing or has the wrong widget type. target is final so the
   * anonymous listeners can capture it.
   */
  public SingleShowInvoiceActivity_ViewBinding(final SingleShowInvoiceActivity target,
      View source) {
    this.target = target;

    View view;
    // Views that both fill a field and take a click are found first and then cast, so the same
    // View object can also be kept for unbind; views without a click use findRequiredViewAsType,
    // which does both steps in one call.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener blocks further debounced clicks until the main thread re-enables
    // them, so a quick double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All seven listeners call this same method, which must tell the views apart by v.getId().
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
    // The title and the left-hand labels are only read or written by the activity, so no listener
    // is set on them.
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
    // The two quantity inputs are bound as EditText; a layout that used another widget type under
    // these ids would throw here.
    target.edtRealNum = Utils.findRequiredViewAsType(source, R.id.edt_real_num, "field 'edtRealNum'", EditText.class);
    target.tvDataLeft = Utils.findRequiredViewAsType(source, R.id.tv_data_left, "field 'tvDataLeft'", TextView.class);
    target.tvDataNum = Utils.findRequiredViewAsType(source, R.id.tv_data_num, "field 'tvDataNum'", TextView.class);
    target.tvBoxttlenumLeft = Utils.findRequiredViewAsType(source, R.id.tv_boxttlenum_left, "field 'tvBoxttlenumLeft'", TextView.class);
    target.edtRealboxttleNum = Utils.findRequiredViewAsType(source, R.id.edt_realboxttle_num, "field 'edtRealboxttleNum'", EditText.class);
    target.tvBoxttledataLeft = Utils.findRequiredViewAsType(source, R.id.tv_boxttledata_left, "field 'tvBoxttledataLeft'", TextView.class);
    target.tvBoxttledataNum = Utils.findRequiredViewAsType(source, R.id.tv_boxttledata_num, "field 'tvBoxttledataNum'", TextView.class);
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
   * A second call throws IllegalStateException, because the first call has already nulled target.
   */
  @Override
  public void unbind() {
    SingleShowInvoiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before anything else, so a repeated call fails at the check above and
    // never reaches the listener calls below.
    this.target = null;

    // After this the activity's view fields are null, so any code in the activity that still
    // touches them after unbind gets a NullPointerException.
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
    target.tvDataLeft = null;
    target.tvDataNum = null;
    target.tvBoxttlenumLeft = null;
    target.edtRealboxttleNum = null;
    target.tvBoxttledataLeft = null;
    target.tvBoxttledataNum = null;
    target.tvDateLeft = null;
    target.tvOrderDate = null;
    target.tvDeliveryLeft = null;
    target.tvDeliveryName = null;
    target.tvRepDeliveryLeft = null;
    target.tvRepDeliveryName = null;
    target.tvReceiveLeft = null;
    target.tvReceiveName = null;

    // The saved View copies are used here because the target's fields are already null; removing
    // the listeners drops each view's link to the anonymous listener and, through it, to the
    // activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    llQrCodeView.setOnClickListener(null);
    llQrCodeView = null;
    tvProductNameView.setOnClickListener(null);
    tvProductNameView = null;
    tvDeliveryNameView.setOnClickListener(null);
    tvDeliveryNameView = null;
    tvRepDeliveryNameView.setOnClickListener(null);
    tvRepDeliveryNameView = null;
    tvReceiveNameView.setOnClickListener(null);
    tvReceiveNameView = null;
  }
}
