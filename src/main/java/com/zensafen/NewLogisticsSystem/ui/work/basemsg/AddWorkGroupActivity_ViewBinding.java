/*
 * Wires AddWorkGroupActivity's header and name-entry views into its fields. Taps on both the back
 * icon and the save text go to the single onViewClicked, which tells them apart by id. Both
 * clickable views are kept in fields, so unbind can remove their listeners after clearing the
 * activity's references.
 */
package com.zensafen.NewLogisticsSystem.ui.work.basemsg;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zensafen.NewLogisticsSystem.R;

public class AddWorkGroupActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind. A second unbind sees this and throws IllegalStateException.
   */
  private AddWorkGroupActivity target;

  private View viewIvBack;

  private View viewTvSetting;

  public AddWorkGroupActivity_ViewBinding(final AddWorkGroupActivity target, View source) {
    this.target = target;

    View view;
    // Fails with the quoted description if iv_back is absent from source, naming the field and
    // method that needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // Debounced, so a quick double tap on back does not reach onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    viewTvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
  }

  @Override
  public void unbind() {
    AddWorkGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.tvName = null;
    target.edtName = null;

    // Removing the listeners stops the views from holding the activity through this binding's
    // callbacks.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSetting.setOnClickListener(null);
    viewTvSetting = null;
  }
}
