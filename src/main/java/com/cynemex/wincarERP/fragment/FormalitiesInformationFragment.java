/*
 * Shows and edits the paperwork, insurance and document details of a vehicle evaluation ticket,
 * and turns the user's choices back into an upload bean. init reads the ticket detail and a flag
 * from the arguments, binds every view and listener, then calls showInformation to fill the views
 * and the int code fields from the detail. Taps open ChooseActivity for a result or a
 * MyTimePicker. onActivityResult stores the returned code and label, then posts a single-update
 * EventBus event. getFormalitiesInformation reads those fields and views into a
 * NewEvaluateTicketBean. Between onStart and onStop the fragment listens for ticket update events,
 * reloads the detail by id and re-renders.
 */
package com.cynemex.wincarERP.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cynemex.ct.httpclient.baseCode.baseMVP.MvpPresenter;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.ct.httpclient.baseCode.support.fragment.MvpFragment;
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.ChooseActivity;
import com.cynemex.wincarERP.activity.NewEvaluateTicketActivity;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.bean.MessageEvent;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.uploadBean.NewEvaluateTicketBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MoneyTextWatcher;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.view.MyTimePicker;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Description: 手续信息
 */

public class FormalitiesInformationFragment extends MvpFragment implements View.OnClickListener {
    /**
     * Ticket record this fragment renders, taken from the arguments or reloaded by id in
     * showNewInformation. While it is null, showInformation leaves every view at its layout
     * default.
     */
    private EvaluateTicketDetail evaluateTicketDetail;
    /**
     * Mode read from the arguments. showInformation compares it with
     * Key.EVALUATE_TICKET_LOCAL_DATA to blank some fields when the data is local.
     */
    private int flag;
    /**
     * Most of these TextViews are tap targets. Each shows the label of a choice or a formatted
     * date, and onClick sends its current text to the chooser so the chooser can preselect it.
     */
    private TextView mDriveLicense;                                     //行驶证
    private TextView mRegistrationLicense;                              //登记证
    private TextView mCarKey;                                           //车钥匙
    private TextView mAnnualValidity;                                   //年审有效期
    private TextView mTrafficInsurance;                                 //交强险
    private TextView mTradeInsurance;                                   //商业险
    private EditText mTradePrice;                                       //商业险金额
    private TextView mCarBoat;                                          //车船税
    private TextView mTransferTime;                                     //转移次数
    private TextView mLastTransfer;                                     //最后过户时间
    private TextView mPurchaseTax;                                      //购置税
    private TextView mRegular4s;                                        //定期4s
    private TextView mManualRecord;                                     //保养手册
    private TextView mCarWarranty;                                      //车辆质保
    private TextView mCarInvoice;                                       //车辆发票
    private TextView mInstruction;                                      //保养说明书
    private TextView mCertificateStatus;                                //批证状态
    private TextView mChangeRecord;                                     //变更记录
    private EditText mRemark;                                           //备注
    private TextView mRemarkLength;                                     //备注长度

    /**
     * Codes paired with the labels above. They start at 0 and are set either from the ticket
     * detail in showInformation or from the "position" extra in onActivityResult.
     */
    private int mDrivingBook;                                           // 行驶证
    private int mRegistration;                                          // 登记证
    private int mKeycount;                                              // 车钥匙
    private int mCartransfertotal;                                      // 转移次数

    /**
     * For purchase tax, permit status and change record, 0 means "not chosen":
     * getFormalitiesInformation leaves these out of the bean while they are 0.
     */
    private int mPurchaseTaxCount;                                      //购置税
    /**
     * These five start at -1 so that "not chosen" differs from a real 0 ("无").
     * getFormalitiesInformation only sends them once they are no longer -1.
     */
    private int mRegularmaintain = -1;                                  //定期4s
    private int mMaintenancemanualrecord = -1;                          //保养手册
    private int mWarranty = -1;                                         //车辆质保
    private int mInvoice = -1;                                          //车辆发票
    private int mInstructions = -1;                                     //保养说明书
    private int mPermitStatus;                                          //批证状态
    private int mChangerecord;                                          //变更记录

