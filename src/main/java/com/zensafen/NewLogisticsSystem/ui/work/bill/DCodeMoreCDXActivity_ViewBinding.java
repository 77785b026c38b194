/*
 * Connects DCodeMoreCDXActivity's view fields and click handling to an inflated view tree. The
 * constructor finds each id under source and casts it to the field's type. The back arrow, submit
 * text, product row and scan button each get a listener that forwards to onViewClicked, and these
 * four views are also kept here. unbind clears the activity's fields, then detaches and drops
 * those four listeners, and it may run only once.
 */
package com.zensafen.NewLogisticsSystem.ui.work.bill;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.widget.RingView;

public class DCodeMoreCDXActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, so a second unbind throws IllegalStateException.
   */
  private DCodeMoreCDXActivity target;

  /**
   * Held so that unbind can reach the four clicked views after the activity's fields are cleared.
   */
  private View ivBackView;
  private View tvSettingView;
  private View tvRedireView;
  private View btnRedireView;

  public DCodeMoreCDXActivity_ViewBinding(final DCodeMoreCDXActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // Each listener captures target, so its view keeps the activity reachable until unbind removes
    // the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The title, labels, ring and layout have no click handler and are found and cast in one step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRedireLeft = Utils.findRequiredViewAsType(source, R.id.tv_redire_left, "field 'tvRedireLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_redire, "field 'tvRedire' and method 'onViewClicked'");
    target.tvRedire = Utils.castView(view, R.id.tv_redire, "field 'tvRedire'", TextView.class);
    tvRedireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCodeLeft = Utils.findRequiredViewAsType(source, R.id.tv_code_left, "field 'tvCodeLeft'", TextView.class);
    // The cast fails if the view at ring_sum is not a RingView.
    target.ringSum = Utils.findRequiredViewAsType(source, R.id.ring_sum, "field 'ringSum'", RingView.class);
    view = Utils.findRequiredView(source, R.id.btn_redire, "field 'btnRedire' and method 'onViewClicked'");
    target.btnRedire = Utils.castView(view, R.id.btn_redire, "field 'btnRedire'", Button.class);
    btnRedireView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // relaBtn is bound but gets no listener.
    target.relaBtn = Utils.findRequiredViewAsType(source, R.id.rela_btn, "field 'relaBtn'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    DCodeMoreCDXActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.tvRedireLeft = null;
    target.tvRedire = null;
    target.tvCodeLeft = null;
    target.ringSum = null;
    target.btnRedire = null;
    target.relaBtn = null;

    // Listeners are detached after the fields are nulled, using the views kept in this class.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
    tvRedireView.setOnClickListener(null);
    tvRedireView = null;
    btnRedireView.setOnClickListener(null);
    btnRedireView = null;
  }
}
