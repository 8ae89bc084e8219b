/*
 * Entry menu for internal auctions, with four items that each open a separate list screen. init
 * wires click listeners on the item texts and hides each item's layout when the user's main menu
 * has no entry for its menu code. onClick routes each item to its activity. The loading and data
 * callbacks required by the view interface are left empty, since this screen loads nothing.
 */
package com.cynemex.wincarERP.activity;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.InsideAuctionMenuPresenter;
import com.cynemex.wincarERP.activity.view.InsideAuctionMenuView;
import com.cynemex.wincarERP.bean.user.MainMenuController;
import com.cynemex.wincarERP.support.MvpActivity;

/**
 * The activity acts as its own MVP view and as the click listener for the title and all four menu
 * items.
 */
public class InsideAuctionMenuActivity extends MvpActivity<InsideAuctionMenuView, InsideAuctionMenuPresenter> implements InsideAuctionMenuView {

    private TextView titleBack;
    private TextView title;
    private TextView allow;
    private TextView join;
    private TextView my;
    private TextView car;

    @Override
    public InsideAuctionMenuPresenter createPresenter() {
        return new InsideAuctionMenuPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_inside_auction_menu;
    }

    @Override
    protected void init() {
        allow = (TextView) findViewById(R.id.inside_auction_menu_allow);
        join = (TextView) findViewById(R.id.inside_auction_menu_join);
        my = (TextView) findViewById(R.id.inside_auction_menu_my);
        car = (TextView) findViewById(R.id.inside_auction_menu_car);
        allow.setOnClickListener(this);
        join.setOnClickListener(this);
        my.setOnClickListener(this);
        car.setOnClickListener(this);

        LinearLayout insideAuctionMenuAllowLayout = (LinearLayout) findViewById(R.id.inside_auction_menu_allow_layout);
        LinearLayout insideAuctionMenuJoinLayout = (LinearLayout) findViewById(R.id.inside_auction_menu_join_layout);
        LinearLayout insideAuctionMenuMyLayout = (LinearLayout) findViewById(R.id.inside_auction_menu_my_layout);
        LinearLayout insideAuctionMenuCarLayout = (LinearLayout) findViewById(R.id.inside_auction_menu_car_layout);

        // Hide each entry whose menu the user has no access to
        boolean isAllow;
        boolean isJoin;
        boolean isMy;
        boolean isCar;
        // Visibility is decided by whether MainMenuController returns a menu id for the code; a
        // null id means the item is hidden. The sendable-car code here is the same one the detail
        // screen uses for its send permission.
        isAllow = MainMenuController.getInstance().getMenuId("inner_sendable_car_list") != null;
        isJoin = MainMenuController.getInstance().getMenuId("inner_auction_car_list") != null;
        isMy = MainMenuController.getInstance().getMenuId("inner_my_auction_car_list") != null;
        isCar = MainMenuController.getInstance().getMenuId("inner_aucting_car_list") != null;

        // Only the wrapping layout is hidden. The click listeners stay attached, but a view with
        // visibility GONE is not shown and cannot be tapped.
        if (!isAllow) {
            insideAuctionMenuAllowLayout.setVisibility(View.GONE);
        }
        if (!isJoin) {
            insideAuctionMenuJoinLayout.setVisibility(View.GONE);
        }
        if (!isMy) {
            insideAuctionMenuMyLayout.setVisibility(View.GONE);
        }
        if (!isCar) {
            insideAuctionMenuCarLayout.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        title.setText("内部竞拍");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            case R.id.inside_auction_menu_allow:
                // No extras are passed; each list screen starts with a null bundle.
                switchActivity(InsideAllowAuctionActivity.class, null);
                break;
            case R.id.inside_auction_menu_join:
                switchActivity(InsideJoinAuctionActivity.class, null);
                break;
            case R.id.inside_auction_menu_my:
                // The "my" item opens InsideSendAuctionActivity rather than a screen named after
                // it.
                switchActivity(InsideSendAuctionActivity.class, null);
                break;
            case R.id.inside_auction_menu_car:
                switchActivity(InsideAuctioningActivity.class, null);
                break;
        }
    }

    @Override
    public Context curContext() {
        // Returns the activity itself as the context the presenter works with.
        return this;
    }

    /**
     * The state callbacks below do nothing, because this menu has no loading, empty or error
     * states to show.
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
    public void showData(Object o) {

    }

    @Override
    public void reload() {

    }
}
