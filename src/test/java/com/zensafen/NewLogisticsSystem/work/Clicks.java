package com.zensafen.NewLogisticsSystem.work;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

import java.lang.reflect.Field;

/**
 * Clicks a view as a person would. ButterKnife's click listeners drop a click until a runnable
 * posted by the previous click has run on the main looper; Robolectric drops that runnable when a
 * test ends, so the flag is set back first.
 */
final class Clicks {

    private Clicks() {
    }

    static void click(View view) {
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.set(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        view.performClick();
    }
}
