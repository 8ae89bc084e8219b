/*
 * Measures and empties the app's cache directories: the internal one always, and the external one
 * only while external storage is mounted. Both the size walk and the delete walk recurse through
 * the tree, and the total size is turned into short text with a unit. The directories themselves
 * are kept; only their contents are removed.
 */
package com.cynemex.wincarERP.utils;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 应用缓存（内部和外部缓存目录）的大小与清除
 */
public class CacheUtil {

    //缓存大小，如 "1.25MB"
    public static String getTotalCacheSize(Context context) throws Exception {
        long cacheSize = getFolderSize(context.getCacheDir());
        if (hasExternalStorage()) {
            cacheSize += getFolderSize(context.getExternalCacheDir());
        }
        return getFormatSize(cacheSize);
    }

    //清除缓存，全部删掉时返回 true
    public static boolean clearAllCache(Context context) {
        // Because &= does not short-circuit, the external cache is still cleared when the internal
        // one fails, and any single failure makes the result false.
        boolean cleared = deleteContents(context.getCacheDir());
        if (hasExternalStorage()) {
            cleared &= deleteContents(context.getExternalCacheDir());
        }
        return cleared;
    }

    private static boolean hasExternalStorage() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    //删除目录里的文件和子目录，目录本身保留
    private static boolean deleteContents(File dir) {
        // A null or non-directory argument counts as success, so a missing external cache does not
        // fail the clear.
        if (dir == null || !dir.isDirectory()) {
            return true;
        }
        boolean deleted = true;
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Each child is emptied first because File.delete fails on a non-empty directory.
                deleted &= deleteContents(child);
                deleted &= child.delete();
            }
        }
        return deleted;
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    //字节数转为 B/KB/MB/GB/TB，保留两位小数
    private static String getFormatSize(double size) {
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unit = 0;
        while (size >= 1024 && unit < units.length - 1) {
            size /= 1024;
            unit++;
        }
        if (unit == 0) {
            return (long) size + units[0];
        }
        return new BigDecimal(size).setScale(2, RoundingMode.HALF_UP).toPlainString() + units[unit];
    }
}
