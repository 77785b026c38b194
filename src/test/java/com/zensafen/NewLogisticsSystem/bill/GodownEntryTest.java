/*
 * Takes one stock-in entry through add, edit and delete on the server. Today's list starts empty.
 * An entry dated yesterday is added with its product, workshop, line, team and receiving node
 * taken from pickers; it is then found on the previous day's list, edited, reloaded through the
 * date popup and deleted. The seeded entry that remains is checked for its code, its QR picture
 * (decoded by ScanQrProductTest) and its log screen. Rows are found by product name with position,
 * since their order follows creation time.
 */
package com.zensafen.NewLogisticsSystem.bill;

import static org.junit.Assert.assertEquals;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.work.basemsg.QueryGroupActivity;
import com.zensafen.NewLogisticsSystem.ui.work.basemsg.QueryLineActivity;
import com.zensafen.NewLogisticsSystem.ui.work.basemsg.QueryShopActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.AddGodownEntryActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.GodownEntryActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.OrderLogActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.QRCodeActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.QueryProductActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.UpdateGodownEntryActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.QueryNewNodeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Calendar;

/** Stock-in (production) entries from the bill menu. */
public class GodownEntryTest extends BillTestBase {

    /**
     * A visible tv_zan is the sign that the loaded day has no entries.
     */
    private static boolean empty(GodownEntryActivity a) {
        return a.findViewById(R.id.tv_zan).getVisibility() == View.VISIBLE;
    }

    @Test
    public void addsEditsAndDeletesAStockInOfADayAndShowsItsLogAndQrCode() throws Exception {
        GodownEntryActivity entries = openBill(R.id.tv_godown_entry, GodownEntryActivity.class);
        RecyclerView list = entries.findViewById(R.id.rlv_bill);
        waitFor(() -> empty(entries));
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);

        click(entries, R.id.tv_setting);
        AddGodownEntryActivity add = next(entries, AddGodownEntryActivity.class);
        // Product row 1 is tapped through its lin_item, the clickable part of a product row.
        pick(add, R.id.tv_product_name, QueryProductActivity.class, R.id.rlv_work, 1, R.id.lin_item);
        type(add, R.id.edt_real_num, "50");
        // Saving with product and quantity but no workshop, line or team is refused with a toast.
        click(add, R.id.tv_setting);
        toast("仓库选择不能为空");
        click(add, R.id.tv_real_choose);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero as Calendar's do, so the values pass straight
        // through.
        date.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        click(date.getButton(DialogInterface.BUTTON_POSITIVE));
        pick(add, R.id.tv_shop, QueryShopActivity.class, R.id.rlv_work, 0, R.id.tv_name);
        pick(add, R.id.tv_line, QueryLineActivity.class, R.id.rlv_work, 0, R.id.tv_name);
        pick(add, R.id.tv_group, QueryGroupActivity.class, R.id.rlv_work, 0, R.id.tv_name);
        // The node picker lists in rlv_bill and takes taps on rl_click, unlike the base pickers.
        pick(add, R.id.tv_receive_node, QueryNewNodeActivity.class, R.id.rlv_bill, 0, R.id.rl_click);
        click(add, R.id.tv_setting);
        waitFor(add::isFinishing);

        click(entries, R.id.tv_before);
        // tv_before moves the list back one day, where the seeded entry and the new one make two
        // rows.
        waitFor(() -> !empty(entries) && list.getAdapter().getItemCount() == 2);
        pullUp(entries.findViewById(R.id.super_invoice_xiaohu));
        toast("已加载最新数据");
        click(row(list, position(list, R.id.tv_bill_name, "青山白酒250ml"), R.id.tv_edit));
        UpdateGodownEntryActivity edit = next(entries, UpdateGodownEntryActivity.class);
        // Zero is refused, since the quantity must be a positive whole number.
        type(edit, R.id.edt_real_num, "0");
        click(edit, R.id.tv_setting);
        toast("数量必须为正整数");
        type(edit, R.id.edt_real_num, "60");
        click(edit, R.id.tv_setting);
        waitFor(edit::isFinishing);
        // tv_now opens the date popup; choosing yesterday reloads that day so the new quantity 60
        // shows.
        click(entries, R.id.tv_now);
        pickDate(yesterday.getTime());
        waitFor(() -> "实际数量：60".equals(rowText(list, position(list, R.id.tv_bill_name, "青山白酒250ml"), R.id.tv_real_num)));

        click(row(list, position(list, R.id.tv_bill_name, "青山白酒250ml"), R.id.tv_delete));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // After the delete, only the seeded entry PR0001 is left.
        assertEquals("单号：PR0001", rowText(list, 0, R.id.tv_bill_code));

        click(row(list, 0, R.id.iv_qr_code));
        // The QR picture must encode the bill code without its label.
        assertEquals("PR0001", ScanQrProductTest.decode(next(entries, QRCodeActivity.class).findViewById(R.id.iv_qr_code)));
        click(row(list, 0, R.id.tv_Order_log));
        OrderLogActivity log = next(entries, OrderLogActivity.class);
        waitFor(() -> log.findViewById(R.id.tv_logCon).getVisibility() == View.VISIBLE);
    }
}
