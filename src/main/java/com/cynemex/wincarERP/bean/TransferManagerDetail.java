/*
 * Holds the details of one car's transfer as plain mutable state: acquisition and purchaser data,
 * inventory identifiers, papers kept with the car, transfer arrangements, insurance and
 * registration data, fees and a list of photos. Each getter returns its field and each setter
 * assigns it, with no validation, conversion or defaulting, so null passes through unchanged and
 * any field may be unset. Date, mileage and price fields are String, so callers get back exactly
 * the text they stored. Status, mode and flag fields are Integer codes whose values this class
 * does not define. No method depends on another, so fields can be set in any order.
 */
package com.cynemex.wincarERP.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable and has only non-transient fields, so Java serialization writes every
 * field. Each PhotoUrl held in carPic must then be serializable too, or writing the object fails.
 */
public class TransferManagerDetail implements Serializable{

    /**
     * Mileage is kept as text, so any numeric comparison or sum needs parsing by the caller, and a
     * non-numeric value is stored without complaint.
     */
    private String carMileage;// =mileage 公里
    /**
     * Sits alongside organName and organId; no code in this class links the three, so each must be
     * set on its own.
     */
    private String departmentName;//  部门名称
    private String leadsProviderId;//  供应商ID
    private String position;// 车所在地
    /**
     * Integer rather than int, so an unset count stays null, and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer inventoryDay;
    /**
     * Follows the same null rule as inventoryDay; the two counts are independent and nothing here
     * compares them.
     */
    private Integer financeDay;
    private String carNum;//进场车辆编码
    private String evaNum;//评估编号
    /**
     * Holds an identifier in text form, as city does, so ids must be compared with equals rather
     * than ==.
     */
    private String province;//省份id
    private String city;//市(车商所在地)id
    private String organName;//部门名称
    private String modelName;//型号名称
    private String followupPurchase;
    /**
     * The price is text, so totals or comparisons require parsing, and a value containing a
     * currency sign or separators would fail numeric parsing.
     */
    private String followupBuyPrice;// 跟进采+成交价
    private String procureDate;// 采购日期

    private String  procureOrgan;// 采购用章
    private String  procureOperateName;// 采购人


    /**
     * The three payee fields describe one bank card together, but each setter writes only its own
     * field, so a partial update can leave them mismatched.
     */
    private String  procurePayee;//		采购用户（原姓名）
    private String  procurePayeeBank;//		采购用卡开户银行（原发卡行）
    private String  procurePayeeAccount;//		采购用卡号（原卡号）


    private String  customerName;	//    车商
    private String  customerPhone;//        手机号
    /**
     * Stored as text in whatever format the caller supplied; no parsing or time zone handling
     * happens here.
     */
    private String storageTime;//入库时间

    /**
     * Pairs with inventoryDetailNum; both are free text with no format check.
     */
    private String inventoryNum;//盘点编号
    private String inventoryDetailNum;//盘点单编号


    /**
     * The list reference is shared with whoever set or read it. Nothing here copies it or replaces
     * null with an empty list, so callers iterating it must check for null.
     */
    private List<PhotoUrl> carPic;

    //随车资料
    private String carTransferDate;	  //    过户日期
    /**
     * Integer status code that is null when unset; the allowed values are not enumerated in this
     * class.
     */
    private Integer carTransferStatus;//过户状态
    private String carTransferRemark;//   过户备注
    private String carTransferRegistrationFirst;//原始登记证
    private String carTransferRegistrationSecond;// 第二次登记证
    private String carTransferInvoice;//  发票原件号码
    /**
     * Held as String, as are the two ID-card fields below, while comparable flags such as
     * carTransferSign are Integer, so callers must use the matching type for each.
     */
    private String carTransferDrivingLicense;// 行驶证能否发给商家
    private String carTransferIdFront;// 身份证正面可否发给商家
    private String carTransferIdBack;// 身份证反面可否发给商家

    private String saleMode;//卖车方式
    /**
     * Numeric department id held apart from the name fields; unboxing a null value throws
     * NullPointerException.
     */
    private Integer organId;

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public String getSaleMode() {
        return saleMode;
    }

    public void setSaleMode(String saleMode) {
        this.saleMode = saleMode;
    }

    public String getFollowupPurchase() {
        return followupPurchase;
    }

    public void setFollowupPurchase(String followupPurchase) {
        this.followupPurchase = followupPurchase;
    }

    //过户情况
    private Integer carTransferMode;//   过户方式
    /**
     * Integer code that is null when unset; the same holds for carTransferOutsource,
     * carTransferSign and carTransferVehicleCheck below.
     */
    private Integer carTransferHouse;//   过户地方
    private String carTransferCustomerName;//   指定商家名称
    private String carTransferContacter;//   联系人
    private String carTransferContact;//   联系方式
    private String carTransferReservationDate;//   预约时间
    private Integer carTransferOutsource;//   是否外协
    private String carTransferMovingIn;//   转入地
    private String carTransferBroker;//   所接经纪人
    private Integer carTransferSign;//   是否已签约
    private Integer carTransferVehicleCheck;//   是否有车检报告

