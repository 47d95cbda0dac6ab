package com.evvalio.car.app.view;

import com.evvalio.car.app.bean.MyOrderInfo;
import com.solvanex.zorelib.mvp.view.BaseUI;

import java.util.List;

/**
 * 我的订单 view
 */

public interface MyOrderView extends BaseUI {
    /**
     * 请求数据成功
     */
    void onDataSuccess(List<MyOrderInfo> listData);
}
