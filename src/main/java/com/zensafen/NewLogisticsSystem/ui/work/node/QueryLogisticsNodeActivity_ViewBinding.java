/*
 * Binds QueryLogisticsNodeActivity's views by id and sends clicks on the back and search icons to
 * onViewClicked through debouncing listeners. unbind nulls every bound field and removes both
 * click listeners, and it throws if called a second time.
 */
package com.zensafen.NewLogisticsSystem.ui.work.node;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.widget.SuperEasyRefreshLayout;

public class QueryLogisticsNodeActivity_ViewBinding implements Unbinder {
  private QueryLogisticsNodeActivity target;

  /**
   * Kept so unbind can remove the click listener set on it.
   */
  private View backView;

  private View searchView;

  public QueryLogisticsNodeActivity_ViewBinding(final QueryLogisticsNodeActivity target,
      View source) {
    this.target = target;

    View view;
    // Found as a plain View first so the same reference can get the click listener before it is
    // cast for the field. The message names both the field and the method for the error raised
    // when the view is missing.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks and hands the view to onViewClicked,
    // which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    searchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.edtKeywords = Utils.findRequiredViewAsType(source, R.id.edt_keywords, "field 'edtKeywords'", EditText.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.rlvBill = Utils.findRequiredViewAsType(source, R.id.rlv_bill, "field 'rlvBill'", RecyclerView.class);
    target.superInvoiceXiaohu = Utils.findRequiredViewAsType(source, R.id.super_invoice_xiaohu, "field 'superInvoiceXiaohu'", SuperEasyRefreshLayout.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
  }

  @Override
  public void unbind() {
    QueryLogisticsNodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ivSearch = null;
    target.edtKeywords = null;
    target.rlLayout = null;
    target.rlvBill = null;
    target.superInvoiceXiaohu = null;
    target.tvZan = null;

    // Removing the listeners stops the views from holding anonymous listeners that reference
    // target.
    backView.setOnClickListener(null);
    backView = null;
    searchView.setOnClickListener(null);
    searchView = null;
  }
}
