/*
 * Drives the base information screens for workshops, lines and teams against the test server,
 * running each check once per entry of KINDS. A test reaches the hub through the node grid's cell,
 * opens a kind's list from its hub entry and waits for rows, then works through the list's add,
 * edit and delete controls. The picker test instead uses a stock-in add screen as the caller that
 * asks for a result. ServerTestBase and Rows supply the clicking, typing, waiting and row reading.
 * The assertions rest on each kind's seeded record being listed first.
 */
package com.zensafen.NewLogisticsSystem.basemsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ServerTestBase;
import com.zensafen.NewLogisticsSystem.ui.work.basemsg.*;
import com.zensafen.NewLogisticsSystem.ui.work.bill.AddGodownEntryActivity;
import com.zensafen.NewLogisticsSystem.work.Rows;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** Base information: workshops, lines and teams, from the node grid's first cell. */
public class BaseMsgTest extends ServerTestBase {

    /** One kind of record: its hub entry, its screens, the caller's pick field and result code, a seeded name. */
    static final class Kind {
        /**
         * entry is the hub view that opens the list; pickField is the view on the stock-in add
         * screen that starts the picker; resultCode is the code the picker must set when a row is
         * tapped.
         */
        final int entry, pickField, resultCode;
        final Class<? extends Activity> list, add, update, picker;
        /**
         * Tests expect this record as the first row of a freshly opened list and search for it by
         * part of its name.
         */
        final String seeded;

        Kind(int entry, Class<? extends Activity> list, Class<? extends Activity> add, Class<? extends Activity> update,
             Class<? extends Activity> picker, int pickField, int resultCode, String seeded) {
            this.entry = entry;
            this.list = list;
            this.add = add;
            this.update = update;
            this.picker = picker;
            this.pickField = pickField;
            this.resultCode = resultCode;
            this.seeded = seeded;
        }
    }

    /**
     * 24, 25 and 32 are the result codes the picker test asserts exactly for shops, lines and
     * teams.
     */
    static final Kind SHOPS = new Kind(R.id.tv_work_shop, WorkShopActivity.class, AddWorkShopActivity.class,
            UpdateWorkShopActivity.class, QueryShopActivity.class, R.id.tv_shop, 24, "一车间");
    static final Kind LINES = new Kind(R.id.tv_work_line, WorkLineActivity.class, AddWorkLineActivity.class,
            UpdateWorkLineActivity.class, QueryLineActivity.class, R.id.tv_line, 25, "一号线");
    static final Kind TEAMS = new Kind(R.id.tv_work_group, WorkGroupActivity.class, AddWorkGroupActivity.class,
            UpdateWorkGroupActivity.class, QueryGroupActivity.class, R.id.tv_group, 32, "早班");
    static final Kind[] KINDS = {SHOPS, LINES, TEAMS};

    private static BaseMsgActivity hub() {
        return openCell(openNodeGrid(), BaseMsgActivity.class);
    }

    /**
     * The wait needs at least one row, so the seeded record is on screen before any row is read or
     * clicked; a kind with no records would make this wait run out.
     */
    private static Activity open(BaseMsgActivity hub, Kind kind) {
        click(hub, kind.entry);
        Activity list = next(hub, kind.list);
        waitFor(() -> !Rows.names(list).isEmpty());
        return list;
    }

    /** Adds a record through the list's add screen and comes back to the list. */
    private static void add(Activity list, Kind kind, String name) {
        click(list, R.id.tv_setting);
        Activity add = next(list, kind.add);
        type(add, R.id.edt_name, name);
        click(add, R.id.tv_setting);
        // The add screen finishing is taken as the sign the save went through; only then is the
        // list resumed so it reloads.
        waitFor(add::isFinishing);
        Rows.resume(list);
    }

    @Test
    public void theListsShowTheNodesRecordsAndPageOn() {
        BaseMsgActivity hub = hub();
        for (Kind kind : KINDS) {
            Activity list = open(hub, kind);
            assertEquals(kind.seeded, Rows.names(list).get(0));
            // Twenty adds plus the seeded record make 21 records, one more than the 20 rows the
            // first page is expected to hold, so the pull-up must fetch a second page with a
            // single row.
            for (int i = 1; i <= 20; i++) {
                add(list, kind, "记录" + i);
            }
            // The list can show a full first page while later reloads are still pending, so the
            // wait also lets a second pass before the count of 20 is trusted.
            long reloadsDone = System.currentTimeMillis() + 1000;   // each add reloads the first page
            waitFor(() -> System.currentTimeMillis() > reloadsDone && Rows.names(list).size() == 20);
            pullUp(list.findViewById(R.id.super_invoice_xiaohu));
            waitFor(() -> Rows.names(list).size() == 21);
            // Index 20 is the 21st row, the only row of the second page; 记录20 there means rows
            // come in the order they were added, seeded record first.
            assertEquals("记录20", Rows.names(list).get(20));
            // a deletion after paging reloads from the first page
            deleteConfirmed(list, "记录1");
            waitFor(() -> !Rows.names(list).contains("记录1"));
            // After the reload only a first page shows again: the 20 remaining records, the seeded
            // one plus 记录2 to 记录20.
            assertEquals(20, Rows.names(list).size());
        }
    }

