/*
 * Holds the shared helpers of the statistics tests and tests the statistics menu, date ranges and
 * the arrival, delivery and stock screens. The menu is reached from the node grid. Node-based
 * screens are opened through the node list: entry tap, row tap, then the started screen. texts
 * flattens every TextView under a view into one string, with a bar after each text, so checks can
 * use contains, startsWith or a pattern. Date ranges come back from the picker with result code
 * 35, which the test passes on to the screen that asked.
 */
package com.zensafen.NewLogisticsSystem.statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ServerTestBase;
import com.zensafen.NewLogisticsSystem.ui.work.DistributorOperateActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.QueryProductActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.QueryNodeActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.ArrivalStatisticsActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.DeliveryAddressFragment;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.DeliveryProductFragment;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.DeliveryStatisticsActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.SelectDateActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.StatisticsActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.StockStatisticsActivity;

import com.github.mikephil.charting.charts.LineChart;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefsUtils;

/** Statistics: the menu from the node grid, date ranges, arrival, delivery and stock. */
public class StatisticsTest extends ServerTestBase {

    /**
     * Also used by the production and query statistics tests through static import.
     */
    static StatisticsActivity menu() {
        return openCell(openNodeGrid(), StatisticsActivity.class);
    }

    /** All texts shown under the view, laid out as on a phone. */
    static String texts(View view) {
        // The view is measured 1080 wide and at most 1920 high and then laid out. Lists create and
        // bind their rows during layout, so rows only exist to be read after this step.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        view.layout(0, 0, 1080, 1920);
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    /**
     * Walks the tree depth-first and adds each text followed by '|'. For example, a date label
     * "2020.01-2020.05" gives "2020.01-2020.05|", which is why the month pattern below ends with a
     * bar.
     */
    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** From the menu entry through the node list to the statistics screen of the node at the row. */
    static <T extends Activity> T openFor(int entry, int row, Class<T> screen) {
        // The row picks which node's statistics open, so tests choose their node by its position
        // in the node list.
        StatisticsActivity menu = menu();
        click(menu, entry);
        QueryNodeActivity nodes = next(menu, QueryNodeActivity.class);
        clickRow(nodes.findViewById(R.id.rlv_node), row);
        return next(nodes, screen);
    }

    @Test
    public void menuEntryOpensItsScreenOnlyWhenServerAllows() {
        // The stock entry first goes to the node list, flagged as a statistics query.
        StatisticsActivity menu = menu();
        click(menu, R.id.tv_stock);
        assertTrue(next(menu, QueryNodeActivity.class).getIntent().getBooleanExtra("queryStatistics", false));

        DistributorOperateActivity grid = openNodeGrid();
        // With a token of "expired", the server refuses the arrival entry: a toast appears and no
        // screen opens.
        PrefsUtils.putPref(grid, "token", "expired");
        menu = openCell(grid, StatisticsActivity.class);
        click(menu, R.id.tv_arrival);
        waitFor(() -> "登录已失效，请重新登录".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(menu).getNextStartedActivity());
    }

    @Test
    public void arrivalShowsTotalsOfNode() {
        // At node row 2 the amount starts with 40 and the kind count starts with 1.
        ArrivalStatisticsActivity arrival = openFor(R.id.tv_arrival, 2, ArrivalStatisticsActivity.class);
        waitFor(() -> texts(arrival.findViewById(R.id.tv_amount)).startsWith("40"));
        assertTrue(texts(arrival.findViewById(R.id.tv_kind)).startsWith("1"));
        LineChart chart = arrival.findViewById(R.id.lc_arrival);
        // The chart has six x values and peaks at 40.
        assertEquals(6, chart.getData().getXValCount());
        assertEquals(40f, chart.getData().getYMax(), 0f);
    }

    @Test
    public void dateRangeByMonthReachesScreen() {
        ArrivalStatisticsActivity arrival = openFor(R.id.tv_arrival, 2, ArrivalStatisticsActivity.class);
        click(arrival, R.id.ll_date_pick);
        Intent ask = shadowOf(arrival).getNextStartedActivityForResult().intent;
        SelectDateActivity picker = next(arrival, SelectDateActivity.class);
        click(picker, R.id.rb_by_month);
        click(picker, R.id.tv_setting);
        // The picker finishes with code 35, and its data is handed to the arrival screen under the
        // same request.
        assertEquals(35, shadowOf(picker).getResultCode());
        shadowOf(arrival).receiveResult(ask, 35, shadowOf(picker).getResultIntent());
        // Monthly mode shows the range as year.month-year.month, followed by the separator from
        // texts.
        assertTrue(texts(arrival.findViewById(R.id.tv_date)).matches("\\d{4}\\.\\d{2}-\\d{4}\\.\\d{2}\\|"));
        waitFor(() -> texts(arrival.findViewById(R.id.tv_amount)).startsWith("40"));
    }

    /** Picks a begin date a year from today's on the picker's wheels. */
    static void pickBeginYear(SelectDateActivity picker, int years) {
        // The begin date opens a popup window whose second child holds the wheels, the first of
        // them being the year.
        click(picker, R.id.tv_begin_date);
        ViewGroup root = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        NumberPicker year = (NumberPicker) ((ViewGroup) root.getChildAt(1)).getChildAt(0);
        year.setValue(year.getValue() + years);
        // Taps the second child of the popup's first child to apply the wheel.
        click(((ViewGroup) root.getChildAt(0)).getChildAt(1));
    }

    @Test
    public void dateRangeOverThirtyDaysOrBackwardsIsRefused() {
        ArrivalStatisticsActivity arrival = openFor(R.id.tv_arrival, 2, ArrivalStatisticsActivity.class);
        click(arrival, R.id.ll_date_pick);
        SelectDateActivity picker = next(arrival, SelectDateActivity.class);
        // A begin date a year back spans more than 30 days and is refused with a toast.
        pickBeginYear(picker, -1);
        click(picker, R.id.tv_setting);
        assertEquals("最多显示30天数据", ShadowToast.getTextOfLatestToast());
        // Moving the year wheel two steps forward puts the begin after the end, which gets its own
        // toast.
        pickBeginYear(picker, 2);
        click(picker, R.id.tv_setting);
        assertEquals("结束时间不能小于开始时间", ShadowToast.getTextOfLatestToast());
        // Both refusals keep the picker open.
        assertFalse(picker.isFinishing());
    }

    @Test
    public void deliveryShowsShipmentsPerProductAndPerNode() {
        DeliveryStatisticsActivity delivery = openFor(R.id.tv_delivery, 1, DeliveryStatisticsActivity.class);
        // The delivery tabs come from the production test's tab helper. Node row 1 is the shipping
        // node.
        DeliveryProductFragment perProduct = ProductionStatisticsTest.tab(delivery, R.id.vp_delivery, 0, DeliveryProductFragment.class);
        waitFor(() -> texts(perProduct.getView()).contains("宁波经销商")); // a product's shipments per receiving node
        assertTrue(texts(perProduct.getView()).contains("40"));
        DeliveryAddressFragment perNode = ProductionStatisticsTest.tab(delivery, R.id.vp_delivery, 1, DeliveryAddressFragment.class);
        waitFor(() -> texts(perNode.getView()).contains("青山白酒500ml")); // a node's shipments per product
    }

    @Test
    public void stockShowsEachProductAtNode() {
        // At node row 1 there is one product row, with a stock of 85.
        StockStatisticsActivity stock = openFor(R.id.tv_stock, 1, StockStatisticsActivity.class);
        RecyclerView list = stock.findViewById(R.id.rlv_product_stock);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        String row = texts(list);
        assertTrue(row, row.contains("青山白酒500ml") && row.contains("85"));
    }

    @Test
    public void stockCountsGoodsThatLeftAndFiltersByProduct() {
        StockStatisticsActivity stock = openFor(R.id.tv_stock, 2, StockStatisticsActivity.class);
        RecyclerView list = stock.findViewById(R.id.rlv_product_stock);
        waitFor(() -> list.getAdapter() != null && texts(list).contains("35")); // 40 arrived, 5 sent back
        // The product filter opens the product picker. Its second row carries code P002 or P003.
        click(stock, R.id.tv_product);
        Intent ask = shadowOf(stock).getNextStartedActivityForResult().intent;
        Activity picker = Robolectric.buildActivity(QueryProductActivity.class, ask).setup().get();
        RecyclerView products = picker.findViewById(R.id.rlv_work);
        waitFor(() -> products.getAdapter() != null && products.getAdapter().getItemCount() > 1);
        clickRow(products, 1);
        assertTrue(shadowOf(picker).getResultIntent().getStringExtra("productCode").matches("P00[23]"));
        shadowOf(stock).receiveResult(ask, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // No stock at this node matches that product, so the list empties.
        waitFor(() -> list.getAdapter().getItemCount() == 0);
    }
}
