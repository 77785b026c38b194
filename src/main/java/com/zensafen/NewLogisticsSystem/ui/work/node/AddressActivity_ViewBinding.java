/*
 * Binds AddressActivity's back button, keyword field, icons and result list to its fields, and
 * wires the back button to the no-argument onViewClicked. unbind clears them and throws if it is
 * called a second time.
 */
package com.zensafen.NewLogisticsSystem.ui.work.node;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class AddressActivity_ViewBinding implements Unbinder {
  private AddressActivity target;

  /**
   * Kept so that unbind can remove the back button's listener.
   */
  private View ivBackClickView;

  public AddressActivity_ViewBinding(final AddressActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The handler takes no view, because only the back button is wired to it.
        target.onViewClicked();
      }
    });
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.edtKeywords = Utils.findRequiredViewAsType(source, R.id.edt_keywords, "field 'edtKeywords'", EditText.class);
    target.ivScan = Utils.findRequiredViewAsType(source, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    target.rlvAddress = Utils.findRequiredViewAsType(source, R.id.rlv_address, "field 'rlvAddress'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AddressActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivAdd = null;
    target.edtKeywords = null;
    target.ivScan = null;
    target.rlvAddress = null;

    // The listener is removed so the view no longer calls into the released activity.
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
