/*
 * Tests for the mine tab's jobs: profile, nickname, password, fingerprint login, app updates,
 * WeChat binding, SMS sign-up, logout and QR web login. Shared helpers drive the fragment and talk
 * to the test server. web() reads server paths as a browser would, and webCode() pulls the "mac"
 * value from a new web-login code. fingerprintDevice and updatableDevice prepare Robolectric's
 * system services before login() runs. Tests share state through preferences ("token", "nodeCode",
 * "fingerLogin") and through the server's app version and SMS codes.
 */
package com.zensafen.NewLogisticsSystem.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.activity.CaptureActivity;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.MainActivity;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ServerTestBase;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.ui.base.UserProcotolActivity;
import com.zensafen.NewLogisticsSystem.ui.base.UsersPrivacyActivity;
import com.zensafen.NewLogisticsSystem.ui.mine.FastLoginActivity;
import com.zensafen.NewLogisticsSystem.ui.mine.LoginActivity;
import com.zensafen.NewLogisticsSystem.ui.mine.MyFragment;
import com.zensafen.NewLogisticsSystem.ui.mine.UpdateNickNameActivity;
import com.zensafen.NewLogisticsSystem.ui.mine.UpdatePwdActivity;
import com.zensafen.NewLogisticsSystem.ui.mine.UserMsgSettingActivity;
import com.zensafen.NewLogisticsSystem.ui.widget.EditionCheckDialog;
import com.zensafen.NewLogisticsSystem.ui.work.DistributorOperateActivity;
import com.zensafen.NewLogisticsSystem.ui.work.login.LoginQRCodeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.file.Files;
import java.util.Map;

import app.util.PrefsUtils;

/** The mine tab's jobs, from the main screen's mine tab (web login from the node grid), against the stand-in. */
public class MineTest extends ServerTestBase {

