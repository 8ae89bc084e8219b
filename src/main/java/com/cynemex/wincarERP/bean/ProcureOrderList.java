/*
 * One page of procurement orders: total count, last-page flag and rows. Each row holds order and
 * inventory numbers, car model, plate data, buying price, dealer, operator, date, mileage, a photo
 * reference and a status text. Nothing here has setters, so the values are read-only once filled.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class ProcureOrderList {
    private int total;
    private boolean isLastPage;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    /**
     * Returns false when the flag was never filled, so a missing value reads as more pages to
     * load.
     */
    public boolean isIsLastPage() {
        return isLastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    /**
     * One order row. organId, followupBuyPrice and carMileage are boxed, so they stay null when
     * absent and must be null-checked before unboxing. carPlatedate and procureDate are plain
     * Strings with no parsing.
     */
    public static class ListBean {
        private Integer organId;
        private String procureNum;//采购单号
        private String inventoryNum;//库存编号
        private String carModel;
        private Double followupBuyPrice;//收购价
        private String agencyOrgan;//经销商
        private String carPlatenumber;
        private String carPlatedate;
        private String procureOperatorName;//采购经办人
        private String procureDate;
        private Double carMileage;
        private String leftfront;//左前45度照片
        /**
         * Status comes back as text, so callers compare it by string equality and not by a code.
         */
        private String procureStatus;

        public Integer getOrganId() {
            return organId;
        }

        public String getProcureNum() {
            return procureNum;
        }

        public String getInventoryNum() {
            return inventoryNum;
        }

        public String getCarModel() {
            return carModel;
        }

        public Double getFollowupBuyPrice() {
            return followupBuyPrice;
        }

        public String getAgencyOrgan() {
            return agencyOrgan;
        }

        public String getCarPlatenumber() {
            return carPlatenumber;
        }

        public String getCarPlatedate() {
            return carPlatedate;
        }

        public String getProcureOperatorName() {
            return procureOperatorName;
        }

        public String getProcureDate() {
            return procureDate;
        }

        public Double getCarMileage() {
            return carMileage;
        }

        public String getLeftfront() {
            return leftfront;
        }

        public String getProcureStatus() {
            return procureStatus;
        }
    }
}
