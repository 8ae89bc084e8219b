/*
 * Holds the fields of a finance cost application for one vehicle: the account and document
 * numbers, pay and receive totals, operator and organization, car model, brand, VIN and plate, the
 * application type and several linked order numbers. Every String getter substitutes an empty
 * string for null, so callers can concatenate or display text without null checks. The Integer and
 * Double getters return null when a value is unset. Setters store values without checks, and no
 * field is derived from another.
 */
package com.cynemex.wincarERP.uploadBean;

public class CreateFinanceCostApplyBean {

    /**
     * carNum : G001234    (登记账户车架号)
     * inventoryNum : "testSaleNum"  (库存号， 非空，来自/carInventory  inventoryNum)
                //查询结果
     operaEmployeeName : 会议专题    (入账账户名称)
     applyNum : 132456  (单据号)
     operaEmployeeId : 1    (入账账号id)
     paySumNum : 50000.00   (付款总金额)
     receiveSumNum : 20000.00   (收款总金额)
     createEmployeeId : 1   (整型,操作员编号)
     organId : 1    (整型,机构编号)
     modelName : 电动车    (非空,车型名称)
     brandName : 雪佛兰    (非空,品牌名称)
     carVin : "1234567890"  (车架号)
     carPlatenumber : "粤B12345"    (车牌号)
     organName : 总公司     (非空,机构名称)
     createEmployeeName : 操作员    (非空,操作员姓名)

     -1：车辆退回
     1：车辆批售
     2：车辆零售
     3：车辆转让
     4：车辆调拨
     5：车辆零部件
     6：动力电池
     8：代办服务
     9：其他收益
     10：支付供应商货款
     11：零部件成本
     12：置换款
     */

    private String carNum;
    /**
     * Per the field notes this is required and comes from the inventory number of a car inventory
     * record; the bean does not check that it is non-empty, and its getter turns null into "".
     */
    private String inventoryNum;
    private String operaEmployeeName;
    private String applyNum;
    /**
     * Integer getters such as this one and those for createEmployeeId, organId and applyType apply
     * no default, so unboxing an unset value into an int throws NullPointerException.
     */
    private Integer operaEmployeeId;
    /**
     * The pay and receive totals are kept as text such as "50000.00", separate from the numeric
     * payAmount and receiveAmount below. Nothing here keeps the text and the Double in step, so
     * the caller must set each pair.
     */
    private String paySumNum;
    private String receiveSumNum;
    private Integer createEmployeeId;
    private Integer organId;
    private String modelName;
    private String brandName;
    private String carVin;
    private String carPlatenumber;
    private String organName;
    private String createEmployeeName;
    /**
     * Application type code from the list above, for example 2 for a retail sale or -1 for a
     * returned vehicle. It is a nullable Integer, so an unset type reads back as null, not 0.
     */
    private Integer applyType;
    /**
     * Display text for the type, set independently: assigning applyType does not update this
     * field, and an unset value reads back as an empty string.
     */
    private String applyTypeStr;
    /**
     * Linked document numbers, from the purchase order through the finance fee number. Each reads
     * back as "" when unset, so code testing which one is filled must check isEmpty() rather than
     * null.
     */
    private String procureNum;  //采购订单号
    private String saleOrderNum;    //批售订单
    private String carTransferNum; //减值调拨单
    private String rebateNumber;  //返款单号
    private String preparationNumber; // 定金单号
    private String feeNumber; // 财务订单编号
    private String applyReason;      //申请原因
    private String applyItems; // 申请费用项
    /**
     * Numeric amounts. Unlike the String fields, these getters apply no default, so a null must be
     * handled before unboxing or arithmetic.
     */
    private Double payAmount;
    private Double receiveAmount;

