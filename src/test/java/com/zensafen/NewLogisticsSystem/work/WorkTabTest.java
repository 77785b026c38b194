/*
 * Tests the work tab after login: the bench list the server returns, logging in again when the
 * token has expired, adding a bench with an address chosen in SelectAddressActivity, refusing a
 * bench without an address, and the node grid opening each cell. The location fix the address
 * picker receives is injected through AMapLocationClient.setTestFix. benches reads the adapter of
 * rlv_work on the main screen.
 */
package com.zensafen.NewLogisticsSystem.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.zensafen.NewLogisticsSystem.MainActivity;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ServerTestBase;
import com.zensafen.NewLogisticsSystem.ui.work.AddWorkTableActivity;
import com.zensafen.NewLogisticsSystem.ui.work.DistributorOperateActivity;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.DistributorOperateAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.NewWorkAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.node.SelectAddressActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefsUtils;

/** The work tab: the work bench list, adding a work bench, and the node's function grid. */
public class WorkTabTest extends ServerTestBase {

    @After
    public void clearFix() {
        // Removes the injected location fix so that it does not reach a later test's location
        // client.
        AMapLocationClient.clearTestFix();
    }

    private static NewWorkAdapter benches(MainActivity main) {
        return (NewWorkAdapter) ((RecyclerView) main.findViewById(R.id.rlv_work)).getAdapter();
    }

    @Test
    public void theWorkTabListsTheUsersBenches() {
        MainActivity main = login();
        click(main, R.id.rb_work);
        // The list is filled when the server's answer is handled on the main looper; this account
        // has one bench, BENCH.
        waitFor(() -> benches(main).getItemCount() == 1);
        assertEquals("880001", benches(main).getItem(0).getNodecode());
        assertEquals("青山酒业有限公司", benches(main).getItem(0).getEntname());
    }

    @Test
    public void anExpiredTokenLogsInAgainWithTheStoredAccount() {
        MainActivity main = login();
        // Overwriting the token makes the next request use a token the server does not know; the
        // list still loads and the stored token changes, which shows a new login with the stored
        // account.
        PrefsUtils.putPref(RuntimeEnvironment.getApplication(), "token", "expired");
        click(main, R.id.rb_work);
        waitFor(() -> benches(main).getItemCount() == 1);
        assertNotEquals("expired", PrefsUtils.getPref(RuntimeEnvironment.getApplication(), "token", ""));
    }

    @Test
    public void anAddedBenchWithAPickedAddressIsListed() {
        MainActivity main = login();
        click(main, R.id.rb_work);
        waitFor(() -> benches(main).getItemCount() == 1);
        click(main, R.id.tv_setting);
        AddWorkTableActivity add = next(main, AddWorkTableActivity.class);
        type(add, R.id.edt_entname, "远山酒业");
        type(add, R.id.edt_uccode, "91330100MA2H000099");

        click(add, R.id.tv_address);
        ShadowActivity.IntentForResult asked = shadowOf(add).getNextStartedActivityForResult();
        // Request code 21 is the address request; the picker's answer is handed back with this
        // request's intent.
        assertEquals(21, asked.requestCode);
        // The fix is set before the picker is built, so its location client gets this point as its
        // only fix.
        AMapLocationClient.setTestFix(30.2431, 120.1410, null);
        SelectAddressActivity picker = Robolectric.buildActivity(SelectAddressActivity.class, asked.intent).setup().get();
        // edt_address fills in once the fix's address has arrived; confirming before that would
        // return no address.
        waitFor(() -> ((TextView) picker.findViewById(R.id.edt_address)).length() > 0);
        click(picker, R.id.tv_setting);
        Intent picked = shadowOf(picker).getResultIntent();
        shadowOf(add).receiveResult(asked.intent, shadowOf(picker).getResultCode(), picked);
        // The form shows the addressName extra of the picker's answer.
        assertEquals(picked.getStringExtra("addressName"), ((TextView) add.findViewById(R.id.tv_address)).getText().toString());

        click(add, R.id.tv_setting);
        // The form finishes only after the server has accepted the bench.
        waitFor(add::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        // Switching to the mine tab and back to the work tab reloads the list, where the new bench
        // comes second.
        click(main, R.id.rb_mine);
        click(main, R.id.rb_work);
        waitFor(() -> benches(main).getItemCount() == 2);
        assertEquals("远山酒业", benches(main).getItem(1).getEntname());
    }

    @Test
    public void addingABenchWithoutAnAddressIsRefused() {
        MainActivity main = login();
        click(main, R.id.rb_work);
        click(main, R.id.tv_setting);
        AddWorkTableActivity add = next(main, AddWorkTableActivity.class);
        type(add, R.id.edt_entname, "远山酒业");
        type(add, R.id.edt_uccode, "91330100MA2H000099");
        click(add, R.id.tv_setting);
        // The check happens on the form before any request, so the toast is read at once and the
        // form stays open.
        assertEquals("地址选择不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(add.isFinishing());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void eachGridCellOpensItsScreenAndThePlusCellTellsItIsNotOpen() {
        DistributorOperateActivity grid = openNodeGrid();
        // The header shows "NO." followed by the bench code, and the code is kept in the
        // "nodeCode" preference.
        assertEquals("NO." + BENCH, ((TextView) grid.findViewById(R.id.tv_nodeCode)).getText().toString());
        assertEquals(BENCH, PrefsUtils.getPref(RuntimeEnvironment.getApplication(), "nodeCode", ""));
        RecyclerView cells = grid.findViewById(R.id.rlv_operate);
        DistributorOperateAdapter adapter = (DistributorOperateAdapter) cells.getAdapter();
        // Ten cells: nine open screens and the last one is the plus cell, which the loop skips.
        assertEquals(10, adapter.getItemCount());
        for (int i = 0; i < adapter.getItemCount() - 1; i++) {
            Class<?> screen = adapter.getItem(i).getClazz();
            // openCell finds the cell by its screen class and opens it, so each opened activity
            // must be of that class.
            assertEquals(screen, openCell(grid, (Class<android.app.Activity>) screen).getClass());
        }
        // The plus cell opens no screen and only shows a toast.
        clickRow(cells, adapter.getItemCount() - 1);
        assertEquals("其他功能暂未开放", ShadowToast.getTextOfLatestToast());
    }
}
