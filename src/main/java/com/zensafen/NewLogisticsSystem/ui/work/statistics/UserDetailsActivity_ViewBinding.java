/*
 * Looks up the six required views of UserDetailsActivity by id, checks each view's type and stores
 * it in the matching activity field; no click handlers are attached. unbind nulls those fields
 * once and throws IllegalStateException on a repeat call.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.zensafen.NewLogisticsSystem.R;

public class UserDetailsActivity_ViewBinding implements Unbinder {
    private UserDetailsActivity target;

    public UserDetailsActivity_ViewBinding(UserDetailsActivity target, View source) {
        this.target = target;

        // Each description string is used in the error raised when the id is missing from the
        // layout or the view is of another type.
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvScodeVal = Utils.findRequiredViewAsType(source, R.id.tv_Scode_value, "field 'tvScodeVal'", TextView.class);
        target.tvCodeVal = Utils.findRequiredViewAsType(source, R.id.tv_Code_value, "field 'tvCodeVal'", TextView.class);
        target.rlvUserDetails = Utils.findRequiredViewAsType(source, R.id.rlv_logistics, "field 'rlvUserDetails'", RecyclerView.class);
        target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    }

    @Override
    public void unbind() {
        UserDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a later unbind fail fast.
        this.target = null;

        target.ivBack = null;
        target.tvTitle = null;
        target.tvScodeVal = null;
        target.tvCodeVal = null;
        target.rlvUserDetails = null;
        target.tvTips = null;
    }
}
