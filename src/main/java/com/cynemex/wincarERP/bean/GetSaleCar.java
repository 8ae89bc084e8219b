/*
 * A page of inventory cars: a total, a last-page flag and a list of ListBean rows. Each row
 * identifies the inventory entry and the car, the department and organization it belongs to, and
 * its purchase date. It also gives sale mode and status text, two prices kept as numeric strings,
 * and a local selection flag.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class GetSaleCar {
    private int total;
    private boolean isLastPage;
    private List<ListBean> list;

    public int getTotal() {
        return total;
    }

    public boolean isIsLastPage() {
        return isLastPage;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String inventoryNum;
        private String inventoryDetailNum;
        private String modelName;
        private String carVin;
        private String carPlatenumber;
        private String departmentName;
        private String organName;
        private String procureDate;
        private String saleMode;
        private String inventoryStatusStr;
        /**
         * The prices are strings, so Double.parseDouble or BigDecimal is needed before comparing
         * them, and text that is not a number makes either throw NumberFormatException.
         */
        private String saleLimitPrice;//数字字符串
        private String saleDisplayPrice;//数字字符串
        private boolean choose;//是否选中, 仅本地使用

        public String getInventoryNum() {
            return inventoryNum;
        }

        public String getInventoryDetailNum() {
            return inventoryDetailNum;
        }

        public String getModelName() {
            return modelName;
        }

        public String getCarVin() {
            return carVin;
        }

        public String getCarPlatenumber() {
            return carPlatenumber;
        }

        public String getDepartmentName() {
            return departmentName;
        }

        public String getOrganName() {
            return organName;
        }

        public String getProcureDate() {
            return procureDate;
        }

        public String getSaleMode() {
            return saleMode;
        }

        public String getInventoryStatusStr() {
            return inventoryStatusStr;
        }

        public String getSaleLimitPrice() {
            return saleLimitPrice;
        }

        public String getSaleDisplayPrice() {
            return saleDisplayPrice;
        }

        public boolean isChoose() {
            return choose;
        }

        /**
         * This is the only setter, so choose is the one field code can change, and toggling it
         * affects this row object only.
         */
        public void setChoose(boolean choose) {
            this.choose = choose;
        }
    }
}
