/*
 * Follows the end-user query statistics from the statistics menu into each drill-down screen and
 * checks the server's seed data on them. The product share leads through province and city ratios
 * to the phones that queried. The real-time list dials a phone, records a call-back note and lists
 * it. User statistics open a location map and the history of a code. One phone's queries are shown
 * as a list and as map markers. Screens are reached by tapping an entry and taking the activity
 * that tap started.
 */
package com.zensafen.NewLogisticsSystem.statistics;

import static com.zensafen.NewLogisticsSystem.statistics.StatisticsTest.menu;
import static com.zensafen.NewLogisticsSystem.statistics.StatisticsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.MapView;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ServerTestBase;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.AccessRecordActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.CityRatioActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.NewProductLocationActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.ProductLocationActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.ProvinceRatioActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.QueryStatisticsActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.RealStatisticsActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.UserAnalysisActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.UserDetailsActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.UserGoodsNumActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.UserStatisticsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Query statistics: end-user queries from the seed of the stand-in server. */
public class QueryStatisticsTest extends ServerTestBase {

    /** The legend list inside the first chart row of a ratio screen. */
    static RecyclerView legend(Activity screen) {
        // Ratio screens nest their legend as a list inside the first row of the outer list.
        return row(screen.findViewById(R.id.rlv_ratio), 0).findViewById(R.id.rlv_pc_legend);
    }

    /**
     * Opens the statistics menu, taps the entry with the given id and returns the screen of the
     * given class it started.
     */
    static <T extends Activity> T entry(int id, Class<T> screen) {
        Activity menu = menu();
        click(menu, id);
        return next(menu, screen);
    }

    @Test
    public void productShareToProvinceCityAndPhoneUsers() {
        QueryStatisticsActivity share = entry(R.id.tv_query, QueryStatisticsActivity.class);
        // Product share, then the first product's provinces, then the first province's cities.
        RecyclerView products = legend(share);
        assertTrue(texts(row(products, 0)).contains("青山白酒500ml"));
        click(row(products, 0));
        ProvinceRatioActivity provinces = next(share, ProvinceRatioActivity.class);
        View zhejiang = row(legend(provinces), 0);
        assertTrue(texts(zhejiang).contains("浙江省"));
        click(zhejiang.findViewById(R.id.rl_province_ration));
        CityRatioActivity cities = next(provinces, CityRatioActivity.class);
        View ningbo = row(legend(cities), 0);
        // The city row shows the city and a query count of 2.
        assertTrue(texts(ningbo), texts(ningbo).contains("宁波市") && texts(ningbo).contains("2"));
        // Checking the city lists the single phone that queried from it.
        click(ningbo.findViewById(R.id.tv_check));
        UserGoodsNumActivity users = next(cities, UserGoodsNumActivity.class);
        RecyclerView phones = users.findViewById(R.id.rlv_goods_num);
        assertEquals(1, waitRows(phones, 1));
        assertTrue(texts(row(phones, 0)).contains("13700000001"));
    }

    /**
     * Waits for an exact row count and returns the count the adapter then has.
     */
    static int waitRows(RecyclerView list, int rows) {
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list.getAdapter().getItemCount();
    }

    /** Today's querying phones; dialing one starts the dial screen; on return a call-back is recorded. */
    @Test
    public void realTimeDialAndCallBackRecord() {
        RealStatisticsActivity real = entry(R.id.tv_real_time, RealStatisticsActivity.class);
        // A second instance is built from the same intent through a controller, because only a
        // controller lets the test pause and resume the screen. All later checks use this
        // instance.
        ActivityController<RealStatisticsActivity> shown = Robolectric.buildActivity(RealStatisticsActivity.class, real.getIntent()).setup();
        real = shown.get();
        RecyclerView list = real.findViewById(R.id.rlv_real_query);
        assertEquals(2, waitRows(list, 2));
        View first = row(list, 0);
        // The row order is not fixed, so the expected number is read from whichever of the two
        // phones the first row shows.
        String phone = texts(first).contains("13700000003") ? "13700000003" : "13700000001";
        click(first.findViewById(R.id.tv_dial));
        // Confirming the prompt starts the dial screen with a tel: address for that phone.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_confirm));
        Intent dial = shadowOf(real).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + phone, dial.getDataString());

