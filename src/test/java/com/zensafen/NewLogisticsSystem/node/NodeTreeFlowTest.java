package com.zensafen.NewLogisticsSystem.node;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.data.model.entity.newsingle.GetNodeListEntity;
import com.zensafen.NewLogisticsSystem.ui.work.node.CheckNodeActivity;
import com.zensafen.NewLogisticsSystem.ui.work.node.NewLogisticsNodeActivity;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The node tree's own logic, fed the answers node/GetNodeList gives (no server yet): going down a
 * level, back up the breadcrumb, and the operate menu.
 */
@RunWith(RobolectricTestRunner.class)
public class NodeTreeFlowTest {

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

    private static String list(String... codeNameNext) {
        StringBuilder sb = new StringBuilder("{\"code\":0,\"msg\":\"ok\",\"data\":[");
        for (int i = 0; i < codeNameNext.length; i += 3) {
            if (i > 0) sb.append(',');
            sb.append("{\"code\":\"").append(codeNameNext[i]).append("\",\"name\":\"").append(codeNameNext[i + 1])
                    .append("\",\"nextnum\":\"").append(codeNameNext[i + 2]).append("\",\"sendsms\":0}");
        }
        return sb.append("]}").toString();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void click(RecyclerView rv, int position) {
        idle();
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle();
    }

    private static String name(RecyclerView rv, int position) {
        return ((GetNodeListEntity.DataBean) ((com.zensafen.NewLogisticsSystem.ui.work.adapter.base.BaseRecyclerAdapter<?>) rv.getAdapter()).getItem(position)).getName();
    }

    @Test
    public void downALevelAndBackUpTheBreadcrumb() {
        NewLogisticsNodeActivity activity = Robolectric.buildActivity(NewLogisticsNodeActivity.class).setup().get();
        idle();
        RecyclerView names = activity.findViewById(R.id.rlv_node_name);
        RecyclerView upper = activity.findViewById(R.id.rlv_upper);
        RecyclerView lower = activity.findViewById(R.id.rlv_lower);

        activity.showPeriodStart(list("A", "华东", "1", "A2", "华南", "0"));
        activity.showPeriodEnd(list("B", "杭州", "1", "B2", "宁波", "0"));
        assertEquals(2, upper.getAdapter().getItemCount());
        assertEquals(2, lower.getAdapter().getItemCount());

        // going down: 杭州 has children, so 华东 joins the breadcrumb and 杭州/宁波 become the upper list
        click(lower, 0);
        assertEquals(2, names.getAdapter().getItemCount());
        assertEquals("华东", name(names, 1));
        assertEquals("杭州", name(upper, 0));
        assertEquals(0, lower.getAdapter().getItemCount());

        // a tap on an upper item asks for its children; one more level down
        click(upper, 0);
        activity.showPeriodEnd(list("C", "西湖", "1"));
        assertEquals("西湖", name(lower, 0));
        click(lower, 0);
        assertEquals(3, names.getAdapter().getItemCount());
        assertEquals("杭州", name(names, 2));
        assertEquals("西湖", name(upper, 0));

        // back up to 华东: its children become the upper list and the first one's children the lower list
        click(names, 1);
        activity.showPeriodEnd(list("B", "杭州", "1", "B2", "宁波", "0"));
        activity.showPeriodEnd(list("C", "西湖", "1"));
        assertEquals("杭州", name(upper, 0));
        assertEquals("西湖", name(lower, 0));
        assertEquals(2, names.getAdapter().getItemCount());

        // back to the root
        click(names, 0);
        assertEquals(1, names.getAdapter().getItemCount());
    }

    @Test
    public void operateMenuOpensTheNode() {
        NewLogisticsNodeActivity activity = Robolectric.buildActivity(NewLogisticsNodeActivity.class).setup().get();
        idle();
        RecyclerView upper = activity.findViewById(R.id.rlv_upper);
        activity.showPeriodStart(list("A", "华东", "1"));
        idle();
        upper.measure(0, 0);
        upper.layout(0, 0, 1080, 1920);
        upper.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tv_check).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(CheckNodeActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("A", ((GetNodeListEntity.DataBean) started.getSerializableExtra("nodeEntity")).getCode());
    }
}
