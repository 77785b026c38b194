/*
 * Tests the login screens against the server that ServerTestBase starts fresh for each test:
 * password login, a wrong password, empty fields, SMS code login, every server choice and
 * fingerprint login. Each test builds its screen with Robolectric, fills fields with type, taps
 * with click, and lets the server's answers arrive on the main looper through waitFor or next. The
 * results are read from the app's preferences, the latest toast, the next started activity and the
 * SMS codes the server records.
 */
package com.zensafen.NewLogisticsSystem.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.app.KeyguardManager;
import android.text.TextUtils;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.MainActivity;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ServerTestBase;

import app.util.PrefsUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends ServerTestBase {

    @Test
    public void passwordLoginStoresTheTokenAndOpensTheMainScreen() {
        MainActivity main = login();
        assertNotNull(main);
        // A successful login leaves a non-empty token in the preferences, while the "pwd"
        // preference is expected to stay empty.
        assertFalse(TextUtils.isEmpty((String) PrefsUtils.getPref(App.getAppContext(), "token", "")));
        assertEquals("", PrefsUtils.getPref(App.getAppContext(), "pwd", ""));
    }

    @Test
    public void aWrongPasswordShowsTheServersMessage() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(activity, R.id.edt_user, PHONE);
        type(activity, R.id.edt_pwd, "wrong1");
        click(activity, R.id.tv_login);
        // The message comes back from the server, so the toast is awaited on the main looper
        // rather than read at once.
        waitFor(() -> "密码错误".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // No activity was started, so the user stays on the login screen.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anEmptyPhoneOrPasswordShowsTheCodesMessage() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(activity, R.id.tv_login);
        // Read right after the tap without waiting: the empty-field check shows its toast before
        // any request, phone first, then password.
        assertEquals("手机号输入不能空", ShadowToast.getTextOfLatestToast());
        type(activity, R.id.edt_user, PHONE);
        click(activity, R.id.tv_login);
        assertEquals("密码输入不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void smsLoginUsesTheCodeTheServerSent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FastLoginActivity.class)
                .putExtra("loginOrRegister", true);
        FastLoginActivity activity = Robolectric.buildActivity(FastLoginActivity.class, intent).setup().get();
        type(activity, R.id.edt_phone, PHONE);
        click(activity, R.id.tv_get_code);
        // The server records the code it sent for each phone, so a non-null code means the request
        // has arrived.
        waitFor(() -> server.lastSmsCode(PHONE) != null);
        // The get-code button is disabled once the code request has been answered; the test waits
        // for that before typing the code.
        waitFor(() -> !activity.findViewById(R.id.tv_get_code).isEnabled());
        type(activity, R.id.edt_veryfy_code, server.lastSmsCode(PHONE));
        click(activity, R.id.tv_login);
        assertNotNull(next(activity, MainActivity.class));
    }

    @Test
    public void everyServerChoiceReachesTheStandIn() {
        int[] choices = {R.id.test_rb, R.id.test_online_rb, R.id.test_local_rb, R.id.online_rb};
        for (int choice : choices) {
            LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
            // Each choice is expected to reach the same server, because the services take their
            // address from ConfigurableServiceFactory.SERVER_PROPERTY.
            click(activity, choice);
            type(activity, R.id.edt_user, PHONE);
            type(activity, R.id.edt_pwd, PASSWORD);
            click(activity, R.id.tv_login);
            assertNotNull(next(activity, MainActivity.class));
        }
        // After the last choice, online_rb, the stored setting_url_type is expected to be 0.
        assertEquals(0, PrefsUtils.getPref(App.getAppContext(), "setting_url_type", -1));
    }

    @Test
    public void fingerprintLoginReplaysTheStoredAccount() {
        Context context = RuntimeEnvironment.getApplication();
        // The account and password in "MyAccount" are what fingerprint login is expected to
        // submit, as no fields are typed.
        context.getSharedPreferences("MyAccount", Context.MODE_PRIVATE).edit()
                .putString("account", PHONE).putString("password", PASSWORD).commit();
        PrefsUtils.putPref(context, "fingerLogin", true);
        // A fingerprint feature, detected hardware, one enrolled fingerprint and a secure keyguard
        // are all set up before the screen is built, so it sees them when it is created.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingerprints = Shadow.extract(context.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(1);
        shadowOf(context.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);

        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Only the successful authentication callback leads to the main screen here; nothing is
        // typed or tapped.
        fingerprints.authenticationSucceeds();
        assertTrue(next(activity, MainActivity.class) != null);
    }
}
