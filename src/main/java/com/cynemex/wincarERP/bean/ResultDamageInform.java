/*
 * Extends Result with a single payload, read from the JSON key apiData into an ApiDataDamageInform
 * field.
 */
package com.cynemex.wincarERP.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ResultDamageInform  extends Result implements Serializable {

    /**
     * Gson reads the key apiData into this differently named field.
     */
    @SerializedName("apiData")
    private ApiDataDamageInform apiDataDamageInform;

    public ApiDataDamageInform getApiDataDamageInform() {
        return apiDataDamageInform;
    }

    public void setApiDataDamageInform(ApiDataDamageInform apiDataDamageInform) {
        this.apiDataDamageInform = apiDataDamageInform;
    }
}
