/*
 * Lets a user review and complete the paperwork details of a vehicle inventory report, then hands
 * the completed codes back to the screen that opened it. init binds the views, fills them from the
 * InventoryReport in the launching Intent through showMessage, and, when the Intent flags
 * proceduresFinish, overlays earlier entered values through showInputMessage. Each item keeps a
 * visible label plus an Integer code field; tapping an item opens ChooseActivity or a date picker,
 * and onActivityResult writes the returned label and code back. On submit, checkEdit must pass and
 * a confirmation dialog must be accepted before the codes are packed into a Bundle and passed to
 * finishActivityWithExtra.
 */
package com.cynemex.wincarERP.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.EditProceduresInformationPresenter;
import com.cynemex.wincarERP.activity.view.EditProceduresInformationView;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.InventoryReport;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.DateUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.view.IosDialog;
import com.cynemex.wincarERP.view.MyTimePicker;

import java.util.Date;
import java.util.List;

/**
 * The activity is both the MVP view for its presenter and the single click listener for every
 * tappable view, so all taps arrive in onClick and are told apart by view id.
 */
public class EditProceduresInformationActivity extends MvpActivity<EditProceduresInformationView, EditProceduresInformationPresenter> implements EditProceduresInformationView {

    /**
     * Most items from here to remark use up to three views: a label with the report's own value,
     * an import marker and a choose view. showMessage hides the label and reveals the other two
     * when the report has no usable value, and checkEdit accepts an item when either the label or
     * the choose view holds text.
     */
    private TextView drive, driveImport, driveChoose;                                       //行驶证
    private TextView registrationImport, registrationText, registrationChoose;              //登记证
    private TextView keyNumber;                                                             //钥匙数
    private TextView annualReviewDate;                                                      //年审到期日
    private TextView trafficDate;                                                           //交强险到期日
    private TextView businessDate;                                                          //商业险到期日
    private TextView carBoatDateImport, carBoatDateText, carBoatDateChoose;                 //车船税到期日
    private TextView transferNumber, transferNumberImport, transferNumberChoose;            //过户次数
    private TextView transferDateImport, transferDate, transferDateChoose;                  //最后过户日期
    private TextView purchaseTaxImport, purchaseTaxText, purchaseTaxChoose;                 //购置税
    private TextView fs, fsImport, fsChoose;                                                //4s定期保养
    private TextView maintainRecord, maintainRecordImport, maintainRecordChoose;            //保养手册记录
    private TextView warrantyText, warrantyImport, warrantyChoose;                          //新车质保
    private TextView invoiceText, invoiceImport, invoiceChoose;                             //新车发票
    private TextView instruction, instructionImport, instructionChoose;                     //说明书
    private TextView status, statusImport, statusChoose;                                    //办证状态
    private TextView transferRecord, transferRecordChoose;                                  //过户记录
    private TextView remark;                                                                //备注

    private TextView titleBack;
    private TextView title;

    /**
     * These tracking items use one view that both shows the current value and is itself tapped to
     * pick a new one, so checkEdit tests only that view.
     */
    private TextView document;              //证件升位
    private TextView IDCardText;            //机构证/身份证
    private TextView prove;                 //年检纳税证明
    private TextView annualReview;          //年审情况
    private TextView traffic;               //交强险
    private TextView business;              //商业险
    /**
     * Typed directly rather than chosen; its raw text is sent as commercialinsuranceprice without
     * parsing, and checkEdit only requires it to be non-empty.
     */
    private EditText businessPrice;         //商业险价格
    private TextView carBoat;               //车船税
    private TextView dutyFree;              //免税车辆
    private TextView dutyPaidProve;         //购置税完税证明
    private TextView fullProcedure;         //申请注销抵押全套手续（贷款车）
    private TextView namePlateText;         //铭牌

    private Button button;                  //完善完成

    /**
     * Codes behind the labels above. They start from the report in showMessage, may be replaced by
     * showInputMessage and by each chooser result, and are read when submitting. A null means the
     * report had no value and nothing has been chosen yet; registration and invoice also use that
     * null to pick which chooser constant onClick passes.
     */
    private Integer drivingBook;                        //行驶证
    private Integer registration;                       //登记证
    private Integer keycount;                           //钥匙数
    private Integer cartransfertotal;                   //过户次数
    private Integer purchaseTax;                        //购置税
    private Integer regularmaintain;                    //4s定期保养记录
    private Integer maintenancemanualrecord;            //保养手册记录
    private Integer warranty;                           //新车质保
    private Integer invoice;                            //新车发票
    private Integer instructions;                       //使用说明
    private Integer permitStatus;                       //办证状态
    private Integer changerecord;                       //过户记录

    /**
     * Codes behind the tracking items. showMessage copies them from the report before any
     * dictionary lookup, and chooser results replace them from either the choose_id or the
     * position extra, depending on the item.
     */
    private Integer certificateUpgrade;                 //证件升位
    private Integer idCard;                             //业务跟踪表 - 机构证/身份证
    private Integer annualTaxCertificate;               //业务跟踪表 - 年检纳税证明
    private Integer yearAudit;                          //业务跟踪表 - 年审情况
    private Integer autoinsuranceexpires;               //业务跟踪表 - 交强险有效期
    private Integer commercialinsuranceexpires;         //业务跟踪表 - 商业险有效期
    private Integer carandboattaxexpirationprove;       //业务跟踪表 - 车船税证明
    private Integer dutyFreeCar;                        //业务跟踪表 - 是否免税
    private Integer purchasetaxprove;                   //业务跟踪表 - 车辆购置税完税证明
    private Integer loanCar;                            //业务跟踪表 - 是否贷款车
    private Integer nameplate;                          //铭牌

    @Override
    public EditProceduresInformationPresenter createPresenter() {
        return new EditProceduresInformationPresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_edit_procedures_information;
    }

