/*
 * Connects QueryLogisticsActivity's view fields and click handlers to a layout, and later
 * disconnects them. The constructor looks up each view by id under a given root, casts it, and
 * stores it in the target's field. The back and scan views also get click listeners that call
 * onViewClicked. Those two views are kept in this object's own fields so that unbind can remove
 * their listeners after it has set every target field to null.
 */
package com.zensafen.NewLogisticsSystem.ui.work.logistics;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.zensafen.NewLogisticsSystem.R;

public class QueryLogisticsActivity_ViewBinding implements Unbinder {
  /**
   * Set back to null by unbind, which also marks the bindings as released.
   */
  private QueryLogisticsActivity target;

  /**
   * Kept only so unbind can remove the back listener once the target's own field has been cleared.
   */
  private View viewIvBack;

  /**
   * Kept only so unbind can remove the scan listener, just as viewIvBack is kept for the back
   * view.
   */
  private View viewIvScan;

  /**
   * source is the root searched for every id, and a view that is missing or of the wrong type
   * throws at once. Both click listeners capture target, so clicks reach the activity until unbind
   * removes them.
   */
  public QueryLogisticsActivity_ViewBinding(final QueryLogisticsActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method that need this view, and appears in the
    // exception if the id is absent.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    viewIvBack = view;
    // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap cannot
    // start the scanner twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType does the lookup and the cast in one call, for views that need no
    // listener.
    target.edtKeywords = Utils.findRequiredViewAsType(source, R.id.edt_keywords, "field 'edtKeywords'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_scan, "field 'ivScan' and method 'onViewClicked'");
    target.ivScan = Utils.castView(view, R.id.iv_scan, "field 'ivScan'", ImageView.class);
    viewIvScan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mvLogistics = Utils.findRequiredViewAsType(source, R.id.mv_logistics, "field 'mvLogistics'", MapView.class);
    target.tvPdtcodeName = Utils.findRequiredViewAsType(source, R.id.tv_pdtcode_name, "field 'tvPdtcodeName'", TextView.class);
    target.tvPdtname = Utils.findRequiredViewAsType(source, R.id.tv_pdtname, "field 'tvPdtname'", TextView.class);
    target.tvPdtnameName = Utils.findRequiredViewAsType(source, R.id.tv_pdtname_name, "field 'tvPdtnameName'", TextView.class);
    target.tvPdtcode = Utils.findRequiredViewAsType(source, R.id.tv_pdtcode, "field 'tvPdtcode'", TextView.class);
    target.tvWorkshopnameName = Utils.findRequiredViewAsType(source, R.id.tv_workshopname_name, "field 'tvWorkshopnameName'", TextView.class);
    target.tvWorkshopname = Utils.findRequiredViewAsType(source, R.id.tv_workshopname, "field 'tvWorkshopname'", TextView.class);
    target.tvLinenameName = Utils.findRequiredViewAsType(source, R.id.tv_linename_name, "field 'tvLinenameName'", TextView.class);
    target.tvLinename = Utils.findRequiredViewAsType(source, R.id.tv_linename, "field 'tvLinename'", TextView.class);
    target.tvClassnameName = Utils.findRequiredViewAsType(source, R.id.tv_classname_name, "field 'tvClassnameName'", TextView.class);
    target.tvClassname = Utils.findRequiredViewAsType(source, R.id.tv_classname, "field 'tvClassname'", TextView.class);
    target.linInformation = Utils.findRequiredViewAsType(source, R.id.lin_information, "field 'linInformation'", LinearLayout.class);
    target.tvScanScode = Utils.findRequiredViewAsType(source, R.id.tv_scanScode, "field 'tvScanScode'", TextView.class);
    target.tvScanScodeNum = Utils.findRequiredViewAsType(source, R.id.tv_scanScode_num, "field 'tvScanScodeNum'", TextView.class);
    target.LinScanScode = Utils.findRequiredViewAsType(source, R.id.Lin_scanScode, "field 'LinScanScode'", LinearLayout.class);
    target.tvScode = Utils.findRequiredViewAsType(source, R.id.tv_scode, "field 'tvScode'", TextView.class);
    target.tvScodeNum = Utils.findRequiredViewAsType(source, R.id.tv_scode_num, "field 'tvScodeNum'", TextView.class);
    target.LinScode = Utils.findRequiredViewAsType(source, R.id.Lin_scode, "field 'LinScode'", LinearLayout.class);
    target.tvStorageName = Utils.findRequiredViewAsType(source, R.id.tv_storage_Name, "field 'tvStorageName'", TextView.class);
    target.recyStorage = Utils.findRequiredViewAsType(source, R.id.recy_storage, "field 'recyStorage'", RecyclerView.class);
    target.relaInfo = Utils.findRequiredViewAsType(source, R.id.rela_info, "field 'relaInfo'", RelativeLayout.class);
    target.scroInfo = Utils.findRequiredViewAsType(source, R.id.scro_info, "field 'scroInfo'", ScrollView.class);
    target.rlvLogistics = Utils.findRequiredViewAsType(source, R.id.rlv_logistics, "field 'rlvLogistics'", RecyclerView.class);
  }

  /**
   * Clears every field that the constructor set, then detaches the listeners, so the activity's
   * views are no longer referenced from here.
   */
  @Override
  public void unbind() {
    QueryLogisticsActivity target = this.target;
    // A second unbind throws, because target is null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, through a local copy, so any later call sees the
    // released state.
    this.target = null;

    target.ivBack = null;
    target.edtKeywords = null;
    target.ivScan = null;
    target.mvLogistics = null;
    target.tvPdtcodeName = null;
    target.tvPdtname = null;
    target.tvPdtnameName = null;
    target.tvPdtcode = null;
    target.tvWorkshopnameName = null;
    target.tvWorkshopname = null;
    target.tvLinenameName = null;
    target.tvLinename = null;
    target.tvClassnameName = null;
    target.tvClassname = null;
    target.linInformation = null;
    target.tvScanScode = null;
    target.tvScanScodeNum = null;
    target.LinScanScode = null;
    target.tvScode = null;
    target.tvScodeNum = null;
    target.LinScode = null;
    target.tvStorageName = null;
    target.recyStorage = null;
    target.relaInfo = null;
    target.scroInfo = null;
    target.rlvLogistics = null;

    // Removing the listeners stops the two views from calling back into the activity after unbind.
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewIvScan.setOnClickListener(null);
    viewIvScan = null;
  }
}
