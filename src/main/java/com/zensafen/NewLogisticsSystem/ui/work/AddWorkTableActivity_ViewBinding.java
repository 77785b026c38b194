/*
 * Connects AddWorkTableActivity's bound fields and its onViewClicked handler to the views of an
 * inflated layout. The constructor looks up each required view by id, casts it to the field's
 * type, and on the back, finish and address views installs a debounced click listener that
 * forwards to onViewClicked. The three clickable views are also kept here so that unbind can later
 * clear both the target's fields and those listeners; unbind may run only once.
 */
package com.zensafen.NewLogisticsSystem.ui.work;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

/**
 * One instance belongs to one target; its target field set to null marks the bindings as cleared.
 */
public class AddWorkTableActivity_ViewBinding implements Unbinder {
  private AddWorkTableActivity target;

  /**
   * These three views are kept only so that unbind can remove the click listeners it installed on
   * them.
   */
  private View ivBackView;

  private View tvSettingView;

  private View tvAddressView;

  /**
   * findRequiredView fails when the id is absent from source, and the description string names the
   * field and method in that error.
   */
  public AddWorkTableActivity_ViewBinding(final AddWorkTableActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener ignores a repeat click that arrives before the first one has been
    // handled, so one quick double tap does not submit or finish twice.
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
    // Views with no click handling are looked up and cast in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvEntname = Utils.findRequiredViewAsType(source, R.id.tv_entname, "field 'tvEntname'", TextView.class);
    target.edtEntname = Utils.findRequiredViewAsType(source, R.id.edt_entname, "field 'edtEntname'", EditText.class);
    target.tvUccode = Utils.findRequiredViewAsType(source, R.id.tv_uccode, "field 'tvUccode'", TextView.class);
    target.edtUccode = Utils.findRequiredViewAsType(source, R.id.edt_uccode, "field 'edtUccode'", EditText.class);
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
    AddWorkTableActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.tvEntname = null;
    target.edtEntname = null;
    target.tvUccode = null;
    target.edtUccode = null;
    target.tvAddressLeft = null;
    target.tvAddress = null;

    // Removing the listeners matters because each anonymous listener holds a reference to the
    // activity through target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
  }
}
