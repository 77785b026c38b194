package com.zensafen.NewLogisticsSystem.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.NewRealTimeStatisticsEntity;
import com.zensafen.NewLogisticsSystem.data.model.entity.RealStatisticsEntity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.AccessRecordActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.NewProductLocationActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.ProductLocationActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.RealStatisticsActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.SelectDateActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.UserAnalysisActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.UserDetailsActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.UserGoodsNumActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.UserStatisticsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * Statistics screens (issues 13-15): each opens. Until the shared harness with the stand-in server
 * is in, the service factories point at a local answer that says "done, nothing found".
 */
@RunWith(RobolectricTestRunner.class)
public class StatisticsScreensTest {

    private static HttpServer server;

    @BeforeClass
    public static void startEmptyServer() throws Exception {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            byte[] body = "{\"code\":0,\"msg\":\"ok\",\"result\":\"0\",\"content\":[],\"data\":{\"list\":[],\"content\":[]}}"
                    .getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json;charset=UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("logistics.server.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stopServer() {
        server.stop(0);
    }

    private static String title(Activity activity) {
        return ((TextView) activity.findViewById(R.id.tv_title)).getText().toString();
    }

    private static <T extends Activity> T open(Class<T> type, Bundle extras) {
        Intent intent = new Intent();
        if (extras != null) intent.putExtras(extras);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.isFinishing());
        return activity;
    }

    @Test
    public void selectDateOpens() {
        assertEquals("日期选择", title(open(SelectDateActivity.class, null)));
    }

    @Test
    public void realTimeScreensOpen() {
        assertEquals("实时查询", title(open(RealStatisticsActivity.class, null)));
        assertEquals("用户统计", title(open(UserStatisticsActivity.class, null)));
    }

    @Test
    public void phoneScreensOpen() {
        Bundle phone = new Bundle();
        phone.putString("phone", "13800000001");
        assertEquals("用户分析", title(open(UserAnalysisActivity.class, phone)));
        assertEquals("回访记录", title(open(AccessRecordActivity.class, phone)));
        Bundle place = new Bundle();
        place.putString("bDate", "20240101");
        place.putString("eDate", "20240131");
        place.putString("pdtCode", "P1");
        place.putString("pdtName", "产品一");
        place.putString("proOrCity", "1");
        place.putString("name", "浙江省");
        assertEquals("产品一", title(open(UserGoodsNumActivity.class, place)));
    }

    @Test
    public void locationAndDetailScreensOpen() {
        RealStatisticsEntity.ContentBean query = new RealStatisticsEntity.ContentBean();
        query.setLat("30.27");
        query.setLng("120.15");
        query.setPdtname("产品一");
        Bundle b = new Bundle();
        b.putSerializable("productEntity", query);
        assertEquals("产品位置", title(open(ProductLocationActivity.class, b)));

        NewRealTimeStatisticsEntity.DataBean.ListBean row = new NewRealTimeStatisticsEntity.DataBean.ListBean();
        row.setLatitude("30.27");
        row.setLongitude("120.15");
        row.setPdtName("产品一");
        row.setCode("C0001");
        Bundle b2 = new Bundle();
        b2.putSerializable("productEntity", row);
        assertEquals("产品位置", title(open(NewProductLocationActivity.class, b2)));
        Bundle b3 = new Bundle();
        b3.putSerializable("UserDetailsEntity", row);
        assertEquals("查询详情", title(open(UserDetailsActivity.class, b3)));
    }
}
