/*
 * Robolectric tests for personal send-outs, which count boxes and bottles, and for bottle-code
 * scanning. The tests cover the day list, paging, adding, editing, refusals, the personal node
 * picker, and codes kept in the phone's LitePal table. Most tests start from openList on today's
 * list, whose first row is the bill in SEEDED. The helpers chain: rows waits for the list's
 * adapter, and reload steps one day back and forward to load today's first page again. fill always
 * picks sender 880002 and receiver 990001, types the counts and submits. scan answers the bottle
 * scanner with a "result" extra. addPersonalRefusals changes the receiver after fill has set it.
 */
package com.zensafen.NewLogisticsSystem.bills;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.work.bill.AddNewPersonSendOutActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.LogisticsBillActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.NewPersonSendOutActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.SingleGoodsScanActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.SingleShowInvoiceActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.QuerySingleNodeActivity;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefsUtils;

import org.litepal.LitePal;

import com.zensafen.NewLogisticsSystem.litepal.SingleGoodsScanScode;

/** Bills IV: personal (single-bottle) send-outs and bottle-code scanning, from the bill menu. */
public class PersonSendOutTest extends BillsTestBase {

    /** The day's list (a stale token logs in again), the day before is empty, a row is deleted. */
    @Test
    public void dayListDateNavigationDeleteAndRelogin() {
        LogisticsBillActivity menu = openBillMenu();
        // The saved token is overwritten before the list opens. The list assertions below pass
        // only if the screen still loads.
        PrefsUtils.putPref(menu, "token", "stale");
        click(menu, R.id.rela_single_sendout);
        NewPersonSendOutActivity list = next(menu, NewPersonSendOutActivity.class);
        assertEquals(SEEDED, text(row(rows(list), 0), R.id.tv_bill_code));
        // The trailing spaces are part of the text the row shows.
        assertEquals("实际数量(瓶)：3   ", text(row(rows(list), 0), R.id.tv_realbottle_num));

        day(list, R.id.tv_before);
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_zan).getVisibility());
        day(list, R.id.tv_after);
        click(row(rows(list), 0).findViewById(R.id.tv_delete));
        waitFor(() -> "删除成功".equals(ShadowToast.getTextOfLatestToast()));
        reload(list);
        // After the delete, today's list is empty, so the seeded bill was the only one today.
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_zan).getVisibility());
    }

    /** A day of 21 send-outs pages 20 at a time; pulling up loads the next page. */
    @Test
    public void pagingLoadsTheNextPage() {
        NewPersonSendOutActivity list = openList();
        for (int i = 0; i < 20; i++) {
            // Each send-out is made on a freshly built add screen, not through the list. With the
            // seeded bill, the day holds 21.
            AddNewPersonSendOutActivity add = Robolectric.buildActivity(AddNewPersonSendOutActivity.class).setup().get();
            click(add, R.id.tv_product_name);
            pickProduct(add, "P001", "青山白酒500ml");
            // fill submits as well; 1 box and 0 bottles passes the screen's zero check.
            fill(add, "1", "0");
            waitFor(add::isFinishing);
        }
        reload(list);
        // The first page stops at 20 of the 21 rows.
        assertEquals(20, rows(list).getAdapter().getItemCount());
        View refresh = list.findViewById(R.id.super_invoice_xiaohu);
        pullUp(refresh);
        // Pulling up appends the second page, which holds one row.
        waitFor(() -> rows(list).getAdapter().getItemCount() == 21);
    }

    /** A send-out of 2 boxes and 5 bottles to a personal node, sent on behalf of another; empty counts are refused. */
    @Test
    public void addPersonalSendOut() {
        NewPersonSendOutActivity list = openList();
        click(list, R.id.tv_setting);
        AddNewPersonSendOutActivity add = next(list, AddNewPersonSendOutActivity.class);
        click(add, R.id.tv_product_name);
        pickProduct(add, "P001", "青山白酒500ml");
        // Saving before any counts are typed is refused by the screen.
        click(add, R.id.tv_setting);
        assertEquals("箱码和瓶码实际数量不能同时为空", ShadowToast.getTextOfLatestToast());
        // Sets the node the goods are sent on behalf of, shown on the row as the on-behalf sender.
        click(add, R.id.tv_repDelivery_name);
        pickNode(add, "880003", "宁波经销商");
        // 2 boxes and 5 bottles, with the nodes that fill always picks.
        fill(add, "2", "5");
        waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        reload(list);
        View row = row(rows(list), 0);
        if (text(row, R.id.tv_bill_code).equals(SEEDED)) {   // the seeded bill is made at 11:00
            row = row(rows(list), 1);
        }
        assertEquals("青山白酒500ml", text(row, R.id.tv_bill_name));
        assertEquals("实际数量(箱)：2   ", text(row, R.id.tv_real_num));
        assertEquals("代发货地:宁波经销商", text(row, R.id.tv_repDelivery_name));
    }

    /** A row is shown read-only, then edited to 7 boxes. */
    @Test
    public void viewAndEditOne() {
        NewPersonSendOutActivity list = openList();
        click(row(rows(list), 0).findViewById(R.id.rl_click));
        SingleShowInvoiceActivity view = next(list, SingleShowInvoiceActivity.class);
        // The read-only view hides the save button.
        assertEquals(View.GONE, view.findViewById(R.id.tv_setting).getVisibility());
        assertEquals("PS0001", text(view.getWindow().getDecorView(), R.id.tv_order_code));

        // The edit button opens the same screen class, this time with saving enabled.
        click(row(rows(list), 0).findViewById(R.id.tv_edit));
        SingleShowInvoiceActivity edit = next(list, SingleShowInvoiceActivity.class);
        type(edit, R.id.edt_real_num, "0");
        type(edit, R.id.edt_realboxttle_num, "0");
        click(edit, R.id.tv_setting);
        waitFor(() -> "箱数和瓶数不能都为0".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal keeps the editor open, so the same screen is corrected below.
        assertFalse(edit.isFinishing());
        // Bottles stay at 0; 7 boxes alone is enough.
        type(edit, R.id.edt_real_num, "7");
        click(edit, R.id.tv_setting);
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        reload(list);
        assertEquals("实际数量(箱)：7   ", text(row(rows(list), 0), R.id.tv_real_num));
    }

    /** Bottle codes are scanned (bad and repeated ones refused) and uploaded onto the bill. */
    @Test
    public void scanAndUploadBottleCodes() {
        NewPersonSendOutActivity list = openList();
        click(row(rows(list), 0).findViewById(R.id.tv_scan));
        SingleGoodsScanActivity scan = next(list, SingleGoodsScanActivity.class);
        scan(scan, "S0000000000000000011");
        // Bottle codes may start with 1, unlike the box codes accepted elsewhere.
        scan(scan, "10000000000000000012");
        scan(scan, "S0000000000000000011");
        assertEquals("编码已存在。重复编码为：S0000000000000000011", dialogMessage());
        // A leading 2 is refused; the rule message names both allowed first characters.
        scan(scan, "20000000000000000013");
        assertEquals("编码不符合规范。合格编码为：以S或1开头的20位编码", dialogMessage());
        // Only the two accepted codes are listed.
        assertEquals(2, ((RecyclerView) scan.findViewById(R.id.recy_goods)).getAdapter().getItemCount());
        click(scan, R.id.tv_update);
        waitFor(scan::isFinishing);
        assertEquals("上传成功2条", ShadowToast.getTextOfLatestToast());
        reload(list);
        // The bill's bottle-data count matches the two uploaded codes.
        assertEquals("数据数量(瓶)：2", text(row(rows(list), 0), R.id.tv_realbottle_data_num));
    }

    /** The personal node picker lists and searches the bench's personal nodes and returns the tapped one. */
    @Test
    public void pickPersonalNode() {
        NewPersonSendOutActivity list = openList();
        click(list, R.id.tv_setting);
        AddNewPersonSendOutActivity add = next(list, AddNewPersonSendOutActivity.class);
        click(add, R.id.tv_receive_node);
        // The request is peeked, not taken, because its intent is needed later to hand back the
        // result.
        Intent request = shadowOf(add).peekNextStartedActivityForResult().intent;
        // The picker is built by hand from the request intent, so it sees the same extras the add
        // screen sent.
        QuerySingleNodeActivity picker = Robolectric.buildActivity(QuerySingleNodeActivity.class, request).setup().get();
        waitFor(() -> ((RecyclerView) picker.findViewById(R.id.rlv_bill)).getAdapter() != null);
        type(picker, R.id.edt_keywords, "王");
        click(picker, R.id.iv_search);
        // A name with no match gives a no-data toast instead of rows.
        waitFor(() -> "暂无数据".equals(ShadowToast.getTextOfLatestToast()));
        type(picker, R.id.edt_keywords, "李");
        // day waits for the loading dialog to close, so the rows are there before one is tapped.
        day(picker, R.id.iv_search);
        clickRow(picker.findViewById(R.id.rlv_bill), 0);
        assertTrue(picker.isFinishing());
        // The picker's own result code and intent are relayed unchanged to the add screen.
        shadowOf(add).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals("李四", text(add.getWindow().getDecorView(), R.id.tv_receive_node));
    }

    /** Zero boxes and bottles are refused on the screen, the same node both ways by the server (the screen stays). */
    @Test
    public void addPersonalRefusals() {
        NewPersonSendOutActivity list = openList();
        click(list, R.id.tv_setting);
        AddNewPersonSendOutActivity add = next(list, AddNewPersonSendOutActivity.class);
        click(add, R.id.tv_product_name);
        pickProduct(add, "P001", "青山白酒500ml");
        // fill also submits here, and zero boxes and zero bottles are refused at once.
        fill(add, "0", "0");
        assertEquals("箱码和瓶码实际数量不能同时等于0", ShadowToast.getTextOfLatestToast());
        click(add, R.id.tv_receive_node);
        // The receiver becomes 880002, the same node fill picked as sender.
        pickNode(add, "880002", "杭州仓");
        click(add, R.id.tv_setting);
        // With 1 box the next save passes the screen's checks and reaches the server, which
        // refuses the same node both ways.
        type(add, R.id.edt_real_num, "1");
        click(add, R.id.tv_setting);
        waitFor(() -> "发货节点和收货节点不能相同".equals(ShadowToast.getTextOfLatestToast()));
        // The save button is enabled again after the refusal, so the user can retry.
        assertTrue(add.findViewById(R.id.tv_setting).isEnabled());
        assertTrue(!add.isFinishing());
    }

    /** Scanned codes stay in the phone's table when the scan screen is left, until removed; an upload of none is refused. */
    @Test
    public void scannedCodesKeptAndEmptyUploadRefused() {
        NewPersonSendOutActivity list = openList();
        click(row(rows(list), 0).findViewById(R.id.tv_scan));
        SingleGoodsScanActivity scan = next(list, SingleGoodsScanActivity.class);
        // Uploading with no codes is refused, and the screen stays open.
        click(scan, R.id.tv_update);
        waitFor(() -> "没有可上传的编码".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!scan.isFinishing());
        scan(scan, "S0000000000000000021");
        // Leaving without uploading keeps the scanned code in the local table.
        click(scan, R.id.tv_back);
        click(row(rows(list), 0).findViewById(R.id.tv_scan));
        SingleGoodsScanActivity again = next(list, SingleGoodsScanActivity.class);
        RecyclerView codes = again.findViewById(R.id.recy_goods);
        // The reopened screen lists the code kept from the earlier visit.
        assertEquals(1, codes.getAdapter().getItemCount());
        click(row(codes, 0).findViewById(R.id.img_cha));
        assertEquals(0, codes.getAdapter().getItemCount());
        // Removing the row also deletes it from the LitePal table for that order.
        assertEquals(0, LitePal.where("ordercode = ?", "PS0001").find(SingleGoodsScanScode.class).size());
    }

    /** The stand-in's personal send-out of today: 远山黄酒, 2 boxes, 3 bottles, to the personal node 990001. */
    static final String SEEDED = "单号：PS0001";

    /**
     * Waits for the adapter, because the list is set only after the first load answers.
     */
    static RecyclerView rows(Activity list) {
        RecyclerView rows = list.findViewById(R.id.rlv_bill);
        waitFor(() -> rows.getAdapter() != null);
        return rows;
    }

    static NewPersonSendOutActivity openList() {
        LogisticsBillActivity menu = openBillMenu();
        click(menu, R.id.rela_single_sendout);
        return next(menu, NewPersonSendOutActivity.class);
    }

    /** Goes a day back and forth, which loads today's first page again. */
    static void reload(NewPersonSendOutActivity list) {
        // Each step waits for the loading dialog, so the list holds today's first page when this
        // returns.
        day(list, R.id.tv_before);
        day(list, R.id.tv_after);
    }

    /**
     * The nodes are always 880002 to 990001; the form is submitted with whatever boxes and bottles
     * are given.
     */
    static void fill(AddNewPersonSendOutActivity add, String boxes, String bottles) {
        click(add, R.id.tv_delivery_name);
        pickNode(add, "880002", "杭州仓");
        click(add, R.id.tv_receive_node);
        pickNode(add, "990001", "李四");
        type(add, R.id.edt_real_num, boxes);
        type(add, R.id.edt_realnumbottle_num, bottles);
        click(add, R.id.tv_setting);
    }

    static void scan(Activity activity, String code) {
        // The bottle scanner is started from rela_goodsScan, and its answer carries the code in
        // "result".
        click(activity, R.id.rela_goodsScan);
        answer(activity, Activity.RESULT_OK, "result", code);
    }
}
