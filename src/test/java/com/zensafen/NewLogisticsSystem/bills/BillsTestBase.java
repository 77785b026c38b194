package com.zensafen.NewLogisticsSystem.bills;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;


import com.zensafen.NewLogisticsSystem.ServerTestBase;
import com.zensafen.NewLogisticsSystem.ui.work.bill.LogisticsBillActivity;

import org.robolectric.shadows.ShadowDialog;

/** Opens the bill menu from the node grid; answers pickers; finds list rows. */
public abstract class BillsTestBase extends ServerTestBase {

    /** From the start: log in, the work bench's grid, its "logistics bill" cell. */
    static LogisticsBillActivity openBillMenu() {
        return openCell(openNodeGrid(), LogisticsBillActivity.class);
    }

    /** Answers the picker the activity started last with the extras (name, value, ...). */
    static void answer(Activity activity, int resultCode, String... extras) {
        Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
        Intent data = new Intent();
        for (int i = 0; i < extras.length; i += 2) {
            data.putExtra(extras[i], extras[i + 1]);
        }
        shadowOf(activity).receiveResult(request, resultCode, data);
    }

    /** Picks a node (QueryNewNodeActivity's or QuerySingleNodeActivity's answer). */
    static void pickNode(Activity activity, String code, String name) {
        answer(activity, 20, "lastNode", code, "lastNodeName", name);
    }

    /** Picks a product (QueryProductActivity's answer). */
    static void pickProduct(Activity activity, String code, String name) {
        answer(activity, 24, "productCode", code, "productName", name);
    }

    /** Taps a button that loads the list and waits until the list has been answered. */
    static void day(Activity list, int button) {
        click(list, button);
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    static String dialogMessage() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        String message = ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
        dialog.dismiss();
        return message;
    }
}
