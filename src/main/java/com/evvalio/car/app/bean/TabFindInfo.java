/*
 * One discover-feed entry: id, title, description, image path and creation time, each read-only
 * once parsed.
 */
package com.evvalio.car.app.bean;

/**
 * 发现
 */
public class TabFindInfo {
    private int id;
    private String title;
    private String description;
    private String image_path;
    private String created_at;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage_path() {
        return image_path;
    }

    public String getCreated_at() {
        return created_at;
    }
}
