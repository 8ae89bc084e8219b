/*
 * Holds one purchase record as a flat, serializable set of fields: vehicle details, dates kept as
 * text, customer and organ references, payee and status values, a group of String fields for
 * photos and documents, and a list of further photo ids. Each getter returns its field and each
 * setter only assigns it. Nothing is validated, derived or kept in step, so fields can be filled
 * in any order and any of them may stay null. toString gathers every field into one line for
 * display or logging.
 */
package com.cynemex.wincarERP.uploadBean;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class is Serializable, each field value must serialize as well. The Strings and
 * number wrappers do, but the List given to setOtherPhoto must also be a serializable
 * implementation, or writing the object fails with NotSerializableException. No serialVersionUID
 * is declared, so the runtime computes one from the class shape, and a changed field set can make
 * older serialized copies unreadable.
 */
public class PurchaseOrderDetails implements Serializable {
	/**
	 * All date fields in this class are plain Strings and nothing here parses them, so their
	 * format is whatever the caller supplies. Sorting or comparing them as text only works if
	 * every writer uses one fixed-width layout.
	 */
	private String visitDate;//看车日期
	/**
	 * Reference numbers such as procureNum, evaNum, entrustNum and inventoryNum are Strings, so
	 * leading zeros are kept and no numeric check is made.
	 */
	private String procureNum;
	private String procureOperatorName;
	private String evaNum;
	private String purchase;
	private String changeModelName;
	/**
	 * Money amounts use Double rather than double, so an unset value is null and stays distinct
	 * from 0.0. Unboxing a null one into a double, for arithmetic or a primitive parameter, throws
	 * NullPointerException.
	 */
	private Double followupBuyPrice;
	private Double followupReplaceSubsidy;
	private String carVin;
	private String carPlatenumber;
	private String buyModelName;
	private String carEngine;
	/**
	 * Mileage is a Double with no range check, so negative or fractional values are stored as
	 * given.
	 */
	private Double carMileage;
	private String annualverification;//年检到期
	private String autoinsuranceexpiresdate;//交强险到期
	private String commercialinsuranceexpiresdate;//商业险到期
	private String carPlatedate;//上牌时间
	private String carUseType;//使用性质
	private String nature;//车辆性质
	private String customerName;
	private String customerPhone;
	/**
	 * organ and organId are independent fields, and setting one never updates the other, so a
	 * caller that changes one should set both. The same holds for leadsProviderId and
	 * leadsProviderName, and for procureOperator and procureOperatorName.
	 */
	private String organ;
	/**
	 * Integer ids compare by reference under ==, and only values from -128 to 127 are guaranteed
	 * to be shared boxes. Two organId values of 1000 can therefore fail == while equals returns
	 * true, so compare these wrappers with equals or Objects.equals.
	 */
	private Integer organId;
	private Integer leadsProviderId;
	private String leadsProviderName;
	private String position;
	private String customerId;
	private String entrustNum;
	private String procureDate;
	private Integer procureTakeOut;
	private String procurePayee;
	private String procurePayeeAccount;
	private String procurePayeeBank;
	/**
	 * procureStatus is an Integer code with no range check here. procureStatusDes further down is
	 * a separate String that is never derived from it, so changing the code leaves the description
	 * as it was until setProcureStatusDes is called too.
	 */
	private Integer procureStatus;
	private Integer procureOperator;
	/**
	 * photoId and the photo and document fields after it each hold one String per slot. An empty
	 * slot is simply null, and nothing checks that the values are distinct or non-blank.
	 */
	private String photoId;// 照片的id
	private String rightback;// 右后照片
	private String leftfront;// 左前照片
	private String engine;// 发动机
	private String cockpit;// 车内(仪表盘)
	private String dashboard;// 车内(内饰)
	private String front;// 正前照片
	private String nameplate;// 中央铭牌(公告)
	private String frontwhole;// 车头全貌
	private String frontback;// 车后全貌
	private String trunk;// 车后备箱
	private String back;// 车后部
	private String spare;// 备胎照片
	private String drivingLicense;// 行驶证主页
	private String copyFront;// 行驶证副页正面
	private String copyBack;// 行驶证副页反面
	/**
	 * This is the only collection field. It is stored and returned by reference with no copy on
	 * either side, so adding to or clearing the list obtained from getOtherPhoto, or the one
	 * passed to setOtherPhoto, changes what this object holds.
	 */
	private List<String> otherPhoto;// 其他照片id
	private String carPurchaseInvoice;// 购车发票照片
	private String commercialInsurancePolicy;// 商业险保单照片
	private String vehiclePurchaseTax;// 车辆购置税照片
	private String compulsoryInsurancePolicy;// 交强险保险单照片
	private String vehicleRegistration;//车辆登记证书
	private String vehicleRegistrationSecond;//车辆登记证书(副页)

