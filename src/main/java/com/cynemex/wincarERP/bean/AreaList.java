/*
 * Wraps a list of Area entries that stays null if never set.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class AreaList {
    private List<Area> areaList;

    public List<Area> getAreaList() {
        return areaList;
    }
}
