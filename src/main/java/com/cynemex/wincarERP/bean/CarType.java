/*
 * Lists car series as SeriesBean id and name pairs; the outer list is null until filled, and
 * nothing in the class sets it.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class CarType {
    private List<SeriesBean> series;

    public List<SeriesBean> getSeries() {
        return series;
    }

    public static class SeriesBean {
        private int series_id;
        private String series_name;

        public int getSeries_id() {
            return series_id;
        }

        public String getSeries_name() {
            return series_name;
        }
    }
}
