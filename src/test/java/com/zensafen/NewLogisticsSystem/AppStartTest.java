/*
 * Checks that the app's launch intent opens LoginActivity, and that the started screen shows a
 * phone field, a password field and a button labelled 登录.
 */
package com.zensafen.NewLogisticsSystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.zensafen.NewLogisticsSystem.ui.mine.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class AppStartTest extends ServerTestBase {

    @Test
    public void theLauncherOpensTheLoginScreen() {
        // The intent is read from the package manager's launch entry, so the check follows what
        // the manifest declares.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(LoginActivity.class.getName(), launcher.getComponent().getClassName());

        // setup() drives the activity through create, start and resume, so its layout is inflated
        // before the lookups below.
        Activity activity = Robolectric.buildActivity(LoginActivity.class, launcher).setup().get();
        assertTrue(activity.findViewById(R.id.edt_user) instanceof EditText);
        assertTrue(activity.findViewById(R.id.edt_pwd) instanceof EditText);
        assertEquals("登录", ((TextView) activity.findViewById(R.id.tv_login)).getText().toString());
    }
}
