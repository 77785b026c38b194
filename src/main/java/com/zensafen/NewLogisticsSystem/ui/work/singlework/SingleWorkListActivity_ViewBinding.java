/*
 * Binds the single-work list screen's views into the activity's fields and sends taps on the back,
 * setting and search views to its one click handler. The constructor finds each view by id under
 * the source view and fails if a view is missing or of the wrong type. It also keeps its own
 * reference to each clickable view so that unbind can detach the listeners. unbind can run only
 * once, because it clears the target before anything else, so a second call throws.
 */
package com.zensafen.NewLogisticsSystem.ui.work.singlework;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.widget.SuperEasyRefreshLayout;

public class SingleWorkListActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and a null value here marks the bindings as already cleared.
   */
  private SingleWorkListActivity target;

  /**
   * Kept apart from target.ivBack because unbind nulls the activity's fields before it removes the
   * listeners.
   */
  private View viewIvBack;

  private View viewTvSetting;

  private View viewIvSearch;

  public SingleWorkListActivity_ViewBinding(final SingleWorkListActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // The debouncing listener ignores a tap that comes before the main looper has run again, so a
    // fast double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All three clickable views share onViewClicked and pass the tapped view, so the activity
        // must tell them apart by its id.
        target.onViewClicked(v);
      }
    });
    // The title, keyword box, refresh layout, list and tvZan are bound as fields only, with no
    // listener.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_setting, "field 'tvSetting' and method 'onViewClicked'");
    target.tvSetting = Utils.castView(view, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    viewTvSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtKeywords = Utils.findRequiredViewAsType(source, R.id.edt_keywords, "field 'edtKeywords'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_search, "field 'ivSearch' and method 'onViewClicked'");
    target.ivSearch = Utils.castView(view, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    viewIvSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.superSingleWork = Utils.findRequiredViewAsType(source, R.id.super_single_work, "field 'superSingleWork'", SuperEasyRefreshLayout.class);
    target.rlvSingleWork = Utils.findRequiredViewAsType(source, R.id.rlv_single_work, "field 'rlvSingleWork'", RecyclerView.class);
    target.tvZan = Utils.findRequiredViewAsType(source, R.id.tv_zan, "field 'tvZan'", TextView.class);
  }

  @Override
  public void unbind() {
    SingleWorkListActivity target = this.target;
    // Checked before clearing, so a repeated unbind fails loudly instead of touching fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvSetting = null;
    target.edtKeywords = null;
    target.ivSearch = null;
    target.superSingleWork = null;
    target.rlvSingleWork = null;
    target.tvZan = null;

    // The saved views are used here because the matching target fields were set to null just
    // above.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewTvSetting.setOnClickListener(null);
    viewTvSetting = null;
    viewIvSearch.setOnClickListener(null);
    viewIvSearch = null;
  }
}
