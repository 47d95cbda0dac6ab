/*
 * Gives an activity's window an immersive look: the navigation bar becomes translucent, and on
 * Android M or later the status bar is coloured and given dark icons.
 */
package com.solvanex.zorelib.utils;

import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public class WindowUtils {
    //设置沉浸式状态栏
    public static void setImmersion(Activity activity, int color) {
        Window window = activity.getWindow();
        // 获取属性
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION; // 透明化导航栏
        // 通过该句将属性设置回去
        window.setAttributes(lp);
        // The light status bar flag needs API 23, so older versions only get the translucent
        // navigation bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // 设置状态栏颜色
            window.setStatusBarColor(activity.getResources().getColor(color));
            //更改状态栏字体颜色
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        }
    }
}
