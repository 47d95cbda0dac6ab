package com.evvalio.car.app.view;

import com.evvalio.car.app.bean.TabMyInfo;
import com.solvanex.zorelib.mvp.view.BaseUI;

/**
 * 我的界面 view
 */

public interface TabMyView extends BaseUI {

    /**
     * 请求数据成功
     */
    void onDataSuccess(TabMyInfo tabMyInfo);
}
