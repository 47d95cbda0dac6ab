/*
 * One page of used cars, with last_page giving the number of the final page.
 */
package com.evvalio.car.app.bean;

import java.util.List;

/**
 * 二手车分页
 */
public class OldCarListInfo {
    private int last_page;
    private List<OldCarInfo> data;

    public int getLast_page() {
        return last_page;
    }

    public List<OldCarInfo> getData() {
        return data;
    }
}
