package com.zensafen.NewLogisticsSystem.ui.work.singlework;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.widget.SuperEasyRefreshLayout;

public class SingleWorkListActivity_ViewBinding implements Unbinder {
  private SingleWorkListActivity target;

  private View viewIvBack;

  private View viewTvSetting;

  public SingleWorkListActivity_ViewBinding(final SingleWorkListActivity target, View source) {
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
    target.superPersonNode = Utils.findRequiredViewAsType(source, R.id.super_person_node, "field 'superPersonNode'", SuperEasyRefreshLayout.class);
    target.rlvPersonNode = Utils.findRequiredViewAsType(source, R.id.rlv_person_node, "field 'rlvPersonNode'", RecyclerView.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
  }

  @Override
  public void unbind() {
    SingleWorkListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.superPersonNode = null;
    target.rlvPersonNode = null;
    target.tvZan = null;

    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSetting.setOnClickListener(null);
    viewTvSetting = null;
  }
}
