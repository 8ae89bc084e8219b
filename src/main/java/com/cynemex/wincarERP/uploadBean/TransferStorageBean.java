/*
 * Carries the receiving side's response to a transfer: the transfer number, a description, whether
 * the vehicle is accepted, and the acting employee.
 */
package com.cynemex.wincarERP.uploadBean;

public class TransferStorageBean {

    private String carTransferNum; // 流转单号
    private String receiverDescription; //接受方文字描述
    /**
     * isAccept is a boxed Integer, so besides 1 and 0 it can hold null or any other value; the
     * bean does not restrict it.
     */
    private Integer isAccept; //是否接受车辆 1 接受 0 不接受
    private Integer employeeId;

    public String getCarTransferNum() {
        return carTransferNum;
    }

    public void setCarTransferNum(String carTransferNum) {
        this.carTransferNum = carTransferNum;
    }

    public String getReceiverDescription() {
        return receiverDescription;
    }

    public void setReceiverDescription(String receiverDescription) {
        this.receiverDescription = receiverDescription;
    }

    public Integer getIsAccept() {
        return isAccept;
    }

    public void setIsAccept(Integer isAccept) {
        this.isAccept = isAccept;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }
}
