/*
 * Shows real-time statistics entries with a time, a product name, a phone number and an address,
 * and sends taps on the row and its four action labels to a RealStatisticsListener. Binding reads
 * the item at the position for each field. It colours the phone by callback count and builds the
 * address from three region names, showing a fixed placeholder when all three are missing. Each
 * handler passes the bound position, so the listener must be set before any tap.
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
import com.zensafen.NewLogisticsSystem.data.model.entity.NewRealTimeStatisticsEntity;

import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

public class NewRealStatisticsAdapter extends BaseRecyclerAdapter<NewRealTimeStatisticsEntity.DataBean.ListBean> {

    public NewRealStatisticsAdapter(Context context) {
        super(context);
    }

    /**
     * Null until setListener runs; each handler dereferences it, so it must be set before the
     * first tap.
     */
    private RealStatisticsListener listener;

    public void setListener(RealStatisticsListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps a missing region name from appearing as the text "null" when the names are joined.
     */
    private static String emptyIfNull(String value) {
        return value == null ? "" : value;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (holder != null) {
            RealStatisticsViewHoder hoder = (RealStatisticsViewHoder) holder;



            hoder.tvTime.setText(getItem(position).getAddTime());
            hoder.tvName.setText(getItem(position).getPdtName());
            hoder.tvTel.setText(getItem(position).getMobile());

            // numbers not yet called back are shown in red
            if (getItem(position).getCallbackcount().equals("0")) {
                // getCallbackcount must not be null, or equals throws. Any other value, for
                // example "3" or "00", gives black, and both branches set a colour so a recycled
                // holder never keeps red from an earlier row.
                hoder.tvTel.setTextColor(Color.RED);
            } else {
                hoder.tvTel.setTextColor(Color.BLACK);
            }
            // For example, province "P", city null and county "C" give "PC". If all three are null
            // or empty the result is "", and the placeholder is shown instead.
            String address = emptyIfNull(getItem(position).getProvinceName()) + emptyIfNull(getItem(position).getCityName()) + emptyIfNull(getItem(position).getCountyName());
            if (TextUtils.isEmpty(address)) {
                hoder.tvAddress.setText("地理信息未知");
            } else {
                hoder.tvAddress.setText(address);
            }


            // Each handler captures the final position from this bind and forwards it unchanged.
            hoder.rlClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });

            hoder.tvDial.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDial(position);
                }
            });

            hoder.tvTrace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onTrace(position);
                }
            });

            hoder.tvRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onRecord(position);
                }
            });

            hoder.tvDetails.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDetails(position);
                }
            });


        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_real_statistics, parent, false);
        return new RealStatisticsViewHoder(item);
    }

    /**
     * Holder for one statistics row; ButterKnife fills its nine view fields from the
     * item_real_statistics layout when it is constructed.
     */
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
        @BindView(R.id.tv_details)
        TextView tvDetails;

        public RealStatisticsViewHoder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


    }


    /**
     * Callbacks for the row tap and the dial, trace, record and details labels; each gets the
     * index this row was bound at.
     */
    public interface RealStatisticsListener{
        void onItemClick(int position);

        void onDial(int position);

        void onTrace(int position);

        void onRecord(int position);

        void onDetails(int position);

    }


}
