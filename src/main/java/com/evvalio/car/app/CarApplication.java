/*
 * At process start, after the base setup, hands the application context to the user-info helper
 * and then to the toast utility.
 */
package com.evvalio.car.app;

import android.app.Application;

import com.evvalio.car.app.common.util.UserInfoHelper;
import com.solvanex.zorelib.utils.MyToastUtils;

public class CarApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        UserInfoHelper.init(this);
        MyToastUtils.init(this);
    }
}
