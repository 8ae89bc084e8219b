/*
 * Holds one row of vehicle evaluation and follow-up data: customer, plate, model, quote,
 * appraiser, follow-up dates and status, plus a few ids and two boolean flags. Dates, price and
 * status are all kept as Strings, so any parsing, formatting or range check falls to the caller.
 * Each accessor only reads or writes its own field, nothing is derived or validated, and an unset
 * field stays null, or false for the two booleans.
 */
package com.cynemex.wincarERP.bean;

public class EvaluateBean {
    private String sourceFollowup;//寻源跟踪身份
    private String createTime;
    private String agency;//坐落机构
    private String modelName;//车型名称
    private String carPlatenumber;//车牌号码
    private String customerName;//客户名称
    private String customerPhone;//客户电话
    private String followupTime;//跟踪日期
    /**
     * Kept as text, so sorting or comparing prices needs parsing by the caller; a value like
     * "12.5" and "12.50" are different strings here.
     */
    private String price;//车辆报价
    private String followupStatus;//跟踪状态
    private String appraiser;//估价师
    private String followupNextTime;//下次跟踪日期
    private String assessType;//评估来源
    private String report;//咨询报告
    private String consign;//是否委估

    /**
     * Named isLocalData with setter setLocalData, so JavaBeans introspection reports a boolean
     * property called localData, not isLocalData.
     */
    public boolean isLocalData() {
        return isLocalData;
    }

    public void setLocalData(boolean localData) {
        isLocalData = localData;
    }

    /**
     * Starts false explicitly; only setLocalData changes it.
     */
    private boolean isLocalData = false;//是否为本地数据

    /**
     * A boxed Integer, so it stays null until set; unboxing it into an int while null throws
     * NullPointerException.
     */
    private Integer followupEmployeeId;//跟进人主键id

    public Integer getFollowupEmployeeId() {
        return followupEmployeeId;
    }

    public void setFollowupEmployeeId(Integer followupEmployeeId) {
        this.followupEmployeeId = followupEmployeeId;
    }

    //跟进状态
    private String follwoUpStatus;

    /**
     * follwoUpStatus is a separate field from followupStatus; writing one never changes the other,
     * so callers must pick the one their data source fills.
     */
    public String getFollwoUpStatus() {
        return follwoUpStatus;
    }

    public void setFollwoUpStatus(String follwoUpStatus) {
        this.follwoUpStatus = follwoUpStatus;
    }

    //是否被选中与取消,默认是否
    private boolean isChoose;

    /**
     * The isChoose/setChoose pair exposes a boolean property named choose to bean tools; the
     * primitive field cannot be null.
     */
    public boolean isChoose() {
        return isChoose;
    }

    public void setChoose(boolean choose) {
        isChoose = choose;
    }

    //评估单号
    private String evaNum;

    public String getEvaNum() {
        return evaNum;
    }

    public void setEvaNum(String evaNum) {
        this.evaNum = evaNum;
    }

    //评估来源
    public String getAssessType() {
        return assessType;
    }

    public void setAssessType(String assessType) {
        this.assessType = assessType;
    }

    //咨询报告
    public String getReport() {
        return report;
    }

    public void setReport(String report) {
        this.report = report;
    }

    //是否委估
    public String getConsign() {
        return consign;
    }

    public void setConsign(String consign) {
        this.consign = consign;
    }

    public String getSourceFollowup() {
        return sourceFollowup;
    }

    public void setSourceFollowup(String sourceFollowup) {
        this.sourceFollowup = sourceFollowup;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAgency() {
        return agency;
    }

    public void setAgency(String agency) {
        this.agency = agency;
    }

    public String getModelName() {
        return modelName;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public String getCarPlatenumber() {
        return carPlatenumber;
    }

    public void setCarPlatenumber(String carPlatenumber) {
        this.carPlatenumber = carPlatenumber;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getFollowupTime() {
        return followupTime;
    }

    public void setFollowupTime(String followupTime) {
        this.followupTime = followupTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    /**
     * Separate from assessType; the two source fields are set independently.
     */
    private String leadsSource;//线索来源

    public String getLeadsSource() {
        return leadsSource;
    }

    public void setLeadsSource(String leadsSource) {
        this.leadsSource = leadsSource;
    }

    /**
     * Backed by followupStatus, not follwoUpStatus; the two can hold different values at once.
     */
    public String getFollowupStatus() {
        return followupStatus;
    }

    public void setFollowupStatus(String followupStatus) {
        this.followupStatus = followupStatus;
    }

    public String getAppraiser() {
        return appraiser;
    }

    public void setAppraiser(String appraiser) {
        this.appraiser = appraiser;
    }

    public String getFollowupNextTime() {
        return followupNextTime;
    }

    public void setFollowupNextTime(String followupNextTime) {
        this.followupNextTime = followupNextTime;
    }

    /**
     * Stored as text with no date check, so any format the caller supplies is kept as is.
     */
    private String carPlatedate;//首次上牌日期
    private String leftfront;//左前45度
    /**
     * Stored apart from the agency text; setting one does not update the other, so they can
     * disagree.
     */
    private Integer organId;//坐落机构id

    public String getCarPlatedate() {
        return carPlatedate;
    }

    public void setCarPlatedate(String carPlatedate) {
        this.carPlatedate = carPlatedate;
    }

    public String getLeftfront() {
        return leftfront;
    }

    public void setLeftfront(String leftfront) {
        this.leftfront = leftfront;
    }

    public Integer getOrganId() {
        return organId;
    }

    public void setOrganId(Integer organId) {
        this.organId = organId;
    }

}
