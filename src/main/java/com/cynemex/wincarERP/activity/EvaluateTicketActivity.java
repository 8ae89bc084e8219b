/*
 * Lists evaluation work orders for the logged-in employee by merging locally cached drafts with
 * pages fetched through the presenter. From the list the user can filter, sort, search, open,
 * delete drafts, or batch-select rows for dispatch. init wires the views and asks the presenter
 * for this screen's rights, and garnerOpera stores those rights and starts the first load, whose
 * answer arrives in showEvaluateTicketList. Every popup, chip and date picker writes into activity
 * fields, and getEvaluateTicketRequest reads those fields into one JSON body per page. The
 * title-right text doubles as the mode flag: in normal mode a tap opens a row, in batch mode it
 * toggles the row's selection.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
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
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.EvaluateTicketPresenter;
import com.cynemex.wincarERP.activity.view.EvaluateTicketView;
import com.cynemex.wincarERP.adapter.EvaluateTicketAdapter;
import com.cynemex.wincarERP.adapter.ProcurementCluesBelongAdapter;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.EmployeeOrgansBean;
import com.cynemex.wincarERP.bean.EvaluateBean;
import com.cynemex.wincarERP.bean.EvaluateTicketDaoBean;
import com.cynemex.wincarERP.bean.EvaluateTicketList;
import com.cynemex.wincarERP.bean.LeadsConditionAllBean;
import com.cynemex.wincarERP.bean.LoginUser;
import com.cynemex.wincarERP.bean.MenuOperasBean;
import com.cynemex.wincarERP.bean.SubMenu;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.bean.user.MainMenuController;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.greendao.db.EvaluateTicketDaoBeanDao;
import com.cynemex.wincarERP.greendao.db.GreenDaoManager;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.GetEvaluateBean;
import com.cynemex.wincarERP.uploadBean.LeadsConditionUpload;
import com.cynemex.wincarERP.uploadBean.SubOperaBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.view.AutoLinefeedLayout;
import com.cynemex.wincarERP.view.IosDialog;
import com.cynemex.wincarERP.view.MyTimePicker;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Serves as the view the presenter calls back into and as the click listener for the title, bottom
 * bar, sort and filter bars, and the fields inside the screen popup, so most user actions pass
 * through onClick.
 */
public class EvaluateTicketActivity extends LoadSirActivity<EvaluateTicketView, EvaluateTicketPresenter> implements EvaluateTicketView {

    private TextView titleBack;
    private TextView title;
    private TextView titleRight;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout refresh;
    private Button newCreate;
    private EvaluateTicketAdapter adapter;
    private EditText searchEdit;
    private ViewGroup creationGroup;
    private TextView creationText;
    private ImageView creationImg;
    private ViewGroup belongGroup;
    private TextView belongText;
    private ImageView belongImg;
    private ViewGroup selectGroup;
    private TextView selectText;
    private ImageView selectImg;
    private ImageView searchClean;
    /**
     * Popup for the assessment-status filter; it is rebuilt on every opening and its dismiss
     * listener turns the status arrow back down.
     */
    private PopupWindow mShowBelongPopWindow;
    /**
     * Holds whichever of the screen popup or the sort popup was opened last, since both show
     * methods store their window here; the finish button dismisses it and relies on the screen
     * popup being the one held.
     */
    private PopupWindow mLatestCreationPopWindow;
    /**
     * Row chosen in the status popup: 0 is the unlimited entry, and any other value n selects
     * assessStatusList entry n-1 when the request is built.
     */
    private int mBelongPosition;
    /**
     * Chip views of the customer-level group, rebuilt on each screen-popup opening; reset
     * recolours them and highlights index 0.
     */
    private List<TextView> levelTextView;
    private View bottomLayout;
    private TextView operating;
    /**
     * Rows the adapter shows. After a reload the local drafts come first, in the same order as
     * evaluateTicketDaoBeanList, and server rows follow page after page. The item handlers depend
     * on that order to turn a local row's position into its DAO bean.
     */
    private List<EvaluateBean> evaluateBeanList;
    private ImageView checkImg;
    /**
     * Whether check-all is on. checkNewData reads it to select rows that arrive later, and
     * showCheckAll recomputes it from the rows after each change.
     */
    private boolean mIsCheckAll;
    private ViewGroup checkedGroup;
    private PopupWindow mOperatePopWindow;
    /**
     * Department and distributor names from the department chooser. init sets them to the "all"
     * labels, reset empties them, and the chooser result replaces them; the screen popup shows
     * them only when both are non-empty.
     */
    private String businessDepartment = "";
    private String distributor = "";
    private TextView distributorText;
    /**
     * Label of the chosen follow-up employee, shown in the ascription field together with
     * mEmployeeCount.
     */
    private String mEmployeeType = "";
    /**
     * Ids from the department chooser. 0 means no filter, so the request then leaves the agency
     * and department fields unset.
     */
    private int businessDepartmentId = 0;
    private int distributorId = 0;
    private TextView ascriptionText;
    /**
     * Follow-up employee id as a string from the ascription chooser. null means no filter;
     * otherwise Integer.parseInt turns it into the request's employee filter, so it must hold
     * digits.
     */
    private String mEmployeeTypeId;
    /**
     * Count shown beside the ascription label. showLeadsCondition fills it with the summed total,
     * and the chooser result replaces it with the chosen entry's own count.
     */
    private String mEmployeeCount;
    /**
     * Sum of all counts from the leads-condition response; reset uses it to restore the ascription
     * label.
     */
    private int mEmployeeTotalCount = 0;
    /**
     * Dictionary lists loaded once in init. Each backs one filter where index 0 of the chip or row
     * list is "unlimited", so a selected position p maps to list entry p-1.
     */
    private List<DictionaryCode> assessStatusList;
    private List<DictionaryCode> customerLevelList;
    private List<DictionaryCode> followupStatusList;
    private List<TextView> followTextView;
    private List<TextView> priceTextViewList;
    private List<TextView> detectionTextViewList;
    private List<TextView> consignmentTextViewList;
    /**
     * Date-range bounds in yyyy/MM/dd form, filled by the date pickers. null leaves a bound open,
     * and getEvaluateTicketRequest copies every bound into the request as it stands.
     */
    private String planFollowStart;
    private TextView planFollowStartText;
    private String planFollowEnd;
    private TextView planFollowEndText;
    private String nextFollowStart;
    private TextView nextFollowStartText;
    private String nextFollowEnd;
    private TextView nextFollowEndText;
    private TextView followStartText;
    private TextView followEndText;
    private TextView createStartText;
    private TextView createEndText;
    private String followStart;
    private String followEnd;
    private String createStart;
    private String createEnd;
    /**
     * Chosen chip index in the price, detection and consignment groups. Index 0 is the unlimited
     * chip, and getEvaluateTicketRequest turns the other indexes into request codes.
     */
    private int pricePosition;
    private int detectionPosition;
    private int consignmentPosition;
    /**
     * Chosen follow-status chip; a value above 0 selects followupStatusList entry at that index
     * minus one.
     */
    private int followupStatusPosition;
    /**
     * Chosen lead-source chip. 0 is unlimited; any other index (1 to 3) is sent unchanged as the
     * lead-source value.
     */
    private int mSourceFrom = 0;
    /**
     * Chip views of the lead-source group, replaced on every screen-popup opening and recoloured
     * by reset and by chip taps.
     */
    private List<TextView> sourceFromTextList;
    private int mCustomerLevelPosition;
    private LinearLayout evaluateTicketEditCleanImgLayout;
    private TextView evaluateTicketDefaultSortText;
    private ImageView evaluateTicketDefaultSortImg;
    private TextView evaluateTicketLastCreateTimeText;
    private ImageView evaluateTicketLastCreateTimeImg;
    private TextView evaluateTicketLastFollowTimeText;
    private ImageView evaluateTicketLastFollowTimeImg;
    private boolean mDefault = false;
    private boolean mCreateTime = false;
    private boolean mNextFollowTime = false;
    /**
     * Row highlighted in the sort popup. It is kept apart from sort, so the popup reopens on the
     * row that was last picked.
     */
    private int latestCreationPosition = 0;
    /**
     * Whether any organisation grants the create right. It decides if the bottom bar and the
     * create button show, both at start and whenever batch mode ends.
     */
    private boolean mCanCreate;
    /**
     * Page number for the next request. reloadData resets it to 1, and each load-more request
     * increments it before asking for the list.
     */
    private int mPage = 1;
    /**
     * True until the first request body is built. The news_type extras only shape that first
     * request.
     */
    private boolean isFirstGetDate = true;
    private EvaluateTicketDaoBeanDao evaluateTicketDaoBeanDao;
    /**
     * True when the next response starts a fresh list, so showEvaluateTicketList prepends the
     * local drafts. Load-more sets it false, which keeps drafts from being added again with later
     * pages.
     */
    private boolean isReloadData = true;
    /**
     * Drafts of the current employee, newest UpdateTime first. Its indexes match the leading local
     * rows of evaluateBeanList, which is how taps and long presses find the bean to edit or
     * delete.
     */
    private List<EvaluateTicketDaoBean> evaluateTicketDaoBeanList;
    /**
     * Sort code sent with every request. The sort popup sets it from the chosen row, and init may
     * replace the starting value when the intent carries a news type.
     */
    private String sort = "61";

