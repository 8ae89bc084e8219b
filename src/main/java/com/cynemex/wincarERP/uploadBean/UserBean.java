/*
 * Carries the login phone, password and a sign string; all three are stored as given, with no
 * hashing or checks here.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 登录
 */
public class UserBean {
    private String userPhone;
    private String userPassWord;
    private String sign;

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public void setUserPassWord(String userPassWord) {
        this.userPassWord = userPassWord;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
