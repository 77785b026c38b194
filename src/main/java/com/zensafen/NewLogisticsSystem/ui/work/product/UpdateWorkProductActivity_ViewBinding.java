/*
 * Ties UpdateWorkProductActivity's fields to the views of its layout and routes clicks on the back
 * icon, the title action and the brand name to its onViewClicked. The constructor looks up each
 * view by id and casts it to its field's type. It keeps the three clickable views so unbind can
 * detach their listeners. unbind clears every field and listener and works once; a second call
 * throws IllegalStateException.
 */
package com.zensafen.NewLogisticsSystem.ui.work.product;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class UpdateWorkProductActivity_ViewBinding implements Unbinder {
  private UpdateWorkProductActivity target;

  /**
   * Kept only so unbind can remove the click listener; the same holds for the next two fields.
   */
  private View ivBackView;

  private View tvSettingView;

  private View tvBrandNameView;

  public UpdateWorkProductActivity_ViewBinding(final UpdateWorkProductActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout, and the description text
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops further clicks until the main thread's next pass, so a rapid
    // double tap reaches onViewClicked once.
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
    // Views without a click handler are found and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.tvProductRule = Utils.findRequiredViewAsType(source, R.id.tv_product_rule, "field 'tvProductRule'", TextView.class);
    target.edtProductRule = Utils.findRequiredViewAsType(source, R.id.edt_product_rule, "field 'edtProductRule'", EditText.class);
    target.tvBrandLeft = Utils.findRequiredViewAsType(source, R.id.tv_brand_left, "field 'tvBrandLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_brand_name, "field 'tvBrandName' and method 'onViewClicked'");
    target.tvBrandName = Utils.castView(view, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
    tvBrandNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAnticodeLeft = Utils.findRequiredViewAsType(source, R.id.tv_anticode_left, "field 'tvAnticodeLeft'", TextView.class);
    target.edtAnticode = Utils.findRequiredViewAsType(source, R.id.edt_anticode, "field 'edtAnticode'", EditText.class);
    target.tvMsgtypeLeft = Utils.findRequiredViewAsType(source, R.id.tv_msgtype_left, "field 'tvMsgtypeLeft'", TextView.class);
    target.edtMsgtype = Utils.findRequiredViewAsType(source, R.id.edt_msgtype, "field 'edtMsgtype'", EditText.class);
    target.cbSaveSecond = Utils.findRequiredViewAsType(source, R.id.cb_save_second, "field 'cbSaveSecond'", CheckBox.class);
  }

  @Override
  public void unbind() {
    UpdateWorkProductActivity target = this.target;
    // Nulling target first makes a repeated unbind fail fast instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.tvName = null;
    target.edtName = null;
    target.tvProductRule = null;
    target.edtProductRule = null;
    target.tvBrandLeft = null;
    target.tvBrandName = null;
    target.tvAnticodeLeft = null;
    target.edtAnticode = null;
    target.tvMsgtypeLeft = null;
    target.edtMsgtype = null;
    target.cbSaveSecond = null;

    // Removing the listeners drops the views' references to the activity held by the anonymous
    // click classes.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvBrandNameView.setOnClickListener(null);
    tvBrandNameView = null;
  }
}