    @Override
    protected void init() {
        // All views are looked up before any listener is set and before showMessage runs, because
        // showMessage writes text into and toggles the visibility of these fields.
        drive = findViewById(R.id.edit_procedures_information_drive);
        driveImport = findViewById(R.id.edit_procedures_information_drive_import);
        driveChoose = findViewById(R.id.edit_procedures_information_drive_choose);
        registrationImport = findViewById(R.id.edit_procedures_information_registration_import);
        registrationText = findViewById(R.id.edit_procedures_information_registration);
        registrationChoose = findViewById(R.id.edit_procedures_information_registration_choose);
        keyNumber = findViewById(R.id.edit_procedures_information_key_number);
        annualReviewDate = findViewById(R.id.edit_procedures_information_annual_review_date);
        trafficDate = findViewById(R.id.edit_procedures_information_traffic_date);
        businessDate = findViewById(R.id.edit_procedures_information_business_date);
        carBoatDateImport = findViewById(R.id.edit_procedures_information_car_boat_date_import);
        carBoatDateText = findViewById(R.id.edit_procedures_information_car_boat_date);
        carBoatDateChoose = findViewById(R.id.edit_procedures_information_car_boat_date_choose);
        transferNumber = findViewById(R.id.edit_procedures_information_transfer_number);
        transferNumberImport = findViewById(R.id.edit_procedures_information_transfer_number_import);
        transferNumberChoose = findViewById(R.id.edit_procedures_information_transfer_number_choose);
        transferDateImport = findViewById(R.id.edit_procedures_information_transfer_date_import);
        transferDate = findViewById(R.id.edit_procedures_information_transfer_date);
        transferDateChoose = findViewById(R.id.edit_procedures_information_transfer_date_choose);
        purchaseTaxImport = findViewById(R.id.edit_procedures_information_purchase_tax_import);
        purchaseTaxText = findViewById(R.id.edit_procedures_information_purchase_tax);
        purchaseTaxChoose = findViewById(R.id.edit_procedures_information_purchase_tax_choose);
        fs = findViewById(R.id.edit_procedures_information_4s);
        fsImport = findViewById(R.id.edit_procedures_information_4s_import);
        fsChoose = findViewById(R.id.edit_procedures_information_4s_choose);
        maintainRecord = findViewById(R.id.edit_procedures_information_maintain_record);
        maintainRecordImport = findViewById(R.id.edit_procedures_information_maintain_record_import);
        maintainRecordChoose = findViewById(R.id.edit_procedures_information_maintain_record_choose);
        warrantyText = findViewById(R.id.edit_procedures_information_warranty);
        warrantyImport = findViewById(R.id.edit_procedures_information_warranty_import);
        warrantyChoose = findViewById(R.id.edit_procedures_information_warranty_choose);
        invoiceText = findViewById(R.id.edit_procedures_information_invoice);
        invoiceImport = findViewById(R.id.edit_procedures_information_invoice_import);
        invoiceChoose = findViewById(R.id.edit_procedures_information_invoice_choose);
        instruction = findViewById(R.id.edit_procedures_information_instruction);
        instructionImport = findViewById(R.id.edit_procedures_information_instruction_import);
        instructionChoose = findViewById(R.id.edit_procedures_information_instruction_choose);
        status = findViewById(R.id.edit_procedures_information_status);
        statusImport = findViewById(R.id.edit_procedures_information_status_import);
        statusChoose = findViewById(R.id.edit_procedures_information_status_choose);
        transferRecord = findViewById(R.id.edit_procedures_information_transfer_record);
        transferRecordChoose = findViewById(R.id.edit_procedures_information_transfer_record_choose);
        remark = findViewById(R.id.edit_procedures_information_remark);

        // For the three-view items only the choose views react to taps; the report-value labels
        // and import markers get no listener.
        driveChoose.setOnClickListener(this);
        registrationChoose.setOnClickListener(this);
        carBoatDateChoose.setOnClickListener(this);
        transferNumberChoose.setOnClickListener(this);
        transferDateChoose.setOnClickListener(this);
        purchaseTaxChoose.setOnClickListener(this);
        fsChoose.setOnClickListener(this);
        maintainRecordChoose.setOnClickListener(this);
        warrantyChoose.setOnClickListener(this);
        invoiceChoose.setOnClickListener(this);
        instructionChoose.setOnClickListener(this);
        statusChoose.setOnClickListener(this);
        transferRecordChoose.setOnClickListener(this);

        document = findViewById(R.id.edit_procedures_information_document);
        IDCardText = findViewById(R.id.edit_procedures_information_id_card);
        prove = findViewById(R.id.edit_procedures_information_prove);
        annualReview = findViewById(R.id.edit_procedures_information_annual_review);
        traffic = findViewById(R.id.edit_procedures_information_traffic);
        business = findViewById(R.id.edit_procedures_information_business);
        businessPrice = findViewById(R.id.edit_procedures_information_business_price);
        carBoat = findViewById(R.id.edit_procedures_information_car_boat);
        dutyFree = findViewById(R.id.edit_procedures_information_duty_free);
        dutyPaidProve = findViewById(R.id.edit_procedures_information_duty_paid_prove);
        fullProcedure = findViewById(R.id.edit_procedures_information_full_procedure);
        namePlateText = findViewById(R.id.edit_procedures_information_name_plate);

        button = findViewById(R.id.edit_procedures_information_button);

        // For the tracking items the value views are the tap targets themselves.
        document.setOnClickListener(this);
        IDCardText.setOnClickListener(this);
        prove.setOnClickListener(this);
        annualReview.setOnClickListener(this);
        traffic.setOnClickListener(this);
        business.setOnClickListener(this);
        carBoat.setOnClickListener(this);
        dutyFree.setOnClickListener(this);
        dutyPaidProve.setOnClickListener(this);
        fullProcedure.setOnClickListener(this);
        namePlateText.setOnClickListener(this);

        button.setOnClickListener(this);

        // The report extra is required: showMessage reads its getters directly, so the caller must
        // always supply procedures_information. showInputMessage runs second so that, when
        // proceduresFinish is true, previously entered values overwrite the codes and choose
        // labels the report set up.
        showMessage((InventoryReport) getIntent().getSerializableExtra("procedures_information"));
        if (getIntent().getBooleanExtra("proceduresFinish", false)) {
            showInputMessage();
        }
    }

    /**
     * 提交时检查 判断所有必填项是否填写完整
     *
     * @return 全部填写完整时为 true
     */
    private boolean checkEdit() {
        // The checks form one else-if chain in a fixed order, so at most one toast appears per
        // submit and it names the first missing item; later items are not looked at until earlier
        // ones are filled. For two-view items the check passes when either view has text, e.g.
        // drive showing 无 from the report with an empty driveChoose passes.
        boolean check = true;
        if (drive.getText().toString().isEmpty() && driveChoose.getText().toString().isEmpty()) {
            showNewToast("请选择行驶证");
            check = false;
        } else if (registrationText.getText().toString().isEmpty() && registrationChoose.getText().toString().isEmpty()) {
            showNewToast("请选择登记证");
            check = false;
        } else if (registrationText.getText().toString().isEmpty() && registrationChoose.getText().toString().isEmpty()) {
            showNewToast("请选择登记证");
            check = false;
        } else if (carBoatDateText.getText().toString().isEmpty() && carBoatDateChoose.getText().toString().isEmpty()) {
            showNewToast("请选择车船税到期日");
            check = false;
        } else if (transferNumber.getText().toString().isEmpty() && transferNumberChoose.getText().toString().isEmpty()) {
            showNewToast("请选择过户次数");
            check = false;
        } else if (transferDate.getText().toString().isEmpty() && transferDateChoose.getText().toString().isEmpty()) {
            showNewToast("请选择最后过户日期");
            check = false;
        } else if (purchaseTaxText.getText().toString().isEmpty() && purchaseTaxChoose.getText().toString().isEmpty()) {
            showNewToast("请选择购置税");
            check = false;
        } else if (fs.getText().toString().isEmpty() && fsChoose.getText().toString().isEmpty()) {
            showNewToast("请选择4S店定期保养");
            check = false;
        } else if (maintainRecord.getText().toString().isEmpty() && maintainRecordChoose.getText().toString().isEmpty()) {
            showNewToast("请选择保养手册记录");
            check = false;
        } else if (warrantyText.getText().toString().isEmpty() && warrantyChoose.getText().toString().isEmpty()) {
            showNewToast("请选择新车质保");
            check = false;
        } else if (invoiceText.getText().toString().isEmpty() && invoiceChoose.getText().toString().isEmpty()) {
            showNewToast("请选择新车发票");
            check = false;
        } else if (instruction.getText().toString().isEmpty() && instructionChoose.getText().toString().isEmpty()) {
            showNewToast("请选择说明书");
            check = false;
        } else if (status.getText().toString().isEmpty() && statusChoose.getText().toString().isEmpty()) {
            showNewToast("请选择办证状态");
            check = false;
        } else if (document.getText().toString().isEmpty()) {
            showNewToast("请选择证件升位");
            check = false;
        } else if (IDCardText.getText().toString().isEmpty()) {
            showNewToast("请选择机构证/身份证");
            check = false;
        } else if (prove.getText().toString().isEmpty()) {
            showNewToast("请选择年检纳税证明");
            check = false;
        } else if (annualReview.getText().toString().isEmpty()) {
            showNewToast("请选择年审情况");
            check = false;
        } else if (traffic.getText().toString().isEmpty()) {
            showNewToast("请选择交强险保单");
            check = false;
        } else if (business.getText().toString().isEmpty()) {
            showNewToast("请选择商业险保单");
            check = false;
        } else if (businessPrice.getText().toString().isEmpty()) {
            showNewToast("请输入商业险金额");
            check = false;
        } else if (carBoat.getText().toString().isEmpty()) {
            showNewToast("请选择车船税证明");
            check = false;
        } else if (dutyFree.getText().toString().isEmpty()) {
            showNewToast("请选择免税车辆");
            check = false;
        } else if (dutyPaidProve.getText().toString().isEmpty()) {
            showNewToast("车辆购置税完税证明");
            check = false;
        } else if (fullProcedure.getText().toString().isEmpty()) {
            showNewToast("申请注销抵押全套手续（贷款车）");
            check = false;
        } else if (namePlateText.getText().toString().isEmpty()) {
            showNewToast("车辆出厂铭牌");
            check = false;
        }
        return check;
    }

