/*
 * Covers send-out invoices: listing by day, keyword search and delete, adding with its field
 * checks, opening a row read-only or for editing, and a login renewed after the stored token is
 * overwritten. Every test enters through the bill menu and reads rows of rlv_bill; empty treats a
 * visible tv_zan as an empty list. The seeded invoice SO0001 is on today's list, so each test
 * starts with one row.
 */
package com.zensafen.NewLogisticsSystem.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.work.bill.AddInvoiceActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.InvoiceActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.LogisticsBillActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.QRCodeActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.QueryProductActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.UpdateInvoiceActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.QueryNewNodeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Date;

import app.util.PrefsUtils;

/** Send-out invoices from the bill menu. */
public class InvoiceTest extends BillTestBase {

    private static boolean empty(InvoiceActivity a) {
        return a.findViewById(R.id.tv_zan).getVisibility() == View.VISIBLE;
    }

    @Test
    public void listsTheDayByDateAndSearchAndDeletesARow() {
        InvoiceActivity invoices = openBill(R.id.tv_invoice, InvoiceActivity.class);
        RecyclerView list = invoices.findViewById(R.id.rlv_bill);
        // rowText waits until the list has a first row before reading it.
        assertEquals("单号：SO0001", rowText(list, 0, R.id.tv_bill_code));
        // The previous day holds no invoices.
        click(invoices, R.id.tv_before);
        waitFor(() -> empty(invoices));
        click(invoices, R.id.tv_now);
        // Choosing today in the date popup brings the seeded row back.
        pickDate(new Date());
        waitFor(() -> !empty(invoices));
        type(invoices, R.id.edt_keywords, "没有这个");
        click(invoices, R.id.btn_search);
        waitFor(() -> empty(invoices));
        // This keyword must match the seeded invoice, so the search returns it again.
        type(invoices, R.id.edt_keywords, "宁波");
        click(invoices, R.id.btn_search);
        waitFor(() -> !empty(invoices));
        click(row(list, 0, R.id.tv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        toast("删除成功");
        waitFor(() -> empty(invoices));
    }

    @Test
    public void addsASendOutThatTheListShows() {
        InvoiceActivity invoices = openBill(R.id.tv_invoice, InvoiceActivity.class);
        click(invoices, R.id.tv_setting);
        AddInvoiceActivity add = next(invoices, AddInvoiceActivity.class);
        pick(add, R.id.tv_product_name, QueryProductActivity.class, R.id.rlv_work, 1, R.id.lin_item);
        pick(add, R.id.tv_delivery_name, QueryNewNodeActivity.class, R.id.rlv_bill, 0, R.id.rl_click);
        click(add, R.id.tv_setting);
        toast("实际数量不能为空");
        // An eleven-digit quantity is expected to get the same "must be greater than 0" toast as a
        // quantity that is not positive.
        type(add, R.id.edt_real_num, "99999999999");
        click(add, R.id.tv_setting);
        toast("实际数量必须大于0");
        type(add, R.id.edt_real_num, "12");
        click(add, R.id.tv_setting);
        toast("到货地选择不能为空");
        // The receiving node is row 1 while the sending node was row 0; the check below expects
        // the two names joined by an arrow.
        pick(add, R.id.tv_receive_node, QueryNewNodeActivity.class, R.id.rlv_bill, 1, R.id.rl_click);
        type(add, R.id.edt_driver_phone, "13700000001");
        click(add, R.id.tv_setting);
        waitFor(add::isFinishing);
        RecyclerView list = invoices.findViewById(R.id.rlv_bill);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        // The new row is found by product name, because row order follows time.
        assertEquals("总部—>杭州仓", rowText(list, position(list, R.id.tv_bill_name, "青山白酒250ml"), R.id.tv_AtoB_name));
    }

    @Test
    public void rowTapShowsItReadOnlyAndEditSavesIt() {
        InvoiceActivity invoices = openBill(R.id.tv_invoice, InvoiceActivity.class);
        RecyclerView list = invoices.findViewById(R.id.rlv_bill);
        // Tapping the row body opens the update screen read-only: save is INVISIBLE and the
        // quantity field is disabled.
        click(row(list, 0, R.id.rl_click));
        UpdateInvoiceActivity view = next(invoices, UpdateInvoiceActivity.class);
        assertEquals("SO0001", ((TextView) view.findViewById(R.id.tv_order_code)).getText().toString());
        assertEquals(View.INVISIBLE, view.findViewById(R.id.tv_setting).getVisibility());
        assertFalse(view.findViewById(R.id.edt_real_num).isEnabled());
        // The edit control opens the same screen class for editing.
        click(row(list, 0, R.id.tv_edit));
        UpdateInvoiceActivity edit = next(invoices, UpdateInvoiceActivity.class);
        type(edit, R.id.edt_real_num, "33");
        click(edit, R.id.tv_setting);
        waitFor(edit::isFinishing);
        click(invoices, R.id.btn_search);
        // The text must match exactly, including "(箱)" and the three trailing spaces.
        waitFor(() -> "实际数量(箱)：33   ".equals(rowText(list, 0, R.id.tv_real_num)));
    }

    @Test
    public void anExpiredTokenLogsInAgainAndTheLastPageSaysSo() {
        LogisticsBillActivity menu = openCell(openNodeGrid(), LogisticsBillActivity.class);
        // The stored token is overwritten after login and before the invoice list loads.
        PrefsUtils.putPref(App.getAppContext(), "token", "expired");
        click(menu, R.id.tv_invoice);
        InvoiceActivity invoices = next(menu, InvoiceActivity.class);
        RecyclerView list = invoices.findViewById(R.id.rlv_bill);
        assertEquals("单号：SO0001", rowText(list, 0, R.id.tv_bill_code));
        // The list still loaded and the stored token changed, so the refused token led to a new
        // login whose token was saved.
        assertNotEquals("expired", PrefsUtils.getPref(App.getAppContext(), "token", ""));
        pullUp(invoices.findViewById(R.id.super_invoice_xiaohu));
        // With only one page of invoices, pulling up reports that all data is loaded.
        toast("数据已全部加载");
    }
}
