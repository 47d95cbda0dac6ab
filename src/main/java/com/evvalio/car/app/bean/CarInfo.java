/*
 * A car offered for trade-in: its identity, brand, series and model names, and specifications as
 * display strings. It also carries guide and discounted prices, a thumbnail and a gallery. Fields
 * are read-only once parsed, and both this class and its image type are Serializable, so a whole
 * car can be put into an Intent.
 */
package com.evvalio.car.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 车源
 */
public class CarInfo implements Serializable {
    private int id;
    private String name;
    private String brand_name;
    private String color;
    private String system_family_name;
    private String model_name;
    private String engine;
    private String gearbox;
    private String mixed_fuel_consumption;
    private String size;
    /**
     * Prices are plain numbers in 万 units, since the adapters print them with 万 appended. A double
     * keeps fractions such as 12.98.
     */
    private double guide_price;
    private double discounted_prices;
    private String thumbnail_path;
    /**
     * Gallery images, separate from the single list thumbnail. Gson leaves this field null when
     * the key is absent.
     */
    private List<ImagesBean> images;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public String getColor() {
        return color;
    }

    public String getSystem_family_name() {
        return system_family_name;
    }

    public String getModel_name() {
        return model_name;
    }

    public String getEngine() {
        return engine;
    }

    public String getGearbox() {
        return gearbox;
    }

    public String getMixed_fuel_consumption() {
        return mixed_fuel_consumption;
    }

    public String getSize() {
        return size;
    }

    public double getGuide_price() {
        return guide_price;
    }

    public double getDiscounted_prices() {
        return discounted_prices;
    }

    public String getThumbnail_path() {
        return thumbnail_path;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    /**
     * Each gallery entry holds only an image path. It must be Serializable because CarInfo keeps a
     * list of them.
     */
    public static class ImagesBean implements Serializable {
        private String image_path;

        public String getImage_path() {
            return image_path;
        }
    }
}
