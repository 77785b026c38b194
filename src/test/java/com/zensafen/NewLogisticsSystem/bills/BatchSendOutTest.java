/*
 * Robolectric tests for batch send-outs, which are parent orders holding one child row per
 * product, and for redirecting scanned codes to a product. The static field lastMenu is shared
 * across tests: openBillMenu results are stored there and openedFrom reads them back, so it must
 * be set before openedFrom is called. The helpers build on each other. addParent opens the batch
 * list, fills a new parent through fillRow, saves it and calls search. search waits until the
 * list's adapter object is replaced. expand taps the first parent and waits for its child list.
 * scan and fillRow answer the scanner and product picker through BillsTestBase.answer, so no real
 * picker screen runs.
 */
package com.zensafen.NewLogisticsSystem.bills;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.work.bill.AddMoreInvoiceActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.MoreCDXActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.MoreInvoiceActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.NewAddInvoiceActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.NewAddMoreInvoiceActivity;
import com.zensafen.NewLogisticsSystem.ui.work.logistics.QueryLogisticsActivity;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Bills III: batch send-outs and batch redirect, from the bill menu. */
public class BatchSendOutTest extends BillsTestBase {

    /** The day's parent orders; a parent expands to its child rows; a child and the parent are deleted. */
    @Test
    public void listExpandAndDelete() {
        // Makes a parent with two children holding 3 and 4.
        MoreInvoiceActivity list = addParent("3", "4");
        RecyclerView kids = expand(list);
        // One child row per product row entered on the form.
        assertEquals(2, kids.getAdapter().getItemCount());
        assertEquals("实际数量：3", text(row(kids, 0), R.id.tv_real_num));

        // Deleting the child holding 3 leaves the parent with only the child holding 4.
        click(row(kids, 0).findViewById(R.id.tv_delete));
        waitFor(() -> "删除成功！".equals(ShadowToast.getTextOfLatestToast()));
        search(list);
        // The parent's total drops from 7 to 4 once the 3 is removed.
        assertEquals("实际数据：4", text(row(rows(list), 0), R.id.tv_real_num));
        // search replaced the list's rows, so the parent is expanded again to get its new child
        // list.
        kids = expand(list);
        assertEquals(1, kids.getAdapter().getItemCount());
        click(row(kids, 0).findViewById(R.id.tv_delete));   // the last child stays
        // The toast is checked at once, without waiting, so this refusal is shown on the tap
        // itself.
        assertEquals("当前父级发货单中只有一条子级发货单。不支持删除该子发货单！", ShadowToast.getTextOfLatestToast());

        // The success text matches the earlier child deletion, so waiting on the text alone would
        // pass at once; the toast count shows that a new toast arrived.
        int toasts = ShadowToast.shownToastCount();
        click(row(rows(list), 0).findViewById(R.id.tv_delete));
        waitFor(() -> ShadowToast.shownToastCount() > toasts);
        assertEquals("删除成功！", ShadowToast.getTextOfLatestToast());
        click(list, R.id.btn_search);
        // With its only parent gone the day is empty: the placeholder shows and the list is
        // hidden.
        waitFor(() -> list.findViewById(R.id.tv_zan).getVisibility() == View.VISIBLE
                && list.findViewById(R.id.rlv_bill).getVisibility() == View.GONE);
    }

    /** A parent with two product rows (the list shows 3 + 4), then a child row added to it, then one edited. */
    @Test
    public void addParentAddChildEditChild() {
        MoreInvoiceActivity list = addParent("3", "4");
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // The total is the sum of the children: 3 + 4 = 7.
        assertEquals("实际数据：7", text(row(rows(list), 0), R.id.tv_real_num));

        click(row(rows(list), 0).findViewById(R.id.tv_edit));
        NewAddMoreInvoiceActivity more = next(list, NewAddMoreInvoiceActivity.class);
        // Editing a parent adds a further child here; 5 of P001 raises the total from 7 to 12.
        fillRow(more, 0, "P001", "5");
        click(more, R.id.tv_setting);
        waitFor(more::isFinishing);
        search(list);
        assertEquals("实际数据：12", text(row(rows(list), 0), R.id.tv_real_num));

        RecyclerView kids = expand(list);
        assertEquals(3, kids.getAdapter().getItemCount());
        // The second child holds 4. Setting it to 10 below gives 12 - 4 + 10 = 18, which the last
        // assertion checks.
        click(row(kids, 1).findViewById(R.id.tv_edit));
        NewAddInvoiceActivity edit = next(list, NewAddInvoiceActivity.class);
        type(edit, R.id.edt_real_num, "10");
        click(edit, R.id.tv_setting);
        waitFor(edit::isFinishing);
        search(list);
        assertEquals("实际数据：18", text(row(rows(list), 0), R.id.tv_real_num));
    }

