/*
 * A mutable option with an id, a name, an extra sunModel string and a chosen flag, each set and
 * read through plain accessors.
 */
package com.cynemex.wincarERP.bean;

public class EvaluateChooseBean {
    private int id;
    private String name;
    private String sunModel;
    /**
     * choose starts false, so a new option is unselected until setChoose(true) is called.
     */
    private boolean choose;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSunModel() {
        return sunModel;
    }

    public void setSunModel(String sunModel) {
        this.sunModel = sunModel;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