    private String procureStatusDes;

    private String auditRemark;

	private String inventoryNum;

	/**
	 * Like the other Integer fields, this may be null, a state separate from every numeric value,
	 * so readers that unbox it must check for null first.
	 */
	private Integer checkProcureEntrust;

	public String getVisitDate() {
        return visitDate;
	}

    public void setVisitDate(String visitDate) {
        this.visitDate = visitDate;
    }

    /**
     * Returns the stored list itself, or null if none was set; callers that must not affect this
     * object should copy it first.
     */
    public List<String> getOtherPhoto() {
		return otherPhoto;
	}

	/**
	 * Assigns the caller's list directly. Passing null clears the field and toString then prints
	 * otherPhoto=null, while an empty list prints whatever that list's toString returns, which is
	 * [] for the standard java.util lists.
	 */
	public void setOtherPhoto(List<String> otherPhoto) {
		this.otherPhoto = otherPhoto;
    }

	public Integer getCheckProcureEntrust() {
		return checkProcureEntrust;
	}

	public void setCheckProcureEntrust(Integer checkProcureEntrust) {
		this.checkProcureEntrust = checkProcureEntrust;
	}

	public String getInventoryNum() {
		return inventoryNum;
	}

	public void setInventoryNum(String inventoryNum) {
		this.inventoryNum = inventoryNum;
	}

	public String getProcureNum() {
		return procureNum;
	}

	public void setProcureNum(String procureNum) {
		this.procureNum = procureNum;
	}

	public String getProcureOperatorName() {
		return procureOperatorName;
	}

	public void setProcureOperatorName(String procureOperatorName) {
		this.procureOperatorName = procureOperatorName;
	}

	public String getEvaNum() {
		return evaNum;
	}

	public void setEvaNum(String evaNum) {
		this.evaNum = evaNum;
	}

	public String getPurchase() {
		return purchase;
	}

	public void setPurchase(String purchase) {
		this.purchase = purchase;
	}

	public String getChangeModelName() {
		return changeModelName;
	}

	public void setChangeModelName(String changeModelName) {
		this.changeModelName = changeModelName;
	}

	public Double getFollowupBuyPrice() {
		return followupBuyPrice;
	}

	/**
	 * Accepts any value without checks, including null, negative numbers and NaN, so any limits
	 * have to be enforced by the caller.
	 */
	public void setFollowupBuyPrice(Double followupBuyPrice) {
		this.followupBuyPrice = followupBuyPrice;
	}

	public Double getFollowupReplaceSubsidy() {
		return followupReplaceSubsidy;
	}

	public void setFollowupReplaceSubsidy(Double followupReplaceSubsidy) {
		this.followupReplaceSubsidy = followupReplaceSubsidy;
	}

	public String getCarVin() {
		return carVin;
	}

	public void setCarVin(String carVin) {
		this.carVin = carVin;
	}

	public String getCarPlatenumber() {
		return carPlatenumber;
	}

	public void setCarPlatenumber(String carPlatenumber) {
		this.carPlatenumber = carPlatenumber;
	}

	public String getBuyModelName() {
		return buyModelName;
	}

	public void setBuyModelName(String buyModelName) {
		this.buyModelName = buyModelName;
	}

