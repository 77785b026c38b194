/*
 * Hosts three tabs in a view pager (workshop, production line and production team, in the order of
 * the titles) and holds the shared date range for them. The activity loads no data itself. The
 * date row opens SelectDateActivity for a result under request code 35. On return it posts a
 * DateSelectEvent with the begin and end dates on the default EventBus, for any subscribers, and
 * then updates the range label.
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

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 产能统计
 */
public class CapacityStatisticsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_setting)
    TextView tvSetting;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tl_capacity)
    TabLayout tlCapacity;
    @BindView(R.id.vp_capacity)
    CustomViewPager vpCapacity;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.ll_date_pick)
    LinearLayout llDatePick;
    /**
     * The order of these titles fixes which fragment each tab holds, because the loop in initView
     * picks fragments by index.
     */
    private String[] tabTitleArray = {"车间", "生产线", "生产班组"};
    private List<String> tabTitles;
    private TabPagerAdapter pagerAdapter;
    /**
     * Stay null until the date picker returns. The initial label is computed independently of
     * them.
     */
    private String startDate, endDate;
    /**
     * Granularity of the date range: 0 means year, 1 means month, and any other value means day.
     * The default 2 selects days.
     */
    private int dateType = 2;

    /**
     * Nothing is loaded here; the tab fragments are created in initView.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        ivBack.setVisibility(View.VISIBLE);
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.capacity_statistics));
        // Label for the default range, from five days ago through today, in dot-separated day
        // format.
        tvDate.setText(DateUtils.formatWithPattern("yyyy.MM.dd", DateUtils.dateAfterDays(-5)) + "-" + DateUtils.formatWithPattern("yyyy.MM.dd", DateUtils.dateAfterDays(0)));
        tabTitles = Arrays.asList(tabTitleArray);
        List<Fragment> fragments = new ArrayList<>();
        // Index 0 gets the workshop fragment, 1 the line fragment, and every later index a group
        // fragment. Adding a title therefore adds another GroupCapacityFragment.
        for (int i = 0; i < tabTitles.size(); i++) {
            Fragment fragment;
            if (i == 0) {
                fragment = new ShopCapacityFragment();
            } else if (i == 1) {
                fragment = new LineCapacityFragment();
            } else {
                fragment = new GroupCapacityFragment();
            }
            fragments.add(fragment);
        }
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        // A limit of 3 is at least the tab count minus one, so on a standard ViewPager all three
        // pages stay alive while the user switches tabs.
        vpCapacity.setOffscreenPageLimit(3);
        vpCapacity.setAdapter(pagerAdapter);
        // The tab layout takes its labels from the adapter's titles, so titles and pages stay in
        // step.
        tlCapacity.setupWithViewPager(vpCapacity);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker closed without returning data leaves both the range and the label unchanged.
        if (data != null) {
            switch (requestCode) {
                // Only the date picker's request code is handled. Other results fall through
                // without effect.
                case 35:
                    startDate = data.getStringExtra("bDate");
                    endDate = data.getStringExtra("eDate");
                    // When the picker omits "type", the value falls back to 2, so the label is
                    // formatted as days.
                    dateType = data.getIntExtra("type", 2);
                    DateSelectEvent dateEvent = new DateSelectEvent();
                    dateEvent.setBeginDate(startDate);
                    dateEvent.setEndDate(endDate);
                    // The event carries the raw picker strings and is posted before the label is
                    // updated. Receivers get bDate and eDate exactly as returned.
                    EventBus.getDefault().post(dateEvent);
                    setDateRange(startDate, endDate, dateType);
                    break;
            }
        }
    }

    /**
     * 设置时间区间
     */
    private void setDateRange(String bDate, String eDate, int type) {
        // Parses each bound with the pattern for its granularity and reformats it with dots: yyyy
        // stays yyyy, yyyyMM becomes yyyy.MM, and yyyyMMdd becomes yyyy.MM.dd.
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
        // The layout must be set before bind, because the required ButterKnife lookups throw on
        // missing views.
        setContentView(R.layout.activity_capacity_statistics);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.ll_date_pick})
    public void onViewClicked(View view) {
        // Only back and the date row are handled. The date picker receives an empty bundle and
        // answers under request code 35.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_date_pick:
                ActivityUtils.startActivityForResult(this, SelectDateActivity.class, 35, new Bundle());
                break;
        }
    }
}