    /** Scanned codes (a bad and a repeated one refused) are moved to the picked product; a code query shows it. */
    @Test
    public void redirectScannedCodesToProduct() {
        // Stored so that openedFrom, on the next line, returns the menu that started the redirect
        // screen.
        lastMenu = openBillMenu();
        click(lastMenu, R.id.rela_more_cdx);
        MoreCDXActivity cdx = next(openedFrom(), MoreCDXActivity.class);
        // Submitting before any code has been scanned is refused.
        click(cdx, R.id.tv_setting);
        assertEquals("没有扫描箱码和盒码", ShadowToast.getTextOfLatestToast());
        scan(cdx, "S0000000000000000001");
        scan(cdx, "S10000000000000000002");   // the last 20 characters are kept
        // A repeated code raises a dialog; dialogMessage dismisses it, so the next check reads a
        // fresh dialog.
        scan(cdx, "S0000000000000000001");
        assertEquals("编码已存在。重复编码为：S0000000000000000001", dialogMessage());
        scan(cdx, "X1");
        assertEquals("编码不符合规范。合格编码为：以S开头的20位编码", dialogMessage());
        click(cdx, R.id.tv_setting);
        assertEquals("没有选择重定向产品", ShadowToast.getTextOfLatestToast());

        // Choosing the target product starts the product picker, which is answered below with
        // P002.
        click(cdx, R.id.tv_redire);
        pickProduct(cdx, "P002", "青山白酒250ml");
        click(cdx, R.id.tv_setting);
        // Only the two accepted codes are redirected; the duplicate and the malformed scan were
        // never listed.
        waitFor(() -> "已将2个编码设为「青山白酒250ml」".equals(ShadowToast.getTextOfLatestToast()));

        QueryLogisticsActivity query = openCell(openNodeGrid(), QueryLogisticsActivity.class);
        EditText code = query.findViewById(R.id.edt_keywords);
        // The 21-character scan was kept as its last 20 characters, so that is the code queried
        // here.
        code.setText("10000000000000000002");
        code.requestFocus();
        // The Enter key event starts the search, and it needs the keyword field to be the focused
        // view.
        shadowOf(query).setCurrentFocus(code);
        code.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // The query shows P002, so the redirect reached the server.
        waitFor(() -> "P002".equals(text(query.getWindow().getDecorView(), R.id.tv_pdtcode)));
    }

    /** A parent order made for yesterday (the date picker) is listed on yesterday, not today. */
    @Test
    public void parentOfPickedDateListedOnThatDay() {
        lastMenu = openBillMenu();
        click(lastMenu, R.id.tv_more_invoice);
        MoreInvoiceActivity list = next(lastMenu, MoreInvoiceActivity.class);
        click(list, R.id.tv_setting);
        AddMoreInvoiceActivity add = next(list, AddMoreInvoiceActivity.class);
        click(add, R.id.tv_real_Date);
        LocalDate yesterday = LocalDate.now().minusDays(1);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months count from zero, while LocalDate months count from one, hence
        // the minus 1.
        picker.updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        click(picker.getButton(DialogInterface.BUTTON_POSITIVE));
        // The field shows the picked day in the eight-digit yyyyMMdd form of BASIC_ISO_DATE.
        assertEquals(yesterday.format(DateTimeFormatter.BASIC_ISO_DATE), text(add.getWindow().getDecorView(), R.id.tv_real_Date));
        click(add, R.id.tv_delivery_name);
        pickNode(add, "880002", "杭州仓");
        click(add, R.id.tv_receive_node);
        pickNode(add, "880003", "");
        fillRow(add, 0, "P001", "3");
        click(add, R.id.tv_setting);
        waitFor(add::isFinishing);

        // Today's list is empty, because the parent was made for yesterday.
        day(list, R.id.btn_search);
        assertEquals(View.VISIBLE, list.findViewById(R.id.tv_zan).getVisibility());
        // Going one day back lists the new parent with its single row of 3.
        day(list, R.id.tv_before);
        assertEquals("实际数据：3", text(row(rows(list), 0), R.id.tv_real_num));
    }

