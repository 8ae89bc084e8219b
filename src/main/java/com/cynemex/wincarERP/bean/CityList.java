/*
 * Wraps a list of City entries that stays null if never set.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class CityList {
    private List<City> cityList;

    public List<City> getCityList() {
        return cityList;
    }
}
