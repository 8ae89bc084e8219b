/*
 * Wraps a list of sale order entries for a car, each holding an order number, a submit time string
 * and two integer sale-mode codes; the classes only store and return these values.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class CarRecordSaleOrder {

    private List<CarRecordSaleOrderBean> carRecordSaleOrder;

    public List<CarRecordSaleOrderBean> getCarRecordSaleOrder() {
        return carRecordSaleOrder;
    }

    public void setCarRecordSaleOrder(List<CarRecordSaleOrderBean> carRecordSaleOrder) {
        this.carRecordSaleOrder = carRecordSaleOrder;
    }

    /**
     * Static nested, so entries can be built without an outer instance.
     */
    public static class CarRecordSaleOrderBean {
        /**
         * saleOrderNum : 销售订单号
         * saleTime : 提交时间
         * saleMode : 销售方式
         * finalSaleMode : 最终销售方式
         */

        private String saleOrderNum;
        private String saleTime;
        /**
         * Both modes are boxed Integer codes whose meanings are not defined here. An unset value
         * is null, so unboxing it into an int throws NullPointerException.
         */
        private Integer saleMode;
        private Integer finalSaleMode;

        public String getSaleOrderNum() {
            return saleOrderNum;
        }

        public void setSaleOrderNum(String saleOrderNum) {
            this.saleOrderNum = saleOrderNum;
        }

        public String getSaleTime() {
            return saleTime;
        }

        public void setSaleTime(String saleTime) {
            this.saleTime = saleTime;
        }

        public Integer getSaleMode() {
            return saleMode;
        }

        public void setSaleMode(Integer saleMode) {
            this.saleMode = saleMode;
        }

        public Integer getFinalSaleMode() {
            return finalSaleMode;
        }

        public void setFinalSaleMode(Integer finalSaleMode) {
            this.finalSaleMode = finalSaleMode;
        }
    }
}
