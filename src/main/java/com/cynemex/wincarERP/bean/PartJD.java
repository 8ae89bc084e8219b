/*
 * Pairs one Part, read from the JSON key part, with its list of PartDamage entries, read from
 * part_Damage.
 */
package com.cynemex.wincarERP.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PartJD {

    @SerializedName("part")
    private Part part;

    /**
     * The key uses a capital D, so JSON that spells it otherwise leaves the list null.
     */
    @SerializedName("part_Damage")
    private List<PartDamage> partDamageList;

    public Part getPart() {
        return part;
    }

    public void setPart(Part part) {
        this.part = part;
    }

    public List<PartDamage> getPartDamageList() {
        return partDamageList;
    }

    public void setPartDamageList(List<PartDamage> partDamageList) {
        this.partDamageList = partDamageList;
    }
}
