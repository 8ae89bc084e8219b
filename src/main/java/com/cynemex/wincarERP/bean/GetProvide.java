/*
 * Wraps a list of ProvideEntitiesBean entries, each only an EmployeeInfo id and name.
 */
package com.cynemex.wincarERP.bean;

import java.util.List;

public class GetProvide {
    private List<ProvideEntitiesBean> provideEntities;

    public List<ProvideEntitiesBean> getProvideEntities() {
        return provideEntities;
    }

    public static class ProvideEntitiesBean extends EmployeeInfo {
    }
}