    @Override
    protected void initTitle() {
        // The back label is wired to this activity, so taps on it reach the R.id.title_back case
        // in onClick and go through the same confirmation as the system back key.
        titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = findViewById(R.id.title_text);
        title.setText("完善手续信息");
    }

    @Override
    public void onClick(View v) {
        // A new Bundle per tap carries the current label to the chooser under a per-item key; the
        // submit case reuses this same Bundle, captured by the dialog listener, to collect the
        // result values.
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            case R.id.title_back:
                // Leaving asks for confirmation first; accepting calls finish() without putting
                // any result data, so nothing entered on this screen reaches the caller.
                // Cancelling keeps the user on the screen.
                new IosDialog.Builder(this)
                        .setTitle(getString(R.string.prompt))
                        .setMessage("您确定放弃手续信息的完善吗？")
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        }).create().show();
                break;
            //行驶证
            case R.id.edit_procedures_information_drive_choose:
                // Every chooser launch has the same shape: the current label goes into the Bundle,
                // then ChooseActivity is started for a result identified by GlobalChoose constants
                // that onActivityResult switches on.
                bundle.putString("choose_name", driveChoose.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_DRIVE_CHOOSE, bundle, GlobalChoose.CHOOSE_DRIVE_CHOOSE);
                break;
            //登记证
            case R.id.edit_procedures_information_registration_choose:
                bundle.putString("choose_name", registrationChoose.getText().toString());
                // The registration code decides the constant: null, meaning no report value and
                // nothing chosen yet, selects CHOOSE_REGISTER_CHOOSE_NEW, otherwise
                // CHOOSE_REGISTER_CHOOSE. onActivityResult handles both in one case, so either
                // path updates registrationChoose and registration the same way.
                if (registration == null) {
                    switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_REGISTER_CHOOSE_NEW, bundle, GlobalChoose.CHOOSE_REGISTER_CHOOSE_NEW);
                } else {
                    switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_REGISTER_CHOOSE, bundle, GlobalChoose.CHOOSE_REGISTER_CHOOSE);
                }
                break;
            //车船税到期日
            case R.id.edit_procedures_information_car_boat_date_choose:
                // The picker gets two special labels, the expire and nought strings, and each
                // outcome writes different text into carBoatDateChoose: a picked date formatted
                // yyyy/MM/dd, the no-date outcome as the nought string, and the out-of-date
                // outcome as the expire string. This text is what submit sends as
                // carandboattaxexpirationdate when the report itself had no date.
                MyTimePicker carBoatDate = new MyTimePicker(this, getString(R.string.expire), getString(R.string.nought));
                carBoatDate.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        carBoatDateChoose.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                    }
                });
                carBoatDate.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        carBoatDateChoose.setText(getString(R.string.nought));
                    }
                });
                carBoatDate.setOnOutDateListener(new MyTimePicker.OnOutDateListener() {
                    @Override
                    public void onOutDataListener() {
                        carBoatDateChoose.setText(getString(R.string.expire));
                    }
                });
                break;
            //过户次数
            case R.id.edit_procedures_information_transfer_number_choose:
                bundle.putString("transfer_number", transferNumberChoose.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_TRANSFER_NUMBER, bundle, GlobalChoose.CHOOSE_TRANSFER_NUMBER);
                break;
            //最后过户日期
            case R.id.edit_procedures_information_transfer_date_choose:
                // This picker takes no special labels. Its no-date outcome clears
                // transferDateChoose, so checkEdit rejects the item again unless transferDate
                // already holds the report's date.
                MyTimePicker lastTransferDate = new MyTimePicker(this, null);
                lastTransferDate.setOnTimeSelectListener(new MyTimePicker.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelectListener(Date date, View v) {
                        transferDateChoose.setText(DateUtils.date2String(date, "yyyy/MM/dd"));
                    }
                });
                lastTransferDate.setOnNoDateListener(new MyTimePicker.OnNoDateListener() {
                    @Override
                    public void onNoDateListener() {
                        transferDateChoose.setText("");
                    }
                });
                break;
            //购置税
            case R.id.edit_procedures_information_purchase_tax_choose:
                // The purchase-tax label travels under purchase_tax, and onActivityResult reads
                // the returned label back under the same key.
                bundle.putString("purchase_tax", purchaseTaxChoose.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_PURCHASE_TAX, bundle, GlobalChoose.CHOOSE_PURCHASE_TAX);
                break;
            //4S店定期保养
            case R.id.edit_procedures_information_4s_choose:
                // This item uses select_regular_maintenance rather than choose_name, and its
                // returned label is read back under that same key; the code comes from the
                // position extra.
                bundle.putString("select_regular_maintenance", fsChoose.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_SELECT_REGULAR_MAINTENANCE, bundle, GlobalChoose.CHOOSE_SELECT_REGULAR);
                break;
            //保养手册记录
            case R.id.edit_procedures_information_maintain_record_choose:
                // The manual-record label travels under select_maintenance_recode, the key
                // onActivityResult reads back.
                bundle.putString("select_maintenance_recode", maintainRecordChoose.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_SELECT_MAINTENANCE_RECODE, bundle, GlobalChoose.CHOOSE_SELECT_MAINTENANCE);
                break;
            //新车质保
            case R.id.edit_procedures_information_warranty_choose:
                // The warranty label travels under select_car_warranty, the key onActivityResult
                // reads back.
                bundle.putString("select_car_warranty", warrantyChoose.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_SELECT_CAR_WARRANTY, bundle, GlobalChoose.CHOOSE_SELECT_CAR);
                break;
            //新车发票
            case R.id.edit_procedures_information_invoice_choose:
                bundle.putString("select_car_invoice", invoiceChoose.getText().toString());
                // As with registration, a null invoice code selects a different final constant,
                // CHOOSE_SELECT_CAR_INVOICE_NEW, while a set code selects
                // CHOOSE_SELECT_CAR_INVOICE_NEW_NEW; both launches pass CHOOSE_SELECT_CAR_INVOICE
                // as well.
                if (invoice == null) {
                    switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_SELECT_CAR_INVOICE, bundle, GlobalChoose.CHOOSE_SELECT_CAR_INVOICE_NEW);
                } else {
                    switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_SELECT_CAR_INVOICE, bundle, GlobalChoose.CHOOSE_SELECT_CAR_INVOICE_NEW_NEW);
                }
                break;
            //说明书
            case R.id.edit_procedures_information_instruction_choose:
                // The manual label travels under select_manual, read back under the same key.
                bundle.putString("select_manual", instructionChoose.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_SELECT_MANUAL, bundle, GlobalChoose.CHOOSE_SELECT_MANUAL_NEW);
                break;
            //办证状态
            case R.id.edit_procedures_information_status_choose:
                // The permit-status label travels under certificate_status; its returned code is
                // the position extra.
                bundle.putString("certificate_status", statusChoose.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_CERTIFICATE_STATUS, bundle, GlobalChoose.CHOOSE_CERTIFICATE_STATUS);
                break;
            //过户记录
            case R.id.edit_procedures_information_transfer_record_choose:
                // The transfer-record label travels under change_log; this item is optional, since
                // checkEdit does not test it.
                bundle.putString("change_log", transferRecordChoose.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_CHANGE_LOG, bundle, GlobalChoose.CHOOSE_CHANGE_LOG_NEW);
                break;

            //证件升位
            case R.id.edit_procedures_information_document:
                // The tracking items all send their current label under choose_name; most read
                // their result label back under choose_name too, with fullProcedure and
                // namePlateText as the exceptions handled in onActivityResult.
                bundle.putString("choose_name", document.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_DOCUMENT, bundle, GlobalChoose.CHOOSE_DOCUMENT);
                break;
            //机构证/身份证
            case R.id.edit_procedures_information_id_card:
                bundle.putString("choose_name", IDCardText.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_ID_CARD, bundle, GlobalChoose.CHOOSE_ID_CARD);
                break;
            //年检纳税证明
            case R.id.edit_procedures_information_prove:
                bundle.putString("choose_name", prove.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_PROVE, bundle, GlobalChoose.CHOOSE_PROVE);
                break;
            //年审情况
            case R.id.edit_procedures_information_annual_review:
                bundle.putString("choose_name", annualReview.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_ANNUAL_REVIEW, bundle, GlobalChoose.CHOOSE_ANNUAL_REVIEW);
                break;
            //交强险保单
            case R.id.edit_procedures_information_traffic:
                bundle.putString("choose_name", traffic.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_TRAFFIC, bundle, GlobalChoose.CHOOSE_TRAFFIC);
                break;
            //商业险保单
            case R.id.edit_procedures_information_business:
                bundle.putString("choose_name", business.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_BUSINESS, bundle, GlobalChoose.CHOOSE_BUSINESS);
                break;

            case R.id.edit_procedures_information_car_boat:
                //车船税证明
                bundle.putString("choose_name", carBoat.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_CAR_BOAT, bundle, GlobalChoose.CHOOSE_CAR_BOAT);
                break;
            case R.id.edit_procedures_information_duty_free:
                //免税车辆
                bundle.putString("choose_name", dutyFree.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_DUTY_FREE, bundle, GlobalChoose.CHOOSE_DUTY_FREE);
                break;
            //购置税完税证明
            case R.id.edit_procedures_information_duty_paid_prove:
                bundle.putString("choose_name", dutyPaidProve.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_DUTY_PAID_PROVE, bundle, GlobalChoose.CHOOSE_DUTY_PAID_PROVE);
                break;
            //申请注销抵押全套手续（贷款车）
            case R.id.edit_procedures_information_full_procedure:
                bundle.putString("choose_name", fullProcedure.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_FULL_PROCEDURE, bundle, GlobalChoose.CHOOSE_FULL_PROCEDURE);
                break;
            case R.id.edit_procedures_information_name_plate:
                bundle.putString("choose_name", namePlateText.getText().toString());
                switchActivityForResult(ChooseActivity.class, GlobalChoose.CHOOSE_NAME_PLATE, bundle, GlobalChoose.CHOOSE_NAME_PLATE);
                break;

            case R.id.edit_procedures_information_button:
                // The confirmation opens only after checkEdit passes, and the Bundle is filled
                // inside the positive-button listener, so the values sent are the ones on screen
                // at the moment of confirming.
                if (checkEdit()) {
                    new IosDialog.Builder(this)
                            .setTitle(getString(R.string.prompt))
                            .setMessage("您确定完成手续信息的完善吗？")
                            .setNegativeButton(getString(R.string.cancel), null)
                            .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // putInt takes an int, so each code put this way is unboxed
                                    // and must be non-null by now; checkEdit checks labels, not
                                    // these fields. changerecord is the only code guarded.
                                    bundle.putInt("drivingBook", drivingBook);
                                    bundle.putInt("registration", registration);
                                    // The car-boat tax date prefers the report's label:
                                    // carBoatDateChoose is used only when carBoatDateText is
                                    // empty. For example, if the report showed a date and the user
                                    // also picked one, the report's date is sent.
                                    if (carBoatDateText.getText().toString().isEmpty()) {
                                        bundle.putString("carandboattaxexpirationdate", carBoatDateChoose.getText().toString());
                                    } else {
                                        bundle.putString("carandboattaxexpirationdate", carBoatDateText.getText().toString());
                                    }
                                    bundle.putInt("cartransfertotal", cartransfertotal);

                                    // The last transfer time works the other way round: a picked
                                    // date in transferDateChoose wins, and the report's
                                    // transferDate label, already formatted by
                                    // DateUtils.changeDate, is used only when nothing was picked.
                                    if (!transferDateChoose.getText().toString().isEmpty()) {
                                        bundle.putString("lasttransfertime", transferDateChoose.getText().toString());
                                    } else {
                                        bundle.putString("lasttransfertime", transferDate.getText().toString());
                                    }
                                    bundle.putInt("purchaseTax", purchaseTax);
                                    bundle.putInt("regularmaintain", regularmaintain);
                                    bundle.putInt("maintenancemanualrecord", maintenancemanualrecord);
                                    bundle.putInt("warranty", warranty);
                                    bundle.putInt("invoice", invoice);
                                    bundle.putInt("instructions", instructions);
                                    bundle.putInt("permitStatus", permitStatus);
                                    // The changerecord key is left out entirely while no transfer
                                    // record is known, so the receiver must treat it as optional.
                                    if (changerecord != null) {
                                        bundle.putInt("changerecord", changerecord);
                                    }
                                    bundle.putInt("certificateUpgrade", certificateUpgrade);
                                    bundle.putInt("idCard", idCard);
                                    bundle.putInt("annualTaxCertificate", annualTaxCertificate);
                                    bundle.putInt("yearAudit", yearAudit);
                                    bundle.putInt("autoinsuranceexpires", autoinsuranceexpires);
                                    bundle.putInt("commercialinsuranceexpires", commercialinsuranceexpires);
                                    // The price is sent as the raw EditText string, not as a
                                    // number.
                                    bundle.putString("commercialinsuranceprice", businessPrice.getText().toString());
                                    bundle.putInt("carandboattaxexpirationprove", carandboattaxexpirationprove);
                                    bundle.putInt("dutyFreeCar", dutyFreeCar);
                                    bundle.putInt("purchasetaxprove", purchasetaxprove);
                                    bundle.putInt("loanCar", loanCar);
                                    bundle.putInt("nameplate", nameplate);
                                    // Only this confirmed path hands data back; both cancel paths
                                    // finish without it.
                                    finishActivityWithExtra(bundle);
                                }
                            }).create().show();
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled, so a cancelled chooser leaves both label and code as they
        // were. Each case writes the returned label into the item's visible view and the returned
        // number into the code field that submit sends.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //过户次数
                case GlobalChoose.CHOOSE_TRANSFER_NUMBER:
                    // Row 0 (请选择) blanks the label; row n stands for n - 1 transfers.
                    transferNumberChoose.setText(data.getIntExtra("position", 0) == 0 ? "" : data.getStringExtra("transfer_number"));
                    // Chooser results come back as a label plus a number. These items store the
                    // "position" extra, while most of the 106x and 107x items store "choose_id".
                    cartransfertotal = data.getIntExtra("position", 0) - 1;
                    break;
                //购置税
                case GlobalChoose.CHOOSE_PURCHASE_TAX:
                    purchaseTaxChoose.setText(data.getStringExtra("purchase_tax"));
                    // Unlike the transfer count, the purchase-tax code is the position taken as
                    // is, e.g. position 2 stores purchaseTax 2.
                    purchaseTax = data.getIntExtra("position", 0);
                    break;
                //4S店定期保养
                case GlobalChoose.CHOOSE_SELECT_REGULAR_MAINTENANCE:
                    fsChoose.setText(data.getStringExtra("select_regular_maintenance"));
                    regularmaintain = data.getIntExtra("position", 0);
                    break;
                //保养手册记录
                case GlobalChoose.CHOOSE_SELECT_MAINTENANCE_RECODE:
                    maintainRecordChoose.setText(data.getStringExtra("select_maintenance_recode"));
                    maintenancemanualrecord = data.getIntExtra("position", 0);
                    break;
                //新车质保
                case GlobalChoose.CHOOSE_SELECT_CAR_WARRANTY:
                    warrantyChoose.setText(data.getStringExtra("select_car_warranty"));
                    warranty = data.getIntExtra("position", 0);
                    break;
                //新车发票
                case GlobalChoose.CHOOSE_SELECT_CAR_INVOICE:
                    invoiceChoose.setText(data.getStringExtra("select_car_invoice"));
                    invoice = data.getIntExtra("position", 0);
                    break;
                //说明书
                case GlobalChoose.CHOOSE_SELECT_MANUAL:
                    instructionChoose.setText(data.getStringExtra("select_manual"));
                    instructions = data.getIntExtra("position", 0);
                    break;
                //办证状态
                case GlobalChoose.CHOOSE_CERTIFICATE_STATUS:
                    statusChoose.setText(data.getStringExtra("certificate_status"));
                    permitStatus = data.getIntExtra("position", 0);
                    break;
                //过户记录
                case GlobalChoose.CHOOSE_CHANGE_LOG:
                    transferRecordChoose.setText(data.getStringExtra("change_log"));
                    changerecord = data.getIntExtra("position", 0);
                    break;

                //行驶证
                case GlobalChoose.CHOOSE_DRIVE_CHOOSE:
                    // From here most items take their code from choose_id, defaulting to 0 when
                    // the extra is missing.
                    driveChoose.setText(data.getStringExtra("choose_name"));
                    drivingBook = data.getIntExtra("choose_id", 0);
                    break;
                //登记证
                case GlobalChoose.CHOOSE_REGISTER_CHOOSE:
                // Both registration constants chosen in onClick fall through to the same handling.
                case GlobalChoose.CHOOSE_REGISTER_CHOOSE_NEW:
                    registrationChoose.setText(data.getStringExtra("choose_name"));
                    registration = data.getIntExtra("choose_id", 0);
                    break;
                //证件升位
                case GlobalChoose.CHOOSE_DOCUMENT:
                    document.setText(data.getStringExtra("choose_name"));
                    certificateUpgrade = data.getIntExtra("choose_id", 0);
                    break;
                //机构证/身份证
                case GlobalChoose.CHOOSE_ID_CARD:
                    IDCardText.setText(data.getStringExtra("choose_name"));
                    idCard = data.getIntExtra("choose_id", 0);
                    break;
                //年检纳税证明
                case GlobalChoose.CHOOSE_PROVE:
                    prove.setText(data.getStringExtra("choose_name"));
                    annualTaxCertificate = data.getIntExtra("choose_id", 0);
                    break;
                //年审情况
                case GlobalChoose.CHOOSE_ANNUAL_REVIEW:
                    annualReview.setText(data.getStringExtra("choose_name"));
                    yearAudit = data.getIntExtra("choose_id", 0);
                    break;
                //交强险保单
                case GlobalChoose.CHOOSE_TRAFFIC:
                    traffic.setText(data.getStringExtra("choose_name"));
                    autoinsuranceexpires = data.getIntExtra("choose_id", 0);
                    break;
                //商业险保单
                case GlobalChoose.CHOOSE_BUSINESS:
                    business.setText(data.getStringExtra("choose_name"));
                    commercialinsuranceexpires = data.getIntExtra("choose_id", 0);
                    break;
                //车船税证明
                case GlobalChoose.CHOOSE_CAR_BOAT:
                    carBoat.setText(data.getStringExtra("choose_name"));
                    carandboattaxexpirationprove = data.getIntExtra("choose_id", 0);
                    break;
                //免税车辆
                case GlobalChoose.CHOOSE_DUTY_FREE:
                    dutyFree.setText(data.getStringExtra("choose_name"));
                    // The duty-free item takes its code from position rather than choose_id, so
                    // its value follows the chooser's row index.
                    dutyFreeCar = data.getIntExtra("position", 0);
                    break;
                //购置税完税证明
                case GlobalChoose.CHOOSE_DUTY_PAID_PROVE:
                    dutyPaidProve.setText(data.getStringExtra("choose_name"));
                    purchasetaxprove = data.getIntExtra("choose_id", 0);
                    break;
                //全套手续
                case GlobalChoose.CHOOSE_FULL_PROCEDURE:
                    // This case and the nameplate case read the label from the drive_license extra
                    // and the code from position, not from choose_name and choose_id.
                    fullProcedure.setText(data.getStringExtra("drive_license"));
                    loanCar = data.getIntExtra("position", 0);
                    break;
                //铭牌
                case GlobalChoose.CHOOSE_NAME_PLATE:
                    namePlateText.setText(data.getStringExtra("drive_license"));
                    nameplate = data.getIntExtra("position", 0);
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Overrides the system back key with the same confirmation as the title back label.
        // super.onBackPressed() is never called, so back only leaves the screen through the
        // dialog's finish().
        new IosDialog.Builder(this)
                .setTitle(getString(R.string.prompt))
                .setMessage("您确定放弃手续信息的完善吗？")
                .setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(getString(R.string.complete), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        finish();
                    }
                }).create().show();
    }

    @Override
    public Context curContext() {
        // Gives the presenter a Context, which is this activity.
        return this;
    }

    /**
     * The MVP view callbacks here and below have empty bodies, so any presenter call to them
     * changes nothing on screen.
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
    public void reload() {

    }

    @Override
    public void showData(Object data) {

    }

    private void showMessage(InventoryReport inventoryReport) {
        // The codes are copied before anything is shown, so submit sends the report's values for
        // any item the user leaves untouched.
        drivingBook = inventoryReport.getDrivingBook();
        registration = inventoryReport.getRegistration();

        /**
         * is_check 为 1 时行驶证、登记证按字典值显示，否则按有/无显示
         */
        if (getIntent().getIntExtra("is_check", 0) == 1) {
            /**
             * 行驶证
             */
            if (inventoryReport.getDrivingBook() != null) {
                // The code is looked up in the CAR_PERFECT_INFO dictionary. The loop scans the
                // whole list without breaking, so if several entries share the number, the last
                // match's value is shown; with no match the label stays empty.
                List<DictionaryCode> codeList = DictionaryController.getInstance()
                        .getDictionary(DictionaryEnum.CAR_PERFECT_INFO.getModelName());
                for (DictionaryCode dictionaryCode : codeList) {
                    if (dictionaryCode.getDictNum() == inventoryReport.getDrivingBook().intValue()) {
                        drive.setText(dictionaryCode.getDictValue());
                    }
                }
            } else {
                // With no code, the report label is hidden and the chooser and import marker are
                // shown so the user must pick a value.
                drive.setVisibility(View.GONE);
                driveChoose.setVisibility(View.VISIBLE);
                driveImport.setVisibility(View.VISIBLE);
            }
            // This runs after the lookup too: a non-null code with no matching dictionary entry
            // leaves drive empty and falls back to the chooser exactly as a null code does.
            if (drive.getText().toString().isEmpty()) {
                drive.setVisibility(View.GONE);
                driveChoose.setVisibility(View.VISIBLE);
                driveImport.setVisibility(View.VISIBLE);

            }
            /**
             * 登记证
             */
            if (inventoryReport.getRegistration() != null) {
                // The registration certificate uses the same CAR_PERFECT_INFO lookup, last match
                // wins, and the empty-label fallback below.
                List<DictionaryCode> codeList = DictionaryController.getInstance()
                        .getDictionary(DictionaryEnum.CAR_PERFECT_INFO.getModelName());
                for (DictionaryCode dictionaryCode : codeList) {
                    if (dictionaryCode.getDictNum() == inventoryReport.getRegistration().intValue()) {
                        registrationText.setText(dictionaryCode.getDictValue());
                    }
                }
            } else {
                registrationText.setVisibility(View.GONE);
                registrationChoose.setVisibility(View.VISIBLE);
                registrationImport.setVisibility(View.VISIBLE);
            }
            if (registrationText.getText().toString().isEmpty()) {
                registrationText.setVisibility(View.GONE);
                registrationChoose.setVisibility(View.VISIBLE);
                registrationImport.setVisibility(View.VISIBLE);
            }
        } else {
            /**
             * 行驶证
             */
            if (inventoryReport.getDrivingBook() != null) {

                // Without is_check, a code of exactly 1 hides the label and asks for a choice,
                // while any other non-null code, e.g. 0 or 2, is shown as 无 and needs no choice.
                if (inventoryReport.getDrivingBook() == 1) {
                    drive.setVisibility(View.GONE);
                    driveChoose.setVisibility(View.VISIBLE);
                    driveImport.setVisibility(View.VISIBLE);
                } else {
                    drive.setText("无");
                }
            } else {
                // A null code gets the same chooser treatment as a code of 1.
                drive.setVisibility(View.GONE);
                driveImport.setVisibility(View.VISIBLE);
                driveChoose.setVisibility(View.VISIBLE);

            }

            /**
             * 登记证
             */
            if (inventoryReport.getRegistration() != null) {
                // Registration follows the same rule as the driving licence: 1 reveals the
                // chooser, other codes show 无, null reveals the chooser.
                if (inventoryReport.getRegistration() == 1) {
                    registrationText.setVisibility(View.GONE);
                    registrationChoose.setVisibility(View.VISIBLE);
                    registrationImport.setVisibility(View.VISIBLE);
                } else {
                    registrationText.setText("无");
                }
            } else {
                registrationText.setVisibility(View.GONE);
                registrationChoose.setVisibility(View.VISIBLE);
                registrationImport.setVisibility(View.VISIBLE);
            }
        }
        //钥匙数
        keycount = inventoryReport.getKeycount();
        // The key count shows "1" when the report has none, but the keycount field stays null;
        // keycount is not put into the submit Bundle either way.
        if (inventoryReport.getKeycount() != null) {
            keyNumber.setText(inventoryReport.getKeycount() + "");
        } else {
            keyNumber.setText("1");
        }
        //年审到期日
        annualReviewDate.setText(inventoryReport.getAnnualverification());
        //交强险到期日
        trafficDate.setText(inventoryReport.getAutoinsuranceexpiresdate());
        //商业险到期日
        businessDate.setText(inventoryReport.getCommercialinsuranceexpiresdate());
        //车船税到期日
        if (!MyStringUtils.isEmpty(inventoryReport.getCarandboattaxexpirationdate())) {
            // The report's date string is shown unchanged. When MyStringUtils.isEmpty reports it
            // missing, the chooser and import marker are shown instead, and checkEdit then needs a
            // picked date.
            carBoatDateText.setText(inventoryReport.getCarandboattaxexpirationdate());
        } else {
            carBoatDateText.setVisibility(View.GONE);
            carBoatDateChoose.setVisibility(View.VISIBLE);
            carBoatDateImport.setVisibility(View.VISIBLE);
        }
        // The count is copied first so submit sends the report's count unless the user picks
        // another row.
        cartransfertotal = inventoryReport.getCartransfertotal();
        //过户次数
        if (inventoryReport.getCartransfertotal() != null) {
            // A count of 0 is displayed like a missing one: the label is hidden and the chooser
            // shown, but the chooser is pre-filled with "0", so checkEdit passes without a new
            // choice. For example 3 shows as label 3; 0 shows as chooser text 0.
            transferNumber.setText(inventoryReport.getCartransfertotal() + "");
            if (inventoryReport.getCartransfertotal() == 0) {
                transferNumber.setVisibility(View.GONE);
                transferNumberChoose.setVisibility(View.VISIBLE);
                transferNumberImport.setVisibility(View.VISIBLE);
                transferNumberChoose.setText(inventoryReport.getCartransfertotal() + "");
            }
        } else {
            transferNumber.setVisibility(View.GONE);
            transferNumberChoose.setVisibility(View.VISIBLE);
            transferNumberImport.setVisibility(View.VISIBLE);
        }
        //最后过户日期
        if (inventoryReport.getLasttransfertime() != null) {
            // The stored transfer time is formatted by DateUtils.changeDate for display; this
            // formatted text is what submit sends when no new date is picked.
            transferDate.setText(DateUtils.changeDate(inventoryReport.getLasttransfertime()));
        } else {
            transferDate.setVisibility(View.GONE);
            transferDateChoose.setVisibility(View.VISIBLE);
            transferDateImport.setVisibility(View.VISIBLE);
        }
        purchaseTax = inventoryReport.getPurchaseTax();
        //购置税
        if (inventoryReport.getPurchaseTax() != null) {
            // The purchase-tax code is looked up in the PURCHASETAX dictionary, last match
            // winning; visibility only changes when the code itself is null.
            List<DictionaryCode> codeList = DictionaryController.getInstance()
                    .getDictionary(DictionaryEnum.PURCHASETAX.getModelName());
            for (DictionaryCode dictionaryCode : codeList) {
                if (dictionaryCode.getDictNum() == inventoryReport.getPurchaseTax().intValue()) {
                    purchaseTaxText.setText(dictionaryCode.getDictValue());
                }
            }
        } else {
            purchaseTaxText.setVisibility(View.GONE);
            purchaseTaxChoose.setVisibility(View.VISIBLE);
            purchaseTaxImport.setVisibility(View.VISIBLE);
        }
        regularmaintain = inventoryReport.getRegularmaintain();
        //4S保养记录
        if (inventoryReport.getRegularmaintain() != null) {
            // Code 1 shows 有, any other non-null code shows 无, and null reveals the chooser; the
            // manual-record, warranty and manual items below follow the same rule.
            if (inventoryReport.getRegularmaintain() == 1) {
                fs.setText("有");
            } else {
                fs.setText("无");
            }
        } else {
            fs.setVisibility(View.GONE);
            fsChoose.setVisibility(View.VISIBLE);
            fsImport.setVisibility(View.VISIBLE);
        }
        maintenancemanualrecord = inventoryReport.getMaintenancemanualrecord();
        //保养手册记录
        if (inventoryReport.getMaintenancemanualrecord() != null) {
            if (inventoryReport.getMaintenancemanualrecord() == 1) {
                maintainRecord.setText("有");
            } else {
                maintainRecord.setText("无");
            }
        } else {
            maintainRecord.setVisibility(View.GONE);
            maintainRecordChoose.setVisibility(View.VISIBLE);
            maintainRecordImport.setVisibility(View.VISIBLE);
        }
        warranty = inventoryReport.getWarranty();

        //新车质保
        if (inventoryReport.getWarranty() != null) {
            if (inventoryReport.getWarranty() == 1) {
                warrantyText.setText("有");
            } else {
                warrantyText.setText("无");
            }
        } else {
            warrantyText.setVisibility(View.GONE);
            warrantyChoose.setVisibility(View.VISIBLE);
            warrantyImport.setVisibility(View.VISIBLE);
        }
        invoice = inventoryReport.getInvoice();

        //新车发票
        if (getIntent().getIntExtra("is_check", 0) == 1) {
            // With is_check 1 the invoice code is looked up in CERTIFICATE_TYPE, and an empty
            // result, including a null code, is shown as 无. This branch never changes the invoice
            // views' visibility.
            if (invoice != null) {
                List<DictionaryCode> codeList = DictionaryController.getInstance()
                        .getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
                for (DictionaryCode dictionaryCode : codeList) {
                    if (dictionaryCode.getDictNum() == invoice.intValue()) {
                        invoiceText.setText(dictionaryCode.getDictValue());
                    }
                }
            }
            if (invoiceText.getText().toString().isEmpty()) {
                invoiceText.setText("无");
            }
        } else {
            // Without is_check the invoice follows the 1 → 有, other → 无, null → chooser rule.
            if (inventoryReport.getInvoice() != null) {
                if (inventoryReport.getInvoice() == 1) {
                    invoiceText.setText("有");
                } else {
                    invoiceText.setText("无");
                }
            } else {
                invoiceText.setVisibility(View.GONE);
                invoiceChoose.setVisibility(View.VISIBLE);
                invoiceImport.setVisibility(View.VISIBLE);
            }
        }
        instructions = inventoryReport.getInstructions();
        //说明书
        if (inventoryReport.getInstructions() != null) {
            if (inventoryReport.getInstructions() == 1) {
                instruction.setText("有");
            } else {
                instruction.setText("无");
            }
        } else {
            instruction.setVisibility(View.GONE);
            instructionChoose.setVisibility(View.VISIBLE);
            instructionImport.setVisibility(View.VISIBLE);
        }
        permitStatus = inventoryReport.getPermitStatus();
        //办证状态
        if (inventoryReport.getPermitStatus() != null) {

            // The permit status is looked up in PERMIT_STATUS; the empty check after the loop
            // sends both a null code and an unmatched code to the chooser.
            List<DictionaryCode> codeList = DictionaryController.getInstance()
                    .getDictionary(DictionaryEnum.PERMIT_STATUS.getModelName());
            for (DictionaryCode dictionaryCode : codeList) {
                if (dictionaryCode.getDictNum() == inventoryReport.getPermitStatus().intValue()) {
                    status.setText(dictionaryCode.getDictValue());
                }
            }
        } else {
            status.setVisibility(View.GONE);
            statusChoose.setVisibility(View.VISIBLE);
            statusImport.setVisibility(View.VISIBLE);
        }
        if (status.getText().toString().isEmpty()) {
            status.setVisibility(View.GONE);
            statusChoose.setVisibility(View.VISIBLE);
            statusImport.setVisibility(View.VISIBLE);
        }
        changerecord = inventoryReport.getChangerecord();
        //过户记录
        if (inventoryReport.getChangerecord() != null) {
            // The transfer record is looked up in CHANGERECORD. This item has no import marker, so
            // only the chooser is revealed when the value is null or unmatched.
            List<DictionaryCode> codeList = DictionaryController.getInstance()
                    .getDictionary(DictionaryEnum.CHANGERECORD.getModelName());
            for (DictionaryCode dictionaryCode : codeList) {
                if (dictionaryCode.getDictNum() == inventoryReport.getChangerecord().intValue()) {
                    transferRecord.setText(dictionaryCode.getDictValue());
                }
            }
        } else {
            transferRecord.setVisibility(View.GONE);
            transferRecordChoose.setVisibility(View.VISIBLE);
        }
        if (transferRecord.getText().toString().isEmpty()) {
            transferRecord.setVisibility(View.GONE);
            transferRecordChoose.setVisibility(View.VISIBLE);
        }
        //备注
        remark.setText(getString(R.string.item_remark, CommonUtils.showText(inventoryReport.getRemark())));

        /**
         * 业务跟踪表数据回显
         */
        certificateUpgrade = inventoryReport.getCertificateUpgrade();
        // All tracking codes are copied before any lookup, so the Bundle carries the report's
        // codes even when a lookup finds no label to show.
        idCard = inventoryReport.getIdCard();
        annualTaxCertificate = inventoryReport.getAnnualTaxCertificate();
        yearAudit = inventoryReport.getYearAudit();
        autoinsuranceexpires = inventoryReport.getAutoinsuranceexpires();
        commercialinsuranceexpires = inventoryReport.getCommercialinsuranceexpires();
        // The price is shown only when the report has one; otherwise the EditText stays empty and
        // checkEdit asks for input.
        if (inventoryReport.getCommercialinsuranceprice() != null) {
            businessPrice.setText(inventoryReport.getCommercialinsuranceprice().toString());
        }
        carandboattaxexpirationprove = inventoryReport.getCarandboattaxexpirationprove();
        dutyFreeCar = inventoryReport.getDutyFreeCar();
        purchasetaxprove = inventoryReport.getPurchasetaxprove();
        loanCar = inventoryReport.getLoanCar();
        nameplate = inventoryReport.getNameplate();
        //证件升位
        if (certificateUpgrade != null) {
            // Certificate upgrade and annual review use the NEED dictionary, the other tracking
            // items CERTIFICATE_TYPE. None of them has a chooser fallback: an unmatched or null
            // code leaves the view empty, and checkEdit rejects it until chosen.
            List<DictionaryCode> codeList = DictionaryController.getInstance()
                    .getDictionary(DictionaryEnum.NEED.getModelName());
            for (DictionaryCode dictionaryCode : codeList) {
                if (dictionaryCode.getDictNum() == certificateUpgrade.intValue()) {
                    document.setText(dictionaryCode.getDictValue());
                }
            }
        }
        //机构证（委托书）/身份证
        if (idCard != null) {
            // The ID-card code is looked up in CERTIFICATE_TYPE, last match winning.
            List<DictionaryCode> codeList = DictionaryController.getInstance()
                    .getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
            for (DictionaryCode dictionaryCode : codeList) {
                if (dictionaryCode.getDictNum() == idCard.intValue()) {
                    IDCardText.setText(dictionaryCode.getDictValue());
                }
            }
        }
        //年检纳税证明
        if (annualTaxCertificate != null) {
            // The annual tax certificate code uses the CERTIFICATE_TYPE lookup too.
            List<DictionaryCode> codeList = DictionaryController.getInstance()
                    .getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
            for (DictionaryCode dictionaryCode : codeList) {
                if (dictionaryCode.getDictNum() == annualTaxCertificate.intValue()) {
                    prove.setText(dictionaryCode.getDictValue());
                }
            }
        }
        //年审情况
        if (yearAudit != null) {
            // The annual review code uses the NEED dictionary, like the certificate upgrade.
            List<DictionaryCode> codeList = DictionaryController.getInstance()
                    .getDictionary(DictionaryEnum.NEED.getModelName());
            for (DictionaryCode dictionaryCode : codeList) {
                if (dictionaryCode.getDictNum() == yearAudit.intValue()) {
                    annualReview.setText(dictionaryCode.getDictValue());
                }
            }
        }
        //交强险保单
        if (autoinsuranceexpires != null) {
            // The compulsory-insurance code uses the CERTIFICATE_TYPE lookup.
            List<DictionaryCode> codeList = DictionaryController.getInstance()
                    .getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
            for (DictionaryCode dictionaryCode : codeList) {
                if (dictionaryCode.getDictNum() == autoinsuranceexpires.intValue()) {
                    traffic.setText(dictionaryCode.getDictValue());
                }
            }
        }
        //商业险保单
        if (commercialinsuranceexpires != null) {
            // The commercial-insurance code uses the CERTIFICATE_TYPE lookup; its price is handled
            // separately through businessPrice.
            List<DictionaryCode> codeList = DictionaryController.getInstance()
                    .getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
            for (DictionaryCode dictionaryCode : codeList) {
                if (dictionaryCode.getDictNum() == commercialinsuranceexpires.intValue()) {
                    business.setText(dictionaryCode.getDictValue());
                }
            }
        }

        //车船税证明
        if (carandboattaxexpirationprove != null) {
            // The car-boat tax proof code uses the CERTIFICATE_TYPE lookup.
            List<DictionaryCode> codeList = DictionaryController.getInstance()
                    .getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
            for (DictionaryCode dictionaryCode : codeList) {
                if (dictionaryCode.getDictNum() == carandboattaxexpirationprove.intValue()) {
                    carBoat.setText(dictionaryCode.getDictValue());
                }
            }
        }

        //免税车辆
        if (dutyFreeCar != null) {
            // Duty free is binary: 1 shows 是, any other non-null code shows 不是, and null leaves
            // the view empty for the user to choose.
            if (1 == dutyFreeCar) {
                dutyFree.setText("是");
            } else {
                dutyFree.setText("不是");
            }
        }

        //购置税完税证明
        if (purchasetaxprove != null) {
            // The purchase-tax proof code uses the CERTIFICATE_TYPE lookup.
            List<DictionaryCode> codeList = DictionaryController.getInstance()
                    .getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
            for (DictionaryCode dictionaryCode : codeList) {
                if (dictionaryCode.getDictNum() == purchasetaxprove.intValue()) {
                    dutyPaidProve.setText(dictionaryCode.getDictValue());
                }
            }
        }

        //申请注销抵押全套手续（贷款车）
        if (loanCar != null) {
            // 1 shows 有, any other non-null code 无, and null leaves the view empty; the nameplate
            // below follows the same rule.
            if (1 == loanCar) {
                fullProcedure.setText("有");
            } else {
                fullProcedure.setText("无");
            }
        }

        //铭牌
        if (nameplate != null) {
            if (1 == nameplate) {
                namePlateText.setText("有");
            } else {
                namePlateText.setText("无");
            }
        }
    }


    /**
     * 用 Intent 中已填写的手续信息回显界面
     */
    private void showInputMessage() {
        // The keys match the ones the submit case puts. A missing int extra defaults to 0, so
        // every code becomes non-null here, which also means changerecord is always included on
        // the next submit.
        drivingBook = getIntent().getIntExtra("drivingBook", 0);
        registration = getIntent().getIntExtra("registration", 0);
        // A missing string extra gives null, which the TextView shows as empty, so checkEdit then
        // needs the report label or a new pick.
        carBoatDateChoose.setText(getIntent().getStringExtra("carandboattaxexpirationdate"));
        cartransfertotal = getIntent().getIntExtra("cartransfertotal", 0);
        transferDateChoose.setText(getIntent().getStringExtra("lasttransfertime"));
        purchaseTax = getIntent().getIntExtra("purchaseTax", 0);
        regularmaintain = getIntent().getIntExtra("regularmaintain", 0);
        maintenancemanualrecord = getIntent().getIntExtra("maintenancemanualrecord", 0);
        warranty = getIntent().getIntExtra("warranty", 0);
        invoice = getIntent().getIntExtra("invoice", 0);
        instructions = getIntent().getIntExtra("instructions", 0);
        permitStatus = getIntent().getIntExtra("permitStatus", 0);
        changerecord = getIntent().getIntExtra("changerecord", 0);
        certificateUpgrade = getIntent().getIntExtra("certificateUpgrade", 0);
        idCard = getIntent().getIntExtra("idCard", 0);
        annualTaxCertificate = getIntent().getIntExtra("annualTaxCertificate", 0);
        yearAudit = getIntent().getIntExtra("yearAudit", 0);
        autoinsuranceexpires = getIntent().getIntExtra("autoinsuranceexpires", 0);
        commercialinsuranceexpires = getIntent().getIntExtra("commercialinsuranceexpires", 0);
        businessPrice.setText(getIntent().getStringExtra("commercialinsuranceprice"));
        carandboattaxexpirationprove = getIntent().getIntExtra("carandboattaxexpirationprove", 0);
        dutyFreeCar = getIntent().getIntExtra("dutyFreeCar", 0);
        purchasetaxprove = getIntent().getIntExtra("purchasetaxprove", 0);
        loanCar = getIntent().getIntExtra("loanCar", 0);
        nameplate = getIntent().getIntExtra("nameplate", 0);

        // The entered codes are shown in the choose views rather than the report labels; report
        // labels already set by showMessage stay as they are, and checkEdit accepts either view.
        List<DictionaryCode> codeList = DictionaryController.getInstance()
                .getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
        for (DictionaryCode dictionaryCode : codeList) {
            if (dictionaryCode.getDictNum() == drivingBook.intValue()) {
                driveChoose.setText(dictionaryCode.getDictValue());
            }
        }
        // The registration code is looked up the same way as the driving licence just above, with
        // the match written to registrationChoose.
        List<DictionaryCode> codeList1 = DictionaryController.getInstance()
                .getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
        for (DictionaryCode dictionaryCode : codeList1) {
            if (dictionaryCode.getDictNum() == registration.intValue()) {
                registrationChoose.setText(dictionaryCode.getDictValue());
            }
        }

        // The count is shown as typed digits, e.g. 2 shows "2"; onActivityResult derives the same
        // field as position minus 1.
        transferNumberChoose.setText(cartransfertotal + "");
        List<DictionaryCode> codeList2 = DictionaryController.getInstance()
                .getDictionary(DictionaryEnum.PURCHASETAX.getModelName());
        for (DictionaryCode dictionaryCode : codeList2) {
            if (dictionaryCode.getDictNum() == purchaseTax.intValue()) {
                purchaseTaxChoose.setText(dictionaryCode.getDictValue());
            }
        }

        // 1 shows 有, and anything else, including 0 from a missing extra, shows 无; the
        // manual-record, warranty and manual items follow the same rule.
        if (regularmaintain == 1) {
            fsChoose.setText("有");
        } else {
            fsChoose.setText("无");
        }

        if (maintenancemanualrecord == 1) {
            maintainRecordChoose.setText("有");
        } else {
            maintainRecordChoose.setText("无");
        }

        if (warranty == 1) {
            warrantyChoose.setText("有");
        } else {
            warrantyChoose.setText("无");
        }

        // The invoice code is looked up in CERTIFICATE_TYPE, last match winning, and shown in
        // invoiceChoose.
        List<DictionaryCode> codeList3 = DictionaryController.getInstance()
                .getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
        for (DictionaryCode dictionaryCode : codeList3) {
            if (dictionaryCode.getDictNum() == invoice.intValue()) {
                invoiceChoose.setText(dictionaryCode.getDictValue());
            }
        }

        if (instructions == 1) {
            instructionChoose.setText("有");
        } else {
            instructionChoose.setText("无");
        }

        // The permit-status lookup uses PERMIT_STATUS; if nothing matches, statusChoose keeps
        // whatever text it had.
        List<DictionaryCode> codeList4 = DictionaryController.getInstance()
                .getDictionary(DictionaryEnum.PERMIT_STATUS.getModelName());
        for (DictionaryCode dictionaryCode : codeList4) {
            if (dictionaryCode.getDictNum() == permitStatus.intValue()) {
                statusChoose.setText(dictionaryCode.getDictValue());
            }
        }

        // Since changerecord defaults to 0 here, a missing extra is looked up as 0 in
        // CHANGERECORD.
        List<DictionaryCode> codeList5 = DictionaryController.getInstance()
                .getDictionary(DictionaryEnum.CHANGERECORD.getModelName());
        for (DictionaryCode dictionaryCode : codeList5) {
            if (dictionaryCode.getDictNum() == changerecord.intValue()) {
                transferRecordChoose.setText(dictionaryCode.getDictValue());
            }
        }

        //证件升位
        List<DictionaryCode> codeList6 = DictionaryController.getInstance()
                .getDictionary(DictionaryEnum.NEED.getModelName());
        // Certificate upgrade and annual review use NEED; the remaining tracking lookups below use
        // CERTIFICATE_TYPE.
        for (DictionaryCode dictionaryCode : codeList6) {
            if (dictionaryCode.getDictNum() == certificateUpgrade.intValue()) {
                document.setText(dictionaryCode.getDictValue());
            }
        }
        //机构证（委托书）/身份证
        List<DictionaryCode> codeList7 = DictionaryController.getInstance()
                .getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
        for (DictionaryCode dictionaryCode : codeList7) {
            if (dictionaryCode.getDictNum() == idCard.intValue()) {
                IDCardText.setText(dictionaryCode.getDictValue());
            }
        }
        //年检纳税证明
        List<DictionaryCode> codeList8 = DictionaryController.getInstance()
                .getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
        for (DictionaryCode dictionaryCode : codeList8) {
            if (dictionaryCode.getDictNum() == annualTaxCertificate.intValue()) {
                prove.setText(dictionaryCode.getDictValue());
            }
        }
        //年审情况
        List<DictionaryCode> codeList9 = DictionaryController.getInstance()
                .getDictionary(DictionaryEnum.NEED.getModelName());
        for (DictionaryCode dictionaryCode : codeList9) {
            if (dictionaryCode.getDictNum() == yearAudit.intValue()) {
                annualReview.setText(dictionaryCode.getDictValue());
            }
        }
        //交强险保单
        List<DictionaryCode> codeList10 = DictionaryController.getInstance()
                .getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
        for (DictionaryCode dictionaryCode : codeList10) {
            if (dictionaryCode.getDictNum() == autoinsuranceexpires.intValue()) {
                traffic.setText(dictionaryCode.getDictValue());
            }
        }

        //商业险保单
        List<DictionaryCode> codeList11 = DictionaryController.getInstance()
                .getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
        for (DictionaryCode dictionaryCode : codeList11) {
            if (dictionaryCode.getDictNum() == commercialinsuranceexpires.intValue()) {
                business.setText(dictionaryCode.getDictValue());
            }
        }
        //车船税证明
        List<DictionaryCode> codeList12 = DictionaryController.getInstance()
                .getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
        for (DictionaryCode dictionaryCode : codeList12) {
            if (dictionaryCode.getDictNum() == carandboattaxexpirationprove.intValue()) {
                carBoat.setText(dictionaryCode.getDictValue());
            }
        }
        //免税车辆
        if (1 == dutyFreeCar) {
            dutyFree.setText("是");
        } else {
            dutyFree.setText("不是");
        }

        //购置税完税证明
        List<DictionaryCode> codeList13 = DictionaryController.getInstance()
                .getDictionary(DictionaryEnum.CERTIFICATE_TYPE.getModelName());
        for (DictionaryCode dictionaryCode : codeList13) {
            if (dictionaryCode.getDictNum() == purchasetaxprove.intValue()) {
                dutyPaidProve.setText(dictionaryCode.getDictValue());
            }
        }
        //申请注销抵押全套手续（贷款车）
        if (1 == loanCar) {
            fullProcedure.setText("有");
        } else {
            fullProcedure.setText("无");
        }

        //铭牌
        if (1 == nameplate) {
            namePlateText.setText("有");
        } else {
            namePlateText.setText("无");
        }
    }
}
