package com.zensafen.NewLogisticsSystem.colleagues;

import android.os.Looper;

import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;

import org.json.JSONObject;

import java.util.concurrent.Callable;

import app.util.PrefsUtils;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * Until the shared harness lands: the stand-in server started in-process, the app pointed at it,
 * the seeded account logged in at its first work bench, and a wait that runs the main looper.
 */
public final class StandIn {
    public static final String PHONE = "13800000000";
    public static final String PASSWORD = "abc123";
    public static final String BENCH = "880001";

    private static StandInServer server;

    private StandIn() {
    }

    public static synchronized StandInServer server() throws Exception {
        if (server == null) {
            server = StandInServer.start(0);
            System.setProperty(ConfigurableServiceFactory.SERVER_PROPERTY, server.baseUrl());
        }
        return server;
    }

    /** A server with freshly seeded data, on the same port (the app's factories keep their URL). */
    public static synchronized StandInServer fresh() throws Exception {
        if (server != null) {
            int port = server.port();
            server.stop();
            server = StandInServer.start(port);
        }
        return server();
    }

    /** Starts a fresh server, logs the seeded account in over plain HTTP and stores its token and work bench as the app does. */
    public static String login() throws Exception {
        StandInServer s = fresh();
        FormBody body = new FormBody.Builder().add("phone", PHONE).add("method", "0").add("message", PASSWORD)
                .add("device", "3").add("channelid", "").add("timestamp", "0").add("sign", "").build();
        Response response = new OkHttpClient().newCall(new Request.Builder().url(s.baseUrl() + "user/Login").post(body).build())
                .execute();
        String token = new JSONObject(response.body().string()).getJSONObject("data").getString("token");
        PrefsUtils.putPref(App.getAppContext(), "token", token);
        PrefsUtils.putPref(App.getAppContext(), "nodeCode", BENCH);
        return token;
    }

    /**
     * Clicks and runs the main looper: ButterKnife's click debouncer only takes the next click
     * after a runnable it posts has run.
     */
    public static void click(android.view.View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The row view of a list at the position, made and bound by the list's adapter. */
    @SuppressWarnings("unchecked")
    public static android.view.View row(androidx.recyclerview.widget.RecyclerView list, int position) {
        androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder> adapter =
                (androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>) list.getAdapter();
        androidx.recyclerview.widget.RecyclerView.ViewHolder holder =
                adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    /** The latest shown dialog of the type (confirm boxes, voice box). */
    public static <T extends android.app.Dialog> T dialog(Class<T> type) {
        java.util.List<android.app.Dialog> shown = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (type.isInstance(shown.get(i))) {
                return type.cast(shown.get(i));
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** Posts a form to the stand-in server with the logged-in token and returns the answer. */
    public static JSONObject post(String path, String... keysAndValues) throws Exception {
        FormBody.Builder form = new FormBody.Builder()
                .add("token", (String) PrefsUtils.getPref(App.getAppContext(), "token", ""));
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            form.add(keysAndValues[i], keysAndValues[i + 1]);
        }
        Response response = new OkHttpClient().newCall(new Request.Builder().url(server().baseUrl() + path)
                .post(form.build()).build()).execute();
        return new JSONObject(response.body().string());
    }

    /** Runs the main looper until the condition holds (answers come back on the io thread). */
    public static void await(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting");
            }
            Thread.sleep(20);
        }
    }
}
