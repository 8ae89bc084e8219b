/*
 * Wraps the list of DamageDetail entries that Gson reads from the damage_Details key.
 */
package com.cynemex.wincarERP.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DamageDetailApiData {
    @SerializedName("damage_Details")
    private List<DamageDetail> damageDetailList;

    public List<DamageDetail> getDamageDetailList() {
        return damageDetailList;
    }
}
