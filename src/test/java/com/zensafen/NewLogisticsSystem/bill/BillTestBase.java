package com.zensafen.NewLogisticsSystem.bill;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zensafen.NewLogisticsSystem.ServerTestBase;
import com.zensafen.NewLogisticsSystem.ui.work.bill.LogisticsBillActivity;

import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.google.zxing.activity.CaptureActivity;

import java.util.Date;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** The bill screens from the start: the node grid's "logistics bill" cell and its menu. */
public abstract class BillTestBase extends ServerTestBase {

    /** Logs in, opens the work bench's grid and its bill menu, and taps the menu entry of the screen. */
    public static <T extends Activity> T openBill(int menuEntry, Class<T> screen) {
        LogisticsBillActivity menu = openCell(openNodeGrid(), LogisticsBillActivity.class);
        click(menu, menuEntry);
        return next(menu, screen);
    }

    /** The view of a list row (laid out), once the list has that many rows. */
    public static View row(RecyclerView list, int position, int id) {
        View item = row(list, position);
        return id == 0 ? item : item.findViewById(id);
    }

    public static String rowText(RecyclerView list, int position, int id) {
        return ((TextView) row(list, position, id)).getText().toString();
    }

    /** The position of the row whose view id shows the text (rows are sorted by time, which depends on the clock). */
    public static int position(RecyclerView list, int id, String text) {
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (rowText(list, i, id).equals(text)) {
                return i;
            }
        }
        throw new AssertionError("no row shows " + text);
    }

    /** Waits for a toast with the text. */
    public static void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * Taps the view that opens a picker for a result, opens the picker with that request, taps its
     * row (the view rowId in it) and hands its answer back to the screen.
     */
    public static <P extends Activity> void pick(Activity screen, int id, Class<P> picker, int listId, int position, int rowId) {
        click(screen, id);
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        P p = Robolectric.buildActivity(picker, request.intent).setup().get();
        RecyclerView list = p.findViewById(listId);
        click(row(list, position, rowId));
        shadowOf(screen).receiveResult(request.intent, shadowOf(p).getResultCode(), shadowOf(p).getResultIntent());
    }

    /** Taps the scan button, types the code on the scanner screen and hands its answer back. */
    public static void scan(Activity screen, int id, String code) {
        click(screen, id);
        ShadowActivity.IntentForResult request = shadowOf(screen).getNextStartedActivityForResult();
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, request.intent).setup().get();
        ViewGroup root = scanner.findViewById(android.R.id.content);
        ViewGroup form = (ViewGroup) root.getChildAt(0);
        ((EditText) form.getChildAt(0)).setText(code);
        click(form.getChildAt(1));
        shadowOf(screen).receiveResult(request.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /** Picks the day on the open date popup (TimePopupWindow) and confirms it. */
    public static void pickDate(Date day) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((com.pickerview.TimePopupWindow) popup).setTime(day);
        ViewGroup buttons = (ViewGroup) ((ViewGroup) popup.getContentView()).getChildAt(0);
        click(buttons.getChildAt(1));
    }
}
