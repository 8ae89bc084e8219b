/*
 * Gathers everything about one sale order in a serializable, mutable bean: order and stock
 * identifiers, car details, sale and purchase terms, salesperson and organisation, fee lists,
 * photo fields and the follow-up owner. Each getter returns its field as stored and each setter
 * replaces it without checks or conversion, so the bean holds no derived values. Some concepts
 * appear twice, as a numeric code and as a display String (saleWay and saleWayStr, saleLoan and
 * saleLoanStr), and the class never keeps each pair in step. List fields are stored and returned
 * by reference, so changes made to a list after setting or getting it show through the bean.
 */
package com.cynemex.wincarERP.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Serializing an instance also serializes the three lists, which succeeds only if their element
 * objects are serializable too.
 */
public class SaleOrderDetail implements Serializable{

    /**
     * Dates and times in this bean are Strings, so their format is set by whoever fills it, and
     * nothing here parses or compares them.
     */
    private String visitDate;
    private String modelName;
    private String saleOrderNumber;
    private String inventoryNum;
    private String inventoryDetailNum;
    private String carPlatenumber;
    private String saleTime;
    private String carVin;
    private String carNatureStr;
    private String carColourMain;
    private String saleWayStr;
    /**
     * Numeric loan code kept beside saleLoanStr; setting one leaves the other unchanged, so
     * callers must set both to keep them consistent.
     */
    private Integer saleLoan;
    private String purchaseDate;
    private String autoinsuranceexpiresdate;
    private Integer extendedWarranty;
    private Double purchasePrice;
    private Integer insurance;
    private Integer decorate;
    private String procureOperateName;
    private String receiveStatusStr;
    private String saleLoanStr;
    /**
     * A String here, while SaleModeDetail keeps its saleMode as an Integer; finalSaleMode below is
     * a separate String with no link to it in this class.
     */
    private String saleMode;
    private String leadsProvider;
    private String purchaseTypeStr;
    private String leadsType;
    private String saleName;
    private String departmentName;
    private String organName;
    private String finalSaleMode;
    private String salePhone;
    /**
     * Held by reference: getSaleOrderFeeList returns the same list that was set, and a null stays
     * null rather than becoming an empty list.
     */
    private List<SaleOrderFee> saleOrderFeeList;
    private List<InventoryCarFeeHistory> carFees;
    private String saleRemark;
    private String salePic;
    private String saleCarCertificatef;
    private String saleCarCertificates;
    private String otherPic;
    private String carPlatedate;
    /**
     * The only primitive numeric field, so it reads 0 when never set instead of null, and a 0
     * cannot be told apart from an unset id.
     */
    private int organId;
    /**
     * Numeric counterpart of saleWayStr, stored and returned independently of it.
     */
    private Integer saleWay;
    private Integer transferMode;
    private Integer saleType;
    private String position;
    /**
     * A wrapper Double, so an unset mileage reads as null, and unboxing getCarMileage into a
     * double then throws NullPointerException.
     */
    private Double carMileage;
    private String saleConsultant;
    private String orderStatus;
    /**
     * Sale price as a Double beside purchasePrice; no margin or total is computed from the two
     * here.
     */
    private Double salePrice;
    /**
     * Photo list returned by reference like the fee lists, while salePic and otherPic are single
     * Strings.
     */
    private List<PhotoUrl> carPic;
    // 跟进人id
    private Integer followupEmployeeId;

    public String getVisitDate() {
        return visitDate;
    }

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    public Integer getSaleType() {
        return saleType;
    }

    public void setSaleType(Integer saleType) {
        this.saleType = saleType;
    }

    public Integer getFollowupEmployeeId() {
        return followupEmployeeId;
    }

    public void setFollowupEmployeeId(Integer followupEmployeeId) {
        this.followupEmployeeId = followupEmployeeId;
    }

    /**
     * Returns the primitive directly, so callers always get a number, with 0 standing for never
     * set.
     */
    public int getOrganId() {
        return organId;
    }

