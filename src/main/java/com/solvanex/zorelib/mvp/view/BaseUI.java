package com.solvanex.zorelib.mvp.view;

/**
 * 所有页面 view 的基础接口
 */
public interface BaseUI {

    /**
     * 请求失败
     */
    void fail(String message);
}
