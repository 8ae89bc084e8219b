/*
 * Holds the identifiers a cancel request may carry, each an independent nullable field read and
 * written through its own getter and setter with no checks or defaults. No field depends on
 * another. A caller sets only the numbers that apply to the record being cancelled, and the rest
 * stay null.
 */
package com.cynemex.wincarERP.uploadBean;

public class CancelPreparationBean {
    private String inventoryNum;//盘库编号
    private String carNumber;//车辆编码
    private String preparationNumber;//整备入库编号
    private Integer createEmployeeId;//用户id
    private String carTransferNum;//调拨编号
    /**
     * Kept apart from createEmployeeId, and setting one never fills the other, so callers must set
     * whichever field the consumer reads.
     */
    private Integer employeeId;
    private String carLendNum;//借款编号
    private String rebateNumber;//返利单号

	public String getInventoryNum() {
        return inventoryNum;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public void setCarNumber(String carNumber) {
        this.carNumber = carNumber;
    }

    public String getPreparationNumber() {
        return preparationNumber;
    }

    public void setPreparationNumber(String preparationNumber) {
        this.preparationNumber = preparationNumber;
    }

    public Integer getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public String getCarTransferNum() {
        return carTransferNum;
    }

    public void setCarTransferNum(String carTransferNum) {
        this.carTransferNum = carTransferNum;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }

	public String getCarLendNum() {
		return carLendNum;
	}

	public void setCarLendNum(String carLendNum) {
		this.carLendNum = carLendNum;
	}

    public String getRebateNumber() {
        return rebateNumber;
    }

    public void setRebateNumber(String rebateNumber) {
        this.rebateNumber = rebateNumber;
    }

    /**
     * This setter sits apart from its getter but works the same way, as a plain assignment.
     */
    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }
}
