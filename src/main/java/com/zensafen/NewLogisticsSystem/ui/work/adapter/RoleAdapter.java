/*
 * Lists roles by name. A tap on the name text reports the bound position to a RoleClickListener.
 * Unlike the other adapters, the items are GetRoleListEntity.DataBean objects themselves, not
 * nested ListBean entries.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.view.View;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetRoleListEntity;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

import java.util.List;

public class RoleAdapter extends BaseRecyclerAdapter<GetRoleListEntity.DataBean> {
    /**
     * Must be set through setListener before the name is tapped. The handler does not check it for
     * null.
     */
    private RoleClickListener listener;

    public RoleAdapter(List<GetRoleListEntity.DataBean> items, Context context, int layoutId) {
        super(items, context, layoutId);
    }

    private void bindRole(BaseViewHolder holder, GetRoleListEntity.DataBean item) {
        holder.setText(R.id.tv_name, item.getName());
    }

    @Override
    public void convert(BaseViewHolder holder, final int position) {
        bindRole(holder, items.get(position));
        // Only the name view is clickable, so a tap elsewhere in the row does nothing.
        holder.findView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });
    }

    public void setListener(RoleClickListener itemListener) {
        listener = itemListener;
    }

    /**
     * The callback receives only the position, so the host indexes its own role list.
     */
    public interface RoleClickListener {
        void onItemClick(int position);
    }
}
