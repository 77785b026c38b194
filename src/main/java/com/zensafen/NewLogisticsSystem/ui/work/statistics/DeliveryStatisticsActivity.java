/*
 * Shows delivery statistics for one node over a date range, split into two tabs that each host a
 * fragment built with the node code. The node comes first from the launching intent's extras, then
 * from QueryNodeActivity under request 20; the range comes from SelectDateActivity under request
 * 35. After a result with data, the activity posts a LogisticsNodeInfo on the default EventBus
 * holding the current begin date, end date and node code. The fragments themselves are created
 * once, in initView, with the node code of that moment.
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
import com.zensafen.NewLogisticsSystem.common.entity.LogisticsNodeInfo;
import com.zensafen.NewLogisticsSystem.ui.base.BaseActivity;
import com.zensafen.NewLogisticsSystem.ui.base.TabPagerAdapter;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomViewPager;
import com.zensafen.NewLogisticsSystem.ui.work.node.QueryNodeActivity;

import app.util.ActivityUtils;
import app.util.DateUtils;
import app.util.ResourceUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeliveryStatisticsActivity extends BaseActivity {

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
    @BindView(R.id.tl_delivery)
    TabLayout tlDelivery;
    @BindView(R.id.vp_delivery)
    CustomViewPager vpDelivery;
    private List<String> tabTitles;
    /**
     * Order matters: index 0 builds the product fragment and every other index builds the address
     * fragment, so reordering these titles mislabels the pages.
     */
    private String[] tabTitleArray = {"按产品", "按到货地"};
    private TabPagerAdapter pagerAdapter;
    //选择的节点
    private String nodeCode;
    /**
     * These start as the default five-day range, so node-only events carry the shown dates.
     */
    private String beginDate = DateUtils.formatWithPattern("yyyyMMdd", DateUtils.dateAfterDays(-5));
    /**
     * Today in yyyyMMdd; once a range is picked it holds the picker's eDate, whose format follows
     * the picked type.
     */
    private String endDate = DateUtils.formatWithPattern("yyyyMMdd", DateUtils.dateAfterDays(0));
    //日期查询类型
    private int dateType = 2;//按日查询


    @Override
    protected void initData() {
        // Shows the same span as beginDate and endDate, five days back through today, but in
        // dotted form, as yyyy.MM.dd-yyyy.MM.dd.
        tvDate.setText(DateUtils.formatWithPattern("yyyy.MM.dd", DateUtils.dateAfterDays(-5))
                + "-" + DateUtils.formatWithPattern("yyyy.MM.dd", DateUtils.dateAfterDays(0)));
    }

    @Override
    protected void initView() {
        tvTitle.setText(ResourceUtils.resString(App.getAppContext(), R.string.delivery_statistics));
        // Without extras, nodeCode stays null and both fragments are built with null.
        if (getIntent().getExtras() != null) {
            tvSelectNode.setText(getIntent().getExtras().getString("lastNodeName"));
            nodeCode = getIntent().getExtras().getString("lastNode");
        }
        tvDate.setText(DateUtils.formatWithPattern("yyyy.MM.dd", DateUtils.dateAfterDays(-5))
                + "-" + DateUtils.formatWithPattern("yyyy.MM.dd", DateUtils.dateAfterDays(0)));
        tabTitles = Arrays.asList(tabTitleArray);
        List<Fragment> fragments = new ArrayList<>();
        // One fragment per title, added in title order, so the fragment list and tabTitles line up
        // position by position.
        for (int i = 0; i < tabTitles.size(); i++) {
            if (i == 0) {
                fragments.add(DeliveryProductFragment.newInstance(nodeCode));
            } else {
                fragments.add(DeliveryAddressFragment.newInstance(nodeCode));
            }

        }
        pagerAdapter = new TabPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);
        vpDelivery.setAdapter(pagerAdapter);
        // Links the tab strip to the pager, so the tabs take their labels from the adapter's
        // titles and selecting a tab switches the page.
        tlDelivery.setupWithViewPager(vpDelivery);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result without data is ignored; a result with data posts an update whatever its
        // request code.
        if (data != null) {
            if (requestCode == 20) {
                tvSelectNode.setText(data.getStringExtra("lastNodeName"));
                // Only the node changes here; the posted event keeps the current dates.
                nodeCode = data.getStringExtra("lastNode");
            } else if (requestCode == 35) {
                beginDate = data.getStringExtra("bDate");
                endDate = data.getStringExtra("eDate");
                // A missing type falls back to 2, the day-level format.
                int type = data.getIntExtra("type", 2);
                dateType = type;
                showDate(beginDate, endDate, type);
            }
            // The event reuses LogisticsNodeInfo's fields: node carries beginDate, phone carries
            // endDate and channel carries nodeCode, so subscribers must read them from those same
            // fields.
            LogisticsNodeInfo logisticsNodeInfo = new LogisticsNodeInfo();
            logisticsNodeInfo.setNode(beginDate);
            logisticsNodeInfo.setPhone(endDate);
            logisticsNodeInfo.setChannel(nodeCode);
            EventBus.getDefault().post(logisticsNodeInfo);
        }
    }

    /**
     * Picks parse and display patterns by type: 0 reads yyyy, 1 reads yyyyMM, and anything else
     * reads yyyyMMdd. For example, type 1 turns a yyyyMM pair into yyyy.MM-yyyy.MM. Both strings
     * must be in the pattern for their type.
     */
    private void showDate(String startDate, String endDate, int type) {
        if (type == 0) {
            tvDate.setText(DateUtils.formatWithPattern("yyyy", DateUtils.parseWithPattern("yyyy", startDate)) + "-" + DateUtils.formatWithPattern("yyyy", DateUtils.parseWithPattern("yyyy", endDate)));
        } else if (type == 1) {
            tvDate.setText(DateUtils.formatWithPattern("yyyy.MM", DateUtils.parseWithPattern("yyyyMM", startDate)) + "-" + DateUtils.formatWithPattern("yyyy.MM", DateUtils.parseWithPattern("yyyyMM", endDate)));
        } else {
            tvDate.setText(DateUtils.formatWithPattern("yyyy.MM.dd", DateUtils.parseWithPattern("yyyyMMdd", startDate)) + "-" + DateUtils.formatWithPattern("yyyy.MM.dd", DateUtils.parseWithPattern("yyyyMMdd", endDate)));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before bind, which looks up the annotated views in it; the bound
        // fields stay null until bind returns.
        setContentView(R.layout.activity_delivery_statistics);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.iv_back, R.id.tv_select_node, R.id.ll_date_pick})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_select_node:
                Bundle bundle = new Bundle();
                bundle.putBoolean("changeNode", true);
                // Request code 20 must match the node branch in onActivityResult; changeNode is
                // passed to the picker.
                ActivityUtils.startActivityForResult(DeliveryStatisticsActivity.this, QueryNodeActivity.class, 20, bundle);
                break;
            case R.id.ll_date_pick:
                // Request code 35 routes the picker's result to the date branch.
                ActivityUtils.startActivityForResult(this, SelectDateActivity.class, 35, new Bundle());
                break;
        }
    }
}
