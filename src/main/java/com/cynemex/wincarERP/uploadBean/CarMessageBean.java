/*
 * Holds one vehicle's configuration record: seven text fields followed by twenty-four int fields.
 * Each field has a matching getter and setter that only reads or writes it, with no validation,
 * conversion or state shared between fields. The instance is mutable and its fields are
 * independent. Callers fill in whatever they have and read back the rest as null for the text
 * fields or 0 for the numbers.
 */
package com.cynemex.wincarERP.uploadBean;

/**
 * 车辆配置库信息
 */

public class CarMessageBean {
    /**
     * The seven String fields start as null, and their getters return null until a setter has run.
     */
    private String carEnginevolumename;
    private String carIntake;
    private String carFueltype;
    private String carEmissionstandardname;
    private String carGearboxtype;
    private String carDrivingForm;
    private String carBody;
    /**
     * Every int field from here down starts at 0 and, being primitive, can never be null. A caller
     * therefore cannot tell a value that was never set from an explicit 0.
     */
    private int carBabySeat;
    private int carSrs;
    private int carTpms;
    private int carImmobilizer;
    private int carKeyless;
    private int carLock;
    private int carBas;
    private int carVsc;
    private int carPark;
    private int carAbs;
    private int carMfw;
    private int carDermaSteer;
    private int carPsu;
    private int carDermaSeat;
    private int carSeatHot;
    private int carBackMirror;
    private int carPdc;
    private int carRvc;
    private int carCruiseController;
    private int carDrl;
    private int carGps;
    /**
     * The accessors use this exact spelling, so any bean-property lookup by name must match
     * carAirconditione.
     */
    private int carAirconditione;
    private int carPowerSunroof;
    private int carPanoramicSunroof;

    /**
     * Getters and setters here are direct field reads and writes with no trimming or copying. An
     * empty string is stored as given, and it stays distinct from null.
     */
    public String getCarEnginevolumename() {
        return carEnginevolumename;
    }

    public void setCarEnginevolumename(String carEnginevolumename) {
        this.carEnginevolumename = carEnginevolumename;
    }

    public String getCarIntake() {
        return carIntake;
    }

    public void setCarIntake(String carIntake) {
        this.carIntake = carIntake;
    }

    public String getCarFueltype() {
        return carFueltype;
    }

    public void setCarFueltype(String carFueltype) {
        this.carFueltype = carFueltype;
    }

    public String getCarEmissionstandardname() {
        return carEmissionstandardname;
    }

    public void setCarEmissionstandardname(String carEmissionstandardname) {
        this.carEmissionstandardname = carEmissionstandardname;
    }

    public String getCarGearboxtype() {
        return carGearboxtype;
    }

    public void setCarGearboxtype(String carGearboxtype) {
        this.carGearboxtype = carGearboxtype;
    }

    public String getCarDrivingForm() {
        return carDrivingForm;
    }

    public void setCarDrivingForm(String carDrivingForm) {
        this.carDrivingForm = carDrivingForm;
    }

    public String getCarBody() {
        return carBody;
    }

    public void setCarBody(String carBody) {
        this.carBody = carBody;
    }

    /**
     * Returns the primitive value, so a reader of an untouched bean gets 0 here and for each later
     * int property rather than a missing value.
     */
    public int getCarBabySeat() {
        return carBabySeat;
    }

    /**
     * The parameter is an int, so passing a null Integer fails on unboxing with a
     * NullPointerException before the assignment, and the old value is kept. No range check is
     * made, so negative or large values such as -1 or 99 are stored as given.
     */
    public void setCarBabySeat(int carBabySeat) {
        this.carBabySeat = carBabySeat;
    }

    public int getCarSrs() {
        return carSrs;
    }

    public void setCarSrs(int carSrs) {
        this.carSrs = carSrs;
    }

    public int getCarTpms() {
        return carTpms;
    }

    public void setCarTpms(int carTpms) {
        this.carTpms = carTpms;
    }

    public int getCarImmobilizer() {
        return carImmobilizer;
    }

    public void setCarImmobilizer(int carImmobilizer) {
        this.carImmobilizer = carImmobilizer;
    }

    public int getCarKeyless() {
        return carKeyless;
    }

    public void setCarKeyless(int carKeyless) {
        this.carKeyless = carKeyless;
    }

    public int getCarLock() {
        return carLock;
    }

    public void setCarLock(int carLock) {
        this.carLock = carLock;
    }

    public int getCarBas() {
        return carBas;
    }

    public void setCarBas(int carBas) {
        this.carBas = carBas;
    }

    public int getCarVsc() {
        return carVsc;
    }

    public void setCarVsc(int carVsc) {
        this.carVsc = carVsc;
    }

    public int getCarPark() {
        return carPark;
    }

    /**
     * Like every setter here, this one changes only its own field. Several calls on one instance
     * build up a record field by field, and a later call simply overwrites an earlier one.
     */
    public void setCarPark(int carPark) {
        this.carPark = carPark;
    }

    public int getCarAbs() {
        return carAbs;
    }

    public void setCarAbs(int carAbs) {
        this.carAbs = carAbs;
    }

    public int getCarMfw() {
        return carMfw;
    }

    public void setCarMfw(int carMfw) {
        this.carMfw = carMfw;
    }

    public int getCarDermaSteer() {
        return carDermaSteer;
    }

    public void setCarDermaSteer(int carDermaSteer) {
        this.carDermaSteer = carDermaSteer;
    }

    public int getCarPsu() {
        return carPsu;
    }

    public void setCarPsu(int carPsu) {
        this.carPsu = carPsu;
    }

    public int getCarDermaSeat() {
        return carDermaSeat;
    }

    public void setCarDermaSeat(int carDermaSeat) {
        this.carDermaSeat = carDermaSeat;
    }

    public int getCarSeatHot() {
        return carSeatHot;
    }

    public void setCarSeatHot(int carSeatHot) {
        this.carSeatHot = carSeatHot;
    }

    public int getCarBackMirror() {
        return carBackMirror;
    }

    public void setCarBackMirror(int carBackMirror) {
        this.carBackMirror = carBackMirror;
    }

    public int getCarPdc() {
        return carPdc;
    }

    public void setCarPdc(int carPdc) {
        this.carPdc = carPdc;
    }

    public int getCarRvc() {
        return carRvc;
    }

    public void setCarRvc(int carRvc) {
        this.carRvc = carRvc;
    }

    public int getCarCruiseController() {
        return carCruiseController;
    }

    public void setCarCruiseController(int carCruiseController) {
        this.carCruiseController = carCruiseController;
    }

    public int getCarDrl() {
        return carDrl;
    }

    public void setCarDrl(int carDrl) {
        this.carDrl = carDrl;
    }

    public int getCarGps() {
        return carGps;
    }

    public void setCarGps(int carGps) {
        this.carGps = carGps;
    }

    public int getCarAirconditione() {
        return carAirconditione;
    }

    public void setCarAirconditione(int carAirconditione) {
        this.carAirconditione = carAirconditione;
    }

    public int getCarPowerSunroof() {
        return carPowerSunroof;
    }

    public void setCarPowerSunroof(int carPowerSunroof) {
        this.carPowerSunroof = carPowerSunroof;
    }

    public int getCarPanoramicSunroof() {
        return carPanoramicSunroof;
    }

    /**
     * Last accessor pair. Because nothing resets fields, reusing one instance for a second vehicle
     * keeps any value not overwritten from the first.
     */
    public void setCarPanoramicSunroof(int carPanoramicSunroof) {
        this.carPanoramicSunroof = carPanoramicSunroof;
    }
}
