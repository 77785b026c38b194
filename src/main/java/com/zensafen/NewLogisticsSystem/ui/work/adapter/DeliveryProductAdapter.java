/*
 * Shows delivery statistics for a product as one RecyclerView row with two highlighted totals, a
 * date line chart, a title and a nested top-ten list. onCreateViewHolder inflates
 * item_delivery_product into a DeliveryProductViewHoder, and onBindViewHolder fills it from the
 * DeliveryStatisticsEntity at that position. Taps on the product label are passed to the
 * ActionListener set through setProductClickListener.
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

public class DeliveryProductAdapter extends BaseRecyclerAdapter<BaseData> {

    /**
     * Looked up only when the product label is tapped, so it must be set before the first tap.
     */
    private ActionListener productClickListener;

    public DeliveryProductAdapter(Context context) {
        super(context);
    }

    /**
     * 设置spannableString部分字体大小
     */
    public void setHighlightedText(String text, int intercept, TextView textView) {
        // The last intercept characters keep their normal style, and the rest is doubled in size
        // and drawn black. If intercept is larger than the text length, the end is negative and
        // setSpan throws. Example: "45\n发货量" has 6 characters, so intercept 3 styles 0 to 3, which
        // is "45" and the line break.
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

        // Safe to cast because onCreateViewHolder creates nothing but this holder.
        DeliveryProductViewHoder productViewHoder = (DeliveryProductViewHoder) holder;
        productViewHoder.tvLinechartName.setText(ResourceUtils.resString(App.getAppContext(), R.string.delivery_product_trend));
        // Every item must be a DeliveryStatisticsEntity despite the BaseData list type, or the
        // cast throws.
        DeliveryStatisticsEntity entity = (DeliveryStatisticsEntity) getItem(position);
        setHighlightedText(entity.getAmount() + "\n发货量", 3, productViewHoder.tvAmount);
        // This label has only 5 characters but intercept is 6, so only the number is enlarged:
        // with kind 8 the text "8\n到货地个数" has 7 characters and the span runs from 0 to 1.
        setHighlightedText(entity.getKind() + "\n到货地个数", 6, productViewHoder.tvKind);
        ChartHelper.setDateLineData(productViewHoder.lcProduct, entity.getContent());
        // Re-set on every bind; the handler does not use the position and only calls onConfirm.
        productViewHoder.tvProduct.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productClickListener.onConfirm();
            }
        });

        // An empty or null product name shows the "全部" (all) label with a generic title.
        if (TextUtils.isEmpty(entity.getPdtName())) {
            productViewHoder.tvProduct.setText("全部");
            productViewHoder.tvTableName.setText("各经销商产品到货数量");
        } else {
            productViewHoder.tvProduct.setText(entity.getPdtName());
            // A product name equal to "全部" gets the same generic title as an empty name, rather
            // than that word being inserted into the title.
            if (!TextUtils.equals("全部", entity.getPdtName())) {
                productViewHoder.tvTableName.setText("各经销商" + entity.getPdtName() + "到货数量");
            } else {
                productViewHoder.tvTableName.setText("各经销商产品到货数量");
            }
        }

        // The inner list gets a new layout manager and top-ten adapter on each bind, replacing
        // whatever a recycled row held.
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
