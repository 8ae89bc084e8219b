/*
 * Lists car models as ModelBean entries, each with an id, a name, a guide price and a model year.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class CarModel {
    private List<ModelBean> model;

    public List<ModelBean> getModel() {
        return model;
    }

    public static class ModelBean {
        private int model_id;
        private String model_name;
        /**
         * Kept as text, so arithmetic needs Double.parseDouble, which throws NumberFormatException
         * on non-numeric input.
         */
        private String model_price;//指导价，万元
        private String model_year;//年款

        public int getModel_id() {
            return model_id;
        }

        public String getModel_name() {
            return model_name;
        }

        public String getModel_price() {
            return model_price;
        }

        public String getModel_year() {
            return model_year;
        }
    }
}
