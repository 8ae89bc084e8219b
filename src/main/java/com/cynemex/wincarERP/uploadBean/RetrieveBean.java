/*
 * Carries the phone, the SMS code and the new password typed twice for a password reset; the two
 * password fields are stored as given and never compared in this class.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 短信验证码重设密码
 */
public class RetrieveBean {
    private String phone;
    private String validatecode;
    private String password;
    private String passwordconfirm;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setValidatecode(String validatecode) {
        this.validatecode = validatecode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPasswordconfirm(String passwordconfirm) {
        this.passwordconfirm = passwordconfirm;
    }
}
