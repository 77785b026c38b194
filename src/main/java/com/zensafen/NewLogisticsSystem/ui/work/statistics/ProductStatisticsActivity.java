/*
 * Hosts the production statistics screen: two tabs in a ViewPager and a date-range label with a
 * picker. initView builds the tabs. Index 0 is a ProductTotalFragment and every other index is a
 * SingleProductFragment. Tapping the date row opens SelectDateActivity with request code 35. The
 * chosen range comes back in onActivityResult, is posted on the default EventBus as a
 * DateSelectEvent for subscribed fragments, and is shown in the label.
 */
package com.zensafen.NewLogisticsSystem.ui.work.statistics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.common.entity.DateSelectEvent;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.base.TabPagerAdapter;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomViewPager;

import app.util.ActivityUtils;
import app.util.DateUtils;
import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 生产统计
 */
public class ProductStatisticsActivity extends BaseActivity {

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
    @BindView(R.id.tl_statistics)
    TabLayout tlStatistics;
    @BindView(R.id.vp_statistics)
    CustomViewPager vpStatistics;

    /**
     * The adapter owns the tab fragments and their titles, and the TabLayout takes its tabs from
     * it.
     */
    private TabPagerAdapter pagerAdapter;
    /**
     * The number of titles sets the number of fragments built in initView.
     */
    private String[] tabTitles = {"生产总计", "单个产品"};
    private List<String> titles;
    /**
     * beginDate and endDate hold the last range returned by SelectDateActivity and are unset until
     * then.
     */
    private String beginDate;
    private String endDate;
    /**
     * The default of 2 selects the yyyyMMdd branch of showDateRange, the same as the fallback used
     * in onActivityResult.
     */
    private int dateType = 2;

    // type 0: yyyy, type 1: yyyyMM, otherwise yyyyMMdd
    private void showDateRange(String beginDate, String endDate, int type) {
        // Example for type 0: "2023" and "2024" show as "2023-2024". For type 1, "202403" and
        // "202405" show as "2024.03-2024.05". For any other type, "20240301" and "20240305" show
        // as "2024.03.01-2024.03.05".
        if (type == 0) {
            tvDate.setText(DateUtils.formatWithPattern("yyyy", DateUtils.parseWithPattern("yyyy", beginDate)) + "-"
                    + DateUtils.formatWithPattern("yyyy", DateUtils.parseWithPattern("yyyy", endDate)));
        } else if (type == 1) {
            tvDate.setText(DateUtils.formatWithPattern("yyyy.MM", DateUtils.parseWithPattern("yyyyMM", beginDate)) + "-"
                    + DateUtils.formatWithPattern("yyyy.MM", DateUtils.parseWithPattern("yyyyMM", endDate)));
        } else {
            tvDate.setText(DateUtils.formatWithPattern("yyyy.MM.dd", DateUtils.parseWithPattern("yyyyMMdd", beginDate)) + "-"
                    + DateUtils.formatWithPattern("yyyy.MM.dd", DateUtils.parseWithPattern("yyyyMMdd", endDate)));
        }

    }

    @OnClick({R.id.iv_back, R.id.ll_date_pick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_date_pick:
                // The request code 35 here must match the check in onActivityResult, or the chosen
                // range is ignored.
                ActivityUtils.startActivityForResult(this, SelectDateActivity.class, 35, new Bundle());
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_statistics);
        ButterKnife.bind(this);

    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.product_statistics));
        // The first label covers five days ago through today. This is the same window
        // ProductTotalFragment uses for its first load.
        tvDate.setText(DateUtils.formatWithPattern("yyyy.MM.dd", DateUtils.dateAfterDays(-5)) + "-"
                + DateUtils.formatWithPattern("yyyy.MM.dd", DateUtils.dateAfterDays(0)));
        titles = Arrays.asList(tabTitles);
        final List<Fragment> fragments = new ArrayList<>();
        // With the two titles this builds one ProductTotalFragment and one SingleProductFragment,
        // in tab order.
        for (int i = 0; i < titles.size(); i++) {
            fragments.add(i == 0 ? new ProductTotalFragment() : new SingleProductFragment());
        }
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, titles);
        vpStatistics.setAdapter(pagerAdapter);
        // setupWithViewPager makes the TabLayout take its tabs and labels from the adapter's
        // titles.
        tlStatistics.setupWithViewPager(vpStatistics);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent means no range came back, so nothing is posted and the label keeps its old
        // text.
        if (null == data) {
            return;
        }
        if (requestCode == 35) {
            beginDate = data.getStringExtra("bDate");
            endDate = data.getStringExtra("eDate");
            // Missing extras give null strings for the dates and type 2 for the format.
            dateType = data.getIntExtra("type", 2);
            DateSelectEvent dateSelectEvent = new DateSelectEvent();
            dateSelectEvent.setBeginDate(beginDate);
            dateSelectEvent.setEndDate(endDate);
            // The event is posted before the label is updated. Subscribers such as
            // ProductTotalFragment reload with the new range.
            EventBus.getDefault().post(dateSelectEvent);
            showDateRange(beginDate, endDate, dateType);
        }

    }


}
