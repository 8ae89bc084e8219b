package com.cynemex.wincarERP.activity.view;

/**
 * @Description: 合格证图片详情
 */
public interface TogetherImageDetailsView extends LoadSirView {
}
