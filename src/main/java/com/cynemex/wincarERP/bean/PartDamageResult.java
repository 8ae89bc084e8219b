/*
 * Extends Result with the apiData payload, which Gson deserializes into a PartDamageApiData; the
 * payload is null when that key is absent.
 */
package com.cynemex.wincarERP.bean;

import com.google.gson.annotations.SerializedName;

public class PartDamageResult extends Result {


    @SerializedName("apiData")
    private PartDamageApiData partDamageApiData;

    public PartDamageApiData getPartDamageApiData() {
        return partDamageApiData;
    }

    public void setPartDamageApiData(PartDamageApiData partDamageApiData) {
        this.partDamageApiData = partDamageApiData;
    }
}
