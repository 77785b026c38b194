/*
 * Binds seven of QueryGroupActivity's views from a source view and sends clicks on the back and
 * search icons to the activity's onViewClicked. Only those two clickable views are also kept here,
 * so unbind can remove their listeners after it has set the activity's fields to null. The
 * constructor has to run before the activity touches any bound field. unbind may run only once; a
 * second call throws IllegalStateException.
 */
package com.zensafen.NewLogisticsSystem.ui.work.basemsg;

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

public class QueryGroupActivity_ViewBinding implements Unbinder {
  private QueryGroupActivity target;

  private View ivBackView;

  private View ivSearchView;

  public QueryGroupActivity_ViewBinding(final QueryGroupActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // One handler serves both icons, and onViewClicked switches on the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Each of these five views must exist in source and be castable to the class given; none gets
    // a listener.
    target.edtKeywords = Utils.findRequiredViewAsType(source, R.id.edt_keywords, "field 'edtKeywords'", EditText.class);
    target.rlLayout = Utils.findRequiredViewAsType(source, R.id.rl_layout, "field 'rlLayout'", RelativeLayout.class);
    target.rlvWork = Utils.findRequiredViewAsType(source, R.id.rlv_work, "field 'rlvWork'", RecyclerView.class);
    target.superInvoiceXiaohu = Utils.findRequiredViewAsType(source, R.id.super_invoice_xiaohu, "field 'superInvoiceXiaohu'", SuperEasyRefreshLayout.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
  }

  @Override
  public void unbind() {
    QueryGroupActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are set to null is what makes a repeated unbind throw at
    // the check above.
    this.target = null;

    target.ivBack = null;
    target.ivSearch = null;
    target.edtKeywords = null;
    target.rlLayout = null;
    target.rlvWork = null;
    target.superInvoiceXiaohu = null;
    target.tvZan = null;

    // The saved views are used here because target.ivBack and target.ivSearch are already null.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
  }
}
