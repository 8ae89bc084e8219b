/*
 * Normalises a phone number and sorts it into one of the TYPE_ constants. The constructor strips
 * spaces, dashes and a country prefix, then tests the rest against three patterns of 1 plus ten
 * digits in turn, and the first match decides the type.
 */
package com.cynemex.wincarERP.utils;

/**
 * 手机号码归属运营商判断：去掉空格、"-" 和 "+86"/"86" 前缀后，按号段判断
 */
public class NumberUtils {

    public static final int TYPE_UNKNOWN = 0;
    public static final int TYPE_CHINA_MOBILE = 1;
    public static final int TYPE_CHINA_UNICOM = 2;
    public static final int TYPE_CHINA_TELECOM = 3;

    private static final String CHINA_MOBILE = "^1(3[4-9]|47|5[0-27-9]|78|8[2-478]|98)\\d{8}$";
    private static final String CHINA_UNICOM = "^1(3[0-2]|45|5[56]|66|7[56]|8[56])\\d{8}$";
    private static final String CHINA_TELECOM = "^1(33|49|53|7[37]|8[019]|9[19])\\d{8}$";

    private final String number;
    private final int type;

    public NumberUtils(String number) {
        String n = number == null ? "" : number.replace(" ", "").replace("-", "");
        if (n.startsWith("+86")) {
            n = n.substring(3);
        } else if (n.startsWith("86") && n.length() == 13) {
            n = n.substring(2);
        }
        this.number = n;
        if (n.matches(CHINA_MOBILE)) {
            type = TYPE_CHINA_MOBILE;
        } else if (n.matches(CHINA_UNICOM)) {
            type = TYPE_CHINA_UNICOM;
        } else if (n.matches(CHINA_TELECOM)) {
            type = TYPE_CHINA_TELECOM;
        } else {
            type = TYPE_UNKNOWN;
        }
    }
}
