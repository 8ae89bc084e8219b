/*
 * Carries one car's configuration as a mutable JavaBean: an evaNum string, thirty-one Integer
 * option values and an otherConfig string, each reached through its own getter and setter pair. No
 * method validates, converts or derives anything, so whatever a caller sets is exactly what a
 * later get returns, null included. Because the class implements Serializable and every field is a
 * String or Integer, instances can go through standard Java serialization with no extra handling.
 * toString is the only method that reads more than one field, rendering all of them in declaration
 * order.
 */
package com.cynemex.wincarERP.uploadBean;

import java.io.Serializable;

/**
 * Only the implicit no-argument constructor exists, so a new instance starts with every field null
 * and is filled through the setters one at a time, in any order.
 */
public class CreateCarConfigurationBean implements Serializable {
    /**
     * evaNum is a String with no format check; CreateCarInformation declares a field of the same
     * name and type, so the value can be copied between the two beans unchanged.
     */
    private String evaNum;
    /**
     * Every option field from here to carPanoramicSunroof is a boxed Integer, so an unset option
     * stays null and stays distinct from an explicit 0; unboxing an unset one to int throws
     * NullPointerException.
     */
    private Integer carEnginevolumename; //排量
    private Integer carIntake; //进气形式
    private Integer carFueltype;//燃料形式
    private Integer carEmissionstandardname;//环保标准名称
    private Integer carGearboxtype;//变速箱形式
    private Integer carDrivingForm;//驱动方式
    private Integer carBody;//车身结构
    private Integer carBabySeat; //儿童安全座椅
    private Integer carSrs;//安全气囊
    private Integer carTpms;//胎压监测
    private Integer carImmobilizer;//车辆防盗
    private Integer carKeyless;//免钥匙系统
    private Integer carLock;//中控门锁
    private Integer carBas;//刹车辅助
    private Integer carVsc;//车身稳定控制
    private Integer carPark;//自动泊车入位
    private Integer carAbs;//防抱死（ABS）
    private Integer carMfw;//多功能方向盘
    private Integer carDermaSteer;//真皮方向盘
    /**
     * carPsu has no label but is handled exactly like its Integer neighbours, and toString prints
     * it between carDermaSteer and carDermaSeat.
     */
    private Integer carPsu;
    private Integer carDermaSeat; //真皮座椅
    private Integer carSeatHot;//座椅加热
    private Integer carBackMirror;//倒车镜
    private Integer carPdc;//泊车雷达
    private Integer carRvc;// 倒车视频
    private Integer carCruiseController;//定速巡航
    private Integer carDrl; //日间
    private Integer carGps;//GPS
    private Integer carAirconditione;//空调
    private Integer carPowerSunroof;//电动天窗
    private Integer carPanoramicSunroof;//全景天窗
    /**
     * otherConfig is the only option held as a String; the field of the same name in
     * CreateCarInformation is an Integer, so a value cannot be assigned from one to the other
     * without conversion.
     */
    private String otherConfig;//其他配置

    public String getEvaNum() {
        return evaNum;
    }

    public void setEvaNum(String evaNum) {
        this.evaNum = evaNum;
    }

    /**
     * Each getter returns the stored Integer itself; Integer is immutable, so a caller cannot
     * change the bean through the returned value.
     */
    public Integer getCarEnginevolumename() {
        return carEnginevolumename;
    }

    /**
     * Each setter stores its argument as given, with no range or null check, so a negative number
     * or null is accepted and later returned unchanged by the getter.
     */
    public void setCarEnginevolumename(Integer carEnginevolumename) {
        this.carEnginevolumename = carEnginevolumename;
    }

    public Integer getCarIntake() {
        return carIntake;
    }

    public void setCarIntake(Integer carIntake) {
        this.carIntake = carIntake;
    }

    public Integer getCarFueltype() {
        return carFueltype;
    }

