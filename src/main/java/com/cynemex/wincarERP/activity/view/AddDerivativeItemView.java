package com.cynemex.wincarERP.activity.view;

/**
 * 添加衍生费用接口
 */
public interface AddDerivativeItemView extends LoadSirView {

}
