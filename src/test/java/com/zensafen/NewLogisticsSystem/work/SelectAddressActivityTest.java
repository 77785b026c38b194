/*
 * Tests AddressActivity's place search: a typed keyword fills rlv_address, and tapping the first
 * row sets result code 22 with the place's point in the "latLng" extra.
 */
package com.zensafen.NewLogisticsSystem.work;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.services.core.LatLonPoint;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ServerTestBase;
import com.zensafen.NewLogisticsSystem.ui.work.node.AddressActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** The address picker's place search: a typed keyword lists places, a tapped one returns its point. */
public class SelectAddressActivityTest extends ServerTestBase {

    @Test
    public void placeSearchReturnsItsPoint() {
        AddressActivity activity = Robolectric.buildActivity(AddressActivity.class).setup().get();
        type(activity, R.id.edt_keywords, "黄龙");
        // clickRow waits until the list has a row, so it also waits for the search answer.
        clickRow(activity.findViewById(R.id.rlv_address), 0);
        // The keyword "黄龙" is expected to yield exactly one place.
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rlv_address)).getAdapter().getItemCount());

        ShadowActivity shadow = shadowOf(activity);
        assertEquals(22, shadow.getResultCode());
        LatLonPoint point = shadow.getResultIntent().getParcelableExtra("latLng");
        // The latitude is a double, so it is compared within 1e-6.
        assertEquals(30.2690, point.getLatitude(), 1e-6);
    }
}
