/*
 * Represents one dictionary entry, a numbered code with its text value, owning module, flags and
 * creation time, as a plain bean with a full-field constructor, a no-arg constructor and a debug
 * toString.
 */
package com.cynemex.wincarERP.bean;

public class DictionaryCode {
    private int id;//主键ID
    private int dictNum;//字典代码
    private String dictValue;//代码名称
    private String dictModel;//所在模块
    /**
     * Stored as an int; nothing here restricts it to the two values the comment lists.
     */
    private int deleteFlag;//0/未删除  1/已删除
    private String createTime;//创建的时间   默认是当前时间
    private int fixedFlag;//是否是固定值    默认是 0
    private String sonModel;//0/无子类  可用子类名

    /**
     * Assigns all eight fields in parameter order; since several neighbouring parameters share a
     * type, such as id and dictNum, swapped arguments compile without error.
     */
    public DictionaryCode(int id, int dictNum, String dictValue, String dictModel, int deleteFlag, String createTime, int fixedFlag, String sonModel) {
        this.id = id;
        this.dictNum = dictNum;
        this.dictValue = dictValue;
        this.dictModel = dictModel;
        this.deleteFlag = deleteFlag;
        this.createTime = createTime;
        this.fixedFlag = fixedFlag;
        this.sonModel = sonModel;
    }

    /**
     * Leaves each int at 0 and each String at null, so createTime is null here rather than filled
     * with the current time.
     */
    public DictionaryCode() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getDictNum() {
        return dictNum;
    }

    public void setDictNum(int dictNum) {
        this.dictNum = dictNum;
    }

    public String getDictValue() {
        return dictValue;
    }

    public void setDictValue(String dictValue) {
        this.dictValue = dictValue;
    }

    public String getDictModel() {
        return dictModel;
    }

    public void setDictModel(String dictModel) {
        this.dictModel = dictModel;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getFixedFlag() {
        return fixedFlag;
    }

    public void setFixedFlag(int fixedFlag) {
        this.fixedFlag = fixedFlag;
    }

    public String getSonModel() {
        return sonModel;
    }

    public void setSonModel(String sonModel) {
        this.sonModel = sonModel;
    }

    @Override
    public String toString() {
        // String fields are wrapped in single quotes and null prints as null, so a null dictValue
        // yields dictValue='null', which looks the same as the text null.
        return "DictionaryCode{" +
                "id=" + id +
                ", dictNum=" + dictNum +
                ", dictValue='" + dictValue + '\'' +
                ", dictModel='" + dictModel + '\'' +
                ", deleteFlag=" + deleteFlag +
                ", createTime='" + createTime + '\'' +
                ", fixedFlag=" + fixedFlag +
                ", sonModel='" + sonModel + '\'' +
                '}';
    }
}
