/*
 * Carries a vehicle number, the operating employee and one String per inspected vehicle area, used
 * to update a car's photos. Every String getter returns "" in place of null while the setters
 * store whatever they receive, so an unset photo and an empty one read the same and callers can
 * compare or concatenate without a null check. The operator id does not get that mapping and can
 * come back null.
 */
package com.cynemex.wincarERP.uploadBean;

public class UpdateCarPhotoBean {
    private String carNum;//车辆流转单号
    /**
     * operaEmployeeId is a boxed Integer returned exactly as stored, so unlike the photo fields it
     * can be null.
     */
    private Integer operaEmployeeId;//操作人id
    /**
     * Each area field is set on its own, and setting one never touches another; after a partial
     * update the untouched areas stay null internally but read as "".
     */
    private String rightback;// 右倒车雷达
    private String leftfront;// 左前折杠
    private String engine;// 发动机舱
    private String cockpit;// 驾驶舱
    private String dashboard;// 仪表盘
    private String front;// 整车前照
    private String nameplate;//铭牌
    private String leftDoorTrim;//左前门内饰
    private String leftDoorFunctionKey;//左前门功能键
    private String brakeAcceleratorPedal;//刹车油门踏板
    private String skyLight;//全景天窗
    private String mainDriverSeatKey;//主副驾驶座车门钥匙
    private String safetyBelt;//安全带
    private String doorknob;//门阶
    private String back;//整车后照
    private String instrumentPanel;//组合仪表
    private String stallRod;//挡杆
    private String steeringWheel;//方向盘
    private String oneKeyStart;//一键启动
    private String trunk;//后备箱
    private String spareTank;//备胎与工具箱
    private String leftRearTailLamp;//左后尾灯 右后尾剪
    private String rearApron;//后围裙板
    private String steelRingsTires;//钢圈轮胎
    /**
     * tireModel is a String like the photo fields and goes through the same null-to-empty getter,
     * so a missing value reads as "".
     */
    private String tireModel;//轮胎型号
    private String rightFrontHeadlight;//右前大灯
    private String beamsAndEngine;//横梁发动机

    /**
     * For example, a new bean with no setCarNum call returns "" here, and after setCarNum(null) it
     * still returns ""; only a non-null value comes back unchanged.
     */
    public String getCarNum() {
        return carNum == null ? "" : carNum;
    }

    /**
     * Setters do no trimming or checking, so a whitespace-only string is kept and returned as it
     * is.
     */
    public void setCarNum(String carNum) {
        this.carNum = carNum;
    }

    public String getRightback() {
        return rightback == null ? "" : rightback;
    }

    public void setRightback(String rightback) {
        this.rightback = rightback;
    }

    public String getLeftfront() {
        return leftfront == null ? "" : leftfront;
    }

    public void setLeftfront(String leftfront) {
        this.leftfront = leftfront;
    }

    public String getEngine() {
        return engine == null ? "" : engine;
    }

    public void setEngine(String engine) {
        this.engine = engine;
    }

    public String getCockpit() {
        return cockpit == null ? "" : cockpit;
    }

    public void setCockpit(String cockpit) {
        this.cockpit = cockpit;
    }

    public String getDashboard() {
        return dashboard == null ? "" : dashboard;
    }

    public void setDashboard(String dashboard) {
        this.dashboard = dashboard;
    }

    public String getFront() {
        return front == null ? "" : front;
    }

    public void setFront(String front) {
        this.front = front;
    }

    public String getNameplate() {
        return nameplate == null ? "" : nameplate;
    }

    public void setNameplate(String nameplate) {
        this.nameplate = nameplate;
    }

    public String getLeftDoorTrim() {
        return leftDoorTrim == null ? "" : leftDoorTrim;
    }

    public void setLeftDoorTrim(String leftDoorTrim) {
        this.leftDoorTrim = leftDoorTrim;
    }

    public String getLeftDoorFunctionKey() {
        return leftDoorFunctionKey == null ? "" : leftDoorFunctionKey;
    }

    public void setLeftDoorFunctionKey(String leftDoorFunctionKey) {
        this.leftDoorFunctionKey = leftDoorFunctionKey;
    }

