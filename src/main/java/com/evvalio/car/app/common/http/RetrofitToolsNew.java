/*
 * Keeps a second RetrofitTools singleton, separate from RetrofitTools.instance, built lazily under
 * synchronization from the carapp.vehicle.url property.
 */
package com.evvalio.car.app.common.http;

/**
 * 车型数据接口; 地址取系统属性 carapp.vehicle.url
 */
public class RetrofitToolsNew {
    private static RetrofitTools instance;

    public static synchronized RetrofitTools getInstance() {
        if (instance == null) {
            instance = new RetrofitTools(System.getProperty("carapp.vehicle.url", "http://vehicle.carapp.example/"));
        }
        return instance;
    }
}
