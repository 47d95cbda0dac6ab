package com.evvalio.car.app.view;

import com.evvalio.car.app.bean.OldCarListInfo;
import com.solvanex.zorelib.mvp.view.BaseUI;

/**
 * 二手车页面 view
 */

public interface TabOldCarView extends BaseUI {
    /**
     * 请求成功
     */
    void onDataSuccess(OldCarListInfo oldCarListInfo);
}
