/*
 * A group of brands that share one initial letter, used to build a letter-indexed brand list.
 */
package com.evvalio.car.app.bean;

import java.util.List;

/**
 * 按首字母分组的品牌
 */
public class CarBrandListInfo {
    private String letter;
    private List<CarBrandInfo> list;

    public String getLetter() {
        return letter;
    }

    public List<CarBrandInfo> getList() {
        return list;
    }
}
