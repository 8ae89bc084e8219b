/*
 * Edit log screen contract: one query body and error text display.
 */
package com.cynemex.wincarERP.activity.view;

import okhttp3.RequestBody;

/**
 * 查看编辑日志接口
 */
public interface CheckEditDiaryView extends LoadSirView {

    RequestBody selectBody();

    void showErrorMessage(String string);
}