    /**
     * Uses the base presenter, so the fragment has no custom presenter logic.
     */
    @Override
    public MvpPresenter createPresenter() {
        return new MvpBasePresenter(this);
    }

    /**
     * Packs the ticket detail (as Serializable) and the mode flag into the arguments, under the
     * same keys that init reads back.
     */
    public static FormalitiesInformationFragment newInstance(EvaluateTicketDetail evaluateTicketDetail, int flag) {
        FormalitiesInformationFragment fragment = new FormalitiesInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("evaluateTicketDetail", evaluateTicketDetail);
        bundle.putInt("flag", flag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_formalities_information;
    }

    /**
     * Called with the inflated layout view. All views must be bound before showInformation runs at
     * the end, because it writes into them.
     */
    @Override
    protected void init(View view) {
        Bundle bundle = getArguments();
        // Without arguments, evaluateTicketDetail stays null and flag stays 0, so showInformation
        // displays nothing.
        if (bundle != null) {
            evaluateTicketDetail = (EvaluateTicketDetail) bundle.get("evaluateTicketDetail");
            flag = bundle.getInt("flag");
        }
        mDriveLicense = (TextView) view.findViewById(R.id.frag_formalities_information_drive_license);
        mDriveLicense.setOnClickListener(this);

        mRegistrationLicense = (TextView) view.findViewById(R.id.frag_formalities_information_registration_license);
        mRegistrationLicense.setOnClickListener(this);

        mCarKey = (TextView) view.findViewById(R.id.frag_car_information_car_key);
        mCarKey.setOnClickListener(this);

        mAnnualValidity = (TextView) view.findViewById(R.id.frag_formalities_information_annual_validity);
        mAnnualValidity.setOnClickListener(this);

        mTrafficInsurance = (TextView) view.findViewById(R.id.frag_formalities_information_traffic_insurance);
        mTrafficInsurance.setOnClickListener(this);

        mTradeInsurance = (TextView) view.findViewById(R.id.frag_formalities_information_trade_insurance);
        mTradeInsurance.setOnClickListener(this);

        mTradePrice = (EditText) view.findViewById(R.id.frag_car_information_trade_price);
        // The money watcher formats what is typed into the price field, so
        // getFormalitiesInformation can parse the text as a BigDecimal.
        mTradePrice.addTextChangedListener(new MoneyTextWatcher(mTradePrice));

        mCarBoat = (TextView) view.findViewById(R.id.frag_formalities_information_car_boat);
        mCarBoat.setOnClickListener(this);

        mTransferTime = (TextView) view.findViewById(R.id.frag_car_information_transfer_time);
        mTransferTime.setOnClickListener(this);

        mLastTransfer = (TextView) view.findViewById(R.id.frag_formalities_information_last_transfer);
        mLastTransfer.setOnClickListener(this);

        mPurchaseTax = (TextView) view.findViewById(R.id.frag_formalities_information_purchase_tax);
        mPurchaseTax.setOnClickListener(this);

        mRegular4s = (TextView) view.findViewById(R.id.frag_formalities_information_regular_4s);
        mRegular4s.setOnClickListener(this);

        mManualRecord = (TextView) view.findViewById(R.id.frag_formalities_information_manual_record);
        mManualRecord.setOnClickListener(this);

        mCarWarranty = (TextView) view.findViewById(R.id.frag_formalities_information_car_warranty);
        mCarWarranty.setOnClickListener(this);

        mCarInvoice = (TextView) view.findViewById(R.id.frag_formalities_information_car_invoice);
        mCarInvoice.setOnClickListener(this);

        mInstruction = (TextView) view.findViewById(R.id.frag_formalities_information_instruction);
        mInstruction.setOnClickListener(this);

        mCertificateStatus = (TextView) view.findViewById(R.id.frag_formalities_information_certificate_status);
        mCertificateStatus.setOnClickListener(this);

        mChangeRecord = (TextView) view.findViewById(R.id.frag_formalities_information_change_record);
        mChangeRecord.setOnClickListener(this);

        mRemark = (EditText) view.findViewById(R.id.frag_formalities_information_remark);
        mRemarkLength = (TextView) view.findViewById(R.id.frag_formalities_information_remark_length);
        mRemark.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Updates the counter on every change as "current length / 100" through the
                // photo_length format string. For example, typing 12 characters shows the format
                // filled with 12 and 100.
                mRemarkLength.setText(String.format(getString(R.string.photo_length), s.length(), 100));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Runs last so that every view exists before values are written into it.
        showInformation();
    }

    /**
     * Copies each non-null field of the ticket detail into its view and, where there is one, its
     * code field. Null fields are skipped and keep whatever they showed before, which matters when
     * showNewInformation calls this again on a reloaded record.
     */
    private void showInformation() {
        if (evaluateTicketDetail != null) {
            if (evaluateTicketDetail.getDrivingBook() != null) {
                mDrivingBook = evaluateTicketDetail.getDrivingBook();
                // Yes/no fields use 0 for "无" (none) and any other value for "有" (has). The same
                // mapping is repeated below for the registration, maintenance, warranty, invoice
                // and instructions flags.
                if (mDrivingBook == 0) {
                    mDriveLicense.setText("无");
                } else {
                    mDriveLicense.setText("有");
                }
            }

            if (evaluateTicketDetail.getRegistration() != null) {
                mRegistration = evaluateTicketDetail.getRegistration();
                if (mRegistration == 0) {
                    mRegistrationLicense.setText("无");
                } else {
                    mRegistrationLicense.setText("有");
                }
            }

            // A key count of 0 is treated like null: both the text and mKeycount keep their
            // previous values.
            if (evaluateTicketDetail.getKeycount() != null && evaluateTicketDetail.getKeycount() != 0) {
                mKeycount = evaluateTicketDetail.getKeycount();
                mCarKey.setText(mKeycount + "");
            }

            if (evaluateTicketDetail.getAnnualverification() != null) {
                mAnnualValidity.setText(CommonUtils.showText(evaluateTicketDetail.getAnnualverification()));
            }

            if (evaluateTicketDetail.getAutoinsuranceexpiresdate() != null) {
                mTrafficInsurance.setText(CommonUtils.showText(evaluateTicketDetail.getAutoinsuranceexpiresdate()));
            }

            if (evaluateTicketDetail.getCommercialinsuranceexpiresdate() != null) {
                // For local data, an empty commercial insurance date is shown as blank rather than
                // going through CommonUtils.showText.
                if (flag == Key.EVALUATE_TICKET_LOCAL_DATA && MyStringUtils.isEmpty(evaluateTicketDetail.getCommercialinsuranceexpiresdate())) {
                    mTradeInsurance.setText("");
                } else {
                    mTradeInsurance.setText(CommonUtils.showText(evaluateTicketDetail.getCommercialinsuranceexpiresdate()));
                }
            }

            if (evaluateTicketDetail.getCommercialinsuranceprice() != null) {
                // The stored price is a number; its toString form goes into the money field, which
                // the MoneyTextWatcher then formats.
                mTradePrice.setText(CommonUtils.showText(evaluateTicketDetail.getCommercialinsuranceprice().toString()));
            }

            if (evaluateTicketDetail.getCarandboattaxexpirationdate() != null) {
                mCarBoat.setText(CommonUtils.showText(evaluateTicketDetail.getCarandboattaxexpirationdate()));
            }

            if (evaluateTicketDetail.getCartransfertotal() != null) {
                // Stored as a plain count. The chooser in onActivityResult instead returns a
                // position that is one higher than the count.
                mCartransfertotal = evaluateTicketDetail.getCartransfertotal();
                mTransferTime.setText(mCartransfertotal + "");
            }

            if (evaluateTicketDetail.getLasttransfertime() != null) {
                // For local data, the last transfer time is always shown blank. Otherwise the
                // stored value is converted by DateUtils.changeDate.
                if (flag == Key.EVALUATE_TICKET_LOCAL_DATA) {
                    mLastTransfer.setText("");
                } else {
                    mLastTransfer.setText(DateUtils.changeDate(evaluateTicketDetail.getLasttransfertime()));
                }
            }

            if (evaluateTicketDetail.getPurchaseTax() != null) {
                mPurchaseTaxCount = evaluateTicketDetail.getPurchaseTax();
                // Maps the stored code to its label by scanning the dictionary list for a matching
                // dictNum. If several entries match, the last one wins; if none match, the text is
                // left unchanged.
                List<DictionaryCode> list = DictionaryController.getInstance().getDictionary(DictionaryEnum.PURCHASETAX.getModelName());
                for (DictionaryCode dictionaryCode : list) {
                    if (dictionaryCode.getDictNum() == mPurchaseTaxCount) {
                        mPurchaseTax.setText(dictionaryCode.getDictValue());
                    }
                }
            }

            // Loading a value here moves the field off its -1 "not chosen" state, so
            // getFormalitiesInformation will include it.
            if (evaluateTicketDetail.getRegularmaintain() != null) {
                mRegularmaintain = evaluateTicketDetail.getRegularmaintain();
                if (mRegularmaintain == 0) {
                    mRegular4s.setText("无");
                } else {
                    mRegular4s.setText("有");
                }
            }

            if (evaluateTicketDetail.getMaintenancemanualrecord() != null) {
                mMaintenancemanualrecord = evaluateTicketDetail.getMaintenancemanualrecord();
                if (mMaintenancemanualrecord == 0) {
                    mManualRecord.setText("无");
                } else {
                    mManualRecord.setText("有");
                }
            }

            if (evaluateTicketDetail.getWarranty() != null) {
                mWarranty = evaluateTicketDetail.getWarranty();
                if (mWarranty == 0) {
                    mCarWarranty.setText("无");
                } else {
                    mCarWarranty.setText("有");
                }
            }

            if (evaluateTicketDetail.getInvoice() != null) {
                mInvoice = evaluateTicketDetail.getInvoice();
                if (mInvoice == 0) {
                    mCarInvoice.setText("无");
                } else {
                    mCarInvoice.setText("有");
                }
            }

            if (evaluateTicketDetail.getInstructions() != null) {
                mInstructions = evaluateTicketDetail.getInstructions();
                if (mInstructions == 0) {
                    mInstruction.setText("无");
                } else {
                    mInstruction.setText("有");
                }
            }

            if (evaluateTicketDetail.getPermitStatus() != null) {
                mPermitStatus = evaluateTicketDetail.getPermitStatus();
                // Same lookup as purchase tax, but against the permit status dictionary.
                List<DictionaryCode> list = DictionaryController.getInstance().getDictionary(DictionaryEnum.PERMIT_STATUS.getModelName());
                for (DictionaryCode dictionaryCode : list) {
                    if (dictionaryCode.getDictNum() == mPermitStatus) {
                        mCertificateStatus.setText(dictionaryCode.getDictValue());
                    }
                }
            }

            if (evaluateTicketDetail.getChangerecord() != null) {
                mChangerecord = evaluateTicketDetail.getChangerecord();
                // Same lookup, against the change record dictionary.
                List<DictionaryCode> list = DictionaryController.getInstance().getDictionary(DictionaryEnum.CHANGERECORD.getModelName());
                for (DictionaryCode dictionaryCode : list) {
                    if (dictionaryCode.getDictNum() == mChangerecord) {
                        mChangeRecord.setText(dictionaryCode.getDictValue());
                    }
                }
            }

            if (evaluateTicketDetail.getRemark() != null) {
                // For local data, an empty remark is shown as blank; otherwise it goes through
                // CommonUtils.showText.
                if (flag == Key.EVALUATE_TICKET_LOCAL_DATA && MyStringUtils.isEmpty(evaluateTicketDetail.getRemark())) {
                    mRemark.setText("");
                } else {
                    mRemark.setText(CommonUtils.showText(evaluateTicketDetail.getRemark()));
                }
            }
        }
    }

    @Override
    protected void initTitle(View view) {

    }

    @Override
    protected void initData() {

    }

    public void sendData() {
        NewEvaluateTicketActivity activity = (NewEvaluateTicketActivity) getActivity();
    }

    /**
     * Routes each tap to a picker. Choice fields start ChooseActivity for a result, with the
     * current text in a Bundle under a field-specific key. Date fields open a MyTimePicker whose
     * callbacks write straight into the TextView.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.frag_formalities_information_drive_license:       //行驶证
                Bundle bundle = new Bundle();
                bundle.putString("drive_license", mDriveLicense.getText().toString());
                // The same GlobalChoose constant is used as the chooser type and as the request
                // code, so onActivityResult can match the reply by requestCode.
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_DRIVE_LICENSE, bundle, GlobalChoose.CHOOSE_DRIVE_LICENSE);
                break;
            case R.id.frag_formalities_information_registration_license:
                Bundle bundle1 = new Bundle();
                bundle1.putString("select_registration_license", mRegistrationLicense.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_SELECT_REGISTRATION_LICENSE, bundle1, GlobalChoose.CHOOSE_SELECT_REGISTRATION_LICENSE);
                break;
            case R.id.frag_car_information_car_key:
                Bundle bundle2 = new Bundle();
                bundle2.putString("car_key", mCarKey.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_CAR_KEY, bundle2, GlobalChoose.CHOOSE_CAR_KEY);
                break;
            case R.id.frag_formalities_information_annual_validity: //年审有效期
                // This picker offers two extra options besides a date, the "expire" and "nought"
                // strings. Each has its own listener, which writes that string as the field text.
                // getFormalitiesInformation later sends the text as it is.
                MyTimePicker annualValidity = new MyTimePicker(getActivity(), getString(R.string.expire), getString(R.string.nought));
                annualValidity.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        // Dates are written as yyyy/MM/dd text. Date picks only change the view;
                        // unlike chooser results, they post no update event.
                        mAnnualValidity.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                    }
                });
                annualValidity.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        mAnnualValidity.setText(getString(R.string.nought));
                    }
                });
                annualValidity.setOnOutDateListener(new MyTimePicker.OnOutDateListener() {
                    @Override
                    public void onOutDataListener() {
                        mAnnualValidity.setText(getString(R.string.expire));
                    }
                });
                break;
            case R.id.frag_formalities_information_traffic_insurance:   //交强险
                // Same three-way picker as the annual check, for the compulsory traffic insurance
                // date.
                MyTimePicker trafficInsurance = new MyTimePicker(getActivity(), getString(R.string.expire), getString(R.string.nought));
                trafficInsurance.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        mTrafficInsurance.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                    }
                });
                trafficInsurance.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        mTrafficInsurance.setText(getString(R.string.nought));
                    }
                });
                trafficInsurance.setOnOutDateListener(new MyTimePicker.OnOutDateListener() {
                    @Override
                    public void onOutDataListener() {
                        mTrafficInsurance.setText(getString(R.string.expire));
                    }
                });
                break;
            case R.id.frag_formalities_information_trade_insurance:     //商业险
                // Same three-way picker, for the commercial insurance expiry date.
                MyTimePicker tradeInsurance = new MyTimePicker(getActivity(), getString(R.string.expire), getString(R.string.nought));
                tradeInsurance.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        mTradeInsurance.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                    }
                });
                tradeInsurance.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        mTradeInsurance.setText(getString(R.string.nought));
                    }
                });
                tradeInsurance.setOnOutDateListener(new MyTimePicker.OnOutDateListener() {
                    @Override
                    public void onOutDataListener() {
                        mTradeInsurance.setText(getString(R.string.expire));
                    }
                });
                break;
            case R.id.frag_formalities_information_car_boat:            //车船税
                // Same three-way picker, for the vehicle and vessel tax date.
                MyTimePicker carBoat = new MyTimePicker(getActivity(), getString(R.string.expire), getString(R.string.nought));
                carBoat.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        mCarBoat.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                    }
                });
                carBoat.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        mCarBoat.setText(getString(R.string.nought));
                    }
                });
                carBoat.setOnOutDateListener(new MyTimePicker.OnOutDateListener() {
                    @Override
                    public void onOutDataListener() {
                        mCarBoat.setText(getString(R.string.expire));
                    }
                });
                break;
            case R.id.frag_car_information_transfer_time:               //转移次数
                Bundle bundle5 = new Bundle();
                // Sends the current count text so the chooser can preselect it. The reply is
                // decoded with the position offset handled in onActivityResult.
                bundle5.putString("transfer_number", mTransferTime.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_TRANSFER_NUMBER, bundle5, GlobalChoose.CHOOSE_TRANSFER_NUMBER);
                break;
            case R.id.frag_formalities_information_last_transfer:       //最后过户时间
                // Plain picker without the expire/nought options: the last transfer time can only
                // be set to a real date.
                MyTimePicker nextFollowStartDate = new MyTimePicker(getActivity());
                nextFollowStartDate.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        mLastTransfer.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                    }
                });
                break;
            case R.id.frag_formalities_information_purchase_tax:        //购置税
                Bundle bundle8 = new Bundle();
                bundle8.putString("purchase_tax", mPurchaseTax.getText().toString());
                // This chooser, like the permit status one below, is also passed a "please select"
                // prompt string.
                bundle8.putString("prompt", getString(R.string.please_select));
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_PURCHASE_TAX, bundle8, GlobalChoose.CHOOSE_PURCHASE_TAX);
                break;
            case R.id.frag_formalities_information_regular_4s:          //定期4s
                Bundle bundle9 = new Bundle();
                bundle9.putString("select_regular_maintenance", mRegular4s.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_SELECT_REGULAR_MAINTENANCE, bundle9, GlobalChoose.CHOOSE_SELECT_REGULAR_MAINTENANCE);
                break;
            case R.id.frag_formalities_information_manual_record:       //保养手册
                Bundle bundle10 = new Bundle();
                bundle10.putString("select_maintenance_recode", mManualRecord.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_SELECT_MAINTENANCE_RECODE, bundle10, GlobalChoose.CHOOSE_SELECT_MAINTENANCE_RECODE);
                break;
            case R.id.frag_formalities_information_car_warranty:        //车辆质保
                Bundle bundle11 = new Bundle();
                bundle11.putString("select_car_warranty", mCarWarranty.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_SELECT_CAR_WARRANTY, bundle11, GlobalChoose.CHOOSE_SELECT_CAR_WARRANTY);
                break;
            case R.id.frag_formalities_information_car_invoice:          //车辆发票
                Bundle bundle12 = new Bundle();
                bundle12.putString("select_car_invoice", mCarInvoice.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_SELECT_CAR_INVOICE, bundle12, GlobalChoose.CHOOSE_SELECT_CAR_INVOICE);
                break;
            case R.id.frag_formalities_information_instruction:         //保养说明书
                Bundle bundle13 = new Bundle();
                bundle13.putString("select_manual", mInstruction.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_SELECT_MANUAL, bundle13, GlobalChoose.CHOOSE_SELECT_MANUAL);
                break;
            case R.id.frag_formalities_information_certificate_status:  //批证状态
                Bundle bundle14 = new Bundle();
                bundle14.putString("certificate_status", mCertificateStatus.getText().toString());
                bundle14.putString("prompt", getString(R.string.please_select));
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_CERTIFICATE_STATUS, bundle14, GlobalChoose.CHOOSE_CERTIFICATE_STATUS);
                break;
            case R.id.frag_formalities_information_change_record:       //变更记录
                Bundle bundle15 = new Bundle();
                bundle15.putString("change_log", mChangeRecord.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_CHANGE_LOG, bundle15, GlobalChoose.CHOOSE_CHANGE_LOG_NEW);
                break;
        }
    }

    /**
     * Receives chooser replies. Each case stores the "position" extra as the field's code and the
     * returned label under the same key that onClick used.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed choices change nothing and post no event.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case GlobalChoose.CHOOSE_DRIVE_LICENSE:                                                  //行驶证
                    // A missing position falls back to 0 here. For the -1 sentinel fields further
                    // down, the fallback is -1, so a reply without a position keeps them "not
                    // chosen".
                    mDrivingBook = data.getIntExtra("position", 0);
                    mDriveLicense.setText(data.getStringExtra("drive_license"));
                    break;
                case GlobalChoose.CHOOSE_SELECT_REGISTRATION_LICENSE:                                                  //登记证
                    mRegistration = data.getIntExtra("position", 0);
                    mRegistrationLicense.setText(data.getStringExtra("select_registration_license"));
                    break;
                case GlobalChoose.CHOOSE_PURCHASE_TAX:                                                  //购置税
                    mPurchaseTaxCount = data.getIntExtra("position", 0);
                    mPurchaseTax.setText(data.getStringExtra("purchase_tax"));
                    break;
                case GlobalChoose.CHOOSE_SELECT_REGULAR_MAINTENANCE:                                                  //定期4s
                    // Falls back to -1, matching the field's initial "not chosen" value.
                    mRegularmaintain = data.getIntExtra("position", -1);
                    mRegular4s.setText(data.getStringExtra("select_regular_maintenance"));
                    break;
                case GlobalChoose.CHOOSE_SELECT_MAINTENANCE_RECODE:                                                  //保养手册
                    mMaintenancemanualrecord = data.getIntExtra("position", -1);
                    mManualRecord.setText(data.getStringExtra("select_maintenance_recode"));
                    break;
                case GlobalChoose.CHOOSE_SELECT_CAR_WARRANTY:                                                  //车辆质保
                    mWarranty = data.getIntExtra("position", -1);
                    mCarWarranty.setText(data.getStringExtra("select_car_warranty"));
                    break;
                case GlobalChoose.CHOOSE_SELECT_CAR_INVOICE:                                                  //车辆发票
                    mInvoice = data.getIntExtra("position", -1);
                    mCarInvoice.setText(data.getStringExtra("select_car_invoice"));
                    break;
                case GlobalChoose.CHOOSE_SELECT_MANUAL:                                                  //保养说明书
                    mInstructions = data.getIntExtra("position", -1);
                    mInstruction.setText(data.getStringExtra("select_manual"));
                    break;
                case GlobalChoose.CHOOSE_CERTIFICATE_STATUS:                                                  //批证状态
                    mPermitStatus = data.getIntExtra("position", 0);
                    mCertificateStatus.setText(data.getStringExtra("certificate_status"));
                    break;
                case GlobalChoose.CHOOSE_CHANGE_LOG:                                                  //变更记录
                    mChangerecord = data.getIntExtra("position", 0);
                    mChangeRecord.setText(data.getStringExtra("change_log"));
                    break;
                case GlobalChoose.CHOOSE_CAR_KEY:                                                  //车钥匙
                    mKeycount = data.getIntExtra("position", 0);
                    mCarKey.setText(data.getStringExtra("car_key"));
                    break;
                case GlobalChoose.CHOOSE_TRANSFER_NUMBER:                                                  //转移次数
                    /**
                     * position 为 0 表示无，记为 -1；其余位置减 1 即为次数
                     */
                    if (data.getIntExtra("position", 0) == 0) {
                        // Position 0 resets the count to the -1 sentinel, which
                        // getFormalitiesInformation skips, and clears the text.
                        mCartransfertotal = -1;
                        mTransferTime.setText("");
                    } else {
                        // For example, position 3 gives 2 transfers, and the label returned by the
                        // chooser is shown.
                        mCartransfertotal = data.getIntExtra("position", 0) - 1;
                        mTransferTime.setText(data.getStringExtra("transfer_number"));
                    }
                    break;
            }
            // Posted after every RESULT_OK reply, including request codes no case matched, so
            // other listeners can save the single change.
            upDateDao();
        }
    }

    /**
     * Builds a new upload bean from the current code fields and view texts. Fields still at their
     * "not chosen" sentinel are left unset, so the bean keeps its own defaults for them.
     */
    public NewEvaluateTicketBean getFormalitiesInformation() {
        NewEvaluateTicketBean data = new NewEvaluateTicketBean();
        // The driving licence code is only sent once a label is shown, since 0 alone cannot tell
        // "无" apart from "never set".
        if (!TextUtils.isEmpty(mDriveLicense.getText().toString())) {
            data.setDrivingBook(mDrivingBook);
        }
        // A registration code of 2 is sent as null; every other value, including the initial 0, is
        // sent as it is.
        if (mRegistration == 2) {
            data.setRegistration(null);
        } else {
            data.setRegistration(mRegistration);
        }
        // The key count is always sent. It is 0 when neither the detail nor the chooser supplied
        // one.
        data.setKeycount(mKeycount);
        // Date fields are sent as their displayed text, which may be a yyyy/MM/dd date, the expire
        // or nought string, or empty.
        data.setAnnualverification(mAnnualValidity.getText().toString());
        data.setAutoinsuranceexpiresdate(mTrafficInsurance.getText().toString());
        data.setCommercialinsuranceexpiresdate(mTradeInsurance.getText().toString());
        // The price text is parsed directly; MoneyTextWatcher turns a lone "." into "0.". Empty
        // text leaves the price unset.
        if(!MyStringUtils.isEmpty(mTradePrice.getText().toString())){
            // For example, "1200.50" becomes a BigDecimal of 1200.50.
            data.setCommercialinsuranceprice(new BigDecimal(mTradePrice.getText().toString()));
        }
        data.setCarandboattaxexpirationdate(mCarBoat.getText().toString());

        // The count starts at 0, not -1, so it is sent as 0 unless the chooser set it to -1.
        if (mCartransfertotal != -1) {
            data.setCartransfertotal(mCartransfertotal);
        }

        // Sent as text as well. In local mode this is blank unless a date was picked.
        data.setLasttransfertime(mLastTransfer.getText().toString());
        // 0 means no purchase tax choice, so the field stays unset in the bean. Permit status and
        // change record below follow the same rule.
        if (mPurchaseTaxCount != 0) {
            data.setPurchaseTax(mPurchaseTaxCount);
        }
        // -1 sentinel fields are included only after showInformation or the chooser gave them a
        // value.
        if (mRegularmaintain != -1) {
            data.setRegularmaintain(mRegularmaintain);
        }
        if (mMaintenancemanualrecord != -1) {
            data.setMaintenancemanualrecord(mMaintenancemanualrecord);
        }
        if (mWarranty != -1) {
            data.setWarranty(mWarranty);
        }
        if (mInvoice != -1) {
            data.setInvoice(mInvoice);
        }
        if (mInstructions != -1) {
            data.setInstructions(mInstructions);
        }
        if (mPermitStatus != 0) {
            data.setPermitStatus(mPermitStatus);
        }
        if (mChangerecord != 0) {
            data.setChangerecord(mChangerecord);
        }
        // The remark is always sent, even when it is empty.
        data.setRemark(mRemark.getText().toString());

        return data;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration is paired with the unregister in onStop, so events posted while the
        // fragment is stopped are not delivered to it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Unregistering here keeps the event bus from calling into a fragment whose views may no
        // longer be shown.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Delivered on the main thread because the handler writes to views through showInformation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only customer or car information updates trigger a reload. Other keys, including the
        // update events this fragment posts itself, are ignored here.
        if (event.getKey() == Key.EVALUATE_TICKET_CUSTOMER_INFORMATION_UPDATE || event.getKey() == Key.EVALUATE_TICKET_CAR_INFORMATION_UPDATE) {
            showNewInformation(event.getId());
        }
    }

    /**
     * 获取新值
     */
    public void showNewInformation(long id) {
        // Reloads the ticket by id through the activity's static helper and re-renders it. Only
        // non-null fields overwrite the views and codes.
        evaluateTicketDetail = NewEvaluateTicketActivity.setEvaluateTicketData(id);
        showInformation();
        // After the refresh, posts an update event carrying the same id so that the ticket can be
        // saved again.
        MessageEvent event = new MessageEvent();
        event.setKey(Key.EVALUATE_TICKET_UPDATE_DAO);
        event.setId(id);
        EventBus.getDefault().post(event);
    }

    /**
     * 更新dao
     */
    private void upDateDao() {
        // Carries no id, unlike the event in showNewInformation; only the
        // EVALUATE_TICKET_UPDATE_DAO_SINGLE key is set.
        MessageEvent event = new MessageEvent();
        event.setKey(Key.EVALUATE_TICKET_UPDATE_DAO_SINGLE);
        EventBus.getDefault().post(event);
    }
}
