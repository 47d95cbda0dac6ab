/*
 * Home page payload: the current city name and the brands to show.
 */
package com.evvalio.car.app.bean;

import java.util.List;

/**
 * 首页数据
 */
public class TabHomeInfo {
    private String city_name;
    private List<CarBrandInfo> brands;

    public String getCity_name() {
        return city_name;
    }

    public List<CarBrandInfo> getBrands() {
        return brands;
    }
}
