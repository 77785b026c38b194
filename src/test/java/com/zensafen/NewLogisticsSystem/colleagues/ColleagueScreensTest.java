package com.zensafen.NewLogisticsSystem.colleagues;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetMypartner2Entity;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomAlertDialog;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.MyColleagueAdapter;
import com.zensafen.NewLogisticsSystem.ui.work.colleague.AddColleagueActivity;
import com.zensafen.NewLogisticsSystem.ui.work.colleague.MyColleagueActivity;
import com.zensafen.NewLogisticsSystem.ui.work.colleague.PermisSettingActivity;
import com.zensafen.NewLogisticsSystem.ui.work.colleague.PermissionRoleActivity;
import com.zensafen.NewLogisticsSystem.ui.work.colleague.UpdateColleagueActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Issue 16: each colleague screen opens and does its job against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ColleagueScreensTest {

    @Before
    public void login() throws Exception {
        StandIn.login();
    }

    private static MyColleagueAdapter listOf(MyColleagueActivity activity) {
        return (MyColleagueAdapter) ((RecyclerView) activity.findViewById(R.id.rlv_colleague)).getAdapter();
    }

    @Test
    public void listIsSortedDialsAndDeleteReloadsIt() throws Exception {
        final MyColleagueActivity activity = Robolectric.buildActivity(MyColleagueActivity.class).setup().get();
        final MyColleagueAdapter adapter = listOf(activity);
        StandIn.await(() -> adapter.getItemCount() == 2);
        // 王芳 (W) before 张伟 (Z)
        assertEquals("王芳", adapter.getItem(0).getNikename());
        assertEquals("W", adapter.getItem(0).getBaseIndexTag());

        StandIn.click(StandIn.row((RecyclerView) activity.findViewById(R.id.rlv_colleague), 0).findViewById(R.id.tv_dial));
        StandIn.click(StandIn.dialog(CustomAlertDialog.class).findViewById(R.id.tv_confirm));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000001", dial.getData().toString());

        StandIn.click(StandIn.row((RecyclerView) activity.findViewById(R.id.rlv_colleague), 0).findViewById(R.id.tv_delete));
        StandIn.click(StandIn.dialog(CustomAlertDialog.class).findViewById(R.id.tv_confirm));
        StandIn.await(() -> adapter.getItemCount() == 1);
        assertEquals("张伟", adapter.getItem(0).getNikename());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void addWithPickedRoleClosesTheScreen() throws Exception {
        AddColleagueActivity activity = Robolectric.buildActivity(AddColleagueActivity.class).setup().get();
        StandIn.click(activity.findViewById(R.id.tv_user_permis));
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(PermissionRoleActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(activity).receiveResult(picker, 37, new Intent().putExtra("roleName", "库管员").putExtra("roleId", 2));
        assertEquals("库管员", ((TextView) activity.findViewById(R.id.tv_user_permis)).getText().toString());

        ((EditText) activity.findViewById(R.id.edt_username)).setText("13800000007");
        StandIn.click(activity.findViewById(R.id.tv_setting));
        StandIn.await(activity::isFinishing);
        assertEquals("添加成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addWithBadPhoneShowsTheServersMessage() throws Exception {
        AddColleagueActivity activity = Robolectric.buildActivity(AddColleagueActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edt_username)).setText("12345");
        StandIn.click(activity.findViewById(R.id.tv_setting));
        StandIn.await(() -> "请输入正确的手机号".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rolePickerReturnsTheTappedRole() throws Exception {
        final PermissionRoleActivity activity = Robolectric.buildActivity(PermissionRoleActivity.class).setup().get();
        final RecyclerView roles = activity.findViewById(R.id.rlv_bill);
        StandIn.await(() -> roles.getAdapter() != null && roles.getAdapter().getItemCount() == 4);
        StandIn.click(StandIn.row(roles, 1).findViewById(R.id.tv_name));
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(37, shadow.getResultCode());
        assertEquals(2, shadow.getResultIntent().getIntExtra("roleId", -1));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void updateChangesTheRole() throws Exception {
        GetMypartner2Entity.DataBean colleague = new GetMypartner2Entity.DataBean();
        colleague.setPhone("13800000001");
        colleague.setNikename("王芳");
        colleague.setRoleId("2");
        colleague.setRoleName("库管员");
        colleague.setUserRoleId("UR2");
        Intent intent = new Intent().putExtra("colleagueEntity", colleague);
        UpdateColleagueActivity activity = Robolectric.buildActivity(UpdateColleagueActivity.class, intent).setup().get();
        StandIn.click(activity.findViewById(R.id.tv_user_permis));
        Intent picker = shadowOf(activity).getNextStartedActivity();
        shadowOf(activity).receiveResult(picker, 37, new Intent().putExtra("roleName", "司机").putExtra("roleId", 4));
        StandIn.click(activity.findViewById(R.id.tv_setting));
        StandIn.await(activity::isFinishing);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void permissionSettingsHandBackTheEightBoxes() {
        Intent intent = new Intent().putExtra("inoutRole", "0").putExtra("staticsRole", "-1");
        PermisSettingActivity activity = Robolectric.buildActivity(PermisSettingActivity.class, intent).setup().get();
        assertTrue(((CheckBox) activity.findViewById(R.id.cb_inout)).isChecked());
        ((CheckBox) activity.findViewById(R.id.cb_statics)).setChecked(true);
        ((CheckBox) activity.findViewById(R.id.cb_inout)).setChecked(false);
        StandIn.click(activity.findViewById(R.id.tv_setting));
        ShadowActivity shadow = shadowOf(activity);
        assertEquals(23, shadow.getResultCode());
        assertEquals("-1", shadow.getResultIntent().getStringExtra("inoutRole"));
        assertEquals("0", shadow.getResultIntent().getStringExtra("staticsRole"));
        assertTrue(activity.isFinishing());
    }
}
