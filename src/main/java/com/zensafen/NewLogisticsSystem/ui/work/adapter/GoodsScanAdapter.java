/*
 * Shows scanned codes one per row and lets the host remove a row. convert writes each row's code
 * into tv_scode and wires the cross icon to the RemoveListener, passing the adapter's items list
 * and the row position so the host decides how to delete and refresh. setListener has to be called
 * before any cross icon is tapped.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.view.View;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.litepal.GoodsScanScode;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

import java.util.List;

/**
 * @describe 商品扫码Adapter
 */

public class GoodsScanAdapter extends BaseRecyclerAdapter<GoodsScanScode> {

    private RemoveListener listener;

    public GoodsScanAdapter(List<GoodsScanScode> items, Context context, int res) {
        super(items, context, res);
    }

    private void bindItem(BaseViewHolder hold, GoodsScanScode entity) {
        hold.setText(R.id.tv_scode, entity.getScode());
    }


    @Override
    public void convert(BaseViewHolder hold, final int position) {
        bindItem(hold, items.get(position));

        hold.findView(R.id.img_cha).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRemove(items, position);
            }
        });

    }

    public void setListener(RemoveListener<GoodsScanScode> listener) {
        this.listener = listener;
    }

    /**
     * Generic in T, yet setListener only accepts RemoveListener<GoodsScanScode>, while the field
     * holds the raw type.
     */
    public interface RemoveListener<T>{
        void onRemove(List<T> items, int pos);
    }
}
