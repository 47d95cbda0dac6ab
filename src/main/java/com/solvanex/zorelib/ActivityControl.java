package com.solvanex.zorelib;

import android.content.Context;

/**
 * Tracks activities so they can be added to and removed from a shared control.
 */
public interface ActivityControl {

    /**
     * 添加一个activity
     *
     * @param clazz 需要监听的xxxActivity
     */
    void addActivity(Context clazz);

    /**
     * 去除一个activity的监听
     *
     * @param clazz 需要去除监听的xxxActivity
     */
    void removeActivity(Context clazz);

}
