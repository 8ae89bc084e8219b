/*
 * Holds the pricing and listing details for one stocked vehicle: store contact and location, price
 * figures, vehicle identity and the numbers of related documents. Every String getter swaps null
 * for an empty string, and getOtherPhoto swaps null for a new empty list. The Double and Integer
 * getters return null as stored, and isCheck, a primitive int, reads 0 until set. Setters store
 * values as given, with no validation.
 */
package com.cynemex.wincarERP.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetSalePrice implements Serializable {
    private String inventoryDetailNum;
    private String inventoryNum;
    private String organAddress;//门店地址
    private String organTel;//门店电话
    /**
     * Prices are Double, so each may be null and carries binary floating-point rounding; nothing
     * here relates the deal, display and limit prices to each other.
     */
    private Double saleStartPrice;//成交价
    private Double saleDisplayPrice;//展示价
    private String salePriceFile;//价格文件
    private Double saleLimitPrice;//销售限价
    private String salePriceRemark;//价格备注
    /**
     * cityId is an Integer code kept apart from the province and city text, and nothing keeps the
     * two in step.
     */
    private Integer cityId;
    private String modelName;//车型
    private String carPlatenumber;//车牌号
    /**
     * Mileage is text here, returned as an empty string when unset.
     */
    private String carMileage;//里程
    private String organName;//门店
    private String province;//省份
    private String city;//城市
    private String procureDate;//采购时间
    private String saleMode;//销售模式
    private String followupPurchase;//购销
    private String carNum;//取车单编号
    private String evaNum;//评估单编号
    private String carPlatedate;//上牌时间
    /**
     * salePriceStatus holds a code and priceStatus a text form; they are set independently, and
     * the code's getter can return null while the text's returns an empty string.
     */
    private Integer salePriceStatus;
    private String priceStatus;
    private List<String> otherPhoto;
    /**
     * Primitive int, so an unset value reads 0 and cannot be told apart from an explicit 0.
     */
    private int isCheck;
    public String getInventoryDetailNum() {
        // Returns an empty string for null, as every String getter in this class does, so callers
        // never get null from them.
        return inventoryDetailNum == null ? "" : inventoryDetailNum;
    }

    public void setInventoryDetailNum(String inventoryDetailNum) {
        this.inventoryDetailNum = inventoryDetailNum;
    }

    public String getInventoryNum() {
        return inventoryNum == null ? "" : inventoryNum;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public String getOrganAddress() {
        return organAddress == null ? "" : organAddress;
    }

    public void setOrganAddress(String organAddress) {
        this.organAddress = organAddress;
    }

    public String getOrganTel() {
        return organTel == null ? "" : organTel;
    }

    public void setOrganTel(String organTel) {
        this.organTel = organTel;
    }

    /**
     * Unlike the String getters, returns null when unset; unboxing it to double without a check
     * throws.
     */
    public Double getSaleStartPrice() {
        return saleStartPrice;
    }

    public void setSaleStartPrice(Double saleStartPrice) {
        this.saleStartPrice = saleStartPrice;
    }

    public Double getSaleDisplayPrice() {
        return saleDisplayPrice;
    }

    public void setSaleDisplayPrice(Double saleDisplayPrice) {
        this.saleDisplayPrice = saleDisplayPrice;
    }

    public String getSalePriceFile() {
        return salePriceFile == null ? "" : salePriceFile;
    }

    public void setSalePriceFile(String salePriceFile) {
        this.salePriceFile = salePriceFile;
    }

    public Double getSaleLimitPrice() {
        return saleLimitPrice;
    }

    public void setSaleLimitPrice(Double saleLimitPrice) {
        this.saleLimitPrice = saleLimitPrice;
    }

    public String getSalePriceRemark() {
        return salePriceRemark == null ? "" : salePriceRemark;
    }

    public void setSalePriceRemark(String salePriceRemark) {
        this.salePriceRemark = salePriceRemark;
    }

    public Integer getCityId() {
        return cityId;
    }

    public void setCityId(Integer cityId) {
        this.cityId = cityId;
    }

    public String getModelName() {
        return modelName == null ? "" : modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getCarPlatenumber() {
        return carPlatenumber == null ? "" : carPlatenumber;
    }

    public void setCarPlatenumber(String carPlatenumber) {
        this.carPlatenumber = carPlatenumber;
    }

    public String getCarMileage() {
        return carMileage == null ? "" : carMileage;
    }

    public void setCarMileage(String carMileage) {
        this.carMileage = carMileage;
    }

    public String getOrganName() {
        return organName == null ? "" : organName;
    }

    public void setOrganName(String organName) {
        this.organName = organName;
    }

    public String getProvince() {
        return province == null ? "" : province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city == null ? "" : city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getFollowupPurchase() {
        return followupPurchase == null ? "" : followupPurchase;
    }

    public void setFollowupPurchase(String followupPurchase) {
        this.followupPurchase = followupPurchase;
    }

    public String getCarPlatedate() {
        return carPlatedate == null ? "" : carPlatedate;
    }

    public void setCarPlatedate(String carPlatedate) {
        this.carPlatedate = carPlatedate;
    }

    public String getProcureDate() {
        return procureDate == null ? "" : procureDate;
    }

    public void setProcureDate(String procureDate) {
        this.procureDate = procureDate;
    }

    public String getSaleMode() {
        return saleMode == null ? "" : saleMode;
    }

    public void setSaleMode(String saleMode) {
        this.saleMode = saleMode;
    }

    public String getCarNum() {
        return carNum == null ? "" : carNum;
    }

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getEvaNum() {
        return evaNum == null ? "" : evaNum;
    }

    public void setEvaNum(String evaNum) {
        this.evaNum = evaNum;
    }

    public Integer getSalePriceStatus() {
        return salePriceStatus;
    }

    public void setSalePriceStatus(Integer salePriceStatus) {
        this.salePriceStatus = salePriceStatus;
    }

    public String getPriceStatus() {
        return priceStatus == null ? "" : priceStatus;
    }

    public void setPriceStatus(String priceStatus) {
        this.priceStatus = priceStatus;
    }

    public List<String> getOtherPhoto() {
        // A null field yields a fresh empty ArrayList on each call that is never stored, so photos
        // added to it are lost; call setOtherPhoto to keep them. Once set, the stored list itself
        // is returned, so changes to it change the bean.
        return otherPhoto == null ? new ArrayList<>() : otherPhoto;
    }

    /**
     * Stores the list reference as given; setting null again makes reads return a new empty list.
     */
    public void setOtherPhoto(List<String> otherPhoto) {
        this.otherPhoto = otherPhoto;
    }

    public int getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(int isCheck) {
        this.isCheck = isCheck;
    }
}
