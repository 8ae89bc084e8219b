/*
 * Shows a vehicle's engine and equipment configuration for an evaluation ticket, lets the user
 * edit it, and then returns it to the caller or writes it into a locally stored greenDAO ticket.
 * init reads either an editable NewEvaluateTicketBean or a read-only EvaluateTicketDetail from the
 * intent. It builds four expandable groups of SelectBean rows whose radio labels come from
 * dictionaries, and it fills the displacement and six dictionary-backed engine fields. Each engine
 * field opens ChooseActivity with its own request code, and onActivityResult stores the picked id
 * and name and then calls upDateDao. Radio changes go through setSelect, which replaces entries in
 * the four group lists; currentSelect reads those lists back when rows are rebound, and
 * setCarConfiguration copies everything into a new bean by fixed index. A non-zero car_mode extra
 * starts a model-data request, and showCarMessage applies its result by rebuilding all four
 * groups.
 */
package com.cynemex.wincarERP.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.google.gson.Gson;
import com.cynemex.wincarERP.R;
import com.cynemex.wincarERP.activity.presenter.SelectVehicleConfigurationPresenter;
import com.cynemex.wincarERP.activity.view.SelectVehicleConfigurationView;
import com.cynemex.wincarERP.bean.CarMessage;
import com.cynemex.wincarERP.bean.ConfigurationBean;
import com.cynemex.wincarERP.bean.DictionaryCode;
import com.cynemex.wincarERP.bean.EvaluateTicketDaoBean;
import com.cynemex.wincarERP.bean.EvaluateTicketDetail;
import com.cynemex.wincarERP.bean.SelectBean;
import com.cynemex.wincarERP.bean.user.DictionaryController;
import com.cynemex.wincarERP.dictionaryEnum.DictionaryEnum;
import com.cynemex.wincarERP.greendao.db.EvaluateTicketDaoBeanDao;
import com.cynemex.wincarERP.greendao.db.GreenDaoManager;
import com.cynemex.wincarERP.support.MvpActivity;
import com.cynemex.wincarERP.uploadBean.CarMessageBean;
import com.cynemex.wincarERP.uploadBean.NewEvaluateTicketBean;
import com.cynemex.wincarERP.utils.CommonUtils;
import com.cynemex.wincarERP.utils.MyStringUtils;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 选择车辆配置
 */

