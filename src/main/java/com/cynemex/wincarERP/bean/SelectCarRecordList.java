/*
 * Car inventory query result: a total count and a list of car records, nested under carRecordList,
 * so callers use getCarRecordList().getList(). Each record gives the organization and parent, car,
 * inventory and detail numbers, auction check data, model, plate, VIN, mileage, colour, stock
 * location and creation time. It also covers the two storage ages, buying, display and floor
 * prices, sale type, purchase type, inventory, receipt and payment statuses, and a photo
 * reference. Nothing has setters, so the values are read-only.
 */
package com.cynemex.wincarERP.bean;

import java.io.Serializable;
import java.util.List;

public class SelectCarRecordList {
    private CarRecordListBean carRecordList;

    public CarRecordListBean getCarRecordList() {
        return carRecordList;
    }

    /**
     * An unfilled total reads 0 and an unfilled list is null, so check for null before iterating.
     */
    public static class CarRecordListBean {
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Serializable so one record can be handed along whole; every field is a String, a boxed
         * number or a primitive, so serializing it needs nothing else.
         */
        public static class ListBean implements Serializable {
            private Integer organId;
            private String organName;
            private String organParentName;
            private String carNum;//车辆编号
            private String inventoryNum;//库存编号
            private String inventoryDetailNum;
            /**
             * Test for both null and empty before treating the car as having auction data.
             */
            private String checkId;//竞拍检测ID, 空表示无竞拍信息
            private int isCheck;
            private String modelName;
            private String carPlatenumber;
            private String carPlatedate;
            private String carVin;
            /**
             * Boxed, so null when absent; unboxing it without a check would throw.
             */
            private Double carMileage;
            private String carColour;
            private String carStock;//库存地点
            private String createTime;
            /**
             * Boxed like financeStorageAge below, so either age may be null and must be checked
             * before arithmetic.
             */
            private Integer storageAge;//库龄
            private Integer financeStorageAge;//财务库龄
            private Double followupBuyPrice;
            /**
             * Display and floor prices are both boxed and may be null independently of each other.
             */
            private Double saleDisplayPrice;//展示价
            private Double saleLimitPrice;//销售底价
            /**
             * Only 1 means batch sale, so an unfilled 0 also reads as retail.
             */
            private int saleType;//1批售, 其他零售
            private String followupPurchaseValue;//收购类型
            /**
             * Codes 2 and 3 are not listed, and an unfilled value reads 0, so lookups from this
             * code to a label need a fallback.
             */
            private int inventoryStatus;//1在途 4在库 5调拨出库 6销售出库 7外借 8已销售 9已预定 10退车
            private String receiveStatus;//收款状态
            private String payStatus;//付款状态
            private String leftfront;

            public Integer getOrganId() {
                return organId;
            }

            public String getOrganName() {
                return organName;
            }

            public String getOrganParentName() {
                return organParentName;
            }

            public String getCarNum() {
                return carNum;
            }

            public String getInventoryNum() {
                return inventoryNum;
            }

            public String getInventoryDetailNum() {
                return inventoryDetailNum;
            }

            public String getCheckId() {
                return checkId;
            }

            public int getIsCheck() {
                return isCheck;
            }

            public String getModelName() {
                return modelName;
            }

            public String getCarPlatenumber() {
                return carPlatenumber;
            }

            public String getCarPlatedate() {
                return carPlatedate;
            }

            public String getCarVin() {
                return carVin;
            }

            public Double getCarMileage() {
                return carMileage;
            }

            public String getCarColour() {
                return carColour;
            }

            public String getCarStock() {
                return carStock;
            }

            public String getCreateTime() {
                return createTime;
            }

            public Integer getStorageAge() {
                return storageAge;
            }

            public Integer getFinanceStorageAge() {
                return financeStorageAge;
            }

            public Double getFollowupBuyPrice() {
                return followupBuyPrice;
            }

            public Double getSaleDisplayPrice() {
                return saleDisplayPrice;
            }

            public Double getSaleLimitPrice() {
                return saleLimitPrice;
            }

            public int getSaleType() {
                return saleType;
            }

            public String getFollowupPurchaseValue() {
                return followupPurchaseValue;
            }

            public int getInventoryStatus() {
                return inventoryStatus;
            }

            public String getReceiveStatus() {
                return receiveStatus;
            }

            public String getPayStatus() {
                return payStatus;
            }

            public String getLeftfront() {
                return leftfront;
            }
        }
    }
}
