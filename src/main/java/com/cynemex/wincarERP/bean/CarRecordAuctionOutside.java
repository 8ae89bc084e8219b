/*
 * Wraps a list of outside auction entries, each giving an auction number, an auction date string,
 * and start and reserve prices; the outer class only holds and returns that list.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class CarRecordAuctionOutside {

    private List<CarRecordAuctionOutsideBean> carRecordAuctionOutside;

    public List<CarRecordAuctionOutsideBean> getCarRecordAuctionOutside() {
        return carRecordAuctionOutside;
    }

    public void setCarRecordAuctionOutside(List<CarRecordAuctionOutsideBean> carRecordAuctionOutside) {
        this.carRecordAuctionOutside = carRecordAuctionOutside;
    }

    /**
     * Static nested, so entries can be built without an outer instance.
     */
    public static class CarRecordAuctionOutsideBean{


        /**
         * auctionNum : YCDA00000000027
         * auctionDate :
         * startPrice : 133500.00
         * reservePrice : 0.00
         */

        private String auctionNum;
        /**
         * Kept as a string and may be empty, as the sample above shows; nothing here parses it.
         */
        private String auctionDate;
        /**
         * Boxed Double, so an unset price reads as null rather than 0.
         */
        private Double startPrice;
        private Double reservePrice;

        public String getAuctionNum() {
            return auctionNum;
        }

        public void setAuctionNum(String auctionNum) {
            this.auctionNum = auctionNum;
        }

        public String getAuctionDate() {
            return auctionDate;
        }

        public void setAuctionDate(String auctionDate) {
            this.auctionDate = auctionDate;
        }

        public Double getStartPrice() {
            return startPrice;
        }

        public void setStartPrice(Double startPrice) {
            this.startPrice = startPrice;
        }

        public Double getReservePrice() {
            return reservePrice;
        }

        public void setReservePrice(Double reservePrice) {
            this.reservePrice = reservePrice;
        }
    }
}
