/*
 * Binds the seven view fields of an InvoiceAdapter item holder to views found by id in a layout,
 * and releases them. Each field takes two steps. findRequiredView fetches the view and fails if
 * the id is absent, then castView converts it to the field's type and fails on a mismatch. The
 * quoted field name appears in either failure message.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.zensafen.NewLogisticsSystem.R;

public class InvoiceAdapter$InvoiceViewHoder$$ViewBinder<T extends InvoiceAdapter.InvoiceViewHoder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for every lookup; only the cast result is kept in the target field.
    View view;
    view = finder.findRequiredView(source, R.id.iv_qr_code, "field 'ivQrCode'");
    target.ivQrCode = finder.castView(view, R.id.iv_qr_code, "field 'ivQrCode'");
    view = finder.findRequiredView(source, R.id.tv_bill_name, "field 'tvBillName'");
    target.tvBillName = finder.castView(view, R.id.tv_bill_name, "field 'tvBillName'");
    view = finder.findRequiredView(source, R.id.tv_bill_code, "field 'tvBillCode'");
    target.tvBillCode = finder.castView(view, R.id.tv_bill_code, "field 'tvBillCode'");
    view = finder.findRequiredView(source, R.id.tv_real_num, "field 'tvRealNum'");
    target.tvRealNum = finder.castView(view, R.id.tv_real_num, "field 'tvRealNum'");
    view = finder.findRequiredView(source, R.id.rl_click, "field 'rlClick'");
    target.rlClick = finder.castView(view, R.id.rl_click, "field 'rlClick'");
    view = finder.findRequiredView(source, R.id.tv_edit, "field 'tvEdit'");
    target.tvEdit = finder.castView(view, R.id.tv_edit, "field 'tvEdit'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tvDelete'");
    target.tvDelete = finder.castView(view, R.id.tv_delete, "field 'tvDelete'");
  }

  /**
   * Clears all seven fields so the holder drops its references to the views; bind must run again
   * before the fields are used.
   */
  @Override public void unbind(T target) {
    target.ivQrCode = null;
    target.tvBillName = null;
    target.tvBillCode = null;
    target.tvRealNum = null;
    target.rlClick = null;
    target.tvEdit = null;
    target.tvDelete = null;
  }
}
