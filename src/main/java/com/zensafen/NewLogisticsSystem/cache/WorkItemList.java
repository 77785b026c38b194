/*
 * Supplies the entries of the work screen, where each WorkItemEntity pairs an activity class with
 * a label and an icon. getItems rebuilds the shared static list on every call, fetching most
 * labels from string resources through the application context. Each call therefore returns the
 * same nine entries in the same order.
 */
package com.zensafen.NewLogisticsSystem.cache;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.WorkItemEntity;
import com.zensafen.NewLogisticsSystem.ui.work.basemsg.BaseMsgActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.LogisticsBillActivity;
import com.zensafen.NewLogisticsSystem.ui.work.colleague.MyColleagueActivity;
import com.zensafen.NewLogisticsSystem.ui.work.logistics.QueryLogisticsActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.NewLogisticsNodeActivity;
import com.zensafen.NewLogisticsSystem.ui.work.product.ProductActivity;
import com.zensafen.NewLogisticsSystem.ui.work.singlework.SingleWorkListActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.StatisticsActivity;
import com.zensafen.NewLogisticsSystem.ui.work.strategy.SmartviewSplashActivity;

import app.util.ResourceUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 保存工作界面的列表字段
 */

public class WorkItemList {

    /**
     * One shared list: every getItems caller receives this same instance, so a later getItems or
     * clearItems call changes a list they may still hold.
     */
    private static List<WorkItemEntity> items = new ArrayList<>();

    public static void clearItems(){
        items.clear();
    }

    public static List<WorkItemEntity> getItems(){
        buildItems();
        return items;
    }

    private static void buildItems(){
        // Clearing first stops repeated calls from appending duplicates; without it each getItems
        // call would add nine more entries.
        items.clear();
        items.add(new WorkItemEntity(BaseMsgActivity.class, ResourceUtils.resString(App.getAppContext(),R.string.base_info), R.mipmap.ic_base_msg));
        items.add(new WorkItemEntity(ProductActivity.class, ResourceUtils.resString(App.getAppContext(),R.string.product_manage), R.mipmap.ic_product_manage));
        items.add(new WorkItemEntity(NewLogisticsNodeActivity.class, ResourceUtils.resString(App.getAppContext(),R.string.logistics_node), R.mipmap.ic_logistics_node));
        items.add(new WorkItemEntity(LogisticsBillActivity.class, ResourceUtils.resString(App.getAppContext(),R.string.logistics_bill), R.mipmap.ic_logistics_bill));
        items.add(new WorkItemEntity(StatisticsActivity.class, ResourceUtils.resString(App.getAppContext(),R.string.statistics_manage), R.mipmap.ic_statistics_manage));
        items.add(new WorkItemEntity(SmartviewSplashActivity.class,ResourceUtils.resString(App.getAppContext(),R.string.smartview), R.mipmap.ic_strategy_analysis));
        items.add(new WorkItemEntity(QueryLogisticsActivity.class, ResourceUtils.resString(App.getAppContext(),R.string.query_logistics), R.mipmap.ic_query_logistics));
        items.add(new WorkItemEntity(MyColleagueActivity.class, ResourceUtils.resString(App.getAppContext(),R.string.my_colleague), R.mipmap.ic_my_colleague));
        // This label is a literal rather than a string resource, and the entry reuses the
        // logistics node icon from the third entry.
        items.add(new WorkItemEntity(SingleWorkListActivity.class, "个人节点", R.mipmap.ic_logistics_node));

    }

}
