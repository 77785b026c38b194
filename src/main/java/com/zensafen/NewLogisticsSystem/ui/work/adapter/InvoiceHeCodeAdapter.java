/*
 * Shows one XiaohuInvoiceHeCode per row. convert reads the entry at the row position and puts its
 * He code into the tv_scode text view. A tap on the img_cha view reports the items list and that
 * position to the remove listener. The adapter never drops the entry itself; the listener given to
 * setRemoveListener does that work.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.view.View;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.litepal.XiaohuInvoiceHeCode;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * 发票盒码列表
 */

public class InvoiceHeCodeAdapter extends BaseRecyclerAdapter<XiaohuInvoiceHeCode> {
    public InvoiceHeCodeAdapter(List<XiaohuInvoiceHeCode> items, Context context, int layoutId) {
        super(items, context, layoutId);
    }
    /**
     * Held as the raw interface type; the setter is what limits callers to the XiaohuInvoiceHeCode
     * variant.
     */
    private OnInvoiceHeCodeRemoveListener removeListener;

    private void bindInvoiceHeCode(BaseViewHolder holder, XiaohuInvoiceHeCode item) {
        holder.setText(R.id.tv_scode, item.getHeCode());
    }

    @Override
    public void convert(BaseViewHolder holder, final int position) {
        bindInvoiceHeCode(holder, items.get(position));


        holder.findView(R.id.img_cha).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeListener.remove(items, position);
            }
        });
    }


    public void setRemoveListener(OnInvoiceHeCodeRemoveListener<XiaohuInvoiceHeCode> removeListener) {
        this.removeListener = removeListener;
    }

    public interface OnInvoiceHeCodeRemoveListener<T>{
        void remove(List<T> list, int position);
    }
}
