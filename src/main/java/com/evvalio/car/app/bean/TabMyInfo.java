/*
 * Data for the profile tab: the user's phone, plus counts of owned cars, listed used cars and
 * orders.
 */
package com.evvalio.car.app.bean;

/**
 * 我的页面数据
 */
public class TabMyInfo {
    private String phone;
    private int car_count;
    private int old_car_count;
    private int order_count;

    public String getPhone() {
        return phone;
    }

    public int getCar_count() {
        return car_count;
    }

    public int getOld_car_count() {
        return old_car_count;
    }

    public int getOrder_count() {
        return order_count;
    }
}
