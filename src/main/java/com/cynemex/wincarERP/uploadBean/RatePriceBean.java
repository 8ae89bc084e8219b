package com.cynemex.wincarERP.uploadBean;

import com.cynemex.wincarERP.bean.RatePrice;

/**
 * 估价助手的查询条件: 与 RatePrice 回传的 item 同为 model_id, year, month, mile, zone
 */
public class RatePriceBean extends RatePrice.ItemBean {
}
