package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.CurbNumber;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;

import okhttp3.RequestBody;

/**
 * @Description: 上牌价信息详情
 */
public interface SellPriceDetailsView<T> extends LoadSirView {
    /**
     * 获取上牌护理显示详情请求体
     */
    RequestBody getSalePrice();

    /**
     * 展示上牌列表操作信息
     *
     * @param o
     */
    void showSalePriceOperaList(Object o);

    /**
     * 获取上牌列表操作信息请求体
     */
    RequestBody getSalePriceOperaList();

    /**
     * 展示详情数据
     *
     * @param salLeaderDetail
     */
    void showDetail(EvaluateTicketDetail salLeaderDetail);

    /**
     * 获取详情请求体参数
     *
     * @return
     */
    RequestBody getDetailRequest();

    /**
     * 获取牌号请求体参数
     *
     * @return
     */
    RequestBody getNumberRequest();

    /**
     * 展示牌号数据
     */
    void showNumbers(CurbNumber curbNumber);

    /**
     * 错误信息
     */
    void showErrorMessage(String message);
}
