/*
 * Shows logistics records, each with a status label, a date and the receiving node's name and
 * getReceicenodebelong value. onCreateViewHolder inflates item_query_logistics into a
 * QueryLogisticsViewHoder whose fields are bound by id, and onBindViewHolder fills those fields
 * after calling the base class binding. Items are read through getItem from the base adapter.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetLogisticsEntity;

import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

/**
 * @describe 用户详情Adapter
 */

public class UserDetailsAdapter extends BaseRecyclerAdapter<GetLogisticsEntity.DataBean.ContentBean> {

    public UserDetailsAdapter(Context mContext){
       super(mContext);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        if (holder != null) {
            QueryLogisticsViewHoder hoder =  (QueryLogisticsViewHoder) holder;
            String type = getItem(position).getType();
            String state = "状态：";
            // Type codes 0, 1 and 2 pick the stock-in, shipping and return labels; any other code
            // leaves just the bare status prefix.
            switch (type){
                case "0"://入库
                    state = "状态："+"入库";
                    break;
                case "1"://发货
                    state = "状态："+"发货";
                    break;
                case "2"://退货
                    state = "状态："+"退货";
                    break;
            }

            hoder.tvState.setText(state);
            hoder.tvDate.setText(getItem(position).getDate());
            // Details read as the receiving node name in square brackets followed by
            // getReceicenodebelong, e.g. [Depot]East.
            hoder.tvDetails.setText("["+getItem(position).getReceicenodename()+"]"+getItem(position).getReceicenodebelong());

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_query_logistics, parent, false);
        return new QueryLogisticsViewHoder(v);
    }

    class QueryLogisticsViewHoder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_details)
        TextView tvDetails;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_state)
        TextView tvState;

        public QueryLogisticsViewHoder(View itemView) {
            super(itemView);

            // Fills the three annotated fields from itemView; they are null until this runs.
            ButterKnife.bind(this, itemView);
        }
    }

}
