/*
 * Identifies one procurement order by its number and records which employee, by id and by name, is
 * acting, with a page and page size for paged results. Every field is a boxed type or text, so
 * anything not set stays null.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 按采购订单编号请求
 */
public class RequestOrderBean {
    private String procureNum;
    private Integer operaEmployeeId;
    private String operaEmployeeName;
    private Integer page;
    private Integer pageSize;

    public void setProcureNum(String procureNum) {
        this.procureNum = procureNum;
    }

    public void setOperaEmployeeId(Integer operaEmployeeId) {
        this.operaEmployeeId = operaEmployeeId;
    }

    public void setOperaEmployeeName(String operaEmployeeName) {
        this.operaEmployeeName = operaEmployeeName;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
