/*
 * Shows one row per RealStatisticsEntity.ContentBean with its date, name, phone and address. Taps
 * on the row and on its dial, trace and record views are forwarded to an ItemActionListener as the
 * row's position. onCreateViewHolder inflates item_real_statistics and ButterKnife fills the
 * holder fields. onBindViewHolder then fills those views from getItem and attaches the four click
 * handlers. setListener must be called before any of those views is tapped, since the handlers
 * call the listener without a null check.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.RealStatisticsEntity;

import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

public class RealStatisticsAdapter extends BaseRecyclerAdapter<RealStatisticsEntity.ContentBean> {

    /**
     * Receiver for all four click kinds. The handlers read this field only when a click fires, so
     * a listener set after binding is still used.
     */
    private ItemActionListener listener;

    public RealStatisticsAdapter(Context context) {
        super(context);
    }

    /**
     * 设置监听事件
     */
    public void setListener(ItemActionListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (holder != null) {
            RealStatisticsViewHoder realStatisticsViewHoder = (RealStatisticsViewHoder) holder;
            realStatisticsViewHoder.tvTime.setText(getItem(position).getDate());
            realStatisticsViewHoder.tvName.setText(getItem(position).getPdtname());
            realStatisticsViewHoder.tvTel.setText(getItem(position).getPhone());
            // A callbackcount of exactly "0" colours the phone red, and any other value, such as
            // "2", colours it black. The value must not be null, since equals is called on it. The
            // else branch is needed because holders are reused and would otherwise keep a previous
            // row's red.
            if (getItem(position).getCallbackcount().equals("0")) {
                realStatisticsViewHoder.tvTel.setTextColor(Color.RED);
            } else {
                realStatisticsViewHoder.tvTel.setTextColor(Color.BLACK);
            }
            // A null or empty address shows the fixed text 地理信息未知 instead of a blank field.
            if (TextUtils.isEmpty(getItem(position).getAddress())) {
                realStatisticsViewHoder.tvAddress.setText("地理信息未知");
            } else {
                realStatisticsViewHoder.tvAddress.setText(getItem(position).getAddress());
            }
            // Each handler passes the position captured when the row was bound, so the listener
            // looks up the item itself.
            realStatisticsViewHoder.rlClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
            realStatisticsViewHoder.tvDial.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDialClick(position);
                }
            });
            realStatisticsViewHoder.tvTrace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTraceClick(position);
                }
            });
            realStatisticsViewHoder.tvRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRecordClick(position);
                }
            });

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against parent with attachToRoot false, so that RecyclerView
        // attaches the row itself and the layout params come from parent.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_real_statistics, parent, false);
        return new RealStatisticsViewHoder(view);
    }

    class RealStatisticsViewHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_tel)
        TextView tvTel;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_address)
        TextView tvAddress;
        @BindView(R.id.rl_click)
        RelativeLayout rlClick;
        @BindView(R.id.tv_dial)
        TextView tvDial;
        @BindView(R.id.tv_trace)
        TextView tvTrace;
        @BindView(R.id.tv_record)
        TextView tvRecord;

        public RealStatisticsViewHoder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface ItemActionListener {
        /**
         * 点击item
         */
        void onItemClick(int position);

        /**
         * 拨打电话
         */
        void onDialClick(int position);

        /**
         * 查看轨迹
         */
        void onTraceClick(int position);

        /**
         * 查看记录
         */
        void onRecordClick(int position);
    }

}
