/*
 * Getter-only holder of a profit total and a car count; both read as zero when never filled.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 车辆毛利统计: total 为毛利合计(元), num 为台数
 */
public class AllCarProfitBean {
    private double total;
    private int num;

    public double getTotal() {
        return total;
    }

    public int getNum() {
        return num;
    }
}
