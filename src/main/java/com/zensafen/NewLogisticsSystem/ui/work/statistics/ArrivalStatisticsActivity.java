/*
 * Shows arrival statistics: the total arrival quantity, the number of product kinds, and a line
 * chart over dates. Each query sends the user's phone, the stored node code, an optional previous
 * node, an optional product code and a date range to ArrivalStatisticsPresenter, and the answer
 * returns through showArrivalStatistics. The filters change through picker screens started for a
 * result: request code 20 for the node, 33 for the product and 35 for the date range.
 * onActivityResult updates the matching field and label, then runs the query again. The default
 * range runs from five days ago through today, and loading feedback comes through onMessage and
 * onDone.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.contract.ArrivalStatisticsView;
import com.zensafen.NewLogisticsSystem.data.model.entity.ArrivalStatisticsEntity;
import com.zensafen.NewLogisticsSystem.presenter.ArrivalStatisticsPresenter;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomLineChart;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.work.bill.QueryProductActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.QueryNodeActivity;
import com.zensafen.NewLogisticsSystem.utils.ChartHelper;

import app.util.ActivityUtils;
import app.util.DateUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;

import java.util.Date;

/**
 * 到货量统计
 */
public class ArrivalStatisticsActivity extends BaseActivity implements ArrivalStatisticsView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_select_node)
    TextView tvSelectNode;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_date_pick)
    LinearLayout llDatePick;
    @BindView(R.id.tv_product)
    TextView tvProduct;
    @BindView(R.id.lc_arrival)
    CustomLineChart lcArrival;
    @BindView(R.id.tv_amount)
    TextView tvAmount;
    @BindView(R.id.tv_kind)
    TextView tvKind;
    /**
     * Node code from shared preferences, sent with every query; it is an empty string when unset.
     */
    private String nodeCode;
    /**
     * Previous-node filter, set from the intent extras or from the node picker. It stays null, and
     * is sent as null, until one of these provides it.
     */
    private String lastNode;
    /**
     * Product filter; null until the product picker returns a value.
     */
    private String productCode;
    /**
     * Granularity of the date range: 0 means year, 1 means month, and any other value means day,
     * as handled by showDateRange. The default 2 selects days.
     */
    private int dateType = 2;
    /**
     * Range bounds in the form the presenter expects. The picker returns them in yyyy, yyyyMM or
     * yyyyMMdd form, depending on dateType.
     */
    private String startDate, endDate;

    @Override
    protected void initData() {

        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        // The default range starts five days before today and ends today, matching the label that
        // initView sets.
        startDate = DateUtils.addDaysFormatted(new Date(), -5);
        endDate = DateUtils.addDaysFormatted(new Date(), 0);
        // presenter is a field inherited from BaseActivity, so each query call casts it to reach
        // queryArrivalStatistics.
        presenter = new ArrivalStatisticsPresenter(this);
        ((ArrivalStatisticsPresenter) presenter).queryArrivalStatistics(SessionCache.getUser().getPhone(), nodeCode, lastNode, productCode, startDate, endDate, DateUtils.currentTimestamp());
    }

    @Override
    protected void initView() {
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.arrival_statistics));
        // lastNode comes from the intent here, so the first query in initData includes it only if
        // initView has already run.
        if (getIntent().getExtras() != null) {
            tvSelectNode.setText(getIntent().getExtras().getString("lastNodeName"));
            lastNode = getIntent().getExtras().getString("lastNode");
        }
        // The label is built separately from startDate and endDate, using dot-separated day
        // format, so both must use the same five-day offset to agree.
        tvDate.setText(DateUtils.formatWithPattern("yyyy.MM.dd", DateUtils.dateAfterDays(-5)) + "-" + DateUtils.formatWithPattern("yyyy.MM.dd", DateUtils.dateAfterDays(0)));
    }

    /**
     * 设置高亮文字
     */
    public void setHighlightText(String wholeText, int keywordsCount, TextView textView) {
        // The spans cover every character except the last keywordsCount characters, so the number
        // is shown at double size in black above a normal caption. For example, a total of 120
        // gives "120\n到货量" of length 7; with keywordsCount 3 the span covers 0 to 4, which is
        // "120\n".
        SpannableString spannableString = new SpannableString(wholeText);
        //设置相对大小
        RelativeSizeSpan sizeSpan = new RelativeSizeSpan(2f);
        // If keywordsCount is larger than the text length, the end index becomes negative and
        // setSpan throws.
        spannableString.setSpan(sizeSpan, 0, wholeText.length() - keywordsCount, 0);
        //设置前景色
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.BLACK);
        spannableString.setSpan(colorSpan, 0, wholeText.length() - keywordsCount, 0);
        textView.setText(spannableString);
    }

    @Override
    public void showArrivalStatistics(ArrivalStatisticsEntity entity) {
        // 3 is the length of the caption "到货量", so only the number and the line break are
        // enlarged.
        setHighlightText(entity.getSumnum() + "\n到货量", 3, tvAmount);
        // 6 is the length of the caption "统计产品种类".
        setHighlightText(entity.getKind() + "\n统计产品种类", 6, tvKind);
        // ChartHelper draws the per-date series from the entity's content list onto the line
        // chart.
        ChartHelper.setDateLineData(lcArrival, entity.getContent());
    }

    @Override
    public void onMessage(String message) {
        // Every presenter message is shown as a loading dialog until onDone dismisses it.
        LoadingDialog.showLoading(this, message);
    }

    @Override
    public void onDone() {
        LoadingDialog.dismissLoading();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results without data, such as a picker closed with back, are ignored. The result code
        // itself is not checked.
        if (data != null) {
            switch (requestCode) {
                case 33:
                    tvProduct.setText(data.getStringExtra("productName"));
                    productCode = data.getStringExtra("productCode");
                    break;
                case 35:
                    startDate = data.getStringExtra("bDate");
                    endDate = data.getStringExtra("eDate");
                    // When the picker omits "type", the value falls back to 2, so the label is
                    // read as days.
                    dateType = data.getIntExtra("type", 2);
                    showDateRange(startDate, endDate, dateType);
                    break;
                case 20:
                    tvSelectNode.setText(data.getStringExtra("lastNodeName"));
                    lastNode = data.getStringExtra("lastNode");
                    break;
            }
            ((ArrivalStatisticsPresenter) presenter).queryArrivalStatistics(SessionCache.getUser().getPhone(), nodeCode, lastNode, productCode, startDate, endDate, DateUtils.currentTimestamp());
        }
    }

    /**
     * 显示时间区间
     */
    private void showDateRange(String bDate, String eDate, int type) {
        // Parses each bound with the pattern for its granularity and reformats it with dots: yyyy
        // stays yyyy, yyyyMM becomes yyyy.MM, and yyyyMMdd becomes yyyy.MM.dd. The two parts are
        // then joined with a hyphen.
        TextView targetTv = tvDate;
        if (type == 0) {//年
            targetTv.setText(new StringBuilder().append(DateUtils.formatWithPattern("yyyy", DateUtils.parseWithPattern("yyyy", bDate)))
                    .append("-").append(DateUtils.formatWithPattern("yyyy", DateUtils.parseWithPattern("yyyy", eDate))).toString());
        } else if (type == 1) {//月
            targetTv.setText(new StringBuilder().append(DateUtils.formatWithPattern("yyyy.MM", DateUtils.parseWithPattern("yyyyMM", bDate)))
                    .append("-").append(DateUtils.formatWithPattern("yyyy.MM", DateUtils.parseWithPattern("yyyyMM", eDate))).toString());
        } else {//日
            targetTv.setText(new StringBuilder().append(DateUtils.formatWithPattern("yyyy.MM.dd", DateUtils.parseWithPattern("yyyyMMdd", bDate)))
                    .append("-").append(DateUtils.formatWithPattern("yyyy.MM.dd", DateUtils.parseWithPattern("yyyyMMdd", eDate))).toString());


        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_arrival_statistics);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_select_node, R.id.ll_date_pick, R.id.tv_product})
    public void onViewClicked(View view) {
        // Request codes used here must match the cases in onActivityResult.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_select_node:
                Bundle nodeBundle = new Bundle();
                // The node picker is opened with a changeNode flag and answers under request code
                // 20.
                nodeBundle.putBoolean("changeNode", true);
                ActivityUtils.startActivityForResult(this, QueryNodeActivity.class, 20, nodeBundle);
                break;
            case R.id.ll_date_pick:
                // The date picker receives an empty bundle and answers under request code 35 with
                // bDate, eDate and type.
                ActivityUtils.startActivityForResult(this, SelectDateActivity.class, 35, new Bundle());
                break;
            case R.id.tv_product:
                Bundle productBundle = new Bundle();
                // The product picker is opened with an isAddAll flag and answers under request
                // code 33 with productName and productCode.
                productBundle.putBoolean("isAddAll", true);
                ActivityUtils.startActivityForResult(this, QueryProductActivity.class, 33, productBundle);
                break;
        }
    }
}
