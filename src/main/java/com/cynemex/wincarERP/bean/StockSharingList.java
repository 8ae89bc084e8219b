/*
 * Wraps a shared-stock result: an int total and a list of InventoryListBean rows, each a flat bean
 * of one vehicle's stock, plate, organisation and date fields. The total and the list are set
 * separately, so total need not match the list size; for instance, total may be 120 while the list
 * holds 20 rows, and nothing here ties them together. All values pass through the accessors
 * unchanged.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class StockSharingList {

    /**
     * Primitive int, so an unset total reads as 0 rather than null, and an empty result looks the
     * same as one never filled.
     */
    private int total;
    /**
     * Null until setInventoryList is called; the setter keeps the caller's list reference, so
     * later changes to that list show through the getter.
     */
    private List<InventoryListBean> inventoryList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<InventoryListBean> getInventoryList() {
        return inventoryList;
    }

    public void setInventoryList(List<InventoryListBean> inventoryList) {
        this.inventoryList = inventoryList;
    }

    /**
     * Static nested class, so rows can be created without a StockSharingList instance.
     */
    public static class InventoryListBean {

        private String leftFront;
        private String brandName;
        private String carPlateDate;
        /**
         * Nullable Double, while financeStorageAge is a primitive int; an unset mileage reads as
         * null but an unset age reads as 0.
         */
        private Double carMileage;
        private String procureNum;
        /**
         * Defaults to 0, so a zero age cannot be told apart from a row that never had the value
         * set.
         */
        private int financeStorageAge;
        private String carPlateNumber;
        private String carVin;
        private String carNum;
        private String saleModeStr;
        private String organName;
        private String modelName;
        private String storageTime;
        private String organParentName;
        private String purchaseDate;

        /**
         * organId is an Integer set separately from organName and organParentName, so the three
         * can disagree if only some are filled.
         */
        private Integer organId;
        private String inventoryNum;

        public Integer getOrganId() {
            return organId;
        }

        public void setOrganId(Integer organId) {
            this.organId = organId;
        }

        public String getLeftFront() {
            return leftFront;
        }

        public void setLeftFront(String leftFront) {
            this.leftFront = leftFront;
        }

        public String getInventoryNum() {
            return inventoryNum;
        }

        public void setInventoryNum(String inventoryNum) {
            this.inventoryNum = inventoryNum;
        }

        public String getProcureNum() {
            return procureNum;
        }

        public void setProcureNum(String procureNum) {
            this.procureNum = procureNum;
        }

        public String getCarNum() {
            return carNum;
        }

        public void setCarNum(String carNum) {
            this.carNum = carNum;
        }

        public String getStorageTime() {
            return storageTime;
        }

        public void setStorageTime(String storageTime) {
            this.storageTime = storageTime;
        }

        public int getFinanceStorageAge() {
            return financeStorageAge;
        }

        public void setFinanceStorageAge(int financeStorageAge) {
            this.financeStorageAge = financeStorageAge;
        }

        public String getModelName() {
            return modelName;
        }

        public void setModelName(String modelName) {
            this.modelName = modelName;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getCarPlateNumber() {
            return carPlateNumber;
        }

        public void setCarPlateNumber(String carPlateNumber) {
            this.carPlateNumber = carPlateNumber;
        }

        public String getCarVin() {
            return carVin;
        }

        public void setCarVin(String carVin) {
            this.carVin = carVin;
        }

        public String getCarPlateDate() {
            return carPlateDate;
        }

        public void setCarPlateDate(String carPlateDate) {
            this.carPlateDate = carPlateDate;
        }

        public Double getCarMileage() {
            return carMileage;
        }

        public void setCarMileage(Double carMileage) {
            this.carMileage = carMileage;
        }

        public String getSaleModeStr() {
            return saleModeStr;
        }

        public void setSaleModeStr(String saleModeStr) {
            this.saleModeStr = saleModeStr;
        }

        public String getOrganName() {
            return organName;
        }

        public void setOrganName(String organName) {
            this.organName = organName;
        }

        public String getOrganParentName() {
            return organParentName;
        }

        public void setOrganParentName(String organParentName) {
            this.organParentName = organParentName;
        }

        public String getPurchaseDate() {
            return purchaseDate;
        }

        public void setPurchaseDate(String purchaseDate) {
            this.purchaseDate = purchaseDate;
        }
    }
}