    /**
     * Takes an int, so passing a null Integer here throws NullPointerException on unboxing before
     * the call runs.
     */
    public void setOrganId(int organId) {
        this.organId = organId;
    }

    public String getSaleOrderNumber() {
        return saleOrderNumber;
    }

    public void setSaleOrderNumber(String saleOrderNumber) {
        this.saleOrderNumber = saleOrderNumber;
    }

    public String getInventoryNum() {
        return inventoryNum;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public String getInventoryDetailNum() {
        return inventoryDetailNum;
    }

    public void setInventoryDetailNum(String inventoryDetailNum) {
        this.inventoryDetailNum = inventoryDetailNum;
    }

    /**
     * Plain getter; the final sale mode is not worked out from saleMode, saleWay or transferMode.
     */
    public String getFinalSaleMode() {
        return finalSaleMode;
    }

    public void setFinalSaleMode(String finalSaleMode) {
        this.finalSaleMode = finalSaleMode;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getLeadsProvider() {
        return leadsProvider;
    }

    public void setLeadsProvider(String leadsProvider) {
        this.leadsProvider = leadsProvider;
    }

    public String getSaleMode() {
        return saleMode;
    }

    public void setSaleMode(String saleMode) {
        this.saleMode = saleMode;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getCarPlatenumber() {
        return carPlatenumber;
    }

    public void setCarPlatenumber(String carPlatenumber) {
        this.carPlatenumber = carPlatenumber;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public String getCarVin() {
        return carVin;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public String getLeadsType() {
        return leadsType;
    }

    public void setLeadsType(String leadsType) {
        this.leadsType = leadsType;
    }

    public String getCarPlatedate() {
        return carPlatedate;
    }

    public void setCarPlatedate(String carPlatedate) {
        this.carPlatedate = carPlatedate;
    }

    public String getReceiveStatusStr() {
        return receiveStatusStr;
    }

    public void setReceiveStatusStr(String receiveStatusStr) {
        this.receiveStatusStr = receiveStatusStr;
    }

    public String getAutoinsuranceexpiresdate() {
        return autoinsuranceexpiresdate;
    }

    public void setAutoinsuranceexpiresdate(String autoinsuranceexpiresdate) {
        this.autoinsuranceexpiresdate = autoinsuranceexpiresdate;
    }

    public Integer getTransferMode() {
        return transferMode;
    }

    public void setTransferMode(Integer transferMode) {
        this.transferMode = transferMode;
    }

    public String getCarNatureStr() {
        return carNatureStr;
    }

    public void setCarNatureStr(String carNatureStr) {
        this.carNatureStr = carNatureStr;
    }

    public String getSaleTime() {
        return saleTime;
    }

    public void setSaleTime(String saleTime) {
        this.saleTime = saleTime;
    }

    public String getCarColourMain() {
        return carColourMain;
    }

    public void setCarColourMain(String carColourMain) {
        this.carColourMain = carColourMain;
    }

    public Integer getSaleWay() {
        return saleWay;
    }

    public void setSaleWay(Integer saleWay) {
        this.saleWay = saleWay;
    }

    /**
     * Display text for the sale way; it is not generated from saleWay, so the two can disagree if
     * only one is set.
     */
    public String getSaleWayStr() {
        return saleWayStr;
    }

    public void setSaleWayStr(String saleWayStr) {
        this.saleWayStr = saleWayStr;
    }

    public String getPurchaseTypeStr() {
        return purchaseTypeStr;
    }

    public void setPurchaseTypeStr(String purchaseTypeStr) {
        this.purchaseTypeStr = purchaseTypeStr;
    }

    public Integer getSaleLoan() {
        return saleLoan;
    }

    public void setSaleLoan(Integer saleLoan) {
        this.saleLoan = saleLoan;
    }

    public String getSaleLoanStr() {
        return saleLoanStr;
    }

    public void setSaleLoanStr(String saleLoanStr) {
        this.saleLoanStr = saleLoanStr;
    }

    public String getPurchaseDate() {
        return purchaseDate;
    }

    public void setPurchaseDate(String purchaseDate) {
        this.purchaseDate = purchaseDate;
    }

    /**
     * extendedWarranty, insurance and decorate are Integer codes that are null until set; this
     * bean gives them no default.
     */
    public Integer getExtendedWarranty() {
        return extendedWarranty;
    }

    public void setExtendedWarranty(Integer extendedWarranty) {
        this.extendedWarranty = extendedWarranty;
    }

    public Double getPurchasePrice() {
        return purchasePrice;
    }

    public void setPurchasePrice(Double purchasePrice) {
        this.purchasePrice = purchasePrice;
    }

    public Integer getInsurance() {
        return insurance;
    }

    public void setInsurance(Integer insurance) {
        this.insurance = insurance;
    }
    /**
     * Returns a name string only; this bean keeps no id for the purchasing operator.
     */
    public String getProcureOperateName() {
        return procureOperateName;
    }

    public void setProcureOperateName(String procureOperateName) {
        this.procureOperateName = procureOperateName;
    }

    public Integer getDecorate() {
        return decorate;
    }

    public void setDecorate(Integer decorate) {
        this.decorate = decorate;
    }

    public Double getSalePrice() {
        return salePrice;
    }

    public void setSalePrice(Double salePrice) {
        this.salePrice = salePrice;
    }

    public String getSaleName() {
        return saleName;
    }

    public void setSaleName(String saleName) {
        this.saleName = saleName;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getSalePhone() {
        return salePhone;
    }

    public void setSalePhone(String salePhone) {
        this.salePhone = salePhone;
    }

    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public String getSaleRemark() {
        return saleRemark;
    }

    public void setSaleRemark(String saleRemark) {
        this.saleRemark = saleRemark;
    }

    /**
     * Returns the stored list itself, so adding fees through the result changes this order's list.
     */
    public List<SaleOrderFee> getSaleOrderFeeList() {
        return saleOrderFeeList;
    }

    public void setSaleOrderFeeList(List<SaleOrderFee> saleOrderFeeList) {
        this.saleOrderFeeList = saleOrderFeeList;
    }

    public List<InventoryCarFeeHistory> getCarFees() {
        return carFees;
    }

    /**
     * Stores the given list without copying, so later changes the caller makes to it are visible
     * through getCarFees.
     */
    public void setCarFees(List<InventoryCarFeeHistory> carFees) {
        this.carFees = carFees;
    }

    public String getSalePic() {
        return salePic;
    }

    public void setSalePic(String salePic) {
        this.salePic = salePic;
    }

    /**
     * saleCarCertificatef and saleCarCertificates are two separate String fields with matching
     * accessors; nothing links or checks them.
     */
    public String getSaleCarCertificatef() {
        return saleCarCertificatef;
    }

    public void setSaleCarCertificatef(String saleCarCertificatef) {
        this.saleCarCertificatef = saleCarCertificatef;
    }

    public String getSaleCarCertificates() {
        return saleCarCertificates;
    }

    public void setSaleCarCertificates(String saleCarCertificates) {
        this.saleCarCertificates = saleCarCertificates;
    }

    public String getOtherPic() {
        return otherPic;
    }

    public void setOtherPic(String otherPic) {
        this.otherPic = otherPic;
    }
    /**
     * Takes and returns the wrapper Double, so null passes through in both directions.
     */
    public Double getCarMileage() {
        return carMileage;
    }

    public void setCarMileage(Double carMileage) {
        this.carMileage = carMileage;
    }

    public String getSaleConsultant() {
        return saleConsultant;
    }

    public void setSaleConsultant(String saleConsultant) {
        this.saleConsultant = saleConsultant;
    }

    public List<PhotoUrl> getCarPic() {
        return carPic;
    }

    /**
     * Last accessor; carPic may be null or empty, and callers that iterate it must check for null
     * themselves.
     */
    public void setCarPic(List<PhotoUrl> carPic) {
        this.carPic = carPic;
    }
}
