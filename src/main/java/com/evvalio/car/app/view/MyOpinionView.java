package com.evvalio.car.app.view;

import com.solvanex.zorelib.mvp.view.BaseUI;

/**
 * 我要反馈view
 */

public interface MyOpinionView extends BaseUI {
    /**
     * 提交成功
     */
    void onSubmitSuccess();
}
