/*
 * Supplies request bodies for selecting, submitting and loading divisions or dealers, and receives
 * each result through a typed show method, with errors as text.
 */
package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.DispatchBean;
import com.cynemex.wincarERP.bean.EvaluateDispatchBean;
import com.cynemex.wincarERP.bean.GetDivision;
import com.cynemex.wincarERP.bean.SealDispatchBean;
import com.cynemex.wincarERP.bean.SelectSaleDispatchList;

import java.util.List;

import okhttp3.RequestBody;

public interface DispatchView extends LoadSirView {
    RequestBody selectDispatch();

    RequestBody selectSaleDispatch();

    RequestBody submitDispatch();

    RequestBody getRequestDivision();

    RequestBody getRequestDealer();

    void showDispatchBean(DispatchBean dispatchBean);

    void showSaleBean(SelectSaleDispatchList selectSaleDispatchList);

    /**
     * Takes a list of beans rather than one bean, so implementers must render any number of
     * entries, including none.
     */
    void showEvaluateBean(List<EvaluateDispatchBean> evaluateDispatchBean);

    void showSealBean(SealDispatchBean sealDispatchBean);

    void showDivision(GetDivision getDivision);

    void showErrorMessage(String error);

}
