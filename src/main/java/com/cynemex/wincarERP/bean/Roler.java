/*
 * Holds a role name String, read-only.
 */
package com.cynemex.wincarERP.bean;

public class Roler {
    private String rolerName;//角色名称

    public String getRolerName() {
        return rolerName;
    }
}
