/*
 * Holds the VIN, plate number and organization id used for a vehicle check, each a nullable field
 * with a plain getter and setter.
 */
package com.cynemex.wincarERP.uploadBean;

public class CheckVINCar {
    private String carVin;//车辆VIN
    private String carPlatenumber;//车牌号码
    /**
     * Boxed, so an organization id that was never set reads as null.
     */
    private Integer organId;//机构ID

    public String getCarVin() {
        return carVin;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public String getCarPlatenumber() {
        return carPlatenumber;
    }

    public void setCarPlatenumber(String carPlatenumber) {
        this.carPlatenumber = carPlatenumber;
    }

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }
}
