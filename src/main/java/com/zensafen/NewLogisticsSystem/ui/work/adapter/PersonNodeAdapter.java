/*
 * Lists person nodes with the user name and the address. A tap on the lin_query_node view goes to
 * a PersonNodeClickListener, along with the backing list and the bound position.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.view.View;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.GetPersonNodeListEntity;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

import java.util.List;

public class PersonNodeAdapter extends BaseRecyclerAdapter<GetPersonNodeListEntity.DataBean.ListBean> {
    /**
     * Must be set through setListener before the row is tapped. The handler does not check it for
     * null.
     */
    private PersonNodeClickListener<GetPersonNodeListEntity.DataBean.ListBean> listener;

    public PersonNodeAdapter(List<GetPersonNodeListEntity.DataBean.ListBean> items, Context context, int layoutId) {
        super(items, context, layoutId);
    }

    private void bindPersonNode(BaseViewHolder holder, GetPersonNodeListEntity.DataBean.ListBean item) {
        // Always shows userName, with no fallback to a node name.
        holder.setText(R.id.tv_node_name, item.getUserName());
        holder.setText(R.id.tv_address, item.getAddress());
    }


    @Override
    public void convert(BaseViewHolder holder, final int position) {
        bindPersonNode(holder, items.get(position));

        holder.findView(R.id.lin_query_node).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(items, position);
            }
        });
    }

    public void setListener(PersonNodeClickListener<GetPersonNodeListEntity.DataBean.ListBean> clickListener) {
        listener = clickListener;
    }

    /**
     * A single callback that receives the list and the bound position.
     */
    public interface PersonNodeClickListener<T> {
        void onItemClick(List<T> beanList, int position);
    }
}
