/*
 * Wraps one phone number as text; the class exposes no getter.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 发送重设密码验证码
 */
public class PhoneBean {
    private String phone;

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
