package com.zensafen.NewLogisticsSystem.bills;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Bundle;

import com.zensafen.NewLogisticsSystem.data.model.entity.nwork.GetChildSendOutEntity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.AddMoreInvoiceActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.DCodeMoreCDXActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.MoreCDXActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.MoreInvoiceActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.NewAddInvoiceActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.NewAddMoreInvoiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Bills III: the batch send-out and batch redirect screens open.
 */
@RunWith(RobolectricTestRunner.class)
public class BatchSendOutScreensTest {

    @Test
    public void batchSendOutListOpens() {
        assertNotNull(Robolectric.buildActivity(MoreInvoiceActivity.class).setup().get());
    }

    @Test
    public void addParentOrderOpens() {
        assertNotNull(Robolectric.buildActivity(AddMoreInvoiceActivity.class).setup().get());
    }

    @Test
    public void addChildRowsOpens() {
        Bundle bundle = new Bundle();
        bundle.putString("fatheroutcode", "F001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewAddMoreInvoiceActivity.class);
        intent.putExtra("MoreInvoiceBundle", bundle);
        assertNotNull(Robolectric.buildActivity(NewAddMoreInvoiceActivity.class, intent).setup().get());
    }

    @Test
    public void editChildRowOpens() {
        GetChildSendOutEntity.DataBean.ListBean row = new com.google.gson.Gson().fromJson(
                "{\"outcode\":\"C001\",\"pdtname\":\"P\",\"realnum\":3,\"datanum\":0}",
                GetChildSendOutEntity.DataBean.ListBean.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("contentBean", row);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewAddInvoiceActivity.class);
        intent.putExtra("subBundle", bundle);
        assertNotNull(Robolectric.buildActivity(NewAddInvoiceActivity.class, intent).setup().get());
    }

    @Test
    public void batchRedirectOpens() {
        assertNotNull(Robolectric.buildActivity(MoreCDXActivity.class).setup().get());
        assertNotNull(Robolectric.buildActivity(DCodeMoreCDXActivity.class).setup().get());
    }
}
