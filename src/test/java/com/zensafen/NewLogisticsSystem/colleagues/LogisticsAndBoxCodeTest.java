/*
 * Robolectric tests for looking up a code on the query screen and for cancelling a scanned box
 * code, run against the test server. query types a code and presses enter. parallelCodes reruns
 * that lookup on the seeded code and reads the count label. uploadABox posts one box code and two
 * bottle codes through the app's own Retrofit service, which lifts the count from 3 to 6. scan and
 * cancel then drive the cancellation screen through the scanner's result and a confirmation
 * dialog. uploadABox reads the token from preferences, so each test that uses it calls
 * openNodeGrid first.
 */
package com.zensafen.NewLogisticsSystem.colleagues;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.zxing.activity.CaptureActivity;
import com.zensafen.NewLogisticsSystem.App;
import com.zensafen.NewLogisticsSystem.R;
import com.zensafen.NewLogisticsSystem.ServerTestBase;
import com.zensafen.NewLogisticsSystem.api.LogisticsApi2;
import com.zensafen.NewLogisticsSystem.network.retrofit.ConfigurableServiceFactory;
import com.zensafen.NewLogisticsSystem.ui.work.DistributorOperateActivity;
import com.zensafen.NewLogisticsSystem.ui.work.boxcode.LogoutCodeActivity;
import com.zensafen.NewLogisticsSystem.ui.work.logistics.QueryLogisticsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.util.PrefsUtils;

import static com.zensafen.NewLogisticsSystem.colleagues.ColleaguesTest.confirm;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A code's route and parallel codes from the grid; a scanned box code cancelled. */
public class LogisticsAndBoxCodeTest extends ServerTestBase {

    /**
     * The box code uploaded with type "1" and scanned in the cancellation tests. The two bottle
     * codes in uploadABox share its first 16 characters.
     */
    static final String BOX = "1234567890123456S001";

    /** Opens the query cell and types the code with the enter key. */
    private static QueryLogisticsActivity query(DistributorOperateActivity grid, String typed) {
        QueryLogisticsActivity screen = openCell(grid, QueryLogisticsActivity.class);
        EditText code = screen.findViewById(R.id.edt_keywords);
        code.setText(typed);
        code.requestFocus();
        // Marks the field as the activity's focused view in the shadow too, so anything that asks
        // the activity for its current focus finds the field when the key arrives.
        shadowOf(screen).setCurrentFocus(code);
        // Only a key-down is sent. The callers' later waits on the route list show that the lookup
        // starts on that event alone.
        code.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        return screen;
    }

    /** How many codes the query screen lists as travelling with the seeded code 100000000000000001. */
    private static String parallelCodes(DistributorOperateActivity grid) {
        QueryLogisticsActivity screen = query(grid, "100000000000000001");
        RecyclerView parallel = screen.findViewById(R.id.recy_storage);
        // Waiting for an adapter means the lookup's answer has been bound. Reading the label
        // earlier would return its initial text rather than the count.
        waitFor(() -> parallel.getAdapter() != null);
        return ((TextView) screen.findViewById(R.id.tv_scode_num)).getText().toString();
    }

    /** Records a box code and two bottle codes on the send-out bill SO0001 through the app's upload service. */
    private static void uploadABox() throws Exception {
        // Builds the same service interface the app uses, so the upload reaches the server exactly
        // as an app request would.
        LogisticsApi2 api = ConfigurableServiceFactory.createService(LogisticsApi2.class);
        String token = (String) PrefsUtils.getPref(App.getAppContext(), "token", "");
        // Each row is a type followed by its codes: type "1" with the box code, type "0" with two
        // bottle codes. Together they add three codes, so the parallel count goes from 3 to 6.
        String[][] codes = {{"1", BOX}, {"0", "1234567890123456B001", "1234567890123456B002"}};
        for (String[] c : codes) {
            // Drops the type at index 0. For the second row this serializes
            // ["1234567890123456B001","1234567890123456B002"] as the JSON content.
            String content = new Gson().toJson(java.util.Arrays.copyOfRange(c, 1, c.length));
            // toBlocking().first() waits synchronously for the single response, and string() reads
            // its raw body so the test can check it.
            String answer = api.uploadOutScode("", content, "", c[0], "SO0001", "0", token).toBlocking().first().string();
            // The whole answer is the assertion message, so a failed upload shows what the server
            // replied.
            assertTrue(answer, answer.contains("\"code\":0"));
        }
    }

