/*
 * Holds one optional province id; left unset, it stays null.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 省市查询, 不带省份时查全部省份
 */
public class ProvinceCity {
    private Integer provinceId;

    public void setProvinceId(Integer provinceId) {
        this.provinceId = provinceId;
    }
}
