/*
 * Fills and clears the seven view fields of an invoice row holder. The constructor looks up each
 * view by id inside the row view and writes it into the holder. unbind drops the holder reference
 * and then nulls every field, so the views are no longer held and a binding can be released only
 * once.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class MoreInvoiceAdapter$MoreInvoiceViewHoder_ViewBinding implements Unbinder {
  private MoreInvoiceAdapter$MoreInvoiceViewHoder target;

  public MoreInvoiceAdapter$MoreInvoiceViewHoder_ViewBinding(
      MoreInvoiceAdapter$MoreInvoiceViewHoder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.tvBillName = Utils.findRequiredViewAsType(source, R.id.tv_bill_name, "field 'tvBillName'", TextView.class);
    target.tvBillCode = Utils.findRequiredViewAsType(source, R.id.tv_bill_code, "field 'tvBillCode'", TextView.class);
    target.tvRealNum = Utils.findRequiredViewAsType(source, R.id.tv_real_num, "field 'tvRealNum'", TextView.class);
    target.rlClick = Utils.findRequiredViewAsType(source, R.id.rl_click, "field 'rlClick'", RelativeLayout.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.recyErjiItem = Utils.findRequiredViewAsType(source, R.id.recy_erji_item, "field 'recyErjiItem'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MoreInvoiceAdapter$MoreInvoiceViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeated unbind hits the check above and throws.
    this.target = null;

    target.tvBillName = null;
    target.tvBillCode = null;
    target.tvRealNum = null;
    target.rlClick = null;
    target.tvDelete = null;
    target.tvEdit = null;
    target.recyErjiItem = null;
  }
}
