package com.zensafen.NewLogisticsSystem.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.LatLonPoint;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.work.node.AddressActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.SelectAddressActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

/** The address picker: the location fix is geocoded, "finish" returns it; a place search returns its point. */
@RunWith(RobolectricTestRunner.class)
public class SelectAddressActivityTest {

    @After
    public void tearDown() {
        AMapLocationClient.clearTestFix();
    }

    @Test
    public void fixIsGeocodedAndReturned() {
        AMapLocationClient.setTestFix(30.2431, 120.1410, null);
        ActivityController<SelectAddressActivity> c = Robolectric.buildActivity(SelectAddressActivity.class).setup();
        SelectAddressActivity activity = c.get();
        shadowOf(Looper.getMainLooper()).idle();

        TextView address = activity.findViewById(R.id.edt_address);
        assertEquals("浙江省杭州市西湖区龙井路1号", address.getText().toString());

        ((EditText) activity.findViewById(R.id.edt_address_bc)).setText("3号楼");
        Clicks.click(activity.findViewById(R.id.tv_setting));

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(21, shadow.getResultCode());
        Intent result = shadow.getResultIntent();
        assertEquals("浙江省杭州市西湖区龙井路1号3号楼", result.getStringExtra("addressName"));
        LatLonPoint point = result.getParcelableExtra("latLng");
        assertNotNull(point);
        assertEquals(30.2431, point.getLatitude(), 1e-6);
    }

    @Test
    public void placeSearchReturnsItsPoint() {
        ActivityController<AddressActivity> c = Robolectric.buildActivity(AddressActivity.class).setup();
        AddressActivity activity = c.get();
        ((EditText) activity.findViewById(R.id.edt_keywords)).setText("黄龙");
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView list = activity.findViewById(R.id.rlv_address);
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        assertEquals(1, list.getAdapter().getItemCount());
        list.findViewHolderForAdapterPosition(0).itemView.performClick();

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(22, shadow.getResultCode());
        LatLonPoint point = shadow.getResultIntent().getParcelableExtra("latLng");
        assertEquals(30.2690, point.getLatitude(), 1e-6);
    }
}
