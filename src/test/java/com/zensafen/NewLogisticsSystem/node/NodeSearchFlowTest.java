package com.zensafen.NewLogisticsSystem.node;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.GetNodeListEntity;
import com.zensafen.NewLogisticsSystem.ui.work.node.QueryLogisticsNodeActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.UpdateNodeActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Node search fed the pages node/GetNodeKeyWord gives (no server yet): the first page shows, the
 * next page is appended, and a tap opens the node for editing.
 */
@RunWith(RobolectricTestRunner.class)
public class NodeSearchFlowTest {

    @BeforeClass
    public static void noServer() {
        if (System.getProperty("logistics.server.url") == null) {
            System.setProperty("logistics.server.url", "http://127.0.0.1:9/");
        }
    }

    /** ButterKnife's click debouncer is static: let its re-enable run before the next test. */
    @After
    public void releaseClicks() {
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static String page(String... codeName) {
        StringBuilder sb = new StringBuilder("{\"code\":0,\"msg\":\"ok\",\"data\":{\"list\":[");
        for (int i = 0; i < codeName.length; i += 2) {
            if (i > 0) sb.append(',');
            sb.append("{\"nodeCode\":\"").append(codeName[i]).append("\",\"userName\":\"").append(codeName[i + 1])
                    .append("\",\"address\":\"杭州\",\"lat\":\"30.2\",\"lng\":\"120.1\",\"phone\":\"13800000002\",")
                    .append("\"roleId\":\"3\",\"roleName\":\"经销商\",\"userRoleId\":\"8\",\"sendsms\":\"1\"}");
        }
        return sb.append("]}}").toString();
    }

    @Test
    public void searchPagesAndOpensTheNodeForEditing() {
        QueryLogisticsNodeActivity activity = Robolectric.buildActivity(QueryLogisticsNodeActivity.class).setup().get();
        activity.showSearchResult(page("N1", "华东仓", "N2", "华南仓"));
        RecyclerView list = activity.findViewById(R.id.rlv_bill);
        assertEquals(View.VISIBLE, list.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.tv_zan).getVisibility());
        activity.showSearchHint(page("N3", "华北仓"));
        assertEquals(3, list.getAdapter().getItemCount());

        shadowOf(Looper.getMainLooper()).idle();
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.rl_click).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(UpdateNodeActivity.class.getName(), started.getComponent().getClassName());
        GetNodeListEntity.DataBean node = (GetNodeListEntity.DataBean) started.getSerializableExtra("nodeEntity");
        assertEquals("N2", node.getCode());
        assertEquals("华南仓", node.getName());
        assertEquals(1, node.getSendsms());
    }
}
