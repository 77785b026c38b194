/*
 * Binds the back icon, save text, title, name label and name field of AddWorkBrandActivity. The
 * back icon and the save text get debounced listeners that call onViewClicked, which tells them
 * apart by id. unbind nulls the five fields and detaches both listeners, and throws if it is
 * called a second time.
 */
package com.zensafen.NewLogisticsSystem.ui.work.product;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class AddWorkBrandActivity_ViewBinding implements Unbinder {
  /**
   * A null target means unbind has already run.
   */
  private AddWorkBrandActivity target;

  private View ivBackView;

  private View tvSettingView;

  public AddWorkBrandActivity_ViewBinding(final AddWorkBrandActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws at once, and the message names 'ivBack' and 'onViewClicked'.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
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
    // These three views are lookups only and take no listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
  }

  @Override
  public void unbind() {
    AddWorkBrandActivity target = this.target;
    // This check stops a second unbind from calling methods on the listener views after they were
    // set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.tvName = null;
    target.edtName = null;

    // Removing the listeners frees the activity from the views' anonymous listener references.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
  }
}
