/*
 * Shows one production summary card per item: a line chart of the entity's dated content, the
 * total amount and the number of product kinds as large black figures, and a nested
 * ProductTopTenAdapter list of its kind entries. Items are stored as BaseData but each bind casts
 * them to ProductStatisticsEntity, so only that subtype may be placed in this adapter.
 */
package com.zensafen.NewLogisticsSystem.ui.work.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.BaseData;
import com.zensafen.NewLogisticsSystem.data.model.entity.KindNumEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.ProductStatisticsEntity;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomLineChart;
import com.zensafen.NewLogisticsSystem.utils.ChartHelper;

public class ProductTotalAdapter extends BaseRecyclerAdapter<BaseData> {

    public ProductTotalAdapter(Context context) {
        super(context);
    }

    /**
     * Doubles the size of everything except the last lastPos characters and colours it black,
     * leaving the trailing caption in its default style; lastPos must not exceed Value's length.
     */
    public void setStyledText(String Value, int lastPos, TextView tv) {
        //给字体设置初值
        SpannableString spStr = new SpannableString(Value);
        //设置首个值字号
        spStr.setSpan(new RelativeSizeSpan(2.0f), 0, Value.length() - lastPos, 0);
        //设置首个值颜色
        spStr.setSpan(new ForegroundColorSpan(Color.BLACK), 0, Value.length() - lastPos, 0);
        //添加到文本框
        tv.setText(spStr);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_product_total, parent, false);
        return new ProductTotalViewHoder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);

        final ProductTotalViewHoder hoder = (ProductTotalViewHoder) holder;

        // A BaseData item of any other class fails this cast with ClassCastException.
        final ProductStatisticsEntity entity = (ProductStatisticsEntity) getItem(position);

        //前十名
        hoder.rlvTopTen.setLayoutManager(new LinearLayoutManager(context));
        final BaseRecyclerAdapter<KindNumEntity> topTenAdapter = new ProductTopTenAdapter(context);
        hoder.rlvTopTen.setAdapter(topTenAdapter);


        topTenAdapter.setData(entity.getKindcontent());

       // The caption "\n总生产量" is five characters, so lastPos 4 styles the number plus the newline:
       // for amount 120 the value has 8 characters and the span covers indices 0 to 4.
       setStyledText(entity.getAmount() + "\n总生产量",4,hoder.tvAmount);
       // Here the caption is a newline and six characters, so lastPos 6 likewise styles the kind
       // count and the newline.
       setStyledText(entity.getKind() + "\n生产产品种类",6,hoder.tvKind);


        ChartHelper.setDateLineData(hoder.lcProductLine, entity.getContent());
    }

    class ProductTotalViewHoder extends RecyclerView.ViewHolder {

        @BindView(R.id.lc_product_line)
        CustomLineChart lcProductLine;
        @BindView(R.id.tv_amount)
        TextView tvAmount;
        @BindView(R.id.tv_kind)
        TextView tvKind;
        @BindView(R.id.rlv_top_ten)
        RecyclerView rlvTopTen;

        public ProductTotalViewHoder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
