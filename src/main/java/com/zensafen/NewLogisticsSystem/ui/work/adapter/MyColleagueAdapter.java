/*
 * Lists colleagues with an avatar and a nickname, and sends each row's taps to a
 * ColleagueListener. Binding loads the avatar, sets the name and installs handlers on the dial,
 * edit and delete labels and on the row layout. Each handler passes the row's position to the
 * listener, so the listener must be set before any tap.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetMypartner2Entity;

import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;
import lib.common.base.image.ImageLoader;

public class MyColleagueAdapter extends BaseRecyclerAdapter<GetMypartner2Entity.DataBean> {
    public MyColleagueAdapter(Context context) {
        super(context);
    }

    /**
     * Null until setListener is called; every handler dereferences it, so a tap before then throws
     * a NullPointerException.
     */
    private ColleagueListener listener;

    public void setListener(ColleagueListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);
        if (holder != null) {
            MyColleagueViewHoder hoder = (MyColleagueViewHoder) holder;

            ImageLoader.load(context, getItem(position).getHeadimage(), hoder.ivAvator, R.drawable.bg_default_pic);
            hoder.tvName.setText(getItem(position).getNikename());

            // The handlers below capture the final position parameter, so each reports the index
            // this holder was last bound to.
            hoder.tvDial.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDial(position);
                }
            });

            hoder.tvEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onEdit(position);
                }
            });

            hoder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onDelete(position);
                }
            });

            // Returning true consumes the long press, so the click handler set on the same layout
            // below does not also fire after it.
            hoder.rlLongClick.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    listener.onItemLongClick(position);

                    return true;
                }
            });

            // This is the same layout as the long-press handler; a short tap reaches this handler
            // instead.
            hoder.rlLongClick.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(position);
                }
            });
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_my_colleague, parent, false);
        return new MyColleagueViewHoder(item);
    }

    /**
     * Holder for one colleague row; ButterKnife fills its six view fields from the inflated
     * item_my_colleague layout when it is constructed.
     */
    class MyColleagueViewHoder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_avator)
        ImageView ivAvator;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_dial)
        TextView tvDial;
        @BindView(R.id.tv_edit)
        TextView tvEdit;
        @BindView(R.id.tv_delete)
        TextView tvDelete;
        @BindView(R.id.rl_long_click)
        RelativeLayout rlLongClick;

        public MyColleagueViewHoder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks for row actions; each receives the adapter index of the tapped row, as captured at
     * bind time.
     */
    public interface ColleagueListener {
        void onDial(int position);
        void onItemClick(int position);

        void onEdit(int position);

        void onDelete(int position);

        void onItemLongClick(int position);

    }
}