    /** A parent order needs a sender, sender and receiver differ (the server refuses), the last row stays. */
    @Test
    public void addParentRefusals() {
        lastMenu = openBillMenu();
        click(lastMenu, R.id.tv_more_invoice);
        MoreInvoiceActivity list = next(lastMenu, MoreInvoiceActivity.class);
        click(list, R.id.tv_setting);
        AddMoreInvoiceActivity add = next(list, AddMoreInvoiceActivity.class);
        fillRow(add, 0, "P001", "3");
        click(add, R.id.tv_setting);
        // Without a sender the save is refused at once, before any request is sent.
        assertEquals("发货地不能为空", ShadowToast.getTextOfLatestToast());
        click(add, R.id.tv_delivery_name);
        pickNode(add, "880002", "杭州仓");
        click(add, R.id.tv_receive_node);
        pickNode(add, "880002", "杭州仓");
        click(add, R.id.tv_setting);
        // Same sender and receiver: this refusal comes back asynchronously, so the test waits for
        // it.
        waitFor(() -> "发货节点和收货节点不能相同".equals(ShadowToast.getTextOfLatestToast()));
        // The form has only one product row, and deleting it is refused.
        click(((ViewGroup) add.findViewById(R.id.linearLay_add)).getChildAt(0).findViewById(R.id.tv_delete));
        assertEquals("当前产品为最后一条产品，不能删除!", ShadowToast.getTextOfLatestToast());
        assertEquals(false, add.isFinishing());
    }

    /**
     * Shared by every test in this class and overwritten by each menu opened here; it stays null
     * until one is opened.
     */
    private static Activity lastMenu;

    private static Activity openedFrom() {
        return lastMenu;
    }

    /**
     * Unlike the personal send-out helper of the same name, this one returns without waiting for
     * an adapter.
     */
    static RecyclerView rows(Activity list) {
        return list.findViewById(R.id.rlv_bill);
    }

    /** Searches the day again and waits for the new first page. */
    static void search(MoreInvoiceActivity list) {
        // The current adapter is kept so the wait can tell when a new load has set a different
        // one. If the screen reused its adapter, the condition would never be met.
        RecyclerView.Adapter<?> old = rows(list).getAdapter();
        click(list, R.id.btn_search);
        waitFor(() -> rows(list).getAdapter() != old);
    }

    /** Taps the first parent row; its child list fills from the server. */
    static RecyclerView expand(MoreInvoiceActivity list) {
        View parent = row(rows(list), 0);
        click(parent.findViewById(R.id.rl_click));
        RecyclerView kids = parent.findViewById(R.id.recy_erji_item);
        // The child list is filled from the server after the tap, so its adapter starts out null.
        waitFor(() -> kids.getAdapter() != null);
        return kids;
    }

    /** From the bill menu: the batch list, and a new parent order from 880002 to 880003 with P001 and P002. */
    static MoreInvoiceActivity addParent(String count1, String count2) {
        lastMenu = openBillMenu();
        click(lastMenu, R.id.tv_more_invoice);
        MoreInvoiceActivity list = next(lastMenu, MoreInvoiceActivity.class);
        click(list, R.id.tv_setting);
        AddMoreInvoiceActivity add = next(list, AddMoreInvoiceActivity.class);
        click(add, R.id.tv_delivery_name);
        pickNode(add, "880002", "杭州仓");
        click(add, R.id.tv_receive_node);
        pickNode(add, "880003", "");
        // Adds the second product row, so that row index 1 exists for the second fillRow.
        click(add, R.id.btn_add);
        fillRow(add, 0, "P001", count1);
        fillRow(add, 1, "P002", count2);
        click(add, R.id.tv_setting);
        // The form closes only after the server has accepted the parent.
        waitFor(add::isFinishing);
        // The list does not refresh itself on return, so a search is needed to show the new
        // parent.
        search(list);
        return list;
    }

    static void fillRow(Activity add, int i, String product, String count) {
        // Product rows are direct children of linearLay_add, in the order they were added.
        View rowView = ((ViewGroup) add.findViewById(R.id.linearLay_add)).getChildAt(i);
        click(rowView.findViewById(R.id.rl_click));
        // The product code also serves as the product name, because only the code matters to these
        // tests.
        pickProduct(add, product, product);
        ((TextView) rowView.findViewById(R.id.edt_real_num)).setText(count);
    }

    /** The scanner stand-in's answer: the typed code in "result". */
    static void scan(Activity activity, String code) {
        // Starts the scanner for a result; answer then returns the code as RESULT_OK with the
        // "result" extra.
        click(activity, R.id.btn_redire);
        answer(activity, Activity.RESULT_OK, "result", code);
    }
}
