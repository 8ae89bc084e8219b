/*
 * Password-change request holding the login name, the old password and the new one. It has only
 * setters, so no shown method reads the values back.
 */
package com.cynemex.wincarERP.bean;

public class ModifyBean {
    private String username;
    private String oldPassword;
    private String password;

    public void setUsername(String username) {
        this.username = username;
    }

    public void setOldPassword(String oldPassword) {
        this.oldPassword = oldPassword;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
