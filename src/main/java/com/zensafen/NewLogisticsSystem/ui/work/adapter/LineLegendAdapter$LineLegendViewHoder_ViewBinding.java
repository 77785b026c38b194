/*
 * Fills the color, number and name fields of a LineLegendAdapter row holder from its layout, and
 * empties them again in unbind. Construction fails if any of the three views is missing, and
 * unbind may run only once.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class LineLegendAdapter$LineLegendViewHoder_ViewBinding implements Unbinder {
    private LineLegendAdapter.LineLegendViewHoder target;

    public LineLegendAdapter$LineLegendViewHoder_ViewBinding(LineLegendAdapter.LineLegendViewHoder target, View source) {
        this.target = target;
        // Each call throws if the id is absent or the view has another type.
        target.tvColor = Utils.findRequiredViewAsType(source, R.id.tv_color, "field 'tvColor'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    }

    @Override
    public void unbind() {
        LineLegendAdapter.LineLegendViewHoder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing this first turns a repeated unbind into an exception.
        this.target = null;

        target.tvColor = null;
        target.tvNum = null;
        target.tvName = null;
    }
}
