/*
 * Declares a single success callback that delivers a list of TabFindInfo items.
 */
package com.evvalio.car.app.view;

import com.evvalio.car.app.bean.TabFindInfo;
import com.solvanex.zorelib.mvp.view.BaseUI;

import java.util.List;

public interface TabFindView extends BaseUI {
    void onDataSuccess(List<TabFindInfo> findInfo);
}
