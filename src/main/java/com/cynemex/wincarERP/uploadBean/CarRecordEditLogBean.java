/*
 * Setter-only paged query for one car's edit log: the car number plus a page and page size, which
 * stay null until set.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 车辆档案修改日志查询
 */
public class CarRecordEditLogBean {
    private String carNum;
    private Integer page;
    private Integer pageSize;

    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public void setPageSize(Integer pageSize) {
        this.pageSize = pageSize;
    }
}
