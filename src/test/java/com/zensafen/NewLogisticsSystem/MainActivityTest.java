/*
 * Tests the main screen after a real login through the login screen. It checks that the messages
 * tab fills its notice list from the server, that each bottom tab shows its own fragment and hides
 * the one before it, and that pressing back twice exits the app. Fragments are found by the tags
 * the main screen adds them under.
 */
package com.zensafen.NewLogisticsSystem;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.view.KeyEvent;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import com.zensafen.NewLogisticsSystem.ui.chat.ChatFragment;
import com.zensafen.NewLogisticsSystem.ui.mine.MyFragment;
import com.zensafen.NewLogisticsSystem.ui.work.WorkFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;

public class MainActivityTest extends ServerTestBase {

    /**
     * Returns null when no fragment was added under that tag, and the caller's isVisible() call
     * then fails with a NullPointerException.
     */
    private static Fragment fragment(MainActivity main, String tag) {
        return main.getSupportFragmentManager().findFragmentByTag(tag);
    }

    @Test
    public void theMessagesTabShowsTheNotices() {
        MainActivity main = login();
        Fragment chat = fragment(main, ChatFragment.TAG);
        assertTrue(chat.isVisible());
        ListView notices = chat.getView().findViewById(R.id.lv_notice);
        // waitFor keeps running the main looper until the server's notices have reached the list's
        // adapter.
        waitFor(() -> notices.getAdapter().getCount() > 0);
    }

    @Test
    public void theTabsSwitchTheFragments() {
        MainActivity main = login();
        click(main, R.id.rb_work);
        assertTrue(fragment(main, WorkFragment.FRAGMENT_CLASS_NAME).isVisible());
        assertFalse(fragment(main, ChatFragment.TAG).isVisible());
        click(main, R.id.rb_mine);
        assertTrue(fragment(main, MyFragment.TAG).isVisible());
        assertFalse(fragment(main, WorkFragment.FRAGMENT_CLASS_NAME).isVisible());
        click(main, R.id.rb_chat);
        assertTrue(fragment(main, ChatFragment.TAG).isVisible());
        assertFalse(fragment(main, MyFragment.TAG).isVisible());
    }

    @Test
    public void backTwiceLeavesTheApp() {
        MainActivity main = login();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
        // The first back only shows the prompt toast and leaves the activity running.
        assertFalse(main.isFinishing());

        // The second back calls System.exit. The replacement manager throws from checkExit to turn
        // that into a catchable exception, and its empty checkPermission lets every other check
        // pass.
        SecurityManager host = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);   // the app's exit, kept from ending the tests
            }

            @Override
            public void checkPermission(Permission permission) {
            }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            fail("the second back did not exit");
        } catch (SecurityException exit) {
            // "exit 0" shows that the app asked for a normal exit with status 0.
            assertEquals("exit 0", exit.getMessage());
        } finally {
            // The previous manager is restored in finally, so later tests run as before even when
            // an assertion fails.
            System.setSecurityManager(host);
        }
        // Besides exiting, the second back also finished the activity.
        assertTrue(main.isFinishing());
    }
}