	public String getCarEngine() {
		return carEngine;
	}

	public void setCarEngine(String carEngine) {
		this.carEngine = carEngine;
	}

	public Double getCarMileage() {
		return carMileage;
	}

	public void setCarMileage(Double carMileage) {
		this.carMileage = carMileage;
	}

	public String getAnnualverification() {
		return annualverification;
	}

	public void setAnnualverification(String annualverification) {
		this.annualverification = annualverification;
	}

	public String getAutoinsuranceexpiresdate() {
		return autoinsuranceexpiresdate;
	}

	public void setAutoinsuranceexpiresdate(String autoinsuranceexpiresdate) {
		this.autoinsuranceexpiresdate = autoinsuranceexpiresdate;
	}

	public String getCommercialinsuranceexpiresdate() {
		return commercialinsuranceexpiresdate;
	}

	public void setCommercialinsuranceexpiresdate(String commercialinsuranceexpiresdate) {
		this.commercialinsuranceexpiresdate = commercialinsuranceexpiresdate;
	}

	public String getCarPlatedate() {
		return carPlatedate;
	}

	public void setCarPlatedate(String carPlatedate) {
		this.carPlatedate = carPlatedate;
	}

	public String getCarUseType() {
		return carUseType;
	}

	public void setCarUseType(String carUseType) {
		this.carUseType = carUseType;
	}

	public String getNature() {
		return nature;
	}

