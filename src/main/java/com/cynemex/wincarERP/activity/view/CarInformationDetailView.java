/*
 * Vehicle detail screen contract: methods returning RequestBody supply bodies for detail, auction
 * transfer, rebate type, lock check and cancel, lend and transfer cancellation, car in/out and
 * sharing; the void methods take results or messages back.
 */
package com.cynemex.wincarERP.activity.view;

import com.cynemex.wincarERP.bean.CurbNumber;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;

import okhttp3.RequestBody;

public interface CarInformationDetailView extends LoadSirView {

    void showErrorMessage(String requestMessage);

    void hideDialog();

    void showDialog();

    RequestBody getDetail();

    RequestBody getDetailRequest();

    RequestBody getAuctionToTransfer();

    /**
     * Auction transfer reports through its own error and success pair rather than
     * showErrorMessage.
     */
    void getAuctionToTransferError();

    void getAuctionToTransferSuccess();

    RequestBody requestRebateType();

    //判断返点出借转入转出是否锁定车辆 添加车辆编码
    RequestBody getNumberRequest();

    //将返点出借转出转入锁定车辆或取消锁定
    void showNumbers(CurbNumber numbers);

    //判断返点提示用户是否取消锁定
    void jumpRebate(Integer flag);

    //取消锁定接口 车辆编码存储
    RequestBody cancelCurb();

    void refreshData();

    RequestBody cancelLend();

    RequestBody cancelTransfer();

    void showDetail(EvaluateTicketDetail evaluateTicketDetail);

    RequestBody carInOrOut();

    RequestBody vehicleSharing();

    void showSuccess(String requestMessage);
}
