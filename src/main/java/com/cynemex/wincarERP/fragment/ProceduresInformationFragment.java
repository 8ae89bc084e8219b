/*
 * Shows a read-only panel of a vehicle's paperwork and procedure details taken from an
 * InventoryReport. The fragment is built through newInstance, which stores the report in the
 * argument bundle. init receives the inflated layout from getLayoutResId, reads the report back
 * and fills around thirty TextViews. Most fields follow one pattern: a null value shows the
 * CommonUtils.showText placeholder, zero or flag values map to fixed labels, and other codes are
 * looked up in a DictionaryController list chosen by a DictionaryEnum model name. The presenter is
 * created, but every view callback here is empty, so what is shown depends only on the arguments.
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
import com.cynemex.wincarERP.fragment.presenter.ProceduresInformationPresenter;
import com.cynemex.wincarERP.fragment.view.ProceduresInformationView;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

import java.util.List;

public class ProceduresInformationFragment extends MvpFragment<ProceduresInformationView, ProceduresInformationPresenter> implements ProceduresInformationView{
    /**
     * Set once in init from the argument bundle and read by every display branch after it; nothing
     * else assigns it.
     */
    private InventoryReport inventoryReport;


    @Override
    public ProceduresInformationPresenter createPresenter() {
        // Passes this fragment as the presenter's view, so any presenter callbacks land on the
        // empty view methods below.
        return new ProceduresInformationPresenter(this);
    }

    /**
     * The preferred way to create the fragment, because init only finds the report under the
     * "resultGetCode" key written here. A fragment created another way has no such argument, and
     * init then reaches the field reads with inventoryReport unset.
     */
    public static ProceduresInformationFragment newInstance(InventoryReport resultGetCode) {
        ProceduresInformationFragment fragment = new ProceduresInformationFragment();
        Bundle args = new Bundle();
        args.putSerializable("resultGetCode",resultGetCode);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        // Supplies the layout whose view ids are looked up one by one in init; renaming an id in
        // the layout requires matching changes there.
        return R.layout.frag_procedures_information;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void init(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Reads back under the same key newInstance used. If getArguments returns null, the
            // field keeps its previous value.
            inventoryReport = (InventoryReport) bundle.get("resultGetCode");
        }
        TextView drivePlant = view.findViewById(R.id.drive_plant);
        TextView registration = view.findViewById(R.id.registration);
        TextView carKey = view.findViewById(R.id.car_key);
        TextView validityOfAnnualTrial = view.findViewById(R.id.validity_of_annual_trial);
        TextView strongInsuranceDate = view.findViewById(R.id.strong_insurance_date);
        TextView commercialInsuranceDate = view.findViewById(R.id.commercial_insurance_date);
        TextView vehicleAndVesselTaxDate = view.findViewById(R.id.vehicle_and_vessel_tax_date);
        TextView transferTimes = view.findViewById(R.id.transfer_times);
        TextView lastTransferTime = view.findViewById(R.id.last_transfer_time);
        TextView purchaseTax = view.findViewById(R.id.purchase_tax);
        TextView regularMaintenance = view.findViewById(R.id.regular_maintenance);
        TextView maintenanceManual = view.findViewById(R.id.maintenance_manual);
        TextView newCarWarranty = view.findViewById(R.id.new_car_warranty);
        TextView newCarInvoice = view.findViewById(R.id.new_car_invoice);
        TextView instructions = view.findViewById(R.id.instructions);
        TextView permitStatus = view.findViewById(R.id.permit_status);
        TextView permitChange = view.findViewById(R.id.permit_change);
        TextView note = view.findViewById(R.id.note);
        TextView credentialLift = view.findViewById(R.id.credential_lift);
        TextView institutionCard = view.findViewById(R.id.institution_card);
        TextView annualInspectionTax = view.findViewById(R.id.annual_inspection_tax);
        TextView limitedCondition = view.findViewById(R.id.limited_condition);
        TextView insurancePolicy = view.findViewById(R.id.insurance_policy);
        TextView commercialInsurancePolicy = view.findViewById(R.id.commercial_insurance_policy);
        TextView commercialRisk = view.findViewById(R.id.commercial_risk);
        TextView vehicleAndShipTaxProof = view.findViewById(R.id.vehicle_and_ship_tax_proof);
        TextView dutyFreeVehicles = view.findViewById(R.id.duty_free_vehicles);
        TextView taxProof = view.findViewById(R.id.tax_proof);
        TextView cancellationOfMortgage = view.findViewById(R.id.cancellation_of_mortgage);
        TextView nameplate = view.findViewById(R.id.nameplate);

        // Driving-book code: 0 shows "无", and any other value is resolved through the
        // CERTIFICATE_TYPE dictionary. The loop scans the whole list without breaking, so if
        // several entries share the number the last one wins. If none match, setText is never
        // called and the layout's own text stays.
        if(inventoryReport.getDrivingBook()!=null){
            if(inventoryReport.getDrivingBook() ==0){
                drivePlant.setText("无");
            }else{
                List<DictionaryCode> codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
                for(DictionaryCode dictionaryCode : codeList){
                    if(dictionaryCode.getDictNum() == inventoryReport.getDrivingBook()){
                       drivePlant.setText(dictionaryCode.getDictValue());
                    }
                }
            }
        }else{
            // A null code shows the shared placeholder rather than "无", which keeps "unknown"
            // visually separate from "none".
            drivePlant.setText(CommonUtils.showText(""));
        }
        // Same mapping as the driving book, including the CERTIFICATE_TYPE dictionary, applied to
        // the registration code.
        if(inventoryReport.getRegistration()!=null){
            if(inventoryReport.getRegistration() ==0){
                registration.setText("无");
            }else{
                List<DictionaryCode> codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
                for(DictionaryCode dictionaryCode : codeList){
                    if(dictionaryCode.getDictNum() == inventoryReport.getRegistration()){
                        registration.setText(dictionaryCode.getDictValue());
                    }
                }
            }
        }else{
            registration.setText(CommonUtils.showText(""));
        }
        // A missing key count is shown as "1" rather than as the placeholder. For example, null
        // shows "1", and 2 shows "2" through string concatenation.
        if(inventoryReport.getKeycount()!=null){
            carKey.setText(inventoryReport.getKeycount()+"");
        }else{
            carKey.setText("1");
        }
        // These three dates are passed to setText as received, without the showText wrapping that
        // the vehicle and vessel tax date on the next line gets.
        validityOfAnnualTrial.setText(inventoryReport.getAnnualverification());
        strongInsuranceDate.setText(inventoryReport.getAutoinsuranceexpiresdate());
        commercialInsuranceDate.setText(inventoryReport.getCommercialinsuranceexpiresdate());
        vehicleAndVesselTaxDate.setText(CommonUtils.showText(inventoryReport.getCarandboattaxexpirationdate()));
        // A missing transfer total shows "0"; a present one is turned into text by concatenation.
        if(inventoryReport.getCartransfertotal()!=null){
            transferTimes.setText(inventoryReport.getCartransfertotal()+"");
        }else{
            transferTimes.setText("0");
        }
        if(inventoryReport.getLasttransfertime()!=null){
            // The raw transfer time is reformatted by DateUtils.changeDate; null skips that call
            // entirely and shows the placeholder.
            lastTransferTime.setText(DateUtils.changeDate(inventoryReport.getLasttransfertime()));
        }else{
            lastTransferTime.setText(CommonUtils.showText(""));
        }
        // Purchase tax has no zero shortcut: every non-null code, 0 included, goes to the
        // PURCHASETAX dictionary, and the label changes only if an entry matches.
        if(inventoryReport.getPurchaseTax()!=null){
            List<DictionaryCode> codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.PURCHASETAX.getModelName());
            for(DictionaryCode dictionaryCode : codeList){
                if(dictionaryCode.getDictNum() == inventoryReport.getPurchaseTax()){
                    purchaseTax.setText(dictionaryCode.getDictValue());
                }
            }
        }else{
            purchaseTax.setText(CommonUtils.showText(""));
        }
        // Yes/no flags such as regular maintenance, the maintenance manual, the warranty and the
        // instructions treat only 1 as "有". Every other non-null value, not just 0, shows "无".
        if(inventoryReport.getRegularmaintain()!=null){
            if(inventoryReport.getRegularmaintain()==1){
                regularMaintenance.setText("有");
            }else{
                regularMaintenance.setText("无");
            }
        }else{
            regularMaintenance.setText(CommonUtils.showText(""));
        }
        if(inventoryReport.getMaintenancemanualrecord()!=null){
            if(inventoryReport.getMaintenancemanualrecord()==1){
                maintenanceManual.setText("有");
            }else{
                maintenanceManual.setText("无");
            }
        }else{
            maintenanceManual.setText(CommonUtils.showText(""));
        }

        if(inventoryReport.getWarranty()!=null){
            if(inventoryReport.getWarranty()==1){
                newCarWarranty.setText("有");
            }else{
                newCarWarranty.setText("无");
            }
        }else{
            newCarWarranty.setText(CommonUtils.showText(""));
        }
        // The invoice is looked up in the CERTIFICATE_TYPE dictionary like the driving book, but
        // without the zero check, so 0 shows "无" only if that dictionary has an entry for 0.
        if(inventoryReport.getInvoice()!=null){
            List<DictionaryCode> codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
            for(DictionaryCode dictionaryCode : codeList){
                if(dictionaryCode.getDictNum() == inventoryReport.getInvoice()){
                    newCarInvoice.setText(dictionaryCode.getDictValue());
                }
            }
        }else{
            newCarInvoice.setText(CommonUtils.showText(""));
        }
        if(inventoryReport.getInstructions()!=null){
            if(inventoryReport.getInstructions()==1){
                instructions.setText("有");
            }else{
                instructions.setText("无");
            }
        }else{
            instructions.setText(CommonUtils.showText(""));
        }
        // 0 short-circuits to "无". Other codes use the PERMIT_STATUS dictionary, with the same
        // scan-all, last-match-wins and no-match-leaves-text rules as the lookups above.
        if(inventoryReport.getPermitStatus()!=null){
            if(inventoryReport.getPermitStatus() == 0){
                permitStatus.setText("无");
            }else{
                List<DictionaryCode> codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.PERMIT_STATUS.getModelName());
                for(DictionaryCode dictionaryCode : codeList){
                    if(dictionaryCode.getDictNum() == inventoryReport.getPermitStatus()){
                        permitStatus.setText(dictionaryCode.getDictValue());
                    }
                }
            }
        }else{
            permitStatus.setText(CommonUtils.showText(""));
        }
        // Change-record codes follow the permit-status scheme but use the CHANGERECORD dictionary.
        if(inventoryReport.getChangerecord()!=null){

                if(inventoryReport.getChangerecord() == 0){
                    permitChange.setText("无");
                }else{
                    List<DictionaryCode> codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CHANGERECORD.getModelName());
                    for(DictionaryCode dictionaryCode : codeList){
                        if(dictionaryCode.getDictNum() == inventoryReport.getChangerecord()){
                            permitChange.setText(dictionaryCode.getDictValue());
                        }
                    }
                }
        }else{
            permitChange.setText(CommonUtils.showText(""));
        }
        // The "备注：" prefix is always written, so even a null remark produces a non-empty label
        // followed by the placeholder.
        note.setText("备注："+(inventoryReport.getRemark()!=null?inventoryReport.getRemark():CommonUtils.showText("")));
        // 1 shows "需要", and any other non-null value shows "不需要". The annual-audit flag further
        // down uses the same pair.
        if(inventoryReport.getCertificateUpgrade()!=null){
            if(inventoryReport.getCertificateUpgrade()==1){
                credentialLift.setText("需要");
            }else{
                credentialLift.setText("不需要");
            }
        }else {
            credentialLift.setText(CommonUtils.showText(""));
        }
        // Document fields share a three-way mapping: 1 shows "原件", 2 shows "复印件", and any other
        // value, including 0 or out-of-range codes, shows "无". The same mapping is repeated for
        // the annual tax certificate, both insurance policies, the vehicle and vessel tax proof,
        // and the purchase tax proof. Changing one without the others makes them disagree.
        if(inventoryReport.getIdCard()!=null){
            if(inventoryReport.getIdCard()==1){
                institutionCard.setText("原件");
            }else if(inventoryReport.getIdCard()==2){
                institutionCard.setText("复印件");
            }else{
                institutionCard.setText("无");
            }
        }else{
            institutionCard.setText(CommonUtils.showText(""));
        }
        if(inventoryReport.getAnnualTaxCertificate()!=null){
            if(inventoryReport.getAnnualTaxCertificate()==1){
                annualInspectionTax.setText("原件");
            }else if(inventoryReport.getAnnualTaxCertificate()==2){
                annualInspectionTax.setText("复印件");
            }else{
                annualInspectionTax.setText("无");
            }
        }else{
            annualInspectionTax.setText(CommonUtils.showText(""));
        }
        // Shares the "需要"/"不需要" mapping with the certificate-upgrade flag above, and only 1 counts
        // as needed.
        if(inventoryReport.getYearAudit()!=null){
            if(inventoryReport.getYearAudit()==1){
                limitedCondition.setText("需要");
            }else{
                limitedCondition.setText("不需要");
            }
        }else {
            limitedCondition.setText(CommonUtils.showText(""));
        }
        if(inventoryReport.getAutoinsuranceexpires()!=null){
            if(inventoryReport.getAutoinsuranceexpires()==1){
                insurancePolicy.setText("原件");
            }else if(inventoryReport.getAutoinsuranceexpires()==2){
                insurancePolicy.setText("复印件");
            }else{
                insurancePolicy.setText("无");
            }
        }else{
            insurancePolicy.setText(CommonUtils.showText(""));
        }
        if(inventoryReport.getCommercialinsuranceexpires()!=null){
            if(inventoryReport.getCommercialinsuranceexpires()==1){
                commercialInsurancePolicy.setText("原件");
            }else if(inventoryReport.getCommercialinsuranceexpires()==2){
                commercialInsurancePolicy.setText("复印件");
            }else{
                commercialInsurancePolicy.setText("无");
            }
        }else{
            commercialInsurancePolicy.setText(CommonUtils.showText(""));
        }
        // The commercial insurance price is passed straight to CommonUtils.getMoneyType without a
        // null check here, so null handling rests on that helper.
        commercialRisk.setText(CommonUtils.getMoneyType(inventoryReport.getCommercialinsuranceprice()));
        if(inventoryReport.getCarandboattaxexpirationprove()!=null){
            if(inventoryReport.getCarandboattaxexpirationprove()==1){
                vehicleAndShipTaxProof.setText("原件");
            }else if(inventoryReport.getCarandboattaxexpirationprove()==2){
                vehicleAndShipTaxProof.setText("复印件");
            }else{
                vehicleAndShipTaxProof.setText("无");
            }
        }else{
            vehicleAndShipTaxProof.setText(CommonUtils.showText(""));
        }
        // Duty-free flag: 1 shows "是", and any other non-null value shows "不是".
        if(inventoryReport.getDutyFreeCar()!=null){
            if(inventoryReport.getDutyFreeCar()==1){
                dutyFreeVehicles.setText("是");
            }else{
                dutyFreeVehicles.setText("不是");
            }
        }else{
            dutyFreeVehicles.setText(CommonUtils.showText(""));
        }
        if(inventoryReport.getPurchasetaxprove()!=null){
            if(inventoryReport.getPurchasetaxprove()==1){
                taxProof.setText("原件");
            }else if(inventoryReport.getPurchasetaxprove()==2){
                taxProof.setText("复印件");
            }else{
                taxProof.setText("无");
            }
        }else{
            taxProof.setText(CommonUtils.showText(""));
        }
        // Loan flag: 1 shows "有", and any other non-null value shows "无".
        if(inventoryReport.getLoanCar()!=null){
            if(inventoryReport.getLoanCar()==1){
                cancellationOfMortgage.setText("有");
            }else{
                cancellationOfMortgage.setText("无");
            }
        }else{
            cancellationOfMortgage.setText(CommonUtils.showText(""));
        }
        // Unlike every other flag, null is folded into the "无" case here. The null check comes
        // first so that the comparison with 1 never unboxes a null Integer. For example, null and
        // 0 both show "无", and only 1 shows "有".
        if(inventoryReport.getNameplate()!=null&& 1== inventoryReport.getNameplate()){
            nameplate.setText("有");
        }else{
            nameplate.setText("无");
        }

    }
    @Override
    protected void initTitle(View view) {

    }

    @Override
    public Context curContext() {
        // Returns null instead of the fragment's context, so a presenter that asks the view for a
        // context gets nothing usable from this class.
        return null;
    }

    /**
     * This and the status callbacks below ignore their input, so loading, error, empty or data
     * signals from the presenter change nothing on screen. All content comes from init.
     */
    @Override
    public void showData(Object data) {

    }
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
     * Clicks are not handled; the fields filled in init are display-only.
     */
    @Override
    public void onClick(View v) {

    }
}
