/*
 * A city id and name whose fields use snake_case, unlike the camelCase fields of City.
 */
package com.cynemex.wincarERP.bean;

public class CityBean {
    private int city_id;
    private String city_name;

    public int getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }
}
