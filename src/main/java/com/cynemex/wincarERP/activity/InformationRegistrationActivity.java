/*
 * Shows the details of one evaluation ticket in two swipeable tabs, one for car information and
 * one for formalities information. init reads the ticket from the intent extra
 * "information_registration" and passes the same object to both fragments. It then joins the
 * ViewPager to the TabLayout, so tapping a tab or swiping a page moves both together. The back
 * text in the title bar closes the screen, and the presenter view callbacks do nothing here.
 */
package com.cynemex.wincarERP.activity;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.InformationRegistrationPresenter;
import com.cynemex.wincarERP.activity.view.InformationRegistrationView;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.fragment.CarInformationDetailsFragment;
import com.cynemex.wincarERP.fragment.FormalitiesInformationDetailsFragment;
import com.cynemex.wincarERP.support.MvpActivity;

import java.util.ArrayList;
import java.util.List;

public class InformationRegistrationActivity extends MvpActivity<InformationRegistrationView, InformationRegistrationPresenter> implements InformationRegistrationView {
    //返回
    private TextView titleBack;
    private TextView title;
    //评估单信息
    private EvaluateTicketDetail evaluateTicketDetail;
    private TabLayout tabLayout;
    private ViewPager viewPager;

    @Override
    public InformationRegistrationPresenter createPresenter() {
        return new InformationRegistrationPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_information_registration;
    }

    @Override
    protected void init() {
        // The cast expects the caller to have put an EvaluateTicketDetail under this key; if the
        // extra is absent the value is null, and both fragments receive null.
        evaluateTicketDetail = (EvaluateTicketDetail) getIntent().getSerializableExtra("information_registration");
        tabLayout = findViewById(R.id.information_registration_tab);
        viewPager = findViewById(R.id.information_registration_viewpager);

        CarInformationDetailsFragment carFragment = CarInformationDetailsFragment.newInstance(evaluateTicketDetail);
        FormalitiesInformationDetailsFragment formalitiesFragment = FormalitiesInformationDetailsFragment.newInstance(evaluateTicketDetail);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(carFragment);
        fragments.add(formalitiesFragment);
        // The titles list is kept in the same order as the fragments list, so index 0 labels the
        // car page and index 1 labels the formalities page.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.new_evaluate_ticket_assessment_information));
        titles.add(getString(R.string.new_evaluate_ticket_formalities_information));
        //设置缓存页面
        viewPager.setOffscreenPageLimit(titles.size() - 1);

        // The adapter hands back the fragments built above instead of creating new ones per
        // position; getCount and getPageTitle read the two parallel lists.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        });
        //显示标签栏,每个标签有一个标题
        tabLayout.setupWithViewPager(viewPager);

    }

    @Override
    protected void initTitle() {
        titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = findViewById(R.id.title_text);
        title.setText(getString(R.string.information_registration_title));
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
    public void onClick(View v) {
        // Only the back view is handled; clicks on any other view that uses this listener are
        // ignored.
        switch (v.getId()){
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    public void showData(Object data) {

    }

    @Override
    public Context curContext() {
        return null;
    }
}
