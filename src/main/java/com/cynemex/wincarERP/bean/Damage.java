/*
 * Describes one marked damage on a car: an id, images, a note, an X and Y position, and, for each
 * of the four groups WG, NS, GJ and JD, a PartDamage and a DamagePart. Gson fills the group fields
 * from the keys named in their SerializedName annotations, so renaming a Java field is harmless,
 * but editing an annotation value changes which key is read.
 */
package com.cynemex.wincarERP.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Serializing a Damage with a non-null PartDamage or DamagePart also requires those types to be
 * Serializable, or writeObject throws NotSerializableException.
 */
public class Damage implements Serializable {
    private String damageId;
    private String damageImageUrl;//逗号分隔的图片地址
    private String des;//备注
    private float damageX;//百分比坐标
    private float damageY;
    @SerializedName("damage_WG")
    private PartDamage damageWG;
    @SerializedName("damage_NS")
    private PartDamage damageNS;
    @SerializedName("damage_GJ")
    private PartDamage damageGJ;
    @SerializedName("damage_JD")
    private PartDamage damageJD;
    @SerializedName("part_WG")
    private DamagePart damagePartWG;
    @SerializedName("part_NS")
    private DamagePart damagePartNS;
    @SerializedName("part_GJ")
    private DamagePart damagePartGJ;
    @SerializedName("part_JD")
    private DamagePart damagePartJD;

    public String getDamageId() {
        return damageId;
    }

    public String getDamageImageUrl() {
        return damageImageUrl;
    }

    public String getDes() {
        return des;
    }

    public float getDamageX() {
        return damageX;
    }

    public float getDamageY() {
        return damageY;
    }

    public PartDamage getDamageWG() {
        return damageWG;
    }

    public PartDamage getDamageNS() {
        return damageNS;
    }

    public PartDamage getDamageGJ() {
        return damageGJ;
    }

    public PartDamage getDamageJD() {
        return damageJD;
    }

    public DamagePart getDamagePartWG() {
        return damagePartWG;
    }

    public DamagePart getDamagePartNS() {
        return damagePartNS;
    }

    public DamagePart getDamagePartGJ() {
        return damagePartGJ;
    }

    public DamagePart getDamagePartJD() {
        return damagePartJD;
    }
}
