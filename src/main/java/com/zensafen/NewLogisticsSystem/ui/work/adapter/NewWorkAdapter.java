/*
 * Lists work-table entries showing the node name, the entname and the entname's first character as
 * a logo, and opens DistributorOperateActivity when a row is clicked. The click handler saves the
 * clicked item's node code under the preference key nodeCode. It puts the entname as "title" and
 * the node name as "nodeName" in a bundle, and starts the activity with that bundle.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.NewUserWorkTableEntity;
import com.zensafen.NewLogisticsSystem.ui.work.DistributorOperateActivity;

import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;
import app.util.ActivityUtils;
import app.util.PrefsUtils;

public class NewWorkAdapter extends BaseRecyclerAdapter<NewUserWorkTableEntity.DataBean> {

    public NewWorkAdapter(Context context) {
        super(context);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (holder != null) {
            WorkViewHoder hoder = (WorkViewHoder) holder;

            hoder.tvNodeName.setText(getItem(position).getNodename());
            hoder.tvEntname.setText(getItem(position).getEntname());
            // Takes exactly one character, e.g. "ABC" gives "A"; an empty entname shows no logo.
            String entname = getItem(position).getEntname();
            // getEntname must not return null, since isEmpty is called on it before the check.
            hoder.tvLogo.setText(entname.isEmpty() ? "" : entname.substring(0,1));



            // Re-registered on each bind. The handler uses the position passed at click time,
            // which shadows the bound position, so every registration acts the same.
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {


                    // Written to the preferences before the activity starts, through the
                    // application context rather than the adapter's context.
                    PrefsUtils.putPref(App.getAppContext(), "nodeCode", getItem(position).getNodecode());
                    Bundle bundle = new Bundle();
                    bundle.putString("title", getItem(position).getEntname());
                    bundle.putString("nodeName", getItem(position).getNodename());
                    // Logged at error level on every click.
                    Log.e("node", "onViewClick:node= " + getItem(position).getNodecode());

                    ActivityUtils.startActivityWithExtras(context, DistributorOperateActivity.class, bundle);
                }
            });
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_work, parent, false);
        return new WorkViewHoder(item);
    }

    /**
     * Holder for one work row; ButterKnife fills its three labels from the item_work layout when
     * it is constructed.
     */
    class WorkViewHoder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_logo)
        TextView tvLogo;
        @BindView(R.id.tv_node_name)
        TextView tvNodeName;
        @BindView(R.id.tv_entname)
        TextView tvEntname;

        public WorkViewHoder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }


}
