/*
 * Lists logistics records, one row per ContentBean, showing a state label, a date and the
 * receiving node. onCreateViewHolder inflates the row. onBindViewHolder maps the record's type
 * code to a label and writes the texts into the holder's bound views.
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
 * 物流查询
 */
public class QueryLogisticsAdapter extends BaseRecyclerAdapter<GetLogisticsEntity.DataBean.ContentBean> {

    public QueryLogisticsAdapter(Context context) {
        super(context);
    }

    class QueryLogisticsViewHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_details)
        TextView tvDetails;
        @BindView(R.id.tv_date)
        TextView tvDate;
        @BindView(R.id.tv_state)
        TextView tvState;

        public QueryLogisticsViewHoder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder != null) {
            QueryLogisticsViewHoder viewHoder = (QueryLogisticsViewHoder) holder;

            String text = "";
            // Type "0", "1" and "2" map to stock-in, shipping and return labels. Any other code
            // leaves text empty, so the state shows only its prefix, and a null type makes the
            // string switch throw NullPointerException.
            switch (getItem(position).getType()) {
                case "0":
                    text = "入库";
                    break;
                case "1":
                    text = "发货";
                    break;
                case "2":
                    text = "退货";
                    break;
            }
            viewHoder.tvState.setText("状态：" + text);
            viewHoder.tvDate.setText(getItem(position).getDate());
            // Shows the node name in brackets followed by what it belongs to; name "A" and
            // belonging "B" give "[A]B".
            viewHoder.tvDetails.setText("[" + getItem(position).getReceicenodename() + "]" + getItem(position).getReceicenodebelong());

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed for layout params only; RecyclerView attaches the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_query_logistics, viewGroup, false);
        return new QueryLogisticsViewHoder(view);
    }
}
