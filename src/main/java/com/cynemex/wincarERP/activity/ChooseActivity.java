/*
 * Shows a single-choice list and returns the tapped row to the screen that launched it. The
 * launching Intent's flags act as a code that selects both the list and the reply format. init
 * first wires the click handler, then fills the adapter from one of four sources: dictionary
 * entries through setListAdapter, string-array resources through setDatas, three fixed strings
 * through setIntention, or server data that reaches showData after a presenter call. The shared
 * list field must mirror the adapter rows, because the click handler indexes it by position.
 * Intent extras carry the current value, and any row whose text equals it is marked chosen.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.ChoosePresenter;
import com.cynemex.wincarERP.activity.view.ChooseView;
import com.cynemex.wincarERP.adapter.ChooseAdapter;
import com.cynemex.wincarERP.bean.AuctingManualOpera;
import com.cynemex.wincarERP.bean.ChooseBean;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.LeadsCondition;
import com.cynemex.wincarERP.bean.LoginUser;
import com.cynemex.wincarERP.bean.SaleConsultant;
import com.cynemex.wincarERP.bean.Saler;
import com.cynemex.wincarERP.bean.ScreenIntention;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.LeadsConditionUpload;
import com.cynemex.wincarERP.uploadBean.SelectSale;
import com.cynemex.wincarERP.uploadBean.TimeStamp;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 公共选择界面
 */
public class ChooseActivity extends MvpActivity<ChooseView, ChoosePresenter> implements ChooseView {
    /**
     * Shows the option rows, using the vertical LinearLayoutManager set up in init; all row data
     * reaches it through the adapter.
     */
    private RecyclerView recyclerView;
    /**
     * Created once in init. setListAdapter replaces its rows, while setDatas, setIntention and
     * showData append to them. This works because init calls only one fill path for each flag.
     */
    private ChooseAdapter adapter;
    /**
     * Labels for setDatas. Each case that calls setDatas first assigns this from a string-array
     * resource; setDatas reads its length directly, so a null array would throw.
     */
    private String[] strings;
    /**
     * Beans currently on screen, in adapter order. The click handler reads list.get(position), so
     * every fill method reassigns this field and hands the same beans to the adapter. It stays
     * null until a fill runs, as with the presenter-driven flags before their data arrives.
     */
    private List<ChooseBean> list;
    private TextView title, titleBack, titleRight;
    /**
     * Dictionary entries that setListAdapter turns into rows. Most cases replace it with the
     * DictionaryController result. The price-organ case instead appends to this initial empty
     * list, and a price type with no matching branch leaves it empty, which gives a screen with no
     * rows.
     */
    private List<DictionaryCode> codeList = new ArrayList<>();
    /**
     * Flag code for the three fixed rows built by setIntention. Both switches match it next to the
     * GlobalChoose and Key codes, so its value has to differ from every other code used there.
     */
    private static final int INTENTION = 103;
    private TextView certificateHint;

    /**
     * The activity implements ChooseView, so the presenter gets an object that builds the request
     * bodies below and receives results through showData and the show callbacks.
     */
    @Override
    public ChoosePresenter createPresenter() {
        return new ChoosePresenter(this, this);
    }

