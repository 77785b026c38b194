/*
 * Shows a province's product distribution by city as a chart list and lets the user change the
 * date range and the product. initData reads the product, dates and province from the launching
 * intent, creates the presenter and sends the first query. The result comes back through
 * showCityRatio, which colours the entries, stamps the entity with the current filters and hands a
 * one-item list to the adapter. Tapping the date row opens a date picker (request 35), and the
 * adapter's confirm callback opens a product search (request 33). Either result updates the filter
 * fields and queries again with them.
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
import com.zensafen.NewLogisticsSystem.ui.work.adapter.CityRatioAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.bill.QueryProductActivity;
import com.zensafen.NewLogisticsSystem.utils.ColorUtils;

import app.util.ActivityUtils;
import app.util.DateUtils;
import app.util.PrefsUtils;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The RatioView callbacks deliver query results, but only showCityRatio acts on them here; the
 * product and province callbacks do nothing.
 */
public class CityRatioActivity extends BaseActivity
    implements RatioView, ActionListener {

  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tv_setting)
  TextView tvSetting;
  @BindView(R.id.tv_date)
  TextView tvDate;
  @BindView(R.id.ll_date_pick)
  LinearLayout llDatePick;
  @BindView(R.id.rlv_ratio)
  RecyclerView rlvRatio;


  /**
   * Begin and end dates are kept in the compact form that setDateRange parses for the current
   * rangeType, and are passed to the presenter unchanged.
   */
  private String beginDate;
  private String endDate;
  private String pdtCode,pdtName;
  /**
   * Picks the date pattern: 0 for years, 1 for year-month, and any other value for full dates. A
   * picker result that has no type extra sets it to 2.
   */
  private int rangeType;
  private String provinceName;

  /**
   * Read from preferences with an empty-string default, so the query always receives a non-null
   * value.
   */
  private String nodeCode;
  /**
   * Reused for every result and cleared before the new entity is added, so the adapter always
   * receives exactly one item.
   */
  private List<CityRatioEntity> entities = new ArrayList<>();
  private CityRatioAdapter adapter;

  /**
   * Parses each bound with the compact pattern for rangeType, reformats it with dots and joins the
   * two with a hyphen. For type 1, bounds in yyyyMM become "yyyy.MM-yyyy.MM"; for any type other
   * than 0 or 1, bounds in yyyyMMdd become "yyyy.MM.dd-yyyy.MM.dd".
   */
  private void setDateRange(String beginDate, String endDate, int rangeType) {
    if (rangeType == 0) {
      tvDate.setText(new StringBuilder().append(DateUtils.formatWithPattern("yyyy",
          DateUtils.parseWithPattern("yyyy", beginDate))).append("-")
          .append(DateUtils.formatWithPattern("yyyy",
              DateUtils.parseWithPattern("yyyy", endDate))).toString());
    } else if (rangeType == 1) {
      tvDate.setText(new StringBuilder().append(DateUtils.formatWithPattern("yyyy.MM",
          DateUtils.parseWithPattern("yyyyMM", beginDate))).append("-")
          .append(DateUtils.formatWithPattern("yyyy.MM",
              DateUtils.parseWithPattern("yyyyMM", endDate))).toString());
    } else {
      tvDate.setText(new StringBuilder().append(DateUtils.formatWithPattern("yyyy.MM.dd",
          DateUtils.parseWithPattern("yyyyMMdd", beginDate))).append("-")
          .append(DateUtils.formatWithPattern("yyyy.MM.dd",
              DateUtils.parseWithPattern("yyyyMMdd", endDate))).toString());
    }
  }

  @Override
  public void showProductRatio(ProductRatioEntity entity) {

  }

  @Override
  public void showProvinceRatio(ProvinceRatioEntity entity) {

  }

  @Override
  public void showCityRatio(CityRatioEntity entity) {
    entities.clear();
    if (null != entity.getContent() && !entity.getContent().isEmpty()) {
      int size = entity.getContent().size();
      // the first entries take the preset palette, the rest get random colors
      for (int i = 0; i < size; i++) {
        // Indices 0 through 50, 51 entries in all, read Constants.COLORS[i]. From index 51 onward
        // each entry gets ColorUtils.randomColor(), so those colours change from one query to the
        // next.
        if (i > 50) {
          entity.getContent().get(i).setColor(ColorUtils.randomColor());
        } else {
          entity.getContent().get(i).setColor(Constants.COLORS[i]);
        }
      }
    }
    // The chart title and the filter fields are set from this activity's state rather than from
    // the response, so the adapter shows what was requested.
    entity.setChartName(provinceName+"产品市级分布");
    entity.setPdtName(pdtName);
    entity.setPdtCode(pdtCode);
    entity.setbDate(beginDate);
    entity.seteDate(endDate);
    entities.add(entity);
    adapter.setData(entities);

  }

  @Override
  public void onMessage(String message) {
    // The loading dialog shows the presenter's message and stays up until onDone closes it.
    LoadingDialog.showLoading(this, message);
  }

  @Override
  public void onDone() {
    LoadingDialog.dismissLoading();
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // A result without a data intent leaves every filter as it is and sends no query.
    if (null != data) {
      // For any request code, a non-null result ends in a fresh queryCityRatio with the current
      // filters, run after the switch. The request timestamp is taken at the moment of the call.
      switch (requestCode) {
        case 33:
          pdtName = data.getStringExtra("productName");
          pdtCode = data.getStringExtra("productCode");
          break;
        case 35:
          beginDate = data.getStringExtra("bDate");
          endDate = data.getStringExtra("eDate");
          // If the type extra is missing, it falls back to 2, the full-date format.
          rangeType = data.getIntExtra("type", 2);
          setDateRange(beginDate, endDate, rangeType);
          break;
      }
      ((StatisticsPresenter2) presenter).queryCityRatio(SessionCache.getUser().getPhone(), nodeCode,
          pdtCode, provinceName, beginDate, endDate, DateUtils.currentTimestamp());
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout has to be set before ButterKnife.bind, which looks up every @BindView id inside
    // it.
    setContentView(R.layout.activity_query_statistics);
    ButterKnife.bind(this);

  }

  @Override
  protected void initData() {
    // Without extras, the dates, product and province stay null and are sent that way in the first
    // query.
    if (null != getIntent().getExtras()) {
      pdtCode = getIntent().getExtras().getString("pdtCode");
      pdtName = getIntent().getExtras().getString("pdtName");
      beginDate = getIntent().getExtras().getString("bDate");
      endDate = getIntent().getExtras().getString("eDate");
      provinceName = getIntent().getExtras().getString("proName");
      // Dates from the intent are always parsed as yyyyMMdd and shown in the full-date format.
      setDateRange(beginDate, endDate, 2);
    }
    nodeCode = (String) PrefsUtils.getPref(App.getAppContext(), "nodeCode", "");
    // The presenter must exist before the query below, and onActivityResult casts presenter
    // to this type too.
    presenter = new StatisticsPresenter2(this);
    ((StatisticsPresenter2) presenter).queryCityRatio(SessionCache.getUser().getPhone(), nodeCode,
        pdtCode, provinceName,beginDate, endDate, DateUtils.currentTimestamp());
  }

  @Override
  protected void initView() {
    ivBack.setVisibility(View.VISIBLE);
    tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.query_statistics));
    // The ratio charts are stacked vertically, one row for each entity in the list.
    rlvRatio.setLayoutManager(new LinearLayoutManager(this));
    adapter = new CityRatioAdapter(this);
    rlvRatio.setAdapter(adapter);
    // The adapter calls onConfirm on this activity, which opens the product search.
    adapter.setChartListener(this);
  }

  @OnClick({R.id.iv_back, R.id.ll_date_pick})
  public void onViewClicked(View view) {
    switch (view.getId()) {
      case R.id.iv_back:
        finish();
        break;
      case R.id.ll_date_pick:

        Bundle bundle = new Bundle();
        // Asks the picker for a day-level selection; its result comes back under request 35 as
        // bDate, eDate and type.
        bundle.putBoolean("onlyShowYmd", true);
        ActivityUtils.startActivityForResult(this, SelectDateActivity.class,
            35, bundle);
        break;
    }
  }

  @Override
  public void onConfirm() {
    // Opens the product search; its productName and productCode extras come back under request 33
    // and replace the current product filter.
    Bundle bundle = new Bundle();
    ActivityUtils.startActivityForResult(this, QueryProductActivity.class,
        33, bundle);
  }
}