    @Override
    public EvaluateTicketPresenter createPresenter() {
        return new EvaluateTicketPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_evaluate_ticket;
    }

    @Override
    protected void init() {
        // Draft access goes through a DAO from a new session. onActivityResult takes a DAO from a
        // new session again before reloading after the editor or detail screens return.
        evaluateTicketDaoBeanDao = GreenDaoManager.getInstance().getNewSession().getEvaluateTicketDaoBeanDao();

        // Any non-zero news_type extra replaces the starting sort code. The sort popup's highlight
        // stays on its first row regardless.
        if (getIntent().getIntExtra("news_type", 0) != 0) {
            sort = "70";
        }

        //评估单配置数据
        assessStatusList = DictionaryController.getInstance().getDictionary(DictionaryEnum.ASSESS_STATUS.getModelName());
        // Dictionary lists may come back null. The popups check for null and then offer only the
        // unlimited choice, so the request never indexes a missing list.
        customerLevelList = DictionaryController.getInstance().getDictionary(DictionaryEnum.INTENTION_LEVEL.getModelName());
        followupStatusList = DictionaryController.getInstance().getDictionary(DictionaryEnum.EVAL_SELECT_FOLLOWUP_STATUS.getModelName());

        searchEdit = findViewById(R.id.evaluate_ticket_edit);
        searchEdit.setHint(getString(R.string.evaluate_ticket_search_hint));
        searchClean = findViewById(R.id.evaluate_ticket_edit_clean_img);
        evaluateTicketEditCleanImgLayout = findViewById(R.id.evaluate_ticket_edit_clean_img_layout);
        // The clear control sits in a wrapping layout; tapping it empties the search text and
        // reloads, handled in onClick.
        evaluateTicketEditCleanImgLayout.setOnClickListener(this);
        creationGroup = findViewById(R.id.evaluate_ticket_latest_creation_layout);
        creationText = findViewById(R.id.evaluate_ticket_latest_creation_text);
        creationImg = findViewById(R.id.evaluate_ticket_latest_creation_img);
        belongGroup = findViewById(R.id.evaluate_ticket_belong_layout);
        belongText = findViewById(R.id.evaluate_ticket_belong_text);
        belongImg = findViewById(R.id.evaluate_ticket_belong_img);
        selectGroup = findViewById(R.id.evaluate_ticket_select_layout);
        selectText = findViewById(R.id.evaluate_ticket_select_text);
        selectImg = findViewById(R.id.evaluate_ticket_select_img);
        refresh = findViewById(R.id.contentView);
        recyclerView = findViewById(R.id.recyclerView);
        newCreate = findViewById(R.id.evaluate_ticket_new_create);
        // Group holding the check-all control; it is visible only in batch mode.
        checkedGroup = findViewById(R.id.procurement_clues_checked_group);
        operating = findViewById(R.id.evaluate_ticket_operating);
        newCreate.setOnClickListener(this);
        operating.setOnClickListener(this);
        bottomLayout = findViewById(R.id.bottom_layout);
        LinearLayout checkLayout = findViewById(R.id.check_layout);
        checkImg = findViewById(R.id.check_img);
        checkLayout.setOnClickListener(this);

        // Vertical list of work orders. The adapter receives this activity as its second argument.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        adapter = new EvaluateTicketAdapter(R.layout.item_evaluate_ticket, this);
        // With isFirstOnly(false) the adapter replays its item animation every time a row comes
        // into view, not just the first time.
        adapter.isFirstOnly(false);
        recyclerView.setAdapter(adapter);

        // The footer is inflated against the RecyclerView's parent only for layout params
        // (attachToRoot false), and its text is emptied before it is added to the adapter.
        View footView = getLayoutInflater().inflate(R.layout.item_foot_view, (ViewGroup) recyclerView.getParent(), false);
        ((TextView) footView.findViewById(R.id.foot_view_text)).setText("");
        adapter.addFooterView(footView, 1);


        // Pull-to-refresh restarts from page 1. The spinner is stopped right after the request is
        // issued, without waiting for the answer; the rows change when showEvaluateTicketList
        // runs.
        refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                reloadData();
                refresh.setRefreshing(false);
            }
        });


        // Load-more keeps the current rows, marks the response as a continuation so drafts are not
        // prepended again, and moves to the next page before asking the presenter.
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                isReloadData = false;
                mPage++;
                getPresenter().getEvaluateList(false);
            }
        }, recyclerView);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Normal mode is detected by comparing the title-right text with its normal-mode
                // string; in that mode a tap opens the row rather than selecting it.
                if (titleRight.getText().toString().equals(getString(R.string.procurement_clues_title_right))) {
                    // Local drafts occupy the leading positions of both lists, so the same
                    // position picks the DAO bean. Its id is passed to the editor, opened under
                    // Key.NEW_EVALUATE_TICKET, which onActivityResult answers with a reload.
                    if (evaluateBeanList.get(position).isLocalData()) {
                        Bundle editBundle = new Bundle();
                        editBundle.putLong("evaluate_ticket_id", evaluateTicketDaoBeanList.get(position).getId());
                        switchActivityForResult(NewEvaluateTicketActivity.class, Key.NEW_EVALUATE_TICKET, editBundle, Key.EVALUATE_TICKET_LOCAL_DATA);
                    } else {
                        // Server rows open the detail screen only when the row's organisation
                        // grants the purchase_work_detail right under appraisal_manage; otherwise
                        // a toast explains the refusal and nothing opens.
                        if (!SubMenuController.getInstance().containPermission("appraisal_manage", evaluateBeanList.get(position).getOrganId(), "purchase_work_detail")) {
                            showNewToast("您无权限查看此评估工单");
                            return;
                        }
                        Bundle bundle = new Bundle();
                        // The detail screen receives only the work-order number. Its result comes
                        // back under Key.EVALUATE_TICKET_DETAILS and triggers a reload.
                        bundle.putString("evaNumber", evaluateBeanList.get(position).getEvaNum());
                        switchActivityForResult(EvaluateTicketDetailsActivity.class, Key.EVALUATE_TICKET_DETAILS, bundle);
                    }
                } else {
                    // Batch-mode tap rules, checked in order: a chosen row or any local draft is
                    // cleared; a row whose organisation lacks the assign right shows a toast; a
                    // row whose follow-up status reads 成交 (a concluded deal) shows another toast;
                    // any other row becomes chosen.
                    if (evaluateBeanList.get(position).isChoose() || evaluateBeanList.get(position).isLocalData()) {
                        evaluateBeanList.get(position).setChoose(false);
                    } else if (!SubMenuController.getInstance().containPermission("appraisal_manage", evaluateBeanList.get(position).getOrganId(), "purchase_work_assign")) {
                        showNewToast("该工单您无分配权限");
                    } else if ("成交".equals(evaluateBeanList.get(position).getFollowupStatus())) {
                        showNewToast("该工单无法分配");
                    } else {
                        evaluateBeanList.get(position).setChoose(true);
                    }
                    // Redraws the rows and then recomputes the check-all icon, so selecting the
                    // last unchosen server row turns check-all on.
                    adapter.notifyDataSetChanged();
                    showCheckAll();
                }
            }
        });

        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Only local drafts react to a long press, with a confirmation dialog that deletes
                // the cached draft. Server rows ignore it, and the handler returns false in both
                // cases.
                if (evaluateBeanList.get(position).isLocalData()) {
                    IosDialog.Builder builder = new IosDialog.Builder(EvaluateTicketActivity.this);
                    builder.setTitle(getString(R.string.prompt))
                            .setMessage("您确定要删除改缓存车辆信息")
                            .setNegativeButton(getString(R.string.cancel), null)
                            .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // The size check keeps a stale position from indexing past the
                                    // draft list if it was rebuilt while the dialog was open.
                                    // After deletion the whole list is rebuilt through reloadData,
                                    // so positions stay aligned.
                                    if (evaluateTicketDaoBeanList != null && evaluateTicketDaoBeanList.size() > position) {
                                        EvaluateTicketDaoBean evaluateTicketDaoBean = evaluateTicketDaoBeanList.get(position);
                                        evaluateTicketDaoBeanDao.delete(evaluateTicketDaoBean);
                                        reloadData();
                                    }
                                }
                            }).create().show();
                }

                return false;
            }
        });

        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed: it hides the keyboard and reloads
                // page 1 with the current text. Other actions return false and keep their default
                // handling.
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    CommonUtils.hindInputMethod(EvaluateTicketActivity.this, v);
                    reloadData();
                    flag = true;
                }
                return flag;
            }
        });

        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear control shows only while the search box holds text.
                if (s.toString().isEmpty()) {
                    evaluateTicketEditCleanImgLayout.setVisibility(View.GONE);
                } else {
                    evaluateTicketEditCleanImgLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // Filter defaults. The department and distributor names start as the "all" labels, so the
        // first screen popup shows them joined with a dash and highlighted, while all date bounds
        // start open.
        businessDepartment = getString(R.string.procurement_clues_screen_all_distributor);
        distributor = getString(R.string.procurement_clues_screen_all_dealer);
        mEmployeeType = getString(R.string.procurement_clues_screen_ascription);
        createEnd = null;
        createStart = null;
        followEnd = null;
        followStart = null;
        nextFollowEnd = null;
        nextFollowStart = null;
        planFollowEnd = null;
        planFollowStart = null;
        evaluateBeanList = new ArrayList<>();
        // garnerOpera stores this screen's rights, then loads the appraiser counts and the list.
        getPresenter().getEmployeeOrganOpera();

        //权限
        boolean assign = false;
        // The cached permission store decides, organisation by organisation, whether creating and
        // assigning are offered; one organisation granting a right is enough. Each inner break
        // ends only that organisation's scan. garnerOpera repeats this check once fresh rights
        // arrive.
        List<EmployeeOrgansBean> employeeOrgansBeanList = SubMenuController.getInstance().getEmployeeOrgansBeanList("appraisal_manage");
        for (EmployeeOrgansBean employeeOrgansBean : employeeOrgansBeanList) {
            for (MenuOperasBean bean : employeeOrgansBean.getMenuOperas())
                if ("purchase_work_add".equals(bean.getOperaCode())) {
                    mCanCreate = true;
                    break;
                }
            for (MenuOperasBean bean : employeeOrgansBean.getMenuOperas())
                if ("purchase_work_assign".equals(bean.getOperaCode())) {
                    assign = true;
                    break;
                }
        }

        // The bottom bar carries the create button in normal mode, so both are hidden together
        // when nobody may create.
        if (mCanCreate) {
            bottomLayout.setVisibility(View.VISIBLE);
            newCreate.setVisibility(View.VISIBLE);
        } else {
            bottomLayout.setVisibility(View.GONE);
            newCreate.setVisibility(View.GONE);
        }

        // Without any assign right the batch toggle is hidden entirely. This relies on initTitle
        // having bound titleRight before init runs.
        if (!assign)
            titleRight.setVisibility(View.GONE);
    }


    @Override
    protected void initTitle() {
        titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);

        title = findViewById(R.id.title_text);
        title.setText(getString(R.string.evaluate_ticket_title));

        titleRight = findViewById(R.id.title_right_text);
        // The string set here is the normal-mode marker that every mode check in this class
        // compares against.
        titleRight.setText(getString(R.string.procurement_clues_title_right));
        titleRight.setTextColor(getResources().getColor(R.color.colorAccent));
        titleRight.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // One handler for the title, bottom bar, sort and filter bars, and the screen popup's
        // fields; the popup fields reach it because initScreenPopup registers this activity on
        // them.
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;

            case R.id.title_right_text:
                // Entering batch mode needs at least one row. Leaving batch mode is allowed even
                // when the list is empty.
                if (evaluateBeanList.isEmpty() && titleRight.getText().toString().equals(getString(R.string.procurement_clues_title_right))) {
                    showNewToast(R.string.not_data_to_batch_operation);
                    return;
                }
                // Leaving batch mode: selection boxes are hidden, the create bar returns only when
                // the create right exists, every row is unchosen, and check-all is reset with its
                // icon.
                if (titleRight.getText().toString().equals(getString(R.string.procurement_clues_title_right_click))) {
                    adapter.isCallCheck(false);
                    titleRight.setText(getString(R.string.procurement_clues_title_right));
                    if (mCanCreate) {
                        bottomLayout.setVisibility(View.VISIBLE);
                        newCreate.setVisibility(View.VISIBLE);
                    } else {
                        bottomLayout.setVisibility(View.GONE);
                        newCreate.setVisibility(View.GONE);
                    }

                    checkedGroup.setVisibility(View.GONE);

                    for (EvaluateBean bean : evaluateBeanList) {
                        bean.setChoose(false);
                    }

                    mIsCheckAll = false;
                    checkImg.setImageResource(R.mipmap.float_normal);

                } else {
                    // Entering batch mode: selection boxes appear, the create button gives way to
                    // the check-all group, and the bottom bar is forced visible because it now
                    // hosts the dispatch control.
                    adapter.isCallCheck(true);
                    titleRight.setText(getString(R.string.procurement_clues_title_right_click));
                    newCreate.setVisibility(View.GONE);
                    checkedGroup.setVisibility(View.VISIBLE);
                    bottomLayout.setVisibility(View.VISIBLE);

                }
                break;

            case R.id.evaluate_ticket_new_create:
                switchActivityForResult(NewEvaluateTicketActivity.class, Key.NEW_EVALUATE_TICKET, null, Key.EVALUATE_TICKET_CREATE);
                break;

            case R.id.evaluate_ticket_belong_layout:
                showBelongPopItem();
                break;

            case R.id.evaluate_ticket_select_layout:
                showScreenPopItem();
                break;

            case R.id.evaluate_ticket_operating:

                // Gathers the organisation ids and numbers of the chosen rows. The scan stops at
                // the first chosen row that lacks the assign right or whose status reads 成交,
                // leaving the matching flag false. When no row is chosen, both flags stay true but
                // the id list is empty.
                boolean followupStatus = true;
                boolean purchaseWorkAssign = true;
                List<Integer> integers = new ArrayList<>();
                List<String> evaNumbers = new ArrayList<>();
                for (EvaluateBean evaluateBeans : evaluateBeanList)
                    if (evaluateBeans.isChoose()) {
                        integers.add(evaluateBeans.getOrganId());
                        evaNumbers.add(evaluateBeans.getEvaNum());

                        if (SubMenuController.getInstance().containPermission("appraisal_manage", evaluateBeans.getOrganId(), "purchase_work_assign"))
                            purchaseWorkAssign = true;
                        else {
                            purchaseWorkAssign = false;
                            break;
                        }

                        if ("成交".equals(evaluateBeans.getFollowupStatus())) {
                            followupStatus = false;
                            break;
                        } else
                            followupStatus = true;
                    }


                // An empty selection only shows a prompt, so the dispatch screen always receives
                // at least one number.
                if (integers.isEmpty()) {
                    showNewToast("请选择评估工单");
                    return;
                } else {
                    if (followupStatus && purchaseWorkAssign) {
                        // A single chosen row opens the dispatch screen with its number and
                        // organisation id. With several rows, the organisation id of the first
                        // chosen row is sent along with flag 2. Either way the result returns
                        // under Key.EVALUATE_DISPATCH.
                        if (integers.size() == 1) {
                            Bundle bundle = new Bundle();
                            // evaNumbers was created as an ArrayList above, so this cast holds.
                            bundle.putStringArrayList("evaNumbers", (ArrayList<String>) evaNumbers);
                            bundle.putInt("organ_id", integers.get(0));
                            switchActivityForResult(DispatchActivity.class, Key.EVALUATE_DISPATCH, bundle, Key.EVALUATE_DISPATCH);
                        } else {
                            if (integers.contains(integers.get(0)) && integers.size() > 0) {
                                Bundle bundle = new Bundle();
                                bundle.putStringArrayList("evaNumbers", (ArrayList<String>) evaNumbers);
                                bundle.putInt("organ_id", integers.get(0));
                                bundle.putInt("flag", 2);
                                switchActivityForResult(DispatchActivity.class, Key.EVALUATE_DISPATCH, bundle, Key.EVALUATE_DISPATCH);
                            } else
                                showNewToast(R.string.evaluate_ticket_data_wrong);
                        }
                    } else
                        showNewToast(R.string.evaluate_ticket_data_wrong);

                }

                break;
            case R.id.evaluate_ticket_edit_clean_img_layout:
                searchEdit.setText("");
                reloadData();
                break;
            case R.id.evaluate_ticket_latest_creation_layout:
                showLatestCreationPopItem();
                break;

            case R.id.check_layout:

                // Check-all marks every row except local drafts, without the per-row checks
                // done on tap. The dispatch handler checks again before sending.
                if (mIsCheckAll) {
                    mIsCheckAll = false;
                    for (EvaluateBean bean : evaluateBeanList) {
                        bean.setChoose(false);
                    }

                    adapter.notifyDataSetChanged();
                    checkImg.setImageResource(R.mipmap.float_normal);

                } else {
                    mIsCheckAll = true;
                    for (EvaluateBean bean : evaluateBeanList) {
                        // Check-all never selects local drafts, matching the per-row rule that
                        // drafts cannot be chosen.
                        bean.setChoose(!bean.isLocalData());
                    }

                    adapter.notifyDataSetChanged();
                    checkImg.setImageResource(R.mipmap.float_blue);
                }

                break;

            // The department chooser receives the current names. Its answer returns under
            // Key.CHOOSE_BUSINESS_DEPARTMENT and updates both ids and the popup text.
            case R.id.item_evaluate_ticket_distributor_text:
                Bundle departmentBundle = new Bundle();
                departmentBundle.putString("business_department", businessDepartment);
                departmentBundle.putString("distributor", distributor);
                switchActivityForResult(CommonChoiceListActivity.class, Key.CHOOSE_BUSINESS_DEPARTMENT, departmentBundle, Key.CHOOSE_BUSINESS_DEPARTMENT);
                break;

            // Each date case below builds a picker with an "unlimited" option. A picked start is
            // kept only if DateUtils.compareTime accepts it against the current end, and a picked
            // end only if it is accepted against the current start; otherwise a toast asks for a
            // valid time and the field keeps its old value. Choosing no date sets the bound back
            // to null, which leaves it open in the request.
            case R.id.item_evaluate_ticket_plan_follow_start:
                MyTimePicker planFollowStartDateTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                planFollowStartDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(EvaluateTicketActivity.this, DateUtils.date2String(date, "yyyy/MM/dd"), planFollowEnd)) {
                            planFollowStart = DateUtils.date2String(date, "yyyy/MM/dd");
                            planFollowStartText.setText(planFollowStart);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });

                planFollowStartDateTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        planFollowStart = null;
                        planFollowStartText.setText(planFollowStart);
                    }
                });
                break;

            // End of the plan-follow range: the current start goes first to compareTime and the
            // picked end second, mirroring the start case.
            case R.id.item_evaluate_ticket_plan_follow_end:
                MyTimePicker planFollowEndDateTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                planFollowEndDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(EvaluateTicketActivity.this, planFollowStart, DateUtils.date2String(date, "yyyy/MM/dd"))) {
                            planFollowEnd = DateUtils.date2String(date, "yyyy/MM/dd");
                            planFollowEndText.setText(planFollowEnd);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                planFollowEndDateTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        planFollowEnd = null;
                        planFollowEndText.setText(planFollowEnd);
                    }
                });

                break;

            // Next-follow range, checked against nextFollowEnd for the start and nextFollowStart
            // for the end, in the same pattern.
            case R.id.item_evaluate_ticket_next_follow_start:
                MyTimePicker nextFollowStartDateTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                nextFollowStartDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(EvaluateTicketActivity.this, DateUtils.date2String(date, "yyyy/MM/dd"), nextFollowEnd)) {
                            nextFollowStart = DateUtils.date2String(date, "yyyy/MM/dd");
                            nextFollowStartText.setText(nextFollowStart);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });

                nextFollowStartDateTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        nextFollowStart = null;
                        nextFollowStartText.setText(nextFollowStart);
                    }
                });
                break;
            case R.id.item_evaluate_ticket_next_follow_end:
                MyTimePicker nextFollowEndDateTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                nextFollowEndDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(EvaluateTicketActivity.this, nextFollowStart, DateUtils.date2String(date, "yyyy/MM/dd"))) {
                            nextFollowEnd = DateUtils.date2String(date, "yyyy/MM/dd");
                            nextFollowEndText.setText(nextFollowEnd);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                nextFollowEndDateTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        nextFollowEnd = null;
                        nextFollowEndText.setText(nextFollowEnd);
                    }
                });

                break;

            // Last-follow range. A news_type of 12 on the first request can already have set both
            // bounds to today, and those values show here.
            case R.id.item_evaluate_ticket_follow_start:
                MyTimePicker followStartDateTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                followStartDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(EvaluateTicketActivity.this, DateUtils.date2String(date, "yyyy/MM/dd"), followEnd)) {
                            followStart = DateUtils.date2String(date, "yyyy/MM/dd");
                            followStartText.setText(followStart);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });

                followStartDateTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        followStart = null;
                        followStartText.setText(followStart);
                    }
                });
                break;

            case R.id.item_evaluate_ticket_follow_end:
                MyTimePicker followEndDateTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                followEndDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(EvaluateTicketActivity.this, followStart, DateUtils.date2String(date, "yyyy/MM/dd"))) {
                            followEnd = DateUtils.date2String(date, "yyyy/MM/dd");
                            followEndText.setText(followEnd);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                followEndDateTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        followEnd = null;
                        followEndText.setText(followEnd);
                    }
                });

                break;
            // Creation-time range, same start and end checks as the other ranges.
            case R.id.item_evaluate_ticket_create_start:
                MyTimePicker createStartDateTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                createStartDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(EvaluateTicketActivity.this, DateUtils.date2String(date, "yyyy/MM/dd"), createEnd)) {
                            createStart = DateUtils.date2String(date, "yyyy/MM/dd");
                            createStartText.setText(createStart);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                createStartDateTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        createStart = null;
                        createStartText.setText(createStart);
                    }
                });

                break;

            case R.id.item_evaluate_ticket_create_end:
                MyTimePicker createEndDateTimePicker = new MyTimePicker(this, getString(R.string.procurement_clues_screen_unlimited));
                createEndDateTimePicker.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        if (DateUtils.compareTime(EvaluateTicketActivity.this, createStart, DateUtils.date2String(date, "yyyy/MM/dd"))) {
                            createEnd = DateUtils.date2String(date, "yyyy/MM/dd");
                            createEndText.setText(createEnd);
                        } else {
                            showNewToast(R.string.please_choose_right_time);
                        }
                    }
                });
                createEndDateTimePicker.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        createEnd = null;
                        createEndText.setText(createEnd);
                    }
                });
                break;

            // The ascription chooser receives the current label together with the department and
            // distributor ids as choose_id and choose_second_id. Its answer comes back under
            // GlobalChoose.CHOOSE_EVALUATE_ASCRIPTION.
            case R.id.item_evaluate_ticket_ascription_text:
                Bundle screenIntentionBundle = new Bundle();
                screenIntentionBundle.putString("ascription", mEmployeeType);
                screenIntentionBundle.putInt("choose_id", businessDepartmentId);
                screenIntentionBundle.putInt("choose_second_id", distributorId);
                switchActivityForResult(CommonChoiceListActivity.class, GlobalChoose.CHOOSE_EVALUATE_ASCRIPTION, screenIntentionBundle, GlobalChoose.CHOOSE_EVALUATE_ASCRIPTION);
                break;

            // Reset returns every chip group to its first (unlimited) chip, opens all date bounds,
            // and clears the department and ascription choices. Nothing is reloaded until the
            // finish button is pressed. The status popup choice, the sort code and the search text
            // are left as they are.
            case R.id.item_evaluate_ticket_reset_text:
                mSourceFrom = 0;
                for (TextView textView : sourceFromTextList) {
                    textView.setTextColor(getResources().getColor(R.color.verification));
                    textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                }

                if (!sourceFromTextList.isEmpty()) {
                    sourceFromTextList.get(0).setTextColor(getResources().getColor(R.color.blue_main_color));
                    sourceFromTextList.get(0).setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }

                for (TextView textView : levelTextView) {
                    textView.setTextColor(getResources().getColor(R.color.verification));
                    textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                }

                if (!levelTextView.isEmpty()) {
                    levelTextView.get(0).setTextColor(getResources().getColor(R.color.blue_main_color));
                    levelTextView.get(0).setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }

                for (TextView textView : followTextView) {
                    textView.setTextColor(getResources().getColor(R.color.verification));
                    textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                }

                if (!followTextView.isEmpty()) {
                    followTextView.get(0).setTextColor(getResources().getColor(R.color.blue_main_color));
                    followTextView.get(0).setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }

                for (TextView textView : priceTextViewList) {
                    textView.setTextColor(getResources().getColor(R.color.verification));
                    textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                }

                if (!priceTextViewList.isEmpty()) {
                    priceTextViewList.get(0).setTextColor(getResources().getColor(R.color.blue_main_color));
                    priceTextViewList.get(0).setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }

                for (TextView textView : detectionTextViewList) {
                    textView.setTextColor(getResources().getColor(R.color.verification));
                    textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                }

                if (!detectionTextViewList.isEmpty()) {
                    detectionTextViewList.get(0).setTextColor(getResources().getColor(R.color.blue_main_color));
                    detectionTextViewList.get(0).setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }

                for (TextView textView : consignmentTextViewList) {
                    textView.setTextColor(getResources().getColor(R.color.verification));
                    textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                }

                if (!consignmentTextViewList.isEmpty()) {
                    consignmentTextViewList.get(0).setTextColor(getResources().getColor(R.color.blue_main_color));
                    consignmentTextViewList.get(0).setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }

                // Bounds go back to null rather than an empty string, so the request leaves every
                // range open.
                createEnd = null;
                createStart = null;
                followEnd = null;
                followStart = null;
                nextFollowEnd = null;
                nextFollowStart = null;
                planFollowEnd = null;
                planFollowStart = null;

                planFollowStartText.setText("");
                planFollowEndText.setText("");
                nextFollowStartText.setText("");
                nextFollowEndText.setText("");
                followStartText.setText("");
                followEndText.setText("");
                createStartText.setText("");
                createEndText.setText("");
                // The distributor text is emptied. Because the names also become empty below,
                // later openings of the popup leave this field blank until a department is chosen
                // again.
                distributorText.setText("");
                ascriptionText.setText("");

                // The ascription label goes back to its default with the total count; for example,
                // a total of 8 becomes the string "8" in the formatted label.
                mEmployeeTypeId = null;
                mEmployeeType = getString(R.string.procurement_clues_screen_ascription);
                mEmployeeCount = "" + mEmployeeTotalCount;
                ascriptionText.setText(getString(R.string.procurement_clues_work_order, mEmployeeType, mEmployeeCount));
                businessDepartment = "";
                distributor = "";
                businessDepartmentId = 0;
                distributorId = 0;
                pricePosition = 0;
                detectionPosition = 0;
                consignmentPosition = 0;
                followupStatusPosition = 0;
                mCustomerLevelPosition = 0;
                // The gray filter icon marks that no filter is applied; finish turns it blue.
                selectImg.setImageResource(R.mipmap.screen_icon);
                break;
            // Finish closes the popup stored in mLatestCreationPopWindow, which is the screen
            // popup here because showScreenPopItem stored it there, then marks filters as active
            // and reloads from page 1.
            case R.id.item_evaluate_ticket_finish_text:
                mLatestCreationPopWindow.dismiss();
                selectImg.setImageResource(R.mipmap.screen_icon_blue);
                reloadData();
                break;

            default:
                break;
        }
    }

    @Override
    public void reload() {
        super.reload();

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK answers change state. super.onActivityResult is called afterwards in
        // every case.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // After a successful dispatch, batch mode is left and every selection is cleared
                // before the list is reloaded from page 1.
                case Key.EVALUATE_DISPATCH:
                    showNewToast("分配成功~");
                    adapter.isCallCheck(false);
                    titleRight.setText(getString(R.string.procurement_clues_title_right));
                    newCreate.setVisibility(mCanCreate ? View.VISIBLE : View.GONE);
                    checkedGroup.setVisibility(View.INVISIBLE);
                    mIsCheckAll = false;
                    checkImg.setImageResource(R.mipmap.float_normal);
                    for (EvaluateBean bean : evaluateBeanList) {
                        bean.setChoose(false);
                    }
                    adapter.notifyDataSetChanged();
                    reloadData();
                    break;

                // The chooser returns name, id and count as strings. The id is parsed only when
                // the next request is built, and the list does not reload until finish is pressed.
                case GlobalChoose.CHOOSE_EVALUATE_ASCRIPTION:
                    mEmployeeType = data.getStringExtra("choose_name");
                    mEmployeeTypeId = data.getStringExtra("choose_id");
                    mEmployeeCount = data.getStringExtra("choose_count");
                    ascriptionText.setText(getString(R.string.procurement_clues_work_order, mEmployeeType, mEmployeeCount));
                    break;

                // Both ids default to 0 when missing, which getEvaluateTicketRequest treats as no
                // filter.
                case Key.CHOOSE_BUSINESS_DEPARTMENT:
                    businessDepartmentId = data.getIntExtra("choose_id", 0);
                    distributorId = data.getIntExtra("choose_second_id", 0);
                    businessDepartment = data.getStringExtra("business_department");
                    distributor = data.getStringExtra("distributor");
                    distributorText.setText(businessDepartment + "-" + distributor);
                    break;

                // Returning from the editor or the detail screen takes a DAO from a new session
                // and reloads, so the draft rows are queried again.
                case Key.NEW_EVALUATE_TICKET:
                case Key.EVALUATE_TICKET_DETAILS:
                    evaluateTicketDaoBeanDao = GreenDaoManager.getInstance().getNewSession().getEvaluateTicketDaoBeanDao();
                    reloadData();
                    break;

                default:
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * A new popup and a fresh set of chip views are built on every opening; initScreenPopup then
     * restores each selection from the activity fields.
     */
    private void showScreenPopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_evaluate_ticket_screen, null);
        // The height is a fixed 950 pixels, not wrap_content, so long filter content depends on
        // the layout itself to scroll.
        mLatestCreationPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, 950);
        mLatestCreationPopWindow.setAnimationStyle(R.style.popup_window_anim);
        // The background drawable is fully transparent (alpha 00). With a background set, a
        // focusable, outside-touchable popup closes on a touch outside it.
        mLatestCreationPopWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00F8F8F8")));
        mLatestCreationPopWindow.setFocusable(true);
        mLatestCreationPopWindow.setOutsideTouchable(true);
        mLatestCreationPopWindow.update();
        mLatestCreationPopWindow.showAsDropDown(findViewById(R.id.procurement_clues_status_line_view), 0, 0);
        // Runs after the popup is shown, because it fills the already-inflated popupView and
        // rebinds the date and chooser text fields to this instance.
        initScreenPopup(popupView);

        // Reset and finish route to onClick, where reset only clears fields and finish reloads the
        // list.
        popupView.findViewById(R.id.item_evaluate_ticket_reset_text).setOnClickListener(this);
        popupView.findViewById(R.id.item_evaluate_ticket_finish_text).setOnClickListener(this);
    }

    /**
     * Builds six single-choice chip groups, each headed by an unlimited chip, then binds the date
     * and chooser fields. Every group follows one pattern: the chip whose index matches the stored
     * position starts blue, and a tap turns the whole group gray, highlights the tapped chip and
     * stores its index. Nothing is sent until finish triggers a reload.
     */
    private void initScreenPopup(View popupView) {

        // Four fixed lead-source labels. The chosen index, 1 to 3, is the value sent as the lead
        // source.
        AutoLinefeedLayout sourceFromAutoLine = popupView.findViewById(R.id.item_procurement_clues_source_from);
        List<String> sourceFromList = new ArrayList<>();
        sourceFromList.add(getString(R.string.procurement_clues_screen_unlimited));
        sourceFromList.add(getString(R.string.the_store));
        sourceFromList.add(getString(R.string.incoming_call));
        sourceFromList.add(getString(R.string.network));

        sourceFromTextList = new ArrayList<>();
        for (int index = 0; index < sourceFromList.size(); index++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_procurement_clues_text_layout, null);
            TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(sourceFromList.get(index));
            if (index == mSourceFrom) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            sourceFromTextList.add(tValue);
            sourceFromAutoLine.addView(view);
            // The index is copied into a final local so each chip's listener keeps its own
            // position; tValue is likewise captured per chip.
            final int finalI = index;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (TextView textView : sourceFromTextList) {
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }

                    mSourceFrom = finalI;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });
        }

        AutoLinefeedLayout level = popupView.findViewById(R.id.item_evaluate_ticket_level);
        List<String> intentionList = new ArrayList<>();
        intentionList.add(getString(R.string.procurement_clues_screen_unlimited));
        // Customer-level chips are the unlimited chip plus one chip per dictionary entry, so chip
        // n maps to customerLevelList entry n-1 in the request.
        if (customerLevelList != null)
            for (DictionaryCode code : customerLevelList) {
                intentionList.add(code.getDictValue());
            }


        levelTextView = new ArrayList<>();
        for (int index = 0; index < intentionList.size(); index++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_procurement_clues_text_layout, null);
            TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(intentionList.get(index));
            if (index == mCustomerLevelPosition) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            levelTextView.add(tValue);
            level.addView(view);
            final int finalI = index;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (TextView textView : levelTextView) {
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }

                    mCustomerLevelPosition = finalI;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });
        }

        // Follow-status chips mirror followupStatusList with the unlimited chip in front, so chip
        // n sends that list's entry n-1.
        List<String> followViewList = new ArrayList<>();
        followViewList.add(getString(R.string.procurement_clues_screen_unlimited));
        if (followupStatusList != null)
            for (DictionaryCode code : followupStatusList) {
                followViewList.add(code.getDictValue());
            }

        AutoLinefeedLayout followType = popupView.findViewById(R.id.item_evaluate_ticket_follow_type);
        followTextView = new ArrayList<>();
        for (int index = 0; index < followViewList.size(); index++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_procurement_clues_text_layout, null);
            TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(followViewList.get(index));
            if (index == followupStatusPosition) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            followTextView.add(tValue);
            followType.addView(view);
            final int finalI = index;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (TextView textView : followTextView) {
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }

                    followupStatusPosition = finalI;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });
        }


        // Price chips: position p above 0 is sent as price status p-1, so 定价完成 at position 3 sends
        // 2.
        List<String> priceList = new ArrayList<>();
        priceList.add("不限");
        priceList.add("未申请");
        priceList.add("定价中");
        priceList.add("定价完成");

        AutoLinefeedLayout priceType = popupView.findViewById(R.id.item_evaluate_ticket_price_type);
        priceTextViewList = new ArrayList<>();
        for (int index = 0; index < priceList.size(); index++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_procurement_clues_text_layout, null);
            TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(priceList.get(index));
            if (index == pricePosition) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            priceTextViewList.add(tValue);
            priceType.addView(view);
            final int finalI = index;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (TextView textView : priceTextViewList) {
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }

                    pricePosition = finalI;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });
        }

        // Detection chips: position 1 (已生成) sends report status 1, position 2 (未生成) sends 0, and
        // position 0 leaves it null.
        List<String> detectionTextList = new ArrayList<>();
        detectionTextList.add("不限");
        detectionTextList.add("已生成");
        detectionTextList.add("未生成");

        AutoLinefeedLayout detectionType = popupView.findViewById(R.id.item_evaluate_ticket_detection_type);
        detectionTextViewList = new ArrayList<>();
        for (int index = 0; index < detectionTextList.size(); index++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_procurement_clues_text_layout, null);
            TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(detectionTextList.get(index));
            if (index == detectionPosition) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            detectionTextViewList.add(tValue);
            detectionType.addView(view);
            final int finalI = index;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (TextView textView : detectionTextViewList) {
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }

                    detectionPosition = finalI;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });
        }

        // Consignment chips: position 1 (是) sends 1, position 2 (否) sends 0, and position 0 leaves
        // it null.
        List<String> consignmentViewList = new ArrayList<>();
        consignmentViewList.add("不限");
        consignmentViewList.add("是");
        consignmentViewList.add("否");

        AutoLinefeedLayout consignmentType = popupView.findViewById(R.id.item_evaluate_ticket_consignment_type);
        consignmentTextViewList = new ArrayList<>();
        for (int index = 0; index < consignmentViewList.size(); index++) {
            View view = LayoutInflater.from(this).inflate(R.layout.item_procurement_clues_text_layout, null);
            TextView tValue = view.findViewById(R.id.item_procurement_clues_text);
            tValue.setTextColor(getResources().getColor(R.color.verification));
            tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
            tValue.setText(consignmentViewList.get(index));
            if (index == consignmentPosition) {
                tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
            }
            consignmentTextViewList.add(tValue);
            consignmentType.addView(view);
            final int finalI = index;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    for (TextView textView : consignmentTextViewList) {
                        textView.setTextColor(getResources().getColor(R.color.verification));
                        textView.setBackground(getResources().getDrawable(R.drawable.shape_stroke_fill_gray));
                    }

                    consignmentPosition = finalI;
                    tValue.setTextColor(getResources().getColor(R.color.blue_main_color));
                    tValue.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
                }
            });
        }

        // These fields are rebound on every opening, so the date-picker callbacks always write
        // into the popup that is currently shown.
        planFollowStartText = popupView.findViewById(R.id.item_evaluate_ticket_plan_follow_start);
        planFollowEndText = popupView.findViewById(R.id.item_evaluate_ticket_plan_follow_end);
        nextFollowStartText = popupView.findViewById(R.id.item_evaluate_ticket_next_follow_start);
        nextFollowEndText = popupView.findViewById(R.id.item_evaluate_ticket_next_follow_end);
        followStartText = popupView.findViewById(R.id.item_evaluate_ticket_follow_start);
        followEndText = popupView.findViewById(R.id.item_evaluate_ticket_follow_end);
        createStartText = popupView.findViewById(R.id.item_evaluate_ticket_create_start);
        createEndText = popupView.findViewById(R.id.item_evaluate_ticket_create_end);
        distributorText = popupView.findViewById(R.id.item_evaluate_ticket_distributor_text);
        ascriptionText = popupView.findViewById(R.id.item_evaluate_ticket_ascription_text);


        // Every field routes to onClick, where its view id selects the matching picker or chooser.
        planFollowStartText.setOnClickListener(this);
        planFollowEndText.setOnClickListener(this);
        nextFollowStartText.setOnClickListener(this);
        nextFollowEndText.setOnClickListener(this);
        followStartText.setOnClickListener(this);
        followEndText.setOnClickListener(this);
        createStartText.setOnClickListener(this);
        createEndText.setOnClickListener(this);
        distributorText.setOnClickListener(this);
        ascriptionText.setOnClickListener(this);

        // A bound that is already set is shown again with the blue border; open bounds keep the
        // layout's default look.
        if (!TextUtils.isEmpty(planFollowStart)) {
            planFollowStartText.setText(planFollowStart);
            planFollowStartText.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
        }

        if (!TextUtils.isEmpty(planFollowEnd)) {
            planFollowEndText.setText(planFollowEnd);
            planFollowEndText.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
        }

        if (!TextUtils.isEmpty(nextFollowStart)) {
            nextFollowStartText.setText(nextFollowStart);
            nextFollowStartText.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
        }

        if (!TextUtils.isEmpty(nextFollowEnd)) {
            nextFollowEndText.setText(nextFollowEnd);
            nextFollowEndText.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
        }

        if (!TextUtils.isEmpty(followStart)) {
            followStartText.setText(followStart);
            followStartText.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
        }

        if (!TextUtils.isEmpty(followEnd)) {
            followEndText.setText(followEnd);
            followEndText.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
        }

        if (!TextUtils.isEmpty(createStart)) {
            createStartText.setText(createStart);
            createStartText.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
        }

        if (!TextUtils.isEmpty(createEnd)) {
            createEndText.setText(createEnd);
            createEndText.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
        }

        // The department text shows only when both names are non-empty, joined with a dash as the
        // chooser result writes it.
        if (!TextUtils.isEmpty(businessDepartment) && !TextUtils.isEmpty(distributor)) {
            distributorText.setText(businessDepartment + "-" + distributor);
            distributorText.setBackground(getResources().getDrawable(R.drawable.shape_stroke_empty_blue));
        }

        // The ascription label is always formatted from the current label and count, even when no
        // employee is chosen.
        ascriptionText.setText(getString(R.string.procurement_clues_work_order, mEmployeeType, mEmployeeCount));
    }


    /**
     * Assessment-status filter: one unlimited row followed by the dictionary values. Picking a row
     * updates the bar's label and reloads at once.
     */
    private void showBelongPopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
        mShowBelongPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mShowBelongPopWindow.setAnimationStyle(R.style.popup_window_anim);
        mShowBelongPopWindow.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00F8F8F8")));
        mShowBelongPopWindow.setFocusable(true);
        mShowBelongPopWindow.setOutsideTouchable(true);
        mShowBelongPopWindow.update();
        mShowBelongPopWindow.showAsDropDown(findViewById(R.id.procurement_clues_status_line_view), 0, 0);
        // Closing the popup by any route, including an outside touch, turns the arrow back down;
        // it was turned up when the popup opened.
        mShowBelongPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                belongImg.setImageResource(R.mipmap.down_arrow_blue);
            }
        });

        RecyclerView commonRecyclerView = popupView.findViewById(R.id.common_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        commonRecyclerView.setLayoutManager(layoutManager);

        belongImg.setImageResource(R.mipmap.up_arrow_blue);
        List<String> belongList = new ArrayList<>();
        belongList.add(getString(R.string.procurement_clues_screen_unlimited));
        if (assessStatusList != null)
            for (DictionaryCode code : assessStatusList) {
                belongList.add(code.getDictValue());
            }
        // The adapter receives the stored position so the last chosen row is highlighted when the
        // popup reopens.
        ProcurementCluesBelongAdapter adapter = new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter, belongList, mBelongPosition);
        adapter.setContext(this);
        commonRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                mBelongPosition = position;
                mShowBelongPopWindow.dismiss();
                // Long labels are cut to Key.SHOW_WORD_LENGTH characters followed by the ellipsis
                // string; if that constant were 4, a six-character label would show its first four
                // characters and the ellipsis.
                if (belongList.get(position).length() > Key.SHOW_WORD_LENGTH) {
                    belongText.setText(belongList.get(position).substring(0, Key.SHOW_WORD_LENGTH) + getString(R.string.three_point));
                } else
                    belongText.setText(belongList.get(position));

                // The label turns gray on the unlimited row and blue for any real status, marking
                // whether the filter is active.
                if (position == 0) {
                    belongText.setTextColor(getResources().getColor(R.color.verification));
                } else {
                    belongText.setTextColor(getResources().getColor(R.color.blue_main_color));
                }
                reloadData();
            }
        });
    }


    /**
     * Sort chooser with three fixed rows. The window is stored in the same field the screen popup
     * uses, so the field holds whichever of the two opened last.
     */
    private void showLatestCreationPopItem() {
        View popupView = getLayoutInflater().inflate(R.layout.item_common_recyclerview, null);
        mLatestCreationPopWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mLatestCreationPopWindow.setAnimationStyle(R.style.popup_window_anim);
        // Unlike the status popup, this one uses the popup_bg colour as its background; the
        // drawable still lets an outside touch close it.
        mLatestCreationPopWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popup_bg)));
        mLatestCreationPopWindow.setFocusable(true);
        mLatestCreationPopWindow.setOutsideTouchable(true);
        mLatestCreationPopWindow.update();
        mLatestCreationPopWindow.showAsDropDown(findViewById(R.id.procurement_clues_status_line_view), 0, 0);
        mLatestCreationPopWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                creationImg.setImageResource(R.mipmap.down_arrow_blue);
            }
        });

        RecyclerView commonRecyclerView = popupView.findViewById(R.id.common_recycler_view);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        commonRecyclerView.setLayoutManager(layoutManager);

        creationImg.setImageResource(R.mipmap.up_arrow_blue);
        List<String> belongList = new ArrayList<>();
        belongList.add(getString(R.string.evaluate_ticket_default_sort));
        belongList.add(getString(R.string.evaluate_ticket_last_create_time));
        belongList.add(getString(R.string.evaluate_ticket_last_follow_time));
        ProcurementCluesBelongAdapter adapter = new ProcurementCluesBelongAdapter(R.layout.item_procurement_clues_belong_adapter, belongList, latestCreationPosition);
        adapter.setContext(this);
        adapter.openLoadAnimation(BaseQuickAdapter.SLIDEIN_LEFT);
        commonRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Rows 0, 1 and 2 map to sort codes 61, 21 and 31, and any other position falls
                // back to 61. A news_type start code is overwritten as soon as a row is picked.
                switch (position) {
                    case 0:
                        sort = "61";
                        break;
                    case 1:
                        sort = "21";
                        break;
                    case 2:
                        sort = "31";
                        break;
                    default:
                        sort = "61";
                        break;
                }

                // The row index is stored for the next highlight before the popup closes and the
                // list reloads from page 1.
                latestCreationPosition = position;
                mLatestCreationPopWindow.dismiss();
                if (belongList.get(position).length() > Key.SHOW_WORD_LENGTH) {
                    creationText.setText(belongList.get(position).substring(0, Key.SHOW_WORD_LENGTH) + getString(R.string.three_point));
                } else
                    creationText.setText(belongList.get(position));

                if (position == 0) {
                    creationText.setTextColor(getResources().getColor(R.color.verification));
                } else {
                    creationText.setTextColor(getResources().getColor(R.color.blue_main_color));
                }
                reloadData();
            }
        });
    }

    /**
     * Order matters: the flag and page are reset and the rows cleared before the request, so the
     * answer's handler prepends drafts to an empty list rather than appending to stale rows.
     */
    private void reloadData() {
        isReloadData = true;
        mPage = 1;
        evaluateBeanList.clear();
        getPresenter().getEvaluateList(true);
    }

    /**
     * Builds the JSON body for one list page from the current search text, filter fields, page and
     * sort code. Fields left unset or null are meant as no filter.
     */
    @Override
    public RequestBody getEvaluateTicketRequest() {
        GetEvaluateBean bean = new GetEvaluateBean();

        // Intent extras shape only the first request. Overdue type 1 is sent only when news_type
        // is 104 and is not kept for later requests.
        if (isFirstGetDate) {
            isFirstGetDate = false;
            if (getIntent().getIntExtra("news_type", 0) == 104)
                bean.setOverDueType("1");
            // With news_type 12, both last-follow bounds are set to today. They are stored in
            // fields, so they stay in force for later pages and show in the screen popup until
            // cleared.
            if (getIntent().getIntExtra("news_type", 0) == 12) {
                followStart = DateUtils.getCurrDate("yyyy/MM/dd");
                followEnd = DateUtils.getCurrDate("yyyy/MM/dd");
            }

        }

        // Emptiness is checked on the raw text, but the trimmed text is what gets sent.
        if (!MyStringUtils.isEmpty(searchEdit.getText().toString())) {
            bean.setSearch(searchEdit.getText().toString().trim());
        }
        if (mSourceFrom != 0)
            bean.setLeadSource(mSourceFrom);
        // Status row n maps to assessStatusList entry n-1; for example, row 2 sends the dictionary
        // number of entry 1.
        if (mBelongPosition != 0)
            bean.setAssessStatus(assessStatusList.get(mBelongPosition - 1).getDictNum());

        // Level and follow status send the dictionary number of the chip's entry; for example,
        // chip 1 sends entry 0's number, and chip 0 sends null.
        if (mCustomerLevelPosition <= 0) {
            bean.setCustomerLevel(null);
        } else {
            bean.setCustomerLevel(customerLevelList.get(mCustomerLevelPosition - 1).getDictNum());
        }

        if (followupStatusPosition <= 0) {
            bean.setFollowupStatus(null);
        } else {
            bean.setFollowupStatus(followupStatusList.get(followupStatusPosition - 1).getDictNum());

        }
        // Price status is omitted at position 0; positions 1 to 3 send 0 to 2.
        if (pricePosition > 0)
            bean.setPriceStatus(pricePosition - 1);

        switch (detectionPosition) {
            case 0:
                bean.setReportStatus(null);
                break;
            case 1:
                bean.setReportStatus(1);
                break;
            case 2:
                bean.setReportStatus(0);
                break;
        }

        switch (consignmentPosition) {
            case 0:
                bean.setConsign(null);
                break;
            case 1:
                bean.setConsign(1);
                break;
            case 2:
                bean.setConsign(0);
                break;
        }

        // Date bounds are copied unchanged, so null bounds go out as null fields and strings keep
        // the yyyy/MM/dd form.
        bean.setFollowupPlanTimeStart(planFollowStart);
        bean.setFollowupPlanTimeEnd(planFollowEnd);
        bean.setFollowupNextTimeSatrt(nextFollowStart);
        bean.setFollowupNextTimeEnd(nextFollowEnd);
        bean.setFollowupTimeStart(followStart);
        bean.setFollowupTimeEnd(followEnd);
        bean.setCreateTimeStart(createStart);
        bean.setCreateTimeEnd(createEnd);

        // The ascription id is parsed here, so a non-numeric chooser result would make
        // Integer.parseInt throw.
        if (mEmployeeTypeId != null)
            bean.setFollowupEmployeeId(Integer.parseInt(mEmployeeTypeId));
        if (distributorId != 0)
            bean.setAgencyId(distributorId);
        if (businessDepartmentId != 0)
            bean.setDepartmentId(businessDepartmentId);
        // The employee id comes from the logged-in user on each call; the page size is the shared
        // Key.PAGE_SIZE constant.
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setPage(mPage);
        bean.setPageSize(Key.PAGE_SIZE);
        bean.setSort(sort);

        // Gson serialises the bean into the body with a UTF-8 JSON media type.
        Gson gson = new Gson();
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(bean));
    }

    /**
     * Body for the leads-condition request, carrying only the logged-in employee's id; its answer
     * arrives in showLeadsCondition.
     */
    @Override
    public RequestBody leadsCondition() {
        LeadsConditionUpload upload = new LeadsConditionUpload();
        LoginUser result = UserController.getInstance().getLoginResult();
        int id = result.getEmployeeId();
        upload.setEmployeeId(id);
        Gson gson = new Gson();
        final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(upload));
    }

    /**
     * Handles one page of results. Drafts are prepended only when the page starts a fresh list,
     * the server rows are then appended, and batch selection and the load-more state are updated
     * from the combined rows.
     */
    @Override
    public void showEvaluateTicketList(EvaluateTicketList evaluateTicketList) {

        // The sort, status and filter bars get their listeners only once a list arrives, so they
        // do nothing before the first response.
        creationGroup.setOnClickListener(this);
        belongGroup.setOnClickListener(this);
        selectGroup.setOnClickListener(this);

        if (isReloadData) {
            // Drafts are read for the current employee only, newest UpdateTime first; this order
            // defines which leading row maps to which DAO bean.
            evaluateTicketDaoBeanList = evaluateTicketDaoBeanDao.queryBuilder().where(EvaluateTicketDaoBeanDao.Properties.OperaEmployeeId.eq(UserController.getInstance().getLoginResult().getEmployeeId())).orderDesc(EvaluateTicketDaoBeanDao.Properties.UpdateTime).list();
            for (EvaluateTicketDaoBean evaluateTicketDaoBean : evaluateTicketDaoBeanList) {
                EvaluateBean evaluateBean = new EvaluateBean();
                evaluateBean.setModelName(evaluateTicketDaoBean.getModelName());
                evaluateBean.setAgency(evaluateTicketDaoBean.getAgency());
                evaluateBean.setCustomerName(evaluateTicketDaoBean.getCustomerName());
                evaluateBean.setCustomerPhone(evaluateTicketDaoBean.getCustomerTel());
                evaluateBean.setCarPlatenumber(evaluateTicketDaoBean.getCarPlatenumber());
                evaluateBean.setCarPlatedate(evaluateTicketDaoBean.getCarPlatedate());
                evaluateBean.setFollowupNextTime(evaluateTicketDaoBean.getNextFollowupTime());
                evaluateBean.setLeftfront(evaluateTicketDaoBean.getLeftfront());
                // Draft rows carry only the fields copied above and are flagged local, which the
                // tap, long-press and selection rules check.
                evaluateBean.setLocalData(true);
                evaluateBeanList.add(evaluateBean);
            }
        }

        // Server rows are appended after any drafts; on load-more this extends the rows already
        // shown.
        evaluateBeanList.addAll(evaluateTicketList.getList());

        // The empty state is shown only when neither drafts nor server rows exist.
        if (evaluateBeanList.isEmpty())
            showEmpty();

        // Check-all selection is reapplied before the rows reach the adapter, so newly loaded rows
        // appear already chosen.
        checkNewData();
        adapter.replaceData(evaluateBeanList);
        // The last page ends load-more for good; otherwise the adapter is told this page finished
        // and may ask for the next.
        if (evaluateTicketList.isIsLastPage()) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
        showCheckAll();
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }

    /**
     * Body for the rights request: the employee id plus the menu id registered for
     * appraisal_manage.
     */
    @Override
    public RequestBody submenuRequest() {
        SubOperaBean bean = new SubOperaBean();
        bean.setEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        bean.setMenuId(MainMenuController.getInstance().getMenuId("appraisal_manage"));
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(bean));
        return body;
    }

    /**
     * Receives this screen's rights. It starts the leads-condition and list requests, caches the
     * rights under appraisal_manage so per-row checks use them, and recomputes which controls
     * show. The first list answer therefore comes after this call.
     */
    @Override
    public void garnerOpera(SubMenu subMenu) {
        getPresenter().getLeadsCondition();
        getPresenter().getEvaluateList(true);
        //存储权限信息
        HashMap<String, List<EmployeeOrgansBean>> hashMap = new HashMap<>();
        hashMap.put("appraisal_manage", subMenu.getEmployeeOrgans());
        // Per-row checks through containPermission read from this cached map, so tap and dispatch
        // rules follow the fresh rights from here on.
        SubMenuController.getInstance().setResult(hashMap);

        boolean assign = false;
        for (EmployeeOrgansBean employeeOrgansBean : subMenu.getEmployeeOrgans()) {

            for (MenuOperasBean bean : employeeOrgansBean.getMenuOperas()) {
                if ("purchase_work_add".equals(bean.getOperaCode())) {
                    // mCanCreate is only ever set to true here, so a true already found in init
                    // stays true.
                    mCanCreate = true;
                    break;
                }
            }

            for (MenuOperasBean bean : employeeOrgansBean.getMenuOperas()) {
                if ("purchase_work_assign".equals(bean.getOperaCode())) {
                    assign = true;
                    break;
                }
            }
        }

        if (mCanCreate) {
            bottomLayout.setVisibility(View.VISIBLE);
            newCreate.setVisibility(View.VISIBLE);
        } else {
            bottomLayout.setVisibility(View.GONE);
            newCreate.setVisibility(View.GONE);
        }

        // Unlike init, this sets the batch toggle's visibility both ways, following the fresh
        // rights.
        titleRight.setVisibility(assign ? View.VISIBLE : View.GONE);
    }

    /**
     * Adds up the num field of each entry as an integer and uses the total as the default
     * ascription count; for example, entries "3" and "5" give 8 and the label count "8". Each num
     * must be an integer string for Integer.parseInt.
     */
    @Override
    public void showLeadsCondition(Object data) {
        mEmployeeTotalCount = 0;
        List<LeadsConditionAllBean> leadsConditionAllBeanList = (List<LeadsConditionAllBean>) data;
        for (LeadsConditionAllBean leadsConditionAllBean : leadsConditionAllBeanList) {
            mEmployeeTotalCount += Integer.parseInt(leadsConditionAllBean.getNum());
        }
        mEmployeeCount = "" + mEmployeeTotalCount;
    }

    /**
     * In batch mode with check-all on, every row except local drafts is marked chosen again. Rows that arrive with a
     * new page then join the selection.
     */
    private void checkNewData() {
        if (!titleRight.getText().toString().equals(getString(R.string.procurement_clues_title_right))) {
            if (mIsCheckAll) {
                for (EvaluateBean bean : evaluateBeanList) {
                    bean.setChoose(!bean.isLocalData());
                }
            }
        }
    }

    /**
     * In batch mode, check-all counts as on when every row that is not a local draft is chosen,
     * and the icon follows. With only drafts or no rows, nothing is unchosen, so it reports on. In
     * normal mode nothing changes.
     */
    private void showCheckAll() {
        if (!titleRight.getText().toString().equals(getString(R.string.procurement_clues_title_right))) {
            boolean isCheckAll = true;
            for (EvaluateBean procurementLeads : evaluateBeanList) {
                // Local drafts are skipped because they can never be chosen; one unchosen server
                // row is enough to turn check-all off.
                if (!procurementLeads.isChoose() && !procurementLeads.isLocalData()) {
                    isCheckAll = false;
                    break;
                }
            }
            if (isCheckAll) {
                checkImg.setImageResource(R.mipmap.float_blue);
            } else {
                checkImg.setImageResource(R.mipmap.float_normal);
            }
            mIsCheckAll = isCheckAll;
        }
    }
}