    //保险
    private String carPlatenumber;//	车牌号
    /**
     * This accessor pair is declared between field declarations; Java resolves members regardless
     * of declaration order, so moving it changes nothing.
     */
    public String getCarPlatenumber() {
        return carPlatenumber;
    }
    public void setCarPlatenumber(String carPlatenumber) {
        this.carPlatenumber = carPlatenumber;
    }


    /**
     * Text value with no date parsing, like carPlatedate below.
     */
    private String autoinsuranceexpiresdate;//交强险到期

    /**
     * Free text; no length or character check is applied to the VIN.
     */
    private String carVin;//	车架号
    private String carNature;//	车辆性质
    private String carPlatedate;// 车牌登记日期
    //服务费
    private Double transferFee;//服务费
    /**
     * Both transferFee above and this field are boxed Double. Each is null when unset and uses
     * binary floating point, so 0.1 + 0.2 yields 0.30000000000000004; check both for null before
     * summing.
     */
    private Double transferCommission;//手续费佣金
    //财务
    private Integer carTransferType;


    public String getCarTransferCustomerName() {
        return carTransferCustomerName;
    }

    public void setCarTransferCustomerName(String carTransferCustomerName) {
        this.carTransferCustomerName = carTransferCustomerName;
    }

    public String getCarTransferContacter() {
        return carTransferContacter;
    }

    public void setCarTransferContacter(String carTransferContacter) {
        this.carTransferContacter = carTransferContacter;
    }

    public String getCarTransferContact() {
        return carTransferContact;
    }

    public void setCarTransferContact(String carTransferContact) {
        this.carTransferContact = carTransferContact;
    }

    public String getCarTransferReservationDate() {
        return carTransferReservationDate;
    }

    public void setCarTransferReservationDate(String carTransferReservationDate) {
        this.carTransferReservationDate = carTransferReservationDate;
    }

    public Integer getCarTransferOutsource() {
        return carTransferOutsource;
    }

    public void setCarTransferOutsource(Integer carTransferOutsource) {
        this.carTransferOutsource = carTransferOutsource;
    }

    public String getCarTransferMovingIn() {
        return carTransferMovingIn;
    }

    public void setCarTransferMovingIn(String carTransferMovingIn) {
        this.carTransferMovingIn = carTransferMovingIn;
    }

    public String getCarTransferBroker() {
        return carTransferBroker;
    }

    public void setCarTransferBroker(String carTransferBroker) {
        this.carTransferBroker = carTransferBroker;
    }

    public String getCarTransferDate() {
        return carTransferDate;
    }

    public void setCarTransferDate(String carTransferDate) {
        this.carTransferDate = carTransferDate;
    }


    public String getCarTransferRemark() {
        return carTransferRemark;
    }

    public void setCarTransferRemark(String carTransferRemark) {
        this.carTransferRemark = carTransferRemark;
    }

    public String getCarTransferRegistrationFirst() {
        return carTransferRegistrationFirst;
    }

    public void setCarTransferRegistrationFirst(String carTransferRegistrationFirst) {
        this.carTransferRegistrationFirst = carTransferRegistrationFirst;
    }

    public String getCarTransferRegistrationSecond() {
        return carTransferRegistrationSecond;
    }

    public void setCarTransferRegistrationSecond(String carTransferRegistrationSecond) {
        this.carTransferRegistrationSecond = carTransferRegistrationSecond;
    }

    public String getCarTransferInvoice() {
        return carTransferInvoice;
    }

    public void setCarTransferInvoice(String carTransferInvoice) {
        this.carTransferInvoice = carTransferInvoice;
    }

    public String getCarTransferDrivingLicense() {
        return carTransferDrivingLicense;
    }

    public void setCarTransferDrivingLicense(String carTransferDrivingLicense) {
        this.carTransferDrivingLicense = carTransferDrivingLicense;
    }

    public String getCarTransferIdFront() {
        return carTransferIdFront;
    }

    public void setCarTransferIdFront(String carTransferIdFront) {
        this.carTransferIdFront = carTransferIdFront;
    }

    public String getCarTransferIdBack() {
        return carTransferIdBack;
    }

    public void setCarTransferIdBack(String carTransferIdBack) {
        this.carTransferIdBack = carTransferIdBack;
    }

    /**
     * Returns the boxed value; assigning it to a double when it is unset throws
     * NullPointerException.
     */
    public Double getTransferFee() {
        return transferFee;
    }

    public void setTransferFee(Double transferFee) {
        this.transferFee = transferFee;
    }

    public Double getTransferCommission() {
        return transferCommission;
    }

    public void setTransferCommission(Double transferCommission) {
        this.transferCommission = transferCommission;
    }




