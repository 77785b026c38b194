package com.zensafen.NewLogisticsSystem.work;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.work.basemsg.BaseMsgActivity;
import com.zensafen.NewLogisticsSystem.ui.work.basemsg.WorkShopActivity;
import com.zensafen.NewLogisticsSystem.ui.work.product.ProductActivity;
import com.zensafen.NewLogisticsSystem.ui.work.product.WorkBrandActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The grid's first two cells: the base-information and product menus open, and their entries open their lists. */
@RunWith(RobolectricTestRunner.class)
public class NodeMenusTest {

    @Test
    public void baseMsgMenu() {
        BaseMsgActivity activity = Robolectric.buildActivity(BaseMsgActivity.class).setup().get();
        assertEquals("基础信息", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        Clicks.click(activity.findViewById(R.id.tv_work_shop));
        assertEquals(WorkShopActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void productMenu() {
        ProductActivity activity = Robolectric.buildActivity(ProductActivity.class).setup().get();
        assertEquals("产品管理", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        Clicks.click(activity.findViewById(R.id.tv_brand_manage));
        assertEquals(WorkBrandActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
