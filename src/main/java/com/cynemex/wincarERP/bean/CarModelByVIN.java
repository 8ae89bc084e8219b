/*
 * One vehicle's brand, series and model as a flat record, each level an id plus a name, read-only
 * from outside.
 */
package com.cynemex.wincarERP.bean;

public class CarModelByVIN {
    /**
     * The int ids read 0 when absent, the same as a real 0.
     */
    private int modelId;
    private String modelName;
    private int seriesId;
    private String seriesName;
    private int brandId;
    private String brandName;

    public int getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public int getSeriesId() {
        return seriesId;
    }

    public String getSeriesName() {
        return seriesName;
    }

    public int getBrandId() {
        return brandId;
    }

    public String getBrandName() {
        return brandName;
    }
}
