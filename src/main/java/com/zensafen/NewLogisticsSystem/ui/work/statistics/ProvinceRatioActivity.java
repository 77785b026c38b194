/*
 * Requests how one product's statistics split across provinces for a date range and shows the
 * result as a single chart entry in a RecyclerView. initData reads the product and range from the
 * launching intent and asks StatisticsPresenter2 for the province ratio. Results arrive in
 * showProvinceRatio, which colours the rows, copies the query parameters onto the entity and hands
 * a one-item list to ProvinceRatioAdapter. Tapping the date bar opens SelectDateActivity (request
 * 35), and the adapter's confirm callback opens QueryProductActivity (request 33).
 * onActivityResult stores the picked values in the shared query fields and re-runs the same query.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.common.constant.Constants;
import com.zensafen.NewLogisticsSystem.common.listener.ActionListener;
import com.zensafen.NewLogisticsSystem.contract.RatioView;
import com.zensafen.NewLogisticsSystem.data.model.entity.CityRatioEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.ProductRatioEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.ProvinceRatioEntity;
import com.zensafen.NewLogisticsSystem.presenter.StatisticsPresenter2;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.LoadingDialog;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.ProvinceRatioAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.bill.QueryProductActivity;
import com.zensafen.NewLogisticsSystem.utils.ColorUtils;

import app.util.ActivityUtils;
import app.util.DateUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

public class ProvinceRatioActivity extends BaseActivity implements RatioView, ActionListener {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rlv_ratio)
    RecyclerView rlvRatio;

    /**
     * Read once from preferences in initData, with an empty string if unset, and sent with every
     * query.
     */
    private String nodeCode;

    @BindView(R.id.ll_date_pick)
    LinearLayout llDatePick;
    @BindView(R.id.tv_date)
    TextView tvDate;

    /**
     * Query state shared by initData, onActivityResult and showProvinceRatio: the range and
     * product sent to the presenter and copied onto each result.
     */
    private String beginDate;
    private String endDate;
    private String productName;
    private String productCode;
    private ProvinceRatioAdapter adapter;
    /**
     * Cleared on every result, so it holds only the latest entity; the adapter is given this same
     * list instance each time.
     */
    private List<ProvinceRatioEntity> entities = new ArrayList<>();
    /**
     * Granularity of the last range returned by the date picker; it becomes 2 (day format) when
     * the result carries no type.
     */
    private int dateType;

    /**
     * Writes the range into tvDate joined by a hyphen. Type 0 parses and shows both ends as yyyy,
     * type 1 turns yyyyMM into yyyy.MM, and any other value turns yyyyMMdd into yyyy.MM.dd, so
     * callers must pass strings in the pattern their type selects.
     */
    private void showDateRange(String bDate, String eDate, int type) {
        if (type == 0) tvDate.setText(DateUtils.formatWithPattern("yyyy", DateUtils.parseWithPattern("yyyy", bDate)) + "-" + DateUtils.formatWithPattern("yyyy", DateUtils.parseWithPattern("yyyy", eDate)));
        else if (type == 1) tvDate.setText(DateUtils.formatWithPattern("yyyy.MM", DateUtils.parseWithPattern("yyyyMM", bDate)) + "-" + DateUtils.formatWithPattern("yyyy.MM", DateUtils.parseWithPattern("yyyyMM", eDate)));
        else tvDate.setText(DateUtils.formatWithPattern("yyyy.MM.dd", DateUtils.parseWithPattern("yyyyMMdd", bDate)) + "-" + DateUtils.formatWithPattern("yyyy.MM.dd", DateUtils.parseWithPattern("yyyyMMdd", eDate)));
    }

    @Override
    protected void initData() {
        // The extras are optional; without them the product and range stay null and are passed to
        // the query that way.
        if (getIntent().getExtras() != null) {
            productCode = getIntent().getExtras().getString("pdtCode");
            productName = getIntent().getExtras().getString("pdtName");
            beginDate = getIntent().getExtras().getString("bDate");
            endDate = getIntent().getExtras().getString("eDate");
            // The incoming range is read as day format (yyyyMMdd), and tvDate must already be
            // bound when this runs.
            showDateRange(beginDate, endDate, 2);
        }

        nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
        // onActivityResult casts presenter to StatisticsPresenter2, so it must stay that
        // type.
        presenter = new StatisticsPresenter2(this);
        ((StatisticsPresenter2) presenter).queryProvinceRatio(SessionCache.getUser().getPhone(),
                nodeCode, productCode, beginDate, endDate, DateUtils.currentTimestamp());
    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.query_statistics));

        rlvRatio.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ProvinceRatioAdapter(this);
        rlvRatio.setAdapter(adapter);
        // The activity listens to the adapter, so onConfirm is triggered from inside the list and
        // opens the product picker.
        adapter.setListener(this);
    }

    /**
     * Product-ratio results are not displayed on this screen; the callback does nothing.
     */
    @Override
    public void showProductRatio(ProductRatioEntity entity) {

    }

    /**
     * Replaces the shown chart with the new result. Indices 0 to 50 read Constants.COLORS[index],
     * so that array needs at least 51 entries. From index 51 on, colours are random and change on
     * each refresh. Null or empty content skips colouring, but the entity is still titled, stamped
     * and shown.
     */
    @Override
    public void showProvinceRatio(ProvinceRatioEntity entity) {
        entities.clear();
        if (entity.getContent() != null && !entity.getContent().isEmpty()) {
            int size = entity.getContent().size();
            // preset colours for the first entries, random ones beyond index 50
            for (int index = 0; index < size; index++) {
                if (index > 50) {
                    entity.getContent().get(index).setColor(ColorUtils.randomColor());
                } else {
                    entity.getContent().get(index).setColor(Constants.COLORS[index]);
                }
            }
        }

        // Fixed chart title; the product and range copied below make the list item carry the query
        // that produced it alongside the data.
        entity.setChartName("\u4ea7\u54c1\u67e5\u8be2\u7701\u7ea7\u5206\u5e03");
        entity.setPdtName(productName);
        entity.setbDate(beginDate);
        entity.setPdtCode(productCode);
        entity.seteDate(endDate);
        entities.add(entity);
        adapter.setData(entities);
    }

    /**
     * City results are likewise ignored here.
     */
    @Override
    public void showCityRatio(CityRatioEntity entity) {

    }

    /**
     * Shows a loading dialog with the given message; onDone dismisses it.
     */
    @Override
    public void onMessage(String msg) { LoadingDialog.showLoading(this, msg); }

    @Override
    public void onDone() { LoadingDialog.dismissLoading(); }

    /**
     * resultCode is not checked. Any result that carries data re-runs the query, and an
     * unrecognised request code simply repeats it with unchanged parameters. Request 33 replaces
     * the product and keeps the range. Request 35 replaces the range and its display type and
     * keeps the product.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (null != data) {
            switch (requestCode) {
                case 33:
                    productName = data.getStringExtra("productName");
                    productCode = data.getStringExtra("productCode");
                    break;
                case 35:
                    beginDate = data.getStringExtra("bDate");
                    endDate = data.getStringExtra("eDate");
                    dateType = data.getIntExtra("type", 2);
                    // The label follows the picker's granularity, whereas initData always assumes
                    // day format.
                    showDateRange(beginDate, endDate, dateType);
                    break;
            }

            ((StatisticsPresenter2) presenter).queryProvinceRatio(SessionCache.getUser().getPhone(),
                    nodeCode, productCode, beginDate, endDate, DateUtils.currentTimestamp());
        }
    }

    /**
     * The layout is inflated and views are bound after super.onCreate, so code that touches the
     * bound views must run after ButterKnife.bind.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_query_statistics);
        ButterKnife.bind(this);
    }

    /**
     * Back closes the screen. The date bar opens SelectDateActivity with onlyShowYmd set, and its
     * answer returns to onActivityResult as request 35.
     */
    @OnClick({R.id.iv_back, R.id.ll_date_pick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_date_pick:
                Bundle dateBundle = new Bundle();
                dateBundle.putBoolean("onlyShowYmd", true);
                ActivityUtils.startActivityForResult(this, SelectDateActivity.class, 35, dateBundle);
                break;
        }
    }

    /**
     * Reached through the adapter listener set in initView; opens QueryProductActivity with an
     * empty bundle, and its answer returns as request 33.
     */
    @Override
    public void onConfirm() {
        ActivityUtils.startActivityForResult(this, QueryProductActivity.class, 33, new Bundle());
    }
}
