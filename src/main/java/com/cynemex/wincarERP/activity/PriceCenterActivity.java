/*
 * Shows a purchase-price page and a sell-price page in one pager, with two tab text views to
 * switch between them. init builds both fragments from the same "news_type" intent extra. It then
 * wires clicks only for tabs whose menu id is present and chooses the starting page. onClick
 * restyles both tabs together and moves the pager, so the tab colors and the shown page stay in
 * step. The title back view closes the screen.
 */
package com.cynemex.wincarERP.activity;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.TextView;

import com.cynemex.ct.httpclient.baseCode.baseMVP.MvpPresenter;
import com.cynemex.ct.httpclient.baseCode.baseMVP.impl.MvpBasePresenter;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.bean.user.MainMenuController;
import com.cynemex.wincarERP.fragment.PurchasePriceFragment;
import com.cynemex.wincarERP.fragment.SellPriceFragment;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.view.NoScrollViewPager;

import java.util.ArrayList;
import java.util.List;

public class PriceCenterActivity extends MvpActivity {

    private TextView purchasePrice;
    private TextView sellPrice;
    private TextView titleBack;
    private NoScrollViewPager viewPager;
    private boolean isFirstClick = true;
    /**
     * Holds the pages in a fixed order: index 0 is purchase and index 1 is sell. The adapter,
     * every setCurrentItem call and onClick rely on this order.
     */
    private List<Fragment> list;


    @Override
    public MvpPresenter createPresenter() {
        return new MvpBasePresenter<>(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_price_center;
    }

    @Override
    protected void init() {

        viewPager = (NoScrollViewPager) findViewById(R.id.no_scroll_view);
        list = new ArrayList<>();
        // If the "news_type" extra is missing, both fragments receive 0.
        PurchasePriceFragment purchasePriceFragment = PurchasePriceFragment.newInstance(getIntent().getIntExtra("news_type",0));
        SellPriceFragment sellPriceFragment = SellPriceFragment.newInstance(getIntent().getIntExtra("news_type",0));
        list.add(purchasePriceFragment);
        list.add(sellPriceFragment);

        // The adapter reads list on each call, so list must be filled before the pager asks for
        // pages, as it is above.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }

            @Override
            public int getCount() {
                return list.size();
            }
        });
        purchasePrice = (TextView) findViewById(R.id.purchase_price);
        sellPrice = (TextView) findViewById(R.id.sell_price);
        // A tab is enabled when MainMenuController returns a non-null menu id for its key. A
        // disabled tab is grayed and gets no click listener, so onClick never receives its id.
        boolean purchasePriceBoolean = MainMenuController.getInstance().getMenuId("purchase_price") != null ? true : false;
        boolean salesPriceBoolean = MainMenuController.getInstance().getMenuId("sales_price") != null ? true : false;
        if (purchasePriceBoolean) {
            purchasePrice.setOnClickListener(this);
        } else {
            purchasePrice.setTextColor(getResources().getColor(R.color.gray));
            purchasePrice.setBackgroundResource(R.drawable.shape_stroke_blue_white_left);
        }
        if (salesPriceBoolean) {
            sellPrice.setOnClickListener(this);
            // When sales is enabled, start on page 0 if purchase is also enabled, else on page 1.
            // When sales is disabled, no page is set here and the pager keeps its default.
            if (purchasePriceBoolean) {
                viewPager.setCurrentItem(0);
            } else {
                viewPager.setCurrentItem(1);
            }
        } else {
            sellPrice.setTextColor(getResources().getColor(R.color.gray));
            sellPrice.setBackgroundResource(R.drawable.shape_stroke_blue_white_right);
        }
        // Runs after the checks above, so a value of 81 or 82 sets both tab styles and the page
        // itself, replacing the earlier choice. Any other value leaves that choice in place. For
        // example, 82 selects page 1 even when sales is disabled.
        switch (getIntent().getIntExtra("news_type", 0)) {
            case 81:
                purchasePrice.setTextColor(getResources().getColor(R.color.white));
                purchasePrice.setBackgroundResource(R.drawable.shape_stroke_blue_blue_left);
                sellPrice.setTextColor(getResources().getColor(R.color.colorAccent));
                sellPrice.setBackgroundResource(R.drawable.shape_stroke_blue_white_right);
                viewPager.setCurrentItem(0);
                break;
            case 82:
                purchasePrice.setTextColor(getResources().getColor(R.color.colorAccent));
                purchasePrice.setBackgroundResource(R.drawable.shape_stroke_blue_white_left);
                sellPrice.setTextColor(getResources().getColor(R.color.white));
                sellPrice.setBackgroundResource(R.drawable.shape_stroke_blue_blue_right);
                viewPager.setCurrentItem(1);
                break;
        }
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setOnClickListener(this);//返回

    }

    @Override
    public void onClick(View v) {
        // Each tab case sets the chosen tab to white text on the filled shape and the other to the
        // accent color on the outlined shape, then switches the page.
        switch (v.getId()) {
            case R.id.purchase_price:
                purchasePrice.setTextColor(getResources().getColor(R.color.white));
                purchasePrice.setBackgroundResource(R.drawable.shape_stroke_blue_blue_left);
                sellPrice.setTextColor(getResources().getColor(R.color.colorAccent));
                sellPrice.setBackgroundResource(R.drawable.shape_stroke_blue_white_right);
                viewPager.setCurrentItem(0);
                break;
            case R.id.sell_price:
                purchasePrice.setTextColor(getResources().getColor(R.color.colorAccent));
                purchasePrice.setBackgroundResource(R.drawable.shape_stroke_blue_white_left);
                sellPrice.setTextColor(getResources().getColor(R.color.white));
                sellPrice.setBackgroundResource(R.drawable.shape_stroke_blue_blue_right);
                viewPager.setCurrentItem(1);
                break;
            // Registered in initTitle.
            case R.id.title_back:
                finish();
                break;
        }
    }


}
