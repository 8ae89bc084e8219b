package com.cynemex.wincarERP.activity.view;

/**
 * @Description: 报告图片详情
 */
public interface ReportImageDetailsView extends LoadSirView {
}