    public void setCarFueltype(Integer carFueltype) {
        this.carFueltype = carFueltype;
    }

    /**
     * CreateCarInformation has no carEmissionstandardname property, only carEmissionstandardna, so
     * a copy matched by property name leaves that field unset.
     */
    public Integer getCarEmissionstandardname() {
        return carEmissionstandardname;
    }

    public void setCarEmissionstandardname(Integer carEmissionstandardname) {
        this.carEmissionstandardname = carEmissionstandardname;
    }

    public Integer getCarGearboxtype() {
        return carGearboxtype;
    }

    public void setCarGearboxtype(Integer carGearboxtype) {
        this.carGearboxtype = carGearboxtype;
    }

    public Integer getCarDrivingForm() {
        return carDrivingForm;
    }

    public void setCarDrivingForm(Integer carDrivingForm) {
        this.carDrivingForm = carDrivingForm;
    }

    public Integer getCarBody() {
        return carBody;
    }

    public void setCarBody(Integer carBody) {
        this.carBody = carBody;
    }

    public Integer getCarBabySeat() {
        return carBabySeat;
    }

    public void setCarBabySeat(Integer carBabySeat) {
        this.carBabySeat = carBabySeat;
    }

    public Integer getCarSrs() {
        return carSrs;
    }

    public void setCarSrs(Integer carSrs) {
        this.carSrs = carSrs;
    }

    public Integer getCarTpms() {
        return carTpms;
    }

    public void setCarTpms(Integer carTpms) {
        this.carTpms = carTpms;
    }

    public Integer getCarImmobilizer() {
        return carImmobilizer;
    }

    public void setCarImmobilizer(Integer carImmobilizer) {
        this.carImmobilizer = carImmobilizer;
    }

    public Integer getCarKeyless() {
        return carKeyless;
    }

    public void setCarKeyless(Integer carKeyless) {
        this.carKeyless = carKeyless;
    }

    public Integer getCarLock() {
        return carLock;
    }

    public void setCarLock(Integer carLock) {
        this.carLock = carLock;
    }

    public Integer getCarBas() {
        return carBas;
    }

    public void setCarBas(Integer carBas) {
        this.carBas = carBas;
    }

    public Integer getCarVsc() {
        return carVsc;
    }

    public void setCarVsc(Integer carVsc) {
        this.carVsc = carVsc;
    }

    /**
     * The bean property here is carPark, while CreateCarInformation spells the field Carpark with
     * accessors getCarpark and setCarpark, so copying by property name between the two misses this
     * value.
     */
    public Integer getCarPark() {
        return carPark;
    }

    public void setCarPark(Integer carPark) {
        this.carPark = carPark;
    }

    public Integer getCarAbs() {
        return carAbs;
    }

    public void setCarAbs(Integer carAbs) {
        this.carAbs = carAbs;
    }

    public Integer getCarMfw() {
        return carMfw;
    }

    public void setCarMfw(Integer carMfw) {
        this.carMfw = carMfw;
    }

    public Integer getCarDermaSteer() {
        return carDermaSteer;
    }

    public void setCarDermaSteer(Integer carDermaSteer) {
        this.carDermaSteer = carDermaSteer;
    }

    public Integer getCarPsu() {
        return carPsu;
    }

    public void setCarPsu(Integer carPsu) {
        this.carPsu = carPsu;
    }

    public Integer getCarDermaSeat() {
        return carDermaSeat;
    }

    public void setCarDermaSeat(Integer carDermaSeat) {
        this.carDermaSeat = carDermaSeat;
    }

    public Integer getCarSeatHot() {
        return carSeatHot;
    }

    public void setCarSeatHot(Integer carSeatHot) {
        this.carSeatHot = carSeatHot;
    }

    public Integer getCarBackMirror() {
        return carBackMirror;
    }

    public void setCarBackMirror(Integer carBackMirror) {
        this.carBackMirror = carBackMirror;
    }

