/*
 * Looks up the five TextViews of a user row holder (tv_tel, tv_num, tv_dial, tv_trace, tv_record)
 * under the source view and assigns them to the holder's fields, then sets them back to null on
 * unbind. The holder reference is cleared before the fields, so calling unbind twice throws
 * IllegalStateException.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class UserGoodsNumAdapter$UserGoodsNumViewHoder_ViewBinding implements Unbinder {
  private UserGoodsNumAdapter.UserGoodsNumViewHoder target;

  public UserGoodsNumAdapter$UserGoodsNumViewHoder_ViewBinding(
      UserGoodsNumAdapter.UserGoodsNumViewHoder target, View source) {
    this.target = target;

    // A missing id or a view that is not a TextView makes the lookup throw, with the quoted field
    // name in the message.
    target.tvTel = Utils.findRequiredViewAsType(source, R.id.tv_tel, "field 'tvTel'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvDial = Utils.findRequiredViewAsType(source, R.id.tv_dial, "field 'tvDial'", TextView.class);
    target.tvTrace = Utils.findRequiredViewAsType(source, R.id.tv_trace, "field 'tvTrace'", TextView.class);
    target.tvRecord = Utils.findRequiredViewAsType(source, R.id.tv_record, "field 'tvRecord'", TextView.class);
  }

  @Override
  public void unbind() {
    UserGoodsNumAdapter.UserGoodsNumViewHoder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTel = null;
    target.tvNum = null;
    target.tvDial = null;
    target.tvTrace = null;
    target.tvRecord = null;
  }
}
