/*
 * One page of cars, plus last_page, the number of the final page, for paging.
 */
package com.evvalio.car.app.bean;

import java.util.List;

/**
 * 车源分页
 */
public class CarListInfo {
    private int last_page;
    private List<CarInfo> data;

    public int getLast_page() {
        return last_page;
    }

    public List<CarInfo> getData() {
        return data;
    }
}
