/*
 * Lists bill rows, each showing product name, a route from sending node to receiving node, and
 * both quantities on one line. convert binds the text, then attaches seven handlers that forward
 * the row position to SendBackListener: row tap and long press, QR code, scan, edit, delete and
 * order log. It follows the same layout ids and handler pattern as ProductionAdapter, adding the
 * scan button and the route line. The listener must be set before any row is tapped.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.view.View;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetSendBackEntity;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * @describe 退货Adapter
 */

public class SendBackAdapter extends BaseRecyclerAdapter<GetSendBackEntity.DataBean.ListBean> {

    private SendBackListener listener;

    public SendBackAdapter(List<GetSendBackEntity.DataBean.ListBean> items, Context context, int res) {
        super(items, context, res);
    }

    private void bindItem(BaseViewHolder hold, GetSendBackEntity.DataBean.ListBean entity) {
        hold.setText(R.id.tv_bill_name, entity.getPdtname());
        // The route reads sender node, an arrow, then receiving node, e.g. A—>B; a null name
        // prints as the text null.
        hold.setText(R.id.tv_bill_path, entity.getSendnodename()+"—>"+entity.getReceicenodename());
        // Real and data counts share one TextView, separated by a run of spaces, so real 5 and
        // data 3 show both labelled numbers on a single line.
        hold.setText(R.id.tv_real_num, "实际数量:" + entity.getRealnum()+"        数据数量:"+entity.getDatanum());
    }


    @Override
    public void convert(BaseViewHolder hold, final int position) {
        bindItem(hold, items.get(position));

        hold.findView(R.id.rl_click).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(position);
            }
        });

        // Returning true consumes the long press, so no click is delivered to the same row.
        hold.findView(R.id.rl_click).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                listener.onItemLongClick(position);
                return true;
            }
        });

        hold.findView(R.id.iv_qr_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onQrCode(position);
            }
        });

        hold.findView(R.id.tv_scan).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onScan(position);
            }
        });

        hold.findView(R.id.tv_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEdit(position);
            }
        });

        hold.findView(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelete(position);
            }
        });


        hold.findView(R.id.tv_Order_log).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onOrderLog(position);
            }
        });
    }

    public void setListener(SendBackListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks carry only the position; onScan is the one addition over ProductionClickListener.
     */
    public interface SendBackListener {
        void onItemClick(int pos);

        void onEdit(int pos);

        void onDelete(int pos);

        void onOrderLog(int pos);

        void onQrCode(int pos);

        void onItemLongClick(int pos);

        void onScan(int pos);
    }
}
