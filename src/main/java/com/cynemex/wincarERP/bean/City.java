/*
 * A city name with its integer id, read-only from outside the class.
 */
package com.cynemex.wincarERP.bean;

public class City {
    private String name;
    private int cityID;

    public String getName() {
        return name;
    }

    public int getCityID() {
        return cityID;
    }
}
