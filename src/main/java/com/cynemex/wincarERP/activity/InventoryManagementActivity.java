/*
 * Shows a two-column grid of nine inventory status tiles, each starting at a count of zero, and
 * opens the matching list screen when a tile is tapped. On start, init asks the presenter for the
 * user's sub-menu permissions, with submenuRequest building that request body. When they arrive,
 * garnerOpera stores them and asks for one count per tile, each built by countRequest. showCount
 * then writes each returned total back into its tile. The list field is the shared state: tile
 * titles serve as keys for the count replies, the count filters and the click bundle.
 */
package com.cynemex.wincarERP.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.InventoryManagementPresenter;
import com.cynemex.wincarERP.activity.view.InventoryManagementView;
import com.cynemex.wincarERP.adapter.InventoryManagementAdapter;
import com.cynemex.wincarERP.bean.EmployeeOrgansBean;
import com.cynemex.wincarERP.bean.InventoryManagementBean;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.bean.user.MainMenuController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.SelectInventoryBean;
import com.cynemex.wincarERP.uploadBean.SubOperaBean;
import com.cynemex.wincarERP.utils.DividerGridItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InventoryManagementActivity extends LoadSirActivity<InventoryManagementView,InventoryManagementPresenter> implements InventoryManagementView {
    private TextView title;
    private TextView titleBack;

    private RecyclerView recyclerView;
    /**
     * Tiles in display order. The title text is the only key: showCount matches on it, the click
     * passes it as "status", and countRequest switches on it, so all three must use identical
     * strings.
     */
    private List<InventoryManagementBean> list;
    private InventoryManagementAdapter adapter;
    @Override
    public InventoryManagementPresenter createPresenter() {
        return new InventoryManagementPresenter(this);
    }

        @Override
    protected int getLayoutResId() {
        return R.layout.activity_inventory_management;
    }

    @Override
    protected void init() {
        recyclerView = (RecyclerView) findViewById(R.id.contentView);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Every count starts at 0 and is replaced only by showCount, so a tile reads 0 until its
        // reply comes back, or for good if none does.
        list = new ArrayList<InventoryManagementBean>();
        list.add(new InventoryManagementBean("在途",0));
        list.add(new InventoryManagementBean("采购预定",0));
        list.add(new InventoryManagementBean("可售",0));
        list.add(new InventoryManagementBean("整备中",0));
        list.add(new InventoryManagementBean("已售",0));
        list.add(new InventoryManagementBean("外借中",0));
        list.add(new InventoryManagementBean("退车",0));
        list.add(new InventoryManagementBean("销售预定",0));
        list.add(new InventoryManagementBean("调拨",0));
        adapter = new InventoryManagementAdapter(this,R.layout.item_inventory_management, list);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerGridItemDecoration(this));

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Reads the title from the list field by position, and the tapped tile's title
                // becomes the "status" extra for the list screen.
                bundle.putString("status",list.get(position).getTitle());
                switchActivity(InventoryManagementListActivity.class,bundle);
            }
        });
        // Starts the chain: the permission reply lands in garnerOpera, which then starts the
        // per-tile counts.
        getPresenter().getEmployeeOrganOpera();
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);

        title = (TextView) findViewById(R.id.title_text);
        title.setText("库存管理");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
        }
    }

    @Override
    public void showErrorMessage(String errorMessage) {
        showNewToast(errorMessage);
    }

    @Override
    public RequestBody submenuRequest() {
        SubOperaBean bean = new SubOperaBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setMenuId(MainMenuController.getInstance().getMenuId("inventory_manage"));
        bean.setContainChildMenu(1);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    @Override
    public void garnerOpera(SubMenu subMenu) {
        HashMap <String,List<EmployeeOrgansBean>> hashMap = new HashMap<>();
        // Stored under the same "inventory_manage" key that submenuRequest uses to look up the
        // menu id, and set as the controller's whole result map.
        hashMap.put("inventory_manage",subMenu.getEmployeeOrgans());
        SubMenuController.getInstance().setResult(hashMap);
        // 各状态的车辆数
        for (InventoryManagementBean bean : list) {
            // Issues one count per tile, nine in all, only after the permissions are stored.
            // showCount finds the tile by title rather than by position, so the order of the
            // replies does not matter.
            getPresenter().countInventory(bean.getTitle());
        }
    }

    /**
     * The list request of the tile's preset (the same filter InventoryManagementListActivity
     * applies for that status), asking for one row: only its total is read.
     */
    @Override
    public RequestBody countRequest(String status) {
        SelectInventoryBean bean = new SelectInventoryBean();
        // Each listed title sets exactly one filter field. A title not listed falls to default and
        // leaves every filter unset, so that request carries no status filter at all.
        switch (status) {
            case "在途":
                bean.setInventoryStatus(1);
                break;
            case "采购预定":
                bean.setProcureStatus(8);
                break;
            case "可售":
                bean.setInventoryStatus(11);
                break;
            case "整备中":
                bean.setPreparationStatus(3);
                break;
            case "已售":
                bean.setInventoryStatus(12);
                break;
            case "外借中":
                bean.setLendStatus(1);
                break;
            case "退车":
                bean.setRebateStatus(3);
                break;
            case "销售预定":
                bean.setInventoryStatus(9);
                break;
            case "调拨":
                bean.setInventoryStatus(5);
                break;
            default:
                break;
        }
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        // Uses the "stock_detail" menu id rather than "inventory_manage". It asks for page 1 with
        // a single row, so the reply carries the total without a full page of records.
        bean.setMenuId(MainMenuController.getInstance().getMenuId("stock_detail"));
        bean.setPage(1);
        bean.setPageSize(1);
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, new Gson().toJson(bean));
    }

    @Override
    public void showCount(String status, int total) {
        // Scans every tile and replaces the bean instead of editing it. For example,
        // showCount("可售", 7) matches index 2, stores a new bean with 7 and rebinds only position
        // 2. An unknown status changes nothing.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getTitle().equals(status)) {
                list.set(i, new InventoryManagementBean(status, total));
                adapter.notifyItemChanged(i);
            }
        }
    }
}
