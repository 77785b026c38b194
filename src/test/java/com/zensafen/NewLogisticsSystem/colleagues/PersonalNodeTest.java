package com.zensafen.NewLogisticsSystem.colleagues;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomAlertDialog;
import com.zensafen.NewLogisticsSystem.ui.work.node.SelectAddressActivity;
import com.zensafen.NewLogisticsSystem.ui.work.singlework.AddSingleWorkActivity;
import com.zensafen.NewLogisticsSystem.ui.work.singlework.SingleWorkListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 18, job 1: personal nodes listed, added, edited and deleted against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class PersonalNodeTest {

    @Before
    public void login() throws Exception {
        StandIn.login();
    }

    private static RecyclerView list(SingleWorkListActivity activity) {
        return activity.findViewById(R.id.rlv_single_work);
    }

    @Test
    public void addFromTheListWithAPickedAddress() throws Exception {
        SingleWorkListActivity listScreen = Robolectric.buildActivity(SingleWorkListActivity.class).setup().get();
        final RecyclerView rows = list(listScreen);
        StandIn.await(() -> rows.getAdapter().getItemCount() == 1);

        StandIn.click(listScreen.findViewById(R.id.tv_setting));
        Intent add = shadowOf(listScreen).getNextStartedActivity();
        assertTrue(add.getBooleanExtra("isAdd", false));
        AddSingleWorkActivity form = Robolectric.buildActivity(AddSingleWorkActivity.class, add).setup().get();
        ((EditText) form.findViewById(R.id.edt_name)).setText("王五");
        ((EditText) form.findViewById(R.id.edt_admin_tel)).setText("13900000002");
        StandIn.click(form.findViewById(R.id.tv_address));
        Intent picker = shadowOf(form).getNextStartedActivity();
        assertEquals(SelectAddressActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(form).receiveResult(picker, 21, new Intent().putExtra("addressName", "浙江省杭州市文三路1号")
                .putExtra("latLng", new LatLonPoint(30.27, 120.15)));
        StandIn.click(form.findViewById(R.id.tv_setting));
        StandIn.await(form::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());

        SingleWorkListActivity again = Robolectric.buildActivity(SingleWorkListActivity.class).setup().get();
        final RecyclerView rowsAgain = list(again);
        StandIn.await(() -> rowsAgain.getAdapter().getItemCount() == 2);
    }

    @Test
    public void editAndDeleteARow() throws Exception {
        SingleWorkListActivity listScreen = Robolectric.buildActivity(SingleWorkListActivity.class).setup().get();
        final RecyclerView rows = list(listScreen);
        StandIn.await(() -> rows.getAdapter().getItemCount() == 1);
        View row = StandIn.row(rows, 0);
        assertEquals("李四", ((TextView) row.findViewById(R.id.tv_node_name)).getText().toString());

        StandIn.click(row.findViewById(R.id.tv_edit));
        Intent edit = shadowOf(listScreen).getNextStartedActivity();
        assertFalse(edit.getBooleanExtra("isAdd", true));
        AddSingleWorkActivity form = Robolectric.buildActivity(AddSingleWorkActivity.class, edit).setup().get();
        assertEquals("13900000001", ((EditText) form.findViewById(R.id.edt_admin_tel)).getText().toString());
        ((EditText) form.findViewById(R.id.edt_name)).setText("李四四");
        StandIn.click(form.findViewById(R.id.tv_setting));
        StandIn.await(form::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());

        StandIn.click(row.findViewById(R.id.tv_delete));
        StandIn.click(StandIn.dialog(CustomAlertDialog.class).findViewById(R.id.tv_confirm));
        StandIn.await(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, listScreen.findViewById(R.id.tv_zan).getVisibility());
    }
}
