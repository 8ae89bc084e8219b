package com.cynemex.wincarERP.service.client;

import com.cynemex.wincarERP.dictionaryEnum.ErrorCode;

import io.reactivex.functions.Function;

/**
 * Unwraps a reply: the data of a successful one goes on downstream; any other reply becomes an
 * error carrying the ErrorCode text for its resCode (or the code itself when ErrorCode has none).
 */
public class HandleFuc<T> implements Function<BaseResponse<T>, T> {

    @Override
    public T apply(BaseResponse<T> response) {
        if (!response.isOk()) {
            String message = ErrorCode.getErrorMessage(response.getResCode());
            throw new RuntimeException(message != null ? message : String.valueOf(response.getResCode()));
        }
        return response.getData();
    }
}
