/*
 * The series under a brand: a result list whose entries pair a series id with a name, both
 * strings.
 */
package com.evvalio.car.app.bean;

import java.util.List;

/**
 * 品牌下的车系
 */
public class CheXiInfo {
    private List<ResultBean> result;

    public List<ResultBean> getResult() {
        return result;
    }

    /**
     * The id is a string, so compare it with equals, not numerically.
     */
    public static class ResultBean {
        private String familyid;
        private String familyname;

        public String getFamilyid() {
            return familyid;
        }

        public String getFamilyname() {
            return familyname;
        }
    }
}
