/*
 * Asks for the follow-up list of one procurement lead; because page, pageSize and isCheck are
 * strings, the class never checks that they hold numbers.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 采购线索跟进列表查询, 数值按字符串上传
 */
public class SelectProcurementLeaderFollow {
    private String leadsNumber;
    private String isCheck;
    private String page;
    private String pageSize;

    public void setLeadsNumber(String leadsNumber) {
        this.leadsNumber = leadsNumber;
    }

    public void setIsCheck(String isCheck) {
        this.isCheck = isCheck;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public void setPageSize(String pageSize) {
        this.pageSize = pageSize;
    }
}
