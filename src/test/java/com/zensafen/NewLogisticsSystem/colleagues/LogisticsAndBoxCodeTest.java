package com.zensafen.NewLogisticsSystem.colleagues;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.activity.CaptureActivity;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ui.widget.CustomAlertDialog;
import com.zensafen.NewLogisticsSystem.ui.work.boxcode.LogoutCodeActivity;
import com.zensafen.NewLogisticsSystem.ui.work.logistics.QueryLogisticsActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** Issue 18, jobs 2 and 3: a code's route and parallel codes; a scanned box code cancelled. */
@RunWith(RobolectricTestRunner.class)
public class LogisticsAndBoxCodeTest {

    @Before
    public void login() throws Exception {
        StandIn.login();
    }

    @Test
    public void typedCodeShowsItsRouteAndParallelCodes() throws Exception {
        QueryLogisticsActivity activity = Robolectric.buildActivity(QueryLogisticsActivity.class).setup().get();
        EditText code = activity.findViewById(R.id.edt_keywords);
        code.setText("100000000000000001");
        code.requestFocus();
        shadowOf(activity).setCurrentFocus(code);
        code.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        final RecyclerView route = activity.findViewById(R.id.rlv_logistics);
        final RecyclerView parallel = activity.findViewById(R.id.recy_storage);
        StandIn.await(() -> route.getAdapter().getItemCount() == 2 && parallel.getAdapter() != null);
        assertEquals("P001", ((TextView) activity.findViewById(R.id.tv_pdtcode)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mv_logistics).getVisibility());
        assertEquals(3, parallel.getAdapter().getItemCount());
        assertEquals("3", ((TextView) activity.findViewById(R.id.tv_scode_num)).getText().toString());
    }

    @Test
    public void scannedBoxCodeIsCancelled() throws Exception {
        String box = "1234567890123456S001";
        JSONObject upload = StandIn.post("inOutDat/UploadOut_Scode", "ordercode", "SO0001", "content", box, "isent", "1");
        assertEquals(0, upload.getInt("code"));

        LogoutCodeActivity activity = Robolectric.buildActivity(LogoutCodeActivity.class).setup().get();
        Intent scan = shadowOf(activity).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(activity).receiveResult(scan, Activity.RESULT_OK,
                new Intent().putExtra("result", "http://scan.example/" + box));
        assertEquals(box, ((TextView) activity.findViewById(R.id.tv_code_msg)).getText().toString());

        StandIn.click(activity.findViewById(R.id.rl_all));
        StandIn.click(activity.findViewById(R.id.tv_confirm));
        StandIn.click(StandIn.dialog(CustomAlertDialog.class).findViewById(R.id.tv_confirm));
        StandIn.await(activity::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertNotEquals(0, StandIn.post("Sparallelism/GetCodePrallelismMsg", "code", box).getInt("code"));
    }
}
