package com.zensafen.NewLogisticsSystem.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.zensafen.NewLogisticsSystem.MainActivity;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.mine.LoginActivity;
import com.zensafen.NewLogisticsSystem.ui.mine.MyFragment;
import com.zensafen.NewLogisticsSystem.ui.mine.UserMsgSettingActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.util.PrefsUtils;

/**
 * The mine tab opens in the main screen, and the screens it starts open (first step of the job
 * tests). Until the stand-in server is in, the services point at a closed local port.
 */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {

    @BeforeClass
    public static void pointServicesAtThisMachine() {
        if (System.getProperty("logistics.server.url") == null) {
            System.setProperty("logistics.server.url", "http://127.0.0.1:1/");
        }
    }

    private MyFragment openMineTab(MainActivity main) {
        main.findViewById(R.id.rb_mine).performClick();
        ShadowLooper.idleMainLooper();
        Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(MyFragment.TAG);
        assertNotNull(fragment);
        return (MyFragment) fragment;
    }

    @Test
    public void mineTabOpens() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyFragment mine = openMineTab(main);
        assertEquals("我的", ((TextView) mine.getView().findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void logOutOpensTheLoginScreen() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        PrefsUtils.putPref(RuntimeEnvironment.getApplication(), "nodeCode", "N1");
        MyFragment mine = openMineTab(main);
        mine.getView().findViewById(R.id.tv_quit_login).performClick();
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("", PrefsUtils.getPref(RuntimeEnvironment.getApplication(), "nodeCode", ""));
        assertTrue(main.isFinishing());
    }

    @Test
    public void userMsgSettingOpensWithThePhone() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UserMsgSettingActivity.class);
        intent.putExtra("phone", "13800000000");
        UserMsgSettingActivity activity = Robolectric.buildActivity(UserMsgSettingActivity.class, intent).setup().get();
        assertFalse(activity.isFinishing());
        assertNotNull(activity.findViewById(R.id.edt_confirm_pwd));
    }
}
