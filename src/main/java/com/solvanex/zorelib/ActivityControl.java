package com.solvanex.zorelib;

import android.content.Context;

/**
 * Tracks activities so they can be added to and removed from a shared control.
 */
public interface ActivityControl {

    /**
     * 添加一个activity
     *
     * @param activity 需要监听的xxxActivity
     */
    void addActivity(Context activity);

    /**
     * 去除一个activity的监听
     *
     * @param activity 需要去除监听的xxxActivity
     */
    void removeActivity(Context activity);

}
