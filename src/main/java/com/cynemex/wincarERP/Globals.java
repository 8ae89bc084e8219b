/*
 * Builds the app's server address strings from string resources into static fields. init must run
 * before any field is read, because each field stays null until then.
 */
package com.cynemex.wincarERP;

import android.content.Context;

public class Globals {

    public static String mBase;
    public static String mUrlStart;
    /**
     * API 基础地址
     */
    public static String mBaseUrl;

    public static String mBaseReportUrl;

    public static String mBasePhototUrl;

    public static String mBaseDamageUrl;

    public static void init(Context context) {
        mBase = context.getString(R.string.base);
        mUrlStart = context.getString(R.string.url_start);
        // Plain concatenation with no separator added: a base "a/" and a base_url "b/" give
        // "a/b/".
        mBaseUrl = mBase + context .getString(R.string.base_url);
        mBaseReportUrl = mBase + context .getString(R.string.base_report_url);
        mBasePhototUrl = mBase + context .getString(R.string.base_photo_url);
        mBaseDamageUrl = context .getString(R.string.base_damage_url);//不拼接 mBase
    }

}
