package com.zensafen.NewLogisticsSystem.work;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.work.singlework.AddSingleWorkActivity;
import com.zensafen.NewLogisticsSystem.ui.work.singlework.SingleWorkListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The personal-node list opens; its add button opens the add screen in add mode. */
@RunWith(RobolectricTestRunner.class)
public class SingleWorkListActivityTest {

    @Test
    public void opensAndAdds() {
        SingleWorkListActivity activity = Robolectric.buildActivity(SingleWorkListActivity.class).setup().get();
        assertEquals("个人节点", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        Clicks.click(activity.findViewById(R.id.tv_setting));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AddSingleWorkActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(true, started.getBooleanExtra("isAdd", false));
    }
}
