/*
 * Shows one customer's details with tabbed lists of sale demands, buy demands and, when present,
 * visit records, all loaded through the presenter. init looks up the views and asks the presenter
 * for data, and getUserInfo builds the JSON request body for that load. The result arrives in
 * showData, which fills the header and badge and, on the first load, builds the pager. When the
 * review screen returns RESULT_OK, upDateReturnVisitRecord is set and the data is reloaded, so the
 * next showData refreshes only the visit tab. The phone icon opens the dialer, and the other icon
 * copies the number before offering to open an external app.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.CustomerManagementDetailsPresenter;
import com.cynemex.wincarERP.activity.view.CustomerManagementDetailsView;
import com.cynemex.wincarERP.bean.BuyList;
import com.cynemex.wincarERP.bean.GetUserInfo;
import com.cynemex.wincarERP.bean.SaleList;
import com.cynemex.wincarERP.bean.VisitList;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.fragment.BuyCarDemandFragment;
import com.cynemex.wincarERP.fragment.ReturnVisitRecordFragment;
import com.cynemex.wincarERP.fragment.SaleCarDemandFragment;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.UserInfoBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.view.IosDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * @desc 客户管理明细页
 */

public class CustomerManagementDetailsActivity extends LoadSirActivity<CustomerManagementDetailsView, CustomerManagementDetailsPresenter> implements CustomerManagementDetailsView {


    /**
     * Header views that showData fills; the text in itemUserPhone is also the number used by the
     * dial action and the copy action.
     */
    private TextView itemUserName, itemUserPhone, itemFollowDate, itemType;
    private ImageView phone, weChat;
    /**
     * myTopicTitleList 标题列表
     **/
    private ArrayList<String> mMyTopicTitleList;
    /**
     * Pages for MyAdapter, matched by index to mMyTopicTitleList: getCount reads this list and
     * getPageTitle reads the titles, so each page at position i needs a title at position i.
     */
    private List<Fragment> fragmentList;

    /**
     * 卖车需求fragment  买车需求fragment  回访记录fragment
     */
    private SaleCarDemandFragment saleCarDemand;
    private BuyCarDemandFragment buyCarDemand;
    /**
     * Kept so that a later reload can push new visits into the live fragment;
     * MyAdapter.instantiateItem reassigns it to the instance the FragmentManager actually shows.
     */
    private ReturnVisitRecordFragment returnVisitRecord;

    /**
     * tab 容器
     */
    private TabLayout myTopicTab;
    /**
     * ViewPage
     */
    private ViewPager mViewPager;

    private Button procurementCluesDetailsFollowBtn;

    /**
     * Set by onActivityResult just before a reload; showData reads it and clears it, so only that
     * one reload takes the refresh-only path.
     */
    private boolean upDateReturnVisitRecord;

    @Override
    public CustomerManagementDetailsPresenter createPresenter() {
        return new CustomerManagementDetailsPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_customer_management_details;
    }

    @Override
    protected void init() {
        // Every view is looked up before the presenter call at the end of init, because showData
        // writes into these fields.
        itemUserName = findViewById(R.id.item_procurement_clues_details_user_name);
        itemUserPhone = findViewById(R.id.item_procurement_clues_details_user_phone);
        phone = findViewById(R.id.item_procurement_clues_details_phone);
        phone.setOnClickListener(this);
        weChat = findViewById(R.id.item_procurement_clues_details_wechat);
        weChat.setOnClickListener(this);
        itemType = findViewById(R.id.item_procurement_clues_details_type);
        itemFollowDate = findViewById(R.id.item_procurement_clues_details_follow_date);
        // The follow button is not kept in a field; showData looks it up again by id when it has
        // to hide it.
        findViewById(R.id.procurement_clues_details_follow_btn).setOnClickListener(this);
        mMyTopicTitleList = new ArrayList<>();
        fragmentList = new ArrayList<>();
        mViewPager = findViewById(R.id.view_pager);
        myTopicTab = findViewById(R.id.tab_layout);
        getPresenter().getUserInfo(true);
    }

