/*
 * Carries the sender-side data for releasing a transfer: the transfer number, the escort names,
 * the sender's description and the acting employee, all stored without checks.
 */
package com.cynemex.wincarERP.uploadBean;

public class TransferOutLibraryBean {
    private String carTransferNum; // 流转单号
    /**
     * convoyPeople is a single String, so the caller has to pack several escorts into that one
     * value if more than one is sent.
     */
    private String convoyPeople; // 押运人员
    private String senderDescription; // 调出方文字描述
    private Integer employeeId;

    public String getCarTransferNum() {
        return carTransferNum;
    }

    public void setCarTransferNum(String carTransferNum) {
        this.carTransferNum = carTransferNum;
    }

    public String getSenderDescription() {
        return senderDescription;
    }

    public void setSenderDescription(String senderDescription) {
        this.senderDescription = senderDescription;
    }

    public String getConvoyPeople() {
        return convoyPeople;
    }

    public void setConvoyPeople(String convoyPeople) {
        this.convoyPeople = convoyPeople;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }
}
