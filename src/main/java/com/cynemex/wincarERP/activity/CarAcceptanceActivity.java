/*
 * Collects a vehicle acceptance report in four sections (basic, vehicle condition, procedures,
 * detection), each edited in its own screen launched for a result, and submits them together as
 * one JSON request body. init reads the "is_check" extra to choose between loading an existing
 * report with every section already marked done and loading base data for a new one; showDetail
 * then stores the loaded report, copies its values into the fields and only at that point enables
 * the click handlers. onClick sends the stored values into each edit screen, and onActivityResult
 * writes the returned values back and sets that section's finished flag. The submit button needs
 * all four flags, then calls the presenter's update or create, and createInventoryReport builds
 * the body from the fields.
 */
package com.cynemex.wincarERP.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.gson.Gson;
import com.cynemex.wincarERP.GlobalChoose;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.CarAcceptancePresenter;
import com.cynemex.wincarERP.activity.view.CarAcceptanceView;
import com.cynemex.wincarERP.bean.InventoryReport;
import com.cynemex.wincarERP.bean.user.UserController;
import com.cynemex.wincarERP.constant.Key;
import com.cynemex.wincarERP.support.LoadSirActivity;
import com.cynemex.wincarERP.uploadBean.InventoryReportBean;
import com.cynemex.wincarERP.uploadBean.SalePriceBean;
import com.cynemex.wincarERP.utils.MyStringUtils;
import com.cynemex.wincarERP.view.IosDialog;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CarAcceptanceActivity extends LoadSirActivity<CarAcceptanceView, CarAcceptancePresenter>
        implements CarAcceptanceView {

    private TextView title;
    private TextView titleBack;

    private TextView basic;
    private TextView vehicle;
    private TextView procedures;
    private TextView detection;
    private Button button;

    /**
     * Section completion flags. All four must be true before submitting, and in check mode init
     * sets them all to true at the start.
     */
    private boolean basicFinish;
    private boolean vehicleFinish;
    private boolean proceduresFinish;
    private boolean detectionFinish;

    /**
     * Assigned only in showDetail, which is also where the click listeners are attached, so every
     * click handler that reads this runs after it is set.
     */
    private InventoryReport inventoryReport;

    //1052--基本信息
    private String inventorySeat;
    /**
     * Kept as wrapper types so "no value" can be told apart from zero. onClick puts reducePoint
     * and illegalFine into the bundle only when non-null, because unboxing null into putInt or
     * putDouble would throw.
     */
    private Integer reducePoint;
    private Double illegalFine;
    private Integer illegalStatus;

    //1053--车况信息
    private Integer carColourChange;
    private Integer carUsetype;
    private Integer carFirst;
    private Integer carOriginal;
    private String carEngine;
    private String carMileage;
    private String vehicleTools;
    private Integer carCodetable;

    //1054--手续信息
    private Integer drivingBook;
    private Integer registration;
    private Integer certificateUpgrade;
    private Integer idCard;
    private Integer annualTaxCertificate;
    private Integer yearAudit;
    private Integer autoinsuranceexpires;
    private Integer commercialinsuranceexpires;
    /**
     * Held as text to match what the procedures screen returns, and parsed with Double.parseDouble
     * at submit, so it must then hold a number.
     */
    private String commercialinsuranceprice;
    private Integer cartransfertotal;
    private Integer carandboattaxexpirationprove;
    private String carandboattaxexpirationdate;
    private String lasttransfertime;
    private Integer purchaseTax;
    private Integer dutyFreeCar;
    private Integer purchasetaxprove;
    private Integer regularmaintain;
    private Integer maintenancemanualrecord;
    private Integer warranty;
    private Integer invoice;
    private Integer instructions;
    private Integer permitStatus;
    private Integer changerecord;
    private Integer nameplate;
    private Integer loanCar;

    @Override
    public CarAcceptancePresenter createPresenter() {
        return new CarAcceptancePresenter(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_car_acceptance;
    }

    /**
     * Binds the section views. Click listeners are deliberately not attached here; showDetail
     * attaches them once data has arrived.
     */
    @Override
    protected void init() {
        basic = (TextView) findViewById(R.id.car_acceptance_basic);
        vehicle = (TextView) findViewById(R.id.car_acceptance_vehicle);
        procedures = (TextView) findViewById(R.id.car_acceptance_procedures);
        detection = (TextView) findViewById(R.id.car_acceptance_detection);
        button = (Button) findViewById(R.id.car_acceptance_button);

        // is_check == 1 means an existing report is being checked. All sections count as complete,
        // so the user can submit without reopening any of them, and the presenter loads the saved
        // report. Otherwise the presenter loads the data needed to start a new one.
        if (getIntent().getIntExtra("is_check", 0) == 1) {
            detectionFinish = true;
            proceduresFinish = true;
            vehicleFinish = true;
            basicFinish = true;
            basic.setText(getString(R.string.completed));
            vehicle.setText(getString(R.string.completed));
            procedures.setText(getString(R.string.completed));
            detection.setText(getString(R.string.completed));
            getPresenter().getInventoryReport();
        } else {
            getPresenter().getInventoryReportInfo();

        }

    }

    @Override
    protected void initTitle() {
        titleBack = (TextView) findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        // 设置点击事件
        titleBack.setOnClickListener(this);

        title = (TextView) findViewById(R.id.title_text);
        title.setText("车辆验收");
    }

    /**
     * A new Bundle is built for each click, so values never carry over from one section to
     * another.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        switch (v.getId()) {
            // Same confirmation as onBackPressed: only the positive button closes the activity,
            // and the negative button has no listener.
            case R.id.title_back:
                new IosDialog.Builder(CarAcceptanceActivity.this)
                        .setTitle(getString(R.string.prompt))
                        .setMessage("您确定放弃车辆验收吗？")
                        .setNegativeButton(getString(R.string.cancel), null)
                        .setPositiveButton(getString(R.string.complete), new
                                DialogInterface.OnClickListener()

                                {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        finish();
                                    }
                                }).create().

                        show();
                break;
            case R.id.car_acceptance_basic:
                // The finished flag tells the edit screen whether to prefill. The earlier answers
                // are only sent once the section has been completed, while the loaded report is
                // always sent.
                bundle.putBoolean("basicFinish", basicFinish);
                if (basicFinish) {
                    bundle.putString("inventorySeat", inventorySeat);
                    bundle.putInt("illegalStatus", illegalStatus);
                    if (reducePoint != null) {
                        bundle.putInt("reducePoint", reducePoint);
                    }
                    if (illegalFine != null) {
                        bundle.putDouble("illegalFine", illegalFine);
                    }

                }
                bundle.putSerializable("basic_information", inventoryReport);
                // The codes passed here equal the GlobalChoose.IMPROVE_BASIC_INFORMATION case that
                // onActivityResult handles for this section.
                switchActivityForResult(EditBasicInformationActivity.class, GlobalChoose.IMPROVE_BASIC_INFORMATION, bundle, GlobalChoose.IMPROVE_BASIC_INFORMATION);
                break;
            case R.id.car_acceptance_vehicle:
                bundle.putBoolean("vehicleFinish", vehicleFinish);
                if (vehicleFinish) {
                    bundle.putString("carEngine", carEngine);
                    bundle.putString("carMileage", carMileage);
                    if (carColourChange != null) {
                        bundle.putInt("carColourChange", carColourChange);
                    }
                    if (carUsetype != null) {
                        bundle.putInt("carUsetype", carUsetype);
                    }
                    if (carFirst != null) {
                        bundle.putInt("carFirst", carFirst);
                    }
                    if (carOriginal != null) {
                        bundle.putInt("carOriginal", carOriginal);
                    }
                    bundle.putString("vehicleTools", vehicleTools);
                    if (carCodetable != null) {
                        bundle.putInt("carCodetable", carCodetable);
                    }
                }
                // The registration data is forwarded unchanged from this activity's own launching
                // intent.
                bundle.putSerializable("information_registration", getIntent().getSerializableExtra("information_registration"));
                bundle.putSerializable("vehicle_information", inventoryReport);
                switchActivityForResult(EditVehicleInformationActivity.class, GlobalChoose.IMPROVE_VEHICLE_INFORMATION, bundle, GlobalChoose.IMPROVE_VEHICLE_INFORMATION);
                break;
            case R.id.car_acceptance_procedures:
                bundle.putBoolean("proceduresFinish", proceduresFinish);
                // Every one of these values is unboxed, so each field must be non-null by this
                // point. showDetail or a previous OK result from this screen supplies them.
                if (proceduresFinish) {
                    bundle.putInt("drivingBook", drivingBook);
                    bundle.putInt("registration", registration);
                    bundle.putString("carandboattaxexpirationdate", carandboattaxexpirationdate);
                    bundle.putInt("cartransfertotal", cartransfertotal);
                    bundle.putString("lasttransfertime", lasttransfertime);
                    bundle.putInt("purchaseTax", purchaseTax);
                    bundle.putInt("regularmaintain", regularmaintain);
                    bundle.putInt("maintenancemanualrecord", maintenancemanualrecord);
                    bundle.putInt("warranty", warranty);
                    bundle.putInt("invoice", invoice);
                    bundle.putInt("instructions", instructions);
                    bundle.putInt("permitStatus", permitStatus);
                    bundle.putInt("changerecord", changerecord);
                    bundle.putInt("certificateUpgrade", certificateUpgrade);
                    bundle.putInt("idCard", idCard);
                    bundle.putInt("annualTaxCertificate", annualTaxCertificate);
                    bundle.putInt("yearAudit", yearAudit);
                    bundle.putInt("autoinsuranceexpires", autoinsuranceexpires);
                    bundle.putInt("commercialinsuranceexpires", commercialinsuranceexpires);
                    bundle.putString("commercialinsuranceprice", commercialinsuranceprice);
                    bundle.putInt("carandboattaxexpirationprove", carandboattaxexpirationprove);
                    bundle.putInt("dutyFreeCar", dutyFreeCar);
                    bundle.putInt("purchasetaxprove", purchasetaxprove);
                    bundle.putInt("loanCar", loanCar);
                    bundle.putInt("nameplate", nameplate);
                }
                // Only the procedures screen receives the check-mode marker.
                bundle.putInt("is_check", getIntent().getIntExtra("is_check", 0));
                bundle.putSerializable("procedures_information", inventoryReport);
                // onActivityResult handles this section's return under the
                // GlobalChoose.IMPROVE_PROCEDURES_INFORMATION case.
                switchActivityForResult(EditProceduresInformationActivity.class, GlobalChoose.IMPROVE_PROCEDURES_INFORMATION, bundle, 1053);

                break;
            case R.id.car_acceptance_detection:
                // The detection screen gets an id made from the car number plus "_el", so car
                // number "A1" becomes "A1_el". Mileage is passed through String.valueOf, so a null
                // mileage is sent as the text "null".
                bundle.putString("car_id", inventoryReport.getCarNum() + "_el");
                bundle.putString("car_mode", inventoryReport.getModelName());
                bundle.putString("apparent_mileage", String.valueOf(inventoryReport.getCarMileage()));
                bundle.putString("registration_date", inventoryReport.getCarPlatedate());
                // onActivityResult marks detection complete under the Key.CAR_REPORT_EDIT case.
                switchActivityForResult(NewEditReportActivity.class, Key.CAR_REPORT_EDIT, bundle, Key.CAR_ACCEPTANCE_DETECTION);
                break;
            case R.id.car_acceptance_button:
                // Submission is blocked until every section flag is set; otherwise the user only
                // sees a toast.
                if (basicFinish && vehicleFinish && proceduresFinish && detectionFinish) {
                    // Check mode updates the existing report, while a new acceptance creates one.
                    if (getIntent().getIntExtra("is_check", 0) == 1) {
                        getPresenter().updateInventoryReport();
                    } else {
                        getPresenter().createInventoryReport();
                    }
                } else {
                    showNewToast("请完成后再提交~");
                }
                break;
            default:
                break;
        }
    }

    /**
     * Replaces the default back behaviour, so system back never closes the screen directly. The
     * activity finishes only after the user confirms in the dialog.
     */
    @Override
    public void onBackPressed() {
        new IosDialog.Builder(CarAcceptanceActivity.this)
                .setTitle(getString(R.string.prompt))
                .setMessage("您确定放弃车辆验收吗？")
                .setNegativeButton(getString(R.string.cancel), null)
                .setPositiveButton(getString(R.string.complete), new
                        DialogInterface.OnClickListener()

                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        }).create().

                show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is handled. A cancelled edit leaves that section's flag and values as
        // they were.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case GlobalChoose.IMPROVE_BASIC_INFORMATION:
                    basic.setText(getString(R.string.completed));
                    basicFinish = true;
                    inventorySeat = data.getStringExtra("inventorySeat");
                    illegalStatus = data.getIntExtra("illegalStatus", 0);
                    // The local variables shadow the fields, hence this. on assignment. A returned
                    // "3" sets reducePoint to 3, while a null or empty string keeps the previous
                    // value instead of clearing it.
                    String reducePoint = data.getStringExtra("reducePoint");
                    if (!MyStringUtils.isEmpty(reducePoint)) {
                        this.reducePoint = Integer.parseInt(reducePoint);
                    }
                    String illegalFine = data.getStringExtra("illegalFine");
                    if (!MyStringUtils.isEmpty(illegalFine)) {
                        this.illegalFine = Double.parseDouble(illegalFine);
                    }
                    break;
                case GlobalChoose.IMPROVE_VEHICLE_INFORMATION:
                    vehicle.setText(getString(R.string.completed));
                    vehicleFinish = true;
                    carEngine = data.getStringExtra("carEngine");
                    carMileage = data.getStringExtra("carMileage");
                    // Missing integer extras fall back to 0, except carCodetable, which falls back
                    // to -1 so that createInventoryReport can leave it out.
                    carColourChange = data.getIntExtra("carColourChange", 0);
                    carUsetype = data.getIntExtra("carUsetype", 0);
                    carFirst = data.getIntExtra("carFirst", 0);
                    carOriginal = data.getIntExtra("carOriginal", 0);
                    vehicleTools = data.getStringExtra("vehicleTools");
                    carCodetable = data.getIntExtra("carCodetable", -1);
                    break;
                case GlobalChoose.IMPROVE_PROCEDURES_INFORMATION:
                    procedures.setText(getString(R.string.completed));
                    proceduresFinish = true;
                    // Every procedure integer falls back to 0 when missing, so none of these
                    // fields is null after an OK result.
                    drivingBook = data.getIntExtra("drivingBook", 0);
                    registration = data.getIntExtra("registration", 0);
                    carandboattaxexpirationdate = data.getStringExtra("carandboattaxexpirationdate");
                    cartransfertotal = data.getIntExtra("cartransfertotal", 0);
                    lasttransfertime = data.getStringExtra("lasttransfertime");
                    purchaseTax = data.getIntExtra("purchaseTax", 0);
                    regularmaintain = data.getIntExtra("regularmaintain", 0);
                    maintenancemanualrecord = data.getIntExtra("maintenancemanualrecord", 0);
                    warranty = data.getIntExtra("warranty", 0);
                    invoice = data.getIntExtra("invoice", 0);
                    instructions = data.getIntExtra("instructions", 0);
                    permitStatus = data.getIntExtra("permitStatus", 0);
                    changerecord = data.getIntExtra("changerecord", 0);
                    certificateUpgrade = data.getIntExtra("certificateUpgrade", 0);
                    idCard = data.getIntExtra("idCard", 0);
                    annualTaxCertificate = data.getIntExtra("annualTaxCertificate", 0);
                    yearAudit = data.getIntExtra("yearAudit", 0);
                    autoinsuranceexpires = data.getIntExtra("autoinsuranceexpires", 0);
                    commercialinsuranceexpires = data.getIntExtra("commercialinsuranceexpires", 0);
                    commercialinsuranceprice = data.getStringExtra("commercialinsuranceprice");
                    carandboattaxexpirationprove = data.getIntExtra("carandboattaxexpirationprove", 0);
                    dutyFreeCar = data.getIntExtra("dutyFreeCar", 0);
                    purchasetaxprove = data.getIntExtra("purchasetaxprove", 0);
                    loanCar = data.getIntExtra("loanCar", 0);
                    nameplate = data.getIntExtra("nameplate", 0);
                    break;
                // The detection screen returns no values here; only its completion is recorded.
                case Key.CAR_REPORT_EDIT:
                    detection.setText(getString(R.string.completed));
                    detectionFinish = true;
                    break;
            }
        }
    }

    /**
     * Builds the body for loading the report: only inventoryNum, taken from the launching intent,
     * is set on a SalePriceBean and serialized by Gson as UTF-8 JSON.
     */
    @Override
    public RequestBody getInventoryReport() {
        SalePriceBean item = new SalePriceBean();
        item.setInventoryNum(getIntent().getStringExtra("inventoryNum"));
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(item));
    }

    /**
     * Builds the submit body for both create and update, with check mode deciding which employee
     * fields are filled. It needs inventoryReport to be loaded. Double.parseDouble throws
     * NullPointerException on a null string and NumberFormatException on non-numeric text, so
     * carMileage and commercialinsuranceprice must hold numbers.
     */
    @Override
    public RequestBody createInventoryReport() {
        InventoryReportBean item = new InventoryReportBean();
        //基本信息
        item.setInventoryNum(inventoryReport.getInventoryNum());
        item.setCarNum(inventoryReport.getCarNum());
        item.setInventorySeat(inventorySeat);
        item.setReducePoint(reducePoint);
        item.setIllegalFine(illegalFine);
        item.setIllegalStatus(illegalStatus);
        //车况信息
        item.setCarColourChange(carColourChange);
        item.setCarUsetype(carUsetype);
        item.setCarFirst(carFirst);
        item.setCarOriginal(carOriginal);
        item.setCarEngine(carEngine);
        item.setCarMileage(Double.parseDouble(carMileage));
        item.setVehicleTools(vehicleTools);
        // The code table value is set only when present and not -1 or 2. For example, 2 leaves the
        // bean's own default in place, while 1 is copied across.
        if (carCodetable != null && carCodetable != -1 && carCodetable != 2) {
            item.setCarCodetable(carCodetable);
        }
        //手续信息
        item.setDrivingBook(drivingBook);
        item.setRegistration(registration);
        item.setCertificateUpgrade(certificateUpgrade);
        item.setIdCard(idCard);
        item.setAnnualTaxCertificate(annualTaxCertificate);
        item.setYearAudit(yearAudit);
        item.setAutoinsuranceexpires(autoinsuranceexpires);
        item.setCommercialinsuranceexpires(commercialinsuranceexpires);
        item.setCommercialinsuranceprice(Double.parseDouble(commercialinsuranceprice));
        item.setCartransfertotal(cartransfertotal);
        item.setCarandboattaxexpirationprove(carandboattaxexpirationprove);
        item.setCarandboattaxexpirationdate(carandboattaxexpirationdate);
        item.setLasttransfertime(lasttransfertime);
        item.setPurchasetax(purchaseTax);
        item.setDutyFreeCar(dutyFreeCar);
        item.setPurchasetaxprove(purchasetaxprove);
        // A value of 2 is sent as null. Gson's default settings leave null fields out of the JSON,
        // so the key is omitted. The same mapping is applied below to the maintenance record,
        // warranty and instructions; invoice and the other values are copied as they are.
        if (regularmaintain == 2) {
            item.setRegularmaintain(null);
        } else {
            item.setRegularmaintain(regularmaintain);
        }
        if (maintenancemanualrecord == 2) {
            item.setMaintenancemanualrecord(null);
        } else {
            item.setMaintenancemanualrecord(maintenancemanualrecord);
        }
        if (warranty == 2) {
            item.setWarranty(null);
        } else {
            item.setWarranty(warranty);
        }
        item.setInvoice(invoice);
        if (instructions == 2) {
            item.setInstructions(null);
        } else {
            item.setInstructions(instructions);
        }
        item.setPermitStatus(permitStatus);
        item.setChangerecord(changerecord);
        item.setLoanCar(loanCar);
        item.setNameplate(nameplate);
        // In check mode only the operating employee is recorded. A new report instead records the
        // creating employee and the organization of the logged-in user.
        if (getIntent().getIntExtra("is_check", 0) == 1) {
            item.setOperateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
        } else {
            item.setCreateEmployeeId(UserController.getInstance().getLoginResult().getEmployeeId());
            item.setOrganId(UserController.getInstance().getLoginResult().getOrganId());
        }


        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(item));
    }

    /**
     * View callback that receives the loaded report. It switches the screen to its success state
     * and only then attaches the click listeners, so no section can open before its data exists.
     */
    @Override
    public void showDetail(InventoryReport detail) {
        inventoryReport = detail;
        showSuccess();
        basic.setOnClickListener(this);
        vehicle.setOnClickListener(this);
        procedures.setOnClickListener(this);
        detection.setOnClickListener(this);
        button.setOnClickListener(this);
        //基本信息
        inventorySeat = inventoryReport.getInventorySeat();
        // reducePoint is overwritten even when the report has none, but illegalFine keeps its
        // current value when the report's fine is null.
        this.reducePoint = inventoryReport.getReducePoint();
        if (inventoryReport.getIllegalFine() != null) {
            this.illegalFine = inventoryReport.getIllegalFine();
        }
        illegalStatus = inventoryReport.getIllegalStatus();
        //车况信息
        carColourChange = inventoryReport.getCarColourChange();
        carUsetype = inventoryReport.getCarUsetype();
        carFirst = inventoryReport.getCarFirst();
        carOriginal = inventoryReport.getCarOriginal();
        carEngine = inventoryReport.getCarEngine();
        // Mileage and commercial insurance price are converted to text so they match the string
        // form that the edit screens return and that createInventoryReport parses.
        if (inventoryReport.getCarMileage() != null) {
            carMileage = inventoryReport.getCarMileage().toString();
        }
        vehicleTools = inventoryReport.getVehicleTools();
        carCodetable = inventoryReport.getCarCodetable();
        //手续信息
        drivingBook = inventoryReport.getDrivingBook();
        registration = inventoryReport.getRegistration();
        certificateUpgrade = inventoryReport.getCertificateUpgrade();
        idCard = inventoryReport.getIdCard();
        annualTaxCertificate = inventoryReport.getAnnualTaxCertificate();
        yearAudit = inventoryReport.getYearAudit();
        autoinsuranceexpires = inventoryReport.getAutoinsuranceexpires();
        commercialinsuranceexpires = inventoryReport.getCommercialinsuranceexpires();
        if (inventoryReport.getCommercialinsuranceprice() != null) {
            commercialinsuranceprice = inventoryReport.getCommercialinsuranceprice().toString();
        }
        cartransfertotal = inventoryReport.getCartransfertotal();
        carandboattaxexpirationprove = inventoryReport.getCarandboattaxexpirationprove();
        carandboattaxexpirationdate = inventoryReport.getCarandboattaxexpirationdate();
        lasttransfertime = inventoryReport.getLasttransfertime();
        purchaseTax = inventoryReport.getPurchaseTax();
        dutyFreeCar = inventoryReport.getDutyFreeCar();
        purchasetaxprove = inventoryReport.getPurchasetaxprove();
        regularmaintain = inventoryReport.getRegularmaintain();
        maintenancemanualrecord = inventoryReport.getMaintenancemanualrecord();
        warranty = inventoryReport.getWarranty();
        invoice = inventoryReport.getInvoice();
        instructions = inventoryReport.getInstructions();
        permitStatus = inventoryReport.getPermitStatus();
        changerecord = inventoryReport.getChangerecord();
        loanCar = inventoryReport.getLoanCar();
        nameplate = inventoryReport.getNameplate();
    }

    /**
     * Called after a successful create or update: it shows a toast and then closes through the
     * base class's result helper.
     */
    @Override
    public void createSuccess() {
        showNewToast("提交成功");
        finishActivityForResult();
    }

    /**
     * Progress and error callbacks for the view interface, each passed straight to a base-class
     * helper.
     */
    @Override
    public void showDialog() {
        buildProgressDialog(false);
    }

    @Override
    public void hideDialog() {
        cancelProgressDialog();
    }

    @Override
    public void showErrorMessage(String message) {
        showNewToast(message);
    }
}
