/*
 * Shows one image per PicEntity, loading each picId into the row's ImageView with bg_default_pic
 * as a placeholder. A tap on an item first reports that item's wvUrl to the PicClickListener. It
 * then opens ChartActivity with the same URL under the wvUrl key. The tap is handled through the
 * base adapter's item click listener, not through a listener on each view.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.PicEntity;
import com.zensafen.NewLogisticsSystem.ui.work.strategy.ChartActivity;

import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;
import lib.common.base.image.ImageLoader;
import app.util.ActivityUtils;

public class SmartViewAdapter extends BaseRecyclerAdapter<PicEntity> {


    /**
     * Must be set before any item is tapped, since the click handler calls it without a null
     * check.
     */
    private PicClickListener listener;

    public SmartViewAdapter(Context context) {
        super(context);
    }

    public void setListener(PicClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        if (holder != null) {
            SmartViewViewHoder smartViewViewHoder = (SmartViewViewHoder) holder;
            ImageLoader.load(context, getItem(position).getPicId(), smartViewViewHoder.ivSmartView, R.drawable.bg_default_pic);
            // Each bind installs a new adapter-wide listener that replaces the previous one. The
            // handler reads the position passed to it, not the bound one, so every installed copy
            // behaves the same.
            setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putString("wvUrl",getItem(position).getWvUrl());
                    // The listener is called before the activity starts, and it receives the same
                    // URL that was placed in the bundle.
                    listener.onPicUrlClick(getItem(position).getWvUrl());
                    ActivityUtils.startActivityWithExtras(context, ChartActivity.class,bundle);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_smart_view, parent, false);
        return new SmartViewViewHoder(view);
    }

    class SmartViewViewHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_smart_view)
        ImageView ivSmartView;

        public SmartViewViewHoder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface PicClickListener {
        void onPicUrlClick(String url);
    }
}
