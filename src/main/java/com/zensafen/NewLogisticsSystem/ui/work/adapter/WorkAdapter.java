/*
 * Shows work-table entries in a RecyclerView, one row per entry with its node name, company name
 * and a one-letter logo. Rows are inflated from item_work, and ButterKnife fills in their views
 * when the holder is built. Tapping a row saves the entry's node code in preferences. It then
 * opens DistributorOperateActivity with the company name as "title" and the node name as
 * "nodeName".
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;
import app.util.ActivityUtils;
import app.util.PrefsUtils;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.WorkTableEntity;
import com.zensafen.NewLogisticsSystem.ui.work.DistributorOperateActivity;

public class WorkAdapter extends BaseRecyclerAdapter<WorkTableEntity.ContentBean> {

    public WorkAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params without adding it, since RecyclerView attaches rows itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_work,parent,false);
        return new WorkViewHoder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if(holder !=null){
            WorkViewHoder hoder = (WorkViewHoder) holder;
            hoder.tvNodeName.setText(getItem(position).getNodename());
            hoder.tvEntname.setText(getItem(position).getEntname());
            // entname must be non-null; an empty one shows no logo, otherwise
            // the logo is its first character, e.g. "Acme" shows "A".
            String entname = getItem(position).getEntname();
            hoder.tvLogo.setText(entname.isEmpty() ? "" : entname.substring(0,1));
            // The listener belongs to the whole adapter and is set again on every bind. It reads
            // the clicked position it is handed, not the position bound here, so each row opens
            // its own entry.
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    // LogisticsNodeActivity reads "nodeCode" back from PrefsUtils in initData, so
                    // this must be stored before the launch.
                    PrefsUtils.putPref(App.getAppContext(),"nodeCode",getItem(position).getNodecode());
                    Bundle bundle = new Bundle();
                    bundle.putString("title",getItem(position).getEntname());
                    bundle.putString("nodeName",getItem(position).getNodename());
                    ActivityUtils.startActivity(context, DistributorOperateActivity.class,bundle);
                }
            });
        }
    }


    /**
     * The constructor binds the three text views from the inflated row, so they are set before the
     * first onBindViewHolder uses them.
     */
    class WorkViewHoder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_logo)
        TextView tvLogo;
        @Bind(R.id.tv_node_name)
        TextView tvNodeName;
        @Bind(R.id.tv_entname)
        TextView tvEntname;

        public WorkViewHoder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
