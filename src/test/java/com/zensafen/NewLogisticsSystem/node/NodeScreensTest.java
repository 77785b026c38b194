package com.zensafen.NewLogisticsSystem.node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.common.event.RefreshEvent;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.GetNodeListEntity;
import com.zensafen.NewLogisticsSystem.ui.work.colleague.PermissionRoleActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.AddNodeActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.AddressActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.CheckNodeActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.NewLogisticsNodeActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.QueryLogisticsNodeActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.QueryNewNodeActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.SelectAddressActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.UpdateNodeActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The node screens open; the offline parts of their flows hold (no server yet: requests go to a
 * closed local port and fail).
 */
@RunWith(RobolectricTestRunner.class)
public class NodeScreensTest {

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

    private static GetNodeListEntity.DataBean node() {
        GetNodeListEntity.DataBean bean = new GetNodeListEntity.DataBean();
        bean.setCode("N1");
        bean.setName("华东仓");
        bean.setBelong("总部");
        bean.setAddress("杭州市西湖区");
        bean.setLat("30.25");
        bean.setLng("120.15");
        bean.setManagephone("13800000001");
        bean.setRoleId("2");
        bean.setRoleName("经销商");
        bean.setUserRoleId("7");
        bean.setSendsms(1);
        return bean;
    }

    private static <T extends Activity> T open(Class<T> cls, Bundle extras) {
        Intent intent = new Intent();
        if (extras != null) intent.putExtras(extras);
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        return controller.get();
    }

    private static Bundle nodeExtras() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("nodeEntity", node());
        return bundle;
    }

    @Test
    public void nodeTreeOpensAtTheRootAndListensForRefresh() {
        NewLogisticsNodeActivity activity = open(NewLogisticsNodeActivity.class, null);
        RecyclerView names = activity.findViewById(R.id.rlv_node_name);
        assertEquals(1, names.getAdapter().getItemCount());
        assertTrue(EventBus.getDefault().hasSubscriberForEvent(RefreshEvent.class));
    }

    @Test
    public void checkNodeShowsTheNode() {
        CheckNodeActivity activity = open(CheckNodeActivity.class, nodeExtras());
        assertEquals("华东仓", ((TextView) activity.findViewById(R.id.edt_name)).getText().toString());
        assertEquals("总部", ((TextView) activity.findViewById(R.id.tv_upper_distributor)).getText().toString());
        assertEquals("是", ((TextView) activity.findViewById(R.id.tv_save_second)).getText().toString());
    }

    @Test
    public void addNodeWithoutNameGetsTheCodesMessage() {
        AddNodeActivity activity = open(AddNodeActivity.class, null);
        activity.findViewById(R.id.tv_setting).performClick();
        assertEquals("名称不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void updateNodeShowsTheNode() {
        UpdateNodeActivity activity = open(UpdateNodeActivity.class, nodeExtras());
        assertEquals("13800000001", ((TextView) activity.findViewById(R.id.edt_admin_tel)).getText().toString());
        assertEquals("经销商", ((TextView) activity.findViewById(R.id.tv_user_permis)).getText().toString());
    }

    @Test
    public void searchAndPickerScreensOpen() {
        assertNotNull(open(QueryLogisticsNodeActivity.class, null).findViewById(R.id.rlv_bill));
        Bundle pick = new Bundle();
        pick.putBoolean("changeNode", true);
        QueryNewNodeActivity picker = open(QueryNewNodeActivity.class, pick);
        assertEquals(View.VISIBLE, picker.findViewById(R.id.tv_zan).getVisibility());
        assertNotNull(open(PermissionRoleActivity.class, null).findViewById(R.id.rlv_bill));
    }

    @Test
    public void addressScreensOpen() {
        assertNotNull(open(AddressActivity.class, null).findViewById(R.id.rlv_address));
        Bundle bundle = new Bundle();
        bundle.putBoolean("changeAddress", true);
        assertNotNull(open(SelectAddressActivity.class, bundle).findViewById(R.id.mv_address));
    }
}
