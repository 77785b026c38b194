/*
 * Binds NewAddMoreInvoiceActivity's annotated fields to views found under a source view and sends
 * clicks on the back, settings and add views to onViewClicked. The constructor looks up each id as
 * required, casts it to the field's type and keeps the three clickable views so unbind can detach
 * their listeners. unbind clears the target and every bound field, and a second call throws
 * IllegalStateException because target is already null.
 */
package com.zensafen.NewLogisticsSystem.ui.work.bill;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class NewAddMoreInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as cleared.
   */
  private NewAddMoreInvoiceActivity target;

  /**
   * Kept only so unbind can remove its click listener.
   */
  private View viewIvBack;

  private View viewTvSetting;

  private View viewBtnAdd;

  public NewAddMoreInvoiceActivity_ViewBinding(final NewAddMoreInvoiceActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description when the id is missing, so the activity
    // layout must contain every bound id.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener collapses rapid repeated taps on a view into one call to doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    viewTvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views without a click binding are looked up and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDeliveryLeft = Utils.findRequiredViewAsType(source, R.id.tv_delivery_left, "field 'tvDeliveryLeft'", TextView.class);
    target.tvDeliveryName = Utils.findRequiredViewAsType(source, R.id.tv_delivery_name, "field 'tvDeliveryName'", TextView.class);
    target.linearLayAdd = Utils.findRequiredViewAsType(source, R.id.linearLay_add, "field 'linearLayAdd'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btnAdd' and method 'onViewClicked'");
    target.btnAdd = Utils.castView(view, R.id.btn_add, "field 'btnAdd'", Button.class);
    viewBtnAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    NewAddMoreInvoiceActivity target = this.target;
    // Stops the bindings from being cleared twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.tvDeliveryLeft = null;
    target.tvDeliveryName = null;
    target.linearLayAdd = null;
    target.btnAdd = null;

    // Removing the listeners means the views no longer hold the anonymous classes that refer to
    // the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSetting.setOnClickListener(null);
    viewTvSetting = null;
    viewBtnAdd.setOnClickListener(null);
    viewBtnAdd = null;
  }
}
