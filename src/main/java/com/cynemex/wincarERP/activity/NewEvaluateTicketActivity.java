/*
 * Runs a three-page wizard (customer, car, formalities) that creates an evaluation ticket, reopens
 * a locally saved draft of one, or edits one from the server; the intent's flags pick the mode.
 * Each page's fragment returns its form as a NewEvaluateTicketBean. The check methods validate
 * those beans, keep them in fields, and copy VIN, plate and organ id into shared fields that the
 * VIN-check request reads. The view callback showSuccess then moves the pager on, or after a
 * submit deletes the local draft and finishes. Leaving early can instead write every page into a
 * greenDAO row.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.NewEvaluateTicketPresenter;
import com.cynemex.wincarERP.activity.view.NewEvaluateTicketView;
import com.cynemex.wincarERP.bean.EvaluateTicketDaoBean;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.bean.MessageEvent;
import com.cynemex.wincarERP.bean.user.SubMenuController;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.fragment.CarInformationFragment;
import com.cynemex.wincarERP.fragment.CustomerInformationFragment;
import com.cynemex.wincarERP.fragment.FormalitiesInformationFragment;
import com.cynemex.wincarERP.greendao.db.EvaluateTicketDaoBeanDao;
import com.cynemex.wincarERP.greendao.db.GreenDaoManager;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.CheckVINCar;
import com.cynemex.wincarERP.uploadBean.NewEvaluateTicketBean;
import com.cynemex.wincarERP.uploadBean.TimeStamp;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.view.IosDialog;
import com.cynemex.wincarERP.view.StepProgressView;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Serves as its own MVP view. createPresenter hands this activity to the presenter, and the view
 * interface methods implemented here return the request bodies and take the loading, error and
 * success callbacks. Pager pages 0, 1 and 2 stand for customer, car and formalities throughout.
 * Nearly every handler compares the intent flags against the Key constants to pick the mode.
 */
public class NewEvaluateTicketActivity extends MvpActivity<NewEvaluateTicketView, NewEvaluateTicketPresenter> implements NewEvaluateTicketView {
    private static final String CUSTOMER = "customer";
    private static final String CAR = "car";
    private static final String FORMALITIES = "formalities";
    static final String[] PERMISSION = {"android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.CAMERA",
            "android.permission.READ_PHONE_STATE", "android.permission.VIBRATE", "android.permission.INTERNET"};
    /**
     * Clickable step indicators above the pager. onClick uses them to jump to page 0, 1 or 2, and
     * the setIsThisComplete and setIsCurrentComplete calls in init and showSuccess change how each
     * step is drawn as the wizard advances.
     */
    private StepProgressView customerInformation;
    private StepProgressView carInformation;
    private StepProgressView formalitiesInformation;
    /**
     * The single action button under the pager. It starts with the next-step label and switches to
     * the submit label whenever page 2 becomes current. It switches back to next-step when an
     * indicator jumps to page 0 or 1. onClick routes its taps by mode.
     */
    private Button newEvaluateTicketButton;
    /**
     * Holds the three fragments in page order: customer at 0, car at 1, formalities at 2. The
     * adapter serves these same instances, so the fragment fields below always point at the
     * fragments the pager shows.
     */
    private List<Fragment> fragmentList;
    private ViewPager viewPager;
    private CustomerInformationFragment customerInformationFragment;
    private CarInformationFragment carInformationFragment;
    private FormalitiesInformationFragment formalitiesInformationFragment;
    private TextView title;
    private TextView titleBack;
    private TextView titleRight;
    /**
     * Progress gates for create and local-draft modes. isFirstComplete lets the user tap back to
     * page 0 or 1, and page 2 is reachable by tap only once both the first and the second flag are
     * set. showSuccess sets them as pages pass validation and the server check. Edit mode sets the
     * first two up front for tickets past the 未完成 status.
     */
    private boolean isFirstComplete;
    private boolean isSecondComplete;
    private boolean isThirdComplete;
    /**
     * Inputs to the VIN check. checkVINCar serialises exactly these three fields, so each path
     * that calls getCheckVinCar fills them first from the fragment the user is leaving.
     * createEvaluate also sends the plate and VIN held here rather than the ones inside the
     * checked beans.
     */
    private String mCarPlateNumber;
    private String mCarVin;
    private Integer mOrganId;

    /**
     * The last beans read by the check methods. createEvaluate reads the customer, car and
     * formalities beans without null checks, so it relies on all three check methods having run;
     * both page-2 submit paths run them before showing their confirm dialog. carConfigurationBean
     * may stay null, and then the configuration fields are simply left out.
     */
    private NewEvaluateTicketBean checkCustomerBean;
    private NewEvaluateTicketBean checkCarBean;
    private NewEvaluateTicketBean carConfigurationBean;
    private NewEvaluateTicketBean checkFormalitiesBean;
    /**
     * Created on the first showProgressDialog call and reused after that.
     */
    private ProgressDialog progressDialog;
    /**
     * Starting data handed to the fragments. It is loaded from the local table in local-draft
     * mode, taken from the intent in edit mode, and left null in create mode. Several edit-mode
     * branches call equals on its assess status, so in edit mode the ticket is expected to carry a
     * status.
     */
    private EvaluateTicketDetail evaluateTicketDetail;
    private EvaluateTicketDaoBeanDao evaluateTicketDaoBeanDao;
    /**
     * Upper-cased VIN and plate of the ticket being edited; in other modes they stay empty.
     * Edit-mode navigation compares the fragments' current values with these and skips the server
     * VIN check when both are unchanged.
     */
    private String oldCarVin = "";
    private String oldCarPlateNum = "";
    /**
     * Set just before an indicator tap in edit mode triggers a VIN check. showSuccess uses them to
     * switch to page 0 or page 1 instead of treating the reply as a completed step, and clears the
     * one it consumes.
     */
    private boolean isEditCheckVinCustomer;
    private boolean isEditCheckVinCar;
    /**
     * The draft row this screen keeps saving a new ticket under (flags 172), once it has saved one.
     */
    private Long draftId;