    @Override
    protected void initTitle() {
        TextView titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        TextView tv_title = findViewById(R.id.title_text);
        tv_title.setText("客户管理明细");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.item_procurement_clues_details_phone:
                call(itemUserPhone.getText().toString());
                break;
            case R.id.item_procurement_clues_details_wechat:
                showCopyDialog(itemUserPhone.getText().toString());
                break;
            case R.id.procurement_clues_details_follow_btn:
                // Forwards this screen's customerId extra to ClientReviewActivity; the
                // Key.CLIENT_REVIEW request code is what onActivityResult matches to trigger a
                // refresh.
                Bundle bundle = new Bundle();
                bundle.putString("customerId", getIntent().getStringExtra("customerId"));
                switchActivityForResult(ClientReviewActivity.class, Key.CLIENT_REVIEW, bundle);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK reloads, so backing out of the review screen leaves the tabs as they
        // were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case Key.CLIENT_REVIEW:
                    // 回访记录刷新列表
                    upDateReturnVisitRecord = true;
                    getPresenter().getUserInfo(true);
                    break;
                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * @desc 打电话
     */
    private void call(String phone) {
        // ACTION_DIAL only opens the dialer with the number filled in and places no call; the
        // number comes from the header text, not from the bean.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    /**
     * Uses two dialogs: confirming the first copies the number to the clipboard and then opens a
     * second dialog, and confirming that one calls toWeChat; cancelling either stops the chain.
     */
    private void showCopyDialog(final String phoneNumber) {
        String message = getString(R.string.procurement_clues_details_phone_next);
        IosDialog.Builder builder = new IosDialog.Builder(this);
        // phoneNumber is inserted into the message resource through String.format, so that
        // resource must hold one format placeholder.
        builder.setTitle(getString(R.string.procurement_clues_details_tips))
                .setMessage(String.format(message, phoneNumber))
                .setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // A plain-text clip with a null label; it replaces whatever the primary
                        // clip held before.
                        ClipData clipData = ClipData.newPlainText(null, phoneNumber);
                        clipboardManager.setPrimaryClip(clipData);

                        IosDialog.Builder weChat = new IosDialog.Builder(CustomerManagementDetailsActivity.this);
                        weChat.setTitle(getString(R.string.procurement_clues_details_wechat, getString(R.string.app_name)))
                                .setNegativeButton(getString(R.string.cancel), null)
                                .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();

                                        toWeChat();
                                    }
                                }).create().show();
                    }
                }).create().show();
    }

    /**
     * @desc 查看微信
     */
    private void toWeChat() {
        try {
            String wechat = "com.tencent.mm.ui.LauncherUI";
            Intent intent = new Intent(Intent.ACTION_MAIN);
            // Starts a named launcher activity in another package directly; if that package is not
            // installed, startActivity throws ActivityNotFoundException and the catch shows a
            // toast.
            ComponentName cmp = new ComponentName("com.tencent.mm", wechat);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(cmp);
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            showNewToast(getString(R.string.procurement_clues_details_no_wechat));
        }
    }

    @Override
    public RequestBody getUserInfo() {
        // The request carries three ids: customerId from the intent, employeeId from the logged-in
        // user, and organId from the intent, which defaults to 0 when the extra is absent. The
        // bean is then sent as UTF-8 JSON.
        UserInfoBean bean = new UserInfoBean();
        bean.setCustomerId(getIntent().getStringExtra("customerId"));
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setOrganId(getIntent().getIntExtra("organId", 0));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    @Override
    public void showData(Object data) {
        super.showData(data);
        // data must be a GetUserInfo; any other type throws ClassCastException here.
        GetUserInfo getUserInfo = (GetUserInfo) data;
        itemUserName.setText(CommonUtils.showText(getUserInfo.getCustomerName()));
        itemUserPhone.setText(CommonUtils.showText(getUserInfo.getCustomerTel()));
        itemFollowDate.setText("经销商：" + CommonUtils.showText(getUserInfo.getDepartmentName()) + "-" + CommonUtils.showText(getUserInfo.getOrganName()));
        List<SaleList> saleList = new ArrayList<>();
        List<BuyList> buyList = new ArrayList<>();
        List<VisitList> visitList = new ArrayList<>();

        // A null list from the response becomes an empty list, so the fragments and the badge
        // check below always get a list that is not null.
        if (getUserInfo.getSaleList() != null) {
            saleList.addAll(getUserInfo.getSaleList());
        }

        if (getUserInfo.getBuyList() != null) {
            buyList.addAll(getUserInfo.getBuyList());
        }

        if (getUserInfo.getVisitList() != null) {
            visitList.addAll(getUserInfo.getVisitList());
        }

        // The badge depends only on the number of visits: for example, 2 visits gives 已回访 on a
        // green shape, and 0 visits or a null list gives 未回访 on an orange one.
        if (visitList.size() > 0) {
            itemType.setText("已回访");
            itemType.setBackgroundResource(R.drawable.shape_stroke_fill_green);
        } else {
            itemType.setText("未回访");
            itemType.setBackgroundResource(R.drawable.shape_stroke_fill_orange);
        }

        // On the refresh path the header and badge are already updated above, so only the visit
        // fragment gets the new list; the pager and the other tabs are not rebuilt.
        if (upDateReturnVisitRecord) {
            upDateReturnVisitRecord = false;
            returnVisitRecord.upDateReturnVisitRecord(visitList);
        } else {
            saleCarDemand = SaleCarDemandFragment.newInstance(saleList);
            buyCarDemand = BuyCarDemandFragment.newInstance(buyList);
            returnVisitRecord = ReturnVisitRecordFragment.newInstance(visitList);
            mMyTopicTitleList.add("卖车需求");
            mMyTopicTitleList.add("买车需求");

            fragmentList.clear();
            fragmentList.add(saleCarDemand);
            fragmentList.add(buyCarDemand);
            // The visit tab appears only when getVisit is not null. The follow button stays
            // visible only when the tab is there and the user has the "customer_info_visit"
            // permission for this customer's organ. For example, with a visit but no permission,
            // there are three tabs and the button is hidden.
            if (getUserInfo.getVisit() != null) {
                fragmentList.add(returnVisitRecord);
                mMyTopicTitleList.add("回访记录");
                if (!SubMenuController.getInstance().containPermission("customer_son", getUserInfo.getOrganId(),
                        "customer_info_visit")){
                    findViewById(R.id.procurement_clues_details_follow_btn).setVisibility(View.GONE);
                }
            } else {
                findViewById(R.id.procurement_clues_details_follow_btn).setVisibility(View.GONE);
            }
            MyAdapter myAdapter = new MyAdapter(getSupportFragmentManager());
            // The offscreen limit is set to the page count, 2 or 3, so every page stays alive and
            // the visit fragment can be refreshed while another tab is shown.
            mViewPager.setOffscreenPageLimit(mMyTopicTitleList.size());
            mViewPager.setAdapter(myAdapter);
            myTopicTab.setTabMode(TabLayout.MODE_FIXED);
            myTopicTab.setupWithViewPager(mViewPager);
            myTopicTab.setTabsFromPagerAdapter(myAdapter);
        }
    }

    /**
     * Reads fragmentList and mMyTopicTitleList each time it is asked, so those lists must not
     * change while the pager is in use.
     */
    private class MyAdapter extends FragmentPagerAdapter {

        MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragmentList.get(position);
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // super.instantiateItem can return a fragment that the FragmentManager already holds,
            // for example after the activity is recreated, instead of the one from getItem.
            // Capturing it here keeps returnVisitRecord pointing at the fragment on screen.
            Fragment fragment = (Fragment) super.instantiateItem(container, position);
            if (fragment instanceof ReturnVisitRecordFragment) {
                returnVisitRecord = (ReturnVisitRecordFragment) fragment;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return fragmentList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mMyTopicTitleList.get(position);
        }
    }
}
