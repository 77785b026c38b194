/*
 * Robolectric tests for the colleague list, which is opened from the node grid. They cover its
 * pinyin ordering, dialling, deleting, adding and role changes. The permission screen is built
 * directly from an intent of role flags. colleagues polls the adapter until it holds the expected
 * count, because the list loads asynchronously. pickRole runs the real role picker and relays its
 * result by hand to the form that asked. confirm taps the confirm button of the last dialog shown;
 * the dial and delete actions both need it before they act.
 */
package com.zensafen.NewLogisticsSystem.colleagues;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ServerTestBase;
import com.zensafen.NewLogisticsSystem.ui.work.DistributorOperateActivity;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.MyColleagueAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.colleague.AddColleagueActivity;
import com.zensafen.NewLogisticsSystem.ui.work.colleague.MyColleagueActivity;
import com.zensafen.NewLogisticsSystem.ui.work.colleague.PermisSettingActivity;
import com.zensafen.NewLogisticsSystem.ui.work.colleague.PermissionRoleActivity;
import com.zensafen.NewLogisticsSystem.ui.work.colleague.UpdateColleagueActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Colleagues from the node grid's "my colleague" cell; permission settings from their own start. */
public class ColleaguesTest extends ServerTestBase {

    /**
     * The confirm button is looked up in the last dialog's own layout, so it must come right after
     * the tap that opens the dialog.
     */
    static void confirm() {
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
    }

    private static MyColleagueAdapter colleagues(MyColleagueActivity screen, int count) {
        MyColleagueAdapter adapter = (MyColleagueAdapter) ((RecyclerView) screen.findViewById(R.id.rlv_colleague)).getAdapter();
        // Waiting on the count also lets the first load finish before any row is read.
        waitFor(() -> adapter.getItemCount() == count);
        return adapter;
    }

    /** Taps the role picker and picks the role at the row through the picker screen itself. */
    private static void pickRole(Activity form, int position) {
        click(form, R.id.tv_user_permis);
        // The request intent is kept so the picker's answer can be relayed back to the form.
        Intent asked = shadowOf(form).peekNextStartedActivityForResult().intent;
        PermissionRoleActivity picker = next(form, PermissionRoleActivity.class);
        // Tapping the role name in the row is what makes the picker finish with its result.
        click(row(picker.findViewById(R.id.rlv_bill), position).findViewById(R.id.tv_name));
        assertTrue(picker.isFinishing());
        shadowOf(form).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    @Test
    public void listSortedByPinyinDialAndDelete() {
        MyColleagueActivity screen = openCell(openNodeGrid(), MyColleagueActivity.class);
        MyColleagueAdapter adapter = colleagues(screen, 2);
        assertEquals("王芳", adapter.getItem(0).getNikename());   // W before Z(张伟)
        // The index tag is the first letter of the pinyin, used to group the sorted list.
        assertEquals("W", adapter.getItem(0).getBaseIndexTag());

        click(row(screen.findViewById(R.id.rlv_colleague), 0).findViewById(R.id.tv_dial));
        confirm();
        // Only after the confirm does the screen start the dial intent, which opens the dialler
        // with the number rather than placing a call.
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getData().toString());

        click(row(screen.findViewById(R.id.rlv_colleague), 0).findViewById(R.id.tv_delete));
        // Deleting also needs the confirm; the count drops from 2 to 1 once the server answers.
        confirm();
        waitFor(() -> adapter.getItemCount() == 1);
        assertEquals("张伟", adapter.getItem(0).getNikename());
    }

