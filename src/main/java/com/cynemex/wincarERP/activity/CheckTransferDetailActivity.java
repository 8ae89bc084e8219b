/*
 * Shows one car-transfer record read-only, built entirely from a TransferManagerDetail passed in
 * the launching Intent under the key detail. init loads the transfer-mode and
 * administrative-office dictionaries, binds the views and sets up a three-column photo grid. It
 * then calls initData, which turns coded fields into dictionary labels, 0/1 flags into yes/no text
 * and nulls into a dash placeholder. The six document photos are held in urlList in the same order
 * as the grid, so a tap at a position opens that entry's URL in PhotoDetailsActivity.
 */
package com.cynemex.wincarERP.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.CheckTransferDetailPresenter;
import com.cynemex.wincarERP.activity.view.CheckTransferDetailView;
import com.cynemex.wincarERP.adapter.CheckPhotoAdapter;
import com.cynemex.wincarERP.bean.AddCarImageBean;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.TransferManagerDetail;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

public class CheckTransferDetailActivity extends MvpActivity<CheckTransferDetailView, CheckTransferDetailPresenter> implements CheckTransferDetailView {
    private TextView title;
    private TextView titleBack;

	/**
	 * Returns the activity itself as the Context the view contract asks for.
	 */
	@Override
	public Context curContext(){
		return this;
	}

	@Override
	public CheckTransferDetailPresenter createPresenter(){
		return new CheckTransferDetailPresenter(this);
	}

	/**
	 * The state callbacks of the view contract are left empty. The screen is drawn from the Intent
	 * data in initData.
	 */
	@Override
	public void showLoading()
	{

	}

	@Override
	public void showError()
	{

	}

	@Override
	public void showSuccess()
	{

	}

	@Override
	public void showData(Object data){

	}

	@Override
	public void showEmpty()
	{

	}

	@Override
	public void reload()
	{

	}

	@Override
	protected int getLayoutResId(){
		return R.layout.activity_check_transfer_detail;
	}

