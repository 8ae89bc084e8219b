/*
 * Wraps a list of TransferManagerItem entries, returned as the same reference or null.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class TransferManagerList {
    private List<TransferManagerItem> list;

    public List<TransferManagerItem> getList() {
        return list;
    }
}
