/*
 * Holds plate, VIN, engine number, registration date and use type as plain mutable strings, so any
 * code can fill or correct them through the setters.
 */
package com.cynemex.wincarERP.bean;

public class DriveLicenseResult {
    private String carPlate;
    private String carVin;
    private String engineNumber;
    /**
     * Kept as text; turning it into a date needs a parser with the same slash pattern, and a
     * mismatched pattern makes SimpleDateFormat.parse throw ParseException.
     */
    private String registerDate;//yyyy/MM/dd
    private String userNature;//使用性质

    public String getCarPlate() {
        return carPlate;
    }

    public void setCarPlate(String carPlate) {
        this.carPlate = carPlate;
    }

    public String getCarVin() {
        return carVin;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public String getEngineNumber() {
        return engineNumber;
    }

    public void setEngineNumber(String engineNumber) {
        this.engineNumber = engineNumber;
    }

    public String getRegisterDate() {
        return registerDate;
    }

    public void setRegisterDate(String registerDate) {
        this.registerDate = registerDate;
    }

    public String getUserNature() {
        return userNature;
    }

    public void setUserNature(String userNature) {
        this.userNature = userNature;
    }
}
