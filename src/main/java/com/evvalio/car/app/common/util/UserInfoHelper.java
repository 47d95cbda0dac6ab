/*
 * Keeps the logged-in user's uid, token and phone in preferences through SPtools, and rebuilds a
 * UserInfo from them on demand. init must run with a Context before any other call, because every
 * read and write uses that stored context. loginOut clears the stored preferences, closes the
 * activities and opens LoginActivity.
 */
package com.evvalio.car.app.common.util;

import android.content.Context;
import android.content.Intent;

import com.evvalio.car.app.bean.LoginInfo;
import com.evvalio.car.app.bean.UserInfo;
import com.evvalio.car.app.ui.activity.LoginActivity;
import com.solvanex.zorelib.utils.ActivityManage;
import com.solvanex.zorelib.utils.SPtools;

/**
 * 操作用户信息
 */
public class UserInfoHelper {
    private Context mContext;

    private UserInfoHelper() {

    }

    public static UserInfoHelper getInstance() {
        // The nested holder class is loaded on first access, so the single instance is created
        // lazily without explicit locking.
        return Helper.INSTANCE;
    }

    public static void init(Context context) {
        Helper.INSTANCE.mContext = context;
    }

    public UserInfo getUser() {
        // A new object is built from storage on every call. Missing entries yield empty strings
        // and a uid of 0.
        UserInfo user = new UserInfo();
        user.setToken(SPtools.getString(mContext, "token", ""));
        user.setUid(SPtools.getInteger(mContext, "uid", 0));
        user.setPhone(SPtools.getString(mContext, "phone", ""));
        return user;
    }

    public void saveInfo(LoginInfo info) {
        SPtools.put(mContext, "uid", info.getId());
        SPtools.put(mContext, "token", info.getToken());
    }

    public void savePhone(String phone) {
        SPtools.put(mContext, "phone", phone);
    }

    public void loginOut(){
        SPtools.clear(mContext);
        ActivityManage.AppExit();
        // FLAG_ACTIVITY_NEW_TASK is required because mContext need not be an Activity, and the
        // app's activities have just been closed.
        mContext.startActivity(new Intent(mContext, LoginActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    private static final class Helper {
        static final UserInfoHelper INSTANCE = new UserInfoHelper();
    }
}
