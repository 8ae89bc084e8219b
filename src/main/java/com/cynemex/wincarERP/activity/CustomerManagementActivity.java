/*
 * Shows the logged-in employee's customers as a paged, searchable list, with a left popup for
 * visit status and a right popup of screening filters. At start the activity asks its presenter
 * for menu permissions, and garnerOpera stores them and requests the first page. Every request
 * body is built by getUserInfoList from the shared filter fields (page, positions, ids and search
 * text). reloadData restarts at page 1, load-more moves to the next page, and showData appends
 * each page to one accumulated list. The two popups only change these fields, and the list is
 * refetched when a choice is made or the Finish button is tapped.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.CustomerManagementPresenter;
import com.cynemex.wincarERP.activity.view.CustomerManagementView;
import com.cynemex.wincarERP.adapter.CustomerManagementAdapter;
import com.cynemex.wincarERP.adapter.ProcurementCluesBelongAdapter;
import com.cynemex.wincarERP.bean.CustomerManagement;
import com.cynemex.wincarERP.bean.EmployeeOrgansBean;
import com.cynemex.wincarERP.bean.SelectInvManager;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.bean.UserInfoList;
import com.cynemex.wincarERP.bean.user.MainMenuController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.SubOperaBean;
import com.cynemex.wincarERP.uploadBean.UserInfoListBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.view.AutoLinefeedLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CustomerManagementActivity extends LoadSirActivity<CustomerManagementView, CustomerManagementPresenter> implements
CustomerManagementView {

	/**
	 * Search box; its trimmed text becomes the search filter, and the IME search action triggers a
	 * reload.
	 */
	private EditText search;
	private ViewGroup searchClean;
	/**
	 * One-based page number sent with each request; reloadData resets it to 1 and each load-more
	 * request adds one.
	 */
	private int page = 1;
	private CustomerManagementAdapter customerManagementAdapter;
	private SwipeRefreshLayout swipeRefreshLayout;
	private RecyclerView recyclerView;
	/**
	 * Both popups are created again on every open, so these fields always refer to the window
	 * shown most recently.
	 */
	private PopupWindow leftWindow, rightWindow;
	private ViewGroup leftGroup, rightGroup;
	private TextView leftText, rightText;
	private ImageView leftImage, rightImage;
	/**
	 * Index into the left popup's three options, where 0 means unlimited and is also the value
	 * that colours the arrow and label grey.
	 */
	private int leftPosition = 0;
	private List<UserInfoList> userInfoListList;
	/**
	 * An id of 0 means the filter is not sent; procurementOwnershipId and saleOwnershipId start at
	 * 0 as field defaults. page_size fixes each page at 10 rows.
	 */
	private int businessDepartmentId = 0, distributorId = 0, procurementOwnershipId, page_size = 10, saleOwnershipId;
	/**
	 * Labels shown in the right popup and passed to the chooser screen; init and the reset button
	 * fill them from string resources.
	 */
	private String businessDepartment = "", distributor = "", procurementOwnership = "", saleOwnership = "";
	/**
	 * These views exist only after showRightPopItem has inflated the right popup, and they are
	 * replaced each time it opens.
	 */
	private TextView distributorText, procurementOwnershipText, saleOwnershipText;
	/**
	 * Option lists built by setRightList; each entry pairs a label with the number sent to the
	 * server.
	 */
	private List<SelectInvManager> sellList, buyList, sellFollowList, buyFollowList,
	sellDealList,
	buyDealList;
	/**
	 * The chip TextViews currently shown for each option list, kept so a tap or a reset can
	 * recolour the whole group.
	 */
	private List<TextView> sellTextView, buyTextView, sellFollowTextView, buyFollowTextView,
	sellDealTextView, buyDealTextView;
	/**
	 * Selected index in each option list; these survive popup rebuilds, and 0 selects the
	 * unlimited entry, which is never sent.
	 */
	private int sellPosition = 0, buyPosition = 0, sellFollowPosition = 0, buyFollowPosition = 0,
	sellDealPosition = 0, buyDealPosition = 0;


	@Override
	protected int getLayoutResId() {
		return R.layout.activity_customer_management;
	}

	@Override
	protected void init() {
		// Must exist before any response arrives, because reloadData and showData both work on
		// this accumulated list.
		userInfoListList = new ArrayList<>();
		// Creates the option lists and their chip lists before the right popup can be opened,
		// because showRightPopItem iterates over them.
		setRightList();
		search = findViewById(R.id.customer_management_search);
		searchClean = findViewById(R.id.customer_management_search_clean);
		leftGroup = findViewById(R.id.customer_management_left_group);
		leftText = findViewById(R.id.customer_management_left_text);
		leftImage = findViewById(R.id.customer_management_left_img);
		rightGroup = findViewById(R.id.customer_management_right_group);
		rightText = findViewById(R.id.customer_management_right_text);
		rightImage = findViewById(R.id.customer_management_right_img);
		// The filter groups are not wired here; showData gives them click listeners once the first
		// response has been shown.
		searchClean.setOnClickListener(this);

		swipeRefreshLayout = findViewById(R.id.contentView);
		recyclerView = findViewById(R.id.customer_management_recycler);
		recyclerView.setLayoutManager(new LinearLayoutManager(this));
		customerManagementAdapter = new CustomerManagementAdapter(this, R.layout.item_customer_management);
		recyclerView.setAdapter(customerManagementAdapter);
		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				// The spinner is cleared at once, and progress then comes from the reload itself
				// rather than from the swipe indicator.
				swipeRefreshLayout.setRefreshing(false);
				reloadData();
			}
		});

		customerManagementAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
			@Override
			public void onLoadMoreRequested() {
				// Moves to the next page; passing false lets the presenter tell this call apart
				// from a full reload, and showData appends whatever comes back.
				page += 1;
				getPresenter().getUserInfoList(false);
			}
		}, recyclerView);

		// opening a customer's details requires the detail permission for its organ
		customerManagementAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				UserInfoList item = (UserInfoList) adapter.getItem(position);
				// The organ id of the tapped row is checked against the permissions that
				// garnerOpera stored under "customer_son".
				if (!SubMenuController.getInstance().containPermission("customer_son", item.getOrganId(), "customer_info_detail")) {
					showNewToast("您无权限查看此客户明细");
				} else {
					Bundle bundle = new Bundle();
					bundle.putString("customerId", item.getCustomerId());
					bundle.putInt("organId", item.getOrganId());
					switchActivity(CustomerManagementDetailsActivity.class, bundle);
				}
			}
		});

		search.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				// Only the keyboard's search action is consumed; returning false for other actions
				// leaves them to the default handling.
				if (actionId == EditorInfo.IME_ACTION_SEARCH) {
					CommonUtils.hindInputMethod(CustomerManagementActivity.this, v);
					reloadData();
					return true;
				}
				return false;
			}
		});

		search.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
			}

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
				// The clear button is visible only while the box holds text, so tapping it always
				// has something to clear.
				if (charSequence.length() > 0) {
					searchClean.setVisibility(View.VISIBLE);
				} else {
					searchClean.setVisibility(View.GONE);
				}
			}

			@Override
			public void afterTextChanged(Editable editable) {
			}
		});

		// Default labels for the screening popup; the matching ids stay 0, so no filter is sent
		// until the user picks one.
		businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
		distributor = getString(R.string.procurement_clues_screen_all_dealer);
		procurementOwnership = saleOwnership = getString(R.string.procurement_clues_screen_unlimited);
		// The first page is not requested here; garnerOpera requests it after the permissions have
		// been stored, so row clicks can be checked.
		getPresenter().getEmployeeOrganOpera();

	}

	/**
	 * Restarts paging from page 1 with the current filters. The accumulated list is emptied first,
	 * otherwise showData would append the new first page after the old rows.
	 */
	private void reloadData() {
		page = 1;
		userInfoListList.clear();
		getPresenter().getUserInfoList(true);
	}

	@Override
	protected void initTitle() {
		TextView titleBack = findViewById(R.id.title_back);
		titleBack.setText(getString(R.string.back));
		titleBack.setVisibility(View.VISIBLE);
		titleBack.setOnClickListener(this);
		final TextView titleText = findViewById(R.id.title_text);
		titleText.setText("客户管理");
	}


	@Override
	public CustomerManagementPresenter createPresenter() {
		return new CustomerManagementPresenter(this);
	}

	/**
	 * Handles the title, search and filter-group views, plus the controls inside the right popup,
	 * which showRightPopItem wires to this listener.
	 */
	@Override
	public void onClick(View v) {
		// Only the three chooser cases put extras into this bundle.
		Bundle bundle = new Bundle();
		switch (v.getId()) {
			case R.id.customer_management_left_group:
				showLeftPopItem();
				break;
			case R.id.customer_management_right_group:
				showRightPopItem();
				break;
			// Finish commits the screening: it closes the popup, marks the filter icon as active
			// and reloads with the chosen values.
			case R.id.item_customer_management_finish_text:
				rightWindow.dismiss();
				rightImage.setImageResource(R.mipmap.screen_icon_blue);
				rightText.setTextColor(getResources().getColor(R.color.colorAccent));
				reloadData();
				break;
			// Reset only restores defaults in memory and on screen; it does not reload, so the
			// list changes only after Finish is tapped.
			case R.id.item_customer_management_reset_text:
				// Each chip group goes back to its first (unlimited) chip, matching the positions
				// that are set to 0 below.
				clearList(sellTextView);
				clearList(buyTextView);
				clearList(sellFollowTextView);
				clearList(buyFollowTextView);
				clearList(sellDealTextView);
				clearList(buyDealTextView);
				saleOwnershipId = procurementOwnershipId = 0;
				sellPosition = buyPosition = sellFollowPosition = buyFollowPosition = sellDealPosition =
				buyDealPosition =
				0;
				// Zero ids drop the department and distributor filters from the next request body.
				businessDepartmentId = distributorId = 0;
				businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
				distributor = getString(R.string.procurement_clues_screen_all_dealer);
				distributorText.setText(getString(R.string.procurement_clues_screen_all_distributor_business));
				procurementOwnership = saleOwnership = getString(R.string.procurement_clues_screen_unlimited);
				procurementOwnershipText.setText(procurementOwnership);
				saleOwnershipText.setText(saleOwnership);
				// The grey icon and text mark the screening as inactive again.
				rightImage.setImageResource(R.mipmap.screen_icon);
				rightText.setTextColor(getResources().getColor(R.color.verification));
				break;
			// Opens the shared chooser with the current department and distributor labels; the
			// request code is also passed as the chooser's mode argument.
			case R.id.item_customer_management_distributor:
				bundle.putString("business_department", businessDepartment);
				bundle.putString("distributor", distributor);
				switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_BUSINESS_DEPARTMENT,
				bundle, Key.CHOOSE_BUSINESS_DEPARTMENT);
				break;
			case R.id.item_customer_management_procurement_ownership:
				bundle.putString("choose_name", procurementOwnership);
				switchActivityForResult(CommonChoiceListActivity.class, Key.PROCUREMENT_ATTRIBUTION,
				bundle, Key.PROCUREMENT_ATTRIBUTION);
				break;
			case R.id.item_customer_management_sale_ownership:
				bundle.putString("choose_name", saleOwnership);
				switchActivityForResult(CommonChoiceListActivity.class, Key.SALES_ATTRIBUTION,
				bundle, Key.SALES_ATTRIBUTION);
				break;
			case R.id.customer_management_search_clean:
				search.setText("");
				reloadData();
				break;
			case R.id.title_back:
				finish();
				break;
			default:
				break;
		}
	}

	/**
	 * Results are applied only when the chooser returns RESULT_OK. Ids missing from the Intent
	 * default to 0, which getUserInfoList treats as no filter.
	 */
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == Activity.RESULT_OK) {
			switch (requestCode) {
				case Key.CHOOSE_BUSINESS_DEPARTMENT:
					// The chooser returns two levels. For example, choose_id 5 and
					// choose_second_id 0 filter by department 5 with no distributor.
					businessDepartmentId = data.getIntExtra("choose_id", 0);
					distributorId = data.getIntExtra("choose_second_id", 0);
					businessDepartment = data.getStringExtra("business_department");
					distributor = data.getStringExtra("distributor");
					// distributorText was set by showRightPopItem, because these choosers are
					// started only from inside the right popup.
					distributorText.setText(businessDepartment + "-" + distributor);
					break;
				case Key.PROCUREMENT_ATTRIBUTION:
					procurementOwnership = data.getStringExtra("choose_name");
					procurementOwnershipId = data.getIntExtra("choose_id", 0);
					procurementOwnershipText.setText(procurementOwnership);
					break;
				case Key.SALES_ATTRIBUTION:
					saleOwnership = data.getStringExtra("choose_name");
					saleOwnershipId = data.getIntExtra("choose_id", 0);
					saleOwnershipText.setText(saleOwnership);
					break;
				// A result for request code 1099 only refreshes the list from page 1.
				case 1099:
					reloadData();
					break;
				default:
					break;
			}
		}
	}

	/**
	 * Builds a new drop-down of the three visit-status options each time it is opened, with the
	 * current leftPosition highlighted.
	 */
	private void showLeftPopItem() {

		final View popupView = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
		leftWindow = new PopupWindow(popupView, FrameLayout.LayoutParams.MATCH_PARENT,
		FrameLayout.LayoutParams.WRAP_CONTENT);
		leftWindow.setAnimationStyle(R.style.popup_window_anim);
		leftWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
		leftWindow.setFocusable(true);
		leftWindow.setOutsideTouchable(true);
		leftWindow.update();
		// Anchored under the divider view with no offset, so both popups open at the same place.
		leftWindow.showAsDropDown(findViewById(R.id.customer_management_line_view), 0, 0);
		// On close the arrow points down again, blue if a status filter is active and grey if
		// unlimited.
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

		RecyclerView leftRecyclerView = popupView.findViewById(R.id.common_recycler_view);
		LinearLayoutManager layoutManager = new LinearLayoutManager(this);
		layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		leftRecyclerView.setLayoutManager(layoutManager);

		// While the popup is open the arrow points up, in the same colour rule as the dismiss
		// listener.
		if (leftPosition == 0) {
			leftImage.setImageResource(R.mipmap.up_arrow_grey);
		} else {
			leftImage.setImageResource(R.mipmap.up_arrow_blue);
		}

		// Index order matters: getUserInfoList turns positions 1 and 2 into visit status 0 and 1.
		List<String> latestCreationList = new ArrayList<>();
		latestCreationList.add(getString(R.string.procurement_clues_screen_unlimited));
		latestCreationList.add("未回访");
		latestCreationList.add("已回访");

		final ProcurementCluesBelongAdapter adapter =
		new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter,
		latestCreationList,
		leftPosition);
		adapter.setContext(this);
		adapter.openLoadAnimation(4);
		leftRecyclerView.setAdapter(adapter);

		adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			@SuppressLint("SetTextI18n")
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// leftPosition is set before dismiss(), so the dismiss listener already sees the
				// new choice when it picks the arrow colour.
				leftPosition = position;
				leftWindow.dismiss();

				// Labels longer than four characters are cut to their first four and followed by
				// the three_point string; a six-character label keeps only four.
				if (latestCreationList.get(position).length() > 4) {
					leftText.setText(latestCreationList.get(position).substring(0, 4) + getString(R.string.three_point));
				} else {
					leftText.setText(latestCreationList.get(position));
				}
				if (leftPosition == 0) {
					leftText.setTextColor(getResources().getColor(R.color.verification));
				} else {
					leftText.setTextColor(getResources().getColor(R.color.blue_main_color));
				}
				// A new visit-status choice applies at once, unlike the right popup, which waits
				// for Finish.
				reloadData();
			}
		});
	}

	/**
	 * Rebuilds the screening popup from the saved positions and labels, so choices made earlier
	 * are shown again when it reopens.
	 */
	private void showRightPopItem() {
		final View popupView = getLayoutInflater().inflate(R.layout.item_customer_management_screen,
		null);
		// The height is a fixed 950 pixels, not wrapped to the content.
		rightWindow = new PopupWindow(popupView, FrameLayout.LayoutParams.MATCH_PARENT,
		950);
		rightWindow.setAnimationStyle(R.style.popup_window_anim);
		rightWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
		rightWindow.setFocusable(true);
		rightWindow.setOutsideTouchable(true);
		rightWindow.update();
		rightWindow.showAsDropDown(findViewById(R.id.customer_management_line_view), 0, 0);

		// Each group is filled from its option list; the helpers add the chip views and record
		// them in the matching chip list.
		AutoLinefeedLayout sell = popupView.findViewById(R.id.item_customer_management_sell);
		setSell(sell, sellList, sellTextView);
		AutoLinefeedLayout buy = popupView.findViewById(R.id.item_customer_management_buy);
		setBuy(buy, buyList, buyTextView);
		AutoLinefeedLayout sellFollowType =
		popupView.findViewById(R.id.item_customer_management_sell_follow_type);
		setSellFollowType(sellFollowType, sellFollowList, sellFollowTextView);
		AutoLinefeedLayout buyFollowType =
		popupView.findViewById(R.id.item_customer_management_buy_follow_type);
		setBuyFollowType(buyFollowType, buyFollowList, buyFollowTextView);
		AutoLinefeedLayout sellDeal = popupView.findViewById(R.id.item_customer_management_sell_deal);
		setSellDeal(sellDeal, sellDealList, sellDealTextView);
		AutoLinefeedLayout buyDeal = popupView.findViewById(R.id.item_customer_management_buy_deal);
		setBuyDeal(buyDeal, buyDealList, buyDealTextView);

		// These references are refreshed on every open, so onActivityResult and reset update the
		// popup that is currently shown.
		distributorText = popupView.findViewById(R.id.item_customer_management_distributor);
		procurementOwnershipText =
		popupView.findViewById(R.id.item_customer_management_procurement_ownership);
		saleOwnershipText =
		popupView.findViewById(R.id.item_customer_management_sale_ownership);

		procurementOwnershipText.setText(procurementOwnership);
		saleOwnershipText.setText(saleOwnership);

		// Shows the saved pair as "department-distributor", which is also the format
		// onActivityResult writes back.
		distributorText.setText(businessDepartment + "-" + distributor);
		distributorText.setOnClickListener(this);
		procurementOwnershipText.setOnClickListener(this);
		saleOwnershipText.setOnClickListener(this);
		// Reset and Finish are routed to onClick through their view ids.
		popupView.findViewById(R.id.item_customer_management_reset_text).setOnClickListener(this);
		popupView.findViewById(R.id.item_customer_management_finish_text).setOnClickListener(this);
	}

	/**
	 * Adds one chip per sale option to the layout and highlights the chip at sellPosition. A tap
	 * greys every chip in the group, then highlights the tapped one and stores its index.
	 */
	private void setSell(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList, List<TextView> textViewList) {
		// drop the views of a previously shown popup
		textViewList.clear();
		for (int i = 0; i < selectList.size(); i++) {
			View view = LayoutInflater.from(this).inflate(R.layout.item_procurement_clues_text_layout,
			null);
			final TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
			tValue.setTextColor(getResources().getColor(R.color.verification));
			tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
			tValue.setText(selectList.get(i).getName());
			// Restores the highlight from the saved index, because the chips are new views on
			// every popup open.
			if (i == sellPosition) {
				tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
				tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
			}
			// Recorded so the tap handler and clearList can reach every chip in this group.
			textViewList.add(tValue);
			cluesAutoLine.addView(view);

			final int finalI = i;
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					// All chips are reset first, so exactly one chip stays highlighted after a
					// tap.
					for (TextView textView : textViewList) {
						textView.setTextColor(getResources().getColor(R.color.verification));
						textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
					}
					// Only the index is stored; it is turned into a request value when
					// getUserInfoList next runs.
					sellPosition = finalI;
					tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
					tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
				}
			});
		}
	}

	/**
	 * Same chip building as setSell, applied to the buy options and buyPosition.
	 */
	private void setBuy(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList, List<TextView> textViewList) {
		textViewList.clear();
		for (int i = 0; i < selectList.size(); i++) {
			View view = LayoutInflater.from(this).inflate(R.layout.item_procurement_clues_text_layout,
			null);
			final TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
			tValue.setTextColor(getResources().getColor(R.color.verification));
			tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
			tValue.setText(selectList.get(i).getName());
			if (i == buyPosition) {
				tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
				tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
			}
			textViewList.add(tValue);
			cluesAutoLine.addView(view);

			final int finalI = i;
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					for (TextView textView : textViewList) {
						textView.setTextColor(getResources().getColor(R.color.verification));
						textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
					}
					buyPosition = finalI;
					tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
					tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
				}
			});
		}
	}

	/**
	 * Same chip building as setSell, applied to the sale follow-up options and sellFollowPosition.
	 */
	private void setSellFollowType(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList, List<TextView> textViewList) {
		textViewList.clear();
		for (int i = 0; i < selectList.size(); i++) {
			View view = LayoutInflater.from(this).inflate(R.layout.item_procurement_clues_text_layout,
			null);
			final TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
			tValue.setTextColor(getResources().getColor(R.color.verification));
			tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
			tValue.setText(selectList.get(i).getName());
			if (i == sellFollowPosition) {
				tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
				tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
			}
			textViewList.add(tValue);
			cluesAutoLine.addView(view);

			final int finalI = i;
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					for (TextView textView : textViewList) {
						textView.setTextColor(getResources().getColor(R.color.verification));
						textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
					}
					sellFollowPosition = finalI;
					tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
					tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
				}
			});
		}
	}

	/**
	 * Same chip building as setSell, applied to the buy follow-up options and buyFollowPosition.
	 */
	private void setBuyFollowType(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList, List<TextView> textViewList) {
		textViewList.clear();
		for (int i = 0; i < selectList.size(); i++) {
			View view = LayoutInflater.from(this).inflate(R.layout.item_procurement_clues_text_layout,
			null);
			final TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
			tValue.setTextColor(getResources().getColor(R.color.verification));
			tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
			tValue.setText(selectList.get(i).getName());
			if (i == buyFollowPosition) {
				tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
				tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
			}
			textViewList.add(tValue);
			cluesAutoLine.addView(view);

			final int finalI = i;
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					for (TextView textView : textViewList) {
						textView.setTextColor(getResources().getColor(R.color.verification));
						textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
					}
					buyFollowPosition = finalI;
					tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
					tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
				}
			});
		}
	}

	/**
	 * Same chip building as setSell, applied to the sale-deal options and sellDealPosition.
	 */
	private void setSellDeal(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList, List<TextView> textViewList) {
		textViewList.clear();
		for (int i = 0; i < selectList.size(); i++) {
			View view = LayoutInflater.from(this).inflate(R.layout.item_procurement_clues_text_layout,
			null);
			final TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
			tValue.setTextColor(getResources().getColor(R.color.verification));
			tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
			tValue.setText(selectList.get(i).getName());
			if (i == sellDealPosition) {
				tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
				tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
			}
			textViewList.add(tValue);
			cluesAutoLine.addView(view);

			final int finalI = i;
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					for (TextView textView : textViewList) {
						textView.setTextColor(getResources().getColor(R.color.verification));
						textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
					}
					sellDealPosition = finalI;
					tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
					tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
				}
			});
		}
	}

	/**
	 * Same chip building as setSell, applied to the buy-deal options and buyDealPosition.
	 */
	private void setBuyDeal(AutoLinefeedLayout cluesAutoLine, List<SelectInvManager> selectList, List<TextView> textViewList) {
		textViewList.clear();
		for (int i = 0; i < selectList.size(); i++) {
			View view = LayoutInflater.from(this).inflate(R.layout.item_procurement_clues_text_layout,
			null);
			final TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
			tValue.setTextColor(getResources().getColor(R.color.verification));
			tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
			tValue.setText(selectList.get(i).getName());
			if (i == buyDealPosition) {
				tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
				tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
			}
			textViewList.add(tValue);
			cluesAutoLine.addView(view);

			final int finalI = i;
			view.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					for (TextView textView : textViewList) {
						textView.setTextColor(getResources().getColor(R.color.verification));
						textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
					}
					buyDealPosition = finalI;
					tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
					tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
				}
			});
		}
	}

	/**
	 * Greys every chip in the group and highlights the first one. This matches position 0 after a
	 * reset, and an empty group is left as it is.
	 */
	private void clearList(List<TextView> textViewList) {
		for (TextView textView : textViewList) {
			textView.setTextColor(getResources().getColor(R.color.verification));
			textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
		}
		if (!textViewList.isEmpty()) {
			textViewList.get(0).setTextColor(getResources().getColor(R.color.blue_main_color));
			textViewList.get(0).setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
		}
	}

	// options of the screening popup; the first entry of each list means "no filter"
	private void setRightList() {
		// Each chip list is paired with its option list here and is filled only when the right
		// popup is shown.
		sellList = new ArrayList<>();
		sellTextView = new ArrayList<>();
		sellList.add(new SelectInvManager("不限", null));
		sellList.add(new SelectInvManager("是", 1));
		sellList.add(new SelectInvManager("否", 0));

		buyList = new ArrayList<>();
		buyTextView = new ArrayList<>();
		buyList.add(new SelectInvManager("不限", null));
		buyList.add(new SelectInvManager("是", 1));
		buyList.add(new SelectInvManager("否", 0));

		sellFollowList = new ArrayList<>();
		sellFollowTextView = new ArrayList<>();
		sellFollowList.add(new SelectInvManager("不限", null));
		// In the follow-up lists the numbers run the other way from the yes/no lists: index 1
		// sends 0 and index 2 sends 1.
		sellFollowList.add(new SelectInvManager("未逾期", 0));
		sellFollowList.add(new SelectInvManager("已逾期", 1));

		buyFollowList = new ArrayList<>();
		buyFollowTextView = new ArrayList<>();
		buyFollowList.add(new SelectInvManager("不限", null));
		buyFollowList.add(new SelectInvManager("未逾期", 0));
		buyFollowList.add(new SelectInvManager("已逾期", 1));

		sellDealList = new ArrayList<>();
		sellDealTextView = new ArrayList<>();
		sellDealList.add(new SelectInvManager("不限", null));
		sellDealList.add(new SelectInvManager("是", 1));
		sellDealList.add(new SelectInvManager("否", 0));

		buyDealList = new ArrayList<>();
		buyDealTextView = new ArrayList<>();
		buyDealList.add(new SelectInvManager("不限", null));
		buyDealList.add(new SelectInvManager("是", 1));
		buyDealList.add(new SelectInvManager("否", 0));
	}

	/**
	 * Builds the JSON body for one page from the current filter fields, adding each optional
	 * filter only when it is not at its default.
	 */
	@Override
	public RequestBody getUserInfoList() {
		UserInfoListBean bean = new UserInfoListBean();
		// The employee id comes from the stored login result, so a login is required before the
		// list is loaded.
		bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
		bean.setPage(page);
		bean.setPageSize(page_size);

		bean.setSort("21");
		// Ids of 0 are left out of the body, which is how the reset and unlimited choices remove a
		// filter.
		if (businessDepartmentId != 0) {
			bean.setDepartmentId(businessDepartmentId);
		}
		if (distributorId != 0) {
			bean.setOrganId(distributorId);
		}
		// The emptiness check uses the untrimmed text but the trimmed text is sent, so a box
		// holding only spaces sends an empty search.
		if (!search.getText().toString().isEmpty()) {
			bean.setSearch(search.getText().toString().trim());
		}
		if (procurementOwnershipId != 0) {
			bean.setBuyEmployeeId(procurementOwnershipId);
		}
		if (saleOwnershipId != 0) {
			bean.setSaleEmployeeId(saleOwnershipId);
		}
		// Index 0 is the unlimited entry with a null number and is skipped. For example,
		// sellPosition 2 looks up sellList entry 2 and sends isSale 0.
		if (sellPosition != 0) {
			bean.setIsSale(sellList.get(sellPosition).getNumber());
		}
		if (buyPosition != 0) {
			bean.setIsBuy(buyList.get(buyPosition).getNumber());
		}
		if (sellFollowPosition != 0) {
			bean.setSaleFollowUp(sellFollowList.get(sellFollowPosition).getNumber());
		}
		if (buyFollowPosition != 0) {
			bean.setBuyFollowUp(buyFollowList.get(buyFollowPosition).getNumber());
		}
		if (sellDealPosition != 0) {
			bean.setSaleComplete(sellDealList.get(sellDealPosition).getNumber());
		}
		if (buyDealPosition != 0) {
			bean.setBuyComplete(buyDealList.get(buyDealPosition).getNumber());
		}
		if (leftPosition != 0) {// position 1 and 2 map to visit status 0 and 1
			bean.setVisitStatus(leftPosition - 1);
		}

		// Serialised with Gson and sent as a UTF-8 JSON request body.
		Gson gson = new Gson();
		MediaType JSON = MediaType.parse("application/json; charset=utf-8");
		return RequestBody.create(JSON, gson.toJson(bean));
	}

	/**
	 * Receives one page of customers. An empty first page shows the empty state, an empty later
	 * page ends load-more, and a non-empty page is appended.
	 */
	@Override
	public void showData(Object data) {
		super.showData(data);
		// The filter groups become clickable only once some data has been shown, so the popups
		// cannot open before the first response.
		leftGroup.setOnClickListener(this);
		rightGroup.setOnClickListener(this);
		CustomerManagement customerManagement = (CustomerManagement) data;
		List<UserInfoList> userInfoLists = customerManagement.getList();
		// An empty page has two meanings: on page 1 there are no customers at all, and on a later
		// page there is nothing more to load.
		if (userInfoLists.size() == 0) {
			if (page == 1) {
				showEmpty();
			} else {
				customerManagementAdapter.loadMoreEnd();
			}

		} else {
			// Ends the load-more spinner for this page so the adapter can request the next one.
			customerManagementAdapter.loadMoreComplete();
			userInfoListList.addAll(userInfoLists);
			// The adapter is given the whole accumulated list, so after three pages of 10 it holds
			// 30 rows.
			customerManagementAdapter.replaceData(userInfoListList);
		}
	}

	@Override
	public void showErrorMessage(String message) {
		showNewToast(message);
	}

	/**
	 * Body for the permission request: the logged-in employee id plus the menu id registered under
	 * "customer_son".
	 */
	@Override
	public RequestBody submenuRequest() {
		SubOperaBean bean = new SubOperaBean();
		bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
		bean.setMenuId(MainMenuController.getInstance().getMenuId("customer_son"));
		Gson gson = new Gson();
		RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
		gson.toJson(bean));
		return body;
	}

	/**
	 * Receives the permission result and stores its employee organs under "customer_son", the same
	 * key the row-click check uses. Only then is the first page of customers requested.
	 */
	@Override
	public void garnerOpera(SubMenu subMenu) {
		HashMap<String, List<EmployeeOrgansBean>> hashMap = new HashMap<>();
		hashMap.put("customer_son", subMenu.getEmployeeOrgans());
		SubMenuController.getInstance().setResult(hashMap);
		// This is the first list load. page still holds its starting value of 1 and the
		// accumulated list is still empty, so no reset is needed.
		getPresenter().getUserInfoList(true);
	}


}