public class SelectVehicleConfigurationActivity extends MvpActivity<SelectVehicleConfigurationView, SelectVehicleConfigurationPresenter>
        implements SelectVehicleConfigurationView {

    /**
     * init and both showCarConfiguration overloads compare the whole value of
     * getIntent().getFlags() with editCanEdit. Only flags exactly equal to 1 keep the
     * other-configuration box editable; 0 or any other value makes it read-only. Both fields are
     * static and not final, so reassigning one changes that test for every instance of the screen.
     */
    public static int editCanNotEdit = 0;
    public static int editCanEdit = 1;

    /**
     * 标题返回
     */
    private TextView titleBack;
    /**
     * 标题
     */
    private TextView title;
    /**
     * 字数显示格式
     */
    private String length;
    /**
     * 选择的车型
     */
    private NewEvaluateTicketBean carConfigurationBean;
    /**
     * 选择的车型
     */
    private EvaluateTicketDetail evaluateTicketDetail;
    /**
     * 左侧选择小竖线
     */
    private View left;
    /**
     * 右侧选择小竖线
     */
    private View right;
    /**
     * 标准选择
     */
    private ViewGroup standardGroup;
    /**
     * 标准配置标签
     */
    private TextView standard;
    /**
     * 其他配置标签
     */
    private TextView add;
    /**
     * 标准选择布局
     */
    private View standardContent;
    /**
     * 其他配置布局
     */
    private View addContent;
    /**
     * 排量选择
     */
    private EditText displacement;
    /**
     * 进气方式
     */
    private TextView intakeMethod;
    /**
     * 供油系统
     */
    private TextView oilSupply;
    /**
     * 废气排放标准
     */
    private TextView emissionStandard;
    /**
     * 变速箱
     */
    private TextView transmission;
    /**
     * 驱动形式
     */
    private TextView driveForm;
    /**
     * 车体形式
     */
    private TextView bodyForm;
    /**
     * 进气方式id
     */
    private Integer intakeMethodId;
    /**
     * 供油系统id
     */
    private Integer oilSupplyId;
    /**
     * 废气排放名称id
     */
    private Integer emissionStandardId;
    /**
     * 变速箱id
     */
    private Integer transmissionId;
    /**
     * 驱动形式id
     */
    private Integer driveFormId;
    /**
     * 车体形式Id
     */
    private Integer bodyFormId;
    /**
     * 其他配置
     */
    private EditText addConfiguration;
    /**
     * 配置列表
     */
    private RecyclerView recyclerView;
    /**
     * 数据适配器
     */
    private VehicleConfigurationAdapter adapter;
    /**
     * 其他配置的长度
     */
    private TextView addConfigurationLength;
    /**
     * 本地字典
     */
    private List<DictionaryCode> list;
    /**
     * 安全配置
     */
    private ConfigurationBean safety;
    /**
     * 安全数据
     */
    private List<SelectBean> safetyList;
    /**
     * 操作配置
     */
    private ConfigurationBean operating;
    /**
     * 操作数据
     */
    private List<SelectBean> operatingList;
    /**
     * 内外配置
     */
    private ConfigurationBean insideAndOutside;
    /**
     * 内外数据
     */
    private List<SelectBean> insideAndOutsideList;
    /**
     * 其他配置
     */
    private ConfigurationBean other;
    /**
     * 其他数据
     */
    private List<SelectBean> otherList;
    /**
     * 列表数据集合
     */
    private List<MultiItemEntity> multiItemEntityList;
    /**
     * 进气方式
     */
    private String carIntake;
    /**
     * 供油系统
     */
    private String carFueltype;
    /**
     * 废气排放标准名称
     */
    private String carEmissionstandardname;
    /**
     * 变速箱
     */
    private String carGearboxtype;
    /**
     * 驱动形式
     */
    private String carDrivingForm;
    /**
     * 车体形式
     */
    private String carBody;
    /**
     * 选择车型id
     */
    private int mModelId;
    /**
     * 儿童安全座椅
     */
    private List<String> babyString;
    /**
     * 主驾驶座安全气囊
     */
    private List<String> srsString;
    /**
     * 胎压监测
     */
    private List<String> tmpsString;
    /**
     * 发动机电子防盗
     */
    private List<String> immobilizerString;
    /**
     * 遥控钥匙
     */
    private List<String> keys;
    /**
     * 车内中控锁
     */
    private List<String> locks;
    /**
     * 刹车辅助系统
     */
    private List<String> bas;
    /**
     * 车身稳定控制系统
     */
    private List<String> vsc;
    /**
     * 自动泊车
     */
    private List<String> park;
    /**
     * ABS防抱死系统
     */
    private List<String> abs;
    /**
     * 多功能方向盘
     */
    private List<String> mfw;
    /**
     * 真皮方向盘
     */
    private List<String> dermaSteer;
    /**
     * 电动调节座椅
     */
    private List<String> psu;
    /**
     * 真皮/仿皮座椅
     */
    private List<String> dermaSeat;
    /**
     * 座椅加热
     */
    private List<String> seatHot;
    /**
     * 后视镜电动调节
     */
    private List<String> backMirror;
    /**
     * 倒车雷达
     */
    private List<String> pdc;
    /**
     * 倒车影像
     */
    private List<String> rvc;
    /**
     * 定速巡航
     */
    private List<String> cruiseController;
    /**
     * 日间行车灯
     */
    private List<String> drl;
    /**
     * GPS导航
     */
    private List<String> gps;
    /**
     * 空调
     */
    private List<String> airconditione;
    /**
     * 电动天窗
     */
    private List<String> powerSunroof;
    /**
     * 全景天窗
     */
    private List<String> panoramicSunroof;

    /**
     * Builds the presenter with this activity as its view, which is why the activity implements
     * SelectVehicleConfigurationView.
     */
    @Override
    public SelectVehicleConfigurationPresenter createPresenter() {
        return new SelectVehicleConfigurationPresenter(this);
    }

    /**
     * init looks every view up by id in this layout, so each id used there has to exist in it.
     */
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_select_vehicle_configuration;
    }

    /**
     * Reads the intent, builds the list data and wires the views, and the order of these steps
     * matters. initList must fill the label lists before generateData uses them. generateData must
     * fill multiItemEntityList before the adapter is built on it. The TextWatcher is attached
     * before showCarConfiguration writes the stored other-config text, so the counter starts at
     * the loaded length.
     */
    @SuppressLint("WrongConstant")
    @Override
    protected void init() {
        // There are two possible sources: select_vehicle gives an editable NewEvaluateTicketBean
        // and select_vehicle_detail gives a read-only EvaluateTicketDetail. When both are present,
        // the NewEvaluateTicketBean wins in each branch of init below. The adapter still locks its
        // radio buttons whenever evaluateTicketDetail is non-null.
        carConfigurationBean = (NewEvaluateTicketBean) getIntent().getSerializableExtra("select_vehicle");
        evaluateTicketDetail = (EvaluateTicketDetail) getIntent().getSerializableExtra("select_vehicle_detail");
        // This has to run before generateData, because each SelectBean row is built with one of
        // these label lists. The adapter later reads indexes 0 to 3 of each list as the four radio
        // labels.
        initList();
        // This is the format string for the character counter; onTextChanged fills it with the
        // current length and the fixed limit 100.
        length = getString(R.string.photo_length);
        standardGroup = findViewById(R.id.select_vehicle_configuration_standard_group);
        // standardGroup and add act as the two tabs, and onClick swaps which content view is
        // visible when either is tapped.
        standardGroup.setOnClickListener(this);
        standard = findViewById(R.id.select_vehicle_configuration_standard);
        add = findViewById(R.id.select_vehicle_configuration_add);
        add.setOnClickListener(this);
        left = findViewById(R.id.select_vehicle_configuration_left);
        right = findViewById(R.id.select_vehicle_configuration_right);
        standardContent = findViewById(R.id.select_vehicle_configuration_standard_content);
        displacement = findViewById(R.id.select_vehicle_configuration_displacement);
        intakeMethod = findViewById(R.id.select_vehicle_configuration_intake_method);
        oilSupply = findViewById(R.id.select_vehicle_configuration_oil_supply);
        emissionStandard = findViewById(R.id.select_vehicle_configuration_emission_standard);
        transmission = findViewById(R.id.select_vehicle_configuration_transmission);
        driveForm = findViewById(R.id.select_vehicle_configuration_drive_form);
        bodyForm = findViewById(R.id.select_vehicle_configuration_body_form);
        // There is one *_start view for each of the seven fields that submit validates, and
        // read-only mode below hides all seven.
        TextView displacement_start = findViewById(R.id.displacement_start);
        TextView intake_method_start = findViewById(R.id.intake_method_start);
        TextView oil_supply_start = findViewById(R.id.oil_supply_start);
        TextView emission_standard_start = findViewById(R.id.emission_standard_start);
        TextView transmission_start = findViewById(R.id.transmission_start);
        TextView drive_form_start = findViewById(R.id.drive_form_start);
        TextView body_form_start = findViewById(R.id.body_form_start);
        // Each of the six dictionary-backed fields opens ChooseActivity through onClick, while the
        // displacement field is typed into directly.
        intakeMethod.setOnClickListener(this);
        oilSupply.setOnClickListener(this);
        emissionStandard.setOnClickListener(this);
        transmission.setOnClickListener(this);
        driveForm.setOnClickListener(this);
        bodyForm.setOnClickListener(this);
        addConfiguration = findViewById(R.id.select_vehicle_configuration_add_configuration);
        addConfigurationLength = findViewById(R.id.select_vehicle_configuration_add_configuration_length);
        addConfiguration.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This runs on every text change, including the setText calls in
                // showCarConfiguration, so the counter also reflects loaded text. With 37
                // characters in the box the format receives 37 and 100.
                addConfigurationLength.setText(String.format(length, s.length(), 100));

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // This is the content view for the other-configuration tab; onClick's add case shows it
        // and the standard_group case hides it.
        addContent = findViewById(R.id.select_vehicle_configuration_add_content);
        recyclerView = findViewById(R.id.select_configuration_recycler);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        // At least one of the two intent extras must be present. The overload is chosen by static
        // type, and both overloads call getters on their argument without a null check.
        if (carConfigurationBean != null) {
            generateData(carConfigurationBean);
        } else {
            generateData(evaluateTicketDetail);
        }
        // The adapter keeps multiItemEntityList itself as its data, which is why showCarMessage
        // refills that same list in place instead of assigning a new one.
        adapter = new VehicleConfigurationAdapter(multiItemEntityList, this);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        recyclerView.setLayoutManager(manager);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

            }
        });
        Button selectVehicleSubmit = findViewById(R.id.select_vehicle_submit);
        selectVehicleSubmit.setOnClickListener(this);
        // Editable mode fills the fields from the NewEvaluateTicketBean. Read-only mode fills them
        // from the detail and then locks every engine field.
        if (carConfigurationBean != null) {
            showCarConfiguration(carConfigurationBean);
        } else {
            showCarConfiguration(evaluateTicketDetail);
            // Read-only mode hides submit and makes the six choose fields unclickable. No
            // ChooseActivity request is sent, so no pick can reach onActivityResult and upDateDao
            // from this screen.
            selectVehicleSubmit.setVisibility(View.GONE);
            // Only focus is removed from displacement, so it cannot be typed into while the text
            // written by showCarConfiguration stays visible.
            displacement.setFocusable(false);
            intakeMethod.setClickable(false);
            oilSupply.setClickable(false);
            emissionStandard.setClickable(false);
            transmission.setClickable(false);
            driveForm.setClickable(false);
            bodyForm.setClickable(false);
            // Passing null for all four sides removes any compound drawables set on each choose
            // field.
            intakeMethod.setCompoundDrawables(null, null, null, null);
            oilSupply.setCompoundDrawables(null, null, null, null);
            emissionStandard.setCompoundDrawables(null, null, null, null);
            transmission.setCompoundDrawables(null, null, null, null);
            driveForm.setCompoundDrawables(null, null, null, null);
            bodyForm.setCompoundDrawables(null, null, null, null);
            displacement_start.setVisibility(View.GONE);
            intake_method_start.setVisibility(View.GONE);
            oil_supply_start.setVisibility(View.GONE);
            emission_standard_start.setVisibility(View.GONE);
            transmission_start.setVisibility(View.GONE);
            drive_form_start.setVisibility(View.GONE);
            body_form_start.setVisibility(View.GONE);
        }
        // This locks the other-configuration box and hides its counter unless the intent flags
        // equal editCanEdit. The test is separate from the source check above, so an editable
        // NewEvaluateTicketBean can still arrive with a locked box, and a read-only detail with an
        // editable one.
        if (getIntent().getFlags() != editCanEdit) {
            addConfiguration.setFocusable(false);
            addConfiguration.setFocusableInTouchMode(false);
            addConfigurationLength.setVisibility(View.GONE);
        }
        // car_mode defaults to 0 when absent, and 0 means no model lookup. mModelId is assigned
        // before getCarMessage because carMessage reads it when it builds a request body.
        mModelId = getIntent().getIntExtra("car_mode", 0);
        if (mModelId != 0) {
            // When the model data arrives, showCarMessage replaces the groups built above and
            // supplies the prompt strings that onClick sends to ChooseActivity.
            getPresenter().getCarMessage();
        }
    }

    /**
     * Fetches one option list per equipment item from DictionaryController, each holding display
     * values in dictionary order. A row's select value n is shown by checking radio n, which is
     * labelled with list entry n-1. For example, select 3 checks the optional button, which shows
     * entry 2.
     */
    private void initList() {
        //初始化安全数据
        babyString = getItemList(DictionaryEnum.CAR_BABY_SEAT.getModelName());
        srsString = getItemList(DictionaryEnum.CAR_SRS.getModelName());
        tmpsString = getItemList(DictionaryEnum.CAR_TPMS.getModelName());
        immobilizerString = getItemList(DictionaryEnum.CAR_IMMOBILIZER.getModelName());
        keys = getItemList(DictionaryEnum.CAR_KEYLESS.getModelName());
        locks = getItemList(DictionaryEnum.CAR_LOCK.getModelName());
        //初始化操作
        bas = getItemList(DictionaryEnum.CAR_BAS.getModelName());
        vsc = getItemList(DictionaryEnum.CAR_VSC.getModelName());
        park = getItemList(DictionaryEnum.CAR_PARK.getModelName());
        abs = getItemList(DictionaryEnum.CAR_ABS.getModelName());
        //初始化内外配置
        mfw = getItemList(DictionaryEnum.CAR_MFW.getModelName());
        dermaSteer = getItemList(DictionaryEnum.CAR_DERMA_STEER.getModelName());
        psu = getItemList(DictionaryEnum.CAR_PSU.getModelName());
        dermaSeat = getItemList(DictionaryEnum.CAR_DERMA_SEAT.getModelName());
        seatHot = getItemList(DictionaryEnum.CAR_SEAT_HOT.getModelName());
        backMirror = getItemList(DictionaryEnum.CAR_BACK_MIRROR.getModelName());
        pdc = getItemList(DictionaryEnum.CAR_PDC.getModelName());
        rvc = getItemList(DictionaryEnum.CAR_RVC.getModelName());
        cruiseController = getItemList(DictionaryEnum.CAR_CRUISE_CONTROLLER.getModelName());
        //初始化其他
        drl = getItemList(DictionaryEnum.CAR_DRL.getModelName());
        gps = getItemList(DictionaryEnum.CAR_GPS.getModelName());
        airconditione = getItemList(DictionaryEnum.CAR_AIRCONDITIONE.getModelName());
        powerSunroof = getItemList(DictionaryEnum.CAR_POWER_SUNROOF.getModelName());
        panoramicSunroof = getItemList(DictionaryEnum.CAR_PANORAMIC_SUNROOF.getModelName());
    }

    /**
     * 产生数据
     */
    private void generateData(NewEvaluateTicketBean newEvaluateTicketBean) {
        // Builds the four headers and their rows in a fixed order that setSelect and
        // setCarConfiguration both depend on. A null field in the bean becomes select 1, which the
        // adapter shows by checking the first radio button. A fresh list is made on each call, and
        // init then builds the adapter on it, so this has to run before the adapter is created.
        multiItemEntityList = new ArrayList<>();
        //安全配置
        safety = new ConfigurationBean("安全配置");
        //操作配置
        operating = new ConfigurationBean("操作配置");
        //内外配置
        insideAndOutside = new ConfigurationBean("内外配置");
        //其他
        other = new ConfigurationBean("其他");
        // The safety rows take indexes 0 to 5: baby seat, SRS, TPMS, immobilizer, keyless, lock.
        // setCarConfiguration reads them back by exactly these indexes.
        safetyList = new ArrayList<>();
        if (newEvaluateTicketBean.getCarBabySeat() != null) {
            safetyList.add(new SelectBean("安全座椅", babyString, newEvaluateTicketBean.getCarBabySeat()));
        } else {
            safetyList.add(new SelectBean("安全座椅", babyString, 1));
        }
        if (newEvaluateTicketBean.getCarSrs() != null) {
            safetyList.add(new SelectBean("主驾驶座安全气囊", srsString, newEvaluateTicketBean.getCarSrs()));
        } else {
            safetyList.add(new SelectBean("主驾驶座安全气囊", srsString, 1));
        }
        if (newEvaluateTicketBean.getCarTpms() != null) {
            safetyList.add(new SelectBean("胎压监测", tmpsString, newEvaluateTicketBean.getCarTpms()));
        } else {
            safetyList.add(new SelectBean("胎压监测", tmpsString, 1));
        }
        if (newEvaluateTicketBean.getCarImmobilizer() != null) {
            safetyList.add(new SelectBean("发动机电子防盗", immobilizerString, newEvaluateTicketBean.getCarImmobilizer()));
        } else {
            safetyList.add(new SelectBean("发动机电子防盗", immobilizerString, 1));
        }
        if (newEvaluateTicketBean.getCarKeyless() != null) {
            safetyList.add(new SelectBean("遥控钥匙", keys, newEvaluateTicketBean.getCarKeyless()));
        } else {
            safetyList.add(new SelectBean("遥控钥匙", keys, 1));
        }
        if (newEvaluateTicketBean.getCarLock() != null) {
            safetyList.add(new SelectBean("车内中控锁", locks, newEvaluateTicketBean.getCarLock()));
        } else {
            safetyList.add(new SelectBean("车内中控锁", locks, 1));
        }
        // addSubItem attaches each row to its header. The rows are not put into
        // multiItemEntityList here; they only join the adapter data when their header is expanded.
        for (SelectBean bean : safetyList) {
            safety.addSubItem(bean);
        }
        // The operating rows take indexes 0 to 3: BAS, VSC, park, ABS.
        operatingList = new ArrayList<>();
        if (newEvaluateTicketBean.getCarBas() != null) {
            operatingList.add(new SelectBean("刹车辅助系统", bas, newEvaluateTicketBean.getCarBas()));
        } else {
            operatingList.add(new SelectBean("刹车辅助系统", bas, 1));
        }
        if (newEvaluateTicketBean.getCarVsc() != null) {
            operatingList.add(new SelectBean("车身稳定控制系统", vsc, newEvaluateTicketBean.getCarVsc()));
        } else {
            operatingList.add(new SelectBean("车身稳定控制系统", vsc, 1));
        }
        if (newEvaluateTicketBean.getCarPark() != null) {
            operatingList.add(new SelectBean("自动泊车", park, newEvaluateTicketBean.getCarPark()));
        } else {
            operatingList.add(new SelectBean("自动泊车", park, 1));
        }
        if (newEvaluateTicketBean.getCarAbs() != null) {
            operatingList.add(new SelectBean("ABS防抱死系统", abs, newEvaluateTicketBean.getCarAbs()));
        } else {
            operatingList.add(new SelectBean("ABS防抱死系统", abs, 1));
        }
        for (SelectBean bean : operatingList) {
            operating.addSubItem(bean);
        }

        // The inside/outside rows take indexes 0 to 8: MFW, derma steer, PSU, derma seat, seat
        // heating, back mirror, PDC, RVC, cruise controller.
        insideAndOutsideList = new ArrayList<>();
        if (newEvaluateTicketBean.getCarMfw() != null) {
            insideAndOutsideList.add(new SelectBean("多功能方向盘", mfw, newEvaluateTicketBean.getCarMfw()));
        } else {
            insideAndOutsideList.add(new SelectBean("多功能方向盘", mfw, 1));
        }
        if (newEvaluateTicketBean.getCarDermaSteer() != null) {
            insideAndOutsideList.add(new SelectBean("真皮方向盘", dermaSteer, newEvaluateTicketBean.getCarDermaSteer()));
        } else {
            insideAndOutsideList.add(new SelectBean("真皮方向盘", dermaSteer, 1));
        }
        if (newEvaluateTicketBean.getCarPsu() != null) {
            insideAndOutsideList.add(new SelectBean("电动调节座椅", psu, newEvaluateTicketBean.getCarPsu()));
        } else {
            insideAndOutsideList.add(new SelectBean("电动调节座椅", psu, 1));
        }
        if (newEvaluateTicketBean.getCarDermaSeat() != null) {
            insideAndOutsideList.add(new SelectBean("真皮/仿皮座椅", dermaSeat, newEvaluateTicketBean.getCarDermaSeat()));
        } else {
            insideAndOutsideList.add(new SelectBean("真皮/仿皮座椅", dermaSeat, 1));
        }
        if (newEvaluateTicketBean.getCarSeatHot() != null) {
            insideAndOutsideList.add(new SelectBean("座椅加热", seatHot, newEvaluateTicketBean.getCarSeatHot()));
        } else {
            insideAndOutsideList.add(new SelectBean("座椅加热", seatHot, 1));
        }
        if (newEvaluateTicketBean.getCarBackMirror() != null) {
            insideAndOutsideList.add(new SelectBean("后视镜电动调节", backMirror, newEvaluateTicketBean.getCarBackMirror()));
        } else {
            insideAndOutsideList.add(new SelectBean("后视镜电动调节", backMirror, 1));
        }
        if (newEvaluateTicketBean.getCarPdc() != null) {
            insideAndOutsideList.add(new SelectBean("倒车雷达", pdc, newEvaluateTicketBean.getCarPdc()));
        } else {
            insideAndOutsideList.add(new SelectBean("倒车雷达", pdc, 1));
        }
        if (newEvaluateTicketBean.getCarRvc() != null) {
            insideAndOutsideList.add(new SelectBean("倒车影像", rvc, newEvaluateTicketBean.getCarRvc()));
        } else {
            insideAndOutsideList.add(new SelectBean("倒车影像", rvc, 1));
        }
        if (newEvaluateTicketBean.getCarCruiseController() != null) {
            insideAndOutsideList.add(new SelectBean("定速巡航", cruiseController, newEvaluateTicketBean.getCarCruiseController()));
        } else {
            insideAndOutsideList.add(new SelectBean("定速巡航", cruiseController, 1));
        }
        for (SelectBean bean : insideAndOutsideList) {
            insideAndOutside.addSubItem(bean);
        }
        // The other rows take indexes 0 to 4: DRL, GPS, air conditioner, power sunroof, panoramic
        // sunroof.
        otherList = new ArrayList<>();
        if (newEvaluateTicketBean.getCarDrl() != null) {
            otherList.add(new SelectBean("日间行车灯", drl, newEvaluateTicketBean.getCarDrl()));
        } else {
            otherList.add(new SelectBean("日间行车灯", drl, 1));
        }
        if (newEvaluateTicketBean.getCarGps() != null) {
            otherList.add(new SelectBean("GPS导航", gps, newEvaluateTicketBean.getCarGps()));
        } else {
            otherList.add(new SelectBean("GPS导航", gps, 1));
        }
        if (newEvaluateTicketBean.getCarAirconditione() != null) {
            otherList.add(new SelectBean("空调", airconditione, newEvaluateTicketBean.getCarAirconditione()));
        } else {
            otherList.add(new SelectBean("空调", airconditione, 1));
        }
        if (newEvaluateTicketBean.getCarPowerSunroof() != null) {
            otherList.add(new SelectBean("电动天窗", powerSunroof, newEvaluateTicketBean.getCarPowerSunroof()));
        } else {
            otherList.add(new SelectBean("电动天窗", powerSunroof, 1));
        }
        if (newEvaluateTicketBean.getCarPanoramicSunroof() != null) {
            otherList.add(new SelectBean("全景天窗", panoramicSunroof, newEvaluateTicketBean.getCarPanoramicSunroof()));
        } else {
            otherList.add(new SelectBean("全景天窗", panoramicSunroof, 1));
        }
        for (SelectBean bean : otherList) {
            other.addSubItem(bean);
        }
        // Only the four headers go into the top-level list, in the order safety, operating,
        // inside/outside, other. setSelect's position arithmetic assumes this order and these
        // group sizes.
        multiItemEntityList.add(safety);
        multiItemEntityList.add(operating);
        multiItemEntityList.add(insideAndOutside);
        multiItemEntityList.add(other);
    }


    /**
     * Maps a dictionary's DictionaryCode entries to their display values, keeping dictionary
     * order, and drops the numeric codes because a row keeps its choice as a 1-to-4 select value.
     * The fetched list is also stored in the list field, so after initList that field holds only
     * the last dictionary read.
     */
    private List<String> getItemList(String enumName) {
        List<String> itemName = new ArrayList<>();
        list = DictionaryController.getInstance().getDictionary(enumName);
        for (DictionaryCode code : list) {
            itemName.add(code.getDictValue());
        }
        return itemName;
    }


    /**
     * 产生数据
     */
    private void generateData(EvaluateTicketDetail newEvaluateTicketBean) {
        // Builds the same rows, in the same order and with the same null-to-1 defaults, as the
        // NewEvaluateTicketBean overload, but reads an EvaluateTicketDetail. init picks between
        // the two overloads by which intent extra is set.
        multiItemEntityList = new ArrayList<>();
        //安全配置
        safety = new ConfigurationBean("安全配置");
        //操作配置
        operating = new ConfigurationBean("操作配置");
        //内外配置
        insideAndOutside = new ConfigurationBean("内外配置");
        //其他
        other = new ConfigurationBean("其他");
        safetyList = new ArrayList<>();
        // This uses the same safety order 0 to 5 as the other overload, so setCarConfiguration's
        // fixed indexes hold for rows built by either one.
        if (newEvaluateTicketBean.getCarBabySeat() != null) {
            safetyList.add(new SelectBean("安全座椅", babyString, newEvaluateTicketBean.getCarBabySeat()));
        } else {
            safetyList.add(new SelectBean("安全座椅", babyString, 1));
        }
        if (newEvaluateTicketBean.getCarSrs() != null) {
            safetyList.add(new SelectBean("主驾驶座安全气囊", srsString, newEvaluateTicketBean.getCarSrs()));
        } else {
            safetyList.add(new SelectBean("主驾驶座安全气囊", srsString, 1));
        }
        if (newEvaluateTicketBean.getCarTpms() != null) {
            safetyList.add(new SelectBean("胎压监测", tmpsString, newEvaluateTicketBean.getCarTpms()));
        } else {
            safetyList.add(new SelectBean("胎压监测", tmpsString, 1));
        }
        if (newEvaluateTicketBean.getCarImmobilizer() != null) {
            safetyList.add(new SelectBean("发动机电子防盗", immobilizerString, newEvaluateTicketBean.getCarImmobilizer()));
        } else {
            safetyList.add(new SelectBean("发动机电子防盗", immobilizerString, 1));
        }
        if (newEvaluateTicketBean.getCarKeyless() != null) {
            safetyList.add(new SelectBean("遥控钥匙", keys, newEvaluateTicketBean.getCarKeyless()));
        } else {
            safetyList.add(new SelectBean("遥控钥匙", keys, 1));
        }
        if (newEvaluateTicketBean.getCarLock() != null) {
            safetyList.add(new SelectBean("车内中控锁", locks, newEvaluateTicketBean.getCarLock()));
        } else {
            safetyList.add(new SelectBean("车内中控锁", locks, 1));
        }
        // The header only holds these rows for expanding; safetyList stays the list that setSelect
        // edits and setCarConfiguration reads.
        for (SelectBean bean : safetyList) {
            safety.addSubItem(bean);
        }
        operatingList = new ArrayList<>();
        if (newEvaluateTicketBean.getCarBas() != null) {
            operatingList.add(new SelectBean("刹车辅助系统", bas, newEvaluateTicketBean.getCarBas()));
        } else {
            operatingList.add(new SelectBean("刹车辅助系统", bas, 1));
        }
        if (newEvaluateTicketBean.getCarVsc() != null) {
            operatingList.add(new SelectBean("车身稳定控制系统", vsc, newEvaluateTicketBean.getCarVsc()));
        } else {
            operatingList.add(new SelectBean("车身稳定控制系统", vsc, 1));
        }
        if (newEvaluateTicketBean.getCarPark() != null) {
            operatingList.add(new SelectBean("自动泊车", park, newEvaluateTicketBean.getCarPark()));
        } else {
            operatingList.add(new SelectBean("自动泊车", park, 1));
        }
        if (newEvaluateTicketBean.getCarAbs() != null) {
            operatingList.add(new SelectBean("ABS防抱死系统", abs, newEvaluateTicketBean.getCarAbs()));
        } else {
            operatingList.add(new SelectBean("ABS防抱死系统", abs, 1));
        }
        for (SelectBean bean : operatingList) {
            operating.addSubItem(bean);
        }

        insideAndOutsideList = new ArrayList<>();
        if (newEvaluateTicketBean.getCarMfw() != null) {
            insideAndOutsideList.add(new SelectBean("多功能方向盘", mfw, newEvaluateTicketBean.getCarMfw()));
        } else {
            insideAndOutsideList.add(new SelectBean("多功能方向盘", mfw, 1));
        }
        if (newEvaluateTicketBean.getCarDermaSteer() != null) {
            insideAndOutsideList.add(new SelectBean("真皮方向盘", dermaSteer, newEvaluateTicketBean.getCarDermaSteer()));
        } else {
            insideAndOutsideList.add(new SelectBean("真皮方向盘", dermaSteer, 1));
        }
        if (newEvaluateTicketBean.getCarPsu() != null) {
            insideAndOutsideList.add(new SelectBean("电动调节座椅", psu, newEvaluateTicketBean.getCarPsu()));
        } else {
            insideAndOutsideList.add(new SelectBean("电动调节座椅", psu, 1));
        }
        if (newEvaluateTicketBean.getCarDermaSeat() != null) {
            insideAndOutsideList.add(new SelectBean("真皮/仿皮座椅", dermaSeat, newEvaluateTicketBean.getCarDermaSeat()));
        } else {
            insideAndOutsideList.add(new SelectBean("真皮/仿皮座椅", dermaSeat, 1));
        }
        if (newEvaluateTicketBean.getCarSeatHot() != null) {
            insideAndOutsideList.add(new SelectBean("座椅加热", seatHot, newEvaluateTicketBean.getCarSeatHot()));
        } else {
            insideAndOutsideList.add(new SelectBean("座椅加热", seatHot, 1));
        }
        if (newEvaluateTicketBean.getCarBackMirror() != null) {
            insideAndOutsideList.add(new SelectBean("后视镜电动调节", backMirror, newEvaluateTicketBean.getCarBackMirror()));
        } else {
            insideAndOutsideList.add(new SelectBean("后视镜电动调节", backMirror, 1));
        }
        if (newEvaluateTicketBean.getCarPdc() != null) {
            insideAndOutsideList.add(new SelectBean("倒车雷达", pdc, newEvaluateTicketBean.getCarPdc()));
        } else {
            insideAndOutsideList.add(new SelectBean("倒车雷达", pdc, 1));
        }
        if (newEvaluateTicketBean.getCarRvc() != null) {
            insideAndOutsideList.add(new SelectBean("倒车影像", rvc, newEvaluateTicketBean.getCarRvc()));
        } else {
            insideAndOutsideList.add(new SelectBean("倒车影像", rvc, 1));
        }
        if (newEvaluateTicketBean.getCarCruiseController() != null) {
            insideAndOutsideList.add(new SelectBean("定速巡航", cruiseController, newEvaluateTicketBean.getCarCruiseController()));
        } else {
            insideAndOutsideList.add(new SelectBean("定速巡航", cruiseController, 1));
        }
        for (SelectBean bean : insideAndOutsideList) {
            insideAndOutside.addSubItem(bean);
        }
        otherList = new ArrayList<>();
        if (newEvaluateTicketBean.getCarDrl() != null) {
            otherList.add(new SelectBean("日间行车灯", drl, newEvaluateTicketBean.getCarDrl()));
        } else {
            otherList.add(new SelectBean("日间行车灯", drl, 1));
        }
        if (newEvaluateTicketBean.getCarGps() != null) {
            otherList.add(new SelectBean("GPS导航", gps, newEvaluateTicketBean.getCarGps()));
        } else {
            otherList.add(new SelectBean("GPS导航", gps, 1));
        }
        if (newEvaluateTicketBean.getCarAirconditione() != null) {
            otherList.add(new SelectBean("空调", airconditione, newEvaluateTicketBean.getCarAirconditione()));
        } else {
            otherList.add(new SelectBean("空调", airconditione, 1));
        }
        if (newEvaluateTicketBean.getCarPowerSunroof() != null) {
            otherList.add(new SelectBean("电动天窗", powerSunroof, newEvaluateTicketBean.getCarPowerSunroof()));
        } else {
            otherList.add(new SelectBean("电动天窗", powerSunroof, 1));
        }
        if (newEvaluateTicketBean.getCarPanoramicSunroof() != null) {
            otherList.add(new SelectBean("全景天窗", panoramicSunroof, newEvaluateTicketBean.getCarPanoramicSunroof()));
        } else {
            otherList.add(new SelectBean("全景天窗", panoramicSunroof, 1));
        }
        for (SelectBean bean : otherList) {
            other.addSubItem(bean);
        }
        multiItemEntityList.add(safety);
        multiItemEntityList.add(operating);
        multiItemEntityList.add(insideAndOutside);
        multiItemEntityList.add(other);
    }

    /**
     * The back label is handled by onClick's title_back case, which finishes without setting a
     * result, so the caller receives no configuration from it.
     */
    @Override
    protected void initTitle() {
        titleBack = findViewById(R.id.title_back);
        titleBack.setText(getString(R.string.back));
        titleBack.setVisibility(View.VISIBLE);
        titleBack.setOnClickListener(this);
        title = findViewById(R.id.title_text);
        title.setText(getString(R.string.select_vehicle_configuration_title));
    }

    /**
     * A new Bundle is made on each click and carries the arguments for whichever case runs. Each
     * of the six choose cases puts the field's current text under its own key, plus a shared
     * prompt key. The prompt value stays null until showCarMessage fills carIntake and the other
     * five prompt strings.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        // The request codes must match the cases in onActivityResult: 1019 intake, 1020 oil
        // supply, 1021 emission standard, 1022 transmission, 1023 drive form, 1024 body form.
        switch (v.getId()) {
            // This is the other-configuration tab: it highlights add, moves the indicator to the
            // right line and swaps the content views. The standard_group case below does the exact
            // reverse.
            case R.id.select_vehicle_configuration_add:
                standard.setTextColor(getResources().getColor(R.color.verification));
                left.setVisibility(View.INVISIBLE);
                add.setTextColor(getResources().getColor(R.color.colorAccent));
                right.setVisibility(View.VISIBLE);
                standardContent.setVisibility(View.GONE);
                addContent.setVisibility(View.VISIBLE);
                break;
            case R.id.select_vehicle_configuration_body_form:
                bundle.putString("body_form", bodyForm.getText().toString());
                bundle.putString("prompt",carBody);
                switchActivityForResult(ChooseActivity.class, 1024, bundle, 1024);
                break;
            case R.id.select_vehicle_configuration_drive_form:
                bundle.putString("drive_form", driveForm.getText().toString());
                bundle.putString("prompt",carDrivingForm);
                switchActivityForResult(ChooseActivity.class, 1023, bundle, 1023);
                break;
            case R.id.select_vehicle_configuration_emission_standard:
                bundle.putString("emission_standard", emissionStandard.getText().toString());
                bundle.putString("prompt",carEmissionstandardname);
                switchActivityForResult(ChooseActivity.class, 1021, bundle, 1021);
                break;
            case R.id.select_vehicle_configuration_intake_method:
                bundle.putString("intake_method", intakeMethod.getText().toString());
                bundle.putString("prompt",carIntake);
                switchActivityForResult(ChooseActivity.class, 1019, bundle, 1019);
                break;
            case R.id.select_vehicle_configuration_oil_supply:
                bundle.putString("oil_supply_system", oilSupply.getText().toString());
                bundle.putString("prompt",carFueltype);
                switchActivityForResult(ChooseActivity.class, 1020, bundle, 1020);
                break;
            case R.id.select_vehicle_configuration_standard_group:
                standard.setTextColor(getResources().getColor(R.color.colorAccent));
                left.setVisibility(View.VISIBLE);
                add.setTextColor(getResources().getColor(R.color.verification));
                right.setVisibility(View.INVISIBLE);
                standardContent.setVisibility(View.VISIBLE);
                addContent.setVisibility(View.GONE);
                break;
            case R.id.select_vehicle_configuration_transmission:
                bundle.putString("transmission", transmission.getText().toString());
                bundle.putString("prompt",carGearboxtype);
                switchActivityForResult(ChooseActivity.class, 1022, bundle, 1022);
                break;
            // Checks the seven required fields in on-screen order and stops at the first empty one
            // with that field's toast. Only the displayed text is checked, not the stored ids, and
            // neither the radio groups nor the other-configuration box is checked.
            case R.id.select_vehicle_submit:
                // For example, with displacement and intake filled but oil supply empty, only the
                // oil supply toast appears and no bean is returned.
                if (displacement.getText().toString().isEmpty()) {
                    showNewToast("请填写排量");
                    return;
                }
                if (intakeMethod.getText().toString().isEmpty()) {
                    showNewToast("请选择进气方式");
                    return;
                }
                if (oilSupply.getText().toString().isEmpty()) {
                    showNewToast("请选择供油系统");
                    return;
                }
                if (emissionStandard.getText().toString().isEmpty()) {
                    showNewToast("请选择排放标准");
                    return;
                }
                if (transmission.getText().toString().isEmpty()) {
                    showNewToast("请选择变速箱");
                    return;
                }
                if (driveForm.getText().toString().isEmpty()) {
                    showNewToast("请选择驱动形式");
                    return;
                }
                if (bodyForm.getText().toString().isEmpty()) {
                    showNewToast("请选择车体形式");
                    return;
                }
                // When every field passes, the bean built from the current screen goes back to the
                // caller under the key bean through finishActivityWithExtra.
                bundle.putSerializable("bean",setCarConfiguration());
                finishActivityWithExtra(bundle);
                break;
            case R.id.title_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Applies a ChooseActivity pick. The id goes into the matching *Id field that
     * setCarConfiguration uses, and the name goes into the field text that submit checks. A
     * missing choose_id reads as 0, which is stored rather than left null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1019:
                    intakeMethodId = data.getIntExtra("choose_id", 0);
                    intakeMethod.setText(data.getStringExtra("choose_name"));
                    break;
                case 1020:
                    oilSupplyId = data.getIntExtra("choose_id", 0);
                    oilSupply.setText(data.getStringExtra("choose_name"));
                    break;
                case 1021:
                    emissionStandardId = data.getIntExtra("choose_id", 0);
                    emissionStandard.setText(data.getStringExtra("choose_name"));
                    break;
                case 1022:
                    transmissionId = data.getIntExtra("choose_id", 0);
                    transmission.setText(data.getStringExtra("choose_name"));
                    break;
                case 1023:
                    driveFormId = data.getIntExtra("choose_id", 0);
                    driveForm.setText(data.getStringExtra("choose_name"));
                    break;
                case 1024:
                    bodyFormId = data.getIntExtra("choose_id", 0);
                    bodyForm.setText(data.getStringExtra("choose_name"));
                    break;
                default:
                    break;
            }
            // This runs after every RESULT_OK result, whatever the request code. Each pick
            // therefore also saves the current screen, radio choices included, to the stored
            // ticket whenever upDateDao's flag test passes.
            upDateDao();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Copies the bean's stored values onto the screen. Each dictionary field keeps the raw id
     * first, then scans the whole dictionary and sets the text for every entry whose number
     * matches, so the last match wins. If no entry matches, the id stays set but the text stays
     * empty, and submit would stop with that field's toast.
     */
    @SuppressLint("WrongConstant")
    private void showCarConfiguration(NewEvaluateTicketBean newEvaluateTicketBean) {
        // The displacement text passes through CommonUtils.showText before display.
        // setCarConfiguration later stores whatever text the field holds at that point.
        if (newEvaluateTicketBean.getCarEnginevolumename() != null) {
            displacement.setText(CommonUtils.showText(newEvaluateTicketBean.getCarEnginevolumename()));
        }
        if (newEvaluateTicketBean.getCarIntake() != null) {
            intakeMethodId = newEvaluateTicketBean.getCarIntake();
            List<DictionaryCode> intakeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_INTAKE.getModelName());
            for (DictionaryCode dictionaryCode : intakeList
            ) {
                if (dictionaryCode.getDictNum() == intakeMethodId) {
                    intakeMethod.setText(dictionaryCode.getDictValue());
                }
            }
        }
        if (newEvaluateTicketBean.getCarFueltype() != null) {
            oilSupplyId = newEvaluateTicketBean.getCarFueltype();
            List<DictionaryCode> intakeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_FUELTYPE.getModelName());
            for (DictionaryCode dictionaryCode : intakeList
            ) {
                if (dictionaryCode.getDictNum() == oilSupplyId) {
                    oilSupply.setText(dictionaryCode.getDictValue());
                }
            }
        }

        if (newEvaluateTicketBean.getCarEmissionstandardname() != null) {
            emissionStandardId = newEvaluateTicketBean.getCarEmissionstandardname();
            List<DictionaryCode> intakeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_EMISSIONSTANDARDNAME.getModelName());
            for (DictionaryCode dictionaryCode : intakeList
            ) {
                if (dictionaryCode.getDictNum() == emissionStandardId) {
                    emissionStandard.setText(dictionaryCode.getDictValue());
                }
            }
        }

        // The id fields are Integer and stay null when the bean's value is null.
        // setCarConfiguration then passes that null on, and upDateDao leaves the stored column as
        // it was.
        if (newEvaluateTicketBean.getCarGearboxtype() != null) {
            transmissionId = newEvaluateTicketBean.getCarGearboxtype();
            List<DictionaryCode> intakeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_GEARBOXTYPE.getModelName());
            for (DictionaryCode dictionaryCode : intakeList
            ) {
                if (dictionaryCode.getDictNum() == transmissionId) {

                    transmission.setText(dictionaryCode.getDictValue());
                }
            }
        }

        if (newEvaluateTicketBean.getCarDrivingForm() != null) {
            driveFormId = newEvaluateTicketBean.getCarDrivingForm();
            List<DictionaryCode> intakeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_DRIVING_FORM.getModelName());
            for (DictionaryCode dictionaryCode : intakeList
            ) {
                if (dictionaryCode.getDictNum() == driveFormId) {

                    driveForm.setText(dictionaryCode.getDictValue());
                }
            }
        }

        if (newEvaluateTicketBean.getCarBody() != null) {
            bodyFormId = newEvaluateTicketBean.getCarBody();
            List<DictionaryCode> intakeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_BODY.getModelName());
            for (DictionaryCode dictionaryCode : intakeList
            ) {
                if (dictionaryCode.getDictNum() == bodyFormId) {
                    bodyForm.setText(dictionaryCode.getDictValue());
                }
            }
        }
        // In read-only mode, an empty other-config is shown as "暂无" and the counter is hidden. The
        // stored value is written into the field first.
        addConfiguration.setText(newEvaluateTicketBean.getOtherConfig());
        if (getIntent().getFlags() != editCanEdit) {
            if (MyStringUtils.isEmpty(newEvaluateTicketBean.getOtherConfig())) {
                addConfiguration.setHint("暂无");
                addConfigurationLength.setVisibility(View.GONE);
            }
        }


    }

    /**
     * This is the read-only counterpart of the overload above, used when init receives only
     * select_vehicle_detail. The ids it sets are not returned through submit, which is hidden in
     * this mode.
     */
    @SuppressLint("WrongConstant")
    private void showCarConfiguration(EvaluateTicketDetail newEvaluateTicketBean) {
        System.out.println(newEvaluateTicketBean.toString());
        if (newEvaluateTicketBean.getCarEnginevolumename() != null) {
            displacement.setText(CommonUtils.showText(newEvaluateTicketBean.getCarEnginevolumename()));
        }
        if (newEvaluateTicketBean.getCarIntake() != null) {
            intakeMethodId = newEvaluateTicketBean.getCarIntake();
            List<DictionaryCode> intakeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_INTAKE.getModelName());
            for (DictionaryCode dictionaryCode : intakeList
            ) {
                if (dictionaryCode.getDictNum() == intakeMethodId) {
                    intakeMethod.setText(dictionaryCode.getDictValue());
                }
            }
        }
        if (newEvaluateTicketBean.getCarFueltype() != null) {
            oilSupplyId = newEvaluateTicketBean.getCarFueltype();
            List<DictionaryCode> intakeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_FUELTYPE.getModelName());
            for (DictionaryCode dictionaryCode : intakeList
            ) {
                if (dictionaryCode.getDictNum() == oilSupplyId) {
                    oilSupply.setText(dictionaryCode.getDictValue());
                }
            }
        }

        if (newEvaluateTicketBean.getCarEmissionstandardname() != null) {
            emissionStandardId = newEvaluateTicketBean.getCarEmissionstandardname();
            List<DictionaryCode> intakeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_EMISSIONSTANDARDNAME.getModelName());
            for (DictionaryCode dictionaryCode : intakeList
            ) {
                if (dictionaryCode.getDictNum() == emissionStandardId) {
                    emissionStandard.setText(dictionaryCode.getDictValue());
                }
            }
        }

        if (newEvaluateTicketBean.getCarGearboxtype() != null) {
            transmissionId = newEvaluateTicketBean.getCarGearboxtype();
            List<DictionaryCode> intakeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_GEARBOXTYPE.getModelName());
            for (DictionaryCode dictionaryCode : intakeList
            ) {
                if (dictionaryCode.getDictNum() == transmissionId) {

                    transmission.setText(dictionaryCode.getDictValue());
                }
            }
        }

        if (newEvaluateTicketBean.getCarDrivingForm() != null) {
            driveFormId = newEvaluateTicketBean.getCarDrivingForm();
            List<DictionaryCode> intakeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_DRIVING_FORM.getModelName());
            for (DictionaryCode dictionaryCode : intakeList
            ) {
                if (dictionaryCode.getDictNum() == driveFormId) {
                    driveForm.setText(dictionaryCode.getDictValue());
                }
            }
        }

        if (newEvaluateTicketBean.getCarBody() != null) {
            bodyFormId = newEvaluateTicketBean.getCarBody();
            List<DictionaryCode> intakeList = DictionaryController.getInstance().getDictionary(DictionaryEnum.CAR_BODY.getModelName());
            for (DictionaryCode dictionaryCode : intakeList
            ) {
                if (dictionaryCode.getDictNum() == bodyFormId) {
                    bodyForm.setText(dictionaryCode.getDictValue());
                }
            }
        }
        // Whether the box can be edited is decided by the intent flags alone, not by which
        // overload ran. A detail opened with flags equal to editCanEdit therefore keeps the box
        // editable.
        addConfiguration.setText(newEvaluateTicketBean.getOtherConfig());
        if (getIntent().getFlags() != editCanEdit) {
            if (MyStringUtils.isEmpty(newEvaluateTicketBean.getOtherConfig())) {
                addConfiguration.setHint("暂无");
                addConfigurationLength.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Builds a fresh NewEvaluateTicketBean from the current screen, used by both submit and
     * upDateDao. Engine ids come straight from the *Id fields, which may be null. Equipment values
     * come from the four group lists by fixed index, so reordering rows in generateData or
     * showCarMessage would swap fields here.
     */
    private NewEvaluateTicketBean setCarConfiguration() {
        NewEvaluateTicketBean bean = new NewEvaluateTicketBean();
        // An empty displacement leaves the bean's value unset instead of storing an empty string.
        // upDateDao relies on this to keep the stored displacement.
        if(!TextUtils.isEmpty(displacement.getText().toString())){
            bean.setCarEnginevolumename(displacement.getText().toString());
        }
        bean.setCarIntake(intakeMethodId);
        bean.setCarFueltype(oilSupplyId);
        bean.setCarEmissionstandardname(emissionStandardId);
        bean.setCarGearboxtype(transmissionId);
        bean.setCarDrivingForm(driveFormId);
        bean.setCarBody(bodyFormId);
        // safetyList is read live, so a choice made through setSelect is included. For example,
        // after the third radio of row 0 is checked, safetyList index 0 holds select 3 and the
        // baby seat field gets 3.
        bean.setCarBabySeat(safetyList.get(0).getSelect());
        bean.setCarSrs(safetyList.get(1).getSelect());
        bean.setCarTpms(safetyList.get(2).getSelect());
        bean.setCarImmobilizer(safetyList.get(3).getSelect());
        bean.setCarKeyless(safetyList.get(4).getSelect());
        bean.setCarLock(safetyList.get(5).getSelect());
        bean.setCarBas(operatingList.get(0).getSelect());
        bean.setCarVsc(operatingList.get(1).getSelect());
        bean.setCarPark(operatingList.get(2).getSelect());
        bean.setCarAbs(operatingList.get(3).getSelect());
        bean.setCarMfw(insideAndOutsideList.get(0).getSelect());
        bean.setCarDermaSteer(insideAndOutsideList.get(1).getSelect());
        bean.setCarPsu(insideAndOutsideList.get(2).getSelect());
        bean.setCarDermaSeat(insideAndOutsideList.get(3).getSelect());
        bean.setCarSeatHot(insideAndOutsideList.get(4).getSelect());
        bean.setCarBackMirror(insideAndOutsideList.get(5).getSelect());
        bean.setCarPdc(insideAndOutsideList.get(6).getSelect());
        bean.setCarRvc(insideAndOutsideList.get(7).getSelect());
        bean.setCarCruiseController(insideAndOutsideList.get(8).getSelect());
        bean.setCarDrl(otherList.get(0).getSelect());
        bean.setCarGps(otherList.get(1).getSelect());
        bean.setCarAirconditione(otherList.get(2).getSelect());
        bean.setCarPowerSunroof(otherList.get(3).getSelect());
        bean.setCarPanoramicSunroof(otherList.get(4).getSelect());
        // The other-config text is always set, possibly to an empty string. Because it is never
        // null, upDateDao always overwrites the stored value.
        bean.setOtherConfig(addConfiguration.getText().toString());
        Log.e("TAG", bean.toString());
        return bean;
    }

    /**
     * Gives the presenter this activity as its Context.
     */
    @Override
    public Context curContext() {
        return this;
    }

    /**
     * These view-state callbacks are empty, so a call to any of them changes nothing on this
     * screen.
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

    /**
     * Builds the JSON request body for the car-data request. A CarMessage holds only mModelId,
     * which Gson serializes and which is sent with a UTF-8 JSON media type. init asks for this
     * data only when mModelId is non-zero.
     */
    @Override
    public RequestBody carMessage() {
        CarMessage car = new CarMessage();
        car.setModelId(mModelId);
        Gson gson = new Gson();
        MediaType JSON = MediaType.parse("application/json;charset=utf-8");
        return RequestBody.create(JSON, gson.toJson(car));
    }

    /**
     * Applies model data: it fills displacement, saves the six prompt strings sent to
     * ChooseActivity, and rebuilds all four groups from the response. The engine *Id fields and
     * the texts other than displacement are left unchanged, so choices from the intent bean
     * survive.
     */
    @Override
    public void showCarMessage(CarMessageBean carMessageBean) {
        if (carMessageBean.getCarEnginevolumename() != null) {
            displacement.setText(CommonUtils.showText(carMessageBean.getCarEnginevolumename()));
        }
        carIntake = carMessageBean.getCarIntake();
        carFueltype = carMessageBean.getCarFueltype();
        carEmissionstandardname = carMessageBean.getCarEmissionstandardname();
        carGearboxtype = carMessageBean.getCarGearboxtype();
        carDrivingForm = carMessageBean.getCarDrivingForm();
        carBody = carMessageBean.getCarBody();
        //刷新适配器
        multiItemEntityList.clear();
        // New header objects replace the old ones, and the safety, operating, insideAndOutside and
        // other fields are reassigned. setSelect's identity checks then compare against the
        // headers that are actually in the list.
        safety = new ConfigurationBean("安全配置");
        operating = new ConfigurationBean("操作配置");
        insideAndOutside = new ConfigurationBean("内外配置");
        other = new ConfigurationBean("其他");
        // safetyList is cleared in place while the other three lists are replaced. Both approaches
        // work because setSelect, currentSelect and setCarConfiguration read the fields afresh on
        // every call.
        safetyList.clear();
        // Values are taken straight from the response; unlike generateData, there is no fallback
        // to 1 here.
        safetyList.add(new SelectBean("安全座椅", babyString, carMessageBean.getCarBabySeat()));
        safetyList.add(new SelectBean("主驾驶座安全气囊", srsString, carMessageBean.getCarSrs()));
        safetyList.add(new SelectBean("胎压监测", tmpsString, carMessageBean.getCarTpms()));
        safetyList.add(new SelectBean("发动机电子防盗", immobilizerString, carMessageBean.getCarImmobilizer()));
        safetyList.add(new SelectBean("遥控钥匙", keys, carMessageBean.getCarKeyless()));
        safetyList.add(new SelectBean("车内中控锁", locks, carMessageBean.getCarLock()));
        for (SelectBean bean : safetyList) {
            safety.addSubItem(bean);
        }
        operatingList = new ArrayList<>();
        operatingList.add(new SelectBean("刹车辅助系统", bas, carMessageBean.getCarBas()));
        operatingList.add(new SelectBean("车身稳定控制系统", vsc, carMessageBean.getCarVsc()));
        operatingList.add(new SelectBean("自动泊车", park, carMessageBean.getCarPark()));
        operatingList.add(new SelectBean("ABS防抱死系统", abs, carMessageBean.getCarAbs()));
        for (SelectBean bean : operatingList) {
            operating.addSubItem(bean);
        }
        insideAndOutsideList = new ArrayList<>();
        insideAndOutsideList.add(new SelectBean("多功能方向盘", mfw, carMessageBean.getCarMfw()));
        insideAndOutsideList.add(new SelectBean("真皮方向盘", dermaSteer, carMessageBean.getCarDermaSteer()));
        insideAndOutsideList.add(new SelectBean("电动调节座椅", psu, carMessageBean.getCarPsu()));
        insideAndOutsideList.add(new SelectBean("真皮/仿皮座椅", dermaSeat, carMessageBean.getCarDermaSeat()));
        insideAndOutsideList.add(new SelectBean("座椅加热", seatHot, carMessageBean.getCarSeatHot()));
        insideAndOutsideList.add(new SelectBean("后视镜电动调节", backMirror, carMessageBean.getCarBackMirror()));
        insideAndOutsideList.add(new SelectBean("倒车雷达", pdc, carMessageBean.getCarPdc()));
        insideAndOutsideList.add(new SelectBean("倒车影像", rvc, carMessageBean.getCarRvc()));
        insideAndOutsideList.add(new SelectBean("定速巡航", cruiseController, carMessageBean.getCarCruiseController()));
        for (SelectBean bean : insideAndOutsideList) {
            insideAndOutside.addSubItem(bean);
        }
        otherList = new ArrayList<>();
        otherList.add(new SelectBean("日间行车灯", drl, carMessageBean.getCarDrl()));
        otherList.add(new SelectBean("GPS导航", gps, carMessageBean.getCarGps()));
        otherList.add(new SelectBean("空调", airconditione, carMessageBean.getCarAirconditione()));
        otherList.add(new SelectBean("电动天窗", powerSunroof, carMessageBean.getCarPowerSunroof()));
        otherList.add(new SelectBean("全景天窗", panoramicSunroof, carMessageBean.getCarPanoramicSunroof()));
        for (SelectBean bean : otherList) {
            other.addSubItem(bean);
        }
        multiItemEntityList.add(safety);
        multiItemEntityList.add(operating);
        multiItemEntityList.add(insideAndOutside);
        multiItemEntityList.add(other);
        // The cleared list also dropped any rows that expanded headers had inserted, so it now
        // holds only the four new headers, and this single refresh redraws them.
        adapter.notifyDataSetChanged();
    }

    /**
     * The presenter's error text is shown as a toast, unchanged.
     */
    @Override
    public void showErrorCode(String errorMessage) {
        showNewToast(errorMessage);
    }

    @Override
    public void showDialog() {

    }

    @Override
    public void dismissDialog() {

    }

    /**
     * A two-level expandable list built on BaseMultiItemQuickAdapter: level 0 is a
     * ConfigurationBean header and level 1 is a SelectBean row with four radio buttons. As an
     * inner class it reads evaluateTicketDetail and calls the activity's currentSelect and
     * setSelect.
     */
    public class VehicleConfigurationAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {
        //一级
        public static final int TYPE_LEVEL_0 = 0;
        //二级
        public static final int TYPE_LEVEL_1 = 1;
        private Context context;

        /**
         * super(data) gives the shared multiItemEntityList to the library as the adapter's data.
         * Each entity's item type picks one of the two layouts below.
         */
        public VehicleConfigurationAdapter(List<MultiItemEntity> data, Context context) {
            super(data);
            this.context = context;
            addItemType(TYPE_LEVEL_0, R.layout.item_vehicle_configuration_level0);
            addItemType(TYPE_LEVEL_1, R.layout.item_vehicle_configuration_level1);
        }

        /**
         * convert casts level-0 items to ConfigurationBean and level-1 items to SelectBean, so
         * those two classes must report item types 0 and 1. Views are recycled, so each bind
         * resets the state and listeners of the row.
         */
        @Override
        protected void convert(final BaseViewHolder helper, final MultiItemEntity item) {
            switch (helper.getItemViewType()) {
                case TYPE_LEVEL_0:
                    final ConfigurationBean configuration = (ConfigurationBean) item;
                    // The header colour and arrow image follow the header's expanded state at the
                    // moment it is bound.
                    helper.setTextColor(R.id.item_vehicle_configuration_source, configuration.isExpanded() ? context.getResources().getColor(R.color.colorAccent) : context.getResources().getColor(R.color.verification))
                            .setText(R.id.item_vehicle_configuration_source, configuration.getName());
                    helper.setImageResource(R.id.item_vehicle_configuration_image, configuration.isExpanded() ? R.mipmap.next_page_up_blue : R.mipmap.next_page_down_grey);
                    helper.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is read at click time rather than at bind time, because
                            // expanding or collapsing an earlier group shifts every later row.
                            int pos = helper.getAdapterPosition();
                            if (configuration.isExpanded()) {
                                VehicleConfigurationAdapter.this.collapse(pos);
                            } else {
                                VehicleConfigurationAdapter.this.expand(pos);
                            }
                        }
                    });
                    break;
                case TYPE_LEVEL_1:
                    // setSelect replaces list entries with new SelectBean objects while the header
                    // still holds the originals as its sub-items. The row therefore looks its
                    // title up in the live group lists to show the latest choice after scrolling
                    // or re-expanding.
                    SelectBean select = currentSelect((SelectBean) item);
                    // Indexes 0 to 3 label the four buttons, so every dictionary read in initList
                    // needs at least four values, or this bind throws IndexOutOfBoundsException.
                    helper.setText(R.id.item_vehicle_configuration_title, select.getTitle())
                            .setText(R.id.item_vehicle_configuration_checked_rb, select.getList().get(0))
                            .setText(R.id.item_vehicle_configuration_standard_rb, select.getList().get(1))
                            .setText(R.id.item_vehicle_configuration_optional_rb, select.getList().get(2))
                            .setText(R.id.item_vehicle_configuration_null_rb, select.getList().get(3));
                    RadioGroup radioGroup = helper.getView(R.id.item_vehicle_configuration_group);
                    RadioButton itemVehicleConfigurationCheckedRb = helper.getView(R.id.item_vehicle_configuration_checked_rb);
                    RadioButton itemVehicleConfigurationStandardRb = helper.getView(R.id.item_vehicle_configuration_standard_rb);
                    RadioButton itemVehicleConfigurationOptionalRb = helper.getView(R.id.item_vehicle_configuration_optional_rb);
                    RadioButton itemVehicleConfigurationNullRb = helper.getView(R.id.item_vehicle_configuration_null_rb);
                    // In detail mode the group and all four buttons are made unclickable, so no
                    // choice can reach setSelect.
                    if (evaluateTicketDetail != null) {
                        radioGroup.setClickable(false);
                        itemVehicleConfigurationCheckedRb.setClickable(false);
                        itemVehicleConfigurationStandardRb.setClickable(false);
                        itemVehicleConfigurationOptionalRb.setClickable(false);
                        itemVehicleConfigurationNullRb.setClickable(false);
                    }
                    // The listener is detached before the stored choice is restored, so setChecked
                    // is not taken as a user pick and sent to setSelect.
                    radioGroup.setOnCheckedChangeListener(null);
                    // Select values 1 to 4 map to the buttons in order. Any other value checks
                    // nothing new, so the group keeps whatever it had checked before.
                    if (select.getSelect() == 1) {
                        itemVehicleConfigurationCheckedRb.setChecked(true);
                    } else if (select.getSelect() == 2) {
                        itemVehicleConfigurationStandardRb.setChecked(true);
                    } else if (select.getSelect() == 3) {
                        itemVehicleConfigurationOptionalRb.setChecked(true);
                    } else if (select.getSelect() == 4) {
                        itemVehicleConfigurationNullRb.setChecked(true);
                    }
                    radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {
                            // The checked button's id gives the value 1 to 4, and the row's
                            // current adapter position tells setSelect which list entry to
                            // replace.
                            switch (checkedId) {
                                case R.id.item_vehicle_configuration_checked_rb:
                                    setSelect(helper.getAdapterPosition(), 1);
                                    break;
                                case R.id.item_vehicle_configuration_standard_rb:
                                    setSelect(helper.getAdapterPosition(), 2);
                                    break;
                                case R.id.item_vehicle_configuration_optional_rb:
                                    setSelect(helper.getAdapterPosition(), 3);
                                    break;
                                case R.id.item_vehicle_configuration_null_rb:
                                    setSelect(helper.getAdapterPosition(), 4);
                                    break;
                                default:
                                    break;
                            }
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * 按标题取四组数据中的当前选项，列表中的条目会被setSelect替换
     */
    private SelectBean currentSelect(SelectBean item) {
        // Joins the four lists in header order and returns the first entry with the same title,
        // falling back to the bound item itself. The titles across the four groups are all
        // distinct, so at most one entry can match.
        List<SelectBean> all = new ArrayList<>(safetyList);
        all.addAll(operatingList);
        all.addAll(insideAndOutsideList);
        all.addAll(otherList);
        for (SelectBean bean : all) {
            if (TextUtils.equals(bean.getTitle(), item.getTitle())) {
                return bean;
            }
        }
        return item;
    }

    /**
     * 设置选择数据
     */
    private void setSelect(int position, int select) {
        // Collapsed headers before this row hide their children, so their sizes are added first.
        int offset = 0;
        // For example, with safety collapsed and operating expanded, the operating header sits at
        // adapter position 1 and its second row at 3. Before that row the loop finds only the
        // collapsed safety header and adds 6, giving 9, which the branches below map to
        // operatingList index 1.
        for (int i = 0; i < position; i++) {
            MultiItemEntity entity = adapter.getData().get(i);
            // An identity comparison against the header fields decides which group's size to add.
            // Any collapsed header that is none of the first three is counted as other.
            if (entity instanceof ConfigurationBean && !((ConfigurationBean) entity).isExpanded()) {
                offset += entity == safety ? safetyList.size() : entity == operating ? operatingList.size()
                        : entity == insideAndOutside ? insideAndOutsideList.size() : otherList.size();
            }
        }
        position += offset;
        // This method converts a flat adapter position back to an index in one of the four group
        // lists. After the offset above it treats every group as expanded, and each header is followed by all of
        // its children in the order generateData adds them. With the default sizes 6, 4, 9 and 5,
        // the safety header is at 0 and its items are at 1–6. The operating header is at 7 with
        // items at 8–11, the inside/outside header is at 12 with items at 13–21, and the other
        // header is at 22 with items at 23–27. So position 3 sets safetyList index 2.
        if (position < safetyList.size() + 1) {
            //安全配置
            safetyList.set(position - 1, new SelectBean(safetyList.get(position - 1).getTitle(), safetyList.get(position - 1).getList(), select));
        }
        // For example, position 9 gives index 9 - 6 - 2 = 1, the VSC row; the sizes are read live
        // rather than fixed.
        if (position > safetyList.size() + 1 && position < safetyList.size() + operatingList.size() + 2) {
            operatingList.set(position - safetyList.size() - 2, new SelectBean(operatingList.get(position - safetyList.size() - 2).getTitle(), operatingList.get(position - safetyList.size() - 2).getList(), select));
            //操作配置
        }
        // For example, position 15 gives 15 - 6 - 4 - 3 = 2, the PSU row.
        if (position > safetyList.size() + operatingList.size() + 2 && position < safetyList.size() + operatingList.size() + insideAndOutsideList.size() + 3) {
            insideAndOutsideList.set(position - safetyList.size() - operatingList.size() - 3, new SelectBean(insideAndOutsideList.get(position - safetyList.size() - operatingList.size() - 3).getTitle(), insideAndOutsideList.get(position - safetyList.size() - operatingList.size() - 3).getList(), select));
            //内外配置
        }
        // For example, position 25 gives 25 - 6 - 4 - 9 - 4 = 2, the air-conditioner row. Each
        // branch replaces the entry with a new SelectBean that keeps its title and labels, and
        // nothing is written to the database here.
        if (position > safetyList.size() + operatingList.size() + insideAndOutsideList.size() + 3) {
            //其他配置
            otherList.set(position - safetyList.size() - operatingList.size() - insideAndOutsideList.size() - 4, new SelectBean(otherList.get(position - safetyList.size() - operatingList.size() - insideAndOutsideList.size() - 4).getTitle(), otherList.get(position - safetyList.size() - operatingList.size() - insideAndOutsideList.size() - 4).getList(), select));

        }
    }

    /**
     * 更新数据
     */
    private void upDateDao() {
        // Writes the current screen into the locally stored ticket, but only when the intent's
        // flag extra is 171 or 172. Any other value, or no flag extra, skips the write entirely.
        // This method is called only from onActivityResult.
        if (getIntent().getIntExtra("flag", 0) == 172 || getIntent().getIntExtra("flag", 0) == 171) {
            EvaluateTicketDaoBeanDao evaluateTicketDaoBeanDao = GreenDaoManager.getInstance().getNewSession().getEvaluateTicketDaoBeanDao();
            // Looks the ticket up by the id long extra; without that extra, the query uses 0.
            List<EvaluateTicketDaoBean> evaluateTicketDaoBeanDaoList = evaluateTicketDaoBeanDao.queryBuilder().where(EvaluateTicketDaoBeanDao.Properties.Id.eq(getIntent().getLongExtra("id", 0))).build().list();//查询数据库
            // If no row matches, nothing is written; if several match, only the first is updated.
            if (evaluateTicketDaoBeanDaoList != null && evaluateTicketDaoBeanDaoList.size() > 0) {
                EvaluateTicketDaoBean evaluateTicketDaoBean = evaluateTicketDaoBeanDaoList.get(0);//设置bean
                // The bean is built from the same screen state as submit, so radio choices made
                // since the last pick are saved along with this one.
                NewEvaluateTicketBean newEvaluateTicketBean = setCarConfiguration();
                if (newEvaluateTicketBean != null) {
                    // Each field is copied only when non-null, so a null id or an empty
                    // displacement keeps the stored value instead of clearing it.
                    if (newEvaluateTicketBean.getCarEnginevolumename() != null) {
                        evaluateTicketDaoBean.setCarEnginevolumename(newEvaluateTicketBean.getCarEnginevolumename());
                    }
                    if (newEvaluateTicketBean.getCarIntake() != null) {
                        evaluateTicketDaoBean.setCarIntake(newEvaluateTicketBean.getCarIntake());
                    }
                    if (newEvaluateTicketBean.getCarFueltype() != null) {
                        evaluateTicketDaoBean.setCarFueltype(newEvaluateTicketBean.getCarFueltype());
                    }
                    if (newEvaluateTicketBean.getCarEmissionstandardname() != null) {
                        evaluateTicketDaoBean.setCarEmissionstandardname(newEvaluateTicketBean.getCarEmissionstandardname());
                    }
                    if (newEvaluateTicketBean.getCarGearboxtype() != null) {
                        evaluateTicketDaoBean.setCarGearboxtype(newEvaluateTicketBean.getCarGearboxtype());
                    }
                    if (newEvaluateTicketBean.getCarDrivingForm() != null) {
                        evaluateTicketDaoBean.setCarDrivingForm(newEvaluateTicketBean.getCarDrivingForm());
                    }
                    if (newEvaluateTicketBean.getCarBody() != null) {
                        evaluateTicketDaoBean.setCarBody(newEvaluateTicketBean.getCarBody());
                    }
                    if (newEvaluateTicketBean.getCarBabySeat() != null) {
                        evaluateTicketDaoBean.setCarBabySeat(newEvaluateTicketBean.getCarBabySeat());
                    }
                    if (newEvaluateTicketBean.getCarSrs() != null) {
                        evaluateTicketDaoBean.setCarSrs(newEvaluateTicketBean.getCarSrs());
                    }
                    if (newEvaluateTicketBean.getCarTpms() != null) {
                        evaluateTicketDaoBean.setCarTpms(newEvaluateTicketBean.getCarTpms());
                    }
                    if (newEvaluateTicketBean.getCarImmobilizer() != null) {
                        evaluateTicketDaoBean.setCarImmobilizer(newEvaluateTicketBean.getCarImmobilizer());
                    }
                    if (newEvaluateTicketBean.getCarKeyless() != null) {
                        evaluateTicketDaoBean.setCarKeyless(newEvaluateTicketBean.getCarKeyless());
                    }
                    if (newEvaluateTicketBean.getCarLock() != null) {
                        evaluateTicketDaoBean.setCarLock(newEvaluateTicketBean.getCarLock());
                    }
                    if (newEvaluateTicketBean.getCarBas() != null) {
                        evaluateTicketDaoBean.setCarBas(newEvaluateTicketBean.getCarBas());
                    }
                    if (newEvaluateTicketBean.getCarVsc() != null) {
                        evaluateTicketDaoBean.setCarVsc(newEvaluateTicketBean.getCarVsc());
                    }
                    if (newEvaluateTicketBean.getCarPark() != null) {
                        evaluateTicketDaoBean.setCarPark(newEvaluateTicketBean.getCarPark());
                    }
                    if (newEvaluateTicketBean.getCarAbs() != null) {
                        evaluateTicketDaoBean.setCarAbs(newEvaluateTicketBean.getCarAbs());
                    }
                    if (newEvaluateTicketBean.getCarMfw() != null) {
                        evaluateTicketDaoBean.setCarMfw(newEvaluateTicketBean.getCarMfw());
                    }
                    if (newEvaluateTicketBean.getCarDermaSteer() != null) {
                        evaluateTicketDaoBean.setCarDermaSteer(newEvaluateTicketBean.getCarDermaSteer());
                    }
                    if (newEvaluateTicketBean.getCarPsu() != null) {
                        evaluateTicketDaoBean.setCarPsu(newEvaluateTicketBean.getCarPsu());
                    }
                    if (newEvaluateTicketBean.getCarDermaSeat() != null) {
                        evaluateTicketDaoBean.setCarDermaSeat(newEvaluateTicketBean.getCarDermaSeat());
                    }
                    if (newEvaluateTicketBean.getCarSeatHot() != null) {
                        evaluateTicketDaoBean.setCarSeatHot(newEvaluateTicketBean.getCarSeatHot());
                    }
                    if (newEvaluateTicketBean.getCarBackMirror() != null) {
                        evaluateTicketDaoBean.setCarBackMirror(newEvaluateTicketBean.getCarBackMirror());
                    }
                    if (newEvaluateTicketBean.getCarPdc() != null) {
                        evaluateTicketDaoBean.setCarPdc(newEvaluateTicketBean.getCarPdc());
                    }
                    if (newEvaluateTicketBean.getCarRvc() != null) {
                        evaluateTicketDaoBean.setCarRvc(newEvaluateTicketBean.getCarRvc());
                    }
                    if (newEvaluateTicketBean.getCarCruiseController() != null) {
                        evaluateTicketDaoBean.setCarCruiseController(newEvaluateTicketBean.getCarCruiseController());
                    }
                    if (newEvaluateTicketBean.getCarDrl() != null) {
                        evaluateTicketDaoBean.setCarDrl(newEvaluateTicketBean.getCarDrl());
                    }
                    if (newEvaluateTicketBean.getCarGps() != null) {
                        evaluateTicketDaoBean.setCarGps(newEvaluateTicketBean.getCarGps());
                    }
                    if (newEvaluateTicketBean.getCarAirconditione() != null) {
                        evaluateTicketDaoBean.setCarAirconditione(newEvaluateTicketBean.getCarAirconditione());
                    }
                    if (newEvaluateTicketBean.getCarPowerSunroof() != null) {
                        evaluateTicketDaoBean.setCarPowerSunroof(newEvaluateTicketBean.getCarPowerSunroof());
                    }
                    if (newEvaluateTicketBean.getCarPanoramicSunroof() != null) {
                        evaluateTicketDaoBean.setCarPanoramicSunroof(newEvaluateTicketBean.getCarPanoramicSunroof());
                    }
                    if (newEvaluateTicketBean.getOtherConfig() != null) {
                        evaluateTicketDaoBean.setOtherConfig(newEvaluateTicketBean.getOtherConfig());
                    }
                }
                // insertOrReplace writes the whole updated row back under its existing key.
                evaluateTicketDaoBeanDao.insertOrReplace(evaluateTicketDaoBean);
            }
        }
    }
}
