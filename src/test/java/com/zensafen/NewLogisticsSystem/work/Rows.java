package com.zensafen.NewLogisticsSystem.work;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ServerTestBase;

import java.util.ArrayList;
import java.util.List;

/** What the list screens of the node's base data show, and the gestures on them the harness lacks. */
public final class Rows {

    private Rows() {
    }

    /** The names (tv_name) of the rows of the list, all rows laid out. */
    public static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        if (list.getAdapter() == null || list.getVisibility() != View.VISIBLE) {
            return names;
        }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tv_name)).getText().toString());
        }
        return names;
    }

    public static List<String> names(Activity screen) {
        return names((RecyclerView) screen.findViewById(R.id.rlv_work));
    }

    /** Clicks the view of the row at the position (tv_name, tv_edit, tv_delete). */
    public static void clickIn(Activity screen, String name, int viewId) {
        RecyclerView list = screen.findViewById(R.id.rlv_work);
        int pos = names(list).indexOf(name);
        ServerTestBase.click(list.findViewHolderForAdapterPosition(pos).itemView.findViewById(viewId));
    }

    /** The screen comes back to the foreground (a screen it started has finished). */
    public static void resume(Activity screen) {
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
