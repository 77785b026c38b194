/*
 * Robolectric tests that add a node through the tree's add form and check what the tree and the
 * edit form show afterwards. The form starts each picker for a result. The test builds that picker
 * from the started intent with picker(), drives it, and hands its result back with answer(), so
 * pickers must be taken in the order the form launched them. The location fix set on
 * AMapLocationClient is static state shared by every test, so it is cleared after each one. Other
 * cases check the form's validation order, a duplicate sibling name refused by the server, and
 * choosing a place by tapping the map.
 */
package com.zensafen.NewLogisticsSystem.node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.work.colleague.PermissionRoleActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.AddNodeActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.AddressActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.NewLogisticsNodeActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.QueryNewNodeActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.SelectAddressActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.UpdateNodeActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** Adding a node from the tree: upper node, role and address pickers, the form's and the server's rules. */
public class NodeAddTest extends NodeTestBase {

    /**
     * Runs after every test so that the fix set in addANodeWithItsUpperNodeRoleAndAddress cannot
     * reach a later test such as withoutAFixTheMapIsTapped, which expects the map to find no
     * location.
     */
    @After
    public void noFix() {
        AMapLocationClient.clearTestFix();
    }

    /**
     * Casts the view to TextView, so the id must name a TextView or a subclass such as EditText,
     * and it must be in the activity's layout, or the call throws.
     */
    static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void addANodeWithItsUpperNodeRoleAndAddress() {
        // Opens the form from the tree's add button, so no upper node is filled in, unlike the
        // add-lower entry used in aSiblingOfTheSameNameIsRefused.
        NewLogisticsNodeActivity tree = openTree();
        click(tree, R.id.iv_add);
        AddNodeActivity form = next(tree, AddNodeActivity.class);
        type(form, R.id.edt_name, "温州仓");
        type(form, R.id.edt_admin_tel, "13800000009");

        click(form, R.id.tv_upper_distributor);
        QueryNewNodeActivity upper = picker(form, QueryNewNodeActivity.class);
        // Waiting for the unfiltered page first means the later waitForNames sees the result of
        // the keyword search, not the first load.
        waitFor(() -> list(upper, R.id.rlv_bill).getAdapter() != null && list(upper, R.id.rlv_bill).getAdapter().getItemCount() > 0);   // the first page, before searching
        type(upper, R.id.edt_keywords, "仓");
        click(upper, R.id.iv_search);
        // waitForNames compares the whole list, so the keyword "仓" must match 杭州仓 and nothing
        // else, and row 0 is that node.
        waitForNames(list(upper, R.id.rlv_bill), "杭州仓");
        clickRow(list(upper, R.id.rlv_bill), 0);
        answer(form, upper);
        assertEquals("杭州仓", text(form, R.id.tv_upper_distributor));

        click(form, R.id.tv_user_permis);
        PermissionRoleActivity roles = picker(form, PermissionRoleActivity.class);
        RecyclerView roleList = list(roles, R.id.rlv_bill);
        // The role picker must show exactly four roles. The tap goes to the second row's tv_name,
        // and the form then shows 库管员.
        waitFor(() -> roleList.getAdapter() != null && roleList.getAdapter().getItemCount() == 4);
        click(row(roleList, 1).findViewById(R.id.tv_name));
        answer(form, roles);
        assertEquals("库管员", text(form, R.id.tv_user_permis));

        // With this fix set before the map picker opens, the picker fills edt_address from the
        // fixed coordinates without any tap.
        AMapLocationClient.setTestFix(30.2906, 120.2126, null);
        click(form, R.id.tv_address);
        SelectAddressActivity map = picker(form, SelectAddressActivity.class);
        waitFor(() -> text(map, R.id.edt_address).equals("浙江省杭州市上城区天城路1号"));
        // rl_address opens a second picker, started by the map picker rather than the form, so its
        // result is answered to the map.
        click(map, R.id.rl_address);
        AddressActivity search = picker(map, AddressActivity.class);
        type(search, R.id.edt_keywords, "黄龙");
        clickRow(list(search, R.id.rlv_address), 0);
        answer(map, search);
        // The map's address field only changes after the search result is handed back, so the test
        // waits for the new text.
        waitFor(() -> text(map, R.id.edt_address).equals("浙江省杭州市西湖区黄龙路1号"));
        click(map, R.id.tv_setting);
        answer(form, map);
        // The supplement field was left empty, so the form shows the picked address with nothing
        // appended.
        assertEquals("浙江省杭州市西湖区黄龙路1号", text(form, R.id.tv_address));

        click(form, R.id.tv_setting);
        // The form finishing is the sign that the server accepted the node.
        waitFor(form::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
        RecyclerView upperRow = list(tree, R.id.rlv_upper), lower = list(tree, R.id.rlv_lower);
        waitForNames(lower, "杭州仓");
        // Tapping 杭州仓 in the lower list makes it the upper node, and tapping it in the upper list
        // loads its lower nodes.
        clickRow(lower, 0);
        clickRow(upperRow, 0);
        // The new node is listed after the existing 宁波经销商, so it is row 1 in the edit step below.
        waitForNames(lower, "宁波经销商", "温州仓");
        NodeTreeTest.operate(lower, 1, R.id.tv_edit);
        UpdateNodeActivity stored = next(tree, UpdateNodeActivity.class);
        // The edit form is filled from the server, so these checks show that phone, role and
        // address were stored, not only shown.
        assertEquals("13800000009", text(stored, R.id.edt_admin_tel));
        assertEquals("库管员", text(stored, R.id.tv_user_permis));
        assertEquals("浙江省杭州市西湖区黄龙路1号", text(stored, R.id.tv_address));
    }

    /** The form's own checks, one missing field after another; nothing is sent until they pass. */
    @Test
    public void aMissingFieldGetsTheFormsMessage() {
        NewLogisticsNodeActivity tree = openTree();
        click(tree, R.id.iv_add);
        AddNodeActivity form = next(tree, AddNodeActivity.class);
        // Each submit with a field still missing shows the message for the first missing field, in
        // this order: name, phone, phone format, address, then upper node or role.
        click(form, R.id.tv_setting);
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edt_name, "温州仓");
        click(form, R.id.tv_setting);
        assertEquals("管理员手机号不能为空", ShadowToast.getTextOfLatestToast());
        // A seven-digit number passes the empty check but fails the phone format check.
        type(form, R.id.edt_admin_tel, "1380000");
        click(form, R.id.tv_setting);
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast());
        type(form, R.id.edt_admin_tel, "13800000009");
        click(form, R.id.tv_setting);
        // Only the start of the address message is compared, so the toast may carry more text
        // after it.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("地址选择不能为空"));

