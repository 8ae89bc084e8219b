/*
 * Gson fills partJDList from the JSON key part, one PartJD per entry; the list stays null if the
 * key is absent.
 */
package com.cynemex.wincarERP.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PartDamageApiData {

    @SerializedName("part")
    private List<PartJD> partJDList;

    public List<PartJD> getPartJDList() {
        return partJDList;
    }

    public void setPartJDList(List<PartJD> partJDList) {
        this.partJDList = partJDList;
    }
}
