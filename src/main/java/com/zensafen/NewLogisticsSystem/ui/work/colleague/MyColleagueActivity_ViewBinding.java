/*
 * Binds MyColleagueActivity's fields to views in its layout with Butter Knife. The constructor
 * looks up each view under the given source view, checks its type and stores it on the target. It
 * also sends clicks on the back icon and the setting text to the target's onViewClicked. unbind
 * reverses this once: it nulls the target's fields and removes both click listeners.
 */
package com.zensafen.NewLogisticsSystem.ui.work.colleague;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mcxtzhang.indexlib.IndexBar.widget.IndexBar;
import com.zensafen.NewLogisticsSystem.R;

public class MyColleagueActivity_ViewBinding implements Unbinder {
  private MyColleagueActivity target;

  /**
   * Holds the back view so unbind can remove its click listener after the target's ivBack field
   * has already been nulled.
   */
  private View ivBackView;

  private View tvSettingView;

  public MyColleagueActivity_ViewBinding(final MyColleagueActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if no view with this id exists under source; the quoted text names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // The debouncing listener ignores repeat clicks that come too fast, so a double tap does not
    // run onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    tvSettingView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views with no click binding are fetched and type-checked in one call.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlvColleague = Utils.findRequiredViewAsType(source, R.id.rlv_colleague, "field 'rlvColleague'", RecyclerView.class);
    target.ibIndex = Utils.findRequiredViewAsType(source, R.id.ib_index, "field 'ibIndex'", IndexBar.class);
  }

  @Override
  public void unbind() {
    MyColleagueActivity target = this.target;
    // Clearing target before the work lets a second unbind fail here instead of nulling fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.rlvColleague = null;
    target.ibIndex = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvSettingView.setOnClickListener(null);
    tvSettingView = null;
  }
}
