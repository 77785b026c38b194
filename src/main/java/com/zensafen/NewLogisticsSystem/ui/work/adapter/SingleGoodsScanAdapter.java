/*
 * Displays scanned single-goods codes, one SingleGoodsScanScode per row. convert shows the entry's
 * Xcode in tv_scode, and a tap on img_cha sends the items list and the row position to the remove
 * listener. The listener supplied through setRemoveListener deletes the entry and refreshes the
 * rows.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.view.View;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.litepal.SingleGoodsScanScode;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * 单品扫码列表
 */

public class SingleGoodsScanAdapter extends BaseRecyclerAdapter<SingleGoodsScanScode> {
    public SingleGoodsScanAdapter(List<SingleGoodsScanScode> items, Context context, int layoutId) {
        super(items, context, layoutId);
    }
    private OnItemRemoveListener removeListener;

    private void bindScode(BaseViewHolder holder, SingleGoodsScanScode item) {
        holder.setText(R.id.tv_scode, item.getXcode());
    }

    @Override
    public void convert(BaseViewHolder holder, final int position) {
        bindScode(holder, items.get(position));


        holder.findView(R.id.img_cha).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                removeListener.remove(items, position);
            }
        });
    }


    public void setRemoveListener(OnItemRemoveListener<SingleGoodsScanScode> removeListener) {
        this.removeListener = removeListener;
    }

    /**
     * An implementation gets the adapter's own items list, so list.get(position) is the tapped
     * entry.
     */
    public interface OnItemRemoveListener<T>{
        void remove(List<T> list, int position);
    }
}
