package com.cynemex.wincarERP.service;

/**
 * Progress callback for sending a request body, counted in bytes written.
 */
public interface ProgressRequestListener {
    /**
     *
     * @param bytesWritten 已经写完的字节数
     * @param contentLength 内容的总长度
     * @param done 是否完成
     */
    void onRequestProgress(long bytesWritten, long contentLength, boolean done);
}
