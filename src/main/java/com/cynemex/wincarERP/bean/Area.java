/*
 * A named area with an integer city id, read-only from outside the class.
 */
package com.cynemex.wincarERP.bean;

public class Area {
    private String name;
    private int cityID;

    public String getName() {
        return name;
    }

    public int getCityID() {
        return cityID;
    }
}
