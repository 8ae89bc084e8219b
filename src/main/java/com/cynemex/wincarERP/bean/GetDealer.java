/*
 * Holds two lists of DealersBean organizations, each entry an id and a name; either list can be
 * null, so read the one that matches the call made.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class GetDealer {
    private List<DealersBean> dealers;//GetDealer 的结果
    private List<DealersBean> dealersAll;//GetDealerAll 的结果

    public List<DealersBean> getDealers() {
        return dealers;
    }

    public List<DealersBean> getDealersAll() {
        return dealersAll;
    }

    public static class DealersBean {
        private int organId;
        private String organName;

        public int getOrganId() {
            return organId;
        }

        public String getOrganName() {
            return organName;
        }
    }
}
