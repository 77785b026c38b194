/*
 * Lists bill rows, each showing product name, order code, real quantity and data quantity. convert
 * binds the text for a row, then attaches six handlers that forward the row position to the single
 * ProductionClickListener: tap and long press on the row area, plus the QR code, edit, delete and
 * order log buttons. The adapter does no work on the data itself; the host maps the position back
 * to its own list. setListener has to be called before any row is tapped.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.view.View;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetProductionEntity;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * @describe 生产流通Adapter
 */

public class ProductionAdapter extends BaseRecyclerAdapter<GetProductionEntity.DataBean.ListBean> {

    private ProductionClickListener listener;

    public ProductionAdapter(List<GetProductionEntity.DataBean.ListBean> items, Context context, int res) {
        super(items, context, res);
    }

    /**
     * Each label is prefixed to its value by plain concatenation, so a real count of 12 shows as
     * the label followed by 12.
     */
    private void bindItem(BaseViewHolder hold, GetProductionEntity.DataBean.ListBean entity) {
        hold.setText(R.id.tv_bill_name, entity.getPdtname());
        hold.setText(R.id.tv_bill_code, "单号：" + entity.getOutcode());
        hold.setText(R.id.tv_real_num, "实际数量：" + entity.getRealnum());
        hold.setText(R.id.tv_data_num, "数据数量：" + entity.getDatanum());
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

        // Returning true consumes the long press, so the plain click handler on the same view does
        // not also fire.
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

    public void setListener(ProductionClickListener listener) {
        this.listener = listener;
    }

    /**
     * Every callback receives only the position; the host looks up the entity itself.
     */
    public interface ProductionClickListener {
        void onItemClick(int pos);

        void onEdit(int pos);

        void onDelete(int pos);

        void onOrderLog(int pos);

        void onQrCode(int pos);

        void onItemLongClick(int pos);
    }
}
