/*
 * Binds ProductActivity's back button, setting and title labels, and its brand-manage and
 * product-manage entries to views in its layout. The back, brand-manage and product-manage views
 * get debounced click listeners that all forward to the same target.onViewClicked, which has to
 * tell them apart by view id. tvSetting and tvTitle are only assigned. The clickable views are
 * kept in fields so unbind can remove their listeners after it nulls the target's fields, and a
 * second unbind throws because target is already null.
 */
package com.zensafen.NewLogisticsSystem.ui.work.product;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class ProductActivity_ViewBinding implements Unbinder {
  private ProductActivity target;

  private View viewIvBack;

  private View viewTvBrandManage;

  private View viewTvProductManage;

  public ProductActivity_ViewBinding(final ProductActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // These lookups find and cast in one step and throw if the view is missing or has another
    // type.
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_brand_manage, "field 'tvBrandManage' and method 'onViewClicked'");
    target.tvBrandManage = Utils.castView(view, R.id.tv_brand_manage, "field 'tvBrandManage'", TextView.class);
    viewTvBrandManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Like the other two clickable views, this one is kept in a field only so unbind can clear its
    // listener later.
    view = Utils.findRequiredView(source, R.id.tv_product_manage, "field 'tvProductManage' and method 'onViewClicked'");
    target.tvProductManage = Utils.castView(view, R.id.tv_product_manage, "field 'tvProductManage'", TextView.class);
    viewTvProductManage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    ProductActivity target = this.target;
    // Fails fast on a repeated unbind, because the target reference was already cleared by the
    // first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.tvBrandManage = null;
    target.tvProductManage = null;

    // Removing each listener drops the anonymous class's reference to the target activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvBrandManage.setOnClickListener(null);
    viewTvBrandManage = null;
    viewTvProductManage.setOnClickListener(null);
    viewTvProductManage = null;
  }
}
