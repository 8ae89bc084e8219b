/*
 * Gathers what is recorded about one part's damage: a PartDamage per group, a Damage per group and
 * one DamageDetailImage, each bound by Gson to the key in its SerializedName annotation.
 */
package com.cynemex.wincarERP.bean;

import com.google.gson.annotations.SerializedName;

/**
 * One recorded damage of a part. Only the group (WG 外观, NS 内饰, GJ 骨架, JD 机电) of the part is
 * filled; the others are null.
 */
public class DamageDetail {
    @SerializedName("damage_WG")
    private PartDamage damageWG;
    @SerializedName("damage_NS")
    private PartDamage damageNS;
    @SerializedName("damage_GJ")
    private PartDamage damageGJ;
    @SerializedName("damage_JD")
    private PartDamage damageJD;
    /**
     * These hold full Damage records under the vehicle_Damage_ keys, apart from the PartDamage
     * values above; test each group's getter for null to find the group that is filled.
     */
    @SerializedName("vehicle_Damage_WG")
    private Damage damageDetailVehicleWG;
    @SerializedName("vehicle_Damage_NS")
    private Damage damageDetailVehicleNS;
    @SerializedName("vehicle_Damage_GJ")
    private Damage damageDetailVehicleGJ;
    @SerializedName("vehicle_Damage_JD")
    private Damage damageDetailVehicleJD;
    /**
     * The images come in their own object, not inside the group fields.
     */
    @SerializedName("damage_Image")
    private DamageDetailImage damageDetailImage;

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

    public Damage getDamageDetailVehicleWG() {
        return damageDetailVehicleWG;
    }

    public Damage getDamageDetailVehicleNS() {
        return damageDetailVehicleNS;
    }

    public Damage getDamageDetailVehicleGJ() {
        return damageDetailVehicleGJ;
    }

    public Damage getDamageDetailVehicleJD() {
        return damageDetailVehicleJD;
    }

    public DamageDetailImage getDamageDetailImage() {
        return damageDetailImage;
    }
}
