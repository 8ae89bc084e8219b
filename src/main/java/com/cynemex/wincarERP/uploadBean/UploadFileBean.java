/*
 * Wraps a single OkHttp multipart part that holds the file to upload.
 */
package com.cynemex.wincarERP.uploadBean;

import okhttp3.MultipartBody;

/**
 * 上传文件
 */
public class UploadFileBean {
    private MultipartBody.Part file;

    public void setFile(MultipartBody.Part file) {
        this.file = file;
    }
}
