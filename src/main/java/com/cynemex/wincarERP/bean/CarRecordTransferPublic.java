/*
 * Wraps a list of transfer notice entries, each with a notice number, a submit time string and a
 * planned shipping time string, all stored and returned unchanged.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class CarRecordTransferPublic {
    
    private List<CarRecordTransferPublicBean> carRecordTransferPublic;

    public List<CarRecordTransferPublicBean> getCarRecordTransferPublic() {
        return carRecordTransferPublic;
    }

    public void setCarRecordTransferPublic(List<CarRecordTransferPublicBean> carRecordTransferPublic) {
        this.carRecordTransferPublic = carRecordTransferPublic;
    }

    /**
     * Static nested, so entries can be made without an outer instance.
     */
    public static class CarRecordTransferPublicBean {
        /**
         * carTransferNum : 公示编号
         * createTime : 提交时间
         * transferPlanTime : 约定发运时间
         */

        private String carTransferNum;
        /**
         * Both times are strings with no parsing here, so a missing or malformed value passes
         * through as it is; either stays null until set.
         */
        private String createTime;
        private String transferPlanTime;

        public String getCarTransferNum() {
            return carTransferNum;
        }

        public void setCarTransferNum(String carTransferNum) {
            this.carTransferNum = carTransferNum;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getTransferPlanTime() {
            return transferPlanTime;
        }

        public void setTransferPlanTime(String transferPlanTime) {
            this.transferPlanTime = transferPlanTime;
        }
    }
}