        click(form, R.id.tv_address);
        // The form reads the address from the addressName and latLng extras. The map picker is
        // never built here; its result is supplied directly.
        Intent place = new Intent().putExtra("addressName", "温州市鹿城区").putExtra("latLng", new LatLonPoint(28.0, 120.6));
        // Robolectric matches this intent against the one the form started for a result to find
        // the request code; 21 is passed as the result code.
        shadowOf(form).receiveResult(new Intent(form, SelectAddressActivity.class), 21, place);
        click(form, R.id.tv_setting);
        // Upper node and role are both still empty here, and one combined message covers them.
        assertEquals("上级经销商或用户权限角色不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    /** The server keeps sibling names apart: the form shows its message and can be sent again. */
    @Test
    public void aSiblingOfTheSameNameIsRefused() {
        NewLogisticsNodeActivity tree = openTree();
        RecyclerView upper = list(tree, R.id.rlv_upper);
        waitForNames(upper, "总部");
        NodeTreeTest.operate(upper, 0, R.id.tv_add_lower);
        AddNodeActivity form = next(tree, AddNodeActivity.class);
        // The add-lower menu entry fills in the node it was opened from as the upper node.
        assertEquals("总部", text(form, R.id.tv_upper_distributor));
        type(form, R.id.edt_name, "杭州仓");
        type(form, R.id.edt_admin_tel, "13800000009");
        click(form, R.id.tv_address);
        Intent place = new Intent().putExtra("addressName", "杭州市").putExtra("latLng", new LatLonPoint(30.27, 120.15));
        shadowOf(form).receiveResult(new Intent(form, SelectAddressActivity.class), 21, place);
        click(form, R.id.tv_setting);
        // The button is enabled again once the request has returned, so the toast read next is the
        // server's answer.
        waitFor(() -> form.findViewById(R.id.tv_setting).isEnabled());
        assertEquals("同级节点中已有名为「杭州仓」的节点", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }

    /** Without a location fix the map says so and keeps an empty address; a tap on the map picks the place there. */
    @Test
    public void withoutAFixTheMapIsTapped() {
        NewLogisticsNodeActivity tree = openTree();
        click(tree, R.id.iv_add);
        AddNodeActivity form = next(tree, AddNodeActivity.class);
        click(form, R.id.tv_address);
        SelectAddressActivity map = picker(form, SelectAddressActivity.class);
        // noFix has cleared any fix, so the map picker can only report that it found no location
        // and leaves the address empty.
        waitFor(() -> "无法定位到当前位置".equals(ShadowToast.getTextOfLatestToast()));
        click(map, R.id.tv_setting);
        assertEquals("地址栏不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(map.isFinishing());

        AMap amap = ((MapView) map.findViewById(R.id.mv_address)).getMap();
        amap.performMapClick(new LatLng(30.3045, 120.0868));
        waitFor(() -> text(map, R.id.edt_address).equals("浙江省杭州市西湖区余杭塘路866号"));
        // A single marker shows that the tap placed one marker and left no other on the map.
        assertEquals(1, amap.getMapScreenMarkers().size());
        type(map, R.id.edt_address_bc, "3号门");
        click(map, R.id.tv_setting);
        answer(form, map);
        // The supplement typed in edt_address_bc is appended directly to the picked address, with
        // no separator.
        assertEquals("浙江省杭州市西湖区余杭塘路866号3号门", text(form, R.id.tv_address));
    }
}
