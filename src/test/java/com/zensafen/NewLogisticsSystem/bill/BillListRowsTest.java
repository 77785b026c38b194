package com.zensafen.NewLogisticsSystem.bill;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.OrderLogEntity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.GodownEntryActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.InvoiceActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.OrderLogActivity;
import com.zensafen.NewLogisticsSystem.ui.work.bill.ReturnEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

/**
 * The bill lists turn a reply of the shape the server sends into rows.
 */
@RunWith(RobolectricTestRunner.class)
public class BillListRowsTest {

    private static String firstRowText(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.getChildAt(0).findViewById(id)).getText().toString();
    }

    @Test
    public void invoiceReplyBecomesRows() {
        InvoiceActivity activity = Robolectric.buildActivity(InvoiceActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        activity.showShopTabName("{\"code\":0,\"msg\":\"ok\",\"data\":{\"currPage\":1,\"pageSize\":20,\"totalCount\":1,\"totalPage\":1,"
                + "\"list\":[{\"outcode\":\"FH0001\",\"pdtname\":\"产品A\",\"realnum\":5,\"datanum\":0,\"sendnodename\":\"总部\",\"receicenodename\":\"经销商\"}]}}");
        RecyclerView list = activity.findViewById(R.id.rlv_bill);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("单号：FH0001", firstRowText(list, R.id.tv_bill_code));
    }

    @Test
    public void returnReplyBecomesRows() {
        ReturnEntryActivity activity = Robolectric.buildActivity(ReturnEntryActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        activity.showChartSubtitle("{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":[{\"outcode\":\"TH0001\",\"pdtname\":\"产品A\",\"realnum\":4,\"datanum\":6,"
                + "\"sendnodename\":\"A\",\"receicenodename\":\"B\"}]}}");
        RecyclerView list = activity.findViewById(R.id.rlv_bill);
        assertEquals("A—>B", firstRowText(list, R.id.tv_bill_path));
    }

    @Test
    public void productionReplyBecomesRows() {
        GodownEntryActivity activity = Robolectric.buildActivity(GodownEntryActivity.class).setup().get();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        activity.showTabContent("{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":[{\"outcode\":\"RK0001\",\"pdtname\":\"产品A\",\"realnum\":\"3\",\"datanum\":\"0\"}]}}");
        RecyclerView list = activity.findViewById(R.id.rlv_bill);
        assertEquals("实际数量：3", firstRowText(list, R.id.tv_real_num));
    }

    @Test
    public void orderLogReplyBecomesRows() {
        OrderLogActivity activity = Robolectric.buildActivity(OrderLogActivity.class).setup().get();
        activity.showOrderLogs(new Gson().fromJson("{\"result\":\"0\",\"content\":[{\"code\":\"1\",\"msg\":\"扫码上传\"}]}", OrderLogEntity.class));
        RecyclerView list = activity.findViewById(R.id.recy_dingdan);
        assertEquals("报错信息：扫码上传", firstRowText(list, R.id.tv_log));
    }
}
