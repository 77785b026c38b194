package com.zensafen.NewLogisticsSystem.basemsg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.work.basemsg.AddWorkGroupActivity;
import com.zensafen.NewLogisticsSystem.ui.work.basemsg.AddWorkLineActivity;
import com.zensafen.NewLogisticsSystem.ui.work.basemsg.AddWorkShopActivity;
import com.zensafen.NewLogisticsSystem.ui.work.basemsg.BaseMsgActivity;
import com.zensafen.NewLogisticsSystem.ui.work.basemsg.QueryGroupActivity;
import com.zensafen.NewLogisticsSystem.ui.work.basemsg.QueryLineActivity;
import com.zensafen.NewLogisticsSystem.ui.work.basemsg.QueryShopActivity;
import com.zensafen.NewLogisticsSystem.ui.work.basemsg.UpdateWorkGroupActivity;
import com.zensafen.NewLogisticsSystem.ui.work.basemsg.UpdateWorkLineActivity;
import com.zensafen.NewLogisticsSystem.ui.work.basemsg.UpdateWorkShopActivity;
import com.zensafen.NewLogisticsSystem.ui.work.basemsg.WorkGroupActivity;
import com.zensafen.NewLogisticsSystem.ui.work.basemsg.WorkLineActivity;
import com.zensafen.NewLogisticsSystem.ui.work.basemsg.WorkShopActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Base information screens (issue 6): each opens, and the hub's entries start the three lists.
 */
@RunWith(RobolectricTestRunner.class)
public class BaseMsgScreensTest {

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    private static Class<?> clickAndGetStarted(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // ButterKnife's debounced listener turns clicks back on from a main-looper post.
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        try {
            return Class.forName(next.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void hubOpensTheThreeLists() {
        BaseMsgActivity hub = Robolectric.buildActivity(BaseMsgActivity.class).setup().get();
        assertEquals("基础信息", title(hub));
        assertEquals(WorkShopActivity.class, clickAndGetStarted(hub, R.id.tv_work_shop));
        assertEquals(WorkLineActivity.class, clickAndGetStarted(hub, R.id.tv_work_line));
        assertEquals(WorkGroupActivity.class, clickAndGetStarted(hub, R.id.tv_work_group));
    }

    @Test
    public void listsOpenAndStartTheirAddScreens() {
        WorkShopActivity shops = Robolectric.buildActivity(WorkShopActivity.class).setup().get();
        assertEquals("车间", title(shops));
        assertEquals(AddWorkShopActivity.class, clickAndGetStarted(shops, R.id.tv_setting));
        WorkLineActivity lines = Robolectric.buildActivity(WorkLineActivity.class).setup().get();
        assertEquals("产线", title(lines));
        assertEquals(AddWorkLineActivity.class, clickAndGetStarted(lines, R.id.tv_setting));
        WorkGroupActivity groups = Robolectric.buildActivity(WorkGroupActivity.class).setup().get();
        assertEquals("班组", title(groups));
        assertEquals(AddWorkGroupActivity.class, clickAndGetStarted(groups, R.id.tv_setting));
    }

    @Test
    public void addScreensOpen() {
        assertEquals("添加车间", title(Robolectric.buildActivity(AddWorkShopActivity.class).setup().get()));
        assertEquals("添加产线", title(Robolectric.buildActivity(AddWorkLineActivity.class).setup().get()));
        assertEquals("添加班组", title(Robolectric.buildActivity(AddWorkGroupActivity.class).setup().get()));
    }

    @Test
    public void updateScreensOpenWithTheNameFilledIn() {
        Class<?>[] screens = {UpdateWorkShopActivity.class, UpdateWorkLineActivity.class, UpdateWorkGroupActivity.class};
        for (Class<?> screen : screens) {
            Intent intent = new Intent().putExtra("code", "C1").putExtra("name", "一车间");
            intent.setClassName("com.zensafen.NewLogisticsSystem", screen.getName());
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) screen, intent).setup().get();
            assertEquals("一车间", ((EditText) activity.findViewById(R.id.edt_name)).getText().toString());
        }
    }

    @Test
    public void pickersOpen() {
        // Callers start the pickers for a result with an extras bundle (possibly empty).
        Class<?>[] pickers = {QueryShopActivity.class, QueryLineActivity.class, QueryGroupActivity.class};
        for (Class<?> picker : pickers) {
            Intent intent = new Intent().putExtras(new Bundle());
            intent.setClassName("com.zensafen.NewLogisticsSystem", picker.getName());
            @SuppressWarnings("unchecked")
            Activity activity = Robolectric.buildActivity((Class<Activity>) picker, intent).setup().get();
            assertNotNull(activity.findViewById(R.id.edt_keywords));
        }
    }
}
