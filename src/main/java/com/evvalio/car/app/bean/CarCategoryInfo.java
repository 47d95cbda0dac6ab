/*
 * A trade-in category: an id and name read from the reply, plus a select flag that can be changed
 * after loading and drives the list highlight.
 */
package com.evvalio.car.app.bean;

/**
 * 车辆分类
 */
public class CarCategoryInfo {
    private int id;
    private String name;
    private boolean select;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
