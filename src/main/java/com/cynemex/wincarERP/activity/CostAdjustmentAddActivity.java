/*
 * Shows a list of cost-application car records that the user narrows down and then picks from. The
 * filters are a fee type from the finance fee-type dictionary, a document type (unlimited,
 * receivable or payable), an application date range and a search string. Each filter change calls
 * reloadData, which clears the list and asks the presenter to load again. The presenter builds its
 * JSON request from getFinanceCostApplyCarList and hands the results back through showData.
 * Tapping a row marks it as the single chosen row. Submit returns that row under the key
 * "FinanceCostApplyCarList".
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.CostAdjustmentAddPresenter;
import com.cynemex.wincarERP.activity.view.CostAdjustmentAddView;
import com.cynemex.wincarERP.adapter.CostAdjustmentAddAdapter;
import com.cynemex.wincarERP.adapter.ProcurementCluesBelongAdapter;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.FinanceCostApplyCarList;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.FinanceCostApplyCarListBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.view.MyTimePicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Acts as the MVP view for CostAdjustmentAddPresenter and as the one click listener for its own
 * views and for the views inside the filter popups.
 */
public class CostAdjustmentAddActivity extends LoadSirActivity<CostAdjustmentAddView,
		CostAdjustmentAddPresenter> implements CostAdjustmentAddView {

	/**
	 * Chosen index in the fee-type and document-type popups; index 0 is the "unlimited" entry, so
	 * 0 means that filter is left out of the request.
	 */
	private int leftPosition, middlePosition;
	
	private ViewGroup leftGroup, middleGroup, rightGroup;
	private EditText searchText;
	private LinearLayout searchClearLayout;
	private ImageView leftImage, middleImage, rightImage;
	private TextView leftText, middleText, rightText, title;
	private TextView titleBack;
	private RecyclerView recyclerView;
	private SwipeRefreshLayout refreshLayout;
	private PopupWindow leftWindow, middleWindow, rightWindow;
	/**
	 * Only ever set to 1 here; showData reads it to tell an empty first page, which shows the
	 * empty state, apart from a later page.
	 */
	private int mPage = 1;

	/**
	 * 申请开始日期
	 */
	private String purchaseDataStart = "";
	/**
	 * 申请结束日期
	 */
	private String purchaseDataEnd = "";
	/**
	 * 申请日期选择
	 */
	private PopupWindow procureOrderScreenPopWindow;
	/**
	 * 申请日期开始时间
	 */
	private TextView purchaseDataStartText;
	/**
	 * 申请日期结束时间
	 */
	private TextView purchaseDataEndText;

	private String purchaseOrderDistributor;

	private TextView purchaseOrderDistributorText;

	/**
	 * Index in listBeanList of the row marked as chosen, or -1 when none is; submit is refused
	 * while it is -1.
	 */
	private int choosePosition = -1;

	private Button submit;

	/**
	 * Fee-type dictionary entries in the same order as the fee-type popup entries after
	 * "unlimited", so popup index n maps to entry n-1; may be null.
	 */
	private List<DictionaryCode> feeTypeList;

	private CostAdjustmentAddAdapter adapter;

	/**
	 * Backing list for the adapter; reloadData empties it and showData appends each response to
	 * it.
	 */
	private List<FinanceCostApplyCarList> listBeanList;

	@Override
	public CostAdjustmentAddPresenter createPresenter() {
		return new CostAdjustmentAddPresenter(this);
	}

	@Override
	protected int getLayoutResId() {
		return R.layout.activity_cost_adjustment_add;
	}

	@Override
	protected void init() {
		// Loaded before the views are set up because both the fee-type popup and the request body
		// index into it.
		feeTypeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.FINANCE_FEE_TYPE.getModelName());

		searchText = (EditText)findViewById(R.id.purchase_order_edit);
		// The hint offers search by brand, model, plate number or VIN.
		searchText.setHint("搜索品牌/车型/车牌号/VIN码");
		searchClearLayout = (LinearLayout)findViewById(R.id.purchase_order_edit_clean_img_layout);
		searchClearLayout.setOnClickListener(this);

		leftGroup = (ViewGroup)findViewById(R.id.cost_type_layout);
		leftText = (TextView)findViewById(R.id.cost_type_text);
		leftImage = (ImageView)findViewById(R.id.cost_type_text_img);
		leftGroup.setOnClickListener(this);

		middleGroup = (ViewGroup)findViewById(R.id.document_type_layout);
		middleText = (TextView)findViewById(R.id.document_type_text);
		middleImage = (ImageView)findViewById(R.id.document_type_img);
		middleGroup.setOnClickListener(this);

		rightGroup = (ViewGroup)findViewById(R.id.purchase_order_select_layout);
		rightText = (TextView)findViewById(R.id.purchase_order_select_text);
		rightImage = (ImageView)findViewById(R.id.purchase_order_select_img);
		rightGroup.setOnClickListener(this);

		refreshLayout = (SwipeRefreshLayout)findViewById(R.id.contentView);
		recyclerView = (RecyclerView)findViewById(R.id.purchase_order_recycler);

		findViewById(R.id.submit).setOnClickListener(this);

		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		recyclerView.setLayoutManager(layoutManager);
		listBeanList = new ArrayList<>();
		// The adapter is created without data; rows reach it only through replaceData calls in
		// reloadData and showData.
		adapter = new CostAdjustmentAddAdapter(R.layout.item_choose_finance_cost_apply_car,this);
		recyclerView.setAdapter(adapter);
		//添加FootView
		View footView = getLayoutInflater().inflate(R.layout.item_foot_view, (ViewGroup) recyclerView.getParent(), false);
		TextView textView = footView.findViewById(R.id.foot_view_text);
		textView.setText("");
		// The footer is given an empty label, so it adds blank space under the last row.
		adapter.addFooterView(footView, 1);

		refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// Stops the spinner right after the reload has been started rather than when the
				// response arrives.
				reloadData();
				refreshLayout.setRefreshing(false);
			}
		});

		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// On the first tap there is no earlier row, so the tapped row stands in as the one
				// to clear and is then set again. For example, a first tap on row 3 clears and
				// sets row 3; a later tap on row 5 clears row 3 and sets row 5.
				if (choosePosition == -1){
					choosePosition = position;
				}
				listBeanList.get(choosePosition).setChoose(false);
				choosePosition = position;
				listBeanList.get(choosePosition).setChoose(true);
				adapter.notifyDataSetChanged();
			}
		});

		searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				boolean handled = false;
				// Only the keyboard's search action triggers a reload, and only that action is
				// reported as handled; typing alone only toggles the clear button.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					CommonUtils.hindInputMethod(CostAdjustmentAddActivity.this, v);
					reloadData();
					handled = true;
				}
				return handled;
			}
		});

		searchText.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
				// The clear button is visible exactly while the search box holds text.
				if (charSequence.length() > 0) {
					searchClearLayout.setVisibility(View.VISIBLE);
				} else {
					searchClearLayout.setVisibility(View.GONE);
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {
			}
		});

		// Starts the first load with every filter at its default.
		getPresenter().getFinanceCostApplyCarList(true);
	}

	/**
	 * Every filter change goes through here. The old selection index would point into a list that
	 * no longer matches, so it is reset to -1 along with the page and the rows before the
	 * presenter is asked to load again.
	 */
	private void reloadData() {
		choosePosition = -1;
		mPage = 1;
		listBeanList.clear();
		adapter.replaceData(listBeanList);
		getPresenter().getFinanceCostApplyCarList(true);
	}

	@Override
	protected void initTitle() {
		titleBack = (TextView) findViewById(R.id.title_back);
		titleBack.setText(getString(R.string.back));
		titleBack.setVisibility(View.VISIBLE);
		titleBack.setOnClickListener(this);
		title = (TextView) findViewById(R.id.title_text);
		title.setText("添加费用调整");
	}

	/**
	 * Also receives clicks from the reset, finish and date views inside the date popup, because
	 * rightGroupClick registers this activity as their listener.
	 */
	@Override
	public void onClick(View v) {
		Bundle bundle;
		switch (v.getId()) {
			case R.id.title_back:
				finish();
				break;
			case R.id.cost_type_layout:
				leftGroupClick();
				break;
			case R.id.document_type_layout:
				middleGroupClick();
				break;
			case R.id.purchase_order_select_layout:
				rightGroupClick();
				break;
			// Clearing the box also reloads, so the list drops the old search term at once.
			case R.id.purchase_order_edit_clean_img_layout:
				searchText.setText("");
				reloadData();
				break;
			// Confirming the date popup is what applies the chosen dates; picking a date alone
			// does not reload.
			case R.id.item_procurement_clues_finish_text:
				procureOrderScreenPopWindow.dismiss();
				reloadData();
				break;
			case R.id.item_procurement_clues_reset_text:
				// The dates are set to null rather than to an empty string; TextUtils.isEmpty
				// treats both the same, so the request leaves them out. No reload happens until
				// the finish button is pressed.
				purchaseDataEnd = null;
				purchaseDataStart = null;
				purchaseDataStartText.setText("");
				purchaseDataEndText.setText("");
				purchaseOrderDistributorText.setText("");
				break;

			case R.id.purchase_data_start:
				// The picker is built with the "unlimited" label, so the user can also choose no
				// date; that choice is handled by the no-date listener below.
				MyTimePicker purchaseDateStartTimePicker = new MyTimePicker(this,getString(R.string.procurement_clues_screen_unlimited));
				purchaseDateStartTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
					@Override
					public void onTimeSelectListener(Date date, View v) {
						//比较时间大小
						boolean bl = DateUtils.compareTime(CostAdjustmentAddActivity.this, DateUtils.date2String(date,"yyyy/MM/dd"), purchaseDataEnd);
						// A new start date is stored only when DateUtils.compareTime accepts it
						// against the current end date; otherwise a toast asks for a valid time
						// and the old value stays.
						if (bl) {
							purchaseDataStart = DateUtils.date2String(date,"yyyy/MM/dd");
							purchaseDataStartText.setText(purchaseDataStart);
						} else {
							showNewToast(R.string.please_choose_right_time);
						}
					}
				});
				// Choosing "unlimited" clears the start date, so the request sends no lower bound.
				purchaseDateStartTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
					@Override
					public void onNoDateListener() {
						purchaseDataStart = null;
						purchaseDataStartText.setText(getString(R.string.procurement_clues_screen_unlimited));
					}
				});


				break;

			case R.id.purchase_data_end:
				final MyTimePicker purchaseDateEndTimePicker = new MyTimePicker(this,getString(R.string.procurement_clues_screen_unlimited));
				purchaseDateEndTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
					@Override
					public void onTimeSelectListener(Date date, View v) {
						//比较时间大小
						boolean bl = DateUtils.compareTime(CostAdjustmentAddActivity.this, purchaseDataStart, DateUtils.date2String(date,"yyyy/MM/dd"));
						// Mirror of the start-date check: the candidate end date, formatted
						// yyyy/MM/dd, is compared against the stored start date before it is kept.
						if (bl) {
							purchaseDataEnd = DateUtils.date2String(date,"yyyy/MM/dd");
							purchaseDataEndText.setText(purchaseDataEnd);
						} else {
							showNewToast(R.string.please_choose_right_time);
						}
					}
				});
				// Choosing "unlimited" clears the end date, so the request sends no upper bound.
				purchaseDateEndTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
					@Override
					public void onNoDateListener() {
						purchaseDataEnd = null;
						purchaseDataEndText.setText(getString(R.string.procurement_clues_screen_unlimited));
					}
				});
				break;
			case R.id.submit:
				// Without a chosen row there is nothing to return, so a toast is shown and the
				// activity stays open.
				if (choosePosition == -1){
					showNewToast("请选择费用调整");
					return;
				}
				bundle = new Bundle();
				// The chosen record is put into the result Bundle as a Serializable under the key
				// "FinanceCostApplyCarList".
				bundle.putSerializable("FinanceCostApplyCarList",listBeanList.get(choosePosition));
				finishActivityWithExtra(bundle);
				break;
			default:
				break;
		}
	}

	//RESULT_OK，判断另外一个activity已经结束数据输入功能，Standard activity result:
