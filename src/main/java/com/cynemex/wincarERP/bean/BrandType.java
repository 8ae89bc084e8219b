/*
 * Lists car brands, each an id and name in BrandBean; nothing in the class writes the fields, so
 * they stay 0 or null unless set by reflection.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class BrandType {
    private List<BrandBean> brand;

    public List<BrandBean> getBrand() {
        return brand;
    }

    public static class BrandBean {
        private int brand_id;
        private String brand_name;

        public int getBrand_id() {
            return brand_id;
        }

        public String getBrand_name() {
            return brand_name;
        }
    }
}
