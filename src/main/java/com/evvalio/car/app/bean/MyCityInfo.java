/*
 * A city with a numeric id, a display name and a separate city code string, all read-only after
 * parsing.
 */
package com.evvalio.car.app.bean;

/**
 * 城市
 */
public class MyCityInfo {
    private int id;
    private String city_name;
    private String city_code;

    public int getId() {
        return id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getCity_code() {
        return city_code;
    }
}
