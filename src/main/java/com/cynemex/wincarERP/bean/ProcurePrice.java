/*
 * Pricing request state for a procurement: city, status text, price, applicant, application time
 * and remark, all read-only.
 */
package com.cynemex.wincarERP.bean;

public class ProcurePrice {
    private int cityId;
    private String priceStatus;//定价中 / 定价完成
    /**
     * Because this may hold status text instead of a number, parsing it numerically before pricing
     * finishes would fail.
     */
    private String price;//"定价中" until priced
    private String applicationName;//申请人
    private String applicationTime;//yyyy-MM-dd HH:mm:ss.S
    private String remark;

    public int getCityId() {
        return cityId;
    }

    public String getPriceStatus() {
        return priceStatus;
    }

    public String getPrice() {
        return price;
    }

    public String getApplicationName() {
        return applicationName;
    }

    public String getApplicationTime() {
        return applicationTime;
    }

    public String getRemark() {
        return remark;
    }
}
