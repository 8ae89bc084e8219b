package com.cynemex.wincarERP.activity.view;

import android.content.Context;

import com.cynemex.ct.httpclient.baseCode.baseMVP.MvpView;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.MainMenu;

import java.util.List;

import okhttp3.RequestBody;

/**
 * @Description: SplashActivity mvp
 */
public interface SplashView extends MvpView {

    /**
     * 根据 当前岗位 获取  所有可访问界面信息
     *
     * @param bean bean
     */
    void showEmployeeMenuList(MainMenu bean);

    /**
     * 请求所有可访问界面的 Request
     *
     * @return RequestBody
     */
    RequestBody getEmployeeMenuList();

    /**
     * 获取状态码
     *
     * @param list
     */
    void showData(List<DictionaryCode> list);

    /**
     * 展示字典
     *
     * @param dataList
     */
    void showDictionary(List<DictionaryCode> dataList);

    /**
     * 获取字典请求体
     *
     * @return
     */
    RequestBody getDictionaryRequest();

    /**
     * 错误信息
     *
     * @param message
     */
    void showError(String message);

    /**
     * 上下文
     *
     * @return
     */
    Context curContext();

    /**
     * 退出登录
     *
     * @return
     */
    RequestBody loginOut();

    /**
     * 显示退出成功
     */
    void showLoginOut();

}
