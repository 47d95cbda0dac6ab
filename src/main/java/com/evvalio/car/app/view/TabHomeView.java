package com.evvalio.car.app.view;

import com.evvalio.car.app.bean.MyCityInfo;
import com.evvalio.car.app.bean.TabHomeInfo;
import com.solvanex.zorelib.mvp.view.BaseUI;

import java.util.List;

/**
 * 首页 view
 */

public interface TabHomeView extends BaseUI {

    /**
     * 首页数据
     */
    void onDataSuccess(TabHomeInfo homeInfo);

    /**
     * 城市列表
     */
    void onCityListSuccess(List<MyCityInfo> listData);
}
