/*
 * Shows each brand as a row with its name, and turns four gestures into calls on one
 * BrandActionListener: a tap on the name, a tap on edit, a tap on delete, and a long press on the
 * name. Each call carries only the row position, so the host must look up the brand in its own
 * copy of the list. The host must call setListener before the user can touch a row.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.view.View;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetBrandEnity;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

import java.util.List;

public class BrandAdapter extends BaseRecyclerAdapter<GetBrandEnity.DataBean.ListBean> {
    /**
     * Set only through setListener. Every handler in convert dereferences it without a null check,
     * so a gesture made before it is set throws NullPointerException.
     */
    private BrandActionListener listener;

    public BrandAdapter(List<GetBrandEnity.DataBean.ListBean> items, Context context, int layoutId) {
        super(items, context, layoutId);
    }

    private void bindBrand(BaseViewHolder holder, GetBrandEnity.DataBean.ListBean item) {
        holder.setText(R.id.tv_name, item.getName());
    }

    /**
     * Fills the row, then attaches four handlers. The position is final so the anonymous classes
     * can capture it, and each handler reports the index the row had when it was bound.
     */
    @Override
    public void convert(BaseViewHolder holder, final int position) {
        bindBrand(holder, items.get(position));
        holder.findView(R.id.tv_name).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });

        holder.findView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEdit(position);
            }
        });

        holder.findView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelete(position);
            }
        });

        holder.findView(R.id.tv_name).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onLongClick(position);
                // Returning true consumes the long press, so Android does not also run the name
                // view's click handler when the finger lifts.
                return true;
            }
        });
    }

    public void setListener(BrandActionListener itemListener) {
        listener = itemListener;
    }

    /**
     * Callbacks for the four gestures. Each receives the bound row position, not the brand object.
     */
    public interface BrandActionListener {
        void onItemClick(int position);

        void onEdit(int position);

        void onDelete(int position);

        void onLongClick(int position);
    }
}
