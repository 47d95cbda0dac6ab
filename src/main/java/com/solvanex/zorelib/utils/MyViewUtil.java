/*
 * Sizes a view's height from the screen width and a width-to-height ratio.
 */
package com.solvanex.zorelib.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public class MyViewUtil {
    /**
     * 按屏幕宽度与宽高比设置 view 的高度
     */
    public static void setViewRatio(Activity activity, View view, int width, int height) {
        int screenWidth = activity.getResources().getDisplayMetrics().widthPixels;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Multiplying first keeps precision: 1080 wide at 16:9 gives 1080*9/16 = 607.
        params.height = screenWidth * height / width;
        view.setLayoutParams(params);
    }
}
