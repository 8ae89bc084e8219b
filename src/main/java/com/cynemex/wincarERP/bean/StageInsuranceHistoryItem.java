/*
 * Holds one entry of an insurance query history: model name, VIN, query time, a status code and an
 * insurance number, exposed through getters only.
 */
package com.cynemex.wincarERP.bean;

public class StageInsuranceHistoryItem {
    private String modelName;
    private String carVin;
    private String createtime;//查询时间
    private Integer code;//2000/2002 报告已出, 2001 查询中, 其他 查询失败
    private String insuranceNum;

    public String getModelName() {
        return modelName;
    }

    public String getCarVin() {
        return carVin;
    }

    public String getCreatetime() {
        return createtime;
    }

    /**
     * Boxed Integer, so it can be null, a value that matches none of the listed codes.
     */
    public Integer getCode() {
        return code;
    }

    public String getInsuranceNum() {
        return insuranceNum;
    }
}