    @Test
    public void addAColleagueWithAPickedRole() {
        DistributorOperateActivity grid = openNodeGrid();
        MyColleagueActivity screen = openCell(grid, MyColleagueActivity.class);
        colleagues(screen, 2);
        click(screen, R.id.tv_setting);
        AddColleagueActivity form = next(screen, AddColleagueActivity.class);
        pickRole(form, 1);
        // Role row 1 shows its name on the form once the result is received.
        assertEquals("库管员", ((TextView) form.findViewById(R.id.tv_user_permis)).getText().toString());
        type(form, R.id.edt_username, "13800000007");
        click(form, R.id.tv_setting);
        waitFor(form::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // A freshly opened list must load 3 colleagues, including the new one.
        MyColleagueAdapter again = colleagues(openCell(grid, MyColleagueActivity.class), 3);
        boolean listed = false;
        // The list is ordered by name, not phone, so every position is checked for the new phone.
        for (int i = 0; i < 3; i++) listed |= "13800000007".equals(again.getItem(i).getPhone());
        assertTrue(listed);
    }

    @Test
    public void aBadPhoneGetsTheServersMessage() {
        MyColleagueActivity screen = openCell(openNodeGrid(), MyColleagueActivity.class);
        click(screen, R.id.tv_setting);
        AddColleagueActivity form = next(screen, AddColleagueActivity.class);
        type(form, R.id.edt_username, "12345");
        click(form, R.id.tv_setting);
        // A five-digit phone is refused with a toast, and the form stays open.
        waitFor(() -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
    }

    @Test
    public void changeAColleaguesRole() {
        DistributorOperateActivity grid = openNodeGrid();
        MyColleagueActivity screen = openCell(grid, MyColleagueActivity.class);
        colleagues(screen, 2);
        // The row's long-click area opens the edit form for that colleague.
        click(row(screen.findViewById(R.id.rlv_colleague), 0).findViewById(R.id.rl_long_click));
        UpdateColleagueActivity form = next(screen, UpdateColleagueActivity.class);
        pickRole(form, 3);
        // The picked role's name is kept to compare with the reopened form below.
        String role = ((TextView) form.findViewById(R.id.tv_user_permis)).getText().toString();
        click(form, R.id.tv_setting);
        waitFor(form::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        MyColleagueActivity again = openCell(grid, MyColleagueActivity.class);
        colleagues(again, 2);
        click(row(again.findViewById(R.id.rlv_colleague), 0).findViewById(R.id.rl_long_click));
        UpdateColleagueActivity reopened = next(again, UpdateColleagueActivity.class);
        // The reopened form shows the saved role, so the change reached the server.
        assertEquals(role, ((TextView) reopened.findViewById(R.id.tv_user_permis)).getText().toString());
    }

    @Test
    public void permissionSettingsHandBackTheirEightBoxes() {
        // keys[i] and boxes[i] belong together, and both arrays must keep the same order.
        String[] keys = {"inoutRole", "staticsRole", "bigdataRole", "baseMsgRole", "userManageRole",
                "addInoutRole", "upInoutRole", "deleteInoutRole"};
        int[] boxes = {R.id.cb_inout, R.id.cb_statics, R.id.cb_bigdata, R.id.cb_base_msg, R.id.cb_user_manage,
                R.id.cb_add_inout_role, R.id.cb_up_inout_role, R.id.cb_delete_inout_role};
        Intent intent = new Intent();
        // Even indexes get "0" and odd ones "-1"; the next loop expects "0" to check a box.
        for (int i = 0; i < keys.length; i++) intent.putExtra(keys[i], i % 2 == 0 ? "0" : "-1");
        PermisSettingActivity screen = Robolectric.buildActivity(PermisSettingActivity.class, intent).setup().get();
        for (int i = 0; i < boxes.length; i++) {
            CheckBox box = screen.findViewById(boxes[i]);
            assertEquals(keys[i], i % 2 == 0, box.isChecked());
            // Each tap flips its box, so every flag should come back inverted.
            click(box);
        }
        click(screen, R.id.tv_setting);
        ShadowActivity shadow = shadowOf(screen);
        // 23 is the result code this screen finishes with on save.
        assertEquals(23, shadow.getResultCode());
        for (int i = 0; i < keys.length; i++) {
            // Every flag is flipped: inoutRole, at index 0, starts as "0" (checked), is tapped,
            // and comes back as "-1".
            assertEquals(keys[i], i % 2 == 0 ? "-1" : "0", shadow.getResultIntent().getStringExtra(keys[i]));
        }
        assertTrue(screen.isFinishing());
    }
}
