/*
 * Setter-only paged query holding both an evaluation number and a car number. The two are set
 * independently, so both may be filled or both left null.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 按评估编号或车辆编号查询
 */
public class EvaluateDetail {
    private String evaNum;
    private String carNum;
    private Integer page;
    private Integer pageSize;

    public void setEvaNum(String evaNum) {
        this.evaNum = evaNum;
    }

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
