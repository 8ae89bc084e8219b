/*
 * Shows a list of auction sites and lets the user pick one to start an outside auction for the
 * inventory number passed in the launching intent. init builds the list and adapter, then asks the
 * presenter for the sites, and showData fills the shared list that backs the adapter. A tap marks
 * exactly one row, whose index is kept in site, and a confirmation dialog then calls the presenter
 * to create the auction. requestOutside builds the JSON body from the chosen row, and the
 * remaining view callbacks report results as toasts, progress dialogs or closing the screen.
 */
package com.cynemex.wincarERP.activity;

import android.content.DialogInterface;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.SelectRacketSitePresenter;
import com.cynemex.wincarERP.activity.view.SelectRacketSiteView;
import com.cynemex.wincarERP.adapter.ChooseAdapter;
import com.cynemex.wincarERP.bean.ChooseBean;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.OutsideAuctionBean;
import com.cynemex.wincarERP.view.IosDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class
SelectRacketSiteActivity extends LoadSirActivity<SelectRacketSiteView, SelectRacketSitePresenter>
        implements SelectRacketSiteView {

    private TextView titleBack;
    private TextView title;
    private RecyclerView recyclerView;
    private ChooseAdapter adapter;
    /**
     * Rows backing the adapter, filled by showData; site indexes into this list, so it must
     * already hold the sites before any tap or requestOutside call.
     */
    private List<ChooseBean> list;
    /**
     * Index of the chosen row; it starts at 0, so requestOutside reads row 0 if it runs before any
     * tap changes it.
     */
    private int site = 0;
    /**
     * True until the first tap, when there is no earlier choice to clear.
     */
    private boolean isFirst = true;

    @Override
    public SelectRacketSitePresenter createPresenter() {
        return new SelectRacketSitePresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_racket_site;
    }

    @Override
    protected void init() {

        this.list = new ArrayList<>();

        recyclerView = findViewById(R.id.contentView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        adapter = new ChooseAdapter(R.layout.item_choose);
        recyclerView.setAdapter(adapter);

        // Keeps exactly one row chosen by clearing the previous index before marking the tapped
        // one, e.g. tapping row 2 then row 4 clears row 2, sets site to 4 and marks row 4.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {

                if (isFirst) {
                    isFirst = false;
                    site = position;
                    list.get(site).setChoose(true);
                } else {

                    list.get(site).setChoose(false);

                    site = position;

                    list.get(position).setChoose(true);
                }
                // The whole list is redrawn so both the cleared row and the newly marked row
                // update on screen.
                adapter.notifyDataSetChanged();

                // Choosing a row does not submit anything; only the positive button starts the
                // request, and cancel leaves the tapped row marked.
                new IosDialog.Builder(SelectRacketSiteActivity.this)
                        .setTitle(getString(R.string.prompt))
                        .setMessage("您确定选择该站点进行发拍吗？")
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // site is set again to the tapped position just before the
                                // request, so requestOutside names the site of the row confirmed
                                // here.
                                site = position;
                                getPresenter().createAuctionCarOutside();
                            }
                        }).create().show();
            }
        });
        // Sites are requested only after the adapter exists, because showData adds the rows to it.
        getPresenter().selectYcwSiteInfo();
    }

    @Override
    protected void initTitle() {
        titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = findViewById(R.id.title_text);

        // The last character is the asterisk, which the span below colors red over the range
        // length - 1 to length.
        String mTitle = "选择发拍站点*";

        SpannableString titleString = new SpannableString(mTitle);
        titleString.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.red)), mTitle.length() - 1,
                mTitle.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        title.setText(titleString);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                // Leaving goes through a confirmation; only the positive button closes the screen,
                // cancel keeps it open.
                new IosDialog.Builder(this).setTitle(getString(R.string.prompt))
                        .setMessage("您确定放弃发拍吗？")
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        }).create().show();
                break;
            default:
                break;
        }
    }


    @Override
    public RequestBody requestSite() {

        OutsideAuctionBean bean = new OutsideAuctionBean();

        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public RequestBody requestOutside() {

        OutsideAuctionBean bean = new OutsideAuctionBean();

        bean.setInventoryNum(getIntent().getStringExtra("inventoryNum"));
        bean.setAreaSite(list.get(site).getName());
        bean.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());

        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    @Override
    public void backAndRefresh() {
        showNewToast("发拍成功~");
        finishActivityForResult();
    }

    @Override
    public void showDialog() {
        buildProgressDialog(false);
    }

    @Override
    public void hideDialog() {
        cancelProgressDialog();
    }

    /**
     * Casts the payload to a list of strings, wraps each as an unchosen ChooseBean, then adds the
     * rows to the adapter; a non-list payload throws ClassCastException, and an empty list leaves
     * nothing to tap.
     */
    @Override
    public void showData(Object data) {
        super.showData(data);

        List<String> strings = (List<String>) data;
        for (String string : strings) {
            list.add(new ChooseBean(string, false));
        }
        adapter.addData(list);
    }
}
