package com.zensafen.NewLogisticsSystem.xiaohu;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.os.Bundle;

import com.zensafen.NewLogisticsSystem.ui.work.xiaohu.XiaoHuMainActivity;
import com.zensafen.NewLogisticsSystem.ui.work.xiaohu.XiaohuAddInvoiceActivity;
import com.zensafen.NewLogisticsSystem.ui.work.xiaohu.XiaohuEditInvoiceActivity;
import com.zensafen.NewLogisticsSystem.ui.work.xiaohu.XiaohuInvoiceActivity;
import com.zensafen.NewLogisticsSystem.ui.work.xiaohu.XiaohuInvoiceBackActivity;
import com.zensafen.NewLogisticsSystem.ui.work.xiaohu.XiaohuMoreInvoiceActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Trade delivery notes: every xiaohu screen opens.
 */
@RunWith(RobolectricTestRunner.class)
public class XiaohuScreensTest {

    @Test
    public void mainOpens() {
        assertNotNull(Robolectric.buildActivity(XiaoHuMainActivity.class).setup().get());
    }

    @Test
    public void listOpens() {
        assertNotNull(Robolectric.buildActivity(XiaohuInvoiceActivity.class).setup().get());
    }

    @Test
    public void addOpens() {
        assertNotNull(Robolectric.buildActivity(XiaohuAddInvoiceActivity.class).setup().get());
    }

    @Test
    public void editOpens() {
        Bundle bundle = new Bundle();
        bundle.putLong("sendOrderNo", 1L);
        bundle.putString("type", "EDIT");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), XiaohuEditInvoiceActivity.class);
        intent.putExtra("bundle", bundle);
        assertNotNull(Robolectric.buildActivity(XiaohuEditInvoiceActivity.class, intent).setup().get());
    }

    @Test
    public void returnToStockOpens() {
        assertNotNull(Robolectric.buildActivity(XiaohuInvoiceBackActivity.class).setup().get());
    }

    @Test
    public void batchUploadOpens() {
        assertNotNull(Robolectric.buildActivity(XiaohuMoreInvoiceActivity.class).setup().get());
    }
}
