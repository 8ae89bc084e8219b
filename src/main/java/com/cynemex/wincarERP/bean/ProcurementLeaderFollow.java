/*
 * Two-level wrapper with the follow-up list under data, so callers reach it through
 * getData().getList(), and either step may return null.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class ProcurementLeaderFollow {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ProcurementFollow> list;

        public List<ProcurementFollow> getList() {
            return list;
        }
    }
}
