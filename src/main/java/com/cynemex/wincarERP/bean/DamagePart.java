/*
 * Serializable bean naming one damaged part and the block it belongs to, with a float X/Y
 * position, plain getters and setters and no logic.
 */
package com.cynemex.wincarERP.bean;

import java.io.Serializable;

public class DamagePart implements Serializable {
    private String partBlockName;
    private String partName;
    /**
     * Primitive floats, so an unset position is 0.0 on each axis rather than null.
     */
    private float partX;
    private float partY;

    public String getPartBlockName() {
        return partBlockName;
    }

    public void setPartBlockName(String partBlockName) {
        this.partBlockName = partBlockName;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }

    public float getPartX() {
        return partX;
    }

    public void setPartX(float partX) {
        this.partX = partX;
    }

    public float getPartY() {
        return partY;
    }

    public void setPartY(float partY) {
        this.partY = partY;
    }
}
