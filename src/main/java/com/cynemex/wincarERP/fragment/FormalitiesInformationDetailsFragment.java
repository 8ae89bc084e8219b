/*
 * Shows the paperwork details of one evaluation ticket as read-only text. newInstance stores the
 * EvaluateTicketDetail in the arguments Bundle under "evaluateTicketDetail", and init reads it
 * back, binds nineteen TextViews from frag_formalities_information_details and fills each one from
 * a single ticket field. Integer flags become "无" for 0 and "有" for anything else, and counts are
 * printed as plain numbers. Dates and amounts go through CommonUtils.showText. Coded fields
 * (purchase tax, permit status, change record) are looked up in lists from the shared
 * DictionaryController singleton. The presenter and the view-interface callbacks do no work here,
 * so all filling happens once, in init.
 */
package com.cynemex.wincarERP.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cynemex.ct.httpclient.baseCode.support.fragment.MvpFragment;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.fragment.presenter.FormalitiesInformationDetailsPresenter;
import com.cynemex.wincarERP.fragment.view.FormalitiesInformationDetailsView;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

import java.util.List;

/* * @Description:手续信息的详情 */
public class FormalitiesInformationDetailsFragment extends MvpFragment<FormalitiesInformationDetailsView, FormalitiesInformationDetailsPresenter> implements FormalitiesInformationDetailsView {
    /**
     * Ticket passed in through newInstance. It stays null when the fragment has no arguments, and
     * then init fills no field.
     */
    private EvaluateTicketDetail evaluateTicketDetail;
    private TextView mDriveLicense;
    private TextView mRegistrationLicense;
    private TextView mCarKey;
    private TextView mAnnualValidity;
    private TextView mTrafficInsurance;
    private TextView mTradeInsurance;
    private TextView mTradePrice;
    private TextView mCarBoat;
    private TextView mTransferTime;
    private TextView mLastTransfer;
    private TextView mPurchaseTax;
    private TextView mRegular4s;
    private TextView mManualRecord;
    private TextView mCarWarranty;
    private TextView mCarInvoice;
    private TextView mInstruction;
    private TextView mCertificateStatus;
    private TextView mChangeRecord;
    private TextView mRemark;

///////////////////////////////////////////////////////////////////////////
// presenter
///////////////////////////////////////////////////////////////////////////

    @Override
    public FormalitiesInformationDetailsPresenter createPresenter() {
        // The presenter is bound to this fragment as its view, but nothing in this class calls it.
        return new FormalitiesInformationDetailsPresenter(this);
    }

///////////////////////////////////////////////////////////////////////////
// Fragment Lifecycle
///////////////////////////////////////////////////////////////////////////

