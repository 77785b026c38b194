/*
 * Connects the activity's layout views to its fields and routes clicks on the back, find-file and
 * upload views to onViewClicked. The constructor finds each required view by id and casts it,
 * keeping the three clickable views so their listeners can be removed later. unbind clears every
 * field and listener and may run only once; a second call throws IllegalStateException.
 */
package com.zensafen.NewLogisticsSystem.ui.work.xiaohu;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class XiaohuMoreInvoiceActivity_ViewBinding implements Unbinder {
  private XiaohuMoreInvoiceActivity target;

  /**
   * Held only so that unbind can detach the click listeners set in the constructor.
   */
  private View ivBackView;
  private View btnFindFileView;
  private View btnUpView;

  public XiaohuMoreInvoiceActivity_ViewBinding(final XiaohuMoreInvoiceActivity target,
      View source) {
    this.target = target;

    View view;
    // The description string names both the field and the method, so a missing view fails with a
    // message that says which binding needed it.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackView = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap on upload leads to a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views that have no click handler are found and cast in one step.
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tv_setting, "field 'tvSetting'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_find_file, "field 'btnFindFile' and method 'onViewClicked'");
    target.btnFindFile = Utils.castView(view, R.id.btn_find_file, "field 'btnFindFile'", Button.class);
    btnFindFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvFile = Utils.findRequiredViewAsType(source, R.id.tv_file, "field 'tvFile'", TextView.class);
    target.tvFileName = Utils.findRequiredViewAsType(source, R.id.tv_file_name, "field 'tvFileName'", TextView.class);
    target.tvExcel = Utils.findRequiredViewAsType(source, R.id.tv_excel, "field 'tvExcel'", TextView.class);
    target.imgSimple = Utils.findRequiredViewAsType(source, R.id.img_simple, "field 'imgSimple'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_up, "field 'btnUp' and method 'onViewClicked'");
    target.btnUp = Utils.castView(view, R.id.btn_up, "field 'btnUp'", Button.class);
    btnUpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvZhushi = Utils.findRequiredViewAsType(source, R.id.tv_zhushi, "field 'tvZhushi'", TextView.class);
  }

  @Override
  public void unbind() {
    XiaohuMoreInvoiceActivity target = this.target;
    // target doubles as the bound flag: the first unbind clears it, so any later call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvSetting = null;
    target.tvTitle = null;
    target.btnFindFile = null;
    target.tvFile = null;
    target.tvFileName = null;
    target.tvExcel = null;
    target.imgSimple = null;
    target.btnUp = null;
    target.tvZhushi = null;

    // Removing the listeners stops the views from keeping references to this binding and, through
    // it, to the activity.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnFindFileView.setOnClickListener(null);
    btnFindFileView = null;
    btnUpView.setOnClickListener(null);
    btnUpView = null;
  }
}
