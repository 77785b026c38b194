/*
 * Tests for the personal-node list opened from the node grid, covering adding, editing and
 * deleting through the form and server. Every test begins with one seeded node named 李四 whose
 * phone is 13900000001. rows waits until the list holds an exact count. pickAddress answers the
 * form's map-picker request with a fixed address and point. Adding raises the count to 2, editing
 * keeps it at 1, and deleting brings it to 0 with the empty view shown. A second node on the
 * seeded phone is refused by the server.
 */
package com.zensafen.NewLogisticsSystem.colleagues;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ServerTestBase;
import com.zensafen.NewLogisticsSystem.ui.work.DistributorOperateActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.SelectAddressActivity;
import com.zensafen.NewLogisticsSystem.ui.work.singlework.AddSingleWorkActivity;
import com.zensafen.NewLogisticsSystem.ui.work.singlework.SingleWorkListActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static com.zensafen.NewLogisticsSystem.colleagues.ColleaguesTest.confirm;
import static com.zensafen.NewLogisticsSystem.colleagues.ColleaguesTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Personal nodes from the node grid's last cell: listed, added, edited, deleted. */
public class PersonalNodeTest extends ServerTestBase {

    /**
     * Waits until the adapter reports exactly count rows. A list that settles on a different count
     * never meets the condition.
     */
    private static RecyclerView rows(SingleWorkListActivity screen, int count) {
        RecyclerView list = screen.findViewById(R.id.rlv_single_work);
        waitFor(() -> list.getAdapter().getItemCount() == count);
        return list;
    }

    /**
     * Reads the node name from the row view at position. row comes from ColleaguesTest.
     */
    private static String name(RecyclerView list, int position) {
        return ((TextView) row(list, position).findViewById(R.id.tv_node_name)).getText().toString();
    }

    /** Taps the address and hands back what the map picker returns. */
    private static void pickAddress(AddSingleWorkActivity form) {
        click(form, R.id.tv_address);
        Intent picker = shadowOf(form).getNextStartedActivity();
        assertEquals(SelectAddressActivity.class.getName(), picker.getComponent().getClassName());
        // The picker's answer uses result code 21 and carries the addressName and latLng extras.
        shadowOf(form).receiveResult(picker, 21, new Intent().putExtra("addressName", "浙江省杭州市文三路1号")
                .putExtra("latLng", new LatLonPoint(30.27, 120.15)));
    }

    @Test
    public void addOneWithAPickedAddress() {
        DistributorOperateActivity grid = openNodeGrid();
        SingleWorkListActivity screen = openCell(grid, SingleWorkListActivity.class);
        rows(screen, 1);
        click(screen, R.id.tv_setting);
        AddSingleWorkActivity form = next(screen, AddSingleWorkActivity.class);
        type(form, R.id.edt_name, "王五");
        type(form, R.id.edt_admin_tel, "13900000002");
        pickAddress(form);
        click(form, R.id.tv_setting);
        waitFor(form::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        // A freshly opened list loads from the server again, so seeing two rows shows the new node
        // was stored.
        RecyclerView again = rows(openCell(grid, SingleWorkListActivity.class), 2);
        // The order of the two rows is not fixed, so either position may hold the new name.
        assertTrue(name(again, 0).equals("王五") || name(again, 1).equals("王五"));
    }

    @Test
    public void editAndDeleteOne() {
        DistributorOperateActivity grid = openNodeGrid();
        SingleWorkListActivity screen = openCell(grid, SingleWorkListActivity.class);
        RecyclerView list = rows(screen, 1);
        assertEquals("李四", name(list, 0));
        click(row(list, 0).findViewById(R.id.tv_edit));
        AddSingleWorkActivity form = next(screen, AddSingleWorkActivity.class);
        // The edit form opens already filled from the tapped row, including the seeded phone.
        assertEquals("13900000001", ((EditText) form.findViewById(R.id.edt_admin_tel)).getText().toString());
        type(form, R.id.edt_name, "李四四");
        click(form, R.id.tv_setting);
        waitFor(form::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        // The list is reopened so that the edited name is read back from the server, not from the
        // form.
        SingleWorkListActivity again = openCell(grid, SingleWorkListActivity.class);
        RecyclerView edited = rows(again, 1);
        assertEquals("李四四", name(edited, 0));
        click(row(edited, 0).findViewById(R.id.tv_delete));
        confirm();
        // The delete removes the row from the same adapter, without reopening the screen.
        waitFor(() -> edited.getAdapter().getItemCount() == 0);
        // tv_zan is the empty-list view, and it becomes visible once no rows remain.
        assertEquals(View.VISIBLE, again.findViewById(R.id.tv_zan).getVisibility());
    }

    @Test
    public void aPhoneThatHasANodeAlreadyGetsTheServersMessage() {
        SingleWorkListActivity screen = openCell(openNodeGrid(), SingleWorkListActivity.class);
        rows(screen, 1);
        click(screen, R.id.tv_setting);
        AddSingleWorkActivity form = next(screen, AddSingleWorkActivity.class);
        type(form, R.id.edt_name, "李四二");
        // This reuses the seeded node's phone, which the server refuses for a second node.
        type(form, R.id.edt_admin_tel, "13900000001");
        pickAddress(form);
        click(form, R.id.tv_setting);
        // The test waits on the server's toast rather than on the form, because the form stays
        // open after a refusal.
        waitFor(() -> "该手机号的个人节点已存在".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(form.isFinishing());
    }
}
