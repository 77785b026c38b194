/*
 * Fills and clears the six view fields of a colleague row holder: the constructor finds each view
 * by id in the row and stores it on the holder, and unbind nulls them after releasing the holder,
 * so binding can be undone only once.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class MyColleagueAdapter$MyColleagueViewHoder_ViewBinding implements Unbinder {
  private MyColleagueAdapter.MyColleagueViewHoder target;

  public MyColleagueAdapter$MyColleagueViewHoder_ViewBinding(
      MyColleagueAdapter.MyColleagueViewHoder target, View source) {
    this.target = target;

    // Lookups throw when an id is absent or the view is not of the requested type, and the error
    // message names the field.
    target.ivAvator = Utils.findRequiredViewAsType(source, R.id.iv_avator, "field 'ivAvator'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDial = Utils.findRequiredViewAsType(source, R.id.tv_dial, "field 'tvDial'", TextView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.rlLongClick = Utils.findRequiredViewAsType(source, R.id.rl_long_click, "field 'rlLongClick'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    MyColleagueAdapter.MyColleagueViewHoder target = this.target;
    // A second call arrives with target already null and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivAvator = null;
    target.tvName = null;
    target.tvDial = null;
    target.tvEdit = null;
    target.tvDelete = null;
    target.rlLongClick = null;
  }
}
