/*
 * Describes one part: block code and name, part code, damage code, name, and a pair of float
 * values partX and partY. Every accessor only stores or returns a field.
 */
package com.cynemex.wincarERP.bean;

public class Part {

    private String partBlockCode;
    private String partBlockName;
    private String partCode;
    /**
     * partDamageCode is a plain string, and nothing here enforces a link to any PartDamage object;
     * matching it against damage codes is up to the caller.
     */
    private String partDamageCode;
    private String partName;
    /**
     * partX and partY are primitive floats, so a part that never received them reads 0.0, which
     * cannot be told apart from a real zero.
     */
    private float partX;
    private float partY;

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

    public String getPartBlockCode() {
        return partBlockCode;
    }

    public void setPartBlockCode(String partBlockCode) {
        this.partBlockCode = partBlockCode;
    }

    public String getPartBlockName() {
        return partBlockName;
    }

    public void setPartBlockName(String partBlockName) {
        this.partBlockName = partBlockName;
    }

    public String getPartCode() {
        return partCode;
    }

    public void setPartCode(String partCode) {
        this.partCode = partCode;
    }

    public String getPartDamageCode() {
        return partDamageCode;
    }

    public void setPartDamageCode(String partDamageCode) {
        this.partDamageCode = partDamageCode;
    }

    public String getPartName() {
        return partName;
    }

    public void setPartName(String partName) {
        this.partName = partName;
    }
}
