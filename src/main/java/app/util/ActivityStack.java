package app.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * The activities alive in the app, in the order they were created (BaseActivity pushes itself in
 * onCreate and removes itself in onDestroy).
 */
public class ActivityStack {
    private static final ActivityStack INSTANCE = new ActivityStack();

    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return INSTANCE;
    }

    public void pushActivity(Activity activity) {
        activities.add(activity);
    }

    /**
     * Takes the activity off the stack; it finishes itself (called from its onDestroy).
     */
    public void finishActivity(Activity activity) {
        activities.remove(activity);
    }

    public Activity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void finishAllActivities() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        activities.clear();
    }
}
