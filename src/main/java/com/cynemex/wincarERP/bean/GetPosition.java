/*
 * Holds a single position string, which is null if not set.
 */
package com.cynemex.wincarERP.bean;

public class GetPosition {
    private String position;//线索提供人的岗位

    public String getPosition() {
        return position;
    }
}
