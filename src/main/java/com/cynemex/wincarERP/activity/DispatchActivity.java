/*
 * Lets the user pick an employee to receive one of four kinds of work item: procurement leads,
 * evaluation orders, retail leads or sale orders, chosen by the intent flags. The flag decides
 * which presenter query loads candidates, which show callback fills the shared list, which confirm
 * message appears and which submit call runs. Tapping a row marks it chosen, stores its employee
 * id and opens a confirm dialog. Confirming calls the presenter's submit for that mode, and
 * submitDispatch joins the passed-in numbers into one comma string. Searching re-runs the query
 * with the text from searchText, which the request-body builders read. showData closes the screen
 * with a result for any data other than a dealer result.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.DispatchPresenter;
import com.cynemex.wincarERP.activity.view.DispatchView;
import com.cynemex.wincarERP.adapter.DispatchAdapter;
import com.cynemex.wincarERP.bean.DispatchBean;
import com.cynemex.wincarERP.bean.EvaluateDispatchBean;
import com.cynemex.wincarERP.bean.GetDealer;
import com.cynemex.wincarERP.bean.GetDivision;
import com.cynemex.wincarERP.bean.SealDispatchBean;
import com.cynemex.wincarERP.bean.SelectSaleDispatchList;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.GetDealerBean;
import com.cynemex.wincarERP.uploadBean.GetDivisionBean;
import com.cynemex.wincarERP.uploadBean.SelectDispatchBean;
import com.cynemex.wincarERP.uploadBean.SubmitDispatchBean;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.view.IosDialog;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DispatchActivity extends LoadSirActivity<DispatchView, DispatchPresenter> implements DispatchView {
    private TextView titleBack;
    private TextView title;
    private TextView titleRight;
    private LinearLayout searchLayout;
    private RecyclerView recyclerView;
    /**
     * Numbers passed in for the procurement, retail-lead and sale-order modes; submitDispatch
     * joins them into one string.
     */
    private ArrayList<String> leadsNumbersList;
    /**
     * Evaluation order numbers, read only in the evaluation mode.
     */
    private ArrayList<String> evaNumbers;

    private List<EvaluateDispatchBean> list;
    private DispatchAdapter dispatchAdapter;

    /**
     * Employee id of the tapped row, sent as the assignee in submitDispatch; it stays 0 until a
     * row is tapped.
     */
    private int employeeId;
    private int organId;//地区id
    private TextView screan;
    private EditText searchText;
    /**
     * Display mode passed to the adapter: 1 for the lead and sale modes, 2 for evaluation, and 0
     * if the intent flag matches none of the four cases.
     */
    private int flag;
    /**
     * First division name from showDivision, shown together with the dealer name in showData.
     */
    private String division;
    private String dealer;

    /**
     * Organ id of the first division from showDivision, sent in getRequestDealer; it is 0 until
     * that callback runs.
     */
    private int organParentId;

    @Override
    public DispatchPresenter createPresenter() {
        return new DispatchPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_procurement_clues_dispatch;
    }

    @Override
    protected void init() {
        // Defaults to 0 when the extra is missing; selectDispatch, getRequestDealer and
        // getRequestDivision all send this value.
        organId = getIntent().getIntExtra("organ_id", 0);
        list = new ArrayList<>();
        searchText = (EditText) findViewById(R.id.procurement_clues_dispatch_search_edit);
        searchText.setHint("搜索姓名");

        // The search layout works as a clear control; the text watcher shows it only while the
        // search text is non-empty.
        searchLayout = (LinearLayout) findViewById(R.id.procurement_clues_dispatch_search_layout);
        searchLayout.setOnClickListener(this);

        screan = (TextView) findViewById(R.id.procurement_clues_dispatch_screen);

        recyclerView = (RecyclerView) findViewById(R.id.procurement_clues_dispatch_recycler);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setHasFixedSize(true);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));


        // 124 评估工单，125 采购线索，136 零售线索，153 销售工单
        switch (getIntent().getFlags()) {
            case Key.PROCUREMENT_DISPATCH:
                flag = 1;
                leadsNumbersList = getIntent().getStringArrayListExtra("leads_numbers");
                // title is assigned in initTitle, so this line depends on initTitle running before
                // init.
                title.setText(getString(R.string.procurement_clues_dispatch_title));
                getPresenter().selectProcurementLeadsDispatch();
                break;
            case Key.EVALUATE_DISPATCH:
                flag = 2;
                title.setText("评估工单分配");
                getPresenter().selectEvalDispatchList();
                evaNumbers = getIntent().getStringArrayListExtra("evaNumbers");
                break;
            case Key.SEAL_DISPATCH:
                flag = 1;
                leadsNumbersList = getIntent().getStringArrayListExtra("leads_numbers");
                title.setText("零售线索派发");
                getPresenter().selectSaleLeadsDispatch();
                break;
            case Key.RETAIL_DISPATCH:
                flag = 1;
                leadsNumbersList=getIntent().getStringArrayListExtra("leads_numbers");
                title.setText("销售工单分配");
                getPresenter().selectSaleDispatchList();
                break;
        }

        // The adapter is created after the switch so it receives the mode value set there.
        dispatchAdapter = new DispatchAdapter(R.layout.item_procurement_clues_dispatch, this, flag);
        recyclerView.setAdapter(dispatchAdapter);
        dispatchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: every row is unmarked before the tapped row is marked, so at most
                // one row shows as chosen.
                for (EvaluateDispatchBean dispatchBean : list) {
                    dispatchBean.setChoose(false);
                }
                list.get(position).setChoose(true);
                adapter.notifyDataSetChanged();
                // The employee id is stored before the dialog opens, so submitDispatch can read it
                // once the user confirms.
                employeeId = list.get(position).getEmployeeId();
                showDialog();
            }
        });


        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @SuppressLint("SwitchIntDef")
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The visible list is emptied before the new query so old rows don't stay on
                    // screen while it runs; the show callbacks clear the list again when results
                    // arrive.
                    list.clear();
                    dispatchAdapter.replaceData(list);
                    switch (getIntent().getFlags()) {
                        case Key.PROCUREMENT_DISPATCH:
                            getPresenter().selectProcurementLeadsDispatch();
                            break;
                        case Key.EVALUATE_DISPATCH:
                            getPresenter().selectEvalDispatchList();
                            break;
                        case Key.SEAL_DISPATCH:
                            getPresenter().selectSaleLeadsDispatch();
                            break;
                        case Key.RETAIL_DISPATCH:
                            getPresenter().selectSaleDispatchList();
                            break;
                    }
                    // Returning true consumes the search action; any other editor action returns
                    // false and keeps its default handling.
                    return true;
                }
                return false;
            }
        });
        searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                if (charSequence.length() > 0) {
                    searchLayout.setVisibility(View.VISIBLE);
                } else {
                    searchLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

    }

    @Override
    public void reload() {
        // After the base reload, the query for the current mode runs again, using whatever is in
        // the search box.
        super.reload();
        switch (getIntent().getFlags()) {
            case Key.PROCUREMENT_DISPATCH:
                getPresenter().selectProcurementLeadsDispatch();
                break;
            case Key.EVALUATE_DISPATCH:
                getPresenter().selectEvalDispatchList();
                break;
            case Key.SEAL_DISPATCH:
                getPresenter().selectSaleLeadsDispatch();
                break;
            case Key.RETAIL_DISPATCH:
                getPresenter().selectSaleDispatchList();
                break;
        }
    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.procurement_clues_dispatch_search_layout:
                // Clearing the text fires onTextChanged, which hides this layout; the query that
                // follows then runs with an empty name filter.
                searchText.setText("");
                list.clear();
                dispatchAdapter.replaceData(list);
                switch (getIntent().getFlags()) {
                    case Key.PROCUREMENT_DISPATCH:
                        getPresenter().selectProcurementLeadsDispatch();
                        break;
                    case Key.EVALUATE_DISPATCH:
                        getPresenter().selectEvalDispatchList();
                        break;
                    case Key.SEAL_DISPATCH:
                        getPresenter().selectSaleLeadsDispatch();
                        break;
                    case Key.RETAIL_DISPATCH:
                        getPresenter().selectSaleDispatchList();
                        break;
                }
                break;
            case R.id.title_back:
                finish();
                break;
            default:
                break;
        }
    }

    @SuppressLint("SwitchIntDef")
    private void showDialog() {
        // If the flag matches none of the four cases, the dialog message stays empty.
        String message = "";
        switch (getIntent().getFlags()) {
            case Key.PROCUREMENT_DISPATCH:
                message = getString(R.string.dispatch_procurement_make_sure);
                break;
            case Key.EVALUATE_DISPATCH:
                message = getString(R.string.dispatch_evaluate_make_sure);
                break;
            case Key.SEAL_DISPATCH:
                message = getString(R.string.dispatch_sale_make_sure);
                break;
            case Key.RETAIL_DISPATCH:
                message="您确定要分配销售工单嘛？";
                break;
        }
        IosDialog.Builder builder = new IosDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.prompt));
        builder.setMessage(message);
        builder.setNegativeButton(getResources().getString(R.string.cancel), null)
                .setPositiveButton(getResources().getString(R.string.complete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed first, then the submit call for the current mode
                        // is made; the presenter is expected to build its body through
                        // submitDispatch.
                        dialog.dismiss();
                        switch (getIntent().getFlags()) {
                            case Key.PROCUREMENT_DISPATCH:
                                getPresenter().procurementLeadsDispatchConfirm();
                                break;
                            case Key.EVALUATE_DISPATCH:
                                getPresenter().evalDispatchConfirm();
                                break;
                            case Key.SEAL_DISPATCH:
                                getPresenter().dispatchSaleLeads();
                                break;
                            case Key.RETAIL_DISPATCH:
                                getPresenter().saleDispatchConfirm();
                                break;
                        }
                    }
                });
        builder.create().show();
    }

    //按姓名查询可分配人员
    @Override
    public RequestBody selectDispatch() {

        // Filters candidates by organ and by the typed name, which is an empty string when nothing
        // has been typed.
        SelectDispatchBean select = new SelectDispatchBean();
        select.setOrganId(organId);
        select.setEmployeeName(searchText.getText().toString());

        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(select));
    }

    @Override
    public RequestBody selectSaleDispatch() {
        SelectDispatchBean select = new SelectDispatchBean();
        select.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        // The search value is set only for non-empty text, so an empty box leaves the field unset
        // instead of sending "".
        if (!searchText.getText().toString().isEmpty()) {
            select.setSearch(searchText.getText().toString());
        }
        select.setOrganId(getIntent().getIntExtra("organ_id", 0));
        // A fixed first page of 1000 rows, so one request fetches every candidate up to that
        // limit.
        select.setPage(1);
        select.setPageSize(1000);

        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(select));
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    //提交分配工单
    @Override
    public RequestBody submitDispatch() {
        SubmitDispatchBean submit = new SubmitDispatchBean();

        // Each mode appends number plus comma and then drops the last character; ["L1","L2"] gives
        // "L1,L2," and then "L1,L2".
        StringBuffer stringBuffer = new StringBuffer();
        String leadsNumber;
        switch (getIntent().getFlags()) {
            case Key.PROCUREMENT_DISPATCH:
                for (String number : leadsNumbersList) {
                    stringBuffer.append(number);
                    stringBuffer.append(",");
                }
                leadsNumber = stringBuffer.substring(0, stringBuffer.toString().length() - 1);
                submit.setLeadsNumber(leadsNumber);
                break;
            case Key.EVALUATE_DISPATCH:
                for (String number : evaNumbers) {
                    stringBuffer.append(number);
                    stringBuffer.append(",");
                }
                String evaNumber = stringBuffer.substring(0, stringBuffer.toString().length() - 1);
                submit.setEvaNum(evaNumber);
                break;
            case Key.SEAL_DISPATCH:
                for (String number : leadsNumbersList) {
                    stringBuffer.append(number);
                    stringBuffer.append(",");
                }
                leadsNumber = stringBuffer.substring(0, stringBuffer.toString().length() - 1);
                submit.setLeadsNumber(leadsNumber);
                break;
            case Key.RETAIL_DISPATCH:
                for (String number : leadsNumbersList) {
                    stringBuffer.append(number);
                    stringBuffer.append(",");
                }
                // The sale-order mode reuses leadsNumbersList but sends the joined string as the
                // sale number.
                String saleNumber = stringBuffer.substring(0, stringBuffer.toString().length() - 1);
                submit.setSaleNumber(saleNumber);
                break;

        }

        // The operator is the logged-in employee, while employeeId is the assignee chosen from the
        // list.
        submit.setOperatorId(UserController.getInstance().getLoginResult().getEmployeeId());
        submit.setEmployeeId(employeeId);

        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(submit));
    }

    @Override
    public RequestBody getRequestDealer() {
        GetDealerBean getDealerBean = new GetDealerBean();
        getDealerBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        getDealerBean.setOrganParentId(organParentId);
        getDealerBean.setOrganId(organId);

        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(getDealerBean));
    }

    @Override
    public RequestBody getRequestDivision() {
        GetDivisionBean getDivisionBean = new GetDivisionBean();
        // The request carries the current timestamp from DateUtils together with an empty organ
        // name, so it is filtered by employee and organ id only.
        getDivisionBean.setTimeStamp(String.valueOf(DateUtils.getTimeStamp()));
        getDivisionBean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        getDivisionBean.setOrganName("");
        getDivisionBean.setOrganId(organId);

        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(getDivisionBean));
    }

    @Override
    public void showDispatchBean(DispatchBean dispatchBean) {
        // Each show callback replaces the whole list, so a new query result never mixes with the
        // previous one.
        list.clear();
        List<EvaluateDispatchBean> cluesDispatch = dispatchBean.getProcurementLeadsDispatch();
        list.addAll(cluesDispatch);
        dispatchAdapter.replaceData(list);

    }

    @Override
    public void showEvaluateBean(List<EvaluateDispatchBean> evaluateDispatch) {
        list.clear();
        list.addAll(evaluateDispatch);
        dispatchAdapter.replaceData(evaluateDispatch);
    }

    @Override
    public void showDivision(GetDivision t) {
        // Only the first division is used; an empty result leaves organParentId and division as
        // they were.
        if (!t.getDivisions().isEmpty()) {
            organParentId = t.getDivisions().get(0).getOrganId();
            division = t.getDivisions().get(0).getOrganName();
        }
    }

    @Override
    public void showSealBean(SealDispatchBean sealDispatchBean) {
        list.clear();
        List<EvaluateDispatchBean> saleDispatchBeans = sealDispatchBean.getSaleLeadsDispatchs();
        list.addAll(saleDispatchBeans);
        dispatchAdapter.replaceData(list);
    }

    @Override
    public void showSaleBean(SelectSaleDispatchList selectSaleDispatchList) {
        list.clear();
        List<EvaluateDispatchBean> evaluateDispatchs = selectSaleDispatchList.getList();
        list.addAll(evaluateDispatchs);
        dispatchAdapter.replaceData(list);
    }

    @Override
    public void showData(Object t) {
        // The base handling runs first; a dealer result then fills the screen label as division, a
        // dash and the first dealer's name, for example division D and dealer X give "D-X".
        super.showData(t);
        if (t instanceof GetDealer) {
            GetDealer bean = (GetDealer) t;
            if (!bean.getDealers().isEmpty()) {
                screan.setText(division + "-" + bean.getDealers().get(0).getOrganName());
            }
        } else {
            // Any other result, such as the reply to a submit, closes this screen and reports back
            // to its caller.
            finishActivityForResult();
        }
    }
}
