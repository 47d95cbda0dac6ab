package com.evvalio.car.app.view;

import com.evvalio.car.app.bean.MyloveCarInfo;
import com.solvanex.zorelib.mvp.view.BaseUI;

import java.util.List;

/**
 * 车辆置换 用户车辆列表
 */

public interface CarChangeView extends BaseUI {
    /**
     * 我的爱车
     */
    void onMyLiveCarSuccess(List<MyloveCarInfo> listData);

    /**
     * 提交置换申请成功
     */
    void onExchangeSuccess();
}
