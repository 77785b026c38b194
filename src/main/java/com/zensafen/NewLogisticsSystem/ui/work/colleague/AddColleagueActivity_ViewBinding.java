/*
 * Binds AddColleagueActivity's fields to its layout by id and routes clicks on back, save
 * (tv_setting) and the role field to onViewClicked. The three clickable views are kept so unbind
 * can remove their listeners. unbind then nulls every bound field and may be called only once.
 */
package com.zensafen.NewLogisticsSystem.ui.work.colleague;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class AddColleagueActivity_ViewBinding implements Unbinder {
  private AddColleagueActivity target;

  private View ivBackView;

  private View tvSettingView;

  private View tvUserPermisView;

  /**
   * Each lookup throws, naming the quoted field in its message, when the id is absent from source
   * or the view cannot be cast to the field's type.
   */
  public AddColleagueActivity_ViewBinding(final AddColleagueActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener drops clicks that land in quick succession, which guards Save
    // against a double tap sending two inserts.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.edtUsername = Utils.findRequiredViewAsType(source, R.id.edt_username, "field 'edtUsername'", EditText.class);
    target.tvPermisLeft = Utils.findRequiredViewAsType(source, R.id.tv_permis_left, "field 'tvPermisLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_permis, "field 'tvUserPermis' and method 'onViewClicked'");
    target.tvUserPermis = Utils.castView(view, R.id.tv_user_permis, "field 'tvUserPermis'", TextView.class);
    tvUserPermisView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AddColleagueActivity target = this.target;
    // A null target means unbind already ran, so a second call fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.tvUserName = null;
    target.edtUsername = null;
    target.tvPermisLeft = null;
    target.tvUserPermis = null;

    // Removing the listeners cuts the link from these views back to the activity that the
    // anonymous listeners hold.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvUserPermisView.setOnClickListener(null);
    tvUserPermisView = null;
  }
}
