/*
 * Holds a page of car transfer records in three levels: the outer class wraps one
 * InventoryCarTransferPublicListBean, which carries a total count and a list of ListBean rows.
 * Each ListBean describes one transfer, with its number and status, the sending and receiving
 * organizations with their parent names, and the car's model, VIN, plate, inventory detail number,
 * application time and a leftfront string. Every level has getters only, so a missing level shows
 * up as null and callers have to check each one before walking down.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class TransferManagementList {
    private InventoryCarTransferPublicListBean inventoryCarTransferPublicList;

    public InventoryCarTransferPublicListBean getInventoryCarTransferPublicList() {
        return inventoryCarTransferPublicList;
    }

    public static class InventoryCarTransferPublicListBean {
        /**
         * Primitive int, so it reads 0 rather than null when no count was assigned; nothing here
         * ties it to the size of list.
         */
        private int total;
        private List<ListBean> list;

        public int getTotal() {
            return total;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Static nested class, so rows can exist without an instance of the enclosing bean.
         */
        public static class ListBean {
            private String carTransferNum;//调拨单号
            /**
             * Boxed, so a missing status is null instead of 0; per the note, 4 marks a transfer
             * that has been put into stock.
             */
            private Integer transferStatus;//4: 已入库
            private Integer transferOrganId;//调出组织
            private String transferOrganName;
            private String transferOrganParentName;
            private Integer receiveOrganId;//接收组织
            private String receiveOrganName;
            private String receiveOrganParentName;
            private String modelName;
            private String carVin;
            private String carPlatenumber;
            private String inventoryDetailNum;
            private String carTransferApplicantTime;
            private String leftfront;

            public String getCarTransferNum() {
                return carTransferNum;
            }

            public Integer getTransferStatus() {
                return transferStatus;
            }

            public Integer getTransferOrganId() {
                return transferOrganId;
            }

            public String getTransferOrganName() {
                return transferOrganName;
            }

            public String getTransferOrganParentName() {
                return transferOrganParentName;
            }

            public Integer getReceiveOrganId() {
                return receiveOrganId;
            }

            public String getReceiveOrganName() {
                return receiveOrganName;
            }

            public String getReceiveOrganParentName() {
                return receiveOrganParentName;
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

            public String getInventoryDetailNum() {
                return inventoryDetailNum;
            }

            public String getCarTransferApplicantTime() {
                return carTransferApplicantTime;
            }

            public String getLeftfront() {
                return leftfront;
            }
        }
    }
}