    public String getOrganName() {
        return organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    /**
     * Returns the stored list itself, so adding or removing photos through the result changes this
     * bean.
     */
    public List<PhotoUrl> getCarPic() {
        return carPic;
    }

    /**
     * Keeps the caller's list reference, so later changes the caller makes to that list show up
     * here.
     */
    public void setCarPic(List<PhotoUrl> carPic) {
        this.carPic = carPic;
    }



    public String getCarNum() {
        return carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getEvaNum() {
        return evaNum;
    }

    public void setEvaNum(String evaNum) {
        this.evaNum = evaNum;
    }

    public String getStorageTime() {
        return storageTime;
    }

    public void setStorageTime(String storageTime) {
        this.storageTime = storageTime;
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
     * Integer code; TransferManagerItem holds a field of the same name and type plus a separate
     * String variant, and nothing here converts between them.
     */
    public Integer getCarTransferType() {
        return carTransferType;
    }

    public void setCarTransferType(Integer carTransferType) {
        this.carTransferType = carTransferType;
    }

    /**
     * Returns an Integer here, whereas TransferManagerItem keeps carTransferStatus as String, so
     * copying between the two needs an explicit conversion.
     */
    public Integer getCarTransferStatus() {
        return carTransferStatus;
    }

    public void setCarTransferStatus(Integer carTransferStatus) {
        this.carTransferStatus = carTransferStatus;
    }

    public Integer getCarTransferSign() {
        return carTransferSign;
    }

    public void setCarTransferSign(Integer carTransferSign) {
        this.carTransferSign = carTransferSign;
    }

    public Integer getCarTransferVehicleCheck() {
        return carTransferVehicleCheck;
    }

    public void setCarTransferVehicleCheck(Integer carTransferVehicleCheck) {
        this.carTransferVehicleCheck = carTransferVehicleCheck;
    }

    /**
     * Returns departmentName, which is independent of getOrganName; either may be set or null on
     * its own.
     */
    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getLeadsProviderId() {
        return leadsProviderId;
    }

    public void setLeadsProviderId(String leadsProviderId) {
        this.leadsProviderId = leadsProviderId;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getCarMileage() {
        return carMileage;
    }

    public void setCarMileage(String carMileage) {
        this.carMileage = carMileage;
    }

    public String getCarPlatedate() {
        return carPlatedate;
    }

    public void setCarPlatedate(String carPlatedate) {
        this.carPlatedate = carPlatedate;
    }

    public String getCarVin() {
        return carVin;
    }

    public void setCarVin(String carVin) {
        this.carVin = carVin;
    }

    public String getCarNature() {
        return carNature;
    }

    public void setCarNature(String carNature) {
        this.carNature = carNature;
    }

    public String getAutoinsuranceexpiresdate() {
        return autoinsuranceexpiresdate;
    }

    public void setAutoinsuranceexpiresdate(String autoinsuranceexpiresdate) {
        this.autoinsuranceexpiresdate = autoinsuranceexpiresdate;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getProcureOperateName() {
        return procureOperateName;
    }

    public void setProcureOperateName(String procureOperateName) {
        this.procureOperateName = procureOperateName;
    }

    public String getProcureDate() {
        return procureDate;
    }

    public void setProcureDate(String procureDate) {
        this.procureDate = procureDate;
    }

    public String getFollowupBuyPrice() {
        return followupBuyPrice;
    }

    public void setFollowupBuyPrice(String followupBuyPrice) {
        this.followupBuyPrice = followupBuyPrice;
    }

    public String getProcureOrgan() {
        return procureOrgan;
    }

    public void setProcureOrgan(String procureOrgan) {
        this.procureOrgan = procureOrgan;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getProcurePayee() {
        return procurePayee;
    }

    public void setProcurePayee(String procurePayee) {
        this.procurePayee = procurePayee;
    }

    public String getProcurePayeeBank() {
        return procurePayeeBank;
    }

    public void setProcurePayeeBank(String procurePayeeBank) {
        this.procurePayeeBank = procurePayeeBank;
    }

    public String getProcurePayeeAccount() {
        return procurePayeeAccount;
    }

    public void setProcurePayeeAccount(String procurePayeeAccount) {
        this.procurePayeeAccount = procurePayeeAccount;
    }

    /**
     * Returns null when no count was set, not zero.
     */
    public Integer getInventoryDay() {
        return inventoryDay;
    }

    public void setInventoryDay(Integer inventoryDay) {
        this.inventoryDay = inventoryDay;
    }

    public Integer getFinanceDay() {
        return financeDay;
    }

    public void setFinanceDay(Integer financeDay) {
        this.financeDay = financeDay;
    }

    /**
     * Returns the raw mode code; no mapping to a label exists in this class.
     */
    public Integer getCarTransferMode() {
        return carTransferMode;
    }

    public void setCarTransferMode(Integer carTransferMode) {
        this.carTransferMode = carTransferMode;
    }

    /**
     * Like every other setter, this one has no validation, so it accepts any Integer, including
     * negative values.
     */
    public Integer getCarTransferHouse() {
        return carTransferHouse;
    }

    public void setCarTransferHouse(Integer carTransferHouse) {
        this.carTransferHouse = carTransferHouse;
    }
}
