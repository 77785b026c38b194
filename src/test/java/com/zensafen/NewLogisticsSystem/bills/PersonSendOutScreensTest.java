package com.zensafen.NewLogisticsSystem.bills;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.google.gson.Gson;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.NewPersonSendOutListEntity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.AddNewPersonSendOutActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.NewPersonSendOutActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.SingleGoodsScanActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.SingleShowInvoiceActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.QuerySingleNodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Bills IV: the personal send-out, bottle-code scan and personal node screens open.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonSendOutScreensTest {

    private static final String ROW = "{\"outcode\":\"P001\",\"pdtname\":\"P\",\"pdtcode\":\"C1\",\"realnum\":\"1\","
            + "\"realnumbottle\":\"2\",\"datanum\":\"0\",\"datanumbottle\":\"0\",\"sendnodename\":\"A\",\"receicenodename\":\"B\"}";

    @Test
    public void personalSendOutListOpens() {
        assertNotNull(Robolectric.buildActivity(NewPersonSendOutActivity.class).setup().get());
    }

    @Test
    public void addPersonalSendOutOpens() {
        assertNotNull(Robolectric.buildActivity(AddNewPersonSendOutActivity.class).setup().get());
    }

    @Test
    public void viewOrEditOneOpens() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleShowInvoiceActivity.class);
        intent.putExtra("isEdit", true);
        intent.putExtra("SingleInvoiceEntity", ROW);
        assertNotNull(Robolectric.buildActivity(SingleShowInvoiceActivity.class, intent).setup().get());
    }

    @Test
    public void bottleCodeScanOpens() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SingleGoodsScanActivity.class);
        intent.putExtra("type", "SingleInvoiceEntity");
        intent.putExtra("SingleInvoiceEntity", new Gson().fromJson(ROW, NewPersonSendOutListEntity.DataBean.ListBean.class));
        assertNotNull(Robolectric.buildActivity(SingleGoodsScanActivity.class, intent).setup().get());
    }

    @Test
    public void personalNodePickerOpens() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), QuerySingleNodeActivity.class);
        intent.putExtra("changeNode", true);
        assertNotNull(Robolectric.buildActivity(QuerySingleNodeActivity.class, intent).setup().get());
    }
}
