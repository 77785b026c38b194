package com.zensafen.NewLogisticsSystem.work;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Intent;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.work.AddWorkTableActivity;
import com.zensafen.NewLogisticsSystem.ui.work.DistributorOperateActivity;
import com.zensafen.NewLogisticsSystem.ui.work.WorkFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The work tab's screens open: the workbench list, adding a workbench, and the node's grid. */
@RunWith(RobolectricTestRunner.class)
public class WorkTabScreensTest {

    @Test
    public void workFragmentOpens() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        WorkFragment fragment = new WorkFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        assertEquals("工作台", ((TextView) fragment.getView().findViewById(R.id.tv_title)).getText().toString());
        assertNotNull(((RecyclerView) fragment.getView().findViewById(R.id.rlv_work)).getAdapter());
    }

    @Test
    public void addWorkTableOpens() {
        AddWorkTableActivity activity = Robolectric.buildActivity(AddWorkTableActivity.class).setup().get();
        assertEquals("添加企业", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void nodeGridOpensWithItsCells() {
        app.util.PrefsUtils.putPref(RuntimeEnvironment.getApplication(), "nodeCode", "N1");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DistributorOperateActivity.class);
        intent.putExtra("title", "杭州酒业");
        intent.putExtra("nodeName", "总部");
        DistributorOperateActivity activity = Robolectric.buildActivity(DistributorOperateActivity.class, intent).setup().get();
        assertEquals("总部(杭州酒业)", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("NO.N1", ((TextView) activity.findViewById(R.id.tv_nodeCode)).getText().toString());
        // nine screens and the "+" cell
        assertEquals(10, ((RecyclerView) activity.findViewById(R.id.rlv_operate)).getAdapter().getItemCount());
    }
}
