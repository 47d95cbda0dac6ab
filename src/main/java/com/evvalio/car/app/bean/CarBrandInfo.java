/*
 * One car brand with its id, display name and logo path. It is Serializable, so it can be put into
 * an Intent or Bundle.
 */
package com.evvalio.car.app.bean;

import java.io.Serializable;

/**
 * 品牌
 */
public class CarBrandInfo implements Serializable {
    private int id;
    private String brand_name;
    private String logo_path;

    public int getId() {
        return id;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getLogo_path() {
        return logo_path;
    }
}
