/*
 * Keeps one shared list of live activities that BaseActivity adds to and removes from, so AppExit
 * can finish them all at once.
 */
package com.solvanex.zorelib.utils;

import android.app.Activity;
import android.content.Context;

import com.solvanex.zorelib.ActivityControl;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录打开的 activity, 退出时全部关闭
 */
public class ActivityManage implements ActivityControl {
    private static final ActivityManage INSTANCE = new ActivityManage();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityManage getInstance() {
        return INSTANCE;
    }

    @Override
    public void addActivity(Context activity) {
        // The cast requires an Activity; any other Context fails here.
        activities.add((Activity) activity);
    }

    @Override
    public void removeActivity(Context activity) {
        activities.remove(activity);
    }

    /**
     * 关闭所有 activity
     */
    public static void AppExit() {
        // Loops over a copy so that removals made while finishing cannot disturb the loop.
        for (Activity activity : new ArrayList<>(INSTANCE.activities)) {
            activity.finish();
        }
        INSTANCE.activities.clear();
    }
}
