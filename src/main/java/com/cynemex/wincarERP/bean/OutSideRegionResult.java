/*
 * Extends Result with the apiData payload, which Gson deserializes into an OutSideRegionApiData
 * holding the three region lists.
 */
package com.cynemex.wincarERP.bean;

import com.google.gson.annotations.SerializedName;

public class OutSideRegionResult extends Result {

    /**
     * Null when the response has no apiData key.
     */
    @SerializedName("apiData")
    private OutSideRegionApiData outSideRegionApiData;

    public OutSideRegionApiData getOutSideRegionApiData() {
        return outSideRegionApiData;
    }

    public void setOutSideRegionApiData(
        OutSideRegionApiData outSideRegionApiData) {
        this.outSideRegionApiData = outSideRegionApiData;
    }
}
