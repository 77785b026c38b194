/*
 * Binds the views of the UpdateGodownEntryActivity layout to its fields and wires clicks on the
 * back icon, the setting text and the QR area to onViewClicked, the same three ids listed in that
 * method's @OnClick. Each other field is looked up and cast by type only and gets no listener.
 * unbind clears every field and removes the three listeners, and it throws if called a second
 * time.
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

public class UpdateGodownEntryActivity_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind, which uses its null value to reject a second call.
   */
  private UpdateGodownEntryActivity target;

  /**
   * The three clickable views are kept here so unbind can still reach them after it has nulled the
   * target's fields.
   */
  private View ivBackView;

  private View tvSettingView;

  private View llQrCodeView;

  /**
   * A missing id or a view of the wrong widget type throws, with the quoted field and method
   * description in the message.
   */
  public UpdateGodownEntryActivity_ViewBinding(final UpdateGodownEntryActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debounced listener blocks a second click until the main thread re-enables clicks, so one
    // tap reaches the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler switches on the view id; any id given a listener here needs a case there, or
        // its click does nothing.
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
    // Here the product name gets no click listener and is bound by type only.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvNumLeft = Utils.findRequiredViewAsType(source, R.id.tv_num_left, "field 'tvNumLeft'", TextView.class);
    target.edtRealNum = Utils.findRequiredViewAsType(source, R.id.edt_real_num, "field 'edtRealNum'", EditText.class);
    target.tvDataLeft = Utils.findRequiredViewAsType(source, R.id.tv_data_left, "field 'tvDataLeft'", TextView.class);
    target.tvDataNum = Utils.findRequiredViewAsType(source, R.id.tv_data_num, "field 'tvDataNum'", TextView.class);
    target.tvDateLeft = Utils.findRequiredViewAsType(source, R.id.tv_date_left, "field 'tvDateLeft'", TextView.class);
    target.tvOrderDate = Utils.findRequiredViewAsType(source, R.id.tv_order_date, "field 'tvOrderDate'", TextView.class);
    // The workshop, line, group and node views are filled only from the entry in initData.
    target.tvShopLeft = Utils.findRequiredViewAsType(source, R.id.tv_shop_left, "field 'tvShopLeft'", TextView.class);
    target.tvShop = Utils.findRequiredViewAsType(source, R.id.tv_shop, "field 'tvShop'", TextView.class);
    target.tvLineLeft = Utils.findRequiredViewAsType(source, R.id.tv_line_left, "field 'tvLineLeft'", TextView.class);
    target.tvLine = Utils.findRequiredViewAsType(source, R.id.tv_line, "field 'tvLine'", TextView.class);
    target.tvGroupLeft = Utils.findRequiredViewAsType(source, R.id.tv_group_left, "field 'tvGroupLeft'", TextView.class);
    target.tvGroup = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tvGroup'", TextView.class);
    target.tvNodeLeft = Utils.findRequiredViewAsType(source, R.id.tv_node_left, "field 'tvNodeLeft'", TextView.class);
    target.tvNodeName = Utils.findRequiredViewAsType(source, R.id.tv_node_name, "field 'tvNodeName'", TextView.class);
  }

  /**
   * A second call throws IllegalStateException, because the first call has already cleared target.
   */
  @Override
  public void unbind() {
    UpdateGodownEntryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's bound fields are null, so any later use of them inside the
    // activity fails.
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
    target.tvDateLeft = null;
    target.tvOrderDate = null;
    target.tvShopLeft = null;
    target.tvShop = null;
    target.tvLineLeft = null;
    target.tvLine = null;
    target.tvGroupLeft = null;
    target.tvGroup = null;
    target.tvNodeLeft = null;
    target.tvNodeName = null;

    // The listeners are removed through the saved View copies, since the target's own fields were
    // already nulled above.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    llQrCodeView.setOnClickListener(null);
    llQrCodeView = null;
  }
}
