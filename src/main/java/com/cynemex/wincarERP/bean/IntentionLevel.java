/*
 * Describes one intention level: an id, its text value, a day count, a model string and an int
 * flag. It is built either all at once through the five-argument constructor or empty and then
 * filled by setters.
 */
package com.cynemex.wincarERP.bean;

public class IntentionLevel {
    private int intentionLevelId;
    private String intentionLevelValue;
    private int nextFollowupDays;
    private String useModel;
    private int useFlag;



    /**
     * Arguments are taken in field order and none is checked, so a negative day count or null text
     * is kept.
     */
    public IntentionLevel(int intentionLevelId, String intentionLevelValue, int nextFollowupDays, String useModel, int useFlag) {
        this.intentionLevelId = intentionLevelId;
        this.intentionLevelValue = intentionLevelValue;
        this.nextFollowupDays = nextFollowupDays;
        this.useModel = useModel;
        this.useFlag = useFlag;
    }

    /**
     * Leaves every int at 0 and each String null until the setters run.
     */
    public IntentionLevel() {

    }

    public int getIntentionLevelId() {
        return intentionLevelId;
    }

    public void setIntentionLevelId(int intentionLevelId) {
        this.intentionLevelId = intentionLevelId;
    }

    public String getIntentionLevelValue() {
        return intentionLevelValue;
    }

    public void setIntentionLevelValue(String intentionLevelValue) {
        this.intentionLevelValue = intentionLevelValue;
    }

    public int getNextFollowupDays() {
        return nextFollowupDays;
    }

    public void setNextFollowupDays(int nextFollowupDays) {
        this.nextFollowupDays = nextFollowupDays;
    }

    public String getUseModel() {
        return useModel;
    }

    public void setUseModel(String useModel) {
        this.useModel = useModel;
    }

    public int getUseFlag() {
        return useFlag;
    }

    public void setUseFlag(int useFlag) {
        this.useFlag = useFlag;
    }
}
