/*
 * A trade-in order as listed to the user: the car wanted, its thumbnail, the model being traded
 * in, a status and a creation time.
 */
package com.evvalio.car.app.bean;

/**
 * 置换订单
 */
public class MyOrderInfo {
    private int id;
    private String car_name;
    private String thumbnail_path;
    private String model_name;
    /**
     * Status and time are display strings, and the list shows them unchanged.
     */
    private String status;
    private String created_at;

    public String getCar_name() {
        return car_name;
    }

    public String getThumbnail_path() {
        return thumbnail_path;
    }

    public String getModel_name() {
        return model_name;
    }

    public String getStatus() {
        return status;
    }

    public String getCreated_at() {
        return created_at;
    }
}
