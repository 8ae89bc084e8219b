/*
 * Carries the sale prices set for one inventory item: the start, display and limit prices as
 * Double, a price file and a remark. It also holds the operating employee and the organ, with the
 * organ's address and phone. Each setter stores its argument as given and each getter returns it
 * unchanged, null included. No price is derived from another, and their relative order is not
 * enforced here.
 */
package com.cynemex.wincarERP.uploadBean;

public class UpdateSalePriceBean {
    private String inventoryNum;
    private Integer operaEmployeeId;
    private Integer organId;

    private String organAddress;
    private String organTel;

    /**
     * Boxed Double fields can be null, so unboxing an unset price, as in double p =
     * getSaleStartPrice(), throws NullPointerException. Double also cannot hold every decimal
     * exactly: 0.1 + 0.2 gives 0.30000000000000004.
     */
    private Double saleStartPrice;
    private Double saleDisplayPrice;
    private String salePriceFile;
    private Double saleLimitPrice;
    private String salePriceRemark;

    public String getInventoryNum() {
        return inventoryNum;
    }

    public void setInventoryNum(String inventoryNum) {
        this.inventoryNum = inventoryNum;
    }

    public Integer getOperaEmployeeId() {
        return operaEmployeeId;
    }

    public void setOperaEmployeeId(Integer operaEmployeeId) {
        this.operaEmployeeId = operaEmployeeId;
    }

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

    public String getOrganAddress() {
        return organAddress;
    }

    public void setOrganAddress(String organAddress) {
        this.organAddress = organAddress;
    }

    public String getOrganTel() {
        return organTel;
    }

    public void setOrganTel(String organTel) {
        this.organTel = organTel;
    }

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
        return salePriceFile;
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
        return salePriceRemark;
    }

    public void setSalePriceRemark(String salePriceRemark) {
        this.salePriceRemark = salePriceRemark;
    }
}
