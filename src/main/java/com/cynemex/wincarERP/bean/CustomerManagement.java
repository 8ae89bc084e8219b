/*
 * Wraps a list of UserInfoList entries that stays null until something sets it.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class CustomerManagement {
    private List<UserInfoList> list;

    public List<UserInfoList> getList() {
        return list;
    }
}
