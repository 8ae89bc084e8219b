/*
 * Reads this app's own versionCode and versionName from the PackageManager. Both public methods go
 * through packageInfo and fall back to 0 or "" when it returns null.
 */
package com.cynemex.wincarERP.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 本地版本号、版本名
 */
public class VersionUtil {

    //版本号（versionCode），取不到时为 0
    public static int getLocalVersion(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    //版本名（versionName），取不到时为 ""
    public static String getLocalVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            // Flags 0 asks for the basic package info, which carries both version fields.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
