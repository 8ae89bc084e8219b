/*
 * Read-only fragment that shows the basic information of an inventory report. newInstance stores
 * the report as a serializable argument under "resultGetCode", and init reads it back and fills
 * each TextView in the inflated layout. The acquisition type and the traffic-violation status are
 * translated through dictionary lists from DictionaryController. Money and date fields are
 * formatted through CommonUtils and DateUtils, so every value shown comes from the argument bundle
 * rather than from the presenter.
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
import com.cynemex.wincarERP.fragment.presenter.BasicInformationPresenter;
import com.cynemex.wincarERP.fragment.view.BasicInformationView;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;

import java.util.List;

public class BasicInformationFragment extends MvpFragment<BasicInformationView, BasicInformationPresenter> implements BasicInformationView {
    /**
     * Report shown by this fragment, read from the arguments in init.
     */
    private InventoryReport inventoryReport;

    @Override
    public BasicInformationPresenter createPresenter() {
        return new BasicInformationPresenter(this);
    }

    /**
     * Puts the report into the fragment arguments, which Android keeps when it recreates the
     * fragment, so init can always read it back from there.
     */
    public static BasicInformationFragment newInstance(InventoryReport resultGetCode) {
        BasicInformationFragment fragment = new BasicInformationFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("resultGetCode", resultGetCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.frag_basic_information;
    }

    @Override
    protected void init(View view) {
        // The key read here must match the one written in newInstance.
        Bundle extras = getArguments();
        if (extras != null) {
            inventoryReport = (InventoryReport) extras.get("resultGetCode");
        }
        TextView acquisitionType = view.findViewById(R.id.acquisition_type);
        TextView changeCarType = view.findViewById(R.id.change_car_type);
        TextView changeSubsidy = view.findViewById(R.id.change_subsidy);
        TextView purchaseDate = view.findViewById(R.id.purchase_date);
        TextView purchasePrice = view.findViewById(R.id.purchase_price);
        TextView retailPrice = view.findViewById(R.id.retail_price);
        TextView limitSalePrice = view.findViewById(R.id.limit_sale_price);

        TextView distributor = view.findViewById(R.id.distributor);
        TextView procurementSalesman = view.findViewById(R.id.procurement_salesman);
        TextView clueProvider = view.findViewById(R.id.clue_provider);
        TextView clueProviderPost = view.findViewById(R.id.clue_provider_post);
        TextView carPlateAddress = view.findViewById(R.id.car_plate_address);
        TextView carOwnerName = view.findViewById(R.id.car_owner_name);
        TextView carOwnerPhone = view.findViewById(R.id.car_owner_phone);
        TextView inventorySeat = view.findViewById(R.id.inventory_seat);
        TextView illegal = view.findViewById(R.id.illegal);
        TextView reducePoint = view.findViewById(R.id.reduce_point);
        TextView illegalFine = view.findViewById(R.id.illegal_fine);

        // The acquisition type arrives as a numeric string and must be a decimal integer, or
        // parseInt throws NumberFormatException. Each FOLLOWUP_PURCHASE entry whose dictNum equals
        // it writes its dictValue, so "2" shows the text of the entry numbered 2. If no entry
        // matches, the layout's own text stays; if several match, the last one wins.
        if (inventoryReport.getFollowupPurchase() != null) {
            List<DictionaryCode> stringList = DictionaryController.getInstance().getDictionary(DictionaryEnum.FOLLOWUP_PURCHASE.getModelName());
            for (DictionaryCode dictionaryCode : stringList) {
                if (dictionaryCode.getDictNum() == Integer.parseInt(inventoryReport.getFollowupPurchase())) {
                    acquisitionType.setText(dictionaryCode.getDictValue());
                }
            }

        } else {
            // A missing type goes through showText with an empty string, so the field shows
            // whatever showText gives for empty input.
            acquisitionType.setText(CommonUtils.showText(""));
        }
        changeCarType.setText(CommonUtils.showText(inventoryReport.getFollowupReplaceModelName()));
        // Appending "" turns the value into a String, because addComma is called with text here.
        changeSubsidy.setText(CommonUtils.addComma(inventoryReport.getFollowupReplaceSubsidy() + ""));
        purchaseDate.setText(DateUtils.changeDate(inventoryReport.getPurchaseDate()));
        purchasePrice.setText((CommonUtils.addComma(inventoryReport.getFollowupBuyPrice() + "")));
        // Retail and limit prices go to getMoneyType directly, without the string conversion used
        // for the subsidy and buying price.
        retailPrice.setText(CommonUtils.getMoneyType(inventoryReport.getSaleDisplayPrice()));
        limitSalePrice.setText(CommonUtils.getMoneyType(inventoryReport.getSaleLimitPrice()));
        distributor.setText(CommonUtils.showText(inventoryReport.getOrganName()));
        procurementSalesman.setText(CommonUtils.showText(inventoryReport.getProcureOperateName()));
        clueProvider.setText(CommonUtils.showText(inventoryReport.getLeadsProviderName()));
        clueProviderPost.setText(CommonUtils.showText(inventoryReport.getPosition()));
        carPlateAddress.setText(CommonUtils.showText(inventoryReport.getEntrustAddress()));
        carOwnerName.setText(CommonUtils.showText(inventoryReport.getCustomerName()));
        carOwnerPhone.setText(CommonUtils.showText(inventoryReport.getCustomerPhone()));
        inventorySeat.setText(CommonUtils.showText(inventoryReport.getInventorySeat()));
        // Same dictionary lookup as the acquisition type, but the status is already a boxed
        // number, so intValue is used instead of parsing. It is matched against ILLEGAL_STATUS
        // entries, and the last matching entry's text is shown.
        if (inventoryReport.getIllegalStatus() != null) {
            List<DictionaryCode> stringList = DictionaryController.getInstance().getDictionary(DictionaryEnum.ILLEGAL_STATUS.getModelName());
            for (DictionaryCode dictionaryCode : stringList) {
                if (dictionaryCode.getDictNum() == inventoryReport.getIllegalStatus().intValue()) {
                    illegal.setText(dictionaryCode.getDictValue());
                }
            }

        } else {
            illegal.setText(CommonUtils.showText(""));
        }
        // The null check matters because concatenating a null with "" would produce the text
        // "null".
        if (inventoryReport.getReducePoint() != null) {
            reducePoint.setText(CommonUtils.showText(inventoryReport.getReducePoint() + ""));
        } else {
            reducePoint.setText(CommonUtils.showText(""));
        }
        // The fine is turned into text the same way as the subsidy above.
        illegalFine.setText(CommonUtils.addComma(inventoryReport.getIllegalFine() + ""));
    }

    @Override
    protected void initTitle(View view) {

    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Returns the hosting activity as the view's context; getActivity gives null while the
     * fragment is not attached.
     */
    @Override
    public Context curContext() {
        return getActivity();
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

    @Override
    public void showData(Object o) {

    }
}
