/*
 * Setter-only holder for moving a car into or out of stock, with an employee id and a remark.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 车辆入库/出库
 */
public class InOrOutBean {
    /**
     * inventoryNum and inventoryNumber are two separate fields; setting one leaves the other null.
     */
    private String inventoryNum;
    private String inventoryNumber;
    private Integer employeeId;
    private String remark;

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public void setInventoryNumber(String inventoryNumber) {
        this.inventoryNumber = inventoryNumber;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
