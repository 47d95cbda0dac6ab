package com.evvalio.car.app.view;

import com.evvalio.car.app.bean.CarBrandListInfo;
import com.evvalio.car.app.bean.CheXiInfo;
import com.evvalio.car.app.bean.CheXingInfo;
import com.solvanex.zorelib.mvp.view.BaseUI;

import java.util.List;

/**
 * 选择品牌
 */

public interface SelectBrandView extends BaseUI {
    /**
     * 车型品牌列表
     */
    void onCarBrandSuccess(List<CarBrandListInfo> listBrand);

    /**
     * 车型系列列表
     */
    void onCheXiSuccess(CheXiInfo cheXiInfo);

    /**
     * 车型型号
     */
    void onCheXingSuccess(CheXingInfo cheXingInfo);
}
