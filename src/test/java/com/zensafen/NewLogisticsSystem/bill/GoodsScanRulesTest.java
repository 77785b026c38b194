package com.zensafen.NewLogisticsSystem.bill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.NewInvoiceDataEntity;
import com.zensafen.NewLogisticsSystem.litepal.GoodsScanScode;
import com.zensafen.NewLogisticsSystem.ui.work.bill.GoodsScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The scan screen keeps a code only when its last 20 characters start with "S", once per code,
 * in the LitePal table GoodsScanScode.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsScanRulesTest {

    private static void scan(GoodsScanActivity activity, String code) {
        activity.findViewById(R.id.rela_goodsScan).performClick();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        Intent request = Shadows.shadowOf(activity).getNextStartedActivityForResult().intent;
        assertNotNull(request);
        Intent data = new Intent();
        data.putExtra("result", code);
        Shadows.shadowOf(activity).receiveResult(request, Activity.RESULT_OK, data);
    }

    @Test
    public void codesFollowTheRules() {
        NewInvoiceDataEntity.DataBean.ListBean bean = new NewInvoiceDataEntity.DataBean.ListBean();
        bean.setOutcode("FH0001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsScanActivity.class);
        intent.putExtra("type", "invoiceEntity");
        intent.putExtra("invoiceEntity", bean);
        GoodsScanActivity activity = Robolectric.buildActivity(GoodsScanActivity.class, intent).setup().get();

        scan(activity, "http://x/S1234567890123456789");
        assertEquals(1, LitePal.where("ordercode = ?", "FH0001").find(GoodsScanScode.class).size());

        scan(activity, "S1234567890123456789");
        assertNotNull(ShadowAlertDialog.getLatestDialog());
        assertEquals(1, LitePal.where("ordercode = ?", "FH0001").find(GoodsScanScode.class).size());

        scan(activity, "X1234567890123456789");
        scan(activity, "S123");
        assertEquals(1, LitePal.where("ordercode = ?", "FH0001").find(GoodsScanScode.class).size());

        RecyclerView list = activity.findViewById(R.id.recy_goods);
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
