package com.evvalio.car.app.view;

import com.evvalio.car.app.bean.CarCategoryInfo;
import com.evvalio.car.app.bean.CarListInfo;
import com.solvanex.zorelib.mvp.view.BaseUI;

import java.util.List;

/**
 * 车辆分类与列表 view
 */

public interface TabChangeView extends BaseUI {

    /**
     * 车辆分类数据
     */
    void onCarCategorySuccess(List<CarCategoryInfo> listData);

    /**
     * 车辆信息数据
     */
    void onCarListSuccess(CarListInfo listData);
}
