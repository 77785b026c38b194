/*
 * Lists named items and colors each name by its checked flag. onCreateViewHolder inflates
 * item_work_brand into a WorkBrandViewHoder, and onBindViewHolder sets the name text and color
 * after the base class binding. Selection is stored on the items themselves; the adapter only
 * reflects it, so the host must change the flag and refresh to show a new choice.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetBrandEnity;

import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

/**
 * @describe 业务列表Adapter
 */

public class WorkBrandAdapter extends BaseRecyclerAdapter<GetBrandEnity.DataBean.ListBean> {

    public WorkBrandAdapter(Context mContext){
       super(mContext);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        if (holder != null) {
            WorkBrandViewHoder hoder =  (WorkBrandViewHoder) holder;
            hoder.tvName.setText(getItem(position).getName());

            // Checked items get #47b0e0 and the rest #929ca4; the color is set on each bind, so a
            // reused row does not keep an earlier color.
            boolean isChecked = getItem(position).isChecked();
            String color = "#929ca4";
            if (isChecked){
                color = "#47b0e0";
            }
            hoder.tvName.setTextColor(Color.parseColor(color));

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work_brand, parent, false);
        return new WorkBrandViewHoder(v);
    }

    class WorkBrandViewHoder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_name)
        TextView tvName;

        public WorkBrandViewHoder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
        }
    }

}
