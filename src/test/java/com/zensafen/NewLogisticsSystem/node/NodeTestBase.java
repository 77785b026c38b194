package com.zensafen.NewLogisticsSystem.node;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ServerTestBase;
import com.zensafen.NewLogisticsSystem.ui.work.node.NewLogisticsNodeActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

/** Steps of the node screens: the tree from the grid, the names a list shows, long presses, pickers. */
abstract class NodeTestBase extends ServerTestBase {

    private static final List<Object> trees = new ArrayList<>();

    static NewLogisticsNodeActivity openTree() {
        NewLogisticsNodeActivity tree = openCell(openNodeGrid(), NewLogisticsNodeActivity.class);
        trees.add(tree);
        return tree;
    }

    /** A test's trees are never destroyed: they stop listening, so that a later test's refresh reaches only its own. */
    @After
    public void forgetTrees() {
        for (Object tree : trees) {
            if (EventBus.getDefault().isRegistered(tree)) EventBus.getDefault().unregister(tree);
        }
        trees.clear();
    }

    static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /** The node names the list shows, row by row. */
    static List<String> names(RecyclerView list) {
        shadowOf(android.os.Looper.getMainLooper()).idle();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.add(((TextView) row(list, i).findViewById(R.id.tv_node_name)).getText().toString());
        }
        return out;
    }


    /** Waits until the list shows these names. */
    static void waitForNames(RecyclerView list, String... expected) {
        List<String> want = java.util.Arrays.asList(expected);
        try {
            waitFor(() -> list.getAdapter() != null && names(list).equals(want));
        } catch (AssertionError e) {
            assertEquals(want, names(list));
        }
    }

    /** The picker the form started for a result, created and resumed. */
    @SuppressWarnings("unchecked")
    static <T extends Activity> T picker(Activity form, Class<T> type) {
        ShadowActivity.IntentForResult request = shadowOf(form).getNextStartedActivityForResult();
        assertEquals(type.getName(), request.intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, request.intent).setup().get();
    }

    /** Hands the finished picker's result back to the form. */
    static void answer(Activity form, Activity picker) {
        ShadowActivity done = shadowOf(picker);
        shadowOf(form).receiveResult(new Intent(form, picker.getClass()), done.getResultCode(), done.getResultIntent());
    }
}
