/*
 * A customer's profile, with name, phone, department and organization, plus sale, buy and visit
 * lists and a visit string, all read-only from outside.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class GetUserInfo {
    private String customerName;
    private String customerTel;
    private String departmentName;
    private String organName;
    private int organId;
    /**
     * Any of the three lists can be null when not set, so check each one before iterating.
     */
    private List<SaleList> saleList;
    private List<BuyList> buyList;
    private List<VisitList> visitList;
    private String visit;//非空时显示回访记录

    public String getCustomerName() {
        return customerName;
    }

    public String getCustomerTel() {
        return customerTel;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public String getOrganName() {
        return organName;
    }

    public int getOrganId() {
        return organId;
    }

    public List<SaleList> getSaleList() {
        return saleList;
    }

    public List<BuyList> getBuyList() {
        return buyList;
    }

    public List<VisitList> getVisitList() {
        return visitList;
    }

    public String getVisit() {
        return visit;
    }
}
