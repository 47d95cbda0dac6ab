/*
 * Reply to publishing a used car, holding only the new record's id.
 */
package com.evvalio.car.app.bean;

/**
 * 发布二手车返回
 */
public class AddOldCarInfo {
    private int id;
}