    @Test
    public void anAddedRecordIsListed() {
        BaseMsgActivity hub = hub();
        for (Kind kind : KINDS) {
            Activity list = open(hub, kind);
            add(list, kind, "新增" + kind.seeded);
            waitFor(() -> Rows.names(list).contains("新增" + kind.seeded));
        }
    }

    @Test
    public void aRenamedRecordIsListedUnderItsNewName() {
        BaseMsgActivity hub = hub();
        for (Kind kind : KINDS) {
            Activity list = open(hub, kind);
            // Rows.clickIn taps the edit control inside the row that shows the seeded name.
            Rows.clickIn(list, kind.seeded, R.id.tv_edit);
            Activity update = next(list, kind.update);
            assertEquals(kind.seeded, ((TextView) update.findViewById(R.id.edt_name)).getText().toString());
            type(update, R.id.edt_name, "改名" + kind.seeded);
            click(update, R.id.tv_setting);
            waitFor(update::isFinishing);
            Rows.resume(list);
            // The comparison is with a one-item list, so the renamed record must be the only row
            // of this kind at this point.
            waitFor(() -> Rows.names(list).equals(Arrays.asList("改名" + kind.seeded)));
        }
    }

    /**
     * The delete tap must open the confirm dialog at once, since getLatestDialog is read straight
     * after it.
     */
    private static void deleteConfirmed(Activity list, String name) {
        Rows.clickIn(list, name, R.id.tv_delete);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
    }

    @Test
    public void aDeletionConfirmedInTheDialogRemovesTheRecord() {
        BaseMsgActivity hub = hub();
        for (Kind kind : KINDS) {
            Activity list = open(hub, kind);
            add(list, kind, "临时");
            waitFor(() -> Rows.names(list).contains("临时"));
            deleteConfirmed(list, "临时");
            waitFor(() -> !Rows.names(list).contains("临时"));
            assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
            // The seeded record is still listed, so only the named row was removed.
            assertTrue(Rows.names(list).contains(kind.seeded));
        }
    }

    @Test
    public void aRecordInUseIsNotDeletedNorANameTakenTwice() {
        BaseMsgActivity hub = hub();
        Activity shops = open(hub, SHOPS);
        deleteConfirmed(shops, "一车间");
        // The seeded workshop has production records on the server, so the delete is refused with
        // this toast and the list keeps its single row.
        waitFor(() -> "该车间已有生产记录，不能删除".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(Arrays.asList("一车间"), Rows.names(shops));

        click(shops, R.id.tv_setting);
        Activity add = next(shops, SHOPS.add);
        type(add, R.id.edt_name, "一车间");
        click(add, R.id.tv_setting);
        waitFor(() -> "车间「一车间」已存在".equals(ShadowToast.getTextOfLatestToast()));
        // A refused duplicate name leaves the add screen open for correction.
        assertFalse(add.isFinishing());
        // A name of a single space counts as empty; this toast is asserted straight after the
        // click, with no wait.
        type(add, R.id.edt_name, " ");
        click(add, R.id.tv_setting);
        assertEquals("车间名称不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aPickerSearchesAndReturnsTheTappedRecordToItsCaller() {
        // Only the login and node choice are needed; the stock-in add screen is built directly to
        // act as the caller.
        openNodeGrid();
        AddGodownEntryActivity caller = Robolectric.buildActivity(AddGodownEntryActivity.class).setup().get();
        for (Kind kind : KINDS) {
            click(caller, kind.pickField);
            // The click only records the request; the picker is built by hand from its intent, and
            // its answer is fed back with receiveResult, because Robolectric does not pass results
            // between activities.
            ShadowActivity.IntentForResult asked = shadowOf(caller).getNextStartedActivityForResult();
            Activity picker = Robolectric.buildActivity(kind.picker, asked.intent).setup().get();
            waitFor(() -> !Rows.names(picker).isEmpty());
            // A keyword matching nothing must bring up the empty view tv_zan.
            type(picker, R.id.edt_keywords, "没有这个");
            click(picker, R.id.iv_search);
            waitFor(() -> picker.findViewById(R.id.tv_zan).getVisibility() == View.VISIBLE);
            // Searches with the seeded name minus its first character, e.g. "车间" for "一车间", so a
            // partial name must find the record.
            type(picker, R.id.edt_keywords, kind.seeded.substring(1));
            click(picker, R.id.iv_search);
            waitFor(() -> Rows.names(picker).equals(Arrays.asList(kind.seeded)));
            Rows.clickIn(picker, kind.seeded, R.id.tv_name);
            assertEquals(kind.resultCode, shadowOf(picker).getResultCode());
            // The caller gets the picker's result under its own request intent and must then show
            // the picked name in its pick field.
            shadowOf(caller).receiveResult(asked.intent, kind.resultCode, shadowOf(picker).getResultIntent());
            assertEquals(kind.seeded, ((TextView) caller.findViewById(kind.pickField)).getText().toString());
        }
    }
}
