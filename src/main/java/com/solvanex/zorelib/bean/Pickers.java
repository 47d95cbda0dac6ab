/*
 * Pairs the text a picker row shows with its id, both set once.
 */
package com.solvanex.zorelib.bean;

/**
 * 选择器的一项: 显示内容与 id
 */
public class Pickers {
    /**
     * PickerScrollView shows and matches rows by this text alone.
     */
    private String showConetnt;
    private String showId;

    public Pickers(String showConetnt, String showId) {
        this.showConetnt = showConetnt;
        this.showId = showId;
    }

    public String getShowConetnt() {
        return showConetnt;
    }

    public String getShowId() {
        return showId;
    }
}
