package com.cynemex.wincarERP.activity.view;

/**
 * @Description: 员工不处理
 */
public interface StaffNotProcessView extends LoadSirView {

}