    public Integer getCarPdc() {
        return carPdc;
    }

    public void setCarPdc(Integer carPdc) {
        this.carPdc = carPdc;
    }

    public Integer getCarRvc() {
        return carRvc;
    }

    public void setCarRvc(Integer carRvc) {
        this.carRvc = carRvc;
    }

    public Integer getCarCruiseController() {
        return carCruiseController;
    }

    public void setCarCruiseController(Integer carCruiseController) {
        this.carCruiseController = carCruiseController;
    }

    public Integer getCarDrl() {
        return carDrl;
    }

    public void setCarDrl(Integer carDrl) {
        this.carDrl = carDrl;
    }

    public Integer getCarGps() {
        return carGps;
    }

    public void setCarGps(Integer carGps) {
        this.carGps = carGps;
    }

    public Integer getCarAirconditione() {
        return carAirconditione;
    }

    public void setCarAirconditione(Integer carAirconditione) {
        this.carAirconditione = carAirconditione;
    }

    public Integer getCarPowerSunroof() {
        return carPowerSunroof;
    }

    public void setCarPowerSunroof(Integer carPowerSunroof) {
        this.carPowerSunroof = carPowerSunroof;
    }

    public Integer getCarPanoramicSunroof() {
        return carPanoramicSunroof;
    }

    public void setCarPanoramicSunroof(Integer carPanoramicSunroof) {
        this.carPanoramicSunroof = carPanoramicSunroof;
    }

    public String getOtherConfig() {
        return otherConfig;
    }

    /**
     * The text is stored as given; a null otherConfig is later printed by toString as 'null',
     * which cannot be told apart from the literal text null.
     */
    public void setOtherConfig(String otherConfig) {
        this.otherConfig = otherConfig;
    }

    /**
     * Concatenates every field in declaration order, wrapping the two String fields evaNum and
     * otherConfig in single quotes and writing null fields as null; a newly added field is not
     * included until it is added here by hand.
     */
    @Override
    public String toString() {
        // Example: with evaNum set to E1, carIntake set to 2 and nothing else set, the result
        // begins CreateCarConfigurationBean{evaNum='E1', carEnginevolumename=null, carIntake=2,
        // and ends , otherConfig='null'}.
        return "CreateCarConfigurationBean{" +
                "evaNum='" + evaNum + '\'' +
                ", carEnginevolumename=" + carEnginevolumename +
                ", carIntake=" + carIntake +
                ", carFueltype=" + carFueltype +
                ", carEmissionstandardname=" + carEmissionstandardname +
                ", carGearboxtype=" + carGearboxtype +
                ", carDrivingForm=" + carDrivingForm +
                ", carBody=" + carBody +
                ", carBabySeat=" + carBabySeat +
                ", carSrs=" + carSrs +
                ", carTpms=" + carTpms +
                ", carImmobilizer=" + carImmobilizer +
                ", carKeyless=" + carKeyless +
                ", carLock=" + carLock +
                ", carBas=" + carBas +
                ", carVsc=" + carVsc +
                ", carPark=" + carPark +
                ", carAbs=" + carAbs +
                ", carMfw=" + carMfw +
                ", carDermaSteer=" + carDermaSteer +
                ", carPsu=" + carPsu +
                ", carDermaSeat=" + carDermaSeat +
                ", carSeatHot=" + carSeatHot +
                ", carBackMirror=" + carBackMirror +
                ", carPdc=" + carPdc +
                ", carRvc=" + carRvc +
                ", carCruiseController=" + carCruiseController +
                ", carDrl=" + carDrl +
                ", carGps=" + carGps +
                ", carAirconditione=" + carAirconditione +
                ", carPowerSunroof=" + carPowerSunroof +
                ", carPanoramicSunroof=" + carPanoramicSunroof +
                ", otherConfig='" + otherConfig + '\'' +
                '}';
    }
}