    public static FormalitiesInformationDetailsFragment newInstance(EvaluateTicketDetail evaluateTicketDetail) {
        FormalitiesInformationDetailsFragment fragment = new FormalitiesInformationDetailsFragment();
        Bundle args = new Bundle();
        // The key must match the one init reads back. The ticket has to be Serializable to go into
        // the Bundle this way.
        args.putSerializable("evaluateTicketDetail", evaluateTicketDetail);
        fragment.setArguments(args);
        return fragment;
    }

///////////////////////////////////////////////////////////////////////////
// 业务逻辑
///////////////////////////////////////////////////////////////////////////

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_formalities_information_details;
    }

    @Override
    protected void init(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Cast back from the Bundle under the same key newInstance used; a missing key yields
            // null.
            evaluateTicketDetail = (EvaluateTicketDetail) bundle.get("evaluateTicketDetail");
        }
        // Every view is looked up before the null check below, so the views are bound even when
        // there is no ticket.
        mDriveLicense = (TextView) view.findViewById(R.id.frag_formalities_information_details_drive_license);
        mRegistrationLicense = (TextView) view.findViewById(R.id.frag_formalities_information_details_registration_license);
        mCarKey = (TextView) view.findViewById(R.id.frag_formalities_information_details_car_key);
        mAnnualValidity = (TextView) view.findViewById(R.id.frag_formalities_information_details_annual_validity);
        mTrafficInsurance = (TextView) view.findViewById(R.id.frag_formalities_information_details_traffic_insurance);
        mTradeInsurance = (TextView) view.findViewById(R.id.frag_formalities_information_details_trade_insurance);
        mTradePrice = (TextView) view.findViewById(R.id.frag_formalities_information_details_trade_price);
        mCarBoat = (TextView) view.findViewById(R.id.frag_formalities_information_details_car_boat);
        mTransferTime = (TextView) view.findViewById(R.id.frag_formalities_information_details_transfer_time);
        mLastTransfer = (TextView) view.findViewById(R.id.frag_formalities_information_details_last_transfer);
        mPurchaseTax = (TextView) view.findViewById(R.id.frag_formalities_information_details_purchase_tax);
        mRegular4s = (TextView) view.findViewById(R.id.frag_formalities_information_details_regular_4s);
        mManualRecord = (TextView) view.findViewById(R.id.frag_formalities_information_details_manual_record);
        mCarWarranty = (TextView) view.findViewById(R.id.frag_formalities_information_details_car_warranty);
        mCarInvoice = (TextView) view.findViewById(R.id.frag_formalities_information_details_car_invoice);
        mInstruction = (TextView) view.findViewById(R.id.frag_formalities_information_details_instruction);
        mCertificateStatus = (TextView) view.findViewById(R.id.frag_formalities_information_details_certificate_status);
        mChangeRecord = (TextView) view.findViewById(R.id.frag_formalities_information_details_change_record);
        mRemark = (TextView) view.findViewById(R.id.frag_formalities_information_details_remark);
        // With no ticket none of the setText calls below run.
        if (evaluateTicketDetail != null) {
            /*行驶证*/
            if (evaluateTicketDetail.getDrivingBook() != null) {
                // Flag rule shared by the yes/no fields: 0 shows "无" (none), and any other value,
                // such as 1 or 2, shows "有" (has). A null flag falls through to showText("").
                if (evaluateTicketDetail.getDrivingBook() == 0) {
                    mDriveLicense.setText("无");
                } else {
                    mDriveLicense.setText("有");
                }

            } else {
                mDriveLicense.setText(CommonUtils.showText(""));
            }
            /*登记证*/
            if (evaluateTicketDetail.getRegistration() != null) {
                // Unboxing to int happens only after the null check, because unboxing a null
                // Integer throws NullPointerException.
                int mRegistration = evaluateTicketDetail.getRegistration();
                if (mRegistration == 0) {
                    mRegistrationLicense.setText("无");
                } else {
                    mRegistrationLicense.setText("有");
                }
            } else {
                mRegistrationLicense.setText(CommonUtils.showText(""));
            }
            /*车钥匙*/
            if (evaluateTicketDetail.getKeycount() != null) {
                int mKeycount = evaluateTicketDetail.getKeycount();
                // The key count is printed as a plain number with no dictionary lookup, so 2
                // becomes "2".
                mCarKey.setText(mKeycount + "");
            } else {
                mCarKey.setText(CommonUtils.showText(""));
            }
            /*年检有效期*/
            if (evaluateTicketDetail.getAnnualverification() != null) {
                mAnnualValidity.setText(CommonUtils.showText(evaluateTicketDetail.getAnnualverification()));
            } else {
                mAnnualValidity.setText(CommonUtils.showText(""));
            }
            /*交强险*/
            if (evaluateTicketDetail.getAutoinsuranceexpiresdate() != null) {
                mTrafficInsurance.setText(CommonUtils.showText(evaluateTicketDetail.getAutoinsuranceexpiresdate()));
            } else {
                mTrafficInsurance.setText(CommonUtils.showText(""));
            }
            /*商业险有效期*/
            if (evaluateTicketDetail.getCommercialinsuranceexpiresdate() != null) {
                mTradeInsurance.setText(CommonUtils.showText(evaluateTicketDetail.getCommercialinsuranceexpiresdate()));
            } else {
                mTradeInsurance.setText(CommonUtils.showText(""));
            }
            /*商业险金额*/
            if (evaluateTicketDetail.getCommercialinsuranceprice() != null) {
                // Concatenating with "" hands showText a String whatever numeric type the getter
                // returns.
                mTradePrice.setText(CommonUtils.showText(evaluateTicketDetail.getCommercialinsuranceprice() + ""));
            } else {
                mTradePrice.setText(CommonUtils.showText(""));
            }
            /*车船税*/
            mCarBoat.setText(CommonUtils.showText(evaluateTicketDetail.getCarandboattaxexpirationdate()));
            /*车过户次数*/
            if (evaluateTicketDetail.getCartransfertotal() != null) {
                int mCartransfertotal = evaluateTicketDetail.getCartransfertotal();
                // The transfer count is shown as a raw number, like the key count.
                mTransferTime.setText(mCartransfertotal + "");
            } else {
                mTransferTime.setText(CommonUtils.showText(""));
            }
            /*最后过户*/
            mLastTransfer.setText(DateUtils.changeDate(evaluateTicketDetail.getLasttransfertime()));
            /*购买税*/
            if (evaluateTicketDetail.getPurchaseTax() != null) {
                int mPurchaseTaxCount = evaluateTicketDetail.getPurchaseTax();
                // The purchase-tax code is compared with each dictNum in the PURCHASETAX
                // dictionary, and the matching entry's dictValue becomes the text. If several
                // entries share the number the last one wins. If none matches, setText is never
                // called for this view.
                List<DictionaryCode> taxList = DictionaryController.getInstance().getDictionary(DictionaryEnum.PURCHASETAX.getModelName());
                for (DictionaryCode dictionaryCode : taxList) {
                    if (dictionaryCode.getDictNum() == mPurchaseTaxCount) {
                        mPurchaseTax.setText(dictionaryCode.getDictValue());
                    }
                }
            } else {
                // A missing purchase-tax code sets a fixed dash string directly instead of going
                // through showText like the other fields.
                mPurchaseTax.setText("——");
            }
            /*定期4s保养*/
            if (evaluateTicketDetail.getRegularmaintain() != null) {
                int mRegularmaintain = evaluateTicketDetail.getRegularmaintain();
                if (mRegularmaintain == 0) {
                    mRegular4s.setText("无");
                } else {
                    mRegular4s.setText("有");
                }
            } else {
                mRegular4s.setText(CommonUtils.showText(""));
            }
            /*保养手册记录*/
            if (evaluateTicketDetail.getMaintenancemanualrecord() != null) {
                int mMaintenancemanualrecord = evaluateTicketDetail.getMaintenancemanualrecord();
                if (mMaintenancemanualrecord == 0) {
                    mManualRecord.setText("无");
                } else {
                    mManualRecord.setText("有");
                }
            } else {
                mManualRecord.setText(CommonUtils.showText(""));
            }
            /*车辆保修卡*/
            if (evaluateTicketDetail.getWarranty() != null) {
                int mWarranty = evaluateTicketDetail.getWarranty();
                if (mWarranty == 0) {
                    mCarWarranty.setText("无");
                } else {
                    mCarWarranty.setText("有");
                }
            } else {
                mCarWarranty.setText(CommonUtils.showText(""));
            }
            /*开购车发票*/
            if (evaluateTicketDetail.getInvoice() != null) {
                int mInvoice = evaluateTicketDetail.getInvoice();
                if (mInvoice == 0) {
                    mCarInvoice.setText("无");
                } else {
                    mCarInvoice.setText("有");
                }
            } else {
                mCarInvoice.setText(CommonUtils.showText(""));
            }
            /*车辆使用说明*/
            if (evaluateTicketDetail.getInstructions() != null) {
                int mInstructions = evaluateTicketDetail.getInstructions();
                if (mInstructions == 0) {
                    mInstruction.setText("无");
                } else {
                    mInstruction.setText("有");
                }
            } else {
                mInstruction.setText(CommonUtils.showText(""));
            }
            /*手续资料完善状态*/
            if (evaluateTicketDetail.getPermitStatus() != null) {
                int mPermitStatus = evaluateTicketDetail.getPermitStatus();
                // Same matching loop as purchase tax, run over the PERMIT_STATUS dictionary list.
                List<DictionaryCode> permitList = DictionaryController.getInstance().getDictionary(DictionaryEnum.PERMIT_STATUS.getModelName());
                for (DictionaryCode dictionaryCode : permitList) {
                    if (dictionaryCode.getDictNum() == mPermitStatus) {
                        mCertificateStatus.setText(dictionaryCode.getDictValue());
                    }
                }
            } else {
                //这里是字典数据，只能显示空，不显示中文
                mCertificateStatus.setText(CommonUtils.showText(""));
            }
            /*车辆有无改装记录*/
            if (evaluateTicketDetail.getChangerecord() != null) {
                int mChangerecord = evaluateTicketDetail.getChangerecord();
                // Same matching loop again, over the CHANGERECORD dictionary list. The last
                // matching entry wins, and no match leaves the view untouched.
                List<DictionaryCode> changeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CHANGERECORD.getModelName());
                for (DictionaryCode dictionaryCode : changeList) {
                    if (dictionaryCode.getDictNum() == mChangerecord) {
                        mChangeRecord.setText(dictionaryCode.getDictValue());
                    }
                }
            } else {
                //这里是字典数据，只能显示空，不显示中文
                mChangeRecord.setText(CommonUtils.showText(""));
            }
            /*备注*/
            mRemark.setText("　　" + CommonUtils.showText(evaluateTicketDetail.getRemark()));
        }
    }

    /**
     * Empty hooks: this fragment sets no title and loads nothing in initData, because all of its
     * content comes from the ticket read in init.
     */
    @Override
    protected void initTitle(View view) {

    }

    @Override
    protected void initData() {

    }

    /**
     * The loading, error and data callbacks of the view interface stay empty, since the presenter
     * is never asked to load anything.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void showError() {

    }

    @Override
    public void showSuccess() {

    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void reload() {

    }

    /**
     * No data arrives through the presenter, so the argument is ignored.
     */
    @Override
    public void showData(Object data) {

    }

    @Override
    public void showErrorMessage(String message) {

    }

    /**
     * No view in this fragment registers it as a click listener, so clicks never reach this
     * method.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public Context curContext() {
        return null;
    }
}
