/*
 * An organization id and name; implementing Serializable lets it be written with Java
 * serialization, including into Bundles.
 */
package com.cynemex.wincarERP.bean;

import java.io.Serializable;

public class AuctingManualOpera implements Serializable {
    private int organId;//可代为出价的组织
    private String organName;

    public int getOrganId() {
        return organId;
    }

    public String getOrganName() {
        return organName;
    }
}
