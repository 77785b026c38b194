/*
 * Connects DistributorOperateActivity's bound fields and click handlers to the views of an
 * inflated layout. The back icon forwards to onViewClicked() and the scan icon to Scan(), each
 * through a debounced listener. The other four views are only looked up and cast by id. unbind
 * clears every field and both listeners, and it throws if it is called again.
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

public class DistributorOperateActivity_ViewBinding implements Unbinder {
  private DistributorOperateActivity target;

  /**
   * The two clickable views are kept so that unbind can remove their listeners.
   */
  private View ivBackView;

  private View ivScanView;

  public DistributorOperateActivity_ViewBinding(final DistributorOperateActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the given description if iv_back is missing from the layout.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // The scan icon forwards to Scan() without passing the clicked view, matching that method's
    // empty parameter list.
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'Scan'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    ivScanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.Scan();
      }
    });
    target.tvNodeCode = Utils.findRequiredViewAsType(source, R.id.tv_nodeCode, "field 'tvNodeCode'", TextView.class);
    target.rlvOperate = Utils.findRequiredViewAsType(source, R.id.rlv_operate, "field 'rlvOperate'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    DistributorOperateActivity target = this.target;
    // target is set to null before the fields are cleared, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.ivScan = null;
    target.tvNodeCode = null;
    target.rlvOperate = null;

    // Clearing the listeners releases the references the anonymous listeners hold to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivScanView.setOnClickListener(null);
    ivScanView = null;
  }
}
