package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.CityBean;
import com.cynemex.wincarERP.bean.ProvinceBean;

import java.util.List;

import okhttp3.RequestBody;

/**
 * @Project: WinCar
 * @Package: com.cynemex.wincarERP.activity.view
 * @Description: //通用选择列表
 */
public interface CommonChoiceListView<D> extends LoadSirView {

    void showError(String error);

    /**
     * 车辆编码条件查询接口
     *
     * @return
     */
    RequestBody leadsCondition();

    /**
     * 返回获取评估线索的请求参数
     *
     * @return
     */
    RequestBody getRequestEvaluation();

    /**
     * Results arrive as Object; the implementation decides which concrete type to cast to.
     */
    void showEvaluateLeads(Object responses);

    /**
     * 返回获取零售线索的请求参数
     *
     * @return
     */
    RequestBody getRequestProvide();

    void showRetailLeads(Object responses);

    /**
     * Each getRequest method pairs with a show or Get callback that receives its results.
     */
    RequestBody getRequestProvince();

    /**
     * 省份列表显示
     *
     * @param provinceDecode
     */
    void showAllProvince(List<ProvinceBean> provinceDecode);

    /**
     * 请求的参数
     *
     * @return
     */
    RequestBody getRequestCity();

    /**
     * 城市列表显示
     *
     * @param cityBeans
     */
    void showAllCity(List<CityBean> cityBeans);


    /**
     * 获取所属大区的接口
     *
     * @return
     */
    RequestBody getRequestDivision();

    /**
     * 返回大区的集合
     *
     * @param division
     */
    void GetDivisionAll(Object division);

    /**
     * 获取经销商的请求参数
     *
     * @return
     */
    RequestBody getRequestDealer();

    /**
     * 返回经销商的集合数据
     *
     * @param dealer
     */
    void GetDealerAll(Object dealer);

    /**
     * 请求车辆品牌的接口
     *
     * @return
     */
    RequestBody getRequestCarBrands();

    /**
     * 请求车辆车型的接口
     *
     * @return
     */
    RequestBody getRequestCarType();

    /**
     * 品牌和车型
     *
     * @return
     */
    RequestBody getRequestCarModel();

    /**
     * 服务人员列表接口
     *
     * @return
     */
    RequestBody getEmployee();

    /**
     * Pairs with showFollowUpUser, which also receives an untyped Object.
     */
    RequestBody getFollowUpUser();

    void showFollowUpUser(Object carModels);
}
