/*
 * Lists XiaohuInvoiceXiangCode entries, one code per row. convert pulls the entry at the row
 * position from the items list and shows its Xiang code in tv_scode. The img_cha view hands the
 * list and position to the remove listener. Whatever listener was passed to setRemoveListener
 * takes the entry out of the list.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.view.View;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.litepal.XiaohuInvoiceXiangCode;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * 发票箱码列表
 */

public class InvoiceXiangCodeAdapter extends BaseRecyclerAdapter<XiaohuInvoiceXiangCode> {

    public InvoiceXiangCodeAdapter(List<XiaohuInvoiceXiangCode> items, Context context, int layoutId) {
        super(items, context, layoutId);
    }

    private OnInvoiceXiangCodeRemoveListener removeListener;

    private void bindInvoiceXiangCode(BaseViewHolder holder, XiaohuInvoiceXiangCode item) {
        holder.setText(R.id.tv_scode, item.getXiangCode());
    }

    @Override
    public void convert(BaseViewHolder holder, final int position) {
        bindInvoiceXiangCode(holder, items.get(position));


        holder.findView(R.id.img_cha).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeListener.remove(items, position);
            }
        });
    }


    public void setRemoveListener(OnInvoiceXiangCodeRemoveListener<XiaohuInvoiceXiangCode> removeListener) {
        this.removeListener = removeListener;
    }

    /**
     * Implementations receive the adapter's own items list, so list.remove(position) acts on the
     * data this adapter displays.
     */
    public interface OnInvoiceXiangCodeRemoveListener<T>{
        void remove(List<T> list, int position);
    }
}