    /**
     * Layout holding the prompt bar, the recycler and the title views that init and initTitle look
     * up by id.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_choose;
    }

    /**
     * Both switches branch on getFlags() with app-defined codes rather than Intent flag constants,
     * so lint's check that a switch covers every annotated constant is silenced.
     */
    @SuppressLint("SwitchIntDef")
    @Override
    protected void init() {

        // The prompt bar stays hidden unless the caller passes a non-empty prompt extra. Some
        // flags below also attach a click handler to it, and one forces it visible with its own
        // text.
        LinearLayout promptLayout = (LinearLayout) findViewById(R.id.prompt_layout);
        TextView promptText = (TextView) findViewById(R.id.prompt);
        String prompt = getIntent().getStringExtra("prompt");
        if (!MyStringUtils.isEmpty(prompt)) {
            promptLayout.setVisibility(View.VISIBLE);
            promptText.setText(prompt);
        }
        certificateHint = (TextView) findViewById(R.id.certificate_hint);
        recyclerView = (RecyclerView) findViewById(R.id.choose_recycler);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // The adapter starts empty; the flag switch at the end of init supplies the rows, so the
        // click listener is in place before any row exists.
        adapter = new ChooseAdapter(R.layout.item_choose);
        recyclerView.setAdapter(adapter);


        // 根据启动时的flag决定返回给上个界面的数据
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Each tap builds a fresh bundle whose keys depend on the flag, and the caller
                // must read the keys used for the code it launched with. Values named position are
                // not always the row index. Depending on the case they are the dictionary number,
                // a one-based row, an inverted yes/no value or a changeReturnCount remap.
                Bundle bundle = new Bundle();
                // This switch must stay in step with the one that builds the list. A flag handled
                // there but missing here falls to default and returns an empty bundle.
                switch (getIntent().getFlags()) {
                    case INTENTION:
                        bundle.putString("choose_name", list.get(position).getName());
                        break;
                    // These three use two-row yes/no arrays from setDatas. The returned position
                    // flips the row: tapping row 0 sends 1 and tapping row 1 sends 0, with the row
                    // text as choose_name.
                    case Key.WHETHER_ACCEPT:
                    case GlobalChoose.CHOOSE_ARRIVE_CHARGE:
                    case GlobalChoose.CHOOSE_DUTY_FREE:
                        if (position == 0) {
                            bundle.putInt("position", 1);
                        } else {
                            bundle.putInt("position", 0);
                        }
                        bundle.putString("choose_name", list.get(position).getName());
                        break;
                    // Dictionary-backed lists, where choose_id is the entry's dictNum copied by
                    // setListAdapter, not the row index. CHOOSE_TRANSFER_TRANSACT is built by
                    // setDatas instead, so for it choose_id equals the row index, e.g. 0 for the
                    // first row.
                    case GlobalChoose.CHOOSE_CUSTOMER_SOURCE:
                    case GlobalChoose.CHOOSE_FOLLOW_TYPE:
                    case GlobalChoose.CHOOSE_CUSTOMER_LEVEL:
                    case GlobalChoose.CHOOSE_CUSTOMER_INTENT:
                    case GlobalChoose.CHOOSE_FOLLOWUP_STATUS_SALE:
                    case GlobalChoose.CHOOSE_TRANSFER_TRANSACT:
                    case GlobalChoose.CHOOSE_SALE_CHANNEL:
                    case GlobalChoose.CHOOSE_SALE_LOAN:
                    case GlobalChoose.CHOOSE_DERIVATIVE_ITEM:
                        bundle.putString("choose_name", list.get(position).getName());
                        bundle.putInt("choose_id", list.get(position).getId());
                        break;
                    case GlobalChoose.CHOOSE_USER_NATURE://选择用户性质
                        // Position is one-based here: tapping the third row sends 3, whatever
                        // dictNum that entry carries.
                        bundle.putInt("position", position + 1);
                        bundle.putString("user_nature", list.get(position).getName());
                        break;
                    case GlobalChoose.CHOOSE_BODY_COLOR_MAIN://选择主车身颜色
                        // Unlike the other colour cases, position carries the entry's dictNum
                        // rather than a row count.
                        bundle.putInt("position", list.get(position).getId());
                        bundle.putString("body_color_main", list.get(position).getName());
                        break;
                    case GlobalChoose.CHOOSE_BODY_COLOR_VICE://选择副车身颜色
                        // One-based row number, as for user nature: the first row sends 1.
                        bundle.putInt("position", position + 1);
                        bundle.putString("body_color_vice", list.get(position).getName());
                        break;
                    case GlobalChoose.CHOOSE_INTERIOR_COLOR://选择内饰颜色
                        bundle.putInt("position", position + 1);
                        bundle.putString("interior_color", list.get(position).getName());
                        break;
                    case GlobalChoose.CHOOSE_USE_NATURE://选择使用性质
                        // Use nature also replies with the one-based row, so reordering the
                        // dictionary changes the value sent back for the same text.
                        bundle.putInt("position", position + 1);
                        bundle.putString("use_nature", list.get(position).getName());
                        break;
                    case GlobalChoose.CHOOSE_SELECT_FIRST_CAR://选择是否一手车
                        // changeReturnCount reverses the three rows of the select_whether array:
                        // row 0 sends 2, row 1 sends 1 and row 2 sends 0.
                        bundle.putInt("position", changeReturnCount(position));
                        bundle.putString("select_first_car", list.get(position).getName());
                        break;
                    case GlobalChoose.CHOOSE_SELECT_ORIGINAL_CAR://选择是否原装车
                        bundle.putInt("position", changeReturnCount(position));
                        bundle.putString("select_original_car", list.get(position).getName());
                        break;
                    case GlobalChoose.CHOOSE_SELECT_CHANGE_TABLE://选择是否改表码
                        bundle.putInt("position", changeReturnCount(position));
                        bundle.putString("select_change_table", list.get(position).getName());
                        break;
                    // Six flags share this branch, and all reply under the drive_license key, so
                    // their callers must read that key whatever the field is. Row 0 sends position
                    // 1 and any other row sends 0.
                    case GlobalChoose.CHOOSE_DRIVE_LICENSE:
                    case GlobalChoose.CHOOSE_FULL_PROCEDURE:
                    case GlobalChoose.CHOOSE_NAME_PLATE:
                    case GlobalChoose.CHOOSE_EXTENSION_INSURANCE:
                    case GlobalChoose.CHOOSE_SALE_INSURANCE:
                    case GlobalChoose.CHOOSE_SALE_ADORNMENT:
                        if (position == 0) {
                            bundle.putInt("position", 1);
                        } else {
                            bundle.putInt("position", 0);
                        }
                        bundle.putString("drive_license", list.get(position).getName());
                        break;
                    case GlobalChoose.CHOOSE_SELECT_REGISTRATION_LICENSE://选择登记证
                        // Row 0 sends an empty name together with position 2 from
                        // changeReturnCount. Rows 1 and 2 send their text with positions 1 and 0.
                        // Any row past index 2 would also get 0, from changeReturnCount's default.
                        bundle.putInt("position", changeReturnCount(position));
                        if (position==0){
                            bundle.putString("select_registration_license", "");
                        }else {
                            bundle.putString("select_registration_license", list.get(position).getName());
                        }
                        break;
                    case GlobalChoose.CHOOSE_PURCHASE_TAX://选择购置税
                        // Purchase tax is dictionary-backed, so position is the entry's dictNum.
                        // Its empty-selection reply comes from the prompt bar in onClick instead.
                        bundle.putInt("position", list.get(position).getId());
                        bundle.putString("purchase_tax", list.get(position).getName());
                        break;
                    // Same shape as the registration-license case: a changeReturnCount remap, with
                    // row 0 replying an empty name. The maintenance record, warranty, invoice and
                    // manual cases below repeat it under their own keys.
                    case GlobalChoose.CHOOSE_SELECT_REGULAR_MAINTENANCE://选择4S店定期保养
                        bundle.putInt("position", changeReturnCount(position));
                        if (position==0){
                            bundle.putString("select_regular_maintenance", "");
                        }else {
                            bundle.putString("select_regular_maintenance", list.get(position).getName());

                        }
                        break;
                    case GlobalChoose.CHOOSE_SELECT_MAINTENANCE_RECODE://选择保养手册记录
                        bundle.putInt("position", changeReturnCount(position));
                        if (position==0){
                            bundle.putString("select_maintenance_recode", "");
                        }else {
                            bundle.putString("select_maintenance_recode", list.get(position).getName());
                        }
                        break;
                    case GlobalChoose.CHOOSE_SELECT_CAR_WARRANTY://选择车辆质保情况
                        bundle.putInt("position", changeReturnCount(position));
                        if (position==0){
                            bundle.putString("select_car_warranty", "");
                        }else {
                            bundle.putString("select_car_warranty", list.get(position).getName());
                        }
                        break;
                    case GlobalChoose.CHOOSE_SELECT_CAR_INVOICE://选择车辆发票情况
                        bundle.putInt("position", changeReturnCount(position));
                        if (position==0){
                            bundle.putString("select_car_invoice", "");
                        }else {
                            bundle.putString("select_car_invoice", list.get(position).getName());
                        }
                        break;
                    case GlobalChoose.CHOOSE_SELECT_MANUAL://选择车辆说明书情况
                        bundle.putInt("position", changeReturnCount(position));
                        if (position==0){
                            bundle.putString("select_manual", "");
                        }else {
                            bundle.putString("select_manual", list.get(position).getName());
                        }
                        break;
                    case GlobalChoose.CHOOSE_CERTIFICATE_STATUS://选择办证状态
                        // Position here is the entry's dictNum. The prompt bar's empty reply for
                        // this flag pairs an empty name with position 0.
                        bundle.putInt("position", list.get(position).getId());
                        bundle.putString("certificate_status", list.get(position).getName());
                        break;
                    case GlobalChoose.CHOOSE_CHANGE_LOG://选择产证变更情况
                        bundle.putInt("position", list.get(position).getId());
                        bundle.putString("change_log", list.get(position).getName());
                        break;
                    // The six vehicle-spec cases that follow each reply with the dictionary name
                    // and dictNum under the shared choose_name and choose_id keys.
                    case GlobalChoose.CHOOSE_INTAKE_METHOD://选择进气方式
                        bundle.putString("choose_name", list.get(position).getName());
                        bundle.putInt("choose_id", list.get(position).getId());
                        break;
                    case GlobalChoose.CHOOSE_OIL_SUPPLY_SYSTEM://选择供油系统
                        bundle.putString("choose_name", list.get(position).getName());
                        bundle.putInt("choose_id", list.get(position).getId());
                        break;
                    case GlobalChoose.CHOOSE_EMISSION_STANDARD://选择排放标准
                        bundle.putString("choose_name", list.get(position).getName());
                        bundle.putInt("choose_id", list.get(position).getId());
                        break;
                    case GlobalChoose.CHOOSE_TRANSMISSION://选择变速箱
                        bundle.putString("choose_name", list.get(position).getName());
                        bundle.putInt("choose_id", list.get(position).getId());
                        break;
                    case GlobalChoose.CHOOSE_DRIVE_FORM://选择驱动形式
                        bundle.putString("choose_name", list.get(position).getName());
                        bundle.putInt("choose_id", list.get(position).getId());
                        break;
                    case GlobalChoose.CHOOSE_BODY_FORM://选择车体形式
                        bundle.putString("choose_name", list.get(position).getName());
                        bundle.putInt("choose_id", list.get(position).getId());
                        break;
                    case GlobalChoose.CHOOSE_CAR_KEY://选择车钥匙
                        // Car-key rows come from a string array; position is one-based, so row 0
                        // sends 1.
                        bundle.putInt("position", position + 1);
                        bundle.putString("car_key", list.get(position).getName());
                        break;
                    case GlobalChoose.CHOOSE_TRANSFER_NUMBER://选择过户次数
                        // Transfer count sends the zero-based row index, so the first row sends 0.
                        bundle.putInt("position", position);
                        bundle.putString("transfer_number", list.get(position).getName());
                        break;
                    case GlobalChoose.CHOOSE_NETWORK_SELECT: // 选择客户来源描述
                        // The id is the dictNum kept in the filtered source list, so removing
                        // entries in init does not shift the ids sent back.
                        bundle.putInt("choose_id", list.get(position).getId());
                        bundle.putString("network_select", list.get(position).getName());
                        break;
                    // Both intention-level flags share this reply. The not-limit flag's extra
                    // option comes from the prompt bar, which replies choose_id 0.
                    case GlobalChoose.CHOOSE_SCREEN_INTENTION:
                    case GlobalChoose.CHOOSE_SCREEN_INTENTION_WITH_NOT_LIMIT:
                        bundle.putString("screen_intention", list.get(position).getName());
                        bundle.putInt("choose_id", list.get(position).getId());
                        break;
                    case GlobalChoose.CHOOSE_PROCUREMENT_ASCRIPTION://选择归属
                        // These rows are built in showData from the LeadsCondition result, so
                        // choose_id is an employee id; the reply reuses the screen_intention key.
                        bundle.putString("screen_intention", list.get(position).getName());
                        bundle.putInt("choose_id", list.get(position).getId());
                        break;
                    case GlobalChoose.CHOOSE_EVALUATE_FOLLOW_TYPE://选择评估跟进状态
                        bundle.putString("choose_name", list.get(position).getName());
                        bundle.putInt("choose_id", list.get(position).getId());
                        break;
                    case GlobalChoose.CHOOSE_CAR_MILLAGE://选择意向表显里程
                        bundle.putString("choose_name", list.get(position).getName());
                        bundle.putInt("choose_id", list.get(position).getId());
                        break;
                    case GlobalChoose.CHOOSE_SALE_LEADS_TYPE://选择销售线索类型
                        bundle.putString("choose_name", list.get(position).getName());
                        bundle.putInt("choose_id", list.get(position).getId());
                        break;
                    case GlobalChoose.CHOOSE_SALE_FOLLOWUP_STATUS://选择销售线索跟进
                        bundle.putString("choose_name", list.get(position).getName());
                        bundle.putInt("choose_id", list.get(position).getId());
                        break;
                    case GlobalChoose.CHOOSE_SELECT_SALER://选择销售顾问
                        // Saler rows also come from showData, so choose_id is the saler's employee
                        // id.
                        bundle.putString("choose_name", list.get(position).getName());
                        bundle.putInt("choose_id", list.get(position).getId());
                        break;
                    // choose_id is the dictNum of the entry, taken from whichever fee dictionary
                    // init picked for the price type.
                    case GlobalChoose.CHOOSE_CAR_PREPARATION_ITEM:
                    case GlobalChoose.CHOOSE_PRICE_TYPE:
                    case GlobalChoose.CHOOSE_PRICE_ITEM:
                        bundle.putString("choose_name", list.get(position).getName());
                        bundle.putInt("choose_id", list.get(position).getId());
                        break;
                    case GlobalChoose.CHOOSE_DEFAULT_TYPE://违约方
                        bundle.putString("choose_name", list.get(position).getName());
                        bundle.putInt("choose_id", list.get(position).getId());
                        break;
                    case GlobalChoose.CHOOSE_DEFAULT_PROBLEM_TYPE://车辆问题
                        bundle.putString("choose_name", list.get(position).getName());
                        bundle.putInt("choose_id", list.get(position).getId());
                        break;
                    case GlobalChoose.CHOOSE_VIOLATION_SITUATION://违章情况
                        bundle.putString("choose_name", list.get(position).getName());
                        bundle.putInt("choose_id", list.get(position).getId());
                        break;
                    // This list comes from setDatas, but the id sent is not the row index: 1 for
                    // the first row and 0 for any other.
                    case GlobalChoose.CAR_BODY_CHANGE_COLOR:
                        if (position == 0) {
                            bundle.putInt("choose_id", 1);
                        } else {
                            bundle.putInt("choose_id", 0);
                        }
                        bundle.putString("choose_name", list.get(position).getName());
                        break;
                    // Mostly dictionary-backed lists returning dictNum. For PRICE_ORGAN the
                    // dictNum was set from the organ id, so choose_id is that organ id.
                    case GlobalChoose.CHOOSE_DRIVE_CHOOSE:
                    case GlobalChoose.CHOOSE_REGISTER_CHOOSE:
                    case GlobalChoose.CHOOSE_DOCUMENT:
                    case GlobalChoose.CHOOSE_ID_CARD:
                    case GlobalChoose.CHOOSE_PROVE:
                    case GlobalChoose.CHOOSE_ANNUAL_REVIEW:
                    case GlobalChoose.CHOOSE_TRAFFIC:
                    case GlobalChoose.CHOOSE_BUSINESS:
                    case GlobalChoose.CHOOSE_CAR_BOAT:
                    case GlobalChoose.CHOOSE_DUTY_PAID_PROVE:
                    case GlobalChoose.CHOOSE_TRANSFER_MODE:
                    case GlobalChoose.CHOOSE_TRANSFER_ADMINISTRATION:
                    case GlobalChoose.CHOOSE_REGISTER_CHOOSE_NEW:
                    case GlobalChoose.PRICE_ORGAN:
                    case GlobalChoose.CHOOSE_DRIVE_CHOOSE_NEW:
                        bundle.putString("choose_name", list.get(position).getName());
                        bundle.putInt("choose_id", list.get(position).getId());
                        break;
                    // Uses the two-row whether array, so row 0 sends 1 and row 1 sends 0, unlike
                    // CHOOSE_SELECT_FIRST_CAR, which remaps through changeReturnCount.
                    case GlobalChoose.CHOOSE_IS_FIRST:
                        if (position == 0) {
                            bundle.putInt("position", 1);
                        } else {
                            bundle.putInt("position", 0);
                        }
                        bundle.putString("select_first_car", list.get(position).getName());
                        break;
                    // Four flags share the select_original_car key; only row 0 maps to 1, and any
                    // other row maps to 0.
                    case GlobalChoose.CHOOSE_IS_ORIGINAL:
                    case GlobalChoose.CHOOSE_OUTSOURCE_TRANSFER:
                    case GlobalChoose.CHOOSE_SIGN_CONFIRM:
                    case GlobalChoose.CHOOSE_INSPECTION_CONFIRM:
                        if (position == 0) {
                            bundle.putInt("position", 1);
                        } else {
                            bundle.putInt("position", 0);
                        }
                        bundle.putString("select_original_car", list.get(position).getName());
                        break;
                    case GlobalChoose.CHOOSE_SALE_TYPE://选择销售方式
                        // Sale type rows come from the sale_type string array, so choose_id is the
                        // row index.
                        bundle.putString("choose_name", list.get(position).getName());
                        bundle.putInt("choose_id", list.get(position).getId());
                        break;
                    // Only rows 0 and 1 set position, to 1 and 0. A tap on any later row sends the
                    // name with no position key at all.
                    case GlobalChoose.CHOOSE_SELECT_REGULAR:
                        if (position == 0) {
                            bundle.putInt("position", 1);
                        } else if (position == 1) {
                            bundle.putInt("position", 0);
                        }
                        bundle.putString("select_regular_maintenance", list.get(position).getName());
                        break;
                    case GlobalChoose.CHOOSE_SELECT_MAINTENANCE:
                        if (position == 0) {
                            bundle.putInt("position", 1);
                        } else if (position == 1) {
                            bundle.putInt("position", 0);
                        }
                        bundle.putString("select_maintenance_recode", list.get(position).getName());
                        break;
                    case GlobalChoose.CHOOSE_SELECT_CAR:
                        if (position == 0) {
                            bundle.putInt("position", 1);
                        } else if (position == 1) {
                            bundle.putInt("position", 0);
                        }
                        bundle.putString("select_car_warranty", list.get(position).getName());
                        break;
                    // Both lists are dictionary-backed, yet position here is the zero-based row
                    // index, not the dictNum.
                    case GlobalChoose.CHOOSE_SELECT_CAR_INVOICE_NEW:
                    case GlobalChoose.CHOOSE_SELECT_CAR_INVOICE_NEW_NEW:
                        bundle.putInt("position", position);
                        bundle.putString("select_car_invoice", list.get(position).getName());
                        break;
                    case GlobalChoose.CHOOSE_SELECT_MANUAL_NEW:
                        // Two-way flip: row 0 sends 1 and any other row sends 0.
                        if (position == 0) {
                            bundle.putInt("position", 1);
                        } else {
                            bundle.putInt("position", 0);
                        }
                        bundle.putString("select_manual", list.get(position).getName());
                        break;
                    case GlobalChoose.CHOOSE_CHANGE_LOG_NEW:
                        // 第一项为“请选择”，返回空值
                        if (position == 0) {
                            bundle.putInt("position", 0);
                            bundle.putString("change_log", "");
                            break;
                        }
                        // Other rows send the entry's dictNum. Row indexes are shifted by one
                        // because of the inserted placeholder, so the row index would not match
                        // the dictionary order here.
                        bundle.putInt("position", list.get(position).getId());
                        bundle.putString("change_log", list.get(position).getName());
                        break;
                    // An unmatched flag still closes the screen, returning an empty bundle.
                    default:
                        break;
                }
                // Every branch reaches this call, so a single tap always ends the screen.
                ChooseActivity.this.finishActivityWithExtra(bundle);
            }
        });


        // Builds the rows for the launching flag and sets the title, replacing the follow_type
        // text from initTitle. It depends on initTitle having already assigned the title field. A
        // flag not listed here leaves the list empty.
        switch (getIntent().getFlags()) {
            case INTENTION:
                // The caller passes the current choice as intention_level, and setIntention marks
                // the row whose text equals it.
                setIntention(getIntent().getStringExtra("intention_level"));
                break;
            case Key.WHETHER_ACCEPT:
                strings = getResources().getStringArray(R.array.whether);
                setDatas(getIntent().getStringExtra("arrive_charge"));
                title.setText("是否接受");
                break;
            case GlobalChoose.CHOOSE_CUSTOMER_SOURCE: {//选择线索来源
                title.setText("选择线索来源");
                // Entries whose value equals the store or incoming-call string resources are
                // dropped. equals is called on each entry's value, so every dictionary entry needs
                // a non-null value.
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.LEADS_SOURCE_DESC.getModelName());
                // 去掉进店和来电两项
                List<DictionaryCode> customerSourceList = new ArrayList<>();
                for (DictionaryCode dictionaryCode : codeList) {
                    if (!dictionaryCode.getDictValue().equals(getString(R.string.the_store))
                            && !dictionaryCode.getDictValue().equals(getString(R.string.incoming_call))) {
                        customerSourceList.add(dictionaryCode);
                    }
                }
                // The filtered entries are copied back into codeList because setListAdapter reads
                // that field, not the local list.
                codeList.clear();
                codeList.addAll(customerSourceList);
                setListAdapter(getIntent().getStringExtra("customer_source"));
                break;
            }
            // Each dictionary case reads a different extra for the current value. A missing extra
            // yields null, which matches no row, so nothing is marked.
            case GlobalChoose.CHOOSE_USER_NATURE://选择用户性质
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_NATURE.getModelName());
                setListAdapter(getIntent().getStringExtra("user_nature"));
                title.setText("选择所有人性质");
                break;
            case GlobalChoose.CHOOSE_BODY_COLOR_MAIN://选择主车身颜色
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_COLOUR_MAIN.getModelName());
                setListAdapter(getIntent().getStringExtra("body_color_main"));
                title.setText("选择车身颜色（主）");
                break;
            case GlobalChoose.CHOOSE_BODY_COLOR_VICE://选择副车身颜色
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_COLOUR_COPY.getModelName());
                setListAdapter(getIntent().getStringExtra("body_color_vice"));
                title.setText("选择车身颜色（副）");
                break;
            case GlobalChoose.CHOOSE_INTERIOR_COLOR://选择内饰颜色
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_INTERIORCOLOR.getModelName());
                setListAdapter(getIntent().getStringExtra("interior_color"));
                title.setText("选择内饰颜色");
                break;
            case GlobalChoose.CHOOSE_USE_NATURE://选择使用性质
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_USETYPE.getModelName());
                setListAdapter(getIntent().getStringExtra("use_nature"));
                title.setText("选择使用性质");
                break;
            case GlobalChoose.CHOOSE_SELECT_FIRST_CAR://选择是否一手车
                // select_whether arrays pair with changeReturnCount in the click handler, so their
                // row order determines the returned position.
                strings = getResources().getStringArray(R.array.select_whether);
                setDatas(getIntent().getStringExtra("select_first_car"));
                title.setText("选择是否一手车");
                break;
            case GlobalChoose.CHOOSE_SELECT_ORIGINAL_CAR://选择是否原装车
                strings = getResources().getStringArray(R.array.select_whether);
                setDatas(getIntent().getStringExtra("select_original_car"));
                title.setText("选择是否原装车辆");
                break;
            case GlobalChoose.CHOOSE_SELECT_CHANGE_TABLE://选择是否改表码
                strings = getResources().getStringArray(R.array.select_whether);
                setDatas(getIntent().getStringExtra("select_change_table"));
                title.setText("选择是否改动码表");
                break;
            case GlobalChoose.CHOOSE_DRIVE_LICENSE://选择行驶证
                // The have array here pairs with the two-way flip in the click handler, with row 0
                // sending 1.
                strings = getResources().getStringArray(R.array.have);
                setDatas(getIntent().getStringExtra("drive_license"));
                title.setText("选择行驶证");
                break;
            case GlobalChoose.CHOOSE_SELECT_REGISTRATION_LICENSE://选择登记证
                // The first select_have row is the one the click handler turns into an empty name.
                strings = getResources().getStringArray(R.array.select_have);
                setDatas(getIntent().getStringExtra("select_registration_license"));
                title.setText("选择登记证");
                break;
            case GlobalChoose.CHOOSE_PURCHASE_TAX://选择购置税
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.PURCHASETAX.getModelName());
                setListAdapter(getIntent().getStringExtra("purchase_tax"));
                title.setText("选择购置税");
                // Purchase tax also lets the prompt bar reply with an empty value and position 0.
                // The bar is visible only if the caller sent a prompt extra.
                promptLayout.setOnClickListener(this);
                break;
            case GlobalChoose.CHOOSE_SELECT_REGULAR_MAINTENANCE://选择4S店定期保养
                strings = getResources().getStringArray(R.array.select_have);
                setDatas(getIntent().getStringExtra("select_regular_maintenance"));
                title.setText("选择4S店定期保养");
                break;
            case GlobalChoose.CHOOSE_SELECT_MAINTENANCE_RECODE://选择保养手册记录
                strings = getResources().getStringArray(R.array.select_have);
                setDatas(getIntent().getStringExtra("select_maintenance_recode"));
                title.setText("选择保养手册记录");
                break;
            case GlobalChoose.CHOOSE_SELECT_CAR_WARRANTY://选择车辆质保情况
                strings = getResources().getStringArray(R.array.select_have);
                setDatas(getIntent().getStringExtra("select_car_warranty"));
                title.setText("选择新车质保");
                break;
            case GlobalChoose.CHOOSE_SELECT_CAR_INVOICE://选择车辆发票情况
                strings = getResources().getStringArray(R.array.select_have);
                setDatas(getIntent().getStringExtra("select_car_invoice"));
                title.setText("选择新车发票");
                break;
            case GlobalChoose.CHOOSE_SELECT_MANUAL://选择车辆说明书情况
                strings = getResources().getStringArray(R.array.select_have);
                setDatas(getIntent().getStringExtra("select_manual"));
                title.setText("选择说明书");
                break;
            case GlobalChoose.CHOOSE_CERTIFICATE_STATUS://选择办证状态
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.PERMIT_STATUS.getModelName());
                setListAdapter(getIntent().getStringExtra("certificate_status"));
                title.setText("选择办证状态");
                // Same empty-reply option through the prompt bar, for certificate status.
                promptLayout.setOnClickListener(this);
                break;
            case GlobalChoose.CHOOSE_CHANGE_LOG://选择产证变更情况
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CHANGERECORD.getModelName());
                setListAdapter(getIntent().getStringExtra("change_log"));
                title.setText("选择产证变更记录");
                break;
            case GlobalChoose.CHOOSE_INTAKE_METHOD://选择进气方式
                title.setText("选择进气方式");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_INTAKE.getModelName());
                setListAdapter(getIntent().getStringExtra("intake_method"));
                break;
            case GlobalChoose.CHOOSE_OIL_SUPPLY_SYSTEM://选择供油系统
                title.setText("选择供油系统");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_FUELTYPE.getModelName());
                setListAdapter(getIntent().getStringExtra("oil_supply_system"));
                break;
            case GlobalChoose.CHOOSE_EMISSION_STANDARD://选择排放标准
                title.setText("选择排放标准");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_EMISSIONSTANDARDNAME.getModelName());
                setListAdapter(getIntent().getStringExtra("emission_standard"));
                break;
            case GlobalChoose.CHOOSE_TRANSMISSION://选择变速箱
                title.setText("选择变速箱");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_GEARBOXTYPE.getModelName());
                setListAdapter(getIntent().getStringExtra("transmission"));
                break;
            case GlobalChoose.CHOOSE_DRIVE_FORM://选择驱动形式
                title.setText("选择驱动形式");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_DRIVING_FORM.getModelName());
                setListAdapter(getIntent().getStringExtra("drive_form"));
                break;
            case GlobalChoose.CHOOSE_BODY_FORM://选择车体形式
                title.setText("选择车体形式");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_BODY.getModelName());
                setListAdapter(getIntent().getStringExtra("body_form"));
                break;
            case GlobalChoose.CHOOSE_CAR_KEY://选择车钥匙
                strings = getResources().getStringArray(R.array.car_key);
                setDatas(getIntent().getStringExtra("car_key"));
                title.setText("选择车钥匙");
                break;
            case GlobalChoose.CHOOSE_TRANSFER_NUMBER://选择过户次数
                // The transfer_number labels map straight to zero-based positions in the reply.
                strings = getResources().getStringArray(R.array.transfer_number);
                setDatas(getIntent().getStringExtra("transfer_number"));
                title.setText("选择过户次数");
                break;
            case GlobalChoose.CHOOSE_NETWORK_SELECT: { // 选择客户来源描述
                // Same filtering as the customer-source case, written with continue: entries equal
                // to the store or incoming-call strings are skipped.
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.LEADS_SOURCE_DESC.getModelName());
                // 去掉进店和来电两项
                List<DictionaryCode> mlistSource = new ArrayList<>();
                for (DictionaryCode dictionaryCode : codeList) {
                    if (dictionaryCode.getDictValue().equals(getString(R.string.the_store))) {
                        continue;
                    }
                    if (dictionaryCode.getDictValue().equals(getString(R.string.incoming_call))) {
                        continue;
                    }
                    mlistSource.add(dictionaryCode);
                }
                codeList.clear();
                codeList.addAll(mlistSource);
                setListAdapter(getIntent().getStringExtra("network_select"));
                title.setText("选择客户来源描述");
                break;
            }
            case GlobalChoose.CHOOSE_SCREEN_INTENTION://选择客户意向级别
                title.setText("选择客户意向级别");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.INTENTION_LEVEL.getModelName());
                setListAdapter(getIntent().getStringExtra("screen_intention"));
                break;
            case GlobalChoose.CHOOSE_FOLLOW_TYPE://选择跟进状态
                title.setText("选择跟进状态");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.FOLLOWUP_STATUS.getModelName());
                setListAdapter(getIntent().getStringExtra("type_name"));
                break;
            case GlobalChoose.CHOOSE_PROCUREMENT_ASCRIPTION://选择归属
                title.setText("选择归属");
                // No local data here: the presenter fetches the leads conditions, and rows appear
                // only when showData receives a LeadsCondition.
                getPresenter().getLeadsCondition();
                break;
            case GlobalChoose.CHOOSE_CUSTOMER_LEVEL://选择客户意向级别
                title.setText("选择客户意向级别");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.INTENTION_LEVEL.getModelName());
                setListAdapter(getIntent().getStringExtra("customer_level"));
                break;
            case GlobalChoose.CHOOSE_CUSTOMER_INTENT://选择客户意向
                title.setText("选择客户意向");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CUSTOMER_INTENT.getModelName());
                setListAdapter(getIntent().getStringExtra("customer_intent"));
                break;
            case GlobalChoose.CHOOSE_EVALUATE_FOLLOW_TYPE://选择评估跟进状态
                title.setText("选择跟进状态");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.EVAL_FOLLOWUP_STATUS.getModelName());
                setListAdapter(getIntent().getStringExtra("evaluate_follow_type"));
                break;
            case GlobalChoose.CHOOSE_CAR_MILLAGE://选择意向表显里程
                title.setText("选择意向表显里程");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_MILLAGE.getModelName());
                setListAdapter(getIntent().getStringExtra("car_millage"));
                break;
            case GlobalChoose.CHOOSE_SALE_LEADS_TYPE://选择销售线索类型
                title.setText("选择销售线索类型");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.SALE_LEADS_TYPE.getModelName());
                setListAdapter(getIntent().getStringExtra("sale_leads_type"));
                break;
            case GlobalChoose.CHOOSE_SALE_FOLLOWUP_STATUS://选择销售线索跟进
                title.setText("选择销售线索跟进");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.SALE_FOLLOWUP_STATUS.getModelName());
                setListAdapter(getIntent().getStringExtra("sale_followup_status"));
                break;
            case GlobalChoose.CHOOSE_SELECT_SALER:// 选择销售顾问
                title.setText("选择销售顾问");
                // Also fetched: rows arrive as a SaleConsultant in showData, which marks the one
                // named by the select_saler extra.
                getPresenter().selectSaler();
                break;
            case GlobalChoose.CHOOSE_ARRIVE_CHARGE:
                strings = getResources().getStringArray(R.array.whether);
                setDatas(getIntent().getStringExtra("arrive_charge"));
                title.setText("选择登记证");
                break;
            case GlobalChoose.CHOOSE_CAR_PREPARATION_ITEM://选择整备项
                title.setText("选择整备项");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_PREPARATION_ITEM.getModelName());
                setListAdapter(getIntent().getStringExtra("car_preparation_item"));
                break;
            case GlobalChoose.CHOOSE_DEFAULT_TYPE:// 违约方选择
                title.setText("违约方");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.DEFAULT_TYPE.getModelName());
                // These cases read the current value from choose_name, the same key the click
                // handler replies with.
                setListAdapter(getIntent().getStringExtra("choose_name"));
                break;
            case GlobalChoose.CHOOSE_DEFAULT_PROBLEM_TYPE:// 车辆问题选择
                title.setText("车辆问题");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.DEFAULT_PROBLEM_TYPE.getModelName());
                setListAdapter(getIntent().getStringExtra("choose_name"));
                break;
            case GlobalChoose.CHOOSE_PRICE_TYPE:// 费用类型选择
                title.setText("选择费用类型");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.FEE_TYPE.getModelName());
                setListAdapter(getIntent().getStringExtra("price_type"));
                break;
            case GlobalChoose.CHOOSE_PRICE_ITEM:// 费用项目选择，按费用类型取不同的字典
                title.setText("选择费用项目");
                // The inner switch needs the price_type extra, because switching on a null string
                // throws a NullPointerException. An unlisted type leaves codeList empty, so the
                // screen shows no rows.
                switch (getIntent().getStringExtra("price_type")) {
                    case "采购端费用":
                        codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.PURCHASE_FEE_TYPE.getModelName());
                        break;
                    case "准备端费用":
                        codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.PREPARE_FEE_TYPE.getModelName());
                        break;
                    case "销售端费用":
                        codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.SALES_FEE_TYPE.getModelName());
                        break;
                    case "衍生成本":
                        codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.DERIVATIVE_FEE_TYPE.getModelName());
                        break;
                    case "销售衍生收入":
                        codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.SALE_ORDER_FEE.getModelName());
                        break;
                    default:
                        break;
                }
                setListAdapter(getIntent().getStringExtra("price_item"));
                break;
            case GlobalChoose.CHOOSE_VIOLATION_SITUATION:// 违章情况选择
                title.setText("选择违章情况");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.ILLEGAL_STATUS.getModelName());
                setListAdapter(getIntent().getStringExtra("choose_name"));
                break;
            case GlobalChoose.CAR_BODY_CHANGE_COLOR:
                title.setText("选择车身颜色变更");
                strings = getResources().getStringArray(R.array.have);
                setDatas(getIntent().getStringExtra("choose_name"));
                break;
            case GlobalChoose.CHOOSE_DRIVE_CHOOSE:
                // The certificate-style cases here differ only in title and dictionary, and all
                // read and reply with choose_name.
                title.setText("选择行驶证");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_PERFECT_INFO.getModelName());
                setListAdapter(getIntent().getStringExtra("choose_name"));
                break;
            case GlobalChoose.CHOOSE_REGISTER_CHOOSE:
                title.setText("选择登记证");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_PERFECT_INFO.getModelName());
                setListAdapter(getIntent().getStringExtra("choose_name"));
                break;
            case GlobalChoose.CHOOSE_DOCUMENT:
                title.setText("选择证件升位");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.NEED.getModelName());
                setListAdapter(getIntent().getStringExtra("choose_name"));
                break;
            case GlobalChoose.CHOOSE_ID_CARD:
                title.setText("选择机构证/身份证");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
                setListAdapter(getIntent().getStringExtra("choose_name"));
                break;
            case GlobalChoose.CHOOSE_PROVE:
                title.setText("选择年检税证明");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
                setListAdapter(getIntent().getStringExtra("choose_name"));
                break;
            case GlobalChoose.CHOOSE_ANNUAL_REVIEW:
                title.setText("选择年审情况");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.NEED.getModelName());
                setListAdapter(getIntent().getStringExtra("choose_name"));
                break;
            case GlobalChoose.CHOOSE_TRAFFIC:
                title.setText("选择交强险保单");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
                setListAdapter(getIntent().getStringExtra("choose_name"));
                break;
            case GlobalChoose.CHOOSE_BUSINESS:
                title.setText("选择商业险保单");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
                setListAdapter(getIntent().getStringExtra("choose_name"));
                break;
            case GlobalChoose.CHOOSE_CAR_BOAT:
                title.setText("选择车船税证明");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
                setListAdapter(getIntent().getStringExtra("choose_name"));
                break;
            case GlobalChoose.CHOOSE_DUTY_FREE:
                // yse_or_no is a two-row array paired with the row flip under CHOOSE_DUTY_FREE in
                // the click handler.
                strings = getResources().getStringArray(R.array.yse_or_no);
                setDatas(getIntent().getStringExtra("choose_name"));
                title.setText("选择免税车辆");
                break;
            case GlobalChoose.CHOOSE_DUTY_PAID_PROVE:
                title.setText("选择车辆购置税完税证明");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
                setListAdapter(getIntent().getStringExtra("choose_name"));
                break;
            case GlobalChoose.CHOOSE_FULL_PROCEDURE:
                strings = getResources().getStringArray(R.array.have);
                setDatas(getIntent().getStringExtra("choose_name"));
                title.setText("申请注销抵押全套手续(贷款)");
                break;
            case GlobalChoose.CHOOSE_NAME_PLATE:
                strings = getResources().getStringArray(R.array.have);
                setDatas(getIntent().getStringExtra("choose_name"));
                title.setText("选择车辆出厂铭牌");
                break;
            case GlobalChoose.CHOOSE_IS_FIRST:
                strings = getResources().getStringArray(R.array.whether);
                setDatas(getIntent().getStringExtra("select_first_car"));
                title.setText("选择是否一手车");
                break;
            case GlobalChoose.CHOOSE_IS_ORIGINAL:
                strings = getResources().getStringArray(R.array.whether);
                setDatas(getIntent().getStringExtra("select_original_car"));
                title.setText("选择是否原装车辆");
                break;
            case GlobalChoose.CHOOSE_TRANSFER_MODE:// 过户方式选择
                title.setText("选择过户方式");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_TRANSFER_MODE.getModelName());
                setListAdapter(getIntent().getStringExtra("transfer_mode"));
                break;
            case GlobalChoose.CHOOSE_TRANSFER_ADMINISTRATION:// 过户车管所选择
                title.setText("选择过户车管所");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_ADMINISTRATIVE_OFFICE.getModelName());
                setListAdapter(getIntent().getStringExtra("transfer_administration"));
                break;
            case GlobalChoose.CHOOSE_OUTSOURCE_TRANSFER://是否外包过户
                // The outsource, sign and inspection flags all take their current value from the
                // outsource_transfer extra.
                strings = getResources().getStringArray(R.array.whether);
                setDatas(getIntent().getStringExtra("outsource_transfer"));
                title.setText("是否外包过户");
                break;
            case GlobalChoose.CHOOSE_SALE_TYPE:// 销售方式选择
                strings = getResources().getStringArray(R.array.sale_type);
                setDatas(getIntent().getStringExtra("choose_name"));
                title.setText("选择销售方式");
                break;
            case GlobalChoose.CHOOSE_SIGN_CONFIRM://是否签名确认
                strings = getResources().getStringArray(R.array.whether);
                setDatas(getIntent().getStringExtra("outsource_transfer"));
                title.setText("是否签名确认");
                break;
            case GlobalChoose.CHOOSE_INSPECTION_CONFIRM://是否验车确认
                strings = getResources().getStringArray(R.array.whether);
                setDatas(getIntent().getStringExtra("outsource_transfer"));
                title.setText("是否验车确认");
                break;
            case GlobalChoose.CHOOSE_FOLLOWUP_STATUS_SALE://销售类选择跟进状态
                title.setText("选择跟进状态");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.FOLLOWUP_STATUS_SALE.getModelName());
                setListAdapter(getIntent().getStringExtra("type_name"));
                break;
            case GlobalChoose.CHOOSE_TRANSFER_TRANSACT: // 选择过户办理
                // Transfer transact is array-backed, so its choose_id in the reply is the row
                // index rather than a dictNum.
                strings = getResources().getStringArray(R.array.transfer_mode);
                setDatas(getIntent().getStringExtra("transfer_transact"));
                title.setText("选择过户办理");
                break;
            case GlobalChoose.CHOOSE_SALE_CHANNEL:// 选择销售渠道
                // Sale channel's prompt bar replies an empty name with choose_id 0.
                promptLayout.setOnClickListener(this);
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.SALE_WAY.getModelName());
                setListAdapter(getIntent().getStringExtra("sale_channel"));
                title.setText("选择销售渠道");
                break;
            case GlobalChoose.CHOOSE_SALE_LOAN:// 选择贷款
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.SALE_LOAN.getModelName());
                setListAdapter(getIntent().getStringExtra("sale_loan"));
                title.setText("选择贷款");
                break;
            case GlobalChoose.CHOOSE_EXTENSION_INSURANCE://选择延保
                strings = getResources().getStringArray(R.array.have);
                setDatas(getIntent().getStringExtra("extension_insurance"));
                title.setText("选择延保");
                break;
            case GlobalChoose.CHOOSE_SALE_INSURANCE://选择保险
                strings = getResources().getStringArray(R.array.have);
                setDatas(getIntent().getStringExtra("sale_insurance"));
                title.setText("选择保险");
                break;
            case GlobalChoose.CHOOSE_SALE_ADORNMENT://选择内饰
                strings = getResources().getStringArray(R.array.have);
                setDatas(getIntent().getStringExtra("sale_adornment"));
                title.setText("选择内饰");
                break;
            case GlobalChoose.CHOOSE_DERIVATIVE_ITEM:// 选择衍生项目名称
                title.setText("选择衍生项目名称");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.SALE_ORDER_FEE.getModelName());
                setListAdapter(getIntent().getStringExtra("derivative_item"));
                break;
            case GlobalChoose.CHOOSE_REGISTER_CHOOSE_NEW:
                title.setText("选择登记证");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
                setListAdapter(getIntent().getStringExtra("choose_name"));
                break;
            case GlobalChoose.PRICE_ORGAN: {//修改出价经销商
                title.setText("修改出价经销商");
                // The organ list comes from a serializable extra and must be present, because the
                // loop dereferences it. Each organ becomes a DictionaryCode with the organ id as
                // dictNum and the organ name as value.
                List<AuctingManualOpera> mAuctingManualOperaList = (List<AuctingManualOpera>) getIntent().getSerializableExtra("price_organ_list");
                for (AuctingManualOpera auctingManualOpera : mAuctingManualOperaList) {
                    DictionaryCode dictionaryCode = new DictionaryCode();
                    dictionaryCode.setDictNum(auctingManualOpera.getOrganId());
                    dictionaryCode.setDictValue(auctingManualOpera.getOrganName());
                    // Appends to the initially empty codeList, since no dictionary was assigned
                    // for this flag.
                    codeList.add(dictionaryCode);
                }
                setListAdapter(getIntent().getStringExtra("choose_name"));
                break;
            }
            case GlobalChoose.CHOOSE_SELECT_REGULAR:
                // select_have_no_select arrays pair with the click handler's two-row flip, and
                // later rows return no position.
                strings = getResources().getStringArray(R.array.select_have_no_select);
                setDatas(getIntent().getStringExtra("select_regular_maintenance"));
                title.setText("选择4S店定期保养");
                break;
            case GlobalChoose.CHOOSE_SELECT_MAINTENANCE:
                strings = getResources().getStringArray(R.array.select_have_no_select);
                setDatas(getIntent().getStringExtra("select_maintenance_recode"));
                title.setText("选择保养手册记录");
                break;
            case GlobalChoose.CHOOSE_SELECT_CAR:
                strings = getResources().getStringArray(R.array.select_have_no_select);
                setDatas(getIntent().getStringExtra("select_car_warranty"));
                title.setText("选择新车质保");
                break;
            case GlobalChoose.CHOOSE_SELECT_CAR_INVOICE_NEW:
                // Both new invoice flags are dictionary-backed but reply with the row index.
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
                setListAdapter(getIntent().getStringExtra("select_car_invoice"));
                title.setText("选择新车发票");
                break;
            case GlobalChoose.CHOOSE_SELECT_CAR_INVOICE_NEW_NEW:
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_PERFECT_INFO.getModelName());
                setListAdapter(getIntent().getStringExtra("select_car_invoice"));
                title.setText("选择新车发票");
                break;
            case GlobalChoose.CHOOSE_SELECT_MANUAL_NEW:
                strings = getResources().getStringArray(R.array.have);
                setDatas(getIntent().getStringExtra("select_manual"));
                title.setText("选择说明书");
                break;
            case GlobalChoose.CHOOSE_CHANGE_LOG_NEW: {
                // 在产证变更记录前加一项“请选择”
                List<DictionaryCode> newCodeList = new ArrayList<>();
                DictionaryCode code = new DictionaryCode();
                code.setId(0);
                code.setDictNum(0);
                code.setDictValue("请选择");
                newCodeList.add(code);
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CHANGERECORD.getModelName());
                // The dictionary result is copied into the new list first, then codeList is
                // cleared and refilled, so it ends up as the placeholder followed by the entries.
                newCodeList.addAll(codeList);
                codeList.clear();
                codeList.addAll(newCodeList);
                setListAdapter(getIntent().getStringExtra("change_log"));
                title.setText("选择产证变更记录");
                break;
            }
            case GlobalChoose.CHOOSE_SCREEN_INTENTION_WITH_NOT_LIMIT:// 筛选意向级别，可选不限
                title.setText("选择客户意向级别");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.INTENTION_LEVEL.getModelName());
                setListAdapter(getIntent().getStringExtra("screen_intention"));
                // Shows the prompt bar with the unlimited text regardless of the prompt extra. A
                // tap there replies that text with choose_id 0.
                promptLayout.setVisibility(View.VISIBLE);
                promptLayout.setOnClickListener(this);
                promptText.setText(getString(R.string.procurement_clues_screen_unlimited));
                break;
            case GlobalChoose.CHOOSE_DRIVE_CHOOSE_NEW:
                title.setText("选择行驶证");
                codeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
                setListAdapter(getIntent().getStringExtra("choose_name"));
                break;
            default:
                break;
        }
    }

    /**
     * Reverses a three-row list: position 0 gives 2, 1 gives 1 and 2 gives 0. Any other position
     * falls to default and also gives 0, so rows past the third cannot be told apart from row 2.
     */
    private int changeReturnCount(int position) {
        int changePosition = 0;
        switch (position) {
            case 0:
                changePosition = 2;
                break;
            case 1:
                changePosition = 1;
                break;
            case 2:
                changePosition = 0;
                break;
            default:
                break;
        }
        return changePosition;
    }

    /**
     * 设置listView的数据
     */
    private void setListAdapter(String name) {
        // Each codeList entry becomes a bean with dictValue as name and dictNum as id. Every entry
        // whose value equals name is marked, and a null name marks none.
        list = new ArrayList<>();
        for (DictionaryCode code : codeList) {
            ChooseBean chooseBean = new ChooseBean();
            chooseBean.setName(code.getDictValue());
            chooseBean.setId(code.getDictNum());
            if (code.getDictValue().equals(name)) {
                chooseBean.setChoose(true);
            } else {
                chooseBean.setChoose(false);
            }
            list.add(chooseBean);
        }
        // replaceData swaps out the adapter's rows, while list keeps the same beans for the click
        // handler.
        adapter.replaceData(list);
    }

    /**
     * 设置集合数据
     */
    private void setDatas(String name) {
        // Each bean's id is its row index (1090 sends it as choose_id). The rows are appended
        // to the adapter instead of replacing what it holds. Only an exact text match marks a row
        // as chosen.
        list = new ArrayList<>();
        // strings must be assigned by the caller, since it is read without a null check. For
        // example, with labels yes and no and name no, row 1 is marked and gets id 1.
        for (int i = 0; i < strings.length; i++) {
            ChooseBean bean = new ChooseBean();
            bean.setName(strings[i]);
            bean.setId(i);
            if (strings[i].equals(name)) {
                bean.setChoose(true);
            } else {
                bean.setChoose(false);
            }
            list.add(bean);
        }
        adapter.addData(list);
    }

    /**
     * Three fixed rows: the please-select prompt, replacement and sold. No ids are set, and the
     * INTENTION reply sends only the name. The rows are appended to the adapter.
     */
    private void setIntention(String name) {
        list = new ArrayList<>();
        list.add(new ChooseBean(getString(R.string.please_select), false));
        list.add(new ChooseBean(getString(R.string.new_evaluate_ticket_replacement), false));
        list.add(new ChooseBean(getString(R.string.new_evaluate_ticket_sold), false));
        for (ChooseBean bean : list) {
            // A null name matches nothing, because equals with a null argument returns false.
            if (bean.getName().equals(name)) {
                bean.setChoose(true);
            }
        }
        adapter.addData(list);
    }


    @Override
    protected void initTitle() {
        // Assigns title, which init dereferences, so this must run before init. The back label
        // finishes the screen through onClick with no result bundle.
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = (TextView) findViewById(R.id.title_text);
        // Placeholder title that stays only for flags init does not handle.
        title.setText(getString(R.string.follow_type));
    }

    /**
     * Handles the back label and the prompt bar. This class attaches the bar's listener for only
     * four flags, so only those reach the inner switch, and each replies an empty choice or the
     * unlimited choice.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.title_back:
                // Closes without calling finishActivityWithExtra, so no choice is returned.
                ChooseActivity.this.finish();
                break;
            case R.id.prompt_layout:
                switch (getIntent().getFlags()) {
                    case GlobalChoose.CHOOSE_PURCHASE_TAX://选择购置税
                        // Clears purchase tax with position 0 and an empty name, under the same
                        // keys the row tap uses.
                        bundle.putInt("position", 0);
                        bundle.putString("purchase_tax", "");
                        finishActivityWithExtra(bundle);
                        break;
                    case GlobalChoose.CHOOSE_CERTIFICATE_STATUS://选择办证状态
                        bundle.putInt("position", 0);
                        bundle.putString("certificate_status", "");
                        finishActivityWithExtra(bundle);
                        break;
                    case GlobalChoose.CHOOSE_SALE_CHANNEL://选择销售渠道
                        bundle.putString("choose_name", "");
                        bundle.putInt("choose_id", 0);
                        finishActivityWithExtra(bundle);
                        break;
                    case GlobalChoose.CHOOSE_SCREEN_INTENTION_WITH_NOT_LIMIT:// 筛选意向
                        // The unlimited choice is returned as its display text with id 0, under
                        // the key that a tap on an intention-level row also uses.
                        bundle.putString("screen_intention", getString(R.string.procurement_clues_screen_unlimited));
                        bundle.putInt("choose_id", 0);
                        finishActivityWithExtra(bundle);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    @Override
    public Context curContext() {
        return this;
    }

    @Override
    public void showLoading() {
        buildProgressDialog(false);
    }

    /**
     * Closes the progress dialog; showSuccess and showEmpty do the same.
     */
    @Override
    public void showError() {
        cancelProgressDialog();
    }


    @Override
    public void showSuccess() {
        cancelProgressDialog();
    }

    @Override
    public void showEmpty() {
        cancelProgressDialog();
    }

    @Override
    public void reload() {

    }

    @Override
    public void showError(String message) {
        // Only shows the message as a toast; it does not close the progress dialog.
        showNewToast(message);
    }

    @Override
    public RequestBody getRequestSourceNetwork() {
        // Builds a JSON body holding only the current timestamp as a string, serialized with Gson.
        // getRequestFollowType builds the identical body.
        TimeStamp stamp = new TimeStamp();
        stamp.setTimeStamp(String.valueOf(DateUtils.getTimeStamp()));
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(stamp));
    }

    @Override
    public RequestBody getRequestFollowType() {
        TimeStamp stamp = new TimeStamp();
        stamp.setTimeStamp(String.valueOf(DateUtils.getTimeStamp()));
        Gson gson = new Gson();
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(stamp));
    }

    @Override
    public RequestBody leadsCondition() {
        LeadsConditionUpload upload = new LeadsConditionUpload();
        // Requires a logged-in user: if getLoginResult returns null, reading the employee id
        // throws.
        LoginUser result = UserController.getInstance().getLoginResult();
        int id = result.getEmployeeId();
        upload.setEmployeeId(id);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(upload));
    }

    @Override
    public RequestBody getSelectSale() {
        SelectSale selectSale = new SelectSale();
        // A missing leads_number extra gives null, which Gson leaves out of the JSON by default.
        // The organ id comes from the logged-in user.
        selectSale.setLeadsNumber(getIntent().getStringExtra("leads_number"));
        selectSale.setOrganId(UserController.getInstance().getLoginResult().getOrganId());
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(selectSale));
    }

    /**
     * Fills the list from presenter results, dispatching on the result type. Each branch maps
     * entries to beans with a name and id, marks the one matching a caller extra, and appends the
     * beans to the adapter. Any other type is ignored.
     */
    @Override
    public void showData(Object data) {
        // 筛选意向
        if (data instanceof ScreenIntention) {
            list = new ArrayList<>();
            for (ScreenIntention.IntentionLevelBean intentionLevelBean : ((ScreenIntention) data).getIntentionLevel()) {
                // Intention levels keep their dictNum as id, so their ids match the
                // dictionary-backed intention lists.
                list.add(new ChooseBean(intentionLevelBean.getDictValue(), intentionLevelBean.getDictNum(), false));
            }
            for (ChooseBean bean : list) {
                // The current value is read from the same screen_intention key the click handler
                // replies with.
                if (bean.getName().equals(getIntent().getStringExtra("screen_intention"))) {
                    bean.setChoose(true);
                }
            }
            adapter.addData(list);
            // 归属
        } else if (data instanceof LeadsCondition) {
            list = new ArrayList<>();
            for (LeadsCondition.LeadsConditionAllBean leadsConditionAllBean : ((LeadsCondition) data).getLeadsConditionAll()) {
                // Employee name and id become the row; the caller's current value arrives as
                // type_name.
                list.add(new ChooseBean(leadsConditionAllBean.getEmployeeName(), leadsConditionAllBean.getEmployeeId(), false));
            }
            for (ChooseBean bean : list) {
                if (bean.getName().equals(getIntent().getStringExtra("type_name"))) {
                    bean.setChoose(true);
                }
            }
            adapter.addData(list);
        } else if (data instanceof SaleConsultant) {
            list = new ArrayList<>();
            for (Saler saler : ((SaleConsultant) data).getSalers()) {
                // Salers map the same way, and their employee ids are what the saler case returns
                // as choose_id.
                list.add(new ChooseBean(saler.getEmployeeName(), saler.getEmployeeId(), false));
            }
            for (ChooseBean bean : list) {
                if (bean.getName().equals(getIntent().getStringExtra("select_saler"))) {
                    bean.setChoose(true);
                }
            }
            adapter.addData(list);
        }
    }
}
