/*
 * A car the user owns: model name and logo, boarding time, mileage, city and address, plus a
 * valuation. It is Serializable, so it can be put into an Intent.
 */
package com.evvalio.car.app.bean;

import java.io.Serializable;

/**
 * 我的爱车
 */
public class MyloveCarInfo implements Serializable {
    private int id;
    private String model_name;
    private String logo_path;
    private String boarding_time;
    /**
     * Mileage is a string in 万 km units, and the list shows it as sent.
     */
    private String mileage;
    private int city_id;
    private String city_name;
    private String address;
    /**
     * Zero means the car has not been valued yet, and the list hides its price in that case.
     */
    private double valuation_price;

    public int getId() {
        return id;
    }

    public String getModel_name() {
        return model_name;
    }

    public String getLogo_path() {
        return logo_path;
    }

    public String getBoarding_time() {
        return boarding_time;
    }

    public String getMileage() {
        return mileage;
    }

    public int getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }

    public String getAddress() {
        return address;
    }

    public double getValuation_price() {
        return valuation_price;
    }
}
