/*
 * Shows delivery statistics for an arrival place as one RecyclerView row with two highlighted
 * totals, a date line chart, a title and a nested top-ten product list. onCreateViewHolder
 * inflates item_delivery_product into a DeliveryProductViewHoder, and onBindViewHolder fills it
 * from the DeliveryStatisticsEntity at that position. Taps on the product label go to the
 * ActionListener given through setProductClickListener.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.common.listener.ActionListener;
import com.zensafen.NewLogisticsSystem.data.model.entity.BaseData;
import com.zensafen.NewLogisticsSystem.data.model.entity.DeliveryStatisticsEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.KindNumEntity;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomLineChart;
import com.zensafen.NewLogisticsSystem.utils.ChartHelper;

import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;
import app.util.ResourceUtils;

public class DeliveryAddressAdapter extends BaseRecyclerAdapter<BaseData> {
    /**
     * Read when the label is tapped, not at bind time, so it may be set after rows are bound but
     * must be non-null before any tap.
     */
    private ActionListener productClickListener;

    public DeliveryAddressAdapter(Context context) {
        super(context);
    }

    /**
     * 设置spannableString部分字体大小
     */
    public void setHighlightedText(String text, int intercept, TextView textView) {
        // Everything except the last intercept characters is drawn at twice the size and in black.
        // intercept must not exceed the text length, or the span end goes negative and setSpan
        // throws. Example: "120\n发货量" has 7 characters, so intercept 3 gives the span 0 to 4,
        // covering "120" and the line break.
        SpannableString span = new SpannableString(text);
        span.setSpan(new RelativeSizeSpan(2f),
                0,
                text.length() - intercept,
                0);
        span.setSpan(new ForegroundColorSpan(Color.BLACK),
                0,
                text.length() - intercept,
                0);
        textView.setText(span);
    }

    public void setProductClickListener(ActionListener productClickListener) {
        this.productClickListener = productClickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        super.onBindViewHolder(holder, position);

        // The cast holds because onCreateViewHolder only ever creates this holder type.
        DeliveryProductViewHoder productViewHoder = (DeliveryProductViewHoder) holder;
        productViewHoder.tvLinechartName.setText(ResourceUtils.resString(App.getAppContext(), R.string.delivery_trend));
        // The list is typed BaseData, so every item given to this adapter must be a
        // DeliveryStatisticsEntity, or this cast throws.
        DeliveryStatisticsEntity entity = (DeliveryStatisticsEntity) getItem(position);
        setHighlightedText(entity.getAmount() + "\n发货量", 3, productViewHoder.tvAmount);
        // The label has 6 characters, so with kind 12 the 9-character text is highlighted from 0
        // to 3, which is the number and the line break.
        setHighlightedText(entity.getKind() + "\n统计产品种类", 6, productViewHoder.tvKind);
        ChartHelper.setDateLineData(productViewHoder.lcProduct, entity.getContent());
        // The handler ignores the position and the row data; each tap only calls onConfirm.
        productViewHoder.tvProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productClickListener.onConfirm();
            }
        });

        // An empty or null arrival name falls back to the "全部" (all) label and a generic title.
        if (TextUtils.isEmpty(entity.getArrivalName())) {
            productViewHoder.tvProduct.setText("全部");
            productViewHoder.tvTableName.setText("经销商各产品到货数量");
        } else {
            productViewHoder.tvProduct.setText(entity.getArrivalName());
            productViewHoder.tvTableName.setText(entity.getArrivalName() + "各产品到货数量");
        }

        // Each bind builds a fresh layout manager and top-ten adapter for the inner list, so a
        // recycled row drops the list it showed before.
        productViewHoder.rlvProduct.setLayoutManager(new LinearLayoutManager(context));
        BaseRecyclerAdapter<KindNumEntity> productAdapter = new ProductTopTenAdapter(context);
        productViewHoder.rlvProduct.setAdapter(productAdapter);
        productAdapter.setData(entity.getKindcontent());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_delivery_product, parent, false);
        return new DeliveryProductViewHoder(view);
    }

    class DeliveryProductViewHoder extends RecyclerView.ViewHolder {
        @BindView(R.id.rlv_product)
        RecyclerView rlvProduct;
        @BindView(R.id.tv_product)
        TextView tvProduct;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_kind)
        TextView tvKind;
        @BindView(R.id.lc_product)
        CustomLineChart lcProduct;
        @BindView(R.id.tv_linechart_name)
        TextView tvLinechartName;
        @BindView(R.id.tv_table_name)
        TextView tvTableName;

        public DeliveryProductViewHoder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }

}
