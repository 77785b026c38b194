/*
 * Connects the activity's annotated view fields to the views in its layout, routes taps on seven
 * of them to its onViewClicked handler, and undoes both on unbind. The constructor looks up each
 * view by id in source, checks its type and assigns it to the activity field. The clickable ones
 * are also kept in fields of this class so unbind can detach their listeners later. unbind may run
 * only once; it clears the activity's view fields and the listeners and drops the reference to the
 * activity.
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

public class NewAddInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Held so unbind can null the activity's fields; it is set to null there, which also marks this
   * binding as cleared.
   */
  private NewAddInvoiceActivity target;

  /**
   * Clickable views are kept only so unbind can remove the listeners set in the constructor.
   */
  private View ivBackView;
  private View tvSettingView;
  private View llQrCodeView;
  private View tvProductNameView;
  private View tvDeliveryNameView;
  private View tvRepDeliveryNameView;
  private View tvReceiveNameView;

  public NewAddInvoiceActivity_ViewBinding(final NewAddInvoiceActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from source, so every listed id must exist in
    // the layout; the description text names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the found view is not of the given class.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores rapid repeat taps, shared across all debouncing listeners,
    // until the main thread re-enables clicks, which guards against opening a screen or submitting
    // twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Each listener forwards the clicked view, and onViewClicked tells the views apart by its
        // id.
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
    // Views without click handlers need only lookup and type check, done in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvOrderLeft = Utils.findRequiredViewAsType(source, R.id.tv_order_left, "field 'tvOrderLeft'", TextView.class);
    target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_qr_code, "field 'llQrCode' and method 'onViewClicked'");
    target.llQrCode = Utils.castView(view, R.id.ll_qr_code, "field 'llQrCode'", LinearLayout.class);
    llQrCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvProductLeft = Utils.findRequiredViewAsType(source, R.id.tv_product_left, "field 'tvProductLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_product_name, "field 'tvProductName' and method 'onViewClicked'");
    target.tvProductName = Utils.castView(view, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    tvProductNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvNumLeft = Utils.findRequiredViewAsType(source, R.id.tv_num_left, "field 'tvNumLeft'", TextView.class);
    // Must resolve to an EditText, since the activity fills it in initData and reads its text when
    // submitting.
    target.edtRealNum = Utils.findRequiredViewAsType(source, R.id.edt_real_num, "field 'edtRealNum'", EditText.class);
    target.tvNameLeft = Utils.findRequiredViewAsType(source, R.id.tv_name_left, "field 'tvNameLeft'", TextView.class);
    target.tvDriverName = Utils.findRequiredViewAsType(source, R.id.tv_driver_name, "field 'tvDriverName'", TextView.class);
    target.reName = Utils.findRequiredViewAsType(source, R.id.re_name, "field 'reName'", RelativeLayout.class);
    target.tvPhoneLeft = Utils.findRequiredViewAsType(source, R.id.tv_phone_left, "field 'tvPhoneLeft'", TextView.class);
    target.tvDriverPhone = Utils.findRequiredViewAsType(source, R.id.tv_driver_phone, "field 'tvDriverPhone'", TextView.class);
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
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvRepDeliveryLeft = Utils.findRequiredViewAsType(source, R.id.tv_repDelivery_left, "field 'tvRepDeliveryLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_repDelivery_name, "field 'tvRepDeliveryName' and method 'onViewClicked'");
    target.tvRepDeliveryName = Utils.castView(view, R.id.tv_repDelivery_name, "field 'tvRepDeliveryName'", TextView.class);
    tvRepDeliveryNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvReceiveLeft = Utils.findRequiredViewAsType(source, R.id.tv_receive_left, "field 'tvReceiveLeft'", TextView.class);
    // The receive label is bound last; like the other picker labels it reports clicks so its node
    // can be changed.
    view = Utils.findRequiredView(source, R.id.tv_receive_name, "field 'tvReceiveName' and method 'onViewClicked'");
    target.tvReceiveName = Utils.castView(view, R.id.tv_receive_name, "field 'tvReceiveName'", TextView.class);
    tvReceiveNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    NewAddInvoiceActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the check above catches any later call.
    this.target = null;

    // Nulling every view field releases the activity's references to the layout; any access to
    // these views afterward sees null.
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

    // Removing the listeners stops the views from holding listeners that capture the activity; the
    // stored views are then dropped as well.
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