    /** The host starts the cancellation screen; it opens the scanner, which hands back the scan. */
    private static LogoutCodeActivity scan(String scanned) {
        // setup() runs the screen through create, start and resume, and the screen starts the
        // scanner at once. The next started activity is therefore the scanner.
        LogoutCodeActivity screen = Robolectric.buildActivity(LogoutCodeActivity.class).setup().get();
        Intent scanner = shadowOf(screen).getNextStartedActivity();
        assertEquals(CaptureActivity.class.getName(), scanner.getComponent().getClassName());
        // The scanned text travels in the "result" extra, the same key the query tests use.
        shadowOf(screen).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("result", scanned));
        return screen;
    }

    /**
     * option is the row to tap, R.id.rl_single for the box alone or R.id.rl_all for the box with
     * its bottles. The confirm button then opens a dialog that confirm() answers, and the screen
     * finishes once the server has deleted the code.
     */
    private static void cancel(LogoutCodeActivity screen, int option) {
        click(screen, option);
        click(screen, R.id.tv_confirm);
        confirm();
        waitFor(screen::isFinishing);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aTypedCodeShowsItsRouteStockAndParallelCodes() {
        QueryLogisticsActivity screen = query(openNodeGrid(), "100000000000000001");
        RecyclerView route = screen.findViewById(R.id.rlv_logistics);
        RecyclerView parallel = screen.findViewById(R.id.recy_storage);
        // Both lists fill asynchronously. The wait ends only when the route has its two steps and
        // the parallel list has been bound.
        waitFor(() -> route.getAdapter().getItemCount() == 2 && parallel.getAdapter() != null);
        assertEquals("P001", ((TextView) screen.findViewById(R.id.tv_pdtcode)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.mv_logistics).getVisibility());
        // Three parallel codes belong to the seeded data. The label repeats the same count as
        // text.
        assertEquals(3, parallel.getAdapter().getItemCount());
        assertEquals("3", ((TextView) screen.findViewById(R.id.tv_scode_num)).getText().toString());
    }

    @Test
    public void aScannedLinkGivesItsLast18CharactersAShortScanIsRefused() {
        QueryLogisticsActivity screen = openCell(openNodeGrid(), QueryLogisticsActivity.class);
        click(screen, R.id.iv_scan);
        Intent scanner = shadowOf(screen).getNextStartedActivity();
        // A six-character scan is too short to be a product code, so the screen shows a toast and
        // does not fill the field.
        shadowOf(screen).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("result", "123456"));
        assertEquals("请勿扫描条形码或非本公司产品，请扫描本公司二维码", ShadowToast.getTextOfLatestToast());
        click(screen, R.id.iv_scan);
        // The lookup keeps the link's last 18 characters, which turns this link into
        // 100000000000000001 in the field.
        shadowOf(screen).receiveResult(shadowOf(screen).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("result", "http://scan.example/q/100000000000000001"));
        assertEquals("100000000000000001", ((EditText) screen.findViewById(R.id.edt_keywords)).getText().toString());
        RecyclerView route = screen.findViewById(R.id.rlv_logistics);
        waitFor(() -> route.getAdapter().getItemCount() == 2);
    }

    @Test
    public void aScannedBoxCodeIsCancelledAlone() throws Exception {
        DistributorOperateActivity grid = openNodeGrid();
        uploadABox();
        // 6 is the 3 seeded codes plus the box and its two bottles added by uploadABox.
        assertEquals("6", parallelCodes(grid));
        LogoutCodeActivity screen = scan("http://scan.example/" + BOX);
        assertEquals(BOX, ((TextView) screen.findViewById(R.id.tv_code_msg)).getText().toString());
        cancel(screen, R.id.rl_single);
        // Only the box is removed, so the count drops from 6 to 5.
        assertEquals("5", parallelCodes(grid));   // the bottles stay
    }

    @Test
    public void theWholeBoxIsCancelledWithItsBottles() throws Exception {
        DistributorOperateActivity grid = openNodeGrid();
        uploadABox();
        cancel(scan("http://scan.example/" + BOX), R.id.rl_all);
        // Removing the box together with its bottles takes away all three uploaded codes, leaving
        // the seeded 3.
        assertEquals("3", parallelCodes(grid));
    }

    @Test
    public void aScanOfAnotherCompanyOrNotABoxClosesTheScreen() {
        openNodeGrid();
        // The same box code under a different host is refused, and the screen finishes.
        LogoutCodeActivity other = scan("http://other.example/" + BOX);
        assertEquals("该编码不是由示例公司生成,无法处理", ShadowToast.getTextOfLatestToast());
        assertTrue(other.isFinishing());
        // Each scan builds a fresh screen. A bottle code from the right host is still refused,
        // because only box codes can be cancelled here.
        LogoutCodeActivity bottle = scan("http://scan.example/1234567890123456B001");
        assertEquals("请扫描箱码", ShadowToast.getTextOfLatestToast());
        assertTrue(bottle.isFinishing());
    }
}
