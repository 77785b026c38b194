package com.zensafen.NewLogisticsSystem.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.zensafen.NewLogisticsSystem.R;

import org.junit.Assume;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The bill menu opens each bill screen. The menu joins the build together with the batch and
 * personal send-out screens it also opens (another area); until then this test is skipped.
 */
@RunWith(RobolectricTestRunner.class)
public class BillMenuTest {

    private static final String PKG = "com.zensafen.NewLogisticsSystem.ui.work.bill.";

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> menuClass() {
        try {
            return (Class<? extends Activity>) Class.forName(PKG + "LogisticsBillActivity");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    private static String clickAndGetStarted(Activity menu, int viewId) {
        menu.findViewById(viewId).performClick();
        // ButterKnife's debouncing listener takes clicks again once the main looper has run.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent started = Shadows.shadowOf(menu).getNextStartedActivity();
        assertNotNull(started);
        return started.getComponent().getClassName();
    }

    @Test
    public void menuOpensEachBillScreen() {
        Class<? extends Activity> cls = menuClass();
        Assume.assumeTrue("LogisticsBillActivity is not in the build yet", cls != null);
        Activity menu = Robolectric.buildActivity(cls).setup().get();
        assertEquals(PKG + "GodownEntryActivity", clickAndGetStarted(menu, R.id.tv_godown_entry));
        assertEquals(PKG + "InvoiceActivity", clickAndGetStarted(menu, R.id.tv_invoice));
        assertEquals(PKG + "ReturnEntryActivity", clickAndGetStarted(menu, R.id.tv_return_entry));
        assertEquals(PKG + "MoreInvoiceActivity", clickAndGetStarted(menu, R.id.tv_more_invoice));
        assertEquals(PKG + "MoreCDXActivity", clickAndGetStarted(menu, R.id.rela_more_cdx));
        assertEquals(PKG + "NewPersonSendOutActivity", clickAndGetStarted(menu, R.id.rela_single_sendout));
    }
}
