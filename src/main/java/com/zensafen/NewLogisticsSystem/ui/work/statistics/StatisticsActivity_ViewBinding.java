/*
 * Connects StatisticsActivity's annotated fields and its click handler to the views of an inflated
 * layout, and later undoes that. The constructor looks up each required id under the source view,
 * assigns it to the matching field, and for the ten clickable ids installs a
 * DebouncingOnClickListener that forwards to onViewClicked. References to those ten views are kept
 * so that unbind can detach their listeners after clearing the activity's fields, and unbind may
 * run only once.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class StatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private StatisticsActivity target;

  /**
   * Held only so unbind can remove the click listener; the same holds for the nine view fields
   * below.
   */
  private View viewIvBack;

  private View viewTvProduct;

  private View viewTvCapacity;

  private View viewTvArrival;

  private View viewTvDelivery;

  private View viewTvStock;

  private View viewTvRealTime;

  private View viewTvUserAnalysis;

  private View viewTvQuery;

  private View viewTvUserStatics;

  public StatisticsActivity_ViewBinding(final StatisticsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from source, and the quoted text names the
    // field and method in that error; castView then checks the view is an ImageView.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener filters clicks that follow too quickly after one already handled
    // before calling doClick, so a quick double tap does not send two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvSetting and tvTitle are bound without listeners, matching their absence from @OnClick;
    // findRequiredViewAsType does the lookup and the type check in one call.
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // Each entry repeats the back-arrow pattern; the shared onViewClicked tells them apart by view
    // id.
    view = Utils.findRequiredView(source, R.id.tv_product, "field 'tvProduct' and method 'onViewClicked'");
    target.tvProduct = Utils.castView(view, R.id.tv_product, "field 'tvProduct'", TextView.class);
    viewTvProduct = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_capacity, "field 'tvCapacity' and method 'onViewClicked'");
    target.tvCapacity = Utils.castView(view, R.id.tv_capacity, "field 'tvCapacity'", TextView.class);
    viewTvCapacity = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_arrival, "field 'tvArrival' and method 'onViewClicked'");
    target.tvArrival = Utils.castView(view, R.id.tv_arrival, "field 'tvArrival'", TextView.class);
    viewTvArrival = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delivery, "field 'tvDelivery' and method 'onViewClicked'");
    target.tvDelivery = Utils.castView(view, R.id.tv_delivery, "field 'tvDelivery'", TextView.class);
    viewTvDelivery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_stock, "field 'tvStock' and method 'onViewClicked'");
    target.tvStock = Utils.castView(view, R.id.tv_stock, "field 'tvStock'", TextView.class);
    viewTvStock = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_real_time, "field 'tvRealTime' and method 'onViewClicked'");
    target.tvRealTime = Utils.castView(view, R.id.tv_real_time, "field 'tvRealTime'", TextView.class);
    viewTvRealTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_analysis, "field 'tvUserAnalysis' and method 'onViewClicked'");
    target.tvUserAnalysis = Utils.castView(view, R.id.tv_user_analysis, "field 'tvUserAnalysis'", TextView.class);
    viewTvUserAnalysis = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_query, "field 'tvQuery' and method 'onViewClicked'");
    target.tvQuery = Utils.castView(view, R.id.tv_query, "field 'tvQuery'", TextView.class);
    viewTvQuery = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_statics, "field 'tvUserStatics' and method 'onViewClicked'");
    target.tvUserStatics = Utils.castView(view, R.id.tv_user_statics, "field 'tvUserStatics'", TextView.class);
    viewTvUserStatics = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    StatisticsActivity target = this.target;
    // target serves as the bound flag: it is cleared before anything else, so a second unbind
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the activity's view references; using these fields after unbind gives a
    // NullPointerException.
    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.tvProduct = null;
    target.tvCapacity = null;
    target.tvArrival = null;
    target.tvDelivery = null;
    target.tvStock = null;
    target.tvRealTime = null;
    target.tvUserAnalysis = null;
    target.tvQuery = null;
    target.tvUserStatics = null;

    // Removing the listeners stops the views from holding listener objects that reach the activity
    // through target.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvProduct.setOnClickListener(null);
    viewTvProduct = null;
    viewTvCapacity.setOnClickListener(null);
    viewTvCapacity = null;
    viewTvArrival.setOnClickListener(null);
    viewTvArrival = null;
    viewTvDelivery.setOnClickListener(null);
    viewTvDelivery = null;
    viewTvStock.setOnClickListener(null);
    viewTvStock = null;
    viewTvRealTime.setOnClickListener(null);
    viewTvRealTime = null;
    viewTvUserAnalysis.setOnClickListener(null);
    viewTvUserAnalysis = null;
    viewTvQuery.setOnClickListener(null);
    viewTvQuery = null;
    viewTvUserStatics.setOnClickListener(null);
    viewTvUserStatics = null;
  }
}
