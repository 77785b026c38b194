/*
 * Connects AddSingleWorkActivity's view fields to views found inside a source view and routes
 * clicks on the back, finish and address views to its onViewClicked. The constructor looks up and
 * casts each id, failing when a view is absent or of the wrong type. unbind later clears those
 * fields and listeners and may run only once per binding.
 */
package com.zensafen.NewLogisticsSystem.ui.work.singlework;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class AddSingleWorkActivity_ViewBinding implements Unbinder {
  private AddSingleWorkActivity target;

  /**
   * Kept so unbind can remove the click listeners after the activity's fields are cleared.
   */
  private View ivBackView;
  private View tvSettingView;
  private View tvAddressView;

  public AddSingleWorkActivity_ViewBinding(final AddSingleWorkActivity target, View source) {
    this.target = target;

    View view;
    // Views that also get a listener are found untyped, kept, then cast; the description string
    // names the field and method in the error when the id is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener filters clicks that arrive in quick succession, shared across all
    // these listeners.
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
    // Views without a listener are found and cast in a single call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.tvAdminTel = Utils.findRequiredViewAsType(source, R.id.tv_admin_tel, "field 'tvAdminTel'", TextView.class);
    target.edtAdminTel = Utils.findRequiredViewAsType(source, R.id.edt_admin_tel, "field 'edtAdminTel'", EditText.class);
    target.tvAddressLeft = Utils.findRequiredViewAsType(source, R.id.tv_address_left, "field 'tvAddressLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddSingleWorkActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.tvName = null;
    target.edtName = null;
    target.tvAdminTel = null;
    target.edtAdminTel = null;
    target.tvAddressLeft = null;
    target.tvAddress = null;

    // Removing the listeners drops their captured reference to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
  }
}
