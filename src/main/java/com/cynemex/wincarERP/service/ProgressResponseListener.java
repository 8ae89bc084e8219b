package com.cynemex.wincarERP.service;

/**
 * Progress callback for reading a response body, counted in bytes read.
 */
public interface ProgressResponseListener {
    /**
     *
     * @param bytesRead 已经读取的字节数
     * @param contentLength 内容的总长度
     * @param done 是否完成
     */
    void onResponseProgress(long bytesRead, long contentLength, boolean done);
}
