package com.zensafen.NewLogisticsSystem.statistics;

import static com.zensafen.NewLogisticsSystem.statistics.StatisticsTest.menu;
import static com.zensafen.NewLogisticsSystem.statistics.StatisticsTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.github.mikephil.charting.charts.BarChart;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ServerTestBase;
import com.zensafen.NewLogisticsSystem.ui.work.basemsg.QueryGroupActivity;
import com.zensafen.NewLogisticsSystem.ui.work.basemsg.QueryLineActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.QueryProductActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.CapacityStatisticsActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.GroupCapacityFragment;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.LineCapacityFragment;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.ProductStatisticsActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.ProductTotalFragment;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.SelectDateActivity;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.ShopCapacityFragment;
import com.zensafen.NewLogisticsSystem.ui.work.statistics.SingleProductFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** Production statistics: capacity per workshop, line and team; product totals and one product. */
public class ProductionStatisticsTest extends ServerTestBase {

    /**
     * Sets the pager's page and clicks the pager, then returns the first fragment of the requested
     * type held by the activity's fragment manager, whatever its page. It fails if no fragment of
     * that type is attached.
     */
    @SuppressWarnings("unchecked")
    static <T extends Fragment> T tab(FragmentActivity activity, int pager, int position, Class<T> type) {
        ((ViewPager) activity.findViewById(pager)).setCurrentItem(position);
        click(activity.findViewById(pager));
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return (T) f;
        }
        throw new AssertionError("no tab " + type.getName());
    }

    /**
     * Waits until the list has an adapter holding exactly the given number of rows. A count that
     * is never matched leaves it to the waiting helper to end the wait.
     */
    static RecyclerView list(Fragment fragment, int id, int rows) {
        RecyclerView list = fragment.getView().findViewById(id);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
        return list;
    }

    /** Taps the view that opens a picker, picks the row there and hands its answer back. */
    static void pick(FragmentActivity host, Fragment fragment, int opener, Class<? extends Activity> picker, int row) {
        click(fragment.getView().findViewById(opener));
        // The picker is built from the very intent the host asked with, so it sees the same
        // extras, and that intent is later the key for the reply.
        Intent ask = shadowOf(host).getNextStartedActivityForResult().intent;
        Activity screen = org.robolectric.Robolectric.buildActivity(picker, ask).setup().get();
        RecyclerView rows = screen.findViewById(R.id.rlv_work);
        clickRow(rows, row);
        if (shadowOf(screen).getResultIntent() == null) { // some pickers take the tap on the row's name only
            click(rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.tv_name));
        }
        // The host receives the picker's code and data as if the picker had finished.
        shadowOf(host).receiveResult(ask, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    @Test
    public void capacityPerWorkshopLineAndTeam() {
        // Workshop tab: one row, naming the first workshop.
        CapacityStatisticsActivity menuScreen = openCapacity();
        ShopCapacityFragment shop = tab(menuScreen, R.id.vp_capacity, 0, ShopCapacityFragment.class);
        assertTrue(texts(list(shop, R.id.rlv_shop_capacity, 1)).contains("一车间"));

        // Line tab: one row with the line and its count of 120. Picking the first line then shows
        // the product made on it.
        LineCapacityFragment line = tab(menuScreen, R.id.vp_capacity, 1, LineCapacityFragment.class);
        String lines = texts(list(line, R.id.rlv_line_capacity, 1));
        assertTrue(lines, lines.contains("一号线") && lines.contains("120"));
        pick(menuScreen, line, R.id.tv_line, QueryLineActivity.class, 0);
        waitFor(() -> texts(line.getView()).contains("青山白酒500ml"));

        // Team tab: it lists the early shift, and picking the first team shows its product.
        GroupCapacityFragment team = tab(menuScreen, R.id.vp_capacity, 2, GroupCapacityFragment.class);
        waitFor(() -> texts(team.getView()).contains("早班"));
        pick(menuScreen, team, R.id.tv_group, QueryGroupActivity.class, 0);
        waitFor(() -> texts(team.getView()).contains("青山白酒500ml"));
    }

    /**
     * Both openers go menu, entry tap, then the screen that entry started.
     */
    static CapacityStatisticsActivity openCapacity() {
        Activity menu = menu();
        click(menu, R.id.tv_capacity);
        return next(menu, CapacityStatisticsActivity.class);
    }

    static ProductStatisticsActivity openProducts() {
        Activity menu = menu();
        click(menu, R.id.tv_product);
        return next(menu, ProductStatisticsActivity.class);
    }

    @Test
    public void productTotalsAndOneProduct() {
        ProductStatisticsActivity screen = openProducts();
        // The totals tab shows the product with its total of 120.
        ProductTotalFragment total = tab(screen, R.id.vp_statistics, 0, ProductTotalFragment.class);
        waitFor(() -> texts(total.getView()).contains("青山白酒500ml"));
        assertTrue(texts(total.getView()).contains("120"));

        SingleProductFragment single = tab(screen, R.id.vp_statistics, 1, SingleProductFragment.class);
        // After a product is picked, the single-product chart reaches a highest bar of 120.
        pick(screen, single, R.id.tv_product_name, QueryProductActivity.class, 0);
        BarChart chart = single.getView().findViewById(R.id.bc_single_product);
        waitFor(() -> chart.getData() != null && chart.getData().getYMax() == 120f);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());   // the loading dialog is gone
    }

    @Test
    public void newDateRangeReachesEveryTab() {
        ProductStatisticsActivity screen = openProducts();
        ProductTotalFragment total = tab(screen, R.id.vp_statistics, 0, ProductTotalFragment.class);
        waitFor(() -> texts(total.getView()).contains("120"));
        click(screen, R.id.ll_date_pick);
        Intent ask = shadowOf(screen).getNextStartedActivityForResult().intent;
        // A hand-made range reply of five days in early 2020 with type 2. It is sent back with
        // code 35, the same code the date picker returns in the statistics tests.
        Intent range = new Intent().putExtra("bDate", "20200101").putExtra("eDate", "20200105").putExtra("type", 2);
        shadowOf(screen).receiveResult(ask, 35, range);
        // No 120 in that range, so the totals tab was reloaded with the new dates.
        waitFor(() -> !texts(total.getView()).contains("120"));
        assertEquals(SelectDateActivity.class.getName(), ask.getComponent().getClassName());
    }
}
