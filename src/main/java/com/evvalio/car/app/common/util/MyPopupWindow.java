/*
 * A popup of the given content and size that takes focus when shown, so back presses reach it
 * before the screen behind.
 */
package com.evvalio.car.app.common.util;

import android.view.View;
import android.widget.PopupWindow;

/**
 * 筛选用的下拉弹窗, 点击外部可关闭
 */
public class MyPopupWindow extends PopupWindow {

    public MyPopupWindow(View contentView, int width, int height) {
        super(contentView, width, height);
        setFocusable(true);
        setOutsideTouchable(true);
    }
}
