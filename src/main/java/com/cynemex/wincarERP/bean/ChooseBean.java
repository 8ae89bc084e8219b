/*
 * A selectable option: a name, an optional integer id and a chosen flag that callers toggle
 * through the setters.
 */
package com.cynemex.wincarERP.bean;

public class ChooseBean {
    private String name;
    private int id;
    private boolean choose;

    /**
     * All fields start as null, 0 and false.
     */
    public ChooseBean() {
    }

    /**
     * Leaves id at its default 0, so this form fits options identified by name alone.
     */
    public ChooseBean(String name, boolean choose) {
        this.name = name;
        this.choose = choose;
    }

    public ChooseBean(String name, int id, boolean choose) {
        this.name = name;
        this.id = id;
        this.choose = choose;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public boolean isChoose() {
        return choose;
    }

    public void setChoose(boolean choose) {
        this.choose = choose;
    }
}
