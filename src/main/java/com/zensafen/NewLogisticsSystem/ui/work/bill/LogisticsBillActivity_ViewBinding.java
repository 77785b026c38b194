/*
 * Connects LogisticsBillActivity's annotated fields and click handler to the views of its layout,
 * and later disconnects them. The constructor finds each view by id under the given root, casts it
 * to the field's type and stores it on the activity. The seven clickable views also get a listener
 * that forwards to onViewClicked and are kept in private fields. unbind reverses all of this
 * exactly once, clearing the activity's fields and then the listeners.
 */
package com.zensafen.NewLogisticsSystem.ui.work.bill;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

/**
 * 物流单据页面
 */
public class LogisticsBillActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets this to null, which is how a second unbind call is
   * detected.
   */
  private LogisticsBillActivity target;

  /**
   * Each view* field keeps a clickable view so that unbind can remove its listener after it has
   * already nulled the activity's own fields.
   */
  private View viewIvBack;

  private View viewTvGodownEntry;

  private View viewTvReturnEntry;

  private View viewTvInvoice;

  private View viewRelaMoreCdx;

  private View viewRelaSingleSendout;

  private View viewTvMoreInvoice;

  public LogisticsBillActivity_ViewBinding(final LogisticsBillActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException if the id is absent from the layout, and the
    // description string names the field and method. A missing view therefore fails here instead
    // of causing a later NullPointerException.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    // castView throws if the found view is not an ImageView, and reports the field name.
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores further clicks on any debounced view until the main thread
    // has run the re-enable step posted after the previous click.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that are bound but not clickable use findRequiredViewAsType, which does the lookup and
    // the type check in one call and keeps no extra reference.
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_godown_entry, "field 'tvGodownEntry' and method 'onViewClicked'");
    target.tvGodownEntry = Utils.castView(view, R.id.tv_godown_entry, "field 'tvGodownEntry'", TextView.class);
    viewTvGodownEntry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invoice, "field 'tvInvoice' and method 'onViewClicked'");
    target.tvInvoice = Utils.castView(view, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    viewTvInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_return_entry, "field 'tvReturnEntry' and method 'onViewClicked'");
    target.tvReturnEntry = Utils.castView(view, R.id.tv_return_entry, "field 'tvReturnEntry'", TextView.class);
    viewTvReturnEntry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_more_invoice, "field 'tvMoreInvoice' and method 'onViewClicked'");
    target.tvMoreInvoice = Utils.castView(view, R.id.tv_more_invoice, "field 'tvMoreInvoice'", TextView.class);
    viewTvMoreInvoice = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgMoreCdx = Utils.findRequiredViewAsType(source, R.id.img_more_cdx, "field 'imgMoreCdx'", ImageView.class);
    target.tvMoreCdx = Utils.findRequiredViewAsType(source, R.id.tv_more_cdx, "field 'tvMoreCdx'", TextView.class);
    // The whole row carries the click, not its icon or text, so the row's id is the one that
    // onViewClicked checks.
    view = Utils.findRequiredView(source, R.id.rela_more_cdx, "field 'relaMoreCdx' and method 'onViewClicked'");
    target.relaMoreCdx = Utils.castView(view, R.id.rela_more_cdx, "field 'relaMoreCdx'", RelativeLayout.class);
    viewRelaMoreCdx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgSingleSendout = Utils.findRequiredViewAsType(source, R.id.img_single_sendout, "field 'imgSingleSendout'", ImageView.class);
    target.tvSingleSendout = Utils.findRequiredViewAsType(source, R.id.tv_single_sendout, "field 'tvSingleSendout'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rela_single_sendout, "field 'relaSingleSendout' and method 'onViewClicked'");
    target.relaSingleSendout = Utils.castView(view, R.id.rela_single_sendout, "field 'relaSingleSendout'", RelativeLayout.class);
    viewRelaSingleSendout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LogisticsBillActivity target = this.target;
    // A second call fails at once instead of acting on references that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's view fields lets the views be collected even if the activity object
    // outlives them.
    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.tvGodownEntry = null;
    target.tvInvoice = null;
    target.tvReturnEntry = null;
    target.tvMoreInvoice = null;
    target.imgMoreCdx = null;
    target.tvMoreCdx = null;
    target.relaMoreCdx = null;
    target.imgSingleSendout = null;
    target.tvSingleSendout = null;
    target.relaSingleSendout = null;

    // Listeners are removed before the references are dropped, so the views no longer hold the
    // anonymous listeners that refer back to the activity.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvGodownEntry.setOnClickListener(null);
    viewTvGodownEntry = null;
    viewTvInvoice.setOnClickListener(null);
    viewTvInvoice = null;
    viewTvReturnEntry.setOnClickListener(null);
    viewTvReturnEntry = null;
    viewTvMoreInvoice.setOnClickListener(null);
    viewTvMoreInvoice = null;
    viewRelaMoreCdx.setOnClickListener(null);
    viewRelaMoreCdx = null;
    viewRelaSingleSendout.setOnClickListener(null);
    viewRelaSingleSendout = null;
  }
}
