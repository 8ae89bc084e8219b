/*
 * Valuation-assistant view contract: supplies the price-estimate request body and shows error
 * messages.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

public interface ValuationAssistantView extends LoadSirView {
    /**
     * 显示错误信息
     * @param message
     */
    void showErrorMessage(String message);

    /**
     * 估价
     * @return
     */
    RequestBody ratePrice();

}
