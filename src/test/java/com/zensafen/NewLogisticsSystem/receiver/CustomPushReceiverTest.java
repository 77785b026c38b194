/*
 * Tests how the push receiver handles bind, tap, message and arrival broadcasts, each sent to the
 * app's own package and run on the main looper. A bind stores the channel on the cached session
 * user, and the next login carries it to the server. A notification tap opens the chat details
 * screen only when a main screen exists; otherwise it shows a login toast. Plain messages and
 * arrivals start nothing and show no toast.
 */
package com.zensafen.NewLogisticsSystem.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.baidu.android.pushservice.PushMessageReceiver;
import com.zensafen.NewLogisticsSystem.MainActivity;
import com.zensafen.NewLogisticsSystem.ServerTestBase;
import com.zensafen.NewLogisticsSystem.cache.SessionCache;
import com.zensafen.NewLogisticsSystem.ui.chat.ChatDetailsActivity;
import com.zensafen.NewLogisticsSystem.ui.chat.ChatFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class CustomPushReceiverTest extends ServerTestBase {

    /**
     * Limiting the broadcast to the app's package and then idling the main looper makes the
     * receiver run before the caller's next assertion.
     */
    private static void deliver(Intent intent) {
        RuntimeEnvironment.getApplication().sendBroadcast(intent.setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * A tap on a notification with a title and a description, shared by both tap tests.
     */
    private static Intent notificationClick() {
        return new Intent(PushMessageReceiver.ACTION_NOTIFICATION_CLICK)
                .putExtra(PushMessageReceiver.EXTRA_TITLE, "公告").putExtra(PushMessageReceiver.EXTRA_DESCRIPTION, "新公告");
    }

    @Test
    public void theBoundChannelIsSavedAndSentAtLogin() {
        // The first login fills the session cache, which the bind below writes the channel into.
        login();
        deliver(new Intent(PushMessageReceiver.ACTION_RECEIVE)
                .putExtra(PushMessageReceiver.EXTRA_METHOD, PushMessageReceiver.METHOD_BIND)
                .putExtra(PushMessageReceiver.EXTRA_CHANNEL_ID, "channel-42"));
        assertEquals("channel-42", SessionCache.getUser().getChannelId());
        // The bind must keep the phone of the cached user.
        assertEquals(PHONE, SessionCache.getUser().getPhone());
        // The channel only reaches the server through a login, so the test logs in a second time
        // before reading it back.
        login();
        assertEquals("channel-42", server.channelId(PHONE));
    }

    @Test
    public void aTapOpensTheNoticesWhenTheMainScreenIsAlive() {
        MainActivity main = login();
        deliver(notificationClick());
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatDetailsActivity.class.getName(), started.getComponent().getClassName());
        ChatDetailsActivity details = Robolectric.buildActivity(ChatDetailsActivity.class, started).setup().get();
        // The details screen is built from the captured intent, and the test waits until it has
        // attached its chat fragment.
        waitFor(() -> details.getSupportFragmentManager().findFragmentByTag(ChatFragment.TAG) != null);
        main.finish();
    }

    @Test
    public void aTapWithoutTheMainScreenAsksToLogInFirst() {
        // No login here, so no main screen exists when the tap arrives.
        deliver(notificationClick());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void messagesAndArrivalsAreOnlyLogged() {
        deliver(new Intent(PushMessageReceiver.ACTION_MESSAGE).putExtra(PushMessageReceiver.EXTRA_MESSAGE, "hello"));
        deliver(new Intent(PushMessageReceiver.ACTION_NOTIFICATION_ARRIVED).putExtra(PushMessageReceiver.EXTRA_TITLE, "公告"));
        // Neither broadcast starts a screen or shows a toast.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
