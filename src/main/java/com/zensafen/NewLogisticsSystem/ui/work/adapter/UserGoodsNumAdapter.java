/*
 * Lists users by phone number with a query count and offers three actions per row.
 * onCreateViewHolder inflates item_user_goods_num into a UserGoodsNumViewHoder, and
 * onBindViewHolder sets the phone and count text, then wires dial to the optional DialListener and
 * the trace and record buttons to open UserAnalysisActivity and AccessRecordActivity with the
 * row's phone number. The context inherited from the base class is used to start those screens.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.UserGoodsNumEntity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.AccessRecordActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.UserAnalysisActivity;

import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;
import app.util.ActivityUtils;

/**
 * @describe 用户信息Adapter
 */

public class UserGoodsNumAdapter extends BaseRecyclerAdapter<UserGoodsNumEntity.ContentBean> {

    /**
     * May stay null; the dial handler checks it, so rows can be shown before a listener is set.
     */
    private DialListener listener;

    public UserGoodsNumAdapter(Context mContext){
       super(mContext);
    }

    public void setListener(DialListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        if (holder != null) {
            UserGoodsNumViewHoder hoder =  (UserGoodsNumViewHoder) holder;
            hoder.tvTel.setText(getItem(position).getPhone());
            hoder.tvNum.setText("查询次数:"+getItem(position).getNum());

            hoder.tvDial.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null){
                        listener.onDial(position);
                    }
                }
            });

            hoder.tvTrace.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each tap builds a fresh Bundle keyed phone, read at tap time from the item
                    // at the bound position, so the opened screen gets that row's number.
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", getItem(position).getPhone());
                    ActivityUtils.startActivityWithExtras(context, UserAnalysisActivity.class,bundle);
                }
            });

            hoder.tvRecord.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Bundle bundle = new Bundle();
                    bundle.putString("phone", getItem(position).getPhone());
                    // Same extra key as the trace action, so both screens read the phone the same
                    // way.
                    ActivityUtils.startActivityWithExtras(context, AccessRecordActivity.class,bundle);
                }
            });
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_user_goods_num, parent, false);
        return new UserGoodsNumViewHoder(v);
    }

    class UserGoodsNumViewHoder extends RecyclerView.ViewHolder{

        @BindView(R.id.tv_tel)
        TextView tvTel;
        @BindView(R.id.tv_num)
        TextView tvNum;
        @BindView(R.id.tv_dial)
        TextView tvDial;
        @BindView(R.id.tv_trace)
        TextView tvTrace;
        @BindView(R.id.tv_record)
        TextView tvRecord;

        public UserGoodsNumViewHoder(View itemView) {
            super(itemView);

            // Fills the five annotated fields from itemView before any bind uses them.
            ButterKnife.bind(this, itemView);
        }


    }

    /**
     * Only dialing is delegated to the host; trace and record are handled inside the adapter.
     */
    public interface DialListener{
        public void onDial(int position);

    }

}