	public void setNature(String nature) {
		this.nature = nature;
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

	public String getOrgan() {
		return organ;
	}

	public void setOrgan(String organ) {
		this.organ = organ;
	}

	public Integer getOrganId() {
		return organId;
	}

	public void setOrganId(Integer organId) {
		this.organId = organId;
	}

	public Integer getLeadsProviderId() {
		return leadsProviderId;
	}

	public void setLeadsProviderId(Integer leadsProviderId) {
		this.leadsProviderId = leadsProviderId;
	}

	public String getLeadsProviderName() {
		return leadsProviderName;
	}

	public void setLeadsProviderName(String leadsProviderName) {
		this.leadsProviderName = leadsProviderName;
	}

	public String getPosition() {
		return position;
	}

	public void setPosition(String position) {
		this.position = position;
	}

	public String getCustomerId() {
		return customerId;
	}

	public void setCustomerId(String customerId) {
		this.customerId = customerId;
	}

	public String getEntrustNum() {
		return entrustNum;
	}

	public void setEntrustNum(String entrustNum) {
		this.entrustNum = entrustNum;
	}

	public String getProcureDate() {
		return procureDate;
	}

	public void setProcureDate(String procureDate) {
		this.procureDate = procureDate;
	}

	public Integer getProcureTakeOut() {
		return procureTakeOut;
	}

	public void setProcureTakeOut(Integer procureTakeOut) {
		this.procureTakeOut = procureTakeOut;
	}

	public String getProcurePayee() {
		return procurePayee;
	}

	public void setProcurePayee(String procurePayee) {
		this.procurePayee = procurePayee;
	}

	/**
	 * Returns the account text exactly as set; no masking is applied here, so anything that logs
	 * or displays it shows the full value.
	 */
	public String getProcurePayeeAccount() {
		return procurePayeeAccount;
	}

	public void setProcurePayeeAccount(String procurePayeeAccount) {
		this.procurePayeeAccount = procurePayeeAccount;
	}

	public String getProcurePayeeBank() {
		return procurePayeeBank;
	}

	public void setProcurePayeeBank(String procurePayeeBank) {
		this.procurePayeeBank = procurePayeeBank;
	}

	/**
	 * May return null, and unboxing it into an int for a switch or comparison throws
	 * NullPointerException when no status was set.
	 */
	public Integer getProcureStatus() {
		return procureStatus;
	}

	public void setProcureStatus(Integer procureStatus) {
		this.procureStatus = procureStatus;
	}

	public Integer getProcureOperator() {
		return procureOperator;
	}

	public void setProcureOperator(Integer procureOperator) {
		this.procureOperator = procureOperator;
	}

	public String getPhotoId() {
		return photoId;
	}

	public void setPhotoId(String photoId) {
		this.photoId = photoId;
	}

	public String getRightback() {
		return rightback;
	}

	public void setRightback(String rightback) {
		this.rightback = rightback;
	}

	public String getLeftfront() {
		return leftfront;
	}

	public void setLeftfront(String leftfront) {
		this.leftfront = leftfront;
	}

	public String getEngine() {
		return engine;
	}

	public void setEngine(String engine) {
		this.engine = engine;
	}

	public String getCockpit() {
		return cockpit;
	}

	public void setCockpit(String cockpit) {
		this.cockpit = cockpit;
	}

	public String getDashboard() {
		return dashboard;
	}

	public void setDashboard(String dashboard) {
		this.dashboard = dashboard;
	}

	public String getFront() {
		return front;
	}

	public void setFront(String front) {
		this.front = front;
	}

	public String getNameplate() {
		return nameplate;
	}

	public void setNameplate(String nameplate) {
		this.nameplate = nameplate;
	}

	public String getFrontwhole() {
		return frontwhole;
	}

	public void setFrontwhole(String frontwhole) {
		this.frontwhole = frontwhole;
	}

	public String getFrontback() {
		return frontback;
	}

	public void setFrontback(String frontback) {
		this.frontback = frontback;
	}

	public String getTrunk() {
		return trunk;
	}

	public void setTrunk(String trunk) {
		this.trunk = trunk;
	}

	public String getBack() {
		return back;
	}

	public void setBack(String back) {
		this.back = back;
	}

	public String getSpare() {
		return spare;
	}

	public void setSpare(String spare) {
		this.spare = spare;
	}

	public String getDrivingLicense() {
		return drivingLicense;
	}

	public void setDrivingLicense(String drivingLicense) {
		this.drivingLicense = drivingLicense;
	}

	public String getCopyFront() {
		return copyFront;
	}

	public void setCopyFront(String copyFront) {
		this.copyFront = copyFront;
	}

	public String getCopyBack() {
		return copyBack;
	}

	public void setCopyBack(String copyBack) {
		this.copyBack = copyBack;
	}

	public String getCarPurchaseInvoice() {
		return carPurchaseInvoice;
	}

	public void setCarPurchaseInvoice(String carPurchaseInvoice) {
		this.carPurchaseInvoice = carPurchaseInvoice;
	}

	public String getCommercialInsurancePolicy() {
		return commercialInsurancePolicy;
	}

	public void setCommercialInsurancePolicy(String commercialInsurancePolicy) {
		this.commercialInsurancePolicy = commercialInsurancePolicy;
	}

	public String getVehiclePurchaseTax() {
		return vehiclePurchaseTax;
	}

	public void setVehiclePurchaseTax(String vehiclePurchaseTax) {
		this.vehiclePurchaseTax = vehiclePurchaseTax;
	}

	public String getCompulsoryInsurancePolicy() {
		return compulsoryInsurancePolicy;
	}

	public void setCompulsoryInsurancePolicy(String compulsoryInsurancePolicy) {
		this.compulsoryInsurancePolicy = compulsoryInsurancePolicy;
	}

	public String getVehicleRegistration() {
		return vehicleRegistration;
	}

	public void setVehicleRegistration(String vehicleRegistration) {
		this.vehicleRegistration = vehicleRegistration;
	}

	public String getVehicleRegistrationSecond() {
		return vehicleRegistrationSecond;
	}

	public void setVehicleRegistrationSecond(String vehicleRegistrationSecond) {
		this.vehicleRegistrationSecond = vehicleRegistrationSecond;
	}

	public String getProcureStatusDes() {
		return procureStatusDes;
	}

	public void setProcureStatusDes(String procureStatusDes) {
		this.procureStatusDes = procureStatusDes;
	}

	public String getAuditRemark() {
		return auditRemark;
	}

	public void setAuditRemark(String auditRemark) {
		this.auditRemark = auditRemark;
	}

	/**
	 * Builds one line with every field in declaration order. String fields are wrapped in single
	 * quotes and the Double and Integer fields are not, so a null String prints in quotes, as
	 * visitDate='null', while a null number prints bare, as carMileage=null. otherPhoto prints
	 * through the list's own toString. The output includes every stored value, customer phone and
	 * payee account among them.
	 */
	@Override
	public String toString() {
		// String concatenation turns each null into the text null, so this method never throws for
		// unset fields.
		return "PurchaseOrderDetails{" +
				"visitDate='" + visitDate + '\'' +
				", procureNum='" + procureNum + '\'' +
				", procureOperatorName='" + procureOperatorName + '\'' +
				", evaNum='" + evaNum + '\'' +
				", purchase='" + purchase + '\'' +
				", changeModelName='" + changeModelName + '\'' +
				", followupBuyPrice=" + followupBuyPrice +
				", followupReplaceSubsidy=" + followupReplaceSubsidy +
				", carVin='" + carVin + '\'' +
				", carPlatenumber='" + carPlatenumber + '\'' +
				", buyModelName='" + buyModelName + '\'' +
				", carEngine='" + carEngine + '\'' +
				", carMileage=" + carMileage +
				", annualverification='" + annualverification + '\'' +
				", autoinsuranceexpiresdate='" + autoinsuranceexpiresdate + '\'' +
				", commercialinsuranceexpiresdate='" + commercialinsuranceexpiresdate + '\'' +
				", carPlatedate='" + carPlatedate + '\'' +
				", carUseType='" + carUseType + '\'' +
				", nature='" + nature + '\'' +
				", customerName='" + customerName + '\'' +
				", customerPhone='" + customerPhone + '\'' +
				", organ='" + organ + '\'' +
				", organId=" + organId +
				", leadsProviderId=" + leadsProviderId +
				", leadsProviderName='" + leadsProviderName + '\'' +
				", position='" + position + '\'' +
				", customerId='" + customerId + '\'' +
				", entrustNum='" + entrustNum + '\'' +
				", procureDate='" + procureDate + '\'' +
				", procureTakeOut=" + procureTakeOut +
				", procurePayee='" + procurePayee + '\'' +
				", procurePayeeAccount='" + procurePayeeAccount + '\'' +
				", procurePayeeBank='" + procurePayeeBank + '\'' +
				", procureStatus=" + procureStatus +
				", procureOperator=" + procureOperator +
				", photoId='" + photoId + '\'' +
				", rightback='" + rightback + '\'' +
				", leftfront='" + leftfront + '\'' +
				", engine='" + engine + '\'' +
				", cockpit='" + cockpit + '\'' +
				", dashboard='" + dashboard + '\'' +
				", front='" + front + '\'' +
				", nameplate='" + nameplate + '\'' +
				", frontwhole='" + frontwhole + '\'' +
				", frontback='" + frontback + '\'' +
				", trunk='" + trunk + '\'' +
				", back='" + back + '\'' +
				", spare='" + spare + '\'' +
				", drivingLicense='" + drivingLicense + '\'' +
				", copyFront='" + copyFront + '\'' +
				", copyBack='" + copyBack + '\'' +
				", otherPhoto=" + otherPhoto +
				", carPurchaseInvoice='" + carPurchaseInvoice + '\'' +
				", commercialInsurancePolicy='" + commercialInsurancePolicy + '\'' +
				", vehiclePurchaseTax='" + vehiclePurchaseTax + '\'' +
				", compulsoryInsurancePolicy='" + compulsoryInsurancePolicy + '\'' +
				", vehicleRegistration='" + vehicleRegistration + '\'' +
				", vehicleRegistrationSecond='" + vehicleRegistrationSecond + '\'' +
				", procureStatusDes='" + procureStatusDes + '\'' +
				", auditRemark='" + auditRemark + '\'' +
				", inventoryNum='" + inventoryNum + '\'' +
				", checkProcureEntrust=" + checkProcureEntrust +
				'}';
	}
}
