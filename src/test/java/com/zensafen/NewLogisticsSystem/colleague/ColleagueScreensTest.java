package com.zensafen.NewLogisticsSystem.colleague;

import androidx.recyclerview.widget.RecyclerView;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.work.colleague.MyColleagueActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class ColleagueScreensTest {

    @BeforeClass
    public static void startServer() throws Exception {
        StandIn.server();
    }

    @Test
    public void colleagueListOpensAndLoads() throws Exception {
        StandIn.login();
        final MyColleagueActivity activity = Robolectric.buildActivity(MyColleagueActivity.class).setup().get();
        final RecyclerView list = activity.findViewById(R.id.rlv_colleague);
        StandIn.await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
