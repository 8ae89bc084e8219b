/*
 * Turns any file's bytes into one Base64 string by reading the whole file into memory.
 */
package com.cynemex.wincarERP.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * 图片文件转 Base64 文本（上传识别用）
 */
public class Base64Bitmap {

    //读出整个文件并编码为不换行的 Base64 文本；文件不存在或读不了时抛出异常
    public static String encodeBase64File(String path) throws IOException {
        File file = new File(path);
        byte[] buffer = new byte[(int) file.length()];
        try (InputStream inputStream = new FileInputStream(file)) {
            int read = 0;
            // read may return fewer bytes than requested, so the loop keeps reading until the
            // buffer is full or the stream ends.
            while (read < buffer.length) {
                int n = inputStream.read(buffer, read, buffer.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
        }
        // Padding is kept, so a 10-byte file yields 16 characters.
        return Base64.encodeToString(buffer, Base64.NO_WRAP);
    }
}
