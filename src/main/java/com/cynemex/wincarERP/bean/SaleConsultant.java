/*
 * Wraps the list of Saler entries, read-only.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class SaleConsultant {
    private List<Saler> salers;

    public List<Saler> getSalers() {
        return salers;
    }
}
