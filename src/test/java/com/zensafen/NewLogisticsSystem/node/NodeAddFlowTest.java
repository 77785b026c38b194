package com.zensafen.NewLogisticsSystem.node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.LatLonPoint;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.work.colleague.PermissionRoleActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.AddNodeActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.AddressActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.NewLogisticsNodeActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.QueryNewNodeActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.SelectAddressActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Adding a node without a server yet: the upper node, role and address pickers hand their choice
 * back to the form (the pickers fed the answers node/GetNodeKeyWord and auth/GetRoleList give), the
 * map and place search answer from the AMap stand-in, and the form's success reloads the tree.
 */
@RunWith(RobolectricTestRunner.class)
public class NodeAddFlowTest {

    @BeforeClass
    public static void noServer() {
        if (System.getProperty("logistics.server.url") == null) {
            System.setProperty("logistics.server.url", "http://127.0.0.1:9/");
        }
    }

    /** ButterKnife's click debouncer is static: let its re-enable run before the next test. */
    @After
    public void releaseClicks() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @After
    public void noFix() {
        AMapLocationClient.clearTestFix();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(RecyclerView rv, int position) {
        idle();
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    /** Starts the activity the parent asked for, lets the test act on it, and hands its result back. */
    private static <T extends Activity> T child(Activity parent, Class<T> cls) {
        ShadowActivity.IntentForResult request = shadowOf(parent).getNextStartedActivityForResult();
        assertEquals(cls.getName(), request.intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, request.intent).setup().get();
    }

    private static void giveBack(Activity parent, Activity child, int requestCode) {
        ShadowActivity shadowChild = shadowOf(child);
        assertTrue(child.isFinishing());
        shadowOf(parent).receiveResult(new Intent(parent, child.getClass()), shadowChild.getResultCode(), shadowChild.getResultIntent());
    }

    @Test
    public void pickersFillTheForm() {
        AddNodeActivity form = Robolectric.buildActivity(AddNodeActivity.class).setup().get();

        // upper node
        form.findViewById(R.id.tv_upper_distributor).performClick();
        QueryNewNodeActivity picker = child(form, QueryNewNodeActivity.class);
        picker.showSearchResult("{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":[{\"outcode\":\"N9\",\"nodename\":\"华东仓\",\"address\":\"杭州\"}]}}");
        click((RecyclerView) picker.findViewById(R.id.rlv_bill), 0);
        assertEquals(20, shadowOf(picker).getResultCode());
        giveBack(form, picker, 20);
        assertEquals("华东仓", ((TextView) form.findViewById(R.id.tv_upper_distributor)).getText().toString());

        // role
        form.findViewById(R.id.tv_user_permis).performClick();
        PermissionRoleActivity roles = child(form, PermissionRoleActivity.class);
        roles.showTimeRange("{\"code\":0,\"msg\":\"ok\",\"data\":[{\"id\":3,\"name\":\"经销商\"}]}");
        idle();
        RecyclerView roleList = roles.findViewById(R.id.rlv_bill);
        roleList.measure(0, 0);
        roleList.layout(0, 0, 1080, 1920);
        roleList.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_name).performClick();
        assertEquals(37, shadowOf(roles).getResultCode());
        assertEquals(3, shadowOf(roles).getResultIntent().getIntExtra("roleId", -1));
        giveBack(form, roles, 37);
        assertEquals("经销商", ((TextView) form.findViewById(R.id.tv_user_permis)).getText().toString());

        // address: the device's fix is reverse geocoded, then a place from the search replaces it
        AMapLocationClient.setTestFix(30.2906, 120.2126, null);
        form.findViewById(R.id.tv_address).performClick();
        SelectAddressActivity map = child(form, SelectAddressActivity.class);
        idle();
        assertEquals("浙江省杭州市上城区天城路1号", ((TextView) map.findViewById(R.id.edt_address)).getText().toString());
        map.findViewById(R.id.rl_address).performClick();
        AddressActivity search = child(map, AddressActivity.class);
        ((EditText) search.findViewById(R.id.edt_keywords)).setText("黄龙");
        idle();
        click((RecyclerView) search.findViewById(R.id.rlv_address), 0);
        LatLonPoint point = shadowOf(search).getResultIntent().getParcelableExtra("latLng");
        assertEquals(30.2690, point.getLatitude(), 1e-6);
        giveBack(map, search, 22);
        idle();
        assertEquals("浙江省杭州市西湖区黄龙路1号", ((TextView) map.findViewById(R.id.edt_address)).getText().toString());
        map.findViewById(R.id.tv_setting).performClick();
        assertEquals(21, shadowOf(map).getResultCode());
        giveBack(form, map, 21);
        assertEquals("浙江省杭州市西湖区黄龙路1号", ((TextView) form.findViewById(R.id.tv_address)).getText().toString());
    }

    @Test
    public void addedNodeReloadsTheTree() {
        NewLogisticsNodeActivity tree = Robolectric.buildActivity(NewLogisticsNodeActivity.class).setup().get();
        tree.showPeriodStart("{\"code\":0,\"msg\":\"ok\",\"data\":[{\"code\":\"A\",\"name\":\"华东\",\"nextnum\":\"0\"}]}");
        RecyclerView upper = tree.findViewById(R.id.rlv_upper);
        assertEquals(1, upper.getAdapter().getItemCount());

        AddNodeActivity form = Robolectric.buildActivity(AddNodeActivity.class).setup().get();
        form.hideNodes();
        assertTrue(form.isFinishing());
        // the tree went back to its root and asked for it again
        assertEquals(0, upper.getAdapter().getItemCount());
        RecyclerView names = tree.findViewById(R.id.rlv_node_name);
        assertNotNull(names.getAdapter());
        assertEquals(1, names.getAdapter().getItemCount());
    }
}
