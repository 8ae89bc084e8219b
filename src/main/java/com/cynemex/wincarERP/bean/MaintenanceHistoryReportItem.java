/*
 * Holds one maintenance history entry for a vehicle: an id, owning organization, VIN, engine, last
 * shop visit, total mileage, record number, creation and update times, model name and a code.
 * Every value passes through its accessors unchanged.
 */
package com.cynemex.wincarERP.bean;

public class MaintenanceHistoryReportItem {
    private String id;
    private Integer organId;
    private String carVin;
    private String carEngine;
    private String lastTimeToShop;
    /**
     * Mileage is a String here, unlike the Double carMileage in the inventory bean. Numeric
     * comparison or sorting needs parsing first, and a non-numeric value is stored without
     * complaint.
     */
    private String totalMileage;
    private String maintenancerecordNum;
    /**
     * The lowercase t makes the bean properties createtime and updatetime, so mappers match those
     * exact keys, not createTime.
     */
    private String createtime;
    private String updatetime;
    private String modelName;
    /**
     * Integer code with no mapping in this class; it is null when unset, so unboxing it to int
     * without a check throws NullPointerException.
     */
    private Integer code;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCarVin() {
        return carVin;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public String getCarEngine() {
        return carEngine;
    }

    public void setCarEngine(String carEngine) {
        this.carEngine = carEngine;
    }

    public String getLastTimeToShop() {
        return lastTimeToShop;
    }

    public void setLastTimeToShop(String lastTimeToShop) {
        this.lastTimeToShop = lastTimeToShop;
    }

    public String getTotalMileage() {
        return totalMileage;
    }

    public void setTotalMileage(String totalMileage) {
        this.totalMileage = totalMileage;
    }

    public String getMaintenancerecordNum() {
        return maintenancerecordNum;
    }

    public void setMaintenancerecordNum(String maintenancerecordNum) {
        this.maintenancerecordNum = maintenancerecordNum;
    }

    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getUpdatetime() {
        return updatetime;
    }

    public void setUpdatetime(String updatetime) {
        this.updatetime = updatetime;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }
}
