package com.zensafen.NewLogisticsSystem;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.ui.mine.LoginActivity;
import com.zensafen.NewLogisticsSystem.ui.work.DistributorOperateActivity;
import com.zensafen.NewLogisticsSystem.ui.work.adapter.DistributorOperateAdapter;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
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

    /** The work bench of the stand-in's account. */
    public static final String BENCH = "880001";

    /**
     * The app's service factories keep the URL they were first built with, so every test gets a server
     * with freshly seeded data on the same port.
     */
    protected static StandInServer server;

    @Before
    public void startFreshServer() throws Exception {
        // Robolectric runs test classes of another config (e.g. @GraphicsMode(NATIVE)) in another sandbox with
        // its own copy of this class: the running server and its port are kept in the JVM-wide properties.
        Object running = System.getProperties().get(RUNNING_SERVER);
        if (running != null) {
            ((Runnable) running).run();
        }
        StandInServer started = StandInServer.start(Integer.getInteger(RUNNING_SERVER + ".port", 0));
        server = started;
        System.getProperties().put(RUNNING_SERVER, (Runnable) started::stop);
        System.setProperty(RUNNING_SERVER + ".port", String.valueOf(started.port()));
        System.setProperty(ConfigurableServiceFactory.SERVER_PROPERTY, started.baseUrl());
    }

    /** The key of the JVM-wide property that holds how to stop the running stand-in server. */
    private static final String RUNNING_SERVER = "standin.stop";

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

    /** The row of a list at the position, made, bound and laid out as on a screen, once the list has it. */
    public static View row(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position);
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static void clickRow(RecyclerView list, int position) {
        click(row(list, position));
    }

    /** Pulls the refresh layout up past its end (load more) and lets the screen's delayed load start. */
    public static void pullUp(View refreshLayout) {
        long t = SystemClock.uptimeMillis();
        refreshLayout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 1500, 0));
        refreshLayout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 500, 100, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    /** From the start: logs in, opens the work tab, taps the work bench and opens its function grid. */
    public static DistributorOperateActivity openNodeGrid() {
        MainActivity main = login();
        click(main, R.id.rb_work);
        RecyclerView benches = main.findViewById(R.id.rlv_work);
        clickRow(benches, 0);
        return next(main, DistributorOperateActivity.class);
    }

    /** Taps the grid's cell of the screen and opens that screen. */
    public static <T extends Activity> T openCell(DistributorOperateActivity grid, Class<T> screen) {
        RecyclerView cells = grid.findViewById(R.id.rlv_operate);
        DistributorOperateAdapter adapter = (DistributorOperateAdapter) cells.getAdapter();
        for (int i = 0; i < adapter.getItemCount() - 1; i++) {
            if (adapter.getItem(i).getClazz() == screen) {
                clickRow(cells, i);
                return next(grid, screen);
            }
        }
        throw new AssertionError("no cell for " + screen.getName());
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
