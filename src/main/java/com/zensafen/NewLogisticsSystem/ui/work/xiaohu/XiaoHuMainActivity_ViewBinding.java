/*
 * Connects XiaoHuMainActivity's annotated fields to the views inside a source view and later takes
 * those connections apart. The constructor looks up each id as a required view and casts it to the
 * field's type. For the four clickable ids it also keeps the view in a private field and sets a
 * debouncing listener that passes the click to target.onViewClicked. unbind clears the target's
 * fields and those listeners. It works only once, because it sets target to null.
 */
package com.zensafen.NewLogisticsSystem.ui.work.xiaohu;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class XiaoHuMainActivity_ViewBinding implements Unbinder {
  private XiaoHuMainActivity target;

  private View viewIvBack;

  private View viewTvInvoice;

  private View viewTvMoreInvoice;

  private View viewTvReturnEntry;

  public XiaoHuMainActivity_ViewBinding(final XiaoHuMainActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is not in the source view; the quoted text names the field and method that
    // need it, for the error message.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Kept here so unbind can still remove the listener after it has cleared the target's own
    // field.
    viewIvBack = view;
    // DebouncingOnClickListener drops a click that comes too soon after another one, so a quick
    // double tap does not start two screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This view has no click handler, so the lookup and the cast happen in one call.
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_invoice, "field 'tvInvoice' and method 'onViewClicked'");
    target.tvInvoice = Utils.castView(view, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
    viewTvInvoice = view;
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
    view = Utils.findRequiredView(source, R.id.tv_return_entry, "field 'tvReturnEntry' and method 'onViewClicked'");
    target.tvReturnEntry = Utils.castView(view, R.id.tv_return_entry, "field 'tvReturnEntry'", TextView.class);
    viewTvReturnEntry = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    XiaoHuMainActivity target = this.target;
    // Calling unbind a second time ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Set to null before anything else is cleared, so any later call hits the guard above.
    this.target = null;

    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.tvInvoice = null;
    target.tvMoreInvoice = null;
    target.tvReturnEntry = null;

    // Removing each listener stops the views from keeping a reference to the activity through its
    // anonymous listener.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvInvoice.setOnClickListener(null);
    viewTvInvoice = null;
    viewTvMoreInvoice.setOnClickListener(null);
    viewTvMoreInvoice = null;
    viewTvReturnEntry.setOnClickListener(null);
    viewTvReturnEntry = null;
  }
}
