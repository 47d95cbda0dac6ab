/*
 * Stand-in for the CityPicker library's utils class (no registry here serves it): dims or
 * restores the window behind a popup.
 */
package com.lljjcoder.utils;

import android.app.Activity;
import android.view.WindowManager;

public class utils {
    public static void setBackgroundAlpha(Activity activity, float alpha) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = alpha;
        activity.getWindow().setAttributes(lp);
    }
}
