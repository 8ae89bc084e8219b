/*
 * Gson maps three JSON arrays onto three Region lists through SerializedName, so the Java field
 * names can differ freely from the keys.
 */
package com.cynemex.wincarERP.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OutSideRegionApiData {
    /**
     * Each list is null, not empty, when its key is missing from the JSON, so callers must check
     * before iterating.
     */
    @SerializedName("block_wg")
    List<Region> wgRegionList;//外观点区域

    @SerializedName("block_ns")
    List<Region> nsRegionList;//内饰点区域

    @SerializedName("block_gj")
    List<Region> gjRegionList;//骨架区域

    public List<Region> getWgRegionList() {
        return wgRegionList;
    }

    public void setWgRegionList(List<Region> wgRegionList) {
        this.wgRegionList = wgRegionList;
    }

    public List<Region> getNsRegionList() {
        return nsRegionList;
    }

    public void setNsRegionList(List<Region> nsRegionList) {
        this.nsRegionList = nsRegionList;
    }

    public List<Region> getGjRegionList() {
        return gjRegionList;
    }

    public void setGjRegionList(List<Region> gjRegionList) {
        this.gjRegionList = gjRegionList;
    }
}
