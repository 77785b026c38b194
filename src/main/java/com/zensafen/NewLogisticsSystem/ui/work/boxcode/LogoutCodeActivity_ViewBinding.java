/*
 * Connects LogoutCodeActivity's annotated fields to its layout views, routes clicks on back,
 * single, all and confirm to onViewClicked, and undoes both in unbind. The constructor looks each
 * view up in source by id and casts it to the field's type. The four clickable views are also kept
 * in fields so unbind can detach their listeners. unbind may run only once per instance and clears
 * the activity's view fields so the views are no longer referenced from it.
 */
package com.zensafen.NewLogisticsSystem.ui.work.boxcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class LogoutCodeActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled in unbind; a null value marks the bindings as already
   * cleared.
   */
  private LogoutCodeActivity target;

  private View ivBackView;

  private View rlSingleView;

  private View rlAllView;

  private View tvConfirmView;

  /**
   * The quoted strings only describe the field and method for the exception raised when an id is
   * missing from source or the view has the wrong type.
   */
  public LogoutCodeActivity_ViewBinding(final LogoutCodeActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops clicks that land in quick succession, which keeps a double
    // tap from running onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCodeLeft = Utils.findRequiredViewAsType(source, R.id.tv_code_left, "field 'tvCodeLeft'", TextView.class);
    target.tvCodeMsg = Utils.findRequiredViewAsType(source, R.id.tv_code_msg, "field 'tvCodeMsg'", TextView.class);
    target.ivSingle = Utils.findRequiredViewAsType(source, R.id.iv_single, "field 'ivSingle'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_single, "field 'rlSingle' and method 'onViewClicked'");
    target.rlSingle = Utils.castView(view, R.id.rl_single, "field 'rlSingle'", RelativeLayout.class);
    rlSingleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivAll = Utils.findRequiredViewAsType(source, R.id.iv_all, "field 'ivAll'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_all, "field 'rlAll' and method 'onViewClicked'");
    target.rlAll = Utils.castView(view, R.id.rl_all, "field 'rlAll'", RelativeLayout.class);
    rlAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onViewClicked'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogoutCodeActivity target = this.target;
    // A second call throws here instead of reaching the listener removals on fields that were
    // already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.tvCodeLeft = null;
    target.tvCodeMsg = null;
    target.ivSingle = null;
    target.rlSingle = null;
    target.ivAll = null;
    target.rlAll = null;
    target.tvConfirm = null;

    // Listeners are detached from the kept views because the anonymous listeners hold the
    // activity, so the views would otherwise still reference it.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    rlSingleView.setOnClickListener(null);
    rlSingleView = null;
    rlAllView.setOnClickListener(null);
    rlAllView = null;
    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}
