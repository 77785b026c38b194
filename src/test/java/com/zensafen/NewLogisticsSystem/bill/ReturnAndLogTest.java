/*
 * Covers return entries and an order's log from the bill menu. The first test reads the seeded
 * return SB0001 and decodes its QR code. It then steps one day forward and back, and adds, edits
 * and deletes a return. The second test scans a code on a row's goods scan screen and uploads it
 * twice. It checks that the refused second upload is written to the order's log with its error and
 * its code.
 */
package com.zensafen.NewLogisticsSystem.bill;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.work.bill.AddReturnEntryActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.GoodsScanActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.OrderLogActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.QRCodeActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.QueryProductActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.ReturnEntryActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.UpdateReturnEntryActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.QueryNewNodeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Returns and an order's log, from the bill menu. */
public class ReturnAndLogTest extends BillTestBase {

    private static boolean empty(ReturnEntryActivity a) {
        return a.findViewById(R.id.tv_zan).getVisibility() == View.VISIBLE;
    }

    @Test
    public void returnsByDayWithQrCodeAddEditAndDelete() throws Exception {
        ReturnEntryActivity returns = openBill(R.id.tv_return_entry, ReturnEntryActivity.class);
        RecyclerView list = returns.findViewById(R.id.rlv_bill);
        // The path shows the sending node, an arrow and the receiving node.
        assertEquals("宁波经销商—>杭州仓", rowText(list, 0, R.id.tv_bill_path));
        pullUp(returns.findViewById(R.id.super_invoice_xiaohu));
        toast("已加载最新数据");
        click(row(list, 0, R.id.iv_qr_code));
        assertEquals("SB0001", ScanQrProductTest.decode(next(returns, QRCodeActivity.class).findViewById(R.id.iv_qr_code)));
        // tv_after moves one day on, where there are no returns; tv_before moves back to today.
        click(returns, R.id.tv_after);
        waitFor(() -> empty(returns));
        click(returns, R.id.tv_before);
        waitFor(() -> !empty(returns));

        click(returns, R.id.tv_setting);
        AddReturnEntryActivity add = next(returns, AddReturnEntryActivity.class);
        // Product row 2, sending node row 1 and receiving node row 0 give the path 杭州仓—>总部 checked
        // below, the reverse of the seeded return.
        pick(add, R.id.tv_product_name, QueryProductActivity.class, R.id.rlv_work, 2, R.id.lin_item);
        pick(add, R.id.tv_delivery_name, QueryNewNodeActivity.class, R.id.rlv_bill, 1, R.id.rl_click);
        pick(add, R.id.tv_receive_node, QueryNewNodeActivity.class, R.id.rlv_bill, 0, R.id.rl_click);
        type(add, R.id.edt_real_num, "7");
        click(add, R.id.tv_setting);
        waitFor(add::isFinishing);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("杭州仓—>总部", rowText(list, position(list, R.id.tv_bill_name, "远山黄酒"), R.id.tv_bill_path));

        click(row(list, position(list, R.id.tv_bill_name, "远山黄酒"), R.id.tv_edit));
        UpdateReturnEntryActivity edit = next(returns, UpdateReturnEntryActivity.class);
        type(edit, R.id.edt_real_num, "9");
        click(edit, R.id.tv_setting);
        waitFor(edit::isFinishing);
        click(returns, R.id.tv_now);
        pickDate(new java.util.Date());
        // startsWith is used because the row text goes on after the quantity and a space.
        waitFor(() -> rowText(list, position(list, R.id.tv_bill_name, "远山黄酒"), R.id.tv_real_num).startsWith("实际数量:9 "));

        click(row(list, position(list, R.id.tv_bill_name, "远山黄酒"), R.id.tv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        toast("删除成功");
        waitFor(() -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void aRejectedUploadShowsInTheOrdersLog() {
        ReturnEntryActivity returns = openBill(R.id.tv_return_entry, ReturnEntryActivity.class);
        RecyclerView list = returns.findViewById(R.id.rlv_bill);
        click(row(list, 0, R.id.tv_scan));
        GoodsScanActivity scanning = next(returns, GoodsScanActivity.class);
        // The scan helper types the code on the capture screen and hands it back to the scan
        // screen.
        scan(scanning, R.id.rela_goodsScan, "S5555555555555555555");
        click(scanning, R.id.tv_update);
        toast("上传成功1条");
        click(row(list, 0, R.id.tv_scan));
        // This second scan screen gets no new scan, yet its upload still sends one code, which the
        // server refuses as a repeat.
        GoodsScanActivity again = next(returns, GoodsScanActivity.class);
        click(again, R.id.tv_update);
        toast("上传失败1条：编码重复上传");
        click(row(list, 0, R.id.tv_Order_log));
        OrderLogActivity log = next(returns, OrderLogActivity.class);
        RecyclerView entries = log.findViewById(R.id.recy_dingdan);
        // The log's first entry must carry both the server's error and the refused code.
        assertEquals("报错信息：编码重复上传", rowText(entries, 0, R.id.tv_log));
        assertEquals("编号：S5555555555555555555", rowText(entries, 0, R.id.tv_log_code));
    }
}
