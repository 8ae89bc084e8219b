/*
 * Plain pair of strings, a preparation number and a car number. Both getters return the fields
 * unchanged, so unset values read back as null.
 */
package com.cynemex.wincarERP.uploadBean;

public class CurbDetailBean {
    private String preparationNumber;
    private String carNumber;

    public String getPreparationNumber() {
        return preparationNumber;
    }

    public void setPreparationNumber(String preparationNumber) {
        this.preparationNumber = preparationNumber;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }
}