    /**
     * Passes this activity to the presenter as its view, which is why the class implements
     * NewEvaluateTicketView itself.
     */
    @Override
    public NewEvaluateTicketPresenter createPresenter() {return new NewEvaluateTicketPresenter(this); }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_new_evaluate_ticket;
    }

    @Override
    @SuppressLint("WrongConstant")
    protected void init() {
        // Opens a fresh greenDAO session for the ticket table. The same DAO later serves the draft
        // save, the deletes in showSuccess and showDialog, and the event handler.
        evaluateTicketDaoBeanDao = GreenDaoManager.getInstance().getNewSession().getEvaluateTicketDaoBeanDao();
        // Flags are compared as a whole int, so a mode is recognised only when the intent carries
        // exactly that value. With any other value evaluateTicketDetail stays null, as in create
        // mode.
        if (getIntent().getFlags() == Key.EVALUATE_TICKET_LOCAL_DATA) {
        // Local-draft mode rebuilds the detail from the stored row. The id extra defaults to 0,
        // and an id with no row yields an empty detail rather than null.
        evaluateTicketDetail = setEvaluateTicketData(getIntent().getLongExtra("evaluate_ticket_id", 0));
        } else if(getIntent().getFlags() == Key.EVALUATE_TICKET_EDIT){
            // Edit mode takes the server ticket from the intent. Its VIN and plate are upper-cased
            // at once, so both must be non-null here. The upper-cased copies become the baseline
            // that the edit-mode handlers compare against.
            evaluateTicketDetail = (EvaluateTicketDetail) getIntent().getSerializableExtra("evaluate_ticket");
            oldCarVin = evaluateTicketDetail.getCarVin().toUpperCase();
            oldCarPlateNum = evaluateTicketDetail.getCarPlatenumber().toUpperCase();
        }

        customerInformation = (StepProgressView) findViewById(R.id.new_evaluate_ticket_customer_information);
        customerInformation.setOnClickListener(this);
        carInformation = (StepProgressView) findViewById(R.id.new_evaluate_ticket_car_information);
        carInformation.setOnClickListener(this);
        formalitiesInformation = (StepProgressView) findViewById(R.id.new_evaluate_ticket_formalities_information);
        formalitiesInformation.setOnClickListener(this);
        newEvaluateTicketButton = (Button) findViewById(R.id.new_evaluate_ticket_button);
        newEvaluateTicketButton.setOnClickListener(this);
        viewPager = (ViewPager) findViewById(R.id.new_evaluate_ticket_frame);
        fragmentList = new ArrayList<>();
        // Only edit mode passes the ticket's assess status to the customer fragment; the other
        // modes pass an empty status. Every fragment receives the same detail object, which is
        // null in create mode.
        if(getIntent().getFlags() == Key.EVALUATE_TICKET_EDIT){
            customerInformationFragment = CustomerInformationFragment.newInstance(evaluateTicketDetail, evaluateTicketDetail.getAssessStatus(), getIntent().getFlags(), getIntent().getLongExtra("evaluate_ticket_id", 0));
        }else{
            customerInformationFragment = CustomerInformationFragment.newInstance(evaluateTicketDetail, "", getIntent().getFlags(),getIntent().getLongExtra("evaluate_ticket_id", 0));
        }
        // The car fragment also receives the intent's id extra, while the formalities fragment
        // gets only the detail and the flags.
        carInformationFragment = CarInformationFragment.newInstance(evaluateTicketDetail, getIntent().getFlags(), getIntent().getLongExtra("evaluate_ticket_id", 0));
        formalitiesInformationFragment = FormalitiesInformationFragment.newInstance(evaluateTicketDetail, getIntent().getFlags());
        fragmentList.add(customerInformationFragment);
        fragmentList.add(carInformationFragment);
        fragmentList.add(formalitiesInformationFragment);
        // A limit of size - 1, here 3 - 1 = 2, keeps all three fragments alive whichever page is
        // shown. This matters because validation, the VIN sync in onPageSelected and the draft
        // save read or write every fragment, not only the visible one.
        viewPager.setOffscreenPageLimit(fragmentList.size() - 1);
        // Serves the prebuilt fragments by position instead of creating new ones, so the fragment
        // fields above stay valid for the pager's lifetime.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        });

        viewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Keeps VIN and plate in step between the first two pages. Arriving on page 0
                // pulls them from the car fragment into the customer fragment. Arriving on page 1
                // pulls them, plus register date and user nature, from the customer fragment into
                // the car fragment. The shared plate and VIN fields take the same values; page 2
                // syncs nothing.
                if (i == 0) {
                    mCarPlateNumber=carInformationFragment.getPlateNumber();
                    mCarVin=carInformationFragment.getCarVin();
                    customerInformationFragment.setCarVin(carInformationFragment.getPlateNumber(),carInformationFragment.getCarVin());
                } else if (i == 1) {
                    mCarPlateNumber=customerInformationFragment.getPlateNumber();
                    mCarVin=customerInformationFragment.getCarVin();
                    carInformationFragment.setCarVin(customerInformationFragment.getPlateNumber(),customerInformationFragment.getCarVin(),customerInformationFragment.getRegisterDate(),customerInformationFragment.getUserNature());
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // The create title is set first and replaced only in edit mode, so local-draft mode shows
        // the create title too.
        title = (TextView) findViewById(R.id.title_text);
            title.setText(getString(R.string.new_evaluate_ticket_title));
        if(getIntent().getFlags() == Key.EVALUATE_TICKET_EDIT){
            title.setText(R.string.edit_evaluate_ticket_title);
            // A ticket whose status is anything but 未完成 counts as already filled in. This includes
            // a null status, because equals is called on the literal. The first two progress flags
            // are set and all three indicators are drawn complete. A 未完成 ticket keeps the
            // create-style flow, because the button handler routes it through checkProgress.
            if (!"未完成".equals(evaluateTicketDetail.getAssessStatus())) {
                isFirstComplete = true;
                isSecondComplete = true;
                customerInformation.setIsCurrentComplete(true);
                customerInformation.setIsThisComplete(true);
                carInformation.setIsCurrentComplete(true);
                carInformation.setIsThisComplete(true);
                formalitiesInformation.setIsCurrentComplete(true);
                formalitiesInformation.setIsThisComplete(true);
            }

        }
    }

    @Override
    protected  void initTitle() {
        // Shows the back label in the title bar. onClick handles its tap under title_back and
        // opens the same exit prompt as the hardware back key.
        titleBack = (TextView) findViewById(R.id.title_back);
            titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        // Indicator and button taps are first split by mode. In create and local-draft modes a tap
        // either moves the pager or does nothing, depending on the progress flags. The remaining
        // branches belong to edit mode, where leaving a page with a changed VIN or plate first
        // goes through the server VIN check.
        switch (v.getId()) {
            case R.id.new_evaluate_ticket_customer_information:
                // In create or local-draft mode, page 0 opens only after the first step has
                // passed. The break keeps the edit-mode code below from running.
                if(getIntent().getFlags() == Key.EVALUATE_TICKET_CREATE||getIntent().getFlags() == Key.EVALUATE_TICKET_LOCAL_DATA){
                    if (isFirstComplete) {
                        viewPager.setCurrentItem(0);
                        newEvaluateTicketButton.setText(R.string.next_step);
                    }
                    break;
                }
                // Edit mode, not already on page 0. If the customer page's VIN and plate still
                // equal the originals, the pager switches at once. Otherwise they are stored with
                // the agency id, the check is marked as indicator-driven, and the presenter is
                // asked; showSuccess then opens page 0. Example: VIN unchanged but plate edited
                // makes the second comparison fail, so the check runs.
                if (viewPager.getCurrentItem() != 0) {
                    if (oldCarVin.equals(customerInformationFragment.getCarVinNum()) && oldCarPlateNum.equals(customerInformationFragment.getCarPlateNum())) {
                        viewPager.setCurrentItem(0);
                        newEvaluateTicketButton.setText(R.string.next_step);
                    }else{
                    mCarPlateNumber = customerInformationFragment.getCarPlateNum();
                    mCarVin = customerInformationFragment.getCarVinNum();
                    mOrganId = customerInformationFragment.getAgencyId();
                    isEditCheckVinCustomer = true;
                    getPresenter().getCheckVinCar();}
                }
                break;
            case R.id.new_evaluate_ticket_car_information:
                if(getIntent().getFlags() == Key.EVALUATE_TICKET_CREATE||getIntent().getFlags() == Key.EVALUATE_TICKET_LOCAL_DATA){
                    // Page 1 opens when either the first or the second step has passed.
                    if (isFirstComplete || isSecondComplete) {
                        viewPager.setCurrentItem(1);
                        newEvaluateTicketButton.setText(R.string.next_step);
                    }
                    break;
                }
                if (viewPager.getCurrentItem() != 1) {
                    // Same rule as the customer indicator, using the car fragment's VIN and plate;
                    // the organ id is still read from the customer fragment's agency. For
                    // instance, editing only the VIN on page 1 fails the first comparison and
                    // sends a check with isEditCheckVinCar set.
                    if (oldCarVin.equals(carInformationFragment.getCarVinNum()) && oldCarPlateNum.equals(carInformationFragment.getCarPlateNum())) {
                        viewPager.setCurrentItem(1);
                        newEvaluateTicketButton.setText(R.string.next_step);
                    } else {
                        mCarPlateNumber = carInformationFragment.getCarPlateNum();
                        mCarVin = carInformationFragment.getCarVinNum();
                        mOrganId = customerInformationFragment.getAgencyId();
                        isEditCheckVinCar = true;
                        getPresenter().getCheckVinCar();
                    }
                }
                break;
            case R.id.new_evaluate_ticket_formalities_information:
                if(getIntent().getFlags() == Key.EVALUATE_TICKET_CREATE||getIntent().getFlags() == Key.EVALUATE_TICKET_LOCAL_DATA){
                    // Page 2 needs both earlier steps, and when it opens the button becomes
                    // submit.
                    if (isFirstComplete && isSecondComplete) {
                        viewPager.setCurrentItem(2);
                        newEvaluateTicketButton.setText(R.string.submit);
                    }
                    break;
                }
                // Edit mode opens page 2 with no VIN check and no progress condition.
                viewPager.setCurrentItem(2);
                newEvaluateTicketButton.setText(R.string.submit);
                break;
            case R.id.new_evaluate_ticket_button://下一步。
                // Create, local-draft and edits of a 未完成 ticket all go through checkProgress,
                // which always runs the server VIN check on pages 0 and 1. In edit mode equals is
                // called on the status itself, so that mode expects a non-null status here.
                if(getIntent().getFlags() == Key.EVALUATE_TICKET_CREATE||getIntent().getFlags() == Key.EVALUATE_TICKET_LOCAL_DATA) {
                    checkProgress();
                    break;
                } else if(getIntent().getFlags() == Key.EVALUATE_TICKET_EDIT && evaluateTicketDetail.getAssessStatus().equals("未完成")){
                    checkProgress();
                    break;
                }
                // Other edits advance page by page and call the server only when VIN or plate
                // differ from the originals.
                switch (viewPager.getCurrentItem()) {
                    case 0:
                        if (checkCustomerInformation()) {
                            // With VIN and plate unchanged, the step is marked done and page 1 is
                            // shown locally. With either changed, the shared fields are refreshed
                            // and the check is sent. Neither indicator flag is set, so showSuccess
                            // treats that success as completion of page 0.
                            if (oldCarVin.equals(customerInformationFragment.getCarVinNum()) && oldCarPlateNum.equals(customerInformationFragment.getCarPlateNum())) {
                                customerInformation.setIsCurrentComplete(true);
                                carInformation.setIsThisComplete(true);
                                viewPager.setCurrentItem(1);
                                isFirstComplete = true;
                            } else {
                            mCarPlateNumber = customerInformationFragment.getCarPlateNum();
                            mCarVin = customerInformationFragment.getCarVinNum();
                            mOrganId = customerInformationFragment.getAgencyId();
                            getPresenter().getCheckVinCar();
                            }
                        }
                        break;
                    case 1:
                        if (checkCarInformation()) {
                            // Same pattern for page 1, which also turns the button into submit
                            // when it advances locally.
                            if (oldCarVin.equals(carInformationFragment.getCarVinNum()) && oldCarPlateNum.equals(carInformationFragment.getCarPlateNum())) {
                                carInformation.setIsCurrentComplete(true);
                                formalitiesInformation.setIsThisComplete(true);
                                viewPager.setCurrentItem(2);
                                isSecondComplete = true;
                                newEvaluateTicketButton.setText(R.string.submit);
                            } else {
                                mCarPlateNumber = carInformationFragment.getCarPlateNum();
                                mCarVin = carInformationFragment.getCarVinNum();
                                mOrganId = customerInformationFragment.getAgencyId();
                                getPresenter().getCheckVinCar();
                            }
                        }
                        break;
                    case 2:
                        // All three checks run again so the stored beans reflect the current
                        // forms. && stops at the first failing page, so only that page's toast
                        // appears. checkCarInformation runs after checkCustomerInformation, so it
                        // leaves the car page's VIN and plate in the shared fields that
                        // createEvaluate sends.
                        if (checkCustomerInformation() && checkCarInformation()&&checkFormalitiesInformation()) {
                        IosDialog.Builder builder = new IosDialog.Builder(this);
                        builder.setTitle(getString(R.string.prompt)).setMessage("您确定要提交编辑评估工单吗？").setNegativeButton(getString(R.string.cancel), null)
                                .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // Builds a progress dialog before handing off to the
                                        // presenter. showSuccess and showErrorCode both begin with
                                        // cancelProgressDialog.
                                        buildProgressDialog(false);
                                        // A 未完成 ticket is created from its lead; any other edited
                                        // ticket goes through updateEvaluate.
                                        if (getIntent().getFlags() == Key.EVALUATE_TICKET_EDIT && "未完成".equals(evaluateTicketDetail.getAssessStatus())) {
                                            getPresenter().createEvaluateByLeads();
                                        } else {
                                            getPresenter().updateEvaluate();
                                        }
                                    }
                                })
                                .create().show();
                    }
                    break;
        }
        break;
        case R.id.title_back:
        // Edit mode only asks whether to abandon the edit. The other modes warn that the data has
        // not reached the server and offer to save it locally; showDialog handles the answer.
        if(getIntent().getFlags() == Key.EVALUATE_TICKET_EDIT){
            showDialog("您确定要放弃编辑评估工单吗？");
        }else {
            showDialog("该信息尚未上传服务器，\n您确定要退出并保存数据吗？");
        }
        break;
        }
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onBackPressed() {//返回
        // super.onBackPressed is never called, so the back key alone never closes the screen.
        // Leaving always goes through the showDialog buttons, which call finishActivityForResult.
        if(getIntent().getFlags() == Key.EVALUATE_TICKET_EDIT){
            showDialog("您确定要放弃编辑评估工单吗？");
        }else {
            showDialog("该信息尚未上传服务器，\n您确定要退出并保存数据吗？");
        }
    }

    /**
     * 校验，如果通过就提交信息
     *
     */
    private void checkProgress() {
        // Pages 0 and 1 always pass through the server VIN check after validating, and showSuccess
        // advances the pager when that succeeds. Page 2 revalidates every page and asks for
        // confirmation before sending.
        switch (viewPager.getCurrentItem()) {
            case 0:
                if (checkCustomerInformation()) {
                    // checkCustomerInformation has just filled plate, VIN and organ id, so the
                    // request carries the customer page's values.
                    getPresenter().getCheckVinCar();
                }
                break;
            case 1:
                // checkCarInformation refreshes only plate and VIN. The organ id is whatever the
                // last customer validation stored, so page 0 must have been validated at least
                // once for it to be set.
                if (checkCarInformation()) {
                    getPresenter().getCheckVinCar();
                }
                break;
            case 2:
                // As in edit mode, && stops at the first page that fails, and a full pass
                // refreshes all four beans that createEvaluate reads.
                if (checkCustomerInformation() && checkCarInformation()&&checkFormalitiesInformation()) {
                    IosDialog.Builder builder = new IosDialog.Builder(this);
                    builder.setTitle(getString(R.string.prompt)).setMessage("您确定要提交新的评估工单吗？").setNegativeButton(getString(R.string.cancel), null)
                            .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                                @SuppressLint("WrongConstant")
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // Edits of a 未完成 ticket also arrive here and are created from
                                    // their lead; create and local-draft modes use createEvaluate.
                                    if (getIntent().getFlags() == Key.EVALUATE_TICKET_EDIT && "未完成".equals(evaluateTicketDetail.getAssessStatus())) {
                                        getPresenter().createEvaluateByLeads();
                                    } else {
                                        getPresenter().createEvaluate();
                                    }
                                }
                            })
                            .create().show();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 退出时弹出提示，非编辑模式下可选择保存数据到数据库
     */
    @SuppressLint("WrongConstant")
    public void showDialog(String message) {
        String negativeButtonStr;
        String positiveButtonStr;
        // The button roles depend on mode. In edit mode the negative button, labelled complete, is
        // the one that leaves; the positive button, labelled cancel, only closes the prompt
        // because its handler skips everything in edit mode. In the other modes the negative
        // button leaves without saving, and the positive one saves a local draft and then leaves.
        if(getIntent().getFlags() == Key.EVALUATE_TICKET_EDIT){
            negativeButtonStr = getString(R.string.complete);
            positiveButtonStr = getString(R.string.cancel);
        }else{
            negativeButtonStr = "不保存";
            positiveButtonStr = "保存";
        }
            IosDialog.Builder builder = new IosDialog.Builder(this);
            builder.setTitle(getString(R.string.prompt)).setMessage(message).setNegativeButton(negativeButtonStr,
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            // In local-draft mode draftId is never assigned, so this exit never
                            // deletes the stored row that the screen was opened with.
                            dialogInterface.dismiss();
                            // Leaves without a draft: one the screen saved on the way is dropped.
                            if (draftId != null) evaluateTicketDaoBeanDao.deleteByKey(draftId);
                            finishActivityForResult();
                        }
                    }).setPositiveButton(positiveButtonStr, new DialogInterface.OnClickListener() {
                @SuppressLint("WrongConstant")
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Saving writes all three pages through updateEvaluateDao before finishing. In
                    // edit mode the whole block is skipped and the tap merely dismisses the
                    // prompt.
                    if(getIntent().getFlags()!=Key.EVALUATE_TICKET_EDIT){
                        updateEvaluateDao();
                        finishActivityForResult();
                    }
                    dialog.dismiss();
                }
            }).create().show();
    }

    @Override
    public Context curContext() {
        return this;
    }

    @Override
    public RequestBody getRequestCueSourceNetwork() {
        // Builds a JSON body with a single field: the current timestamp from DateUtils, as a
        // string, sent as application/json in UTF-8.
        TimeStamp timeStamp = new TimeStamp();
        timeStamp.setTimeStamp(String.valueOf(DateUtils.getTimeStamp()));
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(timeStamp));
        return body;
    }

    @Override
    public RequestBody checkVINCar() {
        // Serialises the shared plate, VIN and organ id into JSON. By default Gson leaves null
        // fields out, so an unset organ id is absent from the body rather than sent as null.
        CheckVINCar bean = new CheckVINCar();
        bean.setCarPlatenumber(mCarPlateNumber);
        bean.setCarVin(mCarVin);
        bean.setOrganId(mOrganId);
        Gson gson = new Gson();
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(bean));
        return body;
    }

    @SuppressLint("WrongConstant")
    @Override
    public RequestBody createEvaluate() {
        // Builds the full submit payload from the four checked beans and adds the operator's
        // employee id and name from the login result. Edit mode also sends the ticket number, plus
        // the source id for a 未完成 ticket or an operation text for any other. The check methods
        // must have filled the beans first. VIN and plate come from the shared fields, not from
        // the beans.
        NewEvaluateTicketBean bean = new NewEvaluateTicketBean();
        if(getIntent().getFlags() == Key.EVALUATE_TICKET_EDIT) {
            if ("未完成".equals(evaluateTicketDetail.getAssessStatus())) {
                // The ticket number ties the request to the existing server ticket in both edit
                // branches. Only the 未完成 branch adds the source id, and only the other branch adds
                // the operation text.
                bean.setEvaNum(evaluateTicketDetail.getEvaNum());
                bean.setSourceId(evaluateTicketDetail.getSourceId());
            } else {
                bean.setEvaNum(evaluateTicketDetail.getEvaNum());
                bean.setOperaContent("编辑评估工单");
            }
        }
        // The operator id comes from the current login result, not from any page, so it always
        // names whoever is signed in at submit time.
        bean.setOperaEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        //客户信息
        bean.setCreateEmployeeId(checkCustomerBean.getCreateEmployeeId());
        bean.setOrganizeEmployeeId(checkCustomerBean.getOrganizeEmployeeId());
        bean.setCustomerName(checkCustomerBean.getCustomerName());
        bean.setCustomerTel(checkCustomerBean.getCustomerTel());
        bean.setCustomerSource(checkCustomerBean.getCustomerSource());
        bean.setCustomerSourcedes(checkCustomerBean.getCustomerSourcedes());
        bean.setCustomerLevel(checkCustomerBean.getCustomerLevel());
        // Optional values are copied only when non-empty. An empty string leaves the bean field
        // unset, and with Gson's default of skipping nulls it never appears in the JSON.
        if (!MyStringUtils.isEmpty(checkCustomerBean.getCustomerIntent())) {
            bean.setCustomerIntent(checkCustomerBean.getCustomerIntent());
        }
        bean.setNextFollowupTime(checkCustomerBean.getNextFollowupTime());
        bean.setFollowupPlanTime(checkCustomerBean.getFollowupPlanTime());
        bean.setCustomerPrice(checkCustomerBean.getCustomerPrice());
        bean.setAgencyid(checkCustomerBean.getAgencyid());
        bean.setCustomerSourceId(checkCustomerBean.getCustomerSourceId());
        //车辆信息
        bean.setCarVin(mCarVin);
        bean.setCarPlatenumber(mCarPlateNumber);
        // Each photo value is copied as the car fragment returned it, and required ones were
        // already enforced by checkCarInformation. Optional photos that are null drop out of the
        // JSON.
        bean.setRightback(checkCarBean.getRightback());
        bean.setLeftfront(checkCarBean.getLeftfront());
        bean.setEngine(checkCarBean.getEngine());
        bean.setCockpit(checkCarBean.getCockpit());
        bean.setDashboard(checkCarBean.getDashboard());
        bean.setFront(checkCarBean.getFront());
        bean.setNameplate(checkCarBean.getNameplate());
        bean.setLeftDoorTrim(checkCarBean.getLeftDoorTrim());
        bean.setLeftDoorFunctionKey(checkCarBean.getLeftDoorFunctionKey());
        bean.setBrakeAcceleratorPedal(checkCarBean.getBrakeAcceleratorPedal());
        bean.setSkyLight(checkCarBean.getSkyLight());
        bean.setMainDriverSeatKey(checkCarBean.getMainDriverSeatKey());
        bean.setSafetyBelt(checkCarBean.getSafetyBelt());
        bean.setDoorknob(checkCarBean.getDoorknob());
        bean.setBack(checkCarBean.getBack());
        bean.setInstrumentPanel(checkCarBean.getInstrumentPanel());
        bean.setStallRod(checkCarBean.getStallRod());
        bean.setSteeringWheel(checkCarBean.getSteeringWheel());
        bean.setOneKeyStart(checkCarBean.getOneKeyStart());
        bean.setTrunk(checkCarBean.getTrunk());
        bean.setSpareTank(checkCarBean.getSpareTank());
        bean.setLeftRearTailLamp(checkCarBean.getLeftRearTailLamp());
        bean.setRearApron(checkCarBean.getRearApron());
        bean.setSteelRingsTires(checkCarBean.getSteelRingsTires());
        bean.setTireModel(checkCarBean.getTireModel());
        bean.setRightFrontHeadlight(checkCarBean.getRightFrontHeadlight());
        bean.setBeamsAndEngine(checkCarBean.getBeamsAndEngine());
        bean.setDrivingLicense(checkCarBean.getDrivingLicense());
        bean.setCopyFront(checkCarBean.getCopyFront());
        bean.setCopyBack(checkCarBean.getCopyBack());
        bean.setOtherPhoto(checkCarBean.getOtherPhoto());
        bean.setModelId(checkCarBean.getModelId());
        bean.setModelName(checkCarBean.getModelName());
        bean.setIntentModelName(checkCarBean.getIntentModelName());
        bean.setBrandId(checkCarBean.getBrandId());
        bean.setBrandName(checkCarBean.getBrandName());
        bean.setSeriesId(checkCarBean.getSeriesId());
        bean.setSeriesName(checkCarBean.getSeriesName());
        bean.setCarBelong(checkCarBean.getCarBelong());
        bean.setCarStock(checkCarBean.getCarStock());
        bean.setCarLimit(checkCarBean.getCarLimit());
        bean.setCarEngine(checkCarBean.getCarEngine());
        bean.setCarMileage(checkCarBean.getCarMileage());
        if (!MyStringUtils.isEmpty(checkCarBean.getCarProductiondate())) {
            bean.setCarProductiondate(checkCarBean.getCarProductiondate());
        }
        if (!MyStringUtils.isEmpty(checkCarBean.getCarPlatedate())) {
            bean.setCarPlatedate(checkCarBean.getCarPlatedate());
        }
        // The evaluation time is dropped both when empty and when it holds the —— placeholder, so
        // only a real value reaches the server.
        if (!MyStringUtils.isEmpty(checkCarBean.getCarEvaluationTime()) && !checkCarBean.getCarEvaluationTime().equals("——")) {
            bean.setCarEvaluationTime(checkCarBean.getCarEvaluationTime());
        }
        bean.setCarNature(checkCarBean.getCarNature());
        bean.setCarColourMain(checkCarBean.getCarColourMain());
        bean.setCarColourCopy(checkCarBean.getCarColourCopy());
        bean.setCarInteriorcolor(checkCarBean.getCarInteriorcolor());
        bean.setCarUsetype(checkCarBean.getCarUsetype());
        bean.setCarFirst(checkCarBean.getCarFirst());
        bean.setCarOriginal(checkCarBean.getCarOriginal());
        bean.setCarCodetable(checkCarBean.getCarCodetable());
        bean.setCarFirmPrice(checkCarBean.getCarFirmPrice());
        bean.setCarPricenew(checkCarBean.getCarPricenew());
        //配置信息
        if (carConfigurationBean != null) {
            bean.setCarEnginevolumename(carConfigurationBean.getCarEnginevolumename());
            bean.setCarIntake(carConfigurationBean.getCarIntake());
            bean.setCarFueltype(carConfigurationBean.getCarFueltype());
            bean.setCarEmissionstandardname(carConfigurationBean.getCarEmissionstandardname());
            bean.setCarGearboxtype(carConfigurationBean.getCarGearboxtype());
            bean.setCarDrivingForm(carConfigurationBean.getCarDrivingForm());
            bean.setCarBody(carConfigurationBean.getCarBody());
            bean.setCarBabySeat(carConfigurationBean.getCarBabySeat());
            bean.setCarSrs(carConfigurationBean.getCarSrs());
            bean.setCarTpms(carConfigurationBean.getCarTpms());
            bean.setCarImmobilizer(carConfigurationBean.getCarImmobilizer());
            bean.setCarKeyless(carConfigurationBean.getCarKeyless());
            bean.setCarLock(carConfigurationBean.getCarLock());
            bean.setCarBas(carConfigurationBean.getCarBas());
            bean.setCarVsc(carConfigurationBean.getCarVsc());
            bean.setCarPark(carConfigurationBean.getCarPark());
            bean.setCarAbs(carConfigurationBean.getCarAbs());
            bean.setCarMfw(carConfigurationBean.getCarMfw());
            bean.setCarDermaSteer(carConfigurationBean.getCarDermaSteer());
            bean.setCarPsu(carConfigurationBean.getCarPsu());
            bean.setCarDermaSeat(carConfigurationBean.getCarDermaSeat());
            bean.setCarSeatHot(carConfigurationBean.getCarSeatHot());
            bean.setCarBackMirror(carConfigurationBean.getCarBackMirror());
            bean.setCarPdc(carConfigurationBean.getCarPdc());
            bean.setCarRvc(carConfigurationBean.getCarRvc());
            bean.setCarCruiseController(carConfigurationBean.getCarCruiseController());
            bean.setCarDrl(carConfigurationBean.getCarDrl());
            bean.setCarGps(carConfigurationBean.getCarGps());
            bean.setCarAirconditione(carConfigurationBean.getCarAirconditione());
            bean.setCarPowerSunroof(carConfigurationBean.getCarPowerSunroof());
            bean.setCarPanoramicSunroof(carConfigurationBean.getCarPanoramicSunroof());
            bean.setOtherConfig(carConfigurationBean.getOtherConfig());
        }
        // Formalities values follow the same guards as the draft save. The five fields that
        // updateEvaluateDao tests with isEmpty are tested the same way here, and the rest are
        // copied directly.
        bean.setDrivingBook(checkFormalitiesBean.getDrivingBook());
        bean.setRegistration(checkFormalitiesBean.getRegistration());
        bean.setKeycount(checkFormalitiesBean.getKeycount());
        if (!MyStringUtils.isEmpty(checkFormalitiesBean.getAnnualverification())) {
            bean.setAnnualverification(checkFormalitiesBean.getAnnualverification());
        }
        if (!MyStringUtils.isEmpty(checkFormalitiesBean.getAutoinsuranceexpiresdate())) {
            bean.setAutoinsuranceexpiresdate(checkFormalitiesBean.getAutoinsuranceexpiresdate());
        }
        bean.setCommercialinsuranceexpiresdate(checkFormalitiesBean.getCommercialinsuranceexpiresdate());
        if (!MyStringUtils.isEmpty(checkFormalitiesBean.getCommercialinsuranceprice())) {
            bean.setCommercialinsuranceprice(checkFormalitiesBean.getCommercialinsuranceprice());
        }
        if (!MyStringUtils.isEmpty(checkFormalitiesBean.getCarandboattaxexpirationdate())) {
            bean.setCarandboattaxexpirationdate(checkFormalitiesBean.getCarandboattaxexpirationdate());
        }
        bean.setCartransfertotal(checkFormalitiesBean.getCartransfertotal());
        if (!MyStringUtils.isEmpty(checkFormalitiesBean.getLasttransfertime())) {
            bean.setLasttransfertime(checkFormalitiesBean.getLasttransfertime());
        }
        bean.setPurchaseTax(checkFormalitiesBean.getPurchaseTax());
        bean.setRegularmaintain(checkFormalitiesBean.getRegularmaintain());
        bean.setMaintenancemanualrecord(checkFormalitiesBean.getMaintenancemanualrecord());
        bean.setWarranty(checkFormalitiesBean.getWarranty());
        bean.setInvoice(checkFormalitiesBean.getInvoice());
        bean.setInstructions(checkFormalitiesBean.getInstructions());
        bean.setPermitStatus(checkFormalitiesBean.getPermitStatus());
        bean.setChangerecord(checkFormalitiesBean.getChangerecord());
        bean.setRemark(checkFormalitiesBean.getRemark());
        bean.setOperaEmployee(UserController.getInstance().getLoginResult().getEmployeeName());
        Gson gson = new Gson();
        // The JSON is encoded as UTF-8 and tagged application/json; the presenter receives only
        // the body.
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), gson.toJson(bean));
        return body;
    }

    /**
     * Created lazily, kept for reuse, and made non-cancelable so the back key cannot dismiss it.
     */
    private void showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(NewEvaluateTicketActivity.this);
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setMessage("登录中");
            progressDialog.setCancelable(false);
        }
        progressDialog.show();
    }

    /**
     * Does nothing if showProgressDialog never ran.
     */
    private void dismissProgressDialog() {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showErrorCode(String errorMessage) {
        // Closes the inherited progress dialog and shows the server's message as a toast. The
        // pager, button and progress flags stay as they were, so the user remains on the same page
        // and can try again.
        cancelProgressDialog();
        showNewToast(errorMessage);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void showDialog() {
        // No-argument overload from the view interface, separate from the exit prompt
        // showDialog(String); it shows the local spinner.
        showProgressDialog();
    }

    @Override
    public void dismissDialog() {
        // Closes both the inherited progress dialog and the local spinner, since either one may be
        // open.
        cancelProgressDialog();
        dismissProgressDialog();
    }

    @Override
    public void showError() {

    }

    @SuppressLint("WrongConstant")
    @Override
    public void showSuccess() {
        // Handles a successful reply. Indicator-driven VIN checks are served first and only switch
        // the page. Otherwise the current page decides: pages 0 and 1 mark their step done and
        // move on, and page 2 ends the ticket. Example: in create mode a success on page 1 draws
        // the car step complete, opens page 2, sets isSecondComplete and relabels the button
        // submit.
        cancelProgressDialog();
        // Each indicator flag is cleared once it is used, so the next success is read as an
        // ordinary step.
        if (isEditCheckVinCustomer) {
            viewPager.setCurrentItem(0);
            newEvaluateTicketButton.setText(R.string.next_step);
            isEditCheckVinCustomer = false;
        } else if (isEditCheckVinCar) {
            viewPager.setCurrentItem(1);
            newEvaluateTicketButton.setText(R.string.next_step);
            isEditCheckVinCar = false;
        } else {
            switch (viewPager.getCurrentItem()) {
                case 0:
                    customerInformation.setIsCurrentComplete(true);
                    carInformation.setIsThisComplete(true);
                    viewPager.setCurrentItem(1);
                    isFirstComplete = true;
                    break;
                case 1:
                    carInformation.setIsCurrentComplete(true);
                    formalitiesInformation.setIsThisComplete(true);
                    viewPager.setCurrentItem(2);
                    isSecondComplete = true;
                    newEvaluateTicketButton.setText(R.string.submit);
                    break;
                case 2:
                    // After a successful submit the toast names the mode, then the matching local
                    // row is removed. That is the row the intent pointed at in local-draft mode,
                    // or the draft this screen saved itself in the other modes.
                    if (getIntent().getFlags() == Key.EVALUATE_TICKET_EDIT) {
                        showNewToast("编辑评估工单成功");
                    } else {
                        showNewToast("新建评估工单成功");
                    }
                    // The query uses the intent's id with default 0, and a missing row simply
                    // skips the delete.
                    if (getIntent().getFlags() == Key.EVALUATE_TICKET_LOCAL_DATA) {
                        List<EvaluateTicketDaoBean> evaluateTicketDaoBeanDaoList = evaluateTicketDaoBeanDao.queryBuilder().where(EvaluateTicketDaoBeanDao.Properties.Id.eq(getIntent().getLongExtra("evaluate_ticket_id", 0))).build().list();
                        if (evaluateTicketDaoBeanDaoList != null && evaluateTicketDaoBeanDaoList.size() > 0) {
                            EvaluateTicketDaoBean evaluateTicketDaoBean = evaluateTicketDaoBeanDaoList.get(0);
                            evaluateTicketDaoBeanDao.delete(evaluateTicketDaoBean);
                        }
                    } else if (draftId != null) {
                        evaluateTicketDaoBeanDao.deleteByKey(draftId);
                    }
                    // Uses the same exit as the prompt buttons.
                    finishActivityForResult();
                    break;
            }
        }
    }

    @Override
    public void showEmpty() {

    }

    @Override
    public void reload() {

    }

    @Override
    public void showData(Object data) {
    }

    @SuppressLint("WrongConstant")
    private boolean checkCustomerInformation() {
        // Reads the customer page into checkCustomerBean and validates it, toasting only the first
        // missing or malformed field. VIN, plate and agency id are stored and pushed to the car
        // fragment before any check, so even a failed validation syncs them. Rules: phone exactly
        // 11 characters, VIN exactly 17, price neither empty nor the text 0. Example: a
        // 16-character VIN passes the empty check, then fails the length test.
        boolean check = true;
        checkCustomerBean = customerInformationFragment.getCustomerInformation();
        mCarPlateNumber = checkCustomerBean.getCarPlatenumber();
        mCarVin = checkCustomerBean.getCarVin();
        mOrganId = checkCustomerBean.getAgencyid();

        // Pushing the three values now means the car page shows the same VIN, plate and organ when
        // the user moves on.
        carInformationFragment.setCarVin(mCarPlateNumber, mCarVin, mOrganId);

        if (MyStringUtils.isEmpty(checkCustomerBean.getCustomerSourcedes())) {
            showNewToast("请选择来源描述");
            check = false;
        } else if (MyStringUtils.isEmpty(checkCustomerBean.getCustomerName())) {
            showNewToast("请输入客户姓名");
            check = false;
        } else if (MyStringUtils.isEmpty(checkCustomerBean.getCustomerTel())) {
            showNewToast("请输入客户电话");
            check = false;
        } else if (checkCustomerBean.getCustomerTel().length() != 11) {
            showNewToast("请输入正确的客户电话");
            check = false;
        } else if (MyStringUtils.isEmpty(checkCustomerBean.getCarVin())) {
            showNewToast("请输入VIN号");
            check = false;
        } else if (checkCustomerBean.getCarVin().length() != 17) {
            showNewToast("请输入17位VIN号");
            check = false;
        } else if (MyStringUtils.isEmpty(checkCustomerBean.getCarPlatenumber())) {
            showNewToast("请输入车牌号");
            check = false;
        } else if (MyStringUtils.isEmpty(checkCustomerBean.getCustomerLevel())) {
            showNewToast("请选择客户意向级别");
            check = false;
        } else if (MyStringUtils.isEmpty(checkCustomerBean.getFollowupPlanTime())) {
            showNewToast("请选择计划跟进日期");
            check = false;
        } else if (MyStringUtils.isEmpty(checkCustomerBean.getCustomerPrice()) || "0".equals(checkCustomerBean.getCustomerPrice().toString())) {
            showNewToast("请输入心理价位");
            check = false;
        } else if (MyStringUtils.isEmpty(mOrganId)) {
            showNewToast("请选择经销商");
            check = false;
        } else if (MyStringUtils.isEmpty(checkCustomerBean.getCustomerSourceId())) {
            showNewToast("请选择线索提供人");
            check = false;
        }
        // The organ permission test runs after the field chain and independently of it, so a
        // failed field check can be followed by a second toast. It runs only when the bean carries
        // an organ id. It checks the chosen agency id against the edit right in edit mode and the
        // add right in every other mode.
        if (checkCustomerBean.getOrganId() != null) {
            if (getIntent().getFlags() == Key.EVALUATE_TICKET_EDIT) {
                if (!SubMenuController.getInstance().containPermission("appraisal_manage", mOrganId, "purchase_work_edit")) {
                    showNewToast("您选择的组织无法执行编辑操作");
                    check = false;
                }
            } else {
                if (!SubMenuController.getInstance().containPermission("appraisal_manage", mOrganId, "purchase_work_add")) {
                    showNewToast("您选择的组织无法执行新增操作");
                    check = false;
                }
            }
        }
        return check;
    }

    /**
     * Reads the car page and its configuration bean and validates them in a fixed order. Required
     * photos come first, then model, VIN of 17 characters, plate, non-zero mileage, the two dates,
     * owner nature, colours, use type, and finally that the configuration was completed. Only the
     * first failure is toasted.
     */
    private boolean checkCarInformation() {
        boolean check = true;
        checkCarBean = carInformationFragment.getCarInformation();
        carConfigurationBean = carInformationFragment.getCarConfiguration();
        if (MyStringUtils.isEmpty(checkCarBean.getLeftfront())) {
            showNewToast("请上传左前45度");
            check = false;
        } else if (MyStringUtils.isEmpty(checkCarBean.getRightback())) {
            showNewToast("请上传右后45度");
            check = false;
        } else if (MyStringUtils.isEmpty(checkCarBean.getEngine())) {
            showNewToast("请上传发动机舱");
            check = false;
        } else if (MyStringUtils.isEmpty(checkCarBean.getCockpit())) {
            showNewToast("请上传驾驶舱工作台");
            check = false;
        } else if (MyStringUtils.isEmpty(checkCarBean.getDashboard())) {
            showNewToast("请上传仪表盘");
            check = false;
        } else if (MyStringUtils.isEmpty(checkCarBean.getFront())) {
            showNewToast("请上传前排");
            check = false;
        } else if (MyStringUtils.isEmpty(checkCarBean.getNameplate())) {
            showNewToast("请上传车辆铭牌");
            check = false;
        } else if (MyStringUtils.isEmpty(checkCarBean.getDrivingLicense())) {
            showNewToast("请上传行驶证正本");
            check = false;
        } else if (MyStringUtils.isEmpty(checkCarBean.getModelName())) {
            showNewToast("请选择车型");
            check = false;
        } else if (MyStringUtils.isEmpty(checkCarBean.getCarVin())) {
            showNewToast("请输入VIN号");
            check = false;
        } else if (checkCarBean.getCarVin().length() != 17) {
            showNewToast("请输入17位VIN号");
            check = false;
        } else if (MyStringUtils.isEmpty(checkCarBean.getCarPlatenumber())) {
            showNewToast("请输入车牌号");
            check = false;
        } else if (MyStringUtils.isEmpty(checkCarBean.getCarMileage()) || "0".equals(checkCarBean.getCarMileage().toString())) {
            showNewToast("请输入表显里程");
            check = false;
        } else if (MyStringUtils.isEmpty(checkCarBean.getCarProductiondate())) {
            showNewToast("请选择车辆出厂日期");
            check = false;
        } else if (MyStringUtils.isEmpty(checkCarBean.getCarPlatedate())) {
            showNewToast("请选择注册日期");
            check = false;
        } else if (MyStringUtils.isEmpty(checkCarBean.getCarNature())) {
            showNewToast("请选择所有人性质");
            check = false;
        } else if (MyStringUtils.isEmpty(checkCarBean.getCarColourMain())) {
            showNewToast("请选择车身颜色");
            check = false;
        } else if (MyStringUtils.isEmpty(checkCarBean.getCarUsetype())) {
            showNewToast("请选择使用性质");
            check = false;
        } else if (MyStringUtils.isEmpty(checkCarBean.getCarInteriorcolor())) {
            showNewToast("请选择内饰颜色");
            check = false;
        } else if (!carConfigurationBean.isUpDate()) {
            showNewToast("请完善车辆配置");
            check = false;
        }
        // Whatever the result, the car page's plate and VIN become the shared values and are
        // copied to the customer fragment, the reverse of what checkCustomerInformation does. The
        // organ id is left as it was.
        mCarPlateNumber = checkCarBean.getCarPlatenumber();
        mCarVin = checkCarBean.getCarVin();
        customerInformationFragment.setCarVin(mCarPlateNumber, mCarVin);

        return check;
    }

    /**
     * Validates the formalities page, showing a toast only for the first failure. The driving-book
     * value is tested for null rather than emptiness, and the others with MyStringUtils.isEmpty.
     * The remark is required as well.
     */
    private boolean checkFormalitiesInformation() {
        boolean check = true;
        checkFormalitiesBean = formalitiesInformationFragment.getFormalitiesInformation();
        if (checkFormalitiesBean.getDrivingBook() == null) {
            showNewToast("请选择行驶本");
            check = false;
        } else if (MyStringUtils.isEmpty(checkFormalitiesBean.getKeycount())) {
            showNewToast("请选择车钥匙");
            check = false;
        } else if (MyStringUtils.isEmpty(checkFormalitiesBean.getAnnualverification())) {
            showNewToast("请选择年审有效期");
            check = false;
        } else if (MyStringUtils.isEmpty(checkFormalitiesBean.getAutoinsuranceexpiresdate())) {
            showNewToast("请选择交强险到期日");
            check = false;
        } else if (MyStringUtils.isEmpty(checkFormalitiesBean.getCommercialinsuranceexpiresdate())) {
            showNewToast("请选择商业险到期日");
            check = false;
        }else if (MyStringUtils.isEmpty(checkFormalitiesBean.getRemark())) {
            showNewToast("请输入备注");
            check = false;
        }
        return check;
    }

    /**
     * 根据id查询本地保存的评估工单，转换为评估工单详情
     *
     * @param id
     * @return
     */
    public static EvaluateTicketDetail setEvaluateTicketData(long id) {
        // Opens its own DAO session because the method is static and does not use the activity. It
        // looks up the row by id and copies each non-null column into a new detail, renaming where
        // the two classes differ: phone, lead source and description, organ, lead provider and
        // position. With no matching row the detail comes back empty, not null.
        EvaluateTicketDaoBeanDao evaluateTicketDaoBeanDao = GreenDaoManager.getInstance().getNewSession().getEvaluateTicketDaoBeanDao();
        EvaluateTicketDetail evaluateTicketDetail = new EvaluateTicketDetail();
        List<EvaluateTicketDaoBean> evaluateTicketDaoBeanDaoList = evaluateTicketDaoBeanDao.queryBuilder().where(EvaluateTicketDaoBeanDao.Properties.Id.eq(id)).build().list();
        // The id is the table key, so at most the first match is used.
        if (evaluateTicketDaoBeanDaoList != null && evaluateTicketDaoBeanDaoList.size() > 0) {
            EvaluateTicketDaoBean evaluateTicketDaoBean = evaluateTicketDaoBeanDaoList.get(0);
            System.out.println("setEvaluateTicketData==:" + evaluateTicketDaoBean.toString());
            //创建人
            if (evaluateTicketDaoBean.getCreateEmployeeId() != null) {
                evaluateTicketDetail.setCreateEmployeeId(evaluateTicketDaoBean.getCreateEmployeeId());
            }
            //所有人
            if (evaluateTicketDaoBean.getOrganizeEmployeeId() != null) {
                evaluateTicketDetail.setOrganizeEmployeeId(evaluateTicketDaoBean.getOrganizeEmployeeId());
            }
            //客户称呼
            if (evaluateTicketDaoBean.getCustomerName() != null) {
                evaluateTicketDetail.setCustomerName(evaluateTicketDaoBean.getCustomerName());
            }
            //客户电话
            if (evaluateTicketDaoBean.getCustomerTel() != null) {
                evaluateTicketDetail.setCustomerPhone(evaluateTicketDaoBean.getCustomerTel());
            }
            //线索来源
            if (evaluateTicketDaoBean.getCustomerSource() != null) {
                evaluateTicketDetail.setLeadsSource(evaluateTicketDaoBean.getCustomerSource());
            }
            //线索来源描述
            if (evaluateTicketDaoBean.getCustomerSourcedes() != null) {
                evaluateTicketDetail.setLeadsSourceDesc(evaluateTicketDaoBean.getCustomerSourcedes());
            }
            //客户意向级别
            if (evaluateTicketDaoBean.getCustomerLevel() != null) {
                // The level text is copied only together with the level code.
                evaluateTicketDetail.setCustomerLevel(evaluateTicketDaoBean.getCustomerLevel());
                evaluateTicketDetail.setCustomerLevelStr(evaluateTicketDaoBean.getCustomerLevelStr());
            }
            //客户意向车系串
            if (!MyStringUtils.isEmpty(evaluateTicketDaoBean.getCustomerIntent())) {
                evaluateTicketDetail.setCustomerIntent(evaluateTicketDaoBean.getCustomerIntent());
                evaluateTicketDetail.setCustomerIntentStr(evaluateTicketDaoBean.getCustomerIntentStr());
            }
            //下次跟进时间
            if (evaluateTicketDaoBean.getNextFollowupTime() != null) {
                evaluateTicketDetail.setNextFollowUpTime(evaluateTicketDaoBean.getNextFollowupTime());
            }
            //计划跟进时间
            if (evaluateTicketDaoBean.getFollowupPlanTime() != null) {
                evaluateTicketDetail.setFollowupPlanTime(evaluateTicketDaoBean.getFollowupPlanTime());
            }
            //客户报价
            if (evaluateTicketDaoBean.getCustomerPrice() != null) {
                // Stored prices are read back through their double value. BigDecimal.valueOf uses
                // the double's shortest string form, so a stored 12.5 becomes 12.5 and 0.1 stays
                // 0.1 rather than a long binary expansion.
                evaluateTicketDetail.setCustomerPrice(BigDecimal.valueOf(evaluateTicketDaoBean.getCustomerPrice().doubleValue()));
            }
            //经销商Id
            if (evaluateTicketDaoBean.getAgencyid() != null) {
                // The agency id becomes the detail's organ id, and the agency name becomes its
                // organ.
                evaluateTicketDetail.setOrganId(evaluateTicketDaoBean.getAgencyid());
                evaluateTicketDetail.setOrgan(evaluateTicketDaoBean.getAgency());
            }
            //线索提供人
            if (evaluateTicketDaoBean.getCustomerSourceId() != null) {
                evaluateTicketDetail.setLeadsProviderId(evaluateTicketDaoBean.getCustomerSourceId());
                evaluateTicketDetail.setLeadsProvider(evaluateTicketDaoBean.getCustomerSourceName());
            }
            //提供岗位
            if (evaluateTicketDaoBean.getProvidePost() != null) {
                evaluateTicketDetail.setPositionName(evaluateTicketDaoBean.getProvidePost());
            }
            //VIN
            if (evaluateTicketDaoBean.getCarVin() != null) {
                evaluateTicketDetail.setCarVin(evaluateTicketDaoBean.getCarVin());
            }
            //车牌号
            if (evaluateTicketDaoBean.getCarPlatenumber() != null) {
                evaluateTicketDetail.setCarPlatenumber(evaluateTicketDaoBean.getCarPlatenumber());
            }


            //图片
            List<EvaluateTicketDetail.CarPicBean> carPicBeanList = new ArrayList<>();
            if (evaluateTicketDaoBean.getRightback() != null) {
                EvaluateTicketDetail.CarPicBean carPicBean = new EvaluateTicketDetail.CarPicBean();
                carPicBean.setDesc("rightback");
                carPicBean.setUrl(evaluateTicketDaoBean.getRightback());
                carPicBeanList.add(carPicBean);
            }
            if (evaluateTicketDaoBean.getLeftfront() != null) {
                EvaluateTicketDetail.CarPicBean carPicBean = new EvaluateTicketDetail.CarPicBean();
                carPicBean.setDesc("leftfront");
                carPicBean.setUrl(evaluateTicketDaoBean.getLeftfront());
                carPicBeanList.add(carPicBean);
            }
            if (evaluateTicketDaoBean.getEngine() != null) {
                EvaluateTicketDetail.CarPicBean carPicBean = new EvaluateTicketDetail.CarPicBean();
                carPicBean.setDesc("engine");
                carPicBean.setUrl(evaluateTicketDaoBean.getEngine());
                carPicBeanList.add(carPicBean);
            }
            if (evaluateTicketDaoBean.getCockpit() != null) {
                EvaluateTicketDetail.CarPicBean carPicBean = new EvaluateTicketDetail.CarPicBean();
                carPicBean.setDesc("cockpit");
                carPicBean.setUrl(evaluateTicketDaoBean.getCockpit());
                carPicBeanList.add(carPicBean);
            }
            if (evaluateTicketDaoBean.getDashboard() != null) {
                EvaluateTicketDetail.CarPicBean carPicBean = new EvaluateTicketDetail.CarPicBean();
                carPicBean.setDesc("dashboard");
                carPicBean.setUrl(evaluateTicketDaoBean.getDashboard());
                carPicBeanList.add(carPicBean);
            }
            if (evaluateTicketDaoBean.getFront() != null) {
                EvaluateTicketDetail.CarPicBean carPicBean = new EvaluateTicketDetail.CarPicBean();
                carPicBean.setDesc("front");
                carPicBean.setUrl(evaluateTicketDaoBean.getFront());
                carPicBeanList.add(carPicBean);
            }
            if (evaluateTicketDaoBean.getNameplate() != null) {
                EvaluateTicketDetail.CarPicBean carPicBean = new EvaluateTicketDetail.CarPicBean();
                carPicBean.setDesc("nameplate");
                carPicBean.setUrl(evaluateTicketDaoBean.getNameplate());
                carPicBeanList.add(carPicBean);
            }
            if (evaluateTicketDaoBean.getLeftDoorTrim() != null) {
                EvaluateTicketDetail.CarPicBean carPicBean = new EvaluateTicketDetail.CarPicBean();
                carPicBean.setDesc("leftDoorTrim");
                carPicBean.setUrl(evaluateTicketDaoBean.getLeftDoorTrim());
                carPicBeanList.add(carPicBean);
            }
            if (evaluateTicketDaoBean.getLeftDoorFunctionKey() != null) {
                EvaluateTicketDetail.CarPicBean carPicBean = new EvaluateTicketDetail.CarPicBean();
                carPicBean.setDesc("leftDoorFunctionKey");
                carPicBean.setUrl(evaluateTicketDaoBean.getLeftDoorFunctionKey());
                carPicBeanList.add(carPicBean);
            }
            if (evaluateTicketDaoBean.getBrakeAcceleratorPedal() != null) {
                EvaluateTicketDetail.CarPicBean carPicBean = new EvaluateTicketDetail.CarPicBean();
                carPicBean.setDesc("brakeAcceleratorPedal");
                carPicBean.setUrl(evaluateTicketDaoBean.getBrakeAcceleratorPedal());
                carPicBeanList.add(carPicBean);
            }
            if (evaluateTicketDaoBean.getSkyLight() != null) {
                EvaluateTicketDetail.CarPicBean carPicBean = new EvaluateTicketDetail.CarPicBean();
                carPicBean.setDesc("skyLight");
                carPicBean.setUrl(evaluateTicketDaoBean.getSkyLight());
                carPicBeanList.add(carPicBean);
            }
            if (evaluateTicketDaoBean.getMainDriverSeatKey() != null) {
                EvaluateTicketDetail.CarPicBean carPicBean = new EvaluateTicketDetail.CarPicBean();
                carPicBean.setDesc("mainDriverSeatKey");
                carPicBean.setUrl(evaluateTicketDaoBean.getMainDriverSeatKey());
                carPicBeanList.add(carPicBean);
            }
            if (evaluateTicketDaoBean.getSafetyBelt() != null) {
                EvaluateTicketDetail.CarPicBean carPicBean = new EvaluateTicketDetail.CarPicBean();
                carPicBean.setDesc("safetyBelt");
                carPicBean.setUrl(evaluateTicketDaoBean.getSafetyBelt());
                carPicBeanList.add(carPicBean);
            }
            if (evaluateTicketDaoBean.getDoorknob() != null) {
                EvaluateTicketDetail.CarPicBean carPicBean = new EvaluateTicketDetail.CarPicBean();
                carPicBean.setDesc("doorknob");
                carPicBean.setUrl(evaluateTicketDaoBean.getDoorknob());
                carPicBeanList.add(carPicBean);
            }
            if (evaluateTicketDaoBean.getBack() != null) {
                EvaluateTicketDetail.CarPicBean carPicBean = new EvaluateTicketDetail.CarPicBean();
                carPicBean.setDesc("back");
                carPicBean.setUrl(evaluateTicketDaoBean.getBack());
                carPicBeanList.add(carPicBean);
            }
            if (evaluateTicketDaoBean.getInstrumentPanel() != null) {
                EvaluateTicketDetail.CarPicBean carPicBean = new EvaluateTicketDetail.CarPicBean();
                carPicBean.setDesc("instrumentPanel");
                carPicBean.setUrl(evaluateTicketDaoBean.getInstrumentPanel());
                carPicBeanList.add(carPicBean);
            }
            if (evaluateTicketDaoBean.getStallRod() != null) {
                EvaluateTicketDetail.CarPicBean carPicBean = new EvaluateTicketDetail.CarPicBean();
                carPicBean.setDesc("stallRod");
                carPicBean.setUrl(evaluateTicketDaoBean.getStallRod());
                carPicBeanList.add(carPicBean);
            }
            if (evaluateTicketDaoBean.getSteeringWheel() != null) {
                EvaluateTicketDetail.CarPicBean carPicBean = new EvaluateTicketDetail.CarPicBean();
                carPicBean.setDesc("steeringWheel");
                carPicBean.setUrl(evaluateTicketDaoBean.getSteeringWheel());
                carPicBeanList.add(carPicBean);
            }
            if (evaluateTicketDaoBean.getOneKeyStart() != null) {
                EvaluateTicketDetail.CarPicBean carPicBean = new EvaluateTicketDetail.CarPicBean();
                carPicBean.setDesc("oneKeyStart");
                carPicBean.setUrl(evaluateTicketDaoBean.getOneKeyStart());
                carPicBeanList.add(carPicBean);
            }
            if (evaluateTicketDaoBean.getTrunk() != null) {
                EvaluateTicketDetail.CarPicBean carPicBean = new EvaluateTicketDetail.CarPicBean();
                carPicBean.setDesc("trunk");
                carPicBean.setUrl(evaluateTicketDaoBean.getTrunk());
                carPicBeanList.add(carPicBean);
            }
            if (evaluateTicketDaoBean.getSpareTank() != null) {
                EvaluateTicketDetail.CarPicBean carPicBean = new EvaluateTicketDetail.CarPicBean();
                carPicBean.setDesc("spareTank");
                carPicBean.setUrl(evaluateTicketDaoBean.getSpareTank());
                carPicBeanList.add(carPicBean);
            }
            if (evaluateTicketDaoBean.getLeftRearTailLamp() != null) {
                EvaluateTicketDetail.CarPicBean carPicBean = new EvaluateTicketDetail.CarPicBean();
                carPicBean.setDesc("leftRearTailLamp");
                carPicBean.setUrl(evaluateTicketDaoBean.getLeftRearTailLamp());
                carPicBeanList.add(carPicBean);
            }
            if (evaluateTicketDaoBean.getRearApron() != null) {
                EvaluateTicketDetail.CarPicBean carPicBean = new EvaluateTicketDetail.CarPicBean();
                carPicBean.setDesc("rearApron");
                carPicBean.setUrl(evaluateTicketDaoBean.getRearApron());
                carPicBeanList.add(carPicBean);
            }
            if (evaluateTicketDaoBean.getSteelRingsTires() != null) {
                EvaluateTicketDetail.CarPicBean carPicBean = new EvaluateTicketDetail.CarPicBean();
                carPicBean.setDesc("steelRingsTires");
                carPicBean.setUrl(evaluateTicketDaoBean.getSteelRingsTires());
                carPicBeanList.add(carPicBean);
            }
            if (evaluateTicketDaoBean.getTireModel() != null) {
                EvaluateTicketDetail.CarPicBean carPicBean = new EvaluateTicketDetail.CarPicBean();
                carPicBean.setDesc("tireModel");
                carPicBean.setUrl(evaluateTicketDaoBean.getTireModel());
                carPicBeanList.add(carPicBean);
            }
            if (evaluateTicketDaoBean.getRightFrontHeadlight() != null) {
                EvaluateTicketDetail.CarPicBean carPicBean = new EvaluateTicketDetail.CarPicBean();
                carPicBean.setDesc("rightFrontHeadlight");
                carPicBean.setUrl(evaluateTicketDaoBean.getRightFrontHeadlight());
                carPicBeanList.add(carPicBean);
            }
            if (evaluateTicketDaoBean.getBeamsAndEngine() != null) {
                EvaluateTicketDetail.CarPicBean carPicBean = new EvaluateTicketDetail.CarPicBean();
                carPicBean.setDesc("beamsAndEngine");
                carPicBean.setUrl(evaluateTicketDaoBean.getBeamsAndEngine());
                carPicBeanList.add(carPicBean);
            }
            // The fragments receive car photos only through this list, so a photo column missing
            // here never reaches the car page.
            evaluateTicketDetail.setCarPic(carPicBeanList);
            //行驶证照片
            List<EvaluateTicketDetail.DriveLicensePicBean> driveLicensePic = new ArrayList<>();
            // The three licence images use the same pairing in a separate list.
            if (evaluateTicketDaoBean.getDrivingLicense() != null) {
                EvaluateTicketDetail.DriveLicensePicBean driveLicensePicBean = new EvaluateTicketDetail.DriveLicensePicBean();
                driveLicensePicBean.setDesc("drivingLicense");
                driveLicensePicBean.setUrl(evaluateTicketDaoBean.getDrivingLicense());
                driveLicensePic.add(driveLicensePicBean);
            }
            if (evaluateTicketDaoBean.getCopyFront() != null) {
                EvaluateTicketDetail.DriveLicensePicBean driveLicensePicBean = new EvaluateTicketDetail.DriveLicensePicBean();
                driveLicensePicBean.setDesc("copyFront");
                driveLicensePicBean.setUrl(evaluateTicketDaoBean.getCopyFront());
                driveLicensePic.add(driveLicensePicBean);
            }
            if (evaluateTicketDaoBean.getCopyBack() != null) {
                EvaluateTicketDetail.DriveLicensePicBean driveLicensePicBean = new EvaluateTicketDetail.DriveLicensePicBean();
                driveLicensePicBean.setDesc("copyBack");
                driveLicensePicBean.setUrl(evaluateTicketDaoBean.getCopyBack());
                driveLicensePic.add(driveLicensePicBean);
            }
            evaluateTicketDetail.setDriveLicensePic(driveLicensePic);
            // Extra photos are stored as one comma-joined string and split back into a list.
            // Example: a,b,c gives three entries; String.split drops trailing empty pieces, so
            // a,b, gives two.
            if (evaluateTicketDaoBean.getOtherPhoto() != null) {
                String otherPhotoStr = evaluateTicketDaoBean.getOtherPhoto();
                String[] otherPhotos = otherPhotoStr.split(",");
                List<String> otherPhotoList = new ArrayList<>();
                otherPhotoList.addAll(Arrays.asList(otherPhotos));
                evaluateTicketDetail.setOtherPhoto(otherPhotoList);
            }
            //车型车系车辆信息
            if (evaluateTicketDaoBean.getModelId() != null) {
                evaluateTicketDetail.setModelId(evaluateTicketDaoBean.getModelId());
            }
            if (evaluateTicketDaoBean.getModelName() != null) {
                evaluateTicketDetail.setModelName(evaluateTicketDaoBean.getModelName());
            }
            if (evaluateTicketDaoBean.getIntentModelName() != null) {
                evaluateTicketDetail.setIntentModelName(evaluateTicketDaoBean.getIntentModelName());
            }
            if (evaluateTicketDaoBean.getBrandId() != null) {
                evaluateTicketDetail.setBrandId(evaluateTicketDaoBean.getBrandId());
            }
            if (evaluateTicketDaoBean.getBrandName() != null) {
                evaluateTicketDetail.setBrandName(evaluateTicketDaoBean.getBrandName());
            }
            if (evaluateTicketDaoBean.getSeriesId() != null) {
                evaluateTicketDetail.setSeriesId(evaluateTicketDaoBean.getSeriesId());
            }
            if (evaluateTicketDaoBean.getSeriesName() != null) {
                evaluateTicketDetail.setSeriesName(evaluateTicketDaoBean.getSeriesName());
            }
            if (evaluateTicketDaoBean.getCarBelong() != null) {
                evaluateTicketDetail.setCarBelong(evaluateTicketDaoBean.getCarBelong());
            }
            if (evaluateTicketDaoBean.getCarStock() != null) {
                evaluateTicketDetail.setCarStock(evaluateTicketDaoBean.getCarStock());
            }
            if (evaluateTicketDaoBean.getCarLimit() != null) {
                evaluateTicketDetail.setCarLimit(evaluateTicketDaoBean.getCarLimit());
            }
            if (evaluateTicketDaoBean.getCarEngine() != null) {
                evaluateTicketDetail.setCarEngine(evaluateTicketDaoBean.getCarEngine());
            }
            if (evaluateTicketDaoBean.getCarMileage() != null) {
                evaluateTicketDetail.setCarMileage(BigDecimal.valueOf(evaluateTicketDaoBean.getCarMileage().doubleValue()));
            }
            // Dates are copied only when non-empty, and the evaluation time also skips the ——
            // placeholder. createEvaluate and updateEvaluateDao apply the same filter.
            if (!MyStringUtils.isEmpty(evaluateTicketDaoBean.getCarProductiondate())) {
                evaluateTicketDetail.setCarProductiondate(evaluateTicketDaoBean.getCarProductiondate());
            }
            if (!MyStringUtils.isEmpty(evaluateTicketDaoBean.getCarPlatedate())) {
                evaluateTicketDetail.setCarPlatedate(evaluateTicketDaoBean.getCarPlatedate());
            }
            if (!MyStringUtils.isEmpty(evaluateTicketDaoBean.getCarEvaluationTime()) && !evaluateTicketDaoBean.getCarEvaluationTime().equals("——")) {
                evaluateTicketDetail.setCarEvaluationTime(evaluateTicketDaoBean.getCarEvaluationTime());
            }
            if (evaluateTicketDaoBean.getCarNature() != null) {
                evaluateTicketDetail.setCarNature(evaluateTicketDaoBean.getCarNature());
            }
            if (evaluateTicketDaoBean.getCarColourMain() != null) {
                evaluateTicketDetail.setCarColourMain(evaluateTicketDaoBean.getCarColourMain());
            }
            if (evaluateTicketDaoBean.getCarColourCopy() != null) {
                evaluateTicketDetail.setCarColourCopy(evaluateTicketDaoBean.getCarColourCopy());
            }
            if (evaluateTicketDaoBean.getCarInteriorcolor() != null) {
                evaluateTicketDetail.setCarInteriorcolor(evaluateTicketDaoBean.getCarInteriorcolor());
            }
            if (evaluateTicketDaoBean.getCarUsetype() != null) {
                evaluateTicketDetail.setCarUsetype(evaluateTicketDaoBean.getCarUsetype());
            }
            if (evaluateTicketDaoBean.getCarFirst() != null) {
                evaluateTicketDetail.setCarFirst(evaluateTicketDaoBean.getCarFirst());
            }
            if (evaluateTicketDaoBean.getCarOriginal() != null) {
                evaluateTicketDetail.setCarOriginal(evaluateTicketDaoBean.getCarOriginal());
            }
            if (evaluateTicketDaoBean.getCarCodetable() != null) {
                evaluateTicketDetail.setCarCodetable(evaluateTicketDaoBean.getCarCodetable());
            }
            if (evaluateTicketDaoBean.getCarFirmPrice() != null) {
                evaluateTicketDetail.setCarFirmPrice(BigDecimal.valueOf(evaluateTicketDaoBean.getCarFirmPrice().doubleValue()));
            }
            if (evaluateTicketDaoBean.getCarPricenew() != null) {
                evaluateTicketDetail.setCarPricenew(BigDecimal.valueOf(evaluateTicketDaoBean.getCarPricenew().doubleValue()));
            }
            //配置信息
            if (evaluateTicketDaoBean.getCarEnginevolumename() != null) {
                evaluateTicketDetail.setCarEnginevolumename(evaluateTicketDaoBean.getCarEnginevolumename());
            }
            if (evaluateTicketDaoBean.getCarIntake() != null) {
                evaluateTicketDetail.setCarIntake(evaluateTicketDaoBean.getCarIntake());
            }
            if (evaluateTicketDaoBean.getCarFueltype() != null) {
                evaluateTicketDetail.setCarFueltype(evaluateTicketDaoBean.getCarFueltype());
            }
            if (evaluateTicketDaoBean.getCarEmissionstandardname() != null) {
                evaluateTicketDetail.setCarEmissionstandardname(evaluateTicketDaoBean.getCarEmissionstandardname());
            }
            if (evaluateTicketDaoBean.getCarGearboxtype() != null) {
                evaluateTicketDetail.setCarGearboxtype(evaluateTicketDaoBean.getCarGearboxtype());
            }
            if (evaluateTicketDaoBean.getCarDrivingForm() != null) {
                evaluateTicketDetail.setCarDrivingForm(evaluateTicketDaoBean.getCarDrivingForm());
            }
            if (evaluateTicketDaoBean.getCarBody() != null) {
                evaluateTicketDetail.setCarBody(evaluateTicketDaoBean.getCarBody());
            }
            if (evaluateTicketDaoBean.getCarBabySeat() != null) {
                evaluateTicketDetail.setCarBabySeat(evaluateTicketDaoBean.getCarBabySeat());
            }
            if (evaluateTicketDaoBean.getCarSrs() != null) {
                evaluateTicketDetail.setCarSrs(evaluateTicketDaoBean.getCarSrs());
            }
            if (evaluateTicketDaoBean.getCarTpms() != null) {
                evaluateTicketDetail.setCarTpms(evaluateTicketDaoBean.getCarTpms());
            }
            if (evaluateTicketDaoBean.getCarImmobilizer() != null) {
                evaluateTicketDetail.setCarImmobilizer(evaluateTicketDaoBean.getCarImmobilizer());
            }
            if (evaluateTicketDaoBean.getCarKeyless() != null) {
                evaluateTicketDetail.setCarKeyless(evaluateTicketDaoBean.getCarKeyless());
            }
            if (evaluateTicketDaoBean.getCarLock() != null) {
                evaluateTicketDetail.setCarLock(evaluateTicketDaoBean.getCarLock());
            }
            if (evaluateTicketDaoBean.getCarBas() != null) {
                evaluateTicketDetail.setCarBas(evaluateTicketDaoBean.getCarBas());
            }
            if (evaluateTicketDaoBean.getCarVsc() != null) {
                evaluateTicketDetail.setCarVsc(evaluateTicketDaoBean.getCarVsc());
            }
            if (evaluateTicketDaoBean.getCarPark() != null) {
                evaluateTicketDetail.setCarPark(evaluateTicketDaoBean.getCarPark());
            }
            if (evaluateTicketDaoBean.getCarAbs() != null) {
                evaluateTicketDetail.setCarAbs(evaluateTicketDaoBean.getCarAbs());
            }
            if (evaluateTicketDaoBean.getCarMfw() != null) {
                evaluateTicketDetail.setCarMfw(evaluateTicketDaoBean.getCarMfw());
            }
            if (evaluateTicketDaoBean.getCarDermaSteer() != null) {
                evaluateTicketDetail.setCarDermaSteer(evaluateTicketDaoBean.getCarDermaSteer());
            }
            if (evaluateTicketDaoBean.getCarPsu() != null) {
                evaluateTicketDetail.setCarPsu(evaluateTicketDaoBean.getCarPsu());
            }
            if (evaluateTicketDaoBean.getCarDermaSeat() != null) {
                evaluateTicketDetail.setCarDermaSeat(evaluateTicketDaoBean.getCarDermaSeat());
            }
            if (evaluateTicketDaoBean.getCarSeatHot() != null) {
                evaluateTicketDetail.setCarSeatHot(evaluateTicketDaoBean.getCarSeatHot());
            }
            if (evaluateTicketDaoBean.getCarBackMirror() != null) {
                evaluateTicketDetail.setCarBackMirror(evaluateTicketDaoBean.getCarBackMirror());
            }
            if (evaluateTicketDaoBean.getCarPdc() != null) {
                evaluateTicketDetail.setCarPdc(evaluateTicketDaoBean.getCarPdc());
            }
            if (evaluateTicketDaoBean.getCarRvc() != null) {
                evaluateTicketDetail.setCarRvc(evaluateTicketDaoBean.getCarRvc());
            }
            if (evaluateTicketDaoBean.getCarCruiseController() != null) {
                evaluateTicketDetail.setCarCruiseController(evaluateTicketDaoBean.getCarCruiseController());
            }
            if (evaluateTicketDaoBean.getCarDrl() != null) {
                evaluateTicketDetail.setCarDrl(evaluateTicketDaoBean.getCarDrl());
            }
            if (evaluateTicketDaoBean.getCarGps() != null) {
                evaluateTicketDetail.setCarGps(evaluateTicketDaoBean.getCarGps());
            }
            if (evaluateTicketDaoBean.getCarAirconditione() != null) {
                evaluateTicketDetail.setCarAirconditione(evaluateTicketDaoBean.getCarAirconditione());
            }
            if (evaluateTicketDaoBean.getCarPowerSunroof() != null) {
                evaluateTicketDetail.setCarPowerSunroof(evaluateTicketDaoBean.getCarPowerSunroof());
            }
            if (evaluateTicketDaoBean.getCarPanoramicSunroof() != null) {
                evaluateTicketDetail.setCarPanoramicSunroof(evaluateTicketDaoBean.getCarPanoramicSunroof());
            }
            if (evaluateTicketDaoBean.getOtherConfig() != null) {
                evaluateTicketDetail.setOtherConfig(evaluateTicketDaoBean.getOtherConfig());
            }

            //证件手续
            if (evaluateTicketDaoBean.getDrivingBook() != null) {
                evaluateTicketDetail.setDrivingBook(evaluateTicketDaoBean.getDrivingBook());
            }
            if (evaluateTicketDaoBean.getRegistration() != null) {
                evaluateTicketDetail.setRegistration(evaluateTicketDaoBean.getRegistration());
            }
            if (evaluateTicketDaoBean.getKeycount() != null) {
                evaluateTicketDetail.setKeycount(evaluateTicketDaoBean.getKeycount());
            }
            // Among the formalities, these date strings need to be non-empty, while most other
            // columns only need to be non-null.
            if (!MyStringUtils.isEmpty(evaluateTicketDaoBean.getAnnualverification())) {
                evaluateTicketDetail.setAnnualverification(evaluateTicketDaoBean.getAnnualverification());
            }
            if (!MyStringUtils.isEmpty(evaluateTicketDaoBean.getAutoinsuranceexpiresdate())) {
                evaluateTicketDetail.setAutoinsuranceexpiresdate(evaluateTicketDaoBean.getAutoinsuranceexpiresdate());
            }
            if (evaluateTicketDaoBean.getCommercialinsuranceexpiresdate() != null) {
                evaluateTicketDetail.setCommercialinsuranceexpiresdate(evaluateTicketDaoBean.getCommercialinsuranceexpiresdate());
            }
            if (evaluateTicketDaoBean.getCommercialinsuranceprice() != null) {
                evaluateTicketDetail.setCommercialinsuranceprice(BigDecimal.valueOf(evaluateTicketDaoBean.getCommercialinsuranceprice().doubleValue()));
            }
            if (!MyStringUtils.isEmpty(evaluateTicketDaoBean.getCarandboattaxexpirationdate())) {
                evaluateTicketDetail.setCarandboattaxexpirationdate(evaluateTicketDaoBean.getCarandboattaxexpirationdate());
            }
            if (evaluateTicketDaoBean.getCartransfertotal() != null) {
                evaluateTicketDetail.setCartransfertotal(evaluateTicketDaoBean.getCartransfertotal());
            }
            if (!MyStringUtils.isEmpty(evaluateTicketDaoBean.getLasttransfertime())) {
                evaluateTicketDetail.setLasttransfertime(evaluateTicketDaoBean.getLasttransfertime());
            }
            if (evaluateTicketDaoBean.getPurchaseTax() != null) {
                evaluateTicketDetail.setPurchaseTax(evaluateTicketDaoBean.getPurchaseTax());
            }
            if (evaluateTicketDaoBean.getRegularmaintain() != null) {
                evaluateTicketDetail.setRegularmaintain(evaluateTicketDaoBean.getRegularmaintain());
            }
            if (evaluateTicketDaoBean.getMaintenancemanualrecord() != null) {
                evaluateTicketDetail.setMaintenancemanualrecord(evaluateTicketDaoBean.getMaintenancemanualrecord());
            }
            if (evaluateTicketDaoBean.getWarranty() != null) {
                evaluateTicketDetail.setWarranty(evaluateTicketDaoBean.getWarranty());
            }
            if (evaluateTicketDaoBean.getInvoice() != null) {
                evaluateTicketDetail.setInvoice(evaluateTicketDaoBean.getInvoice());
            }
            if (evaluateTicketDaoBean.getInstructions() != null) {
                evaluateTicketDetail.setInstructions(evaluateTicketDaoBean.getInstructions());
            }
            if (evaluateTicketDaoBean.getPermitStatus() != null) {
                evaluateTicketDetail.setPermitStatus(evaluateTicketDaoBean.getPermitStatus());
            }
            if (evaluateTicketDaoBean.getChangerecord() != null) {
                evaluateTicketDetail.setChangerecord(evaluateTicketDaoBean.getChangerecord());
            }
            if (evaluateTicketDaoBean.getRemark() != null) {
                evaluateTicketDetail.setRemark(evaluateTicketDaoBean.getRemark());
            }
        }
        return evaluateTicketDetail;
    }

    /**
     * 根据id判断保存数据
     */
    @SuppressLint("WrongConstant")
    private void updateEvaluateDao() {
        // The four beans are read fresh from the fragments into locals that shadow the fields.
        // Saving a draft therefore never changes the checked beans that createEvaluate sends, and
        // no validation runs.
        NewEvaluateTicketBean checkCustomerBean = customerInformationFragment.getCustomerInformation();
        NewEvaluateTicketBean checkCarBean = carInformationFragment.getCarInformation();
        NewEvaluateTicketBean carConfigurationBean = carInformationFragment.getCarConfiguration();
        NewEvaluateTicketBean checkFormalitiesBean = formalitiesInformationFragment.getFormalitiesInformation();
        EvaluateTicketDaoBean evaluateTicketDaoBean;
        // Local-draft mode writes into the row the intent named, loading it first so untouched
        // columns survive. If that row is gone, a new bean is used instead.
        if(getIntent().getFlags()==Key.EVALUATE_TICKET_LOCAL_DATA){
        List<EvaluateTicketDaoBean> evaluateTicketDaoBeanDaoList = evaluateTicketDaoBeanDao.queryBuilder().where(EvaluateTicketDaoBeanDao.Properties.Id.eq(getIntent().getLongExtra("evaluate_ticket_id", 0))).build().list();
        if (evaluateTicketDaoBeanDaoList != null && evaluateTicketDaoBeanDaoList.size() > 0) {
            evaluateTicketDaoBean = evaluateTicketDaoBeanDaoList.get(0);
        } else {
            evaluateTicketDaoBean = new EvaluateTicketDaoBean();
        }
        }else {
            // Flag 173 also lands here. Nothing in this class calls the saver under 173 except the
            // event handler below. After the first save the same row is written again.
            evaluateTicketDaoBean = new EvaluateTicketDaoBean();
            evaluateTicketDaoBean.setId(draftId);
        }
        //用户id
        evaluateTicketDaoBean.setOperaEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        // Each column is written only when the form value is non-null, or non-empty for some dates
        // and strings. On a loaded row, a value cleared in the form therefore keeps its stored
        // value. Example: stored remark present, form remark null, so the row keeps the stored
        // remark.
        if (checkCustomerBean != null) {
            //创建人
            if (checkCustomerBean.getCreateEmployeeId() != null) {
                evaluateTicketDaoBean.setCreateEmployeeId(checkCustomerBean.getCreateEmployeeId());
            }
            //所有人
            if (checkCustomerBean.getOrganizeEmployeeId() != null) {
                evaluateTicketDaoBean.setOrganizeEmployeeId(checkCustomerBean.getOrganizeEmployeeId());
            }
            //客户称呼
            if (checkCustomerBean.getCustomerName() != null) {
                evaluateTicketDaoBean.setCustomerName(checkCustomerBean.getCustomerName());
            }
            //客户电话
            if (checkCustomerBean.getCustomerTel() != null) {
                evaluateTicketDaoBean.setCustomerTel(checkCustomerBean.getCustomerTel());
            }
            //线索来源
            if (checkCustomerBean.getCustomerSource() != null) {
                evaluateTicketDaoBean.setCustomerSource(checkCustomerBean.getCustomerSource());
            }
            //线索来源描述
            if (checkCustomerBean.getCustomerSourcedes() != null) {
                evaluateTicketDaoBean.setCustomerSourcedes(checkCustomerBean.getCustomerSourcedes());
            }
            //客户意向级别
            if (checkCustomerBean.getCustomerLevel() != null) {
                evaluateTicketDaoBean.setCustomerLevel(checkCustomerBean.getCustomerLevel());
            }
            // Unlike the level code, the level text is copied even when it is null.
            evaluateTicketDaoBean.setCustomerLevelStr(checkCustomerBean.getCustomerLevelStr());
            //客户意向车系串
            if (!MyStringUtils.isEmpty(checkCustomerBean.getCustomerIntent())) {
                evaluateTicketDaoBean.setCustomerIntent(checkCustomerBean.getCustomerIntent());
                evaluateTicketDaoBean.setCustomerIntentStr(checkCustomerBean.getCustomerIntentStr());
            }
            //下次跟进时间
            if (checkCustomerBean.getNextFollowupTime() != null) {
                evaluateTicketDaoBean.setNextFollowupTime(checkCustomerBean.getNextFollowupTime());
            }
            //计划跟进时间
            if (checkCustomerBean.getFollowupPlanTime() != null) {
                evaluateTicketDaoBean.setFollowupPlanTime(checkCustomerBean.getFollowupPlanTime());
            }
            //客户报价
            if (checkCustomerBean.getCustomerPrice() != null) {
                // Prices and mileage are stored as doubles via doubleValue, and
                // setEvaluateTicketData turns them back into BigDecimal.
                evaluateTicketDaoBean.setCustomerPrice(checkCustomerBean.getCustomerPrice().doubleValue());
            }
            //经销商Id
            if (checkCustomerBean.getAgencyid() != null) {
                evaluateTicketDaoBean.setAgencyid(checkCustomerBean.getAgencyid());
                evaluateTicketDaoBean.setAgency(checkCustomerBean.getAgency());
            }
            //线索提供人
            if (checkCustomerBean.getCustomerSourceId() != null) {
                evaluateTicketDaoBean.setCustomerSourceId(checkCustomerBean.getCustomerSourceId());
                evaluateTicketDaoBean.setCustomerSourceName(checkCustomerBean.getCustomerSourceName());
            }
            //VIN号
            if (checkCustomerBean.getCarVin() != null) {
                // The draft's VIN and plate come from the customer page, not the car page.
                evaluateTicketDaoBean.setCarVin(checkCustomerBean.getCarVin());
            }
            //车牌号
            if (checkCustomerBean.getCarPlatenumber() != null) {
                evaluateTicketDaoBean.setCarPlatenumber(checkCustomerBean.getCarPlatenumber());
            }
            //提供岗位
            if (checkCustomerBean.getProvidePost() != null) {
                evaluateTicketDaoBean.setProvidePost(checkCustomerBean.getProvidePost());
            }
        }
        //车辆图片
        if (checkCarBean != null) {
            if (checkCarBean.getRightback() != null) {
                evaluateTicketDaoBean.setRightback(checkCarBean.getRightback());
            }
            if (checkCarBean.getLeftfront() != null) {
                evaluateTicketDaoBean.setLeftfront(checkCarBean.getLeftfront());
            }
            if (checkCarBean.getEngine() != null) {
                evaluateTicketDaoBean.setEngine(checkCarBean.getEngine());
            }
            if (checkCarBean.getCockpit() != null) {
                evaluateTicketDaoBean.setCockpit(checkCarBean.getCockpit());
            }
            if (checkCarBean.getDashboard() != null) {
                evaluateTicketDaoBean.setDashboard(checkCarBean.getDashboard());
            }
            if (checkCarBean.getFront() != null) {
                evaluateTicketDaoBean.setFront(checkCarBean.getFront());
            }
            if (checkCarBean.getNameplate() != null) {
                evaluateTicketDaoBean.setNameplate(checkCarBean.getNameplate());
            }
            if (checkCarBean.getLeftDoorTrim() != null) {
                evaluateTicketDaoBean.setLeftDoorTrim(checkCarBean.getLeftDoorTrim());
            }
            if (checkCarBean.getLeftDoorFunctionKey() != null) {
                evaluateTicketDaoBean.setLeftDoorFunctionKey(checkCarBean.getLeftDoorFunctionKey());
            }
            if (checkCarBean.getBrakeAcceleratorPedal() != null) {
                evaluateTicketDaoBean.setBrakeAcceleratorPedal(checkCarBean.getBrakeAcceleratorPedal());
            }
            if (checkCarBean.getSkyLight() != null) {
                evaluateTicketDaoBean.setSkyLight(checkCarBean.getSkyLight());
            }
            if (checkCarBean.getMainDriverSeatKey() != null) {
                evaluateTicketDaoBean.setMainDriverSeatKey(checkCarBean.getMainDriverSeatKey());
            }
            if (checkCarBean.getSafetyBelt() != null) {
                evaluateTicketDaoBean.setSafetyBelt(checkCarBean.getSafetyBelt());
            }
            if (checkCarBean.getDoorknob() != null) {
                evaluateTicketDaoBean.setDoorknob(checkCarBean.getDoorknob());
            }
            if (checkCarBean.getBack() != null) {
                evaluateTicketDaoBean.setBack(checkCarBean.getBack());
            }
            if (checkCarBean.getInstrumentPanel() != null) {
                evaluateTicketDaoBean.setInstrumentPanel(checkCarBean.getInstrumentPanel());
            }
            if (checkCarBean.getStallRod() != null) {
                evaluateTicketDaoBean.setStallRod(checkCarBean.getStallRod());
            }
            if (checkCarBean.getSteeringWheel() != null) {
                evaluateTicketDaoBean.setSteeringWheel(checkCarBean.getSteeringWheel());
            }
            if (checkCarBean.getOneKeyStart() != null) {
                evaluateTicketDaoBean.setOneKeyStart(checkCarBean.getOneKeyStart());
            }
            if (checkCarBean.getTrunk() != null) {
                evaluateTicketDaoBean.setTrunk(checkCarBean.getTrunk());
            }
            if (checkCarBean.getSpareTank() != null) {
                evaluateTicketDaoBean.setSpareTank(checkCarBean.getSpareTank());
            }
            if (checkCarBean.getLeftRearTailLamp() != null) {
                evaluateTicketDaoBean.setLeftRearTailLamp(checkCarBean.getLeftRearTailLamp());
            }
            if (checkCarBean.getRearApron() != null) {
                evaluateTicketDaoBean.setRearApron(checkCarBean.getRearApron());
            }
            if (checkCarBean.getSteelRingsTires() != null) {
                evaluateTicketDaoBean.setSteelRingsTires(checkCarBean.getSteelRingsTires());
            }
            if (checkCarBean.getTireModel() != null) {
                evaluateTicketDaoBean.setTireModel(checkCarBean.getTireModel());
            }
            if (checkCarBean.getRightFrontHeadlight() != null) {
                evaluateTicketDaoBean.setRightFrontHeadlight(checkCarBean.getRightFrontHeadlight());
            }
            if (checkCarBean.getBeamsAndEngine() != null) {
                evaluateTicketDaoBean.setBeamsAndEngine(checkCarBean.getBeamsAndEngine());
            }
            // Licence images share the car bean with the vehicle photos and are saved under their
            // own columns.
            if (checkCarBean.getDrivingLicense() != null) {
                evaluateTicketDaoBean.setDrivingLicense(checkCarBean.getDrivingLicense());
            }
            if (checkCarBean.getCopyFront() != null) {
                evaluateTicketDaoBean.setCopyFront(checkCarBean.getCopyFront());
            }
            if (checkCarBean.getCopyBack() != null) {
                evaluateTicketDaoBean.setCopyBack(checkCarBean.getCopyBack());
            }
            if (checkCarBean.getOtherPhoto() != null) {
                // Extra photos are saved as the fragment's single string, the form that
                // setEvaluateTicketData later splits on commas.
                evaluateTicketDaoBean.setOtherPhoto(checkCarBean.getOtherPhoto());
            }
            //车型车系车辆信息
            if (checkCarBean.getModelId() != null) {
                evaluateTicketDaoBean.setModelId(checkCarBean.getModelId());
            }
            if (checkCarBean.getModelName() != null) {
                evaluateTicketDaoBean.setModelName(checkCarBean.getModelName());
            }
            if (checkCarBean.getIntentModelName() != null) {
                evaluateTicketDaoBean.setIntentModelName(checkCarBean.getIntentModelName());
            }
            if (checkCarBean.getBrandId() != null) {
                evaluateTicketDaoBean.setBrandId(checkCarBean.getBrandId());
            }
            if (checkCarBean.getBrandName() != null) {
                evaluateTicketDaoBean.setBrandName(checkCarBean.getBrandName());
            }
            if (checkCarBean.getSeriesId() != null) {
                evaluateTicketDaoBean.setSeriesId(checkCarBean.getSeriesId());
            }
            if (checkCarBean.getSeriesName() != null) {
                evaluateTicketDaoBean.setSeriesName(checkCarBean.getSeriesName());
            }
            if (checkCarBean.getCarBelong() != null) {
                evaluateTicketDaoBean.setCarBelong(checkCarBean.getCarBelong());
            }
            if (checkCarBean.getCarStock() != null) {
                evaluateTicketDaoBean.setCarStock(checkCarBean.getCarStock());
            }
            if (checkCarBean.getCarLimit() != null) {
                evaluateTicketDaoBean.setCarLimit(checkCarBean.getCarLimit());
            }
            if (checkCarBean.getCarEngine() != null) {
                evaluateTicketDaoBean.setCarEngine(checkCarBean.getCarEngine());
            }
            // Mileage goes through doubleValue like the prices, so it is stored as a double.
            if (checkCarBean.getCarMileage() != null) {
                evaluateTicketDaoBean.setCarMileage(checkCarBean.getCarMileage().doubleValue());
            }
            if (!MyStringUtils.isEmpty(checkCarBean.getCarProductiondate())) {
                evaluateTicketDaoBean.setCarProductiondate(checkCarBean.getCarProductiondate());
            }
            if (!MyStringUtils.isEmpty(checkCarBean.getCarPlatedate())) {
                evaluateTicketDaoBean.setCarPlatedate(checkCarBean.getCarPlatedate());
            }
            if (!MyStringUtils.isEmpty(checkCarBean.getCarEvaluationTime()) && !checkCarBean.getCarEvaluationTime().equals("——")) {
                evaluateTicketDaoBean.setCarEvaluationTime(checkCarBean.getCarEvaluationTime());
            }
            if (checkCarBean.getCarNature() != null) {
                evaluateTicketDaoBean.setCarNature(checkCarBean.getCarNature());
            }
            if (checkCarBean.getCarColourMain() != null) {
                evaluateTicketDaoBean.setCarColourMain(checkCarBean.getCarColourMain());
            }
            if (checkCarBean.getCarColourCopy() != null) {
                evaluateTicketDaoBean.setCarColourCopy(checkCarBean.getCarColourCopy());
            }
            if (checkCarBean.getCarInteriorcolor() != null) {
                evaluateTicketDaoBean.setCarInteriorcolor(checkCarBean.getCarInteriorcolor());
            }
            if (checkCarBean.getCarUsetype() != null) {
                evaluateTicketDaoBean.setCarUsetype(checkCarBean.getCarUsetype());
            }
            if (checkCarBean.getCarFirst() != null) {
                evaluateTicketDaoBean.setCarFirst(checkCarBean.getCarFirst());
            }
            if (checkCarBean.getCarOriginal() != null) {
                evaluateTicketDaoBean.setCarOriginal(checkCarBean.getCarOriginal());
            }
            if (checkCarBean.getCarCodetable() != null) {
                evaluateTicketDaoBean.setCarCodetable(checkCarBean.getCarCodetable());
            }
            if (checkCarBean.getCarFirmPrice() != null) {
                evaluateTicketDaoBean.setCarFirmPrice(checkCarBean.getCarFirmPrice().doubleValue());
            }
            if (checkCarBean.getCarPricenew() != null) {
                evaluateTicketDaoBean.setCarPricenew(checkCarBean.getCarPricenew().doubleValue());
            }
        }

        //配置信息
        if (carConfigurationBean != null) {
            if (carConfigurationBean.getCarEnginevolumename() != null) {
                evaluateTicketDaoBean.setCarEnginevolumename(carConfigurationBean.getCarEnginevolumename());
            }
            if (carConfigurationBean.getCarIntake() != null) {
                evaluateTicketDaoBean.setCarIntake(carConfigurationBean.getCarIntake());
            }
            if (carConfigurationBean.getCarFueltype() != null) {
                evaluateTicketDaoBean.setCarFueltype(carConfigurationBean.getCarFueltype());
            }
            if (carConfigurationBean.getCarEmissionstandardname() != null) {
                evaluateTicketDaoBean.setCarEmissionstandardname(carConfigurationBean.getCarEmissionstandardname());
            }
            if (carConfigurationBean.getCarGearboxtype() != null) {
                evaluateTicketDaoBean.setCarGearboxtype(carConfigurationBean.getCarGearboxtype());
            }
            if (carConfigurationBean.getCarDrivingForm() != null) {
                evaluateTicketDaoBean.setCarDrivingForm(carConfigurationBean.getCarDrivingForm());
            }
            if (carConfigurationBean.getCarBody() != null) {
                evaluateTicketDaoBean.setCarBody(carConfigurationBean.getCarBody());
            }
            if (carConfigurationBean.getCarBabySeat() != null) {
                evaluateTicketDaoBean.setCarBabySeat(carConfigurationBean.getCarBabySeat());
            }
            if (carConfigurationBean.getCarSrs() != null) {
                evaluateTicketDaoBean.setCarSrs(carConfigurationBean.getCarSrs());
            }
            if (carConfigurationBean.getCarTpms() != null) {
                evaluateTicketDaoBean.setCarTpms(carConfigurationBean.getCarTpms());
            }
            if (carConfigurationBean.getCarImmobilizer() != null) {
                evaluateTicketDaoBean.setCarImmobilizer(carConfigurationBean.getCarImmobilizer());
            }
            if (carConfigurationBean.getCarKeyless() != null) {
                evaluateTicketDaoBean.setCarKeyless(carConfigurationBean.getCarKeyless());
            }
            if (carConfigurationBean.getCarLock() != null) {
                evaluateTicketDaoBean.setCarLock(carConfigurationBean.getCarLock());
            }
            if (carConfigurationBean.getCarBas() != null) {
                evaluateTicketDaoBean.setCarBas(carConfigurationBean.getCarBas());
            }
            if (carConfigurationBean.getCarVsc() != null) {
                evaluateTicketDaoBean.setCarVsc(carConfigurationBean.getCarVsc());
            }
            if (carConfigurationBean.getCarPark() != null) {
                evaluateTicketDaoBean.setCarPark(carConfigurationBean.getCarPark());
            }
            if (carConfigurationBean.getCarAbs() != null) {
                evaluateTicketDaoBean.setCarAbs(carConfigurationBean.getCarAbs());
            }
            if (carConfigurationBean.getCarMfw() != null) {
                evaluateTicketDaoBean.setCarMfw(carConfigurationBean.getCarMfw());
            }
            if (carConfigurationBean.getCarDermaSteer() != null) {
                evaluateTicketDaoBean.setCarDermaSteer(carConfigurationBean.getCarDermaSteer());
            }
            if (carConfigurationBean.getCarPsu() != null) {
                evaluateTicketDaoBean.setCarPsu(carConfigurationBean.getCarPsu());
            }
            if (carConfigurationBean.getCarDermaSeat() != null) {
                evaluateTicketDaoBean.setCarDermaSeat(carConfigurationBean.getCarDermaSeat());
            }
            if (carConfigurationBean.getCarSeatHot() != null) {
                evaluateTicketDaoBean.setCarSeatHot(carConfigurationBean.getCarSeatHot());
            }
            if (carConfigurationBean.getCarBackMirror() != null) {
                evaluateTicketDaoBean.setCarBackMirror(carConfigurationBean.getCarBackMirror());
            }
            if (carConfigurationBean.getCarPdc() != null) {
                evaluateTicketDaoBean.setCarPdc(carConfigurationBean.getCarPdc());
            }
            if (carConfigurationBean.getCarRvc() != null) {
                evaluateTicketDaoBean.setCarRvc(carConfigurationBean.getCarRvc());
            }
            if (carConfigurationBean.getCarCruiseController() != null) {
                evaluateTicketDaoBean.setCarCruiseController(carConfigurationBean.getCarCruiseController());
            }
            if (carConfigurationBean.getCarDrl() != null) {
                evaluateTicketDaoBean.setCarDrl(carConfigurationBean.getCarDrl());
            }
            if (carConfigurationBean.getCarGps() != null) {
                evaluateTicketDaoBean.setCarGps(carConfigurationBean.getCarGps());
            }
            if (carConfigurationBean.getCarAirconditione() != null) {
                evaluateTicketDaoBean.setCarAirconditione(carConfigurationBean.getCarAirconditione());
            }
            if (carConfigurationBean.getCarPowerSunroof() != null) {
                evaluateTicketDaoBean.setCarPowerSunroof(carConfigurationBean.getCarPowerSunroof());
            }
            if (carConfigurationBean.getCarPanoramicSunroof() != null) {
                evaluateTicketDaoBean.setCarPanoramicSunroof(carConfigurationBean.getCarPanoramicSunroof());
            }
            if (carConfigurationBean.getOtherConfig() != null) {
                evaluateTicketDaoBean.setOtherConfig(carConfigurationBean.getOtherConfig());
            }
        }
        if (checkFormalitiesBean != null) {
            if (checkFormalitiesBean.getDrivingBook() != null) {
                evaluateTicketDaoBean.setDrivingBook(checkFormalitiesBean.getDrivingBook());
            }
            if (checkFormalitiesBean.getRegistration() != null) {
                evaluateTicketDaoBean.setRegistration(checkFormalitiesBean.getRegistration());
            }
            if (checkFormalitiesBean.getKeycount() != null) {
                // Key count is copied when non-null; only the five date and price fields below
                // need a non-empty value.
                evaluateTicketDaoBean.setKeycount(checkFormalitiesBean.getKeycount());
            }
            if (!MyStringUtils.isEmpty(checkFormalitiesBean.getAnnualverification())) {
                evaluateTicketDaoBean.setAnnualverification(checkFormalitiesBean.getAnnualverification());
            }
            if (!MyStringUtils.isEmpty(checkFormalitiesBean.getAutoinsuranceexpiresdate())) {
                evaluateTicketDaoBean.setAutoinsuranceexpiresdate(checkFormalitiesBean.getAutoinsuranceexpiresdate());
            }
            if (checkFormalitiesBean.getCommercialinsuranceexpiresdate() != null) {
                evaluateTicketDaoBean.setCommercialinsuranceexpiresdate(checkFormalitiesBean.getCommercialinsuranceexpiresdate());
            }

            // The insurance price is tested with isEmpty before its doubleValue is taken.
            if (!MyStringUtils.isEmpty(checkFormalitiesBean.getCommercialinsuranceprice())) {
                evaluateTicketDaoBean.setCommercialinsuranceprice(checkFormalitiesBean.getCommercialinsuranceprice().doubleValue());
            }

            if (!MyStringUtils.isEmpty(checkFormalitiesBean.getCarandboattaxexpirationdate())) {
                evaluateTicketDaoBean.setCarandboattaxexpirationdate(checkFormalitiesBean.getCarandboattaxexpirationdate());
            }
            if (checkFormalitiesBean.getCartransfertotal() != null) {
                evaluateTicketDaoBean.setCartransfertotal(checkFormalitiesBean.getCartransfertotal());
            }
            if (!MyStringUtils.isEmpty(checkFormalitiesBean.getLasttransfertime())) {
                evaluateTicketDaoBean.setLasttransfertime(checkFormalitiesBean.getLasttransfertime());
            }
            if (checkFormalitiesBean.getPurchaseTax() != null) {
                evaluateTicketDaoBean.setPurchaseTax(checkFormalitiesBean.getPurchaseTax());
            }
            if (checkFormalitiesBean.getRegularmaintain() != null) {
                evaluateTicketDaoBean.setRegularmaintain(checkFormalitiesBean.getRegularmaintain());
            }
            if (checkFormalitiesBean.getMaintenancemanualrecord() != null) {
                evaluateTicketDaoBean.setMaintenancemanualrecord(checkFormalitiesBean.getMaintenancemanualrecord());
            }
            if (checkFormalitiesBean.getWarranty() != null) {
                evaluateTicketDaoBean.setWarranty(checkFormalitiesBean.getWarranty());
            }
            if (checkFormalitiesBean.getInvoice() != null) {
                evaluateTicketDaoBean.setInvoice(checkFormalitiesBean.getInvoice());
            }
            if (checkFormalitiesBean.getInstructions() != null) {
                evaluateTicketDaoBean.setInstructions(checkFormalitiesBean.getInstructions());
            }
            if (checkFormalitiesBean.getPermitStatus() != null) {
                evaluateTicketDaoBean.setPermitStatus(checkFormalitiesBean.getPermitStatus());
            }
            if (checkFormalitiesBean.getChangerecord() != null) {
                evaluateTicketDaoBean.setChangerecord(checkFormalitiesBean.getChangerecord());
            }
            if (checkFormalitiesBean.getRemark() != null) {
                evaluateTicketDaoBean.setRemark(checkFormalitiesBean.getRemark());
            }
        }
        //用户名字
        evaluateTicketDaoBean.setOperaEmployee(UserController.getInstance().getLoginResult().getEmployeeName());

        //更新时间
        evaluateTicketDaoBean.setUpdateTime(System.currentTimeMillis());

        // An existing draft keeps its id, and insertOrReplace overwrites that row. A new ticket's
        // first save inserts the row whose id later saves reuse.
        if(getIntent().getFlags()==Key.EVALUATE_TICKET_LOCAL_DATA){
            // The key returned here is not kept, so draftId stays null in local-draft mode.
            evaluateTicketDaoBeanDao.insertOrReplace(evaluateTicketDaoBean);
        }else {
            draftId = evaluateTicketDaoBeanDao.insertOrReplace(evaluateTicketDaoBean);
        }
    }

    /**
     * Registers with EventBus only while started and unregisters in onStop, so draft-save events
     * posted while the screen is stopped are not delivered to it.
     */
    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }

    //添加一个用来从事件总线上接收事件的方法
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Delivered on the main thread, and updateEvaluateDao reads all three fragments. The
        // update key first saves the current form, then deletes the row whose id came with the
        // event; the single key only saves. Example: an event carrying id 7 saves this screen's
        // draft and then removes row 7. If that id is the row just written, it is deleted again,
        // because the delete comes second.
        if (event.getKey() == Key.EVALUATE_TICKET_UPDATE_DAO) {
            updateEvaluateDao();
            List<EvaluateTicketDaoBean> evaluateTicketDaoBeanDaoList = evaluateTicketDaoBeanDao.queryBuilder().where(EvaluateTicketDaoBeanDao.Properties.Id.eq(event.getId())).build().list();
            if (evaluateTicketDaoBeanDaoList != null && evaluateTicketDaoBeanDaoList.size() > 0) {
                EvaluateTicketDaoBean evaluateTicketDaoBean = evaluateTicketDaoBeanDaoList.get(0);
                evaluateTicketDaoBeanDao.delete(evaluateTicketDaoBean);
            }
        } else if (event.getKey() == Key.EVALUATE_TICKET_UPDATE_DAO_SINGLE) {
            updateEvaluateDao();
        }
    }


}
