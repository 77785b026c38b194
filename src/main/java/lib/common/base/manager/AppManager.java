/*
 * Keeps one process-wide list of activities in the order they were bound. Callers can ask whether
 * a screen of a given class is open, finish the most recently bound one, or finish them all.
 * Activities join with bind and leave with unbind.
 */
package lib.common.base.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity栈管理
 */
public class AppManager {

    private static AppManager instance;
    private final List<Activity> activities = new ArrayList<>();

    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    public void bind(Activity activity) {
        // A second bind of the same activity is ignored, so it never appears twice.
        if (!activities.contains(activity)) {
            activities.add(activity);
        }
    }

    public void unbind(Activity activity) {
        activities.remove(activity);
    }

    public boolean hasActivity(Class<? extends Activity> clazz) {
        for (Activity activity : activities) {
            // Only an exact class match counts, not a subclass, and an activity that is already
            // finishing is treated as gone.
            if (activity.getClass() == clazz && !activity.isFinishing()) {
                return true;
            }
        }
        return false;
    }

    /**
     * 结束栈顶的Activity
     */
    public void finishActivity() {
        if (!activities.isEmpty()) {
            // Removes the last bound activity from the list before finishing it.
            activities.remove(activities.size() - 1).finish();
        }
    }

    /**
     * 结束所有Activity
     */
    public void clear() {
        // Loops over a copy so the loop stays valid if unbind changes the list while it runs.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
