/*
 * Wraps one DamageInform that Gson fills from the JSON key vehicleDamageInform. Java serialization
 * of a non-null value also requires DamageInform itself to be Serializable.
 */
package com.cynemex.wincarERP.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ApiDataDamageInform implements Serializable{
    @SerializedName("vehicleDamageInform")
    private DamageInform damageInform;

    public DamageInform getDamageInform() {
        return damageInform;
    }

    public void setDamageInform(DamageInform damageInform) {
        this.damageInform = damageInform;
    }
}
