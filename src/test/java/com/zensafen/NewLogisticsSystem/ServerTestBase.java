package com.zensafen.NewLogisticsSystem;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.ui.mine.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

import lib.common.base.manager.AppManager;

import server.StandInServer;

/**
 * Starts the stand-in server for a test class and points the app's services at it; drives screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTestBase {

    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "abc123";

    /** One server for all tests: the app's service factories keep the URL they were first built with. */
    protected static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = StandInServer.start(0);
            System.setProperty(ConfigurableServiceFactory.SERVER_PROPERTY, server.baseUrl());
        }
    }

    /** ButterKnife's click debouncer re-arms on the main looper: a test that ends without running it
     * would leave the next test's clicks ignored. */
    @After
    public void runPendingMainLooperTasks() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Activities of earlier tests are still in the app's activity stack: each test starts without them. */
    @Before
    public void clearActivityStack() {
        AppManager.getInstance().clear();
    }

    /** Runs the main looper, where the answers of the server arrive, until the condition holds. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        click(activity.findViewById(id));
    }

    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The next activity that was started from the activity or the application, created and resumed. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        waitFor(() -> peek(from) != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        assertNotNull(intent);
        return (T) Robolectric.buildActivity(type, intent).setup().get();
    }

    private static Intent peek(Activity from) {
        Intent intent = shadowOf(from).peekNextStartedActivity();
        return intent != null ? intent
                : shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
    }

    /** Logs in on the login screen with the stand-in's account and opens the main screen. */
    public static MainActivity login() {
        LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(loginActivity, R.id.edt_user, PHONE);
        type(loginActivity, R.id.edt_pwd, PASSWORD);
        click(loginActivity, R.id.tv_login);
        return next(loginActivity, MainActivity.class);
    }
}
