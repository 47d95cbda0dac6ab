/*
 * A used car listing with title, pre-sale price, model, condition rating, first registration,
 * mileage, city, seller phone and thumbnail. Every field is read-only once parsed.
 */
package com.evvalio.car.app.bean;

import java.io.Serializable;

/**
 * 二手车
 */
public class OldCarInfo implements Serializable {
    private int id;
    private String title;
    /**
     * The pre-sale price is a double in 万 units, and the adapters format it with get2Num.
     */
    private double pre_sale_price;
    private String model_name;
    private String car_condition_rating;
    private String first_time_card;
    private String mileage;
    private String city_name;
    /**
     * The seller's phone is kept as a string, so leading zeros and symbols survive.
     */
    private String phone;
    private String thumbnail_path;

    public String getTitle() {
        return title;
    }

    public double getPre_sale_price() {
        return pre_sale_price;
    }

    public String getModel_name() {
        return model_name;
    }

    public String getCar_condition_rating() {
        return car_condition_rating;
    }

    public String getFirst_time_card() {
        return first_time_card;
    }

    public String getMileage() {
        return mileage;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getPhone() {
        return phone;
    }

    public String getThumbnail_path() {
        return thumbnail_path;
    }
}
