/*
 * The models under a series. Each result entry repeats the series id and name and adds the
 * factory, a model id string, sales description, emission, gear type, model year, output and
 * price, all as strings.
 */
package com.evvalio.car.app.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 车系下的车型
 */
public class CheXingInfo {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * Serializable so a chosen model can be put into an Intent or Bundle. The outer wrapper is not
     * Serializable.
     */
    public static class ResultBean implements Serializable {
        private String familyid;
        private String familyname;
        private String factoryname;
        private String autohomeid;
        private String salesdesc;
        private String emission;
        private String geartype;
        private String makeyear;
        private String output;
        /**
         * Price here is a string, unlike the double prices in CarInfo, so it must be parsed before
         * any arithmetic.
         */
        private String price;

        public String getFamilyid() {
            return familyid;
        }

        public String getFamilyname() {
            return familyname;
        }

        public String getFactoryname() {
            return factoryname;
        }

        public String getAutohomeid() {
            return autohomeid;
        }

        public String getSalesdesc() {
            return salesdesc;
        }

        /**
         * This is the only setter, so the sales description is the one field that can be rewritten
         * after parsing.
         */
        public void setSalesdesc(String salesdesc) {
            this.salesdesc = salesdesc;
        }

        public String getEmission() {
            return emission;
        }

        public String getGeartype() {
            return geartype;
        }

        public String getMakeyear() {
            return makeyear;
        }

        public String getOutput() {
            return output;
        }

        public String getPrice() {
            return price;
        }
    }
}