	/**
	 * The dictionaries and the adapter must be in place before initData runs, because initData
	 * reads transferModes and transferAdministrations for label lookups and pushes the photo
	 * entries into adapter.
	 */
	@Override
	protected void init(){
        urlList = new ArrayList<>();
        transferModes = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_TRANSFER_MODE.getModelName());
        transferAdministrations = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_ADMINISTRATIVE_OFFICE.getModelName());
        transferMode = (TextView) findViewById(R.id.check_transfer_detail_transfer_mode);
        transferAdministration = (TextView) findViewById(R.id.check_transfer_detail_transfer_administration);
        newOwnerName = (TextView) findViewById(R.id.check_transfer_detail_new_owner_name);
        contactCertificate = (TextView) findViewById(R.id.check_transfer_detail_contact_certificate);
        contactMode = (TextView) findViewById(R.id.check_transfer_detail_contact_mode);
        reservationDate = (TextView) findViewById(R.id.check_transfer_detail_reservation_date);
        isOutside = (TextView) findViewById(R.id.check_transfer_detail_is_outside);
        movedGround = (TextView) findViewById(R.id.check_transfer_detail_moved_ground);
        transfers = (TextView) findViewById(R.id.check_transfer_detail_transfers);
        transferDateSuccess = (TextView) findViewById(R.id.check_transfer_detail_transfer_date_success);
        transferPrice = (TextView) findViewById(R.id.check_transfer_detail_transfer_price);
        agentPrice = (TextView) findViewById(R.id.check_transfer_detail_agent_price);
        cost = (TextView) findViewById(R.id.check_transfer_detail_cost);
        curbCost = (TextView) findViewById(R.id.check_transfer_detail_curb_cost);
        costPrice = (TextView) findViewById(R.id.check_transfer_detail_cost_price);
        signConfirm = (TextView) findViewById(R.id.check_transfer_detail_sign_confirm);
        inspectionConfirm = (TextView) findViewById(R.id.check_transfer_detail_inspection_confirm);
        remark = (TextView) findViewById(R.id.check_transfer_detail_remark);
        recyclerView = (RecyclerView) findViewById(R.id.check_transfer_detail_recycler);
		// Three columns, so the six photo entries fill two rows.
		recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new CheckPhotoAdapter(this, R.layout.item_add_car_image);
		recyclerView.setAdapter(adapter);
		initData();
	}

	/**
	 * Precondition: the launching Intent carries a TransferManagerDetail under key detail. Every
	 * field of the screen is read from that one object.
	 */
	private void initData(){
		TransferManagerDetail detail=(TransferManagerDetail) getIntent().getSerializableExtra("detail");
		// Scans the whole dictionary and sets the label of each entry whose dictNum equals the
		// code, so the last match wins. For example, mode 2 shows the value of the entry with
		// dictNum 2. With no match, the view keeps its layout text rather than the dash.
		if(detail.getCarTransferMode()!=null) {
            for (DictionaryCode bean : transferModes)
				if (bean.getDictNum() == detail.getCarTransferMode().intValue())
                    transferMode.setText(bean.getDictValue());
		} else
            transferMode.setText("——");
		if(detail.getCarTransferHouse()!=null) {
            for (DictionaryCode bean : transferAdministrations)
				if (bean.getDictNum() == detail.getCarTransferHouse().intValue())
                    transferAdministration.setText(bean.getDictValue());
		} else
            transferAdministration.setText("——");
        newOwnerName.setText(CommonUtils.showText(detail.getCarTransferCustomerName()));
        contactCertificate.setText(CommonUtils.showText(detail.getCarTransferContacter()));
        contactMode.setText(CommonUtils.showText(detail.getCarTransferContact()));
        reservationDate.setText(DateUtils.changeDate(detail.getCarTransferReservationDate()));
		// Null is checked before switching, because a switch on a null Integer throws a
		// NullPointerException during unboxing. Codes other than 0 and 1 leave the view's text
		// unchanged.
		if(detail.getCarTransferOutsource()!=null)
			switch (detail.getCarTransferOutsource()){
				case 0:
                    isOutside.setText("否");
					break;
				case 1:
                    isOutside.setText("是");
					break;
			}
		else
            isOutside.setText("——");
        movedGround.setText(CommonUtils.showText(detail.getCarTransferMovingIn()));
        transfers.setText(CommonUtils.showText(detail.getCarTransferBroker()));
        transferDateSuccess.setText(DateUtils.changeDate(detail.getCarTransferDate()));
        // The fee and commission go through getMoneyType for display.
        transferPrice.setText(CommonUtils.getMoneyType(detail.getTransferFee()));
        agentPrice.setText(CommonUtils.getMoneyType(detail.getTransferCommission()));
		if(detail.getCarTransferSign()!=null)
			switch (detail.getCarTransferSign()){
				case 0:
                    signConfirm.setText("否");
					break;
				case 1:
                    signConfirm.setText("是");
					break;
			}
		else
            signConfirm.setText("——");
		if(detail.getCarTransferVehicleCheck()!=null)
			switch (detail.getCarTransferVehicleCheck()){
				case 0:
                    inspectionConfirm.setText("否");
					break;
				case 1:
                    inspectionConfirm.setText("是");
					break;
			}
		else
            inspectionConfirm.setText("——");
        remark.setText(CommonUtils.showText(detail.getCarTransferRemark()));
		// Six fixed entries in a fixed order. An entry is added even when its URL is empty, so the
		// grid always has six cells and each position matches its index in urlList.
		urlList.add(new AddCarImageBean(detail.getCarTransferRegistrationFirst(),"登记证1"));
		urlList.add(new AddCarImageBean(detail.getCarTransferRegistrationSecond(),"登记证2"));
		urlList.add(new AddCarImageBean(detail.getCarTransferInvoice(),"发票"));
		urlList.add(new AddCarImageBean(detail.getCarTransferDrivingLicense(),"行驶证"));
		urlList.add(new AddCarImageBean(detail.getCarTransferIdFront(),"买家身份证正面"));
		urlList.add(new AddCarImageBean(detail.getCarTransferIdBack(),"买家身份证反面"));
		// The click handler indexes urlList by the adapter position. This only works while both
		// lists hold the same entries in the same order.
		adapter.addData(urlList);
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener(){
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position){
				// A cell with no image URL ignores taps. Otherwise PhotoDetailsActivity receives a
				// one-element list with that URL and the entry's name as its title.
				if (!MyStringUtils.isEmpty(urlList.get(position).getImageUrl())){
					Bundle bundle = new Bundle();
					ArrayList<String> carList = new ArrayList<>();
					carList.add(urlList.get(position).getImageUrl());
					bundle.putStringArrayList("image_details_list", carList);
					bundle.putString("title", urlList.get(position).getImageName());
					switchActivity(PhotoDetailsActivity.class,bundle);
				}
			}
		});
	}

	/**
	 * 过户方式
	 */
	private TextView transferMode;

	/**
	 * 过户行政
	 */
	private TextView transferAdministration;

	/**
	 * 新车主名称
	 */
	private TextView newOwnerName;

	/**
	 * 联系人
	 */
	private TextView contactCertificate;

	/**
	 * 车主联系方式
	 */
	private TextView contactMode;

	/**
	 * 预约前往日期
	 */
	private TextView reservationDate;

	/**
	 * 是否外包
	 */
	private TextView isOutside;

	/**
	 * 迁入所在地
	 */
	private TextView movedGround;

	/**
	 * 经办人
	 */
	private TextView transfers;

	/**
	 * 过户成功时间
	 */
	private TextView transferDateSuccess;

	/**
	 * 过户费
	 */
	private TextView transferPrice;

	/**
	 * 服务商佣金
	 */
	private TextView agentPrice;

	private TextView cost;

	private TextView curbCost;

	private TextView costPrice;

	/**
	 * 是否确认签约
	 */
	private TextView signConfirm;

	/**
	 * 是否确认验车
	 */
	private TextView inspectionConfirm;

	/**
	 * 备注
	 */
	private TextView remark;

	/**
	 * 照片列表
	 */
	private RecyclerView recyclerView;

	/**
	 * 照片适配器
	 */
	private CheckPhotoAdapter adapter;

	/**
	 * 照片视图实体类列表
	 */
	private List<AddCarImageBean> urlList;

	/**
	 * 过户方式集合
	 */
	private List<DictionaryCode> transferModes;

	/**
	 * 过户行政集合
	 */
	private List<DictionaryCode> transferAdministrations;

	/**
	 * Sets up the title bar. The back label routes taps to onClick, which finishes the activity.
	 */
	@Override
	protected void initTitle(){
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("查看过户详情");
	}

	/**
	 * 点击事件
	 */
	@Override
	public void onClick(View v){
		// Only the back label's id is handled; clicks from any other view do nothing.
		switch (v.getId()) {
			case R.id.title_back:
				finish();
				break;
		}
	}
}
