/*
 * Shows the paperwork section of an inventory report: licences, keys, insurance and tax dates,
 * transfers, and whether various papers exist. newInstance stores the InventoryReport in the
 * arguments, init reads it back and looks up the fifteen text views, and initData fills each view
 * from the report, so init must have run before initData. Certificate and purchase-tax codes
 * become text through dictionaries from DictionaryController, and yes-or-no flags become 有 or 无.
 * Missing values get a per-field fallback, except the three dates that are set straight from the
 * report.
 */
package com.cynemex.wincarERP.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.cynemex.ct.httpclient.baseCode.support.fragment.MvpFragment;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.InventoryReport;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.fragment.presenter.FormalitiesPresenter;
import com.cynemex.wincarERP.fragment.view.FormalitiesView;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

import java.util.List;

public class FormalitiesFragment extends MvpFragment<FormalitiesView, FormalitiesPresenter> implements FormalitiesView {

    /**
     * Set in init from the arguments; initData dereferences it for every field.
     */
    private InventoryReport inventoryReport;
    //字典
    private List<DictionaryCode> codeList;
    //行驶证
    private TextView driveLicense;
    //登记证
    private TextView registration;
    //车钥匙
    private TextView carKey;
    //年检有效期
    private TextView annualValidity;
    //交强险
    private TextView trafficDate;
    //商业险
    private TextView businessDate;
    //车船税
    private TextView carBoatDate;
    //过户次数
    private TextView transferNumber;
    //过户日期
    private TextView transferDate;
    //是否购置税完税证明
    private TextView purchaseTax;
    //是否有定期保养证明
    private TextView regularMaintain;
    //是否有保养手册
    private TextView maintainRecord;
    //是否有质保手册
    private TextView warranty;
    //是否有发票
    private TextView invoice;
    //是否有使用说明书
    private TextView instructions;