    public String getBrakeAcceleratorPedal() {
        return brakeAcceleratorPedal == null ? "" : brakeAcceleratorPedal;
    }

    public void setBrakeAcceleratorPedal(String brakeAcceleratorPedal) {
        this.brakeAcceleratorPedal = brakeAcceleratorPedal;
    }

    public String getSkyLight() {
        return skyLight == null ? "" : skyLight;
    }

    public void setSkyLight(String skyLight) {
        this.skyLight = skyLight;
    }

    public String getMainDriverSeatKey() {
        return mainDriverSeatKey == null ? "" : mainDriverSeatKey;
    }

    public void setMainDriverSeatKey(String mainDriverSeatKey) {
        this.mainDriverSeatKey = mainDriverSeatKey;
    }

    public String getSafetyBelt() {
        return safetyBelt == null ? "" : safetyBelt;
    }

    public void setSafetyBelt(String safetyBelt) {
        this.safetyBelt = safetyBelt;
    }

    public String getDoorknob() {
        return doorknob == null ? "" : doorknob;
    }

    public void setDoorknob(String doorknob) {
        this.doorknob = doorknob;
    }

    public String getBack() {
        return back == null ? "" : back;
    }

    public void setBack(String back) {
        this.back = back;
    }

    public String getInstrumentPanel() {
        return instrumentPanel == null ? "" : instrumentPanel;
    }

    public void setInstrumentPanel(String instrumentPanel) {
        this.instrumentPanel = instrumentPanel;
    }

    public String getStallRod() {
        return stallRod == null ? "" : stallRod;
    }

    public void setStallRod(String stallRod) {
        this.stallRod = stallRod;
    }

    public String getSteeringWheel() {
        return steeringWheel == null ? "" : steeringWheel;
    }

    public void setSteeringWheel(String steeringWheel) {
        this.steeringWheel = steeringWheel;
    }

    public String getOneKeyStart() {
        return oneKeyStart == null ? "" : oneKeyStart;
    }

    public void setOneKeyStart(String oneKeyStart) {
        this.oneKeyStart = oneKeyStart;
    }

    public String getTrunk() {
        return trunk == null ? "" : trunk;
    }

    public void setTrunk(String trunk) {
        this.trunk = trunk;
    }

    public String getSpareTank() {
        return spareTank == null ? "" : spareTank;
    }

    public void setSpareTank(String spareTank) {
        this.spareTank = spareTank;
    }

    public String getLeftRearTailLamp() {
        return leftRearTailLamp == null ? "" : leftRearTailLamp;
    }

    public void setLeftRearTailLamp(String leftRearTailLamp) {
        this.leftRearTailLamp = leftRearTailLamp;
    }

    public String getRearApron() {
        return rearApron == null ? "" : rearApron;
    }

    public void setRearApron(String rearApron) {
        this.rearApron = rearApron;
    }

    public String getSteelRingsTires() {
        return steelRingsTires == null ? "" : steelRingsTires;
    }

    public void setSteelRingsTires(String steelRingsTires) {
        this.steelRingsTires = steelRingsTires;
    }

    public String getTireModel() {
        return tireModel == null ? "" : tireModel;
    }

    public void setTireModel(String tireModel) {
        this.tireModel = tireModel;
    }

    public String getRightFrontHeadlight() {
        return rightFrontHeadlight == null ? "" : rightFrontHeadlight;
    }

    public void setRightFrontHeadlight(String rightFrontHeadlight) {
        this.rightFrontHeadlight = rightFrontHeadlight;
    }

    /**
     * beamsAndEngine is the last area field; a new area needs both a field and a getter with the
     * same null check, or String reads from this bean will no longer be free of null.
     */
    public String getBeamsAndEngine() {
        return beamsAndEngine == null ? "" : beamsAndEngine;
    }

    public void setBeamsAndEngine(String beamsAndEngine) {
        this.beamsAndEngine = beamsAndEngine;
    }

    /**
     * This getter skips the null-to-empty mapping, so callers must handle a null operator id.
     */
    public Integer getOperaEmployeeId() {
        return operaEmployeeId;
    }

    public void setOperaEmployeeId(Integer operaEmployeeId) {
        this.operaEmployeeId = operaEmployeeId;
    }
}
