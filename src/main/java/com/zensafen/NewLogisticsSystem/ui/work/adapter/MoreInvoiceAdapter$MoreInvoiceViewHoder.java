/*
 * Holds the views of one invoice row for a RecyclerView, with each field tagged by the layout id
 * that ButterKnife uses to fill it; the matching binding class writes these fields and clears them
 * on unbind.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.zensafen.NewLogisticsSystem.R;

class MoreInvoiceAdapter$MoreInvoiceViewHoder extends RecyclerView.ViewHolder {
  @BindView(R.id.tv_bill_name)
  TextView tvBillName;
  @BindView(R.id.tv_bill_code)
  TextView tvBillCode;
  @BindView(R.id.tv_real_num)
  TextView tvRealNum;
  @BindView(R.id.rl_click)
  RelativeLayout rlClick;
  @BindView(R.id.tv_delete)
  TextView tvDelete;
  @BindView(R.id.tv_edit)
  TextView tvEdit;
  @BindView(R.id.recy_erji_item)
  RecyclerView recyErjiItem;

  protected MoreInvoiceAdapter$MoreInvoiceViewHoder() {
    super(null);
  }
}
