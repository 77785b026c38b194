/*
 * Connects MoreCDXActivity's annotated views and click handler to its layout, and undoes that in
 * unbind. Four views (back arrow, submit text, product text and scan button) are looked up, cast
 * and stored on the activity, and each gets a listener that calls onViewClicked. The other five
 * views are only looked up and type-checked.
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

/**
 * 多码重定向
 */
public class MoreCDXActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null here means the bindings were already released.
   */
  private MoreCDXActivity target;

  /**
   * Kept so that unbind can detach the four click listeners after the activity's fields have been
   * nulled.
   */
  private View viewIvBack;
  private View viewTvSetting;
  private View viewTvRedire;
  private View viewBtnRedire;

  public MoreCDXActivity_ViewBinding(final MoreCDXActivity target, View source) {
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
    // tv_setting is clickable here because the activity uses it as the submit action.
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    viewTvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRedireLeft = Utils.findRequiredViewAsType(source, R.id.tv_redire_left, "field 'tvRedireLeft'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_redire, "field 'tvRedire' and method 'onViewClicked'");
    target.tvRedire = Utils.castView(view, R.id.tv_redire, "field 'tvRedire'", TextView.class);
    viewTvRedire = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvCodeLeft = Utils.findRequiredViewAsType(source, R.id.tv_code_left, "field 'tvCodeLeft'", TextView.class);
    // ringSum must be the app's RingView; any other view type at this id makes the lookup throw.
    target.ringSum = Utils.findRequiredViewAsType(source, R.id.ring_sum, "field 'ringSum'", RingView.class);
    view = Utils.findRequiredView(source, R.id.btn_redire, "field 'btnRedire' and method 'onViewClicked'");
    target.btnRedire = Utils.castView(view, R.id.btn_redire, "field 'btnRedire'", Button.class);
    viewBtnRedire = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // relaBtn is bound without a listener, so in this binding only btnRedire starts a scan.
    target.relaBtn = Utils.findRequiredViewAsType(source, R.id.rela_btn, "field 'relaBtn'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MoreCDXActivity target = this.target;
    // Calling unbind twice throws instead of touching fields that were already cleared.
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

    // Detaching the listeners drops the anonymous instances that hold the activity, so the views
    // no longer keep it reachable.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSetting.setOnClickListener(null);
    viewTvSetting = null;
    viewTvRedire.setOnClickListener(null);
    viewTvRedire = null;
    viewBtnRedire.setOnClickListener(null);
    viewBtnRedire = null;
  }
}
