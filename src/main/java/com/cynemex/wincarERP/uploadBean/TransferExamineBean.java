/*
 * Carries one review decision on a transfer document: the document number, the resulting check
 * status, an opinion text for the transfer-side or the receiving-side review, the reviewing
 * employee, and which side is acting. All fields are plain nullable values with no checks, so the
 * consumer decides which opinion field applies to a given status.
 */
package com.cynemex.wincarERP.uploadBean;

public class TransferExamineBean {

    /**
     * 调拨流转单号
     */
    private String carTransferNum;

    /**
     * 审核状态  1 发起审核 3 调拨审核（不通过） 5 调拨审核（通过） 7 入库审核（不通过）  9 入库审核（通过）
     */
    private Integer checkStatus;
    /**
     * 调拨意见
     */
    private String transferCheckOpinion;

    /**
     * 入库意见
     */
    private String receiveCheckOpinion;
    /**
     * 员工id
     */
    private Integer employeeId;
    /**
     * 调出方库存员或调入方边检员
     */

    private Integer transferOrReceive;


    /**
     * transferOrReceive is a boxed Integer whose codes are not defined in this bean; it stays null
     * when no side is given.
     */
    public Integer getTransferOrReceive() {
        return transferOrReceive;
    }

    public void setTransferOrReceive(Integer transferOrReceive) {
        this.transferOrReceive = transferOrReceive;
    }


    public String getCarTransferNum() {
        return carTransferNum;
    }

    public void setCarTransferNum(String carTransferNum) {
        this.carTransferNum = carTransferNum;
    }

    public Integer getCheckStatus() {
        return checkStatus;
    }

    /**
     * setCheckStatus accepts any Integer, including values outside the documented codes, and
     * nothing here enforces the order in which statuses follow one another.
     */
    public void setCheckStatus(Integer checkStatus) {
        this.checkStatus = checkStatus;
    }

    public String getTransferCheckOpinion() {
        return transferCheckOpinion;
    }

    public void setTransferCheckOpinion(String transferCheckOpinion) {
        this.transferCheckOpinion = transferCheckOpinion;
    }

    public String getReceiveCheckOpinion() {
        return receiveCheckOpinion;
    }

    public void setReceiveCheckOpinion(String receiveCheckOpinion) {
        this.receiveCheckOpinion = receiveCheckOpinion;
    }

    public Integer getEmployeeId() {
        return employeeId;
    }

    public void setEmployeeId(Integer employeeId) {
        this.employeeId = employeeId;
    }
}
