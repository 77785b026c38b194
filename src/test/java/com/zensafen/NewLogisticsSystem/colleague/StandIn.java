package com.zensafen.NewLogisticsSystem.colleague;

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

    /** Logs the seeded account in over plain HTTP and stores its token and work bench as the app does. */
    public static String login() throws Exception {
        StandInServer s = server();
        FormBody body = new FormBody.Builder().add("phone", PHONE).add("method", "0").add("message", PASSWORD)
                .add("device", "3").add("channelid", "").add("timestamp", "0").add("sign", "").build();
        Response response = new OkHttpClient().newCall(new Request.Builder().url(s.baseUrl() + "user/Login").post(body).build())
                .execute();
        String token = new JSONObject(response.body().string()).getJSONObject("data").getString("token");
        PrefsUtils.putPref(App.getAppContext(), "token", token);
        PrefsUtils.putPref(App.getAppContext(), "nodeCode", BENCH);
        return token;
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
