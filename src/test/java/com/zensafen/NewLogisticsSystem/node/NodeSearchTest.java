/*
 * Robolectric tests of three node search screens: the tree's search, which opens a node for
 * editing; the node picker that the add and edit forms start; and the node query that the
 * statistics entries open. Each search is driven the same way: keywords go into edt_keywords, then
 * iv_search is tapped. The login token kept in PrefsUtils is shared with the rest of the app, and
 * the picker test overwrites it to force a fresh login. The statistics test only reads the intent
 * a row tap starts and does not build the statistics screen.
 */
package com.zensafen.NewLogisticsSystem.node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.widget.SuperEasyRefreshLayout;
import com.zensafen.NewLogisticsSystem.ui.work.DistributorOperateActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.AddNodeActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.NewLogisticsNodeActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.QueryLogisticsNodeActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.QueryNewNodeActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.QueryNodeActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.UpdateNodeActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.ArrivalStatisticsActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.DeliveryStatisticsActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.StatisticsActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.StockStatisticsActivity;
import com.zensafen.NewLogisticsSystem.work.Rows;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import app.util.PrefsUtils;

/** Node search: the tree's search opening a node for editing, the node picker's pages and re-login, the statistics node query. */
public class NodeSearchTest extends NodeTestBase {

    /**
     * Same TextView reader as in the other node tests; the id must name a TextView in the
     * activity's layout.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void searchANodeAndEditIt() {
        NewLogisticsNodeActivity tree = openTree();
        click(tree, R.id.edt_keywords);
        QueryLogisticsNodeActivity search = next(tree, QueryLogisticsNodeActivity.class);
        RecyclerView rows = list(search, R.id.rlv_bill);
        // With no keywords the search lists all four seeded nodes in this order.
        waitForNames(rows, "总部", "杭州仓", "宁波经销商", "李四");
        type(search, R.id.edt_keywords, "宁波");
        click(search, R.id.iv_search);
        waitForNames(rows, "宁波经销商");

        // Here a tap on a result opens the edit form directly, without the operate menu the tree
        // uses.
        clickRow(rows, 0);
        UpdateNodeActivity form = next(search, UpdateNodeActivity.class);
        assertEquals("宁波经销商", text(form, R.id.edt_name));
        assertEquals("13800000002", text(form, R.id.edt_admin_tel));
        type(form, R.id.edt_name, "宁波总经销");
        click(form, R.id.tv_setting);
        waitFor(form::isFinishing);
        click(search, R.id.iv_search);
        // The new name still contains the keyword 宁波, so repeating the same search lists the
        // stored rename.
        waitForNames(rows, "宁波总经销");
    }

    /** The picker the forms use: a stale token is answered by logging in again; a page past the last one adds nothing. */
    @Test
    public void thePickerLogsInAgainAndPages() {
        NewLogisticsNodeActivity tree = openTree();
        click(tree, R.id.iv_add);
        AddNodeActivity form = next(tree, AddNodeActivity.class);
        // The token is overwritten before the picker opens, so the picker's first request carries
        // the stale value.
        PrefsUtils.putPref(RuntimeEnvironment.getApplication(), "token", "expired");
        click(form, R.id.tv_upper_distributor);
        QueryNewNodeActivity picker = picker(form, QueryNewNodeActivity.class);
        RecyclerView rows = list(picker, R.id.rlv_bill);
        waitForNames(rows, "总部", "杭州仓", "宁波经销商", "李四");
        // The list still loaded and the stored token is no longer "expired", which shows the
        // picker logged in again and retried.
        assertNotEquals("expired", PrefsUtils.getPref(RuntimeEnvironment.getApplication(), "token", ""));

        SuperEasyRefreshLayout pull = picker.findViewById(R.id.super_invoice_xiaohu);
        pullUp(pull);
        waitFor(() -> "已加载到最新数据".equals(ShadowToast.getTextOfLatestToast()));
        // All four nodes fit on the first page, so the page after it adds no rows and the count
        // stays at 4.
        assertEquals(4, rows.getAdapter().getItemCount());
        Rows.resume(picker);   // coming back to the picker reloads it from the first page
        // Waits for the loading dialog of the reload to close. The count stays at 4 because the
        // reload replaces the rows instead of appending a second copy.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals(4, rows.getAdapter().getItemCount());
    }

    /** The statistics entries search a node and open their statistics for the node tapped. */
    @Test
    public void theStatisticsNodeQueryOpensTheStatisticsOfTheNode() {
        DistributorOperateActivity grid = openNodeGrid();
        StatisticsActivity statistics = openCell(grid, StatisticsActivity.class);
        // entries and screens are parallel arrays: entry i must open screens[i].
        int[] entries = {R.id.tv_arrival, R.id.tv_delivery, R.id.tv_stock};
        Class<?>[] screens = {ArrivalStatisticsActivity.class, DeliveryStatisticsActivity.class, StockStatisticsActivity.class};
        for (int i = 0; i < entries.length; i++) {
            click(statistics, entries[i]);
            QueryNodeActivity query = next(statistics, QueryNodeActivity.class);
            RecyclerView rows = list(query, R.id.rlv_node);
            // This query lists three nodes, unlike the four the other node lists show.
            waitForNames(rows, "总部", "杭州仓", "宁波经销商");
            type(query, R.id.edt_keywords, "宁波");
            click(query, R.id.iv_search);
            waitForNames(rows, "宁波经销商");
            clickRow(rows, 0);
            // Reads the intent the row tap started without building that screen, so only its
            // target class and extras are checked.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            // lastNode must carry 880003 and lastNodeName the tapped node's name, for each of the
            // three entries.
            assertEquals("880003", started.getStringExtra("lastNode"));
            assertEquals("宁波经销商", started.getStringExtra("lastNodeName"));
        }
    }
}