//operation succeeded.
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only successful results count; for request code 132 the list is reloaded, and every
		// other code is ignored before passing on to the superclass.
		if (resultCode == RESULT_OK){
			switch (requestCode) {
				case 132:
					reloadData();
					break;
				default:
					break;
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * 费用类型选择
	 */
	private void leftGroupClick() {
		// A new popup and list are built on each tap, and the entries are rebuilt from feeTypeList
		// each time.
		View view = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
		leftWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		leftWindow.setAnimationStyle(R.style.popup_window_anim);
		leftWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
		leftWindow.setFocusable(true);
		leftWindow.setOutsideTouchable(true);
		leftWindow.update();
		// The popup drops down from the status line view under the filter bar; the other two
		// filter popups use the same anchor.
		leftWindow.showAsDropDown(findViewById(R.id.purchase_order_status_line_view), 0, 0);
		// When the popup closes, the arrow turns back to pointing down, grey while the filter is
		// unlimited and blue once a fee type is chosen.
		leftWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				if (leftPosition == 0) {
					leftImage.setImageResource(R.mipmap.down_arrow_grey);
				} else {
					leftImage.setImageResource(R.mipmap.down_arrow_blue);
				}
			}
		});
		RecyclerView leftRecycler = (RecyclerView) view.findViewById(R.id.common_recycler_view);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		leftRecycler.setLayoutManager(layoutManager);

		// While the popup is open, the arrow points up in the same grey or blue.
		if (leftPosition == 0) {
			leftImage.setImageResource(R.mipmap.up_arrow_grey);
		} else {
			leftImage.setImageResource(R.mipmap.up_arrow_blue);
		}
		final List<String> latestCreationList = new ArrayList<>();
		latestCreationList.add(getString(R.string.procurement_clues_screen_unlimited));
		// When the dictionary is null the popup offers only "unlimited", so leftPosition stays 0
		// and the request never indexes feeTypeList.
		if (feeTypeList != null) {
			for (DictionaryCode dictionaryCode : feeTypeList) {
				latestCreationList.add(dictionaryCode.getDictValue());
			}
		}
		// The adapter receives the current leftPosition, which it uses to show the saved choice.
		ProcurementCluesBelongAdapter adapter = new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter, latestCreationList, leftPosition);
		adapter.setContext(this);
		adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_RIGHT);
		leftRecycler.setAdapter(adapter);
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@SuppressLint("SetTextI18n")
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				leftPosition = position;
				leftWindow.dismiss();
				//拼接方法
				if (latestCreationList.get(position).length() > 4) {
					// Labels longer than four characters are cut to four and followed by the
					// three_point string; for example, a six-character type shows its first four
					// characters plus that suffix.
					leftText.setText(latestCreationList.get(position).substring(0, 4) + getString(R.string.three_point));
				} else {
					leftText.setText(latestCreationList.get(position));
				}
				// The label is grey for "unlimited" and blue for a real type.
				if (leftPosition == 0) {
					leftText.setTextColor(getResources().getColor(R.color.verification));
				} else {
					leftText.setTextColor(getResources().getColor(R.color.blue_main_color));
				}
				// Reloads as soon as a fee type is picked, with no separate confirm step.
				reloadData();
			}
		});
	}
	/**
	 * 单据类型选择
	 */
	private void middleGroupClick() {
		View view = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
		middleWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		middleWindow.setAnimationStyle(R.style.popup_window_anim);
		middleWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
		middleWindow.setFocusable(true);
		middleWindow.setOutsideTouchable(true);
		middleWindow.update();
		middleWindow.showAsDropDown(findViewById(R.id.purchase_order_status_line_view), 0, 0);
		middleWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				if (middlePosition == 0) {
					middleImage.setImageResource(R.mipmap.down_arrow_grey);
				} else {
					middleImage.setImageResource(R.mipmap.down_arrow_blue);
				}
			}
		});
		RecyclerView leftRecycler = (RecyclerView) view.findViewById(R.id.common_recycler_view);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		leftRecycler.setLayoutManager(layoutManager);

		// Unlike the fee-type arrow, this arrow turns blue when opened even if the filter is still
		// unlimited.
		middleImage.setImageResource(R.mipmap.up_arrow_blue);
		// The fixed entries are unlimited, receivable and payable, so a position of 1 or 2 is sent
		// as finance type 0 or 1.
		final List<String> belongList = new ArrayList<>();
		belongList.add(getString(R.string.procurement_clues_screen_unlimited));
		belongList.add("应收单");
		belongList.add("应付单");

		ProcurementCluesBelongAdapter adapter = new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter, belongList, middlePosition);
		adapter.setContext(this);
		leftRecycler.setAdapter(adapter);
		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				middlePosition = position;
				middleWindow.dismiss();
				//拼接方法
				if (belongList.get(position).length() > 4) {
					middleText.setText(belongList.get(position).substring(0, 4) + getString(R.string.three_point));
				} else {
					middleText.setText(belongList.get(position));
				}
				// The label turns blue on any pick, including "unlimited".
				middleText.setTextColor(getResources().getColor(R.color.blue_main_color));
				reloadData();
			}
		});
	}
	/**
	 * 筛选
	 */
	private void rightGroupClick() {
		// Holds the application date range; the popup's distributor row is hidden, so only the two
		// dates and the reset and finish buttons are used.
		View view = getLayoutInflater().inflate(R.layout.item_procure_order_screen, null);
		procureOrderScreenPopWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		procureOrderScreenPopWindow.setAnimationStyle(R.style.popup_window_anim);
		// The alpha byte of 00 makes this background fully transparent.
		procureOrderScreenPopWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00F8F8F8")));
		procureOrderScreenPopWindow.setFocusable(true);
		procureOrderScreenPopWindow.setOutsideTouchable(true);
		procureOrderScreenPopWindow.update();
		procureOrderScreenPopWindow.showAsDropDown(findViewById(R.id.purchase_order_status_line_view), 0, 0);
		TextView timeText = (TextView) view.findViewById(R.id.time_title_text);
		timeText.setText("申请日期");

		purchaseDataStartText = (TextView) view.findViewById(R.id.purchase_data_start);
		purchaseDataEndText = (TextView) view.findViewById(R.id.purchase_data_end);
		purchaseOrderDistributorText = (TextView) view.findViewById(R.id.purchase_order_distributor_text);
		TextView distributorText = (TextView) view.findViewById(R.id.distributor_text);

		view.findViewById(R.id.item_procurement_clues_reset_text).setOnClickListener(this);
		view.findViewById(R.id.item_procurement_clues_finish_text).setOnClickListener(this);
		purchaseDataStartText.setOnClickListener(this);
		purchaseDataEndText.setOnClickListener(this);

		purchaseOrderDistributorText.setVisibility(View.GONE);
		distributorText.setVisibility(View.GONE);

		// A fresh popup starts with blank date fields, so only dates that were already kept are
		// filled back in.
		if (!TextUtils.isEmpty(purchaseDataStart)) {
			purchaseDataStartText.setText(purchaseDataStart);
		}
		if (!TextUtils.isEmpty(purchaseDataEnd)) {
			purchaseDataEndText.setText(purchaseDataEnd);
		}
	}

	/**
	 * Request body for the list query. Each filter is set only when it differs from its default;
	 * for example, fee type at position 2 sends feeTypeList entry 1's number.
	 */
	@Override
	public RequestBody getFinanceCostApplyCarList() {
		FinanceCostApplyCarListBean financeCostApplyCarListBean = new FinanceCostApplyCarListBean();
		if (leftPosition != 0){
			financeCostApplyCarListBean.setFeeType(feeTypeList.get(leftPosition-1).getDictNum());
		}
		if (!TextUtils.isEmpty(searchText.getText().toString())){
			financeCostApplyCarListBean.setSearch(searchText.getText().toString());
		}
		// Document-type positions 1 and 2 map to finance types 0 and 1; position 0 adds no finance
		// type.
		if (middlePosition != 0){
			financeCostApplyCarListBean.setFinanceType(middlePosition-1);
		}
		// Both date bounds travel as yyyy/MM/dd strings, exactly as they were stored by the
		// pickers.
		if (!TextUtils.isEmpty(purchaseDataStart)){
			financeCostApplyCarListBean.setCreateTimeStart(purchaseDataStart);
		}
		if (!TextUtils.isEmpty(purchaseDataEnd)){
			financeCostApplyCarListBean.setCreateTimeEnd(purchaseDataEnd);
		}
		// The employee id of the logged-in user is sent with every query whatever the filters, so
		// a user must be logged in before this runs.
		financeCostApplyCarListBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());

		Gson gson = new Gson();
		// The bean is serialized with Gson and sent as UTF-8 JSON.
		return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(financeCostApplyCarListBean));
	}

	@Override
	public void showError(String message) {
		showNewToast(message);
	}

	/**
	 * Receives each list response and casts it to a list of FinanceCostApplyCarList.
	 */
	@Override
	public void showData(Object data) {
		super.showData(data);
		List<FinanceCostApplyCarList> getSaleCar = (List<FinanceCostApplyCarList>) data;
		// With an empty response on the first page, the empty state is shown and the list is left
		// as reloadData cleared it. Any other response is appended and the adapter is refreshed
		// from the whole list.
		if (getSaleCar.size() == 0 && mPage == 1){
			showEmpty();
		}else {
			listBeanList.addAll(getSaleCar);
			adapter.replaceData(listBeanList);
		}
	}
}
