package com.cynemex.wincarERP.service.client;

/**
 * The envelope of every server reply: {"resCode": int, "message": String, "data": T}.
 * resCode SUCCESS_CODE means the call succeeded; any other code is one of the codes listed in
 * dictionaryEnum/ErrorCode, whose text the callers show.
 */
public class BaseResponse<T> {

    /**
     * The code of a successful reply. ErrorCode lists only failure codes, all of them different
     * from this one.
     */
    public static final int SUCCESS_CODE = 200;

    private int resCode;
    private String message;
    private T data;

    public boolean isOk() {
        return resCode == SUCCESS_CODE;
    }

    public int getResCode() {
        return resCode;
    }

    public T getData() {
        return data;
    }
}
