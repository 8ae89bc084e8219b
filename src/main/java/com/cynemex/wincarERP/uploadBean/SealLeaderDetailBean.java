/*
 * Requests one retail lead by its number plus a page of its follow-ups; isCheck is an integer flag
 * whose values are not fixed in this class.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 零售线索详情与跟进列表查询
 */
public class SealLeaderDetailBean {
    private Integer isCheck;
    private String leadsNumber;
    private Integer page;
    private Integer pageSize;

    public void setIsCheck(Integer isCheck) {
        this.isCheck = isCheck;
    }

    public void setLeadsNumber(String leadsNumber) {
        this.leadsNumber = leadsNumber;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
