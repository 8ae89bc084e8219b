/*
 * Wraps one response code string, which stays null until setResCode is called.
 */
package com.cynemex.wincarERP.bean;

public class BaseCode {

    private String resCode;
    public String getResCode() {
        return resCode;
    }
    public void setResCode(String resCode) {
        this.resCode = resCode;
    }
}
