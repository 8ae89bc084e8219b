/*
 * Holds one page of preparation operation logs: a total count and a list of log entries of the
 * track type. A nested class mirrors the same log fields with primitive ints in place of Integer,
 * but the list field here is typed with the track class, not with that nested one. Both classes
 * only store and return values.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class CurbTrackList {


    /**
     * total : 总记录数
     * carPreparationOperaLogs : []
     */

    private int total;
    private List<CurbTrack> carPreparationOperaLogs;

    /**
     * total is a primitive int, so it reads 0 when never set and cannot tell an absent count from
     * zero; it is not checked against the list size.
     */
    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<CurbTrack> getCarPreparationOperaLogs() {
        return carPreparationOperaLogs;
    }

    public void setCarPreparationOperaLogs(List<CurbTrack> carPreparationOperaLogs) {
        this.carPreparationOperaLogs = carPreparationOperaLogs;
    }

    /**
     * Static nested, so it can be built without an outer instance.
     */
    public static class CarPreparationOperaLogsBean {
        /**
         * id : 1
         * preparationNumber : PC201810231449020443910004
         * operaModel : 1
         * operator : 操作人
         * operaTime : 1540290756000
         * operatorId : 操作人id
         * operaType : 1
         * operaTargetNum : PC201810231449020443910004
         * operaTargetStatus : 1
         */

        private int id;
        private String preparationNumber;
        /**
         * Primitive int fields here default to 0 rather than null, unlike the matching Integer
         * fields in the track class.
         */
        private int operaModel;
        private String operator;
        /**
         * The sample above shows a digit string for the time, yet it is kept as a String and never
         * converted here.
         */
        private String operaTime;
        private int operatorId;
        private String operaType;
        private String operaTargetNum;
        private String operaTargetStatus;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getPreparationNumber() {
            return preparationNumber;
        }

        public void setPreparationNumber(String preparationNumber) {
            this.preparationNumber = preparationNumber;
        }

        public int getOperaModel() {
            return operaModel;
        }

        public void setOperaModel(int operaModel) {
            this.operaModel = operaModel;
        }

        public String getOperator() {
            return operator;
        }

        public void setOperator(String operator) {
            this.operator = operator;
        }

        public String getOperaTime() {
            return operaTime;
        }

        public void setOperaTime(String operaTime) {
            this.operaTime = operaTime;
        }

        public int getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(int operatorId) {
            this.operatorId = operatorId;
        }

        public String getOperaType() {
            return operaType;
        }

        public void setOperaType(String operaType) {
            this.operaType = operaType;
        }

        public String getOperaTargetNum() {
            return operaTargetNum;
        }

        public void setOperaTargetNum(String operaTargetNum) {
            this.operaTargetNum = operaTargetNum;
        }

        public String getOperaTargetStatus() {
            return operaTargetStatus;
        }

        public void setOperaTargetStatus(String operaTargetStatus) {
            this.operaTargetStatus = operaTargetStatus;
        }
    }
}
