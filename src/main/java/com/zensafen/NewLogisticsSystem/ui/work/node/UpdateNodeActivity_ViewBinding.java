/*
 * Binds the views of the UpdateNodeActivity layout to the activity's fields and sends clicks on
 * five of them to its onViewClicked method. The five are the back icon, the setting text, the
 * upper-distributor text, the address text and the user-permission text. Each of these gets a
 * debounced listener, and the other views are only looked up and cast. The constructor needs a
 * source view that already holds every id, because each lookup is required. unbind undoes the work
 * once: it nulls the activity's fields and detaches the five listeners.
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

public class UpdateNodeActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value marks the bindings as already cleared.
   */
  private UpdateNodeActivity target;

  /**
   * The clickable views are kept here as well as in the activity, so unbind can detach their
   * listeners after it has nulled the activity's fields.
   */
  private View ivBackView;

  private View tvSettingView;

  private View tvUpperDistributorView;

  private View tvAddressView;

  private View tvUserPermisView;

  public UpdateNodeActivity_ViewBinding(final UpdateNodeActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the source, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that comes before the previous
    // click's re-enable post has run, so a quick double tap calls onViewClicked once. The activity
    // tells the five views apart by their ids.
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
    // These views get no listener, so unbind only has to null the activity's fields for them.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.tvAdminTel = Utils.findRequiredViewAsType(source, R.id.tv_admin_tel, "field 'tvAdminTel'", TextView.class);
    target.edtAdminTel = Utils.findRequiredViewAsType(source, R.id.edt_admin_tel, "field 'edtAdminTel'", EditText.class);
    target.tvUpJxs = Utils.findRequiredViewAsType(source, R.id.tv_up_jxs, "field 'tvUpJxs'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_upper_distributor, "field 'tvUpperDistributor' and method 'onViewClicked'");
    target.tvUpperDistributor = Utils.castView(view, R.id.tv_upper_distributor, "field 'tvUpperDistributor'", TextView.class);
    tvUpperDistributorView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    target.tvPermisLeft = Utils.findRequiredViewAsType(source, R.id.tv_permis_left, "field 'tvPermisLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_permis, "field 'tvUserPermis' and method 'onViewClicked'");
    target.tvUserPermis = Utils.castView(view, R.id.tv_user_permis, "field 'tvUserPermis'", TextView.class);
    tvUserPermisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // If the view with this id is not a CheckBox, the cast fails with an exception that names
    // 'cbSaveSecond'.
    target.cbSaveSecond = Utils.findRequiredViewAsType(source, R.id.cb_save_second, "field 'cbSaveSecond'", CheckBox.class);
  }

  @Override
  public void unbind() {
    UpdateNodeActivity target = this.target;
    // A second call throws instead of detaching listeners from views whose references were already
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.tvName = null;
    target.edtName = null;
    target.tvAdminTel = null;
    target.edtAdminTel = null;
    target.tvUpJxs = null;
    target.tvUpperDistributor = null;
    target.tvAddressLeft = null;
    target.tvAddress = null;
    target.tvPermisLeft = null;
    target.tvUserPermis = null;
    target.cbSaveSecond = null;

    // Detaching the listeners drops each anonymous listener's reference to the activity held by
    // the view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvUpperDistributorView.setOnClickListener(null);
    tvUpperDistributorView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvUserPermisView.setOnClickListener(null);
    tvUserPermisView = null;
  }
}
