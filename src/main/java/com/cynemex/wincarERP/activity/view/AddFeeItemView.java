package com.cynemex.wincarERP.activity.view;

/**
 * 添加费用接口
 */
public interface AddFeeItemView extends LoadSirView {

}
