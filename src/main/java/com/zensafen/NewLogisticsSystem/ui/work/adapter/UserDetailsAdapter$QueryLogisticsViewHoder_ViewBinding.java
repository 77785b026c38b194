/*
 * Assigns the three TextViews of a logistics row holder from the views with ids tv_details,
 * tv_date and tv_state under the source view, and clears them again on unbind. The constructor
 * does the lookups; unbind drops the target before the fields, so a second unbind throws
 * IllegalStateException.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class UserDetailsAdapter$QueryLogisticsViewHoder_ViewBinding implements Unbinder {
  private UserDetailsAdapter.QueryLogisticsViewHoder target;

  public UserDetailsAdapter$QueryLogisticsViewHoder_ViewBinding(
      UserDetailsAdapter.QueryLogisticsViewHoder target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, if the id is missing or the view is not a
    // TextView.
    target.tvDetails = Utils.findRequiredViewAsType(source, R.id.tv_details, "field 'tvDetails'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tvState'", TextView.class);
  }

  @Override
  public void unbind() {
    UserDetailsAdapter.QueryLogisticsViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDetails = null;
    target.tvDate = null;
    target.tvState = null;
  }
}
