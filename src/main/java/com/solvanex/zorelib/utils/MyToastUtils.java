/*
 * One shared toast helper; init must run before toastShort, which otherwise has no context to show
 * with.
 */
package com.solvanex.zorelib.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 全局 toast, 需先在 Application 中 init
 */
public class MyToastUtils {
    private static final MyToastUtils INSTANCE = new MyToastUtils();
    private Context mContext;

    public static MyToastUtils getInstance() {
        return INSTANCE;
    }

    public static void init(Context context) {
        // Keeps the application context so that no activity is held.
        INSTANCE.mContext = context.getApplicationContext();
    }

    public void toastShort(String msg) {
        Toast.makeText(mContext, msg, Toast.LENGTH_SHORT).show();
    }
}
