/*
 * Supplies four request bodies for evaluation and sale follow-ups and details, and receives
 * follow-up records as a list.
 */
package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.EvaluateTicketDetailFollow;

import java.util.List;

import okhttp3.RequestBody;

public interface FollowRecordView extends LoadSirView {
    RequestBody selectFollow();

    RequestBody selectSaleFollow();

    void showSelectEvalFollowup(List<EvaluateTicketDetailFollow> selectEvalFollowup);

    void showErrorMessage(String error);

    RequestBody getFollowRequest();

    RequestBody getDetailRequest();
}
