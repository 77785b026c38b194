/*
 * Connects WorkFragment's header views and work list to the fragment's fields, and routes taps on
 * the settings text to onViewClicked; unbind undoes both. The constructor resolves each id against
 * the source view. The settings listener is the only one kept in a field, so unbind can detach it.
 */
package com.zensafen.NewLogisticsSystem.ui.work;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zensafen.NewLogisticsSystem.R;

public class WorkFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind. A null here marks the binding as already released, so a second unbind
   * throws.
   */
  private WorkFragment target;

  private View viewTvSetting;

  public WorkFragment_ViewBinding(final WorkFragment target, View source) {
    this.target = target;

    View view;
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    viewTvSetting = view;
    // The debouncing listener filters rapid repeat taps, so one gesture reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlvWork = Utils.findRequiredViewAsType(source, R.id.rlv_work, "field 'rlvWork'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WorkFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.rlvWork = null;

    viewTvSetting.setOnClickListener(null);
    viewTvSetting = null;
  }
}
