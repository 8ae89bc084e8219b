/*
 * Describes one kind of damage a part can have: codes, degree and its description, type and type
 * name, display and icon strings, and integer image, score and upgrade values. The object is a
 * plain holder, with every getter returning the field unchanged.
 */
package com.cynemex.wincarERP.bean;

public class PartDamage {

    private String damageCode;
    private String damageDegree;
    private String damageDegreeDes;//伤痕描述
    private String damageDes;
    private String damageDisplay;
    /**
     * damageIcon is a string while damageImage is an int; the two are independent fields and
     * neither is derived from the other.
     */
    private String damageIcon;
    /**
     * damageImage, damageScore and damageUpgrade are primitive ints, so values missing from the
     * source read as 0 rather than null.
     */
    private int damageImage;
    /**
     * damagePartCode holds a part code as text; the class never checks that it matches any Part's
     * partCode.
     */
    private String damagePartCode;
    /**
     * The score is stored as given, with no range check, so negative or very large values pass
     * through.
     */
    private int damageScore;
    private String damageType;
    private String damageTypeDes;//伤痕名称
    private int damageUpgrade;

    public String getDamageCode() {
        return damageCode;
    }

    public void setDamageCode(String damageCode) {
        this.damageCode = damageCode;
    }

    public String getDamageDegree() {
        return damageDegree;
    }

    public void setDamageDegree(String damageDegree) {
        this.damageDegree = damageDegree;
    }

    public String getDamageDegreeDes() {
        return damageDegreeDes;
    }

    public void setDamageDegreeDes(String damageDegreeDes) {
        this.damageDegreeDes = damageDegreeDes;
    }

    public String getDamageDes() {
        return damageDes;
    }

    public void setDamageDes(String damageDes) {
        this.damageDes = damageDes;
    }

    public String getDamageDisplay() {
        return damageDisplay;
    }

    public void setDamageDisplay(String damageDisplay) {
        this.damageDisplay = damageDisplay;
    }

    public String getDamageIcon() {
        return damageIcon;
    }

    public void setDamageIcon(String damageIcon) {
        this.damageIcon = damageIcon;
    }

    public int getDamageImage() {
        return damageImage;
    }

    public void setDamageImage(int damageImage) {
        this.damageImage = damageImage;
    }

    public String getDamagePartCode() {
        return damagePartCode;
    }

    public void setDamagePartCode(String damagePartCode) {
        this.damagePartCode = damagePartCode;
    }

    public int getDamageScore() {
        return damageScore;
    }

    public void setDamageScore(int damageScore) {
        this.damageScore = damageScore;
    }

    public String getDamageType() {
        return damageType;
    }

    public void setDamageType(String damageType) {
        this.damageType = damageType;
    }

    public String getDamageTypeDes() {
        return damageTypeDes;
    }

    public void setDamageTypeDes(String damageTypeDes) {
        this.damageTypeDes = damageTypeDes;
    }

    public int getDamageUpgrade() {
        return damageUpgrade;
    }

    public void setDamageUpgrade(int damageUpgrade) {
        this.damageUpgrade = damageUpgrade;
    }
}
