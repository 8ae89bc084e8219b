/*
 * Wraps a list of auction records, each with a number, start and end times as strings, and two
 * prices.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class CarRecordAuction {
    private List<CarRecordAuctionBean> carRecordAuction;//内部竞拍记录

    public List<CarRecordAuctionBean> getCarRecordAuction() {
        return carRecordAuction;
    }

    public static class CarRecordAuctionBean {
        private String auctionNum;
        private String startTime;
        private String endTime;
        /**
         * Both prices are boxed Double and can be null, so unboxing into a double without a check
         * throws NullPointerException.
         */
        private Double startPrice;//起拍价
        private Double reservePrice;//保留价

        public String getAuctionNum() {
            return auctionNum;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public Double getStartPrice() {
            return startPrice;
        }

        public Double getReservePrice() {
            return reservePrice;
        }
    }
}
