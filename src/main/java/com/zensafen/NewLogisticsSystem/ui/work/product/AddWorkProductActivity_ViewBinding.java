/*
 * Binds fourteen views of AddWorkProductActivity to its fields. The back icon, the save text and
 * the brand-name label get debounced listeners that call onViewClicked. The other views, including
 * the anticode and message-template fields and the second-save check box, are only looked up and
 * cast. Every lookup is required, so a missing id fails in the constructor. unbind nulls all
 * fourteen fields, detaches the three listeners and can run only once.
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

public class AddWorkProductActivity_ViewBinding implements Unbinder {
  /**
   * The target is cleared by unbind, and it doubles as the flag for a second call.
   */
  private AddWorkProductActivity target;

  private View ivBackView;

  private View tvSettingView;

  /**
   * The brand-name label is clickable, because it opens the brand picker through onViewClicked, so
   * its view is kept for unbind.
   */
  private View tvBrandNameView;

  public AddWorkProductActivity_ViewBinding(final AddWorkProductActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the error thrown for a missing id or a wrong type.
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
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.tvProductRule = Utils.findRequiredViewAsType(source, R.id.tv_product_rule, "field 'tvProductRule'", TextView.class);
    target.edtProductRule = Utils.findRequiredViewAsType(source, R.id.edt_product_rule, "field 'edtProductRule'", EditText.class);
    target.tvBrandLeft = Utils.findRequiredViewAsType(source, R.id.tv_brand_left, "field 'tvBrandLeft'", TextView.class);
    // The label is clickable, so it is found and cast in two steps, and the raw view is kept for
    // the listener.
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
    // cbSaveSecond must be bound before the activity's initData registers its change listener on
    // it.
    target.cbSaveSecond = Utils.findRequiredViewAsType(source, R.id.cb_save_second, "field 'cbSaveSecond'", CheckBox.class);
  }

  @Override
  public void unbind() {
    AddWorkProductActivity target = this.target;
    // A repeated unbind throws here before touching any field.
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

    // The three listener views are cleared after the fields, and each listener is removed before
    // its reference is set to null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvBrandNameView.setOnClickListener(null);
    tvBrandNameView = null;
  }
}