    /**
     * Stores the report under "report", the key init reads back.
     */
    public static FormalitiesFragment newInstance(InventoryReport report) {
        FormalitiesFragment fragment = new FormalitiesFragment();
        Bundle args = new Bundle();
        args.putSerializable("report", report);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public FormalitiesPresenter createPresenter() {
        // The presenter receives this fragment as its view.
        return new FormalitiesPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_formalities;
    }

    @Override
    protected void initTitle(View view) {

    }

    @Override
    protected void init(View view) {
        // Without an arguments bundle the report stays null.
        Bundle bundle = getArguments();
        if (bundle != null) {
            inventoryReport = (InventoryReport) bundle.get("report");
        }
        // Each field is bound to its view here so initData can fill it afterwards.
        driveLicense = (TextView) view.findViewById(R.id.formalities_drive_license);
        registration = (TextView) view.findViewById(R.id.formalities_registration);
        carKey = (TextView) view.findViewById(R.id.formalities_car_key);
        annualValidity = (TextView) view.findViewById(R.id.formalities_annual_validity);
        trafficDate = (TextView) view.findViewById(R.id.formalities_traffic_date);
        businessDate = (TextView) view.findViewById(R.id.formalities_business_date);
        carBoatDate = (TextView) view.findViewById(R.id.formalities_car_boat_date);
        transferNumber = (TextView) view.findViewById(R.id.formalities_transfer_number);
        transferDate = (TextView) view.findViewById(R.id.formalities_transfer_date);
        purchaseTax = (TextView) view.findViewById(R.id.formalities_purchase_tax);
        regularMaintain = (TextView) view.findViewById(R.id.formalities_regular_maintain);
        maintainRecord = (TextView) view.findViewById(R.id.formalities_maintain_record);
        warranty = (TextView) view.findViewById(R.id.formalities_warranty);
        invoice = (TextView) view.findViewById(R.id.formalities_invoice);
        instructions = (TextView) view.findViewById(R.id.formalities_instructions);
    }

    @Override
    protected void initData() {
        //行驶证
        if (inventoryReport.getDrivingBook() != null) {
            // A code of 0 shows 无 without any dictionary lookup; any other code is matched by
            // dictNum against the certificate-type dictionary.
            if (inventoryReport.getDrivingBook() == 0) driveLicense.setText("无");
            else {
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
                for (DictionaryCode dictionaryCode : codeList) {
                    // The loop does not stop at a match, so if several entries share the code the
                    // last one's value is shown; with no match the view keeps the text it already
                    // had.
                    if (dictionaryCode.getDictNum() == inventoryReport.getDrivingBook()) {
                        driveLicense.setText(dictionaryCode.getDictValue());
                    }
                }
            }
        } else {
            // A null code goes through CommonUtils.showText with an empty string, the same
            // fallback used for other missing fields below.
            driveLicense.setText(CommonUtils.showText(""));
        }
        //登记证
        if (inventoryReport.getRegistration() != null) {
            // Same rule as the driving licence, with the same certificate-type dictionary.
            if (inventoryReport.getRegistration() == 0) registration.setText("无");
            else {
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
                for (DictionaryCode dictionaryCode : codeList) {
                    if (dictionaryCode.getDictNum() == inventoryReport.getRegistration()) {
                        registration.setText(dictionaryCode.getDictValue());
                    }
                }
            }
        } else {
            registration.setText(CommonUtils.showText(""));
        }
        //车钥匙
        if (inventoryReport.getKeycount() != null) {
            // The key count is shown as a plain number; a null count shows 1 rather than an empty
            // fallback.
            carKey.setText(inventoryReport.getKeycount() + "");
        } else {
            carKey.setText("1");
        }
        //年检有效期
        annualValidity.setText(inventoryReport.getAnnualverification());
        //交强险
        trafficDate.setText(inventoryReport.getAutoinsuranceexpiresdate());
        //商业险
        businessDate.setText(inventoryReport.getCommercialinsuranceexpiresdate());
        //车船税
        if (inventoryReport.getCarandboattaxexpirationdate() != null) {
            // A present tax date still passes through showText, while a null one uses the
            // empty-string fallback.
            carBoatDate.setText(CommonUtils.showText(inventoryReport.getCarandboattaxexpirationdate()));
        } else {
            carBoatDate.setText(CommonUtils.showText(""));
        }
        //过户次数
        if (inventoryReport.getCartransfertotal() != null) {
            transferNumber.setText(inventoryReport.getCartransfertotal() + "");
        } else {
            // A null transfer count shows 1, like the key count.
            transferNumber.setText("1");
        }
        //过户日期
        if (inventoryReport.getLasttransfertime() != null) {
            // Only a non-null last transfer time reaches DateUtils.changeDate for formatting.
            transferDate.setText(DateUtils.changeDate(inventoryReport.getLasttransfertime()));
        } else {
            transferDate.setText(CommonUtils.showText(""));
        }
        //是否有购置完成证明
        if (inventoryReport.getPurchaseTax() != null) {
            // Purchase tax has no 0 shortcut: every non-null code is looked up in the PURCHASETAX
            // dictionary, with the same last-match rule as the certificates.
            codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.PURCHASETAX.getModelName());
            for (DictionaryCode dictionaryCode : codeList) {
                if (dictionaryCode.getDictNum() == inventoryReport.getPurchaseTax()) {
                    purchaseTax.setText(dictionaryCode.getDictValue());
                }
            }
        } else {
            purchaseTax.setText(CommonUtils.showText(""));
        }
        //是否有定期保养证明
        if (inventoryReport.getRegularmaintain() != null) {
            // Only 1 shows 有; 0, any other value and null all show 无, and the four flags below
            // follow the same rule.
            if (inventoryReport.getRegularmaintain() == 1) {
                regularMaintain.setText("有");
            } else {
                regularMaintain.setText("无");
            }
        } else {
            regularMaintain.setText("无");
        }
        //是否有保养手册
        if (inventoryReport.getMaintenancemanualrecord() != null) {
            if (inventoryReport.getMaintenancemanualrecord() == 1) {
                maintainRecord.setText("有");
            } else {
                maintainRecord.setText("无");
            }
        } else {
            maintainRecord.setText("无");
        }
        //是否有质保手册
        if (inventoryReport.getWarranty() != null) {
            if (inventoryReport.getWarranty() == 1) {
                warranty.setText("有");
            } else {
                warranty.setText("无");
            }
        } else {
            warranty.setText("无");
        }
        //是否有发票
        if (inventoryReport.getInvoice() != null) {
            if (inventoryReport.getInvoice() == 1) {
                invoice.setText("有");
            } else {
                invoice.setText("无");
            }
        } else {
            invoice.setText("无");
        }
        //是否有使用说明书
        if (inventoryReport.getInstructions() != null) {
            if (inventoryReport.getInstructions() == 1) {
                instructions.setText("有");
            } else {
                instructions.setText("无");
            }
        } else {
            instructions.setText("无");
        }
    }

    @Override
    public void onClick(View view) {
        // No view id is handled here; every click falls to the default branch.
        switch (view.getId()) {
            default:
                break;
        }
    }

    @Override
    public Context curContext() {
        // Gives the presenter the host activity as context; it is null while the fragment is not
        // attached.
        return getActivity();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showData(Object data) {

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
}
