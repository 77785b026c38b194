/*
 * Binds AddNodeActivity's layout views to its fields and sends clicks on the back, finish, parent,
 * address and role views to onViewClicked(View). The constructor keeps those five clickable views
 * so that unbind can later detach their listeners. unbind clears every bound field and every kept
 * view, and it may run only once.
 */
package com.zensafen.NewLogisticsSystem.ui.work.node;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class AddNodeActivity_ViewBinding implements Unbinder {
  private AddNodeActivity target;

  /**
   * The five views that carry click listeners, kept only so that unbind can remove those
   * listeners.
   */
  private View ivBackClickView;
  private View tvSettingClickView;
  private View tvUpperDistributorClickView;
  private View tvAddressClickView;
  private View tvUserPermisClickView;

  public AddNodeActivity_ViewBinding(final AddNodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and the method, if the id is missing from the
    // layout, so a layout change that drops a view fails at bind time.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    // The debouncing listener ignores clicks that come right after one it has just handled. It
    // passes the clicked view on so the activity can switch on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler are looked up and cast in a single step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.tvAdminTel = Utils.findRequiredViewAsType(source, R.id.tv_admin_tel, "field 'tvAdminTel'", TextView.class);
    target.edtAdminTel = Utils.findRequiredViewAsType(source, R.id.edt_admin_tel, "field 'edtAdminTel'", EditText.class);
    target.tvUpperLeft = Utils.findRequiredViewAsType(source, R.id.tv_upper_left, "field 'tvUpperLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_upper_distributor, "field 'tvUpperDistributor' and method 'onViewClicked'");
    target.tvUpperDistributor = Utils.castView(view, R.id.tv_upper_distributor, "field 'tvUpperDistributor'", TextView.class);
    tvUpperDistributorClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAddressLeft = Utils.findRequiredViewAsType(source, R.id.tv_address_left, "field 'tvAddressLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvPermisLeft = Utils.findRequiredViewAsType(source, R.id.tv_permis_left, "field 'tvPermisLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_permis, "field 'tvUserPermis' and method 'onViewClicked'");
    target.tvUserPermis = Utils.castView(view, R.id.tv_user_permis, "field 'tvUserPermis'", TextView.class);
    tvUserPermisClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The checkbox gets no click listener here; AddNodeActivity attaches its own change listener
    // in initView.
    target.cbSaveSecond = Utils.findRequiredViewAsType(source, R.id.cb_save_second, "field 'cbSaveSecond'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AddNodeActivity target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views.
    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.tvName = null;
    target.edtName = null;
    target.tvAdminTel = null;
    target.edtAdminTel = null;
    target.tvUpperLeft = null;
    target.tvUpperDistributor = null;
    target.tvAddressLeft = null;
    target.tvAddress = null;
    target.tvPermisLeft = null;
    target.tvUserPermis = null;
    target.cbSaveSecond = null;

    // Listeners are removed before the kept views are dropped, so those views no longer call into
    // the activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    tvSettingClickView.setOnClickListener(null);
    tvSettingClickView = null;
    tvUpperDistributorClickView.setOnClickListener(null);
    tvUpperDistributorClickView = null;
    tvAddressClickView.setOnClickListener(null);
    tvAddressClickView = null;
    tvUserPermisClickView.setOnClickListener(null);
    tvUserPermisClickView = null;
  }
}