    public String getCarNum() {
        // Returns "" in place of null, as every String getter in this class does, so an unset
        // value and an explicitly empty one read back the same.
        return carNum==null?"":carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getInventoryNum() {
        return inventoryNum==null?"":inventoryNum;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public String getOperaEmployeeName() {
        return operaEmployeeName==null?"":operaEmployeeName;
    }

    public void setOperaEmployeeName(String operaEmployeeName) {
        this.operaEmployeeName = operaEmployeeName;
    }

    public String getApplyNum() {
        return applyNum==null?"":applyNum;
    }

    public void setApplyNum(String applyNum) {
        this.applyNum = applyNum;
    }

    public Integer getOperaEmployeeId() {
        return operaEmployeeId;
    }

    public void setOperaEmployeeId(Integer operaEmployeeId) {
        this.operaEmployeeId = operaEmployeeId;
    }

    public String getPaySumNum() {
        return paySumNum==null?"":paySumNum;
    }

    public void setPaySumNum(String paySumNum) {
        this.paySumNum = paySumNum;
    }

    public String getReceiveSumNum() {
        return receiveSumNum==null?"":receiveSumNum;
    }

    public void setReceiveSumNum(String receiveSumNum) {
        this.receiveSumNum = receiveSumNum;
    }

    public Integer getCreateEmployeeId() {
        return createEmployeeId;
    }

    public void setCreateEmployeeId(Integer createEmployeeId) {
        this.createEmployeeId = createEmployeeId;
    }

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public String getModelName() {
        return modelName==null?"":modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getBrandName() {
        return brandName==null?"":brandName;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public String getCarVin() {
        return carVin==null?"":carVin;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public String getCarPlatenumber() {
        return carPlatenumber==null?"":carPlatenumber;
    }

    public void setCarPlatenumber(String carPlatenumber) {
        this.carPlatenumber = carPlatenumber;
    }

    public String getOrganName() {
        return organName==null?"":organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public String getCreateEmployeeName() {
        return createEmployeeName==null?"":createEmployeeName;
    }

    public void setCreateEmployeeName(String createEmployeeName) {
        this.createEmployeeName = createEmployeeName;
    }

    public Integer getApplyType() {
        return applyType;
    }

    public void setApplyType(Integer applyType) {
        this.applyType = applyType;
    }

    public String getApplyTypeStr() {
        return applyTypeStr==null?"":applyTypeStr;
    }

    public void setApplyTypeStr(String applyTypeStr) {
        this.applyTypeStr = applyTypeStr;
    }

    public String getProcureNum() {
        return procureNum==null?"":procureNum;
    }

    public void setProcureNum(String procureNum) {
        this.procureNum = procureNum;
    }

    public String getSaleOrderNum() {
        return saleOrderNum==null?"":saleOrderNum;
    }

    public void setSaleOrderNum(String saleOrderNum) {
        this.saleOrderNum = saleOrderNum;
    }

    public String getCarTransferNum() {
        return carTransferNum==null?"":carTransferNum;
    }

    public void setCarTransferNum(String carTransferNum) {
        this.carTransferNum = carTransferNum;
    }

    public String getRebateNumber() {
        return rebateNumber==null?"":rebateNumber;
    }

    public void setRebateNumber(String rebateNumber) {
        this.rebateNumber = rebateNumber;
    }

    public String getPreparationNumber() {
        return preparationNumber==null?"":preparationNumber;
    }

    public void setPreparationNumber(String preparationNumber) {
        this.preparationNumber = preparationNumber;
    }

    public String getFeeNumber() {
        return feeNumber==null?"":feeNumber;
    }

    public void setFeeNumber(String feeNumber) {
        this.feeNumber = feeNumber;
    }

    public String getApplyReason() {
        return applyReason==null?"":applyReason;
    }

    public void setApplyReason(String applyReason) {
        this.applyReason = applyReason;
    }

    public String getApplyItems() {
        return applyItems==null?"":applyItems;
    }

    public void setApplyItems(String applyItems) {
        this.applyItems = applyItems;
    }

    public Double getPayAmount() {
        return payAmount;
    }

    public void setPayAmount(Double payAmount) {
        this.payAmount = payAmount;
    }

    public Double getReceiveAmount() {
        return receiveAmount;
    }

    public void setReceiveAmount(Double receiveAmount) {
        this.receiveAmount = receiveAmount;
    }
}
