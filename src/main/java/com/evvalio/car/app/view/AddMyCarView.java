package com.evvalio.car.app.view;

import com.evvalio.car.app.bean.MyCityInfo;
import com.solvanex.zorelib.mvp.view.BaseUI;

import java.util.List;

/**
 * 添加我的车 view
 */

public interface AddMyCarView extends BaseUI {
    /**
     * 获取城市列表
     */
    void onCityListSuccess(List<MyCityInfo> listData);

    /**
     * 添加车辆信息成功
     */
    void onAddSuccess();
}