        // Pausing and resuming stands for coming back from the dialer. On return the screen opens
        // a dialog asking for a call-back note.
        shown.pause().resume();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.edt_content)).setText("客户要求再发一箱");
        click(input.findViewById(R.id.tv_confirm));
        // The note is uploaded, and the success toast is the sign to go on.
        waitFor(() -> "回访记录上传成功！".equals(ShadowToast.getTextOfLatestToast()));

        // The record list of the same phone then holds the note just sent.
        click(row(list, 0).findViewById(R.id.tv_record));
        AccessRecordActivity records = next(real, AccessRecordActivity.class);
        RecyclerView rows = records.findViewById(R.id.rlv_access_record);
        waitFor(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() > 0);
        assertTrue(texts(rows).contains("客户要求再发一箱"));
    }

    @Test
    public void userStatisticsListsTodayAndOpensDetailsAndLocation() {
        UserStatisticsActivity users = entry(R.id.tv_user_statics, UserStatisticsActivity.class);
        RecyclerView list = users.findViewById(R.id.rlv_user_statics);
        View first = row(list, 0);
        // Only the shared prefix of the seeded numbers is checked, so either user may be first.
        assertTrue(texts(first).contains("137000000"));
        // Its location map shows exactly one marker.
        click(first.findViewById(R.id.rl_click));
        NewProductLocationActivity place = next(users, NewProductLocationActivity.class);
        assertEquals(1, ((MapView) place.findViewById(R.id.mv_pdt_location)).getMap().getMapScreenMarkers().size());
        // The first user's code has no history, so the details screen shows its tip.
        click(row(list, 0).findViewById(R.id.tv_details)); // a code no bill carries: no history, a tip
        UserDetailsActivity none = next(users, UserDetailsActivity.class);
        waitFor(() -> none.findViewById(R.id.tv_tips).getVisibility() == View.VISIBLE);
        // The second user's code has a history that names the receiving dealer.
        click(row(list, 1).findViewById(R.id.tv_details)); // a code that was produced and sent out
        UserDetailsActivity details = next(users, UserDetailsActivity.class);
        RecyclerView history = details.findViewById(R.id.rlv_logistics);
        waitFor(() -> history.getAdapter() != null && history.getAdapter().getItemCount() > 0);
        assertTrue(texts(history), texts(history).contains("宁波经销商"));
    }

    @Test
    public void onePhonesQueriesAsListAndMarkers() {
        // The first phone's location screen marks one place.
        RealStatisticsActivity real = entry(R.id.tv_real_time, RealStatisticsActivity.class);
        RecyclerView list = real.findViewById(R.id.rlv_real_query);
        View first = row(list, 0);
        click(first.findViewById(R.id.rl_click));
        ProductLocationActivity place = next(real, ProductLocationActivity.class);
        assertEquals(1, ((MapView) place.findViewById(R.id.mv_pdt_location)).getMap().getMapScreenMarkers().size());
        // The second row is the phone with two queries. Its trace screen lists both and marks both
        // on the map.
        assertTrue(texts(row(list, 1)).contains("13700000001")); // queried today and two days ago
        click(row(list, 1).findViewById(R.id.tv_trace));
        UserAnalysisActivity analysis = next(real, UserAnalysisActivity.class);
        assertEquals(2, waitRows(analysis.findViewById(R.id.rlv_product), 2));
        assertEquals(2, ((MapView) analysis.findViewById(R.id.mv_pdt_location)).getMap().getMapScreenMarkers().size());
    }
}
