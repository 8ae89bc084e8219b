/*
 * Same shape as GetDealer but with DivisionsBean entries: two lists of organization ids and names,
 * either of which can be null when not set.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class GetDivision {
    private List<DivisionsBean> divisions;//GetDivision 的结果
    private List<DivisionsBean> divisionsAll;//GetDivisionAll 的结果

    public List<DivisionsBean> getDivisions() {
        return divisions;
    }

    public List<DivisionsBean> getDivisionsAll() {
        return divisionsAll;
    }

    public static class DivisionsBean {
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
