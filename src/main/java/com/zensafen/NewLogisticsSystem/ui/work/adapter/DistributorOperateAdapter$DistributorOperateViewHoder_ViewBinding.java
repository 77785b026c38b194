/*
 * Connects the icon and label fields of a DistributorOperateAdapter row holder to views in its
 * layout, and clears them on unbind. Both views are resolved by id in the constructor. unbind
 * works once and then throws.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class DistributorOperateAdapter$DistributorOperateViewHoder_ViewBinding implements Unbinder {
    private DistributorOperateAdapter.DistributorOperateViewHoder target;

    public DistributorOperateAdapter$DistributorOperateViewHoder_ViewBinding(DistributorOperateAdapter.DistributorOperateViewHoder target, View source) {
        this.target = target;
        // Throws if either id is absent or the view is not of the expected class.
        target.ivOperate = Utils.findRequiredViewAsType(source, R.id.iv_operate, "field 'ivOperate'", ImageView.class);
        target.tvOperate = Utils.findRequiredViewAsType(source, R.id.tv_operate, "field 'tvOperate'", TextView.class);
    }

    @Override
    public void unbind() {
        DistributorOperateAdapter.DistributorOperateViewHoder target = this.target;
        // A second call finds the target null and fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivOperate = null;
        target.tvOperate = null;
    }
}
