package com.evvalio.car.app.view;

import com.evvalio.car.app.bean.MyloveCarInfo;
import com.evvalio.car.app.bean.OldCarInfo;
import com.solvanex.zorelib.mvp.view.BaseUI;

import java.util.List;

/**
 * 我的爱车 view
 */

public interface MyCarView extends BaseUI {

    /**
     * 我的爱车
     */
    void onMyLiveCarSuccess(List<MyloveCarInfo> listData);

    /**
     * 我的二手车
     */
    void onOldCarSuccess(List<OldCarInfo> listData);

    /**
     * 评估请求提交成功
     */
    void onPingGuSuccess();
}