    /** Opens the mine tab and waits for the profile the server sent. */
    static MyFragment openMine(MainActivity main) {
        click(main, R.id.rb_mine);
        // The fragment is looked up by its TAG after the tab click has added it.
        MyFragment mine = (MyFragment) main.getSupportFragmentManager().findFragmentByTag(MyFragment.TAG);
        // The username label shows PHONE only once the profile request has answered, so later
        // reads see server data.
        waitFor(() -> PHONE.equals(text(mine.getView(), R.id.tv_username)));
        return mine;
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    static void toast(String text) {
        // String.valueOf turns a missing toast into "null", so the wait keeps polling instead of
        // throwing.
        waitFor(() -> text.equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    /** The web page's side of the QR login, as a browser would call it. */
    static byte[] web(String path) throws Exception {
        // The path is appended to baseUrl() as is, so callers pass paths without a leading slash.
        try (InputStream in = new URL(server.baseUrl() + path).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            // Copies each chunk of n bytes until read() returns -1 at the end of the stream.
            for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
            return out.toByteArray();
        }
    }

    static String webCode() throws Exception {
        String json = new String(web("web/qrlogin/new"), "UTF-8");
        // (?s) lets .* run across line breaks, and the whole body is replaced by the captured
        // "mac" value. If the body has no "mac", nothing matches and the full JSON is returned
        // unchanged.
        return json.replaceAll("(?s).*\"mac\":\"([^\"]+)\".*", "$1");
    }

    /**
     * enrolled is the number of stored fingerprints. 1 lets the switch turn on, while 0 draws the
     * "no fingerprint" toast in the last test.
     */
    static ShadowFingerprintManager fingerprintDevice(int enrolled) {
        Context context = RuntimeEnvironment.getApplication();
        // The feature flag, detected hardware, enrolled prints and a secure keyguard are all set
        // together, so every one of the app's possible checks passes.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
        ShadowFingerprintManager fingerprints = Shadow.extract(context.getSystemService(FingerprintManager.class));
        fingerprints.setIsHardwareDetected(true);
        fingerprints.setDefaultFingerprints(enrolled);
        shadowOf(context.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        return fingerprints;
    }

    static void updatableDevice() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setCanRequestPackageInstalls(true);
        try {   // FileProvider keeps the roots it read first in a static cache: this test's storage is new
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            // A missing field or refused access fails the test at once, rather than leaving stale
            // roots in place.
            throw new AssertionError(e);
        }
    }

    @Test
    public void profileShowsTheServersUserData() {
        View mine = openMine(login()).getView();
        assertEquals("张伟", text(mine, R.id.tv_real_name));
        assertEquals("未绑定", text(mine, R.id.tv_wx_binder));
    }

    @Test
    public void newNicknameIsStoredAndShown() {
        MainActivity main = login();
        MyFragment mine = openMine(main);
        // Tapping the real name opens the nickname editor, filled with the current name.
        click(mine.getView().findViewById(R.id.tv_real_name));
        UpdateNickNameActivity edit = next(main, UpdateNickNameActivity.class);
        assertEquals("张伟", ((EditText) edit.findViewById(R.id.edt_name)).getText().toString());
        type(edit, R.id.edt_name, "李雷");
        click(edit, R.id.tv_save);
        waitFor(edit::isFinishing);
        // Switching away and back reloads the tab, so the new name has to come from the server.
        click(main, R.id.rb_work);
        click(main, R.id.rb_mine);
        waitFor(() -> "李雷".equals(text(mine.getView(), R.id.tv_real_name)));
    }

    @Test
    public void newPasswordLogsInAndTheOldOneNoLonger() {
        MainActivity main = login();
        click(openMine(main).getView().findViewById(R.id.tv_update_pwd));
        UpdatePwdActivity pwd = next(main, UpdatePwdActivity.class);
        type(pwd, R.id.edt_pwd, "xyz789");
        type(pwd, R.id.edt_confirm_pwd, "xyz789");
        click(pwd, R.id.tv_save);
        waitFor(pwd::isFinishing);

        // A new login screen first tries the old PASSWORD, which must now fail, and then the new
        // one, which must reach the main screen.
        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(again, R.id.edt_user, PHONE);
        type(again, R.id.edt_pwd, PASSWORD);
        click(again, R.id.tv_login);
        toast("密码错误");
        type(again, R.id.edt_pwd, "xyz789");
        click(again, R.id.tv_login);
        next(again, MainActivity.class);
    }

    @Test
    public void fingerprintSwitchAsksForAFingerAndTheLoginScreenUsesIt() {
        ShadowFingerprintManager fingerprints = fingerprintDevice(1);
        View mine = openMine(login()).getView();
        CheckBox box = mine.findViewById(R.id.cb_finger_login);
        click(box);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Completing authentication in the fingerprint dialog turns the switch on and stores
        // "fingerLogin" as true.
        fingerprints.authenticationSucceeds();
        toast("校验成功");
        assertTrue(box.isChecked());
        assertEquals(true, PrefsUtils.getPref(App.getAppContext(), "fingerLogin", false));

        LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // With "fingerLogin" stored, the login screen accepts a fingerprint success alone and
        // opens the main screen.
        fingerprints.authenticationSucceeds();
        next(loginScreen, MainActivity.class);
    }

    @Test
    public void updateFromTheMineTabDownloadsTheNewerApkAndOffersItsInstall() throws Exception {
        // The server now offers version 2 and does not force the update.
        server.setAppVersion(2, false);
        updatableDevice();
        MainActivity main = login();
        click(openMine(main).getView().findViewById(R.id.tv_version_name));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The version check runs asynchronously after the dialog's confirm, so the test waits for
        // the offer dialog.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof EditionCheckDialog);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("发现新的app版本,是否需要更新", text(offer.getWindow().getDecorView(), R.id.tv_title));
        click(offer.findViewById(R.id.tv_confirm));
        ProgressDialog progress = (ProgressDialog) ShadowDialog.getLatestDialog();

        // The install intent starts only after the download finishes.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        byte[] apk = web("app.apk");
        // Both the maximum and the final progress equal the APK's byte length, so the bar tracked
        // the full download.
        assertEquals(apk.length, progress.getMax());
        assertEquals(apk.length, progress.getProgress());
        // The download lands in external storage as Earn.apk and must match the server's bytes
        // exactly.
        File saved = new File(Environment.getExternalStorageDirectory(), "Earn.apk");
        assertTrue(java.util.Arrays.equals(apk, Files.readAllBytes(saved.toPath())));
    }

    @Test
    public void startCheckOffersAForcedUpdateAndInstallsIt() {
        // Version 2 is forced here, and installs are not allowed yet, so the offer asks for the
        // permission first.
        server.setAppVersion(2, true);
        updatableDevice();
        PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        shadowOf(packages).setCanRequestPackageInstalls(false);
        MainActivity main = login();
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof EditionCheckDialog);
        Dialog offer = ShadowDialog.getLatestDialog();
        assertEquals("发现新的app版本,您需要开启内部更新权限才能下载更新", text(offer.getWindow().getDecorView(), R.id.tv_title));
        click(offer.findViewById(R.id.tv_confirm));
        Intent settings = shadowOf(main).getNextStartedActivity();
        // Permission is granted before the settings result returns. The offer then stays open and
        // changes to the forced-update title.
        shadowOf(packages).setCanRequestPackageInstalls(true);
        shadowOf(main).receiveResult(settings, Activity.RESULT_CANCELED, null);   // as the settings screen answers
        assertTrue(offer.isShowing());
        assertEquals("发现新的app版本,需要更新才能使用", text(offer.getWindow().getDecorView(), R.id.tv_title));
        click(offer.findViewById(R.id.tv_confirm));
        // This confirmation is a framework AlertDialog, unlike the AppCompat one in the mine-tab
        // check.
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent install = shadowOf(main).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void weChatBindingSavesItsQrCodeAndTheAgreementsOpen() throws Exception {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File gallery = new File(Environment.getExternalStorageDirectory(), "DCIM");
        // The DCIM folder is created up front so the test can list it afterwards.
        gallery.mkdirs();
        MainActivity main = login();
        View mine = openMine(main).getView();
        click(mine.findViewById(R.id.tv_wx_binder));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.btn_binder));
        // Binding saves exactly one image into the gallery folder.
        File[] saved = gallery.listFiles();
        assertEquals(1, saved.length);
        byte[] jpeg = Files.readAllBytes(saved[0].toPath());
        Bitmap qr = BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length);
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // The pixels go through a luminance source and a hybrid binarizer before the QR reader
        // decodes the saved image.
        BinaryBitmap bits = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)));
        assertEquals("http://qrlogin.example/Home/Index", new QRCodeReader().decode(bits).getText());
        // After saving, the app launches WeChat, identified by its package name.
        assertEquals("com.tencent.mm", shadowOf(main).getNextStartedActivity().getComponent().getPackageName());

        click(mine.findViewById(R.id.tv_con_link_one));
        assertTrue(text(next(main, UserProcotolActivity.class).getWindow().getDecorView(), R.id.tv_content).startsWith("用户协议"));
        click(mine.findViewById(R.id.tv_con_link_two));
        assertTrue(text(next(main, UsersPrivacyActivity.class).getWindow().getDecorView(), R.id.tv_content).startsWith("隐私政策"));
    }

    @Test
    public void newUserSetsNameAndPassword() {
        // This phone is not a seeded account, so the SMS login leads to the new-user settings
        // screen.
        String phone = "13900000009";
        LoginActivity loginScreen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(loginScreen, R.id.tv_fast_login);
        FastLoginActivity sms = next(loginScreen, FastLoginActivity.class);
        type(sms, R.id.edt_phone, phone);
        click(sms, R.id.tv_get_code);
        // The wait ends once the server has recorded a code for this phone and the send button is
        // disabled.
        waitFor(() -> server.lastSmsCode(phone) != null && !sms.findViewById(R.id.tv_get_code).isEnabled());
        type(sms, R.id.edt_veryfy_code, server.lastSmsCode(phone));
        click(sms, R.id.tv_login);
        UserMsgSettingActivity setting = next(sms, UserMsgSettingActivity.class);
        type(setting, R.id.edt_name, "韩梅梅");
        type(setting, R.id.edt_pwd, "hmm2024");
        type(setting, R.id.edt_confirm_pwd, "hmm2024");
        click(setting, R.id.tv_save);
        MainActivity main = next(setting, MainActivity.class);
        click(main, R.id.rb_mine);
        MyFragment mine = (MyFragment) main.getSupportFragmentManager().findFragmentByTag(MyFragment.TAG);
        waitFor(() -> "韩梅梅".equals(text(mine.getView(), R.id.tv_real_name)));
        assertEquals(phone, text(mine.getView(), R.id.tv_username));

        LoginActivity again = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(again, R.id.edt_user, phone);
        type(again, R.id.edt_pwd, "hmm2024");
        click(again, R.id.tv_login);
        next(again, MainActivity.class);
    }

    @Test
    public void logOutClearsTheSessionAndNodeAndOpensLogin() {
        MainActivity main = login();
        click(main, R.id.rb_work);
        clickRow(main.findViewById(R.id.rlv_work), 0);
        // Consumes the node screen's launch intent so that next() later finds the login screen.
        shadowOf(main).getNextStartedActivity();
        // Choosing the first work row stores BENCH as "nodeCode", which logout must clear.
        waitFor(() -> BENCH.equals(PrefsUtils.getPref(App.getAppContext(), "nodeCode", "")));
        click(openMine(main).getView().findViewById(R.id.tv_quit_login));
        next(main, LoginActivity.class);
        assertEquals("", PrefsUtils.getPref(App.getAppContext(), "nodeCode", ""));
        assertFalse(PHONE.equals(SessionCache.getUser().getPhone()));
    }

    /** Opens the web login from the node grid's scan icon and scans the code in the scanner screen. */
    static LoginQRCodeActivity scanWebCode(String code) {
        DistributorOperateActivity grid = openNodeGrid();
        click(grid, R.id.iv_scan);
        LoginQRCodeActivity qr = next(grid, LoginQRCodeActivity.class);
        ShadowActivity.IntentForResult scan = shadowOf(qr).getNextStartedActivityForResult();
        // The scanner is built from the exact intent the web-login screen sent, so its result can
        // be handed straight back.
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, scan.intent).setup().get();
        // The scanner's content root holds a text field at index 0 and a submit view at index 1,
        // so typing the code there stands in for a camera scan.
        ViewGroup root = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
        ((EditText) root.getChildAt(0)).setText(code);
        click(root.getChildAt(1));
        // Passes the scanner's own result code and data back to the waiting screen.
        shadowOf(qr).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        return qr;
    }

    @Test
    public void webLoginByScannedQrCodeIsConfirmed() throws Exception {
        String code = webCode();
        LoginQRCodeActivity qr = scanWebCode(code);
        toast("二维码有效，请确认登录");
        click(qr, R.id.cb_check_ok);
        click(qr, R.id.bt_login);
        toast("网页登录成功");
        waitFor(qr::isFinishing);
        // The browser side polls the status with the same mac. It must show the login as confirmed
        // with the user's phone and node.
        String status = new String(web("web/qrlogin/status?mac=" + code), "UTF-8");
        assertTrue(status, status.contains("\"status\":\"confirmed\"") && status.contains(PHONE)
                && status.contains("\"nodecode\":\"" + BENCH + "\""));
    }

    @Test
    public void anUnknownWebCodeIsRefusedAndACancelledScanClosesTheScreen() {
        // An unknown code draws the server's refusal, but the screen stays open so the user can
        // try again.
        LoginQRCodeActivity qr = scanWebCode("WEBLOGIN-000000");
        toast("二维码无效或已过期");
        assertFalse(qr.isFinishing());

        DistributorOperateActivity grid = openNodeGrid();
        click(grid, R.id.iv_scan);
        LoginQRCodeActivity cancelled = next(grid, LoginQRCodeActivity.class);
        ShadowActivity.IntentForResult scan = shadowOf(cancelled).getNextStartedActivityForResult();
        // A cancelled scan comes back with no data, which closes the screen after a toast.
        shadowOf(cancelled).receiveResult(scan.intent, Activity.RESULT_CANCELED, null);
        assertEquals("扫描取消", ShadowToast.getTextOfLatestToast());
        assertTrue(cancelled.isFinishing());
    }

    @Test
    public void anExpiredTokenOnTheProfileLogsInAgainWithTheStoredAccount() {
        MainActivity main = login();
        // Overwriting the token makes the profile request fail. The profile still loads and the
        // token is replaced, showing a fresh login with the stored account.
        PrefsUtils.putPref(App.getAppContext(), "token", "expired");
        assertEquals("张伟", text(openMine(main).getView(), R.id.tv_real_name));
        assertNotEquals("expired", PrefsUtils.getPref(App.getAppContext(), "token", ""));
    }

    @Test
    public void passwordRulesAreCheckedBeforeAnythingIsSent() {
        MainActivity main = login();
        click(openMine(main).getView().findViewById(R.id.tv_update_pwd));
        UpdatePwdActivity pwd = next(main, UpdatePwdActivity.class);
        // Each row holds the password, its confirmation and the expected toast. "ab12" contains
        // both letters and digits, so only the length rule fails.
        String[][] cases = {{"", "", "密码输入不能为空"}, {"abc123", "abc124", "两次输入密码不一致"},
                {"abcdef", "abcdef", "密码必须包含字母和数字"}, {"ab12", "ab12", "密码长度必须大于等于6"}};
        for (String[] c : cases) {
            type(pwd, R.id.edt_pwd, c[0]);
            type(pwd, R.id.edt_confirm_pwd, c[1]);
            click(pwd, R.id.tv_save);
            assertEquals(c[2], ShadowToast.getTextOfLatestToast());
        }
        // None of the rejected cases saved anything, so the screen is still open.
        assertFalse(pwd.isFinishing());
    }

    @Test
    public void upToDateVersionAndMissingFingerprintsAreToldAndChangeNothing() {
        // The device has fingerprint hardware but no enrolled prints.
        fingerprintDevice(0);
        MainActivity main = login();
        View mine = openMine(main).getView();
        click(mine.findViewById(R.id.tv_version_name));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog())
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The server's default version is not newer, so the check only shows a toast and no offer.
        toast("当下是最新的版本，无需更新。");

        CheckBox box = mine.findViewById(R.id.cb_finger_login);
        click(box);
        toast("您还没有录入指纹, 请在设置界面录入至少一个指纹");
        assertFalse(box.isChecked());
        assertEquals(false, PrefsUtils.getPref(App.getAppContext(), "fingerLogin", false));
    }
}
