package com.dalnovia.app.social.sevennight.base;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Keeps the app's own activities in the order they were created.
 * <p>
 * SNBaseActivity adds every instance on creation and removes it in finish() or onDestroy(), so the last entry is
 * the activity the user came to most recently. Activities started with launchMode singleInstance
 * (the call screen) are kept in a second stack as well: they live in their own task, and
 * SNBaseActivity uses this stack to bring such a screen forward again when another screen of the
 * app starts while it is still the tracked top.
 */
public class ActivityTaskManager {

    private static volatile ActivityTaskManager sInstance;

    private final Stack<Activity> mActivityStack = new Stack<>();
    private final Stack<Activity> mSingleInstanceStack = new Stack<>();

    private ActivityTaskManager() {
    }

    public static ActivityTaskManager getInstance() {
        if (sInstance == null) {
            synchronized (ActivityTaskManager.class) {
                if (sInstance == null) {
                    sInstance = new ActivityTaskManager();
                }
            }
        }
        return sInstance;
    }

    /**
     * Adds the activity as the new top. An instance already tracked is moved to the top instead of
     * being added twice.
     */
    public synchronized void addActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        mActivityStack.remove(activity);
        mActivityStack.push(activity);
    }

    /**
     * Forgets the activity in both stacks. Unknown or null activities are ignored.
     */
    public synchronized void remove(Activity activity) {
        if (activity == null) {
            return;
        }
        mActivityStack.remove(activity);
        mSingleInstanceStack.remove(activity);
    }

    /**
     * The most recently added activity that is still tracked, or null when none is.
     */
    public synchronized Activity getTopActivity() {
        return mActivityStack.isEmpty() ? null : mActivityStack.peek();
    }

    /**
     * Tracks a singleInstance activity. It also becomes the top of the ordinary stack, since that
     * is where it now sits for the user.
     */
    public synchronized void addSingleInstanceActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        mSingleInstanceStack.remove(activity);
        mSingleInstanceStack.push(activity);
        addActivity(activity);
    }

    /**
     * Forgets a singleInstance activity in both stacks, e.g. when it is hidden behind the small
     * call window or closed.
     */
    public synchronized void removeSingleInstanceActivity(Activity activity) {
        remove(activity);
    }

    /**
     * The tracked singleInstance activities, oldest first. The list is a copy, so callers may walk
     * it while activities come and go.
     */
    public synchronized List<Activity> getmSingleInstanceStack() {
        return new ArrayList<>(mSingleInstanceStack);
    }
}
